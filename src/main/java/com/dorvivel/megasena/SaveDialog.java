/*
 * Offers a spinner of draw numbers and reports the chosen one through DialogResult, or 0 when the
 * dialog is cancelled. The list starts nine draws before MainActivity.mMaxDrwNo and holds
 * Setting.maxSaveDegreeCnt + 10 entries, so selecting position 10 preselects the draw after the
 * latest. setListener can replace the receiver after construction.
 */
package com.dorvivel.megasena;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;

import com.dorvivel.megasena.fragment.Setting;

public class SaveDialog extends Dialog {

    private DialogResult listener;
    public Activity activity;
    public AppCompatSpinner mSpDegree;

    public SaveDialog(Activity activity, DialogResult dialogResult) {
        super(activity);

        this.activity = activity;
        this.listener = dialogResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_dialog);

        // 투명배경 설정
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        init();
    }

    public void init() {

        mSpDegree = findViewById(R.id.sp_degree);


        // With mMaxDrwNo 2500 and maxSaveDegreeCnt 5, the list holds 15 numbers, 2491 to 2505, and
        // position 10 is 2501. When fewer than ten draws are known, the list starts at
        // MainActivity.INCLUDE_FILE_DRW_NO instead, and position 10 no longer matches the next
        // draw.
        int drwNoCnt = Setting.maxSaveDegreeCnt + 10;
        int firstDrwNo = MainActivity.mMaxDrwNo - 9;
        if (firstDrwNo <= 0) firstDrwNo = MainActivity.INCLUDE_FILE_DRW_NO;

        Integer[] drwNo = new Integer[drwNoCnt];
        for (int i = 0; i < drwNoCnt; i++) {
            drwNo[i] = firstDrwNo + i;
        }
        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(getContext(), R.layout.spinner_item, R.id.spinner_text, drwNo) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);

                // Drop-down rows get 5 dp horizontal and 8 dp vertical padding, converted to
                // pixels on each call; the closed spinner view keeps the padding from the layout.
                int hp = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, activity.getResources().getDisplayMetrics());
                int vp = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics());
                view.setPaddingRelative(hp, vp, hp, vp);

                return view;
            }
        };
        mSpDegree.setAdapter(adapter);

        // 기본으로 다음 회차 선택
        mSpDegree.setSelection(10);

        // 버튼 이벤트
        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The selected Integer is turned back into an int through its string form; the
                    // listener receives it before dismiss, and dismiss here does not call the
                    // listener again.
                    listener.psResult(Integer.parseInt(String.valueOf(mSpDegree.getSelectedItem())));
                }
                dismiss();
            }
        });
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    public void setListener(DialogResult dialogResult) {
        this.listener = dialogResult;
    }

    /**
     * Both the Cancel button and the back key reach this method, through Dialog's standard back
     * handling, and report 0 only after the dialog has been closed.
     */
    @Override
    public void cancel() {
        super.cancel();

        if (listener != null) {
            listener.psResult(0);
        }
    }

    public interface DialogResult {
        void psResult(int drwNo);
    }
}
