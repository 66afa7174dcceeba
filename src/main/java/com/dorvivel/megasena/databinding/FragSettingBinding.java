/*
 * Gives code typed access to the views of the frag_setting layout, whose root is a ScrollView.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up each required
 * child by id in a fixed order and hands them all to the private constructor. If any lookup finds
 * nothing, bind throws, naming the first id that was absent. Every field is final and is set once,
 * so a binding always reflects the single view tree it was built from.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivel.megasena.R;

/**
 * Instances can only come from bind or inflate, because the constructor is private. Once one
 * exists, every public field is non-null, so callers need no null checks. Holding a binding also
 * keeps every view it references reachable.
 */
public final class FragSettingBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind passes the same object for fragSetting,
   * so the two fields always refer to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btLanguageApply;

  /**
   * Each CheckBox field is filled from the id used for it in bind. Those ids mix camelCase names
   * (cbAutoDelete) with snake_case names (cb_manual_create), and renaming an id in the layout
   * changes the R.id constant that bind refers to.
   */
  @NonNull
  public final CheckBox cbAutoDelete;

  @NonNull
  public final CheckBox cbChoiceMode;

  @NonNull
  public final CheckBox cbManualCreate;

  @NonNull
  public final CheckBox cbManualFilter;

  @NonNull
  public final CheckBox cbManualHome;

  @NonNull
  public final CheckBox cbManualManage;

  @NonNull
  public final CheckBox cbRecommend;

  @NonNull
  public final CheckBox cbRefresh;

  @NonNull
  public final CheckBox cbWinNumDiv;

  /**
   * Not looked up by id: bind fills it from the root itself, so it is identical to getRoot().
   */
  @NonNull
  public final ScrollView fragSetting;

  @NonNull
  public final ImageView ivDownlotofacil;

  @NonNull
  public final ImageView ivDownquina;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSuggest;

  /**
   * The line fields are typed as plain View. bind only requires that they exist, so any View
   * subclass with the matching id is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final View line24;

  @NonNull
  public final View line25;

  @NonNull
  public final View line26;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final ProgressBar pbRestart;

  /**
   * Each radio button and radio group is looked up on its own. Which group holds which button is
   * decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbAllCre;

  @NonNull
  public final RadioButton rbAllDelete;

  @NonNull
  public final RadioButton rbLoseDelete;

  @NonNull
  public final RadioButton rbRowCre;

  @NonNull
  public final RadioGroup rgAutoDeleteDiv;

  @NonNull
  public final RadioGroup rgCreDiv;

  /**
   * The three spinners are only bound here. No adapter, selection or listener is set in this
   * class.
   */
  @NonNull
  public final AppCompatSpinner spCreCnt;

  @NonNull
  public final AppCompatSpinner spDelaySec;

  @NonNull
  public final AppCompatSpinner spLanguage;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvCreCnt;

  @NonNull
  public final TextView tvCreDiv;

  @NonNull
  public final TextView tvDelayParenthesis1;

  @NonNull
  public final TextView tvDelayParenthesis2;

  @NonNull
  public final TextView tvDownlotofacil;

  @NonNull
  public final TextView tvDownquina;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvIndigo;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTheme;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Many parameters share a type,
   * so a change in argument order would still compile but would store views in the wrong fields.
   */
  private FragSettingBinding(@NonNull ScrollView rootView, @NonNull Button btLanguageApply,
      @NonNull CheckBox cbAutoDelete, @NonNull CheckBox cbChoiceMode,
      @NonNull CheckBox cbManualCreate, @NonNull CheckBox cbManualFilter,
      @NonNull CheckBox cbManualHome, @NonNull CheckBox cbManualManage,
      @NonNull CheckBox cbRecommend, @NonNull CheckBox cbRefresh, @NonNull CheckBox cbWinNumDiv,
      @NonNull ScrollView fragSetting, @NonNull ImageView ivDownlotofacil,
      @NonNull ImageView ivDownquina, @NonNull ImageView ivShare, @NonNull ImageView ivSuggest,
      @NonNull View line1, @NonNull View line10, @NonNull View line11, @NonNull View line2,
      @NonNull View line24, @NonNull View line25, @NonNull View line26, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull ProgressBar pbRestart,
      @NonNull RadioButton rbAllCre, @NonNull RadioButton rbAllDelete,
      @NonNull RadioButton rbLoseDelete, @NonNull RadioButton rbRowCre,
      @NonNull RadioGroup rgAutoDeleteDiv, @NonNull RadioGroup rgCreDiv,
      @NonNull AppCompatSpinner spCreCnt, @NonNull AppCompatSpinner spDelaySec,
      @NonNull AppCompatSpinner spLanguage, @NonNull TextView textView9, @NonNull TextView tvBlue,
      @NonNull TextView tvCreCnt, @NonNull TextView tvCreDiv,
      @NonNull TextView tvDelayParenthesis1, @NonNull TextView tvDelayParenthesis2,
      @NonNull TextView tvDownlotofacil, @NonNull TextView tvDownquina, @NonNull TextView tvGreen,
      @NonNull TextView tvIndigo, @NonNull TextView tvLanguage, @NonNull TextView tvManual,
      @NonNull TextView tvNight, @NonNull TextView tvRestart, @NonNull TextView tvShare,
      @NonNull TextView tvSuggest, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.btLanguageApply = btLanguageApply;
    this.cbAutoDelete = cbAutoDelete;
    this.cbChoiceMode = cbChoiceMode;
    this.cbManualCreate = cbManualCreate;
    this.cbManualFilter = cbManualFilter;
    this.cbManualHome = cbManualHome;
    this.cbManualManage = cbManualManage;
    this.cbRecommend = cbRecommend;
    this.cbRefresh = cbRefresh;
    this.cbWinNumDiv = cbWinNumDiv;
    this.fragSetting = fragSetting;
    this.ivDownlotofacil = ivDownlotofacil;
    this.ivDownquina = ivDownquina;
    this.ivShare = ivShare;
    this.ivSuggest = ivSuggest;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line2 = line2;
    this.line24 = line24;
    this.line25 = line25;
    this.line26 = line26;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.pbRestart = pbRestart;
    this.rbAllCre = rbAllCre;
    this.rbAllDelete = rbAllDelete;
    this.rbLoseDelete = rbLoseDelete;
    this.rbRowCre = rbRowCre;
    this.rgAutoDeleteDiv = rgAutoDeleteDiv;
    this.rgCreDiv = rgCreDiv;
    this.spCreCnt = spCreCnt;
    this.spDelaySec = spDelaySec;
    this.spLanguage = spLanguage;
    this.textView9 = textView9;
    this.tvBlue = tvBlue;
    this.tvCreCnt = tvCreCnt;
    this.tvCreDiv = tvCreDiv;
    this.tvDelayParenthesis1 = tvDelayParenthesis1;
    this.tvDelayParenthesis2 = tvDelayParenthesis2;
    this.tvDownlotofacil = tvDownlotofacil;
    this.tvDownquina = tvDownquina;
    this.tvGreen = tvGreen;
    this.tvIndigo = tvIndigo;
    this.tvLanguage = tvLanguage;
    this.tvManual = tvManual;
    this.tvNight = tvNight;
    this.tvRestart = tvRestart;
    this.tvShare = tvShare;
    this.tvSuggest = tvSuggest;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root comes
    // back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's LayoutParams are made from it, while false keeps the
    // inflater from attaching. Attaching is then done by the explicit addView below.
    View root = inflater.inflate(R.layout.frag_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from frag_setting. The root must be a ScrollView, otherwise
   * the cast further down throws ClassCastException.
   */
  @NonNull
  public static FragSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, then breaks out of this block if the
    // result is null. The code after the block reads id to name the view that was missing. Only a
    // run where every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.bt_language_apply;
      // findChildViewById searches beneath rootView and returns null when no view has this id. Its
      // result type is inferred from the variable, so a view of another class with this id throws
      // ClassCastException here instead of reaching the null check.
      Button btLanguageApply = ViewBindings.findChildViewById(rootView, id);
      if (btLanguageApply == null) {
        break missingId;
      }

      id = R.id.cbAutoDelete;
      CheckBox cbAutoDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoDelete == null) {
        break missingId;
      }

      id = R.id.cbChoiceMode;
      CheckBox cbChoiceMode = ViewBindings.findChildViewById(rootView, id);
      if (cbChoiceMode == null) {
        break missingId;
      }

      id = R.id.cb_manual_create;
      CheckBox cbManualCreate = ViewBindings.findChildViewById(rootView, id);
      if (cbManualCreate == null) {
        break missingId;
      }

      id = R.id.cb_manual_filter;
      CheckBox cbManualFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbManualFilter == null) {
        break missingId;
      }

      id = R.id.cb_manual_home;
      CheckBox cbManualHome = ViewBindings.findChildViewById(rootView, id);
      if (cbManualHome == null) {
        break missingId;
      }

      id = R.id.cb_manual_manage;
      CheckBox cbManualManage = ViewBindings.findChildViewById(rootView, id);
      if (cbManualManage == null) {
        break missingId;
      }

      id = R.id.cb_recommend;
      CheckBox cbRecommend = ViewBindings.findChildViewById(rootView, id);
      if (cbRecommend == null) {
        break missingId;
      }

      id = R.id.cbRefresh;
      CheckBox cbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cbRefresh == null) {
        break missingId;
      }

      id = R.id.cbWinNumDiv;
      CheckBox cbWinNumDiv = ViewBindings.findChildViewById(rootView, id);
      if (cbWinNumDiv == null) {
        break missingId;
      }

      // The root itself serves as fragSetting, so no lookup is needed. This cast runs only after
      // the ten earlier lookups have succeeded, so a non-ScrollView root that has those children
      // fails here rather than at the start.
      ScrollView fragSetting = (ScrollView) rootView;

      id = R.id.iv_downlotofacil;
      ImageView ivDownlotofacil = ViewBindings.findChildViewById(rootView, id);
      if (ivDownlotofacil == null) {
        break missingId;
      }

      id = R.id.iv_downquina;
      ImageView ivDownquina = ViewBindings.findChildViewById(rootView, id);
      if (ivDownquina == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_suggest;
      ImageView ivSuggest = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggest == null) {
        break missingId;
      }

      // Presence is the only check for the line views, because their variables are typed View.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line25;
      View line25 = ViewBindings.findChildViewById(rootView, id);
      if (line25 == null) {
        break missingId;
      }

      id = R.id.line26;
      View line26 = ViewBindings.findChildViewById(rootView, id);
      if (line26 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.pb_restart;
      ProgressBar pbRestart = ViewBindings.findChildViewById(rootView, id);
      if (pbRestart == null) {
        break missingId;
      }

      id = R.id.rb_all_cre;
      RadioButton rbAllCre = ViewBindings.findChildViewById(rootView, id);
      if (rbAllCre == null) {
        break missingId;
      }

      id = R.id.rb_all_delete;
      RadioButton rbAllDelete = ViewBindings.findChildViewById(rootView, id);
      if (rbAllDelete == null) {
        break missingId;
      }

      id = R.id.rb_lose_delete;
      RadioButton rbLoseDelete = ViewBindings.findChildViewById(rootView, id);
      if (rbLoseDelete == null) {
        break missingId;
      }

      id = R.id.rb_row_cre;
      RadioButton rbRowCre = ViewBindings.findChildViewById(rootView, id);
      if (rbRowCre == null) {
        break missingId;
      }

      // Radio groups are found by their own ids, independently of the buttons looked up just
      // before them.
      id = R.id.rg_auto_delete_div;
      RadioGroup rgAutoDeleteDiv = ViewBindings.findChildViewById(rootView, id);
      if (rgAutoDeleteDiv == null) {
        break missingId;
      }

      id = R.id.rg_cre_div;
      RadioGroup rgCreDiv = ViewBindings.findChildViewById(rootView, id);
      if (rgCreDiv == null) {
        break missingId;
      }

      // The spinner variables are typed AppCompatSpinner, so a plain Spinner in the layout with
      // this id would fail the cast here.
      id = R.id.sp_cre_cnt;
      AppCompatSpinner spCreCnt = ViewBindings.findChildViewById(rootView, id);
      if (spCreCnt == null) {
        break missingId;
      }

      id = R.id.sp_delay_sec;
      AppCompatSpinner spDelaySec = ViewBindings.findChildViewById(rootView, id);
      if (spDelaySec == null) {
        break missingId;
      }

      id = R.id.sp_language;
      AppCompatSpinner spLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spLanguage == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_cre_cnt;
      TextView tvCreCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreCnt == null) {
        break missingId;
      }

      id = R.id.tv_cre_div;
      TextView tvCreDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvCreDiv == null) {
        break missingId;
      }

      id = R.id.tv_delay_parenthesis1;
      TextView tvDelayParenthesis1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayParenthesis1 == null) {
        break missingId;
      }

      id = R.id.tv_delay_parenthesis2;
      TextView tvDelayParenthesis2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayParenthesis2 == null) {
        break missingId;
      }

      id = R.id.tv_downlotofacil;
      TextView tvDownlotofacil = ViewBindings.findChildViewById(rootView, id);
      if (tvDownlotofacil == null) {
        break missingId;
      }

      id = R.id.tv_downquina;
      TextView tvDownquina = ViewBindings.findChildViewById(rootView, id);
      if (tvDownquina == null) {
        break missingId;
      }

      id = R.id.tvGreen;
      TextView tvGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tvIndigo;
      TextView tvIndigo = ViewBindings.findChildViewById(rootView, id);
      if (tvIndigo == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tvNight;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required id was found.
      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and fragSetting is the same object.
      return new FragSettingBinding((ScrollView) rootView, btLanguageApply, cbAutoDelete,
          cbChoiceMode, cbManualCreate, cbManualFilter, cbManualHome, cbManualManage, cbRecommend,
          cbRefresh, cbWinNumDiv, fragSetting, ivDownlotofacil, ivDownquina, ivShare, ivSuggest,
          line1, line10, line11, line2, line24, line25, line26, line3, line4, line5, line6, line7,
          line8, line9, pbRestart, rbAllCre, rbAllDelete, rbLoseDelete, rbRowCre, rgAutoDeleteDiv,
          rgCreDiv, spCreCnt, spDelaySec, spLanguage, textView9, tvBlue, tvCreCnt, tvCreDiv,
          tvDelayParenthesis1, tvDelayParenthesis2, tvDownlotofacil, tvDownquina, tvGreen, tvIndigo,
          tvLanguage, tvManual, tvNight, tvRestart, tvShare, tvSuggest, tvTheme);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. For example, if
    // cb_recommend is absent, the seven lookups before it succeed and id equals R.id.cb_recommend.
    // getResourceName then gives a name of the form package:id/cb_recommend for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block. It reports a layout that lacks
    // a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
