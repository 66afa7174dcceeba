/*
 * Keeps the program's user settings in static fields and provides the screen that edits them.
 * getPreference fills those statics from MainActivity.PREFERENCES. When the view is created, init
 * binds every widget and copies the statics into it, and onResume attaches the listeners once and
 * resyncs the manual checkboxes. On each pause, putPreference reads the widgets back into the
 * statics and stores them together with the theme and language. Theme and language changes are
 * confirmed in a dialog and take effect by starting a fresh MainActivity and finishing the current
 * one.
 */
package com.dorvivel.megasena.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;

import com.dorvivel.megasena.F;
import com.dorvivel.megasena.MainActivity;
import com.dorvivel.megasena.R;
import com.dorvivel.megasena.UserDialog;

public class Setting extends Fragment {

    public static SharedPreferences PREFERENCES;
    /**
     * Theme key, compared with the strings "green", "blue", "indigo" and "night". On this screen
     * it changes only after the user confirms the restart dialog in onThemeClick.
     */
    public static String theme;
    /**
     * Language code "pt", "en" or "ko" once one is chosen. getPreference falls back to
     * "undefined", which getLocaleInt shows as English and which matches no choice, so the first
     * apply always asks to restart.
     */
    public static String locale;
    /**
     * Positions of the languages in the language spinner. They are used both to read the chosen
     * item in on_Language_ApplyClick and to select the stored one in getLocaleInt, so they must
     * match the spinner's item order.
     */
    public static final int locale_pt = 0;
    public static final int locale_en = 1;
    public static final int locale_ko = 2;
    /**
     * Either "row" or "all". Only "row" enables the delay spinner; any other value, including
     * null, checks the all-at-once button in init.
     */
    public static String creDiv;
    /**
     * Delay in milliseconds, taken from the spinner's text read as seconds. For example, an item
     * whose text is 1.5 becomes 1500, and getSpDelaySecIdx maps 1500 back to position 2.
     */
    public static int delayMilSec;
    /**
     * Upper count chosen in the count spinner, kept one higher than the spinner position.
     */
    public static int maxCreCnt;
    /**
     * Loaded by getPreference but neither shown nor written by this screen.
     */
    public static int creCnt;
    /**
     * Has no widget here; putPreference writes back whatever value the field holds.
     */
    public static int maxSaveDegreeCnt;
    public static boolean recommend;
    public static boolean choiceMode;
    public static boolean autoDelete;
    /**
     * Either "all" or "lose". Any value other than "all" checks the lose button, and putPreference
     * saves "lose" whenever the all button is not checked.
     */
    public static String autoDeleteDiv;
    public static boolean winNumDiv;
    public static boolean refresh;
    public static boolean manualHome;
    public static boolean manualCreate;
    public static boolean manualManage;
    public static boolean manualFilter;
    /**
     * This flag and the three fields after the gap are only loaded by getPreference; this screen
     * never shows or stores them.
     */
    public static boolean filterApply;
    /**
     * True while listeners still have to be attached to the current view hierarchy.
     */
    private boolean mFirst = true;

    public static boolean carriedLine;
    public static int statTypeIdx;
    public static String foldDiv;

    public View mThisView;

