package com.dorvivel.megasena;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.dorvivel.megasena.databinding.SelectNumDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of numbers 1..60 for one Create row, allowing at most MainActivity.DRAW_CNT selections. OK
 * reports them ascending (an empty list if none); cancel and back report null.
 */
public class SelectNumDialog extends Dialog {
    public Activity activity;
    private DialogResult listener;
    public SelectNumDialogBinding binding;

    public List<Integer> selectedList;
    /**
     * Index i holds the view for number i + 1, in both numView and selected.
     */
    public View[] numView = new View[MainActivity.END_NUM];
    public boolean[] selected = new boolean[MainActivity.END_NUM];
    public int mCnt;

    public interface DialogResult {
        void psResult(List<Integer> nlNum);
    }

    public SelectNumDialog(Activity activity, DialogResult dr, List<Integer> selectedList) {
        super(activity);

        this.activity = activity;
        this.listener = dr;
        this.selectedList = selectedList;
        this.mCnt = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SelectNumDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    public void init() {
        // Each number view carries its number as its tag; all start unselected.
        for (int i = 0; i < MainActivity.END_NUM; i++) {
            numView[i] = binding.tlItem.findViewWithTag(String.valueOf(i + 1));
            F.setNumberColor(numView[i], 0);
        }

        /* 기존 선택번호 처리 */
        if (selectedList != null) {
            for (int num : selectedList) {
                if (num >= MainActivity.START_NUM && num <= MainActivity.END_NUM && !selected[num-1]) {
                    selected[num-1] = true;
                    F.setNumberColor(numView[num-1], num);
                    mCnt++;
                }
            }
        }

        for (View v : numView) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int chkNum = Integer.parseInt(v.getTag().toString());
                    if (!selected[chkNum-1]) {
                        // At the limit a new selection is refused; deselecting is always allowed.
                        if (mCnt >= MainActivity.DRAW_CNT) {
                            UserDialog dialog = new UserDialog(activity, activity.getString(R.string.info), activity.getString(R.string.error_max_num, MainActivity.DRAW_CNT), activity.getString(R.string.ok), null);
                            dialog.show();
                            return;
                        }

                        selected[chkNum-1] = true;
                        F.setNumberColor(v, chkNum);
                        mCnt++;
                    } else {
                        selected[chkNum-1] = false;
                        F.setNumberColor(v, 0);
                        mCnt--;
                    }
                }
            });
        }

        binding.btSelectConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Scanning 1..60 in order makes the result ascending.
                    List<Integer> nlNum = new ArrayList<>();
                    for (int i = 0; i < MainActivity.END_NUM; i++) {
                        if (selected[i])
                            nlNum.add(i + 1);
                    }
                    listener.psResult(nlNum);
                }
                // dismiss() does not go through cancel(), so OK answers exactly once.
                dismiss();
            }
        });

        binding.btSelectCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * Back press and outside touch also end up here, so every non-OK close answers null.
     */
    @Override
    public void cancel() {
        super.cancel();
        if (listener != null)
            listener.psResult(null);
    }
}
