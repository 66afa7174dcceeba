/*
 * Builds a help dialog whose text depends on the div value given to the constructor: 1, 2 and 3
 * each pick their own strings, and any other value falls back to the filter strings. init fills
 * the title and up to three text rows. Some rows have a marker character turned into a drawn
 * inline icon by getSpan1 or getSpan2. For div 3 and the fallback, init hides the second and third
 * rows and re-anchors the checkbox under the first. The OK button stores whether this help should
 * appear again, both in a static Setting field and in MainActivity.PREFERENCES, and then
 * dismisses.
 */
package com.dorvivel.megasena;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.dorvivel.megasena.fragment.Setting;

public class ManualDialog extends Dialog {
    public Button mBtOk;

    public DialogResult listener;
    /**
     * Read both when init picks the texts and when the OK handler picks the preference key, so the
     * two branch chains must stay in step.
     */
    public int mDiv;
    public Activity activity;

    public ManualDialog(Activity activity, DialogResult dialogResult, int div) {
        super(activity);

        this.activity = activity;
        this.listener = dialogResult;
        this.mDiv = div;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init looks up views by id, and findViewById only finds them once this layout is set, so
        // init has to run after this call.
        setContentView(R.layout.manual_dialog);

        init();
    }

    public void init() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tv1 = findViewById(R.id.tv_1);
        TextView tv2 = findViewById(R.id.tv_2);
        TextView tv3 = findViewById(R.id.tv_3);
        TextView tvP2 = findViewById(R.id.tv_p2);
        TextView tvP3 = findViewById(R.id.tv_p3);
        CheckBox cbPopConfirm = findViewById(R.id.cb_pop_confirm);

        // Topic 1 puts an icon into all three rows and topic 2 only into the middle row; topic 3
        // and the fallback use plain strings.
        if (mDiv == 1) {
            tvTitle.setText(activity.getString(R.string.manual_home_0));
            tv1.setText(getSpan1(1));
            tv2.setText(getSpan1(2));
            tv3.setText(getSpan1(3));
        } else if (mDiv == 2) {
            tvTitle.setText(activity.getString(R.string.manual_create_0));
            tv1.setText(activity.getString(R.string.manual_create_1));
            tv2.setText(getSpan2());
            tv3.setText(activity.getString(R.string.manual_create_3));
        } else if (mDiv == 3) {
            tvTitle.setText(activity.getString(R.string.manual_manage_0));
            tv1.setText(activity.getString(R.string.manual_manage_1));

            // Sizes are given in dp and turned into pixels by the screen density; with density 2.0
            // the checkbox gets a height of 60 px and a top margin of 30 px.
            float density = activity.getResources().getDisplayMetrics().density;

            // Fresh params replace those from the layout, so the checkbox keeps only these
            // constraints: centered between the parent's start and end, and placed below tv1.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT
                    , Math.round(30 * density));
            layoutParams.startToStart = ConstraintSet.PARENT_ID;
            layoutParams.endToEnd = ConstraintSet.PARENT_ID;
            layoutParams.setMargins(0, Math.round(15 * density), 0, 0);

            // GONE takes the rows out of the layout, so whatever the checkbox was anchored to is
            // gone and it needs the new top anchor below tv1.
            tv2.setVisibility(View.GONE);
            tvP2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tvP3.setVisibility(View.GONE);