    public TextView mTvGreen;
    public TextView mTvBlue;
    public TextView mTvIndigo;
    public TextView mTvNight;
    public RadioButton mRbRowCre;
    public RadioButton mRbAllCre;
    public RadioGroup mRgCreDiv;
    public AppCompatSpinner mSpDelaySec;
    public AppCompatSpinner mSpCreCnt;
    public CheckBox mCbRecommend;
    public CheckBox mCbChoiceMode;
    public CheckBox mCbAutoDelete;
    public RadioGroup mRgAutoDeleteDiv;
    public RadioButton mRbLoseDelete;
    public RadioButton mRbAllDelete;
    public CheckBox mCbWinNumDiv;
    public CheckBox mCbRefresh;
    public CheckBox mCbManualHome;
    public CheckBox mCbManualCreate;
    public CheckBox mCbManualManage;
    public CheckBox mCbManualFilter;
    public AppCompatSpinner mSpLanguage;
    public Button mBtLanguageApply;
    public TextView mTvShare;
    public TextView mTvSuggest;
    public TextView mTvDownquina;
    public TextView mTvDownlotofacil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mThisView = inflater.inflate(R.layout.frag_setting, container, false);
        // init must run before the fragment resumes, because onResume and putPreference use the
        // widgets it binds.
        init();
        // Resetting the flag makes the next onResume attach listeners to this new view hierarchy,
        // whose widgets start without any.
        mFirst = true;
        return mThisView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached once per view, on its first resume. By then init has already set
        // every checkbox and radio state, so those initial setChecked calls do not run the
        // handlers.
        if(mFirst){
            mFirst = false;
            setListener();
        }
        // A manual flag may have changed in its static field while this view stayed alive. Syncing
        // the box here stops the next putPreference from writing the stale box state back over the
        // new value.
        if(mCbManualHome.isChecked() != manualHome){
            mCbManualHome.setChecked(manualHome);
        }
        if(mCbManualCreate.isChecked() != manualCreate){
            mCbManualCreate.setChecked(manualCreate);
        }
        if(mCbManualManage.isChecked() != manualManage){
            mCbManualManage.setChecked(manualManage);
        }
        if(mCbManualFilter.isChecked() != manualFilter){
            mCbManualFilter.setChecked(manualFilter);
        }
    }

    @Override
    public void onPause() {
        // Saving before super.onPause means leaving the screen writes the widget state. This
        // includes the finish after a confirmed theme or language restart, which is how the new
        // theme or locale is stored.
        putPreference();
        super.onPause();
    }

    /**
     * Binds every widget and sets it from the static fields, so getPreference should have loaded
     * them first. No listeners are attached yet, so the enable and colour changes the listeners
     * would make are repeated here by hand.
     */
    public void init(){
        this.mTvGreen = mThisView.findViewById(R.id.tvGreen);
        this.mTvBlue = mThisView.findViewById(R.id.tvBlue);
        this.mTvIndigo = mThisView.findViewById(R.id.tvIndigo);
        this.mTvNight = mThisView.findViewById(R.id.tvNight);
        this.mRbRowCre = mThisView.findViewById(R.id.rb_row_cre);
        this.mRbAllCre = mThisView.findViewById(R.id.rb_all_cre);
        this.mRgCreDiv = mThisView.findViewById(R.id.rg_cre_div);
        this.mSpDelaySec = mThisView.findViewById(R.id.sp_delay_sec);
        this.mSpCreCnt = mThisView.findViewById(R.id.sp_cre_cnt);
        this.mCbRecommend = mThisView.findViewById(R.id.cb_recommend);
        this.mCbChoiceMode = mThisView.findViewById(R.id.cbChoiceMode);
        this.mCbAutoDelete = mThisView.findViewById(R.id.cbAutoDelete);
        this.mRgAutoDeleteDiv = mThisView.findViewById(R.id.rg_auto_delete_div);
        this.mRbLoseDelete = mThisView.findViewById(R.id.rb_lose_delete);
        this.mRbAllDelete = mThisView.findViewById(R.id.rb_all_delete);
        this.mCbWinNumDiv = mThisView.findViewById(R.id.cbWinNumDiv);
        this.mCbRefresh = mThisView.findViewById(R.id.cbRefresh);
        this.mCbManualHome = mThisView.findViewById(R.id.cb_manual_home);
        this.mCbManualCreate = mThisView.findViewById(R.id.cb_manual_create);
        this.mCbManualManage = mThisView.findViewById(R.id.cb_manual_manage);
        this.mCbManualFilter = mThisView.findViewById(R.id.cb_manual_filter);
        this.mSpLanguage = mThisView.findViewById(R.id.sp_language);
        this.mBtLanguageApply = mThisView.findViewById(R.id.bt_language_apply);
        this.mTvShare = mThisView.findViewById(R.id.tv_share);
        this.mTvSuggest = mThisView.findViewById(R.id.tv_suggest);
        this.mTvDownquina = mThisView.findViewById(R.id.tv_downquina);
        this.mTvDownlotofacil = mThisView.findViewById(R.id.tv_downlotofacil);

        selectTheme();

        // Mirrors the creation-mode listener: the delay spinner is enabled with its normal
        // background only in row mode, and greyed out otherwise.
        if("row".equals(creDiv)){
            mRbRowCre.setChecked(true);
            mSpDelaySec.setEnabled(true);
            mSpDelaySec.setBackgroundResource(R.drawable.spinner_background);
        }else{
            mRbAllCre.setChecked(true);
            mSpDelaySec.setEnabled(false);
            mSpDelaySec.setBackgroundColor(MainActivity.mColorDisableText);
        }

        mSpDelaySec.setSelection(getSpDelaySecIdx(delayMilSec));
        F.setSpinnerIndex(getContext(), mSpCreCnt, 1, 100);
        // The position is the count minus one, so the default 15 selects position 14.
        mSpCreCnt.setSelection(maxCreCnt - 1);
        mCbRecommend.setChecked(recommend);
        mCbChoiceMode.setChecked(choiceMode);

        // Applies the same enabling and colours as the auto-delete listener directly, because that
        // listener is not attached yet.
        if(autoDelete){
            mCbAutoDelete.setChecked(true);

            mRbAllDelete.setEnabled(true);
            mRbLoseDelete.setEnabled(true);
            mRbAllDelete.setBackgroundColor(MainActivity.mColorMainBackground);
            mRbLoseDelete.setBackgroundColor(MainActivity.mColorMainBackground);
            mRgAutoDeleteDiv.setBackgroundColor(MainActivity.mColorMainBackground);
        }else{
            mCbAutoDelete.setChecked(false);

            mRbAllDelete.setEnabled(false);
            mRbLoseDelete.setEnabled(false);
            mRbAllDelete.setBackgroundColor(MainActivity.mColorDisableText);
            mRbLoseDelete.setBackgroundColor(MainActivity.mColorDisableText);
            mRgAutoDeleteDiv.setBackgroundColor(MainActivity.mColorDisableText);
        }

        // The radio choice is set even when its group is disabled, so the saved choice survives
        // turning auto-delete off and on again.
        if("all".equals(autoDeleteDiv)){
            mRbAllDelete.setChecked(true);
        }else{
            mRbLoseDelete.setChecked(true);
        }

        mCbWinNumDiv.setChecked(winNumDiv);
        mCbRefresh.setChecked(refresh);
        mCbManualHome.setChecked(manualHome);
        mCbManualCreate.setChecked(manualCreate);
        mCbManualManage.setChecked(manualManage);
        mCbManualFilter.setChecked(manualFilter);
        mSpLanguage.setSelection(getLocaleInt());
    }

    /**
     * Static, so it needs no fragment instance or views; it only fills the fields. Each missing
     * key gets the default written here: a fresh start gets theme green, row creation, a 500 ms
     * delay and a count of 15.
     */
    public static void getPreference() {
        theme = MainActivity.PREFERENCES.getString("theme", "green");
        locale = MainActivity.PREFERENCES.getString("locale", "undefined");
        creDiv = MainActivity.PREFERENCES.getString("creDiv", "row");
        delayMilSec = MainActivity.PREFERENCES.getInt("delayMilSec", 500);
        maxCreCnt = MainActivity.PREFERENCES.getInt("maxCreCnt", 15);
        creCnt = MainActivity.PREFERENCES.getInt("creCnt", 5);
        maxSaveDegreeCnt = MainActivity.PREFERENCES.getInt("maxSaveDegreeCnt", 15);
        recommend = MainActivity.PREFERENCES.getBoolean("recommend", true);
        choiceMode = MainActivity.PREFERENCES.getBoolean("choiceMode", true);
        autoDelete = MainActivity.PREFERENCES.getBoolean("autoDelete", true);
        autoDeleteDiv = MainActivity.PREFERENCES.getString("autoDeleteDiv", "lose");
        winNumDiv = MainActivity.PREFERENCES.getBoolean("winNumDiv", true);
        refresh = MainActivity.PREFERENCES.getBoolean("refresh", true);
        manualHome = MainActivity.PREFERENCES.getBoolean("manualHome", true);
        manualCreate = MainActivity.PREFERENCES.getBoolean("manualCreate", true);
        manualManage = MainActivity.PREFERENCES.getBoolean("manualManage", false);
        manualFilter = MainActivity.PREFERENCES.getBoolean("manualFilter", true);
        filterApply = MainActivity.PREFERENCES.getBoolean("filterApply", true);

        carriedLine = MainActivity.PREFERENCES.getBoolean("carriedLine", false);
        statTypeIdx = MainActivity.PREFERENCES.getInt("statTypeIdx", 0);
        foldDiv = MainActivity.PREFERENCES.getString("foldDiv", "unfold");
    }

    /**
     * Copies the widgets into the statics first and then writes a subset of keys; creCnt,
     * filterApply, carriedLine, statTypeIdx and foldDiv are not written here. apply updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    public void putPreference(){
        SharedPreferences.Editor editor = MainActivity.PREFERENCES.edit();

        // Any state other than the row button being checked, including neither button checked,
        // saves "all".
        if(mRbRowCre.isChecked()){creDiv = "row";}else{creDiv = "all";}
        // With no selected item the delay becomes 0; otherwise the text is read as seconds and
        // scaled, so 2 gives 2000.
        delayMilSec = mSpDelaySec.getSelectedItem() == null ? 0 : (int) (Float.parseFloat(mSpDelaySec.getSelectedItem().toString()) * 1000);
        // Inverse of the selection made in init: position 14 saves 15.
        maxCreCnt = mSpCreCnt.getSelectedItemPosition() + 1;
        recommend = mCbRecommend.isChecked();
        choiceMode = mCbChoiceMode.isChecked();
        autoDelete = mCbAutoDelete.isChecked();
        if(mRbAllDelete.isChecked()){autoDeleteDiv = "all";}else{autoDeleteDiv = "lose";}
        winNumDiv = mCbWinNumDiv.isChecked();
        refresh = mCbRefresh.isChecked();
        manualHome = mCbManualHome.isChecked();
        manualCreate = mCbManualCreate.isChecked();
        manualManage = mCbManualManage.isChecked();
        manualFilter = mCbManualFilter.isChecked();

        // theme and locale come straight from the statics, which on this screen only the confirmed
        // dialogs change.
        editor.putString("theme", theme);
        editor.putString("locale", locale);
        editor.putString("creDiv", creDiv);
        editor.putInt("delayMilSec", delayMilSec);
        editor.putInt("maxCreCnt", maxCreCnt);
        editor.putInt("maxSaveDegreeCnt", maxSaveDegreeCnt);
        editor.putBoolean("recommend", recommend);
        editor.putBoolean("choiceMode", choiceMode);
        editor.putBoolean("autoDelete", autoDelete);
        editor.putString("autoDeleteDiv", autoDeleteDiv);
        editor.putBoolean("winNumDiv", winNumDiv);
        editor.putBoolean("refresh", refresh);
        editor.putBoolean("manualHome", manualHome);
        editor.putBoolean("manualCreate", manualCreate);
        editor.putBoolean("manualManage", manualManage);
        editor.putBoolean("manualFilter", manualFilter);

        editor.apply();
    }

    /**
     * The local locale shadows the static field and is final so the dialog callback can read it.
     * The static field is written only inside that callback.
     */
    public void on_Language_ApplyClick(){
        final String locale;
        // getSelectedItemPosition returns -1 when nothing is selected; that value and any position
        // outside 0 to 2 fall to the English default.
        int langIdx = mSpLanguage.getSelectedItemPosition();

        switch (langIdx){
            case locale_pt:
                locale = "pt";
                break;
            case locale_en:
                locale = "en";
                break;
            case locale_ko:
                locale = "ko";
                break;
            default:
                locale = "en";
        }

        // Choosing the language already in effect returns at once, so no restart is offered.
        if(Setting.locale != null && Setting.locale.equals(locale)){
            return;
        }

        UserDialog.DialogResult dialogResult = new UserDialog.DialogResult() {
            @Override
            public void psResult(int result) {
                // Only a result of 1 applies the change; any other result leaves the locale and
                // the activity as they are.
                if(result == 1){
                    Setting.locale = locale;

                    // The restart progress views are shown, a new MainActivity is started and this
                    // one finishes. The onPause run during that finish saves the locale.
                    mThisView.findViewById(R.id.pb_restart).setVisibility(View.VISIBLE);
                    mThisView.findViewById(R.id.tv_restart).setVisibility(View.VISIBLE);
                    Intent intent = new Intent(requireActivity(), MainActivity.class);
                    startActivity(intent);
                    requireActivity().finish();
                }
            }
        };
        UserDialog userDialog = new UserDialog(requireActivity(), getString(R.string.confirm), getString(R.string.str_83)
                , getString(R.string.yes), getString(R.string.no), dialogResult);
        userDialog.show();
    }

    /**
     * Inverse of the mapping in on_Language_ApplyClick. "undefined" and any other unknown code
     * select the English position.
     */
    public int getLocaleInt() {
        int idx = locale_en;

        switch (locale){
            case "pt":
                idx = locale_pt;
                break;
            case "en":
                idx = locale_en;
                break;
            case "ko":
                idx = locale_ko;
                break;
            default:
                idx = locale_en;
                break;
        }
        return idx;
    }

    /**
     * Called once per view from onResume. The radio-group and auto-delete listeners repeat init's
     * enabling logic for later changes the user makes.
     */
    public void setListener(){
        this.mTvBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThemeClick(v);
            }
        });
        this.mTvGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThemeClick(v);
            }
        });
        this.mTvIndigo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThemeClick(v);
            }
        });
        this.mTvNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThemeClick(v);
            }
        });
        this.mBtLanguageApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                on_Language_ApplyClick();
            }
        });
        this.mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers the program's URL as plain text through the system share chooser, using
                // the share_text string as the chooser title.
                new ShareCompat.IntentBuilder(requireContext())
                        .setType("text/plain")
                        .setChooserTitle(getString(R.string.share_text))
                        .setText(getString(R.string.app_url))
                        .startChooser();
            }
        });
        this.mTvSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(getString(R.string.app_url));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // resolveActivity returns null when no installed app can view the URI. Checking
                // first avoids the ActivityNotFoundException startActivity would throw, and shows
                // a toast instead.
                ComponentName componentName = intent.resolveActivity(requireActivity().getPackageManager());
                if(componentName != null){
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(), getString(R.string.no_handle), Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.mTvDownquina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same check-then-start pattern as the suggest link, using the
                // app_url_quina string.
                Uri uri = Uri.parse(getString(R.string.app_url_quina));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ComponentName componentName = intent.resolveActivity(requireActivity().getPackageManager());
                if(componentName != null){
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(), getString(R.string.no_handle), Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.mTvDownlotofacil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same check-then-start pattern, using the app_url_lotofacil string.
                Uri uri = Uri.parse(getString(R.string.app_url_lotofacil));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ComponentName componentName = intent.resolveActivity(requireActivity().getPackageManager());
                if(componentName != null){
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(), getString(R.string.no_handle), Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.mRgCreDiv.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the row button rather than checkedId, so the result depends only on the
                // current check state of that button.
                if(mRbRowCre.isChecked()){
                    mSpDelaySec.setEnabled(true);
                    mSpDelaySec.setBackgroundResource(R.drawable.spinner_background);
                }else{
                    mSpDelaySec.setEnabled(false);
                    mSpDelaySec.setBackgroundColor(MainActivity.mColorDisableText);
                }
            }
        });
        this.mCbAutoDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is the new state of the auto-delete box. Both delete choices and their
                // group are enabled or disabled and recoloured together.
                if(isChecked){
                    mRbAllDelete.setEnabled(true);
                    mRbLoseDelete.setEnabled(true);
                    mRbAllDelete.setBackgroundColor(MainActivity.mColorMainBackground);
                    mRbLoseDelete.setBackgroundColor(MainActivity.mColorMainBackground);
                    mRgAutoDeleteDiv.setBackgroundColor(MainActivity.mColorMainBackground);
                }else{
                    mRbAllDelete.setEnabled(false);
                    mRbLoseDelete.setEnabled(false);
                    mRbAllDelete.setBackgroundColor(MainActivity.mColorDisableText);
                    mRbLoseDelete.setBackgroundColor(MainActivity.mColorDisableText);
                    mRgAutoDeleteDiv.setBackgroundColor(MainActivity.mColorDisableText);
                }
            }
        });
    }

    /**
     * The theme key comes from the clicked view's tag, so each theme view's tag must be a String
     * equal to one of the keys selectTheme compares. A tag of any other type makes the cast throw
     * ClassCastException.
     */
    public void onThemeClick(View view){
        final String strTheme = (String) view.getTag();

        // Clicking the theme already in effect returns without a dialog.
        if(Setting.theme != null && Setting.theme.equals(strTheme)){
            return;
        }

        UserDialog.DialogResult dialogResult = new UserDialog.DialogResult() {
            @Override
            public void psResult(int result) {
                if(result == 1){
                    theme = strTheme;
                    // The chosen swatch is highlighted before the restart. onPause then saves the
                    // new theme while the activity finishes.
                    selectTheme();

                    mThisView.findViewById(R.id.pb_restart).setVisibility(View.VISIBLE);
                    mThisView.findViewById(R.id.tv_restart).setVisibility(View.VISIBLE);
                    Intent intent = new Intent(requireActivity(), MainActivity.class);
                    startActivity(intent);
                    requireActivity().finish();
                }
            }
        };
        UserDialog userDialog = new UserDialog(requireActivity(), getString(R.string.confirm), getString(R.string.str_82)
                , getString(R.string.yes), getString(R.string.no), dialogResult);
        userDialog.show();
    }

    /**
     * Resets all four swatches to their plain drawable, then highlights the one matching theme. An
     * unknown or null theme leaves none highlighted.
     */
    public void selectTheme(){
        mTvGreen.setBackgroundResource(R.drawable.theme_green);
        mTvBlue.setBackgroundResource(R.drawable.theme_blue);
        mTvIndigo.setBackgroundResource(R.drawable.theme_indigo);
        mTvNight.setBackgroundResource(R.drawable.theme_night);

        if("green".equals(theme)){
            mTvGreen.setBackgroundResource(R.drawable.theme_green_select);
        }else if("blue".equals(theme)){
            mTvBlue.setBackgroundResource(R.drawable.theme_blue_select);
        }else if("indigo".equals(theme)){
            mTvIndigo.setBackgroundResource(R.drawable.theme_indigo_select);
        }else if("night".equals(theme)){
            mTvNight.setBackgroundResource(R.drawable.theme_night_select);
        }
    }

    /**
     * Maps a delay in milliseconds to its spinner position in half-second steps, from 1000 at
     * position 1 to 5000 at position 9; for example, 2500 gives 4. Every other value, including
     * the default 500, gives position 0.
     */
    public int getSpDelaySecIdx(int milSec){
        switch (milSec){
            case 1000:
                return 1;
            case 1500:
                return 2;
            case 2000:
                return 3;
            case 2500:
                return 4;
            case 3000:
                return 5;
            case 3500:
                return 6;
            case 4000:
                return 7;
            case 4500:
                return 8;
            case 5000:
                return 9;
            default:
                return 0;
        }
    }
}
