/*
 * A dialog over END_NUM number views in which the user toggles up to mMaxCnt numbers. onCreate
 * must inflate the layout before setNumView looks up the views and restores the preset list, and
 * init then wires the buttons. selected, numView and mCnt are shared state: selected marks chosen
 * numbers at index number-1, and mCnt counts them for the limit check. OK reports the choice
 * through DialogResult as an ascending comma-separated string and dismisses, and cancel reports
 * null.
 */
package com.dorvivel.megasena;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;

public class FixNumDialog extends Dialog {
    public Activity activity;
    private DialogResult listener;
    public Button mBtOk;
    public Button mBtCancel;

    // 고정번호, 제외번호 선택UI 변수
    public boolean[] selected;
    /**
     * Index i holds the view for number i+1.
     */
    public View[] numView;
    /**
     * Selection limit; a value of 5 also picks the str_29 title, any other value str_30.
     */
    public int mMaxCnt;
    public int mCnt;
    /**
     * Comma-separated preset such as "3, 17, 42", parsed in setNumView.
     */
    public String selectedList;

    public interface DialogResult {
        /**
         * psNum is the chosen list, or null when the dialog is cancelled.
         */
        void psResult(final String psNum);
    }

    public FixNumDialog(final Activity activity, DialogResult dr, int maxCnt, String list) {
        super(activity);

        this.activity = activity;
        this.listener = dr;
        this.mMaxCnt = maxCnt;
        // Starts at zero; setNumView adds one per preset entry.
        this.mCnt = 0;
        this.selectedList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fix_num_dialog);

        // Must follow setContentView, because findViewById returns nothing before the layout
        // exists, and must come before init.
        setNumView();