            layoutParams.topToBottom = tv1.getId();
            cbPopConfirm.setLayoutParams(layoutParams);
        } else {
            // Same layout change as topic 3, using the filter strings.
            tvTitle.setText(activity.getString(R.string.manual_filter_0));
            tv1.setText(activity.getString(R.string.manual_filter_1));

            float density = activity.getResources().getDisplayMetrics().density;

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT
                    , Math.round(30 * density));
            layoutParams.startToStart = ConstraintSet.PARENT_ID;
            layoutParams.endToEnd = ConstraintSet.PARENT_ID;
            layoutParams.setMargins(0, Math.round(15 * density), 0, 0);

            tv2.setVisibility(View.GONE);
            tvP2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tvP3.setVisibility(View.GONE);

            layoutParams.topToBottom = tv1.getId();
            cbPopConfirm.setLayoutParams(layoutParams);
        }

        // 버튼 이벤트
        findViewById(R.id.bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if (mDiv == 1) {
                    // A checked box stores false, so a true flag means the help is still shown;
                    // each topic writes its own key so the choices are kept apart, and apply
                    // writes in the background without blocking the click.
                    Setting.manualHome = !cbPopConfirm.isChecked();
                    MainActivity.PREFERENCES.edit().putBoolean("manualHome", Setting.manualHome).apply();
                } else if (mDiv == 2) {
                    Setting.manualCreate = !cbPopConfirm.isChecked();
                    MainActivity.PREFERENCES.edit().putBoolean("manualCreate", Setting.manualCreate).apply();
                } else if (mDiv == 3) {
                    Setting.manualManage = !cbPopConfirm.isChecked();
                    MainActivity.PREFERENCES.edit().putBoolean("manualManage", Setting.manualManage).apply();
                } else {
                    Setting.manualFilter = !cbPopConfirm.isChecked();
                    MainActivity.PREFERENCES.edit().putBoolean("manualFilter", Setting.manualFilter).apply();
                }

                dismiss();
            }
        });
    }

    /**
     * Returns the text for row ord with its marker character covered by an ImageSpan of a freshly
     * drawn tile: a solid fill in a theme color with the icon scaled into an r by r square. ord 1
     * and 2 use a wide 35 by 18 dp tile aligned to the baseline; any other ord uses a 20 dp square
     * aligned to the bottom. The string must contain the marker, because indexOf returns -1
     * otherwise and setSpan rejects the negative start.
     */
    public Spannable getSpan1(int ord) {
        float density = activity.getResources().getDisplayMetrics().density;

        String txtContent;
        int indexImage, indexImage2;
        int w, h, r;
        int icon;
        int color;
        int align;

        if (ord == 1) {
            txtContent = activity.getString(R.string.manual_home_1);

            indexImage = txtContent.indexOf("···");
            // The end index follows from the marker's length, so the span covers exactly the
            // marker.
            indexImage2 = indexImage + "···".length();
            icon = R.drawable.ic_menu;
        } else if (ord == 2) {
            txtContent = activity.getString(R.string.manual_home_2);

            indexImage = txtContent.indexOf("∧");
            indexImage2 = indexImage + "∧".length();
            icon = R.drawable.ic_arrow_up;
        } else {
            txtContent = activity.getString(R.string.manual_home_3);

            indexImage = txtContent.indexOf("ⓐ");
            indexImage2 = indexImage + "ⓐ".length();
            icon = R.drawable.lucky_bag_1;
        }

        if (ord == 1 || ord == 2) {
            w = Math.round(35 * density);
            h = Math.round(18 * density);
            r = Math.round(24 * density);

            color = MainActivity.mColorPrimary;
            align = DynamicDrawableSpan.ALIGN_BASELINE;
        } else {
            w = Math.round(20 * density);
            h = Math.round(20 * density);
            r = Math.round(20 * density);

            color = MainActivity.mColorMainBackground;
            align = DynamicDrawableSpan.ALIGN_BOTTOM;
        }

        // 캔버스 준비
        Bitmap image = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(image);

        // 배경
        Paint paint = new Paint();
        // RGB_565 stores no alpha, so the tile is filled before the icon is drawn; the icon's
        // transparent parts then show this color instead of black.
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(paint);

        // 공백
        int x = (w - r) / 2;
        // With density 1.0 and ord 1, x = (35 - 24) / 2 = 5 by integer division and y = (18 - 24)
        // / 2 = -3. The 24 px icon is taller than the 18 px tile, so 3 px are clipped at its top
        // and bottom; for ord 3 both offsets are 0.
        int y = (h - r) / 2;

        // 아이콘 이미지
        Bitmap bitmap = F.getBitmap(activity, icon, r, r);
        // A null source rect draws the whole bitmap, scaled into the destination square.
        canvas.drawBitmap(bitmap, null, new Rect(x, y, x + r, y + r), null);

        // 스필 설정
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(txtContent);
        // The ImageSpan only changes how the marker is drawn; the underlying string still holds
        // the marker character.
        spannableStringBuilder.setSpan(new ImageSpan(getContext(), image, align), indexImage, indexImage2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * Uses the same span technique as getSpan1 for the create topic's middle row. The 20 dp tile
     * instead shows the circle_transparent drawable stretched over the whole tile, with a bold
     * question mark in the primary color painted on top at 14 dp text size.
     */
    public Spannable getSpan2() {
        String txtContent = activity.getString(R.string.manual_create_2);

        int indexImage = txtContent.indexOf("ⓐ");
        int indexImage2 = indexImage + "ⓐ".length();

        float density = activity.getResources().getDisplayMetrics().density;

        int w = Math.round(20 * density);
        int h = Math.round(20 * density);
        int r = Math.round(20 * density);

        int size = Math.round(14 * density);

        // 캔버스 준비
        Bitmap image = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(image);

        // 배경
        Paint paint = new Paint();
        paint.setColor(MainActivity.mColorMainBackground);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(paint);

        // 원형 이미지
        Bitmap bitmap = F.getBitmap(activity, R.drawable.circle_transparent, r, r);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, w, h), null);

        // Txt
        paint.setColor(MainActivity.mColorPrimary);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);

        // With Paint.Align.CENTER, x is the middle of the text, so half the tile width centers it
        // horizontally; yPos is the baseline, derived from the tile height and the font's ascent
        // and descent.
        float xPos = w / 2f;
        float yPos = (h + (paint.descent() + paint.ascent()) / 2);

        canvas.drawText("?", xPos, yPos, paint);

        // 스필 설정
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(txtContent);
        spannableStringBuilder.setSpan(new ImageSpan(getContext(), image, DynamicDrawableSpan.ALIGN_BOTTOM), indexImage, indexImage2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * Returns the manage topic's second string as a plain span with no image.
     */
    public Spannable getSpan3() {
        return new SpannableStringBuilder(activity.getString(R.string.manual_manage_2));
    }

    public interface DialogResult {
        void psResult(int cnt);
    }
}