        init();
    }

    public void init() {
        mBtOk = findViewById(R.id.bt_select_confirm);
        mBtCancel = findViewById(R.id.bt_select_cancel);
        // Title text follows the limit: 5 selects one string, every other limit the other.
        if (mMaxCnt == 5)
            ((TextView)findViewById(R.id.tv_fix_num_title)).setText(R.string.str_29);
        else
            ((TextView)findViewById(R.id.tv_fix_num_title)).setText(R.string.str_30);

        mBtOk.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String psNum = "";
                    // Scans by index, so the string is ascending, e.g. picks made as 42, 3, 17
                    // yield "3, 17, 42"; with nothing selected it is "" rather than null.
                    for (int i=0; i<MainActivity.END_NUM; i++) {
                        if (selected[i])
                            psNum += (psNum.equals("")) ? (i+1) : (", " + (i+1));
                    }
                    listener.psResult(psNum);
                }
                // dismiss does not go through the cancel override, so the listener receives only
                // this result.
                dismiss();
            }
        });

        mBtCancel.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public void setListener(DialogResult listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        // Super runs first, then null is reported, so any path that reaches cancel(), the cancel
        // button included, tells the listener there is no selection.
        super.cancel();
        if (listener != null)
            listener.psResult(null);
    }


    public void setNumView() {
        numView = new View[MainActivity.END_NUM];
        selected = new boolean[MainActivity.END_NUM];
        Arrays.fill(selected, false);

        numView[0] = findViewById(R.id.tv_num1);
        numView[1] = findViewById(R.id.tv_num2);
        numView[2] = findViewById(R.id.tv_num3);
        numView[3] = findViewById(R.id.tv_num4);
        numView[4] = findViewById(R.id.tv_num5);
        numView[5] = findViewById(R.id.tv_num6);
        numView[6] = findViewById(R.id.tv_num7);
        numView[7] = findViewById(R.id.tv_num8);
        numView[8] = findViewById(R.id.tv_num9);
        numView[9] = findViewById(R.id.tv_num10);

        numView[10] = findViewById(R.id.tv_num11);
        numView[11] = findViewById(R.id.tv_num12);
        numView[12] = findViewById(R.id.tv_num13);
        numView[13] = findViewById(R.id.tv_num14);
        numView[14] = findViewById(R.id.tv_num15);
        numView[15] = findViewById(R.id.tv_num16);
        numView[16] = findViewById(R.id.tv_num17);
        numView[17] = findViewById(R.id.tv_num18);
        numView[18] = findViewById(R.id.tv_num19);
        numView[19] = findViewById(R.id.tv_num20);

        numView[20] = findViewById(R.id.tv_num21);
        numView[21] = findViewById(R.id.tv_num22);
        numView[22] = findViewById(R.id.tv_num23);
        numView[23] = findViewById(R.id.tv_num24);
        numView[24] = findViewById(R.id.tv_num25);
        numView[25] = findViewById(R.id.tv_num26);
        numView[26] = findViewById(R.id.tv_num27);
        numView[27] = findViewById(R.id.tv_num28);
        numView[28] = findViewById(R.id.tv_num29);
        numView[29] = findViewById(R.id.tv_num30);

        numView[30] = findViewById(R.id.tv_num31);
        numView[31] = findViewById(R.id.tv_num32);
        numView[32] = findViewById(R.id.tv_num33);
        numView[33] = findViewById(R.id.tv_num34);
        numView[34] = findViewById(R.id.tv_num35);
        numView[35] = findViewById(R.id.tv_num36);
        numView[36] = findViewById(R.id.tv_num37);
        numView[37] = findViewById(R.id.tv_num38);
        numView[38] = findViewById(R.id.tv_num39);
        numView[39] = findViewById(R.id.tv_num40);

        numView[40] = findViewById(R.id.tv_num41);
        numView[41] = findViewById(R.id.tv_num42);
        numView[42] = findViewById(R.id.tv_num43);
        numView[43] = findViewById(R.id.tv_num44);
        numView[44] = findViewById(R.id.tv_num45);
        numView[45] = findViewById(R.id.tv_num46);
        numView[46] = findViewById(R.id.tv_num47);
        numView[47] = findViewById(R.id.tv_num48);
        numView[48] = findViewById(R.id.tv_num49);
        numView[49] = findViewById(R.id.tv_num50);

        numView[50] = findViewById(R.id.tv_num51);
        numView[51] = findViewById(R.id.tv_num52);
        numView[52] = findViewById(R.id.tv_num53);
        numView[53] = findViewById(R.id.tv_num54);
        numView[54] = findViewById(R.id.tv_num55);
        numView[55] = findViewById(R.id.tv_num56);
        numView[56] = findViewById(R.id.tv_num57);
        numView[57] = findViewById(R.id.tv_num58);
        numView[58] = findViewById(R.id.tv_num59);
        numView[59] = findViewById(R.id.tv_num60);

        /* 기존 설정값이 있을경우 처리 */
        if (selectedList != null && selectedList.length() > 0) {
            // Spaces are stripped before splitting, so "3, 17" and "3,17" parse alike; a
            // non-numeric entry throws NumberFormatException, and a number outside 1..END_NUM
            // throws ArrayIndexOutOfBoundsException.
            String[] presetNums = selectedList.replace(" ", "").split(",");
            for (String num : presetNums) {
                int setNum = Integer.parseInt(num);
                selected[setNum-1] = true;
                F.setNumberColor(numView[setNum-1], setNum);

                mCnt++;
            }
        }

        for (View v : numView) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each number view's tag must hold its number as text, and the view passed in
                    // is the one recoloured.
                    int chkNum = Integer.parseInt(v.getTag().toString());
                    if (!selected[chkNum-1]) {
                        // At the limit a new pick is refused with an info dialog and nothing
                        // changes; deselecting is always allowed.
                        if (mCnt >= mMaxCnt) {
                            UserDialog dialog = new UserDialog(activity, activity.getString(R.string.info), activity.getString(R.string.error_max_num, mMaxCnt), activity.getString(R.string.ok), null);
                            dialog.show();
                            return;
                        }

                        selected[chkNum-1] = true;
                        F.setNumberColor(v, chkNum);

                        mCnt++;
                    } else {
                        selected[chkNum-1] = false;
                        // Passing 0 makes setNumberColor draw the view as unselected.
                        F.setNumberColor(v, 0);

                        mCnt--;
                    }
                }
            });
        }

    }

}
