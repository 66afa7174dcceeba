/*
 * Collects every draw in mAllDraws whose statistic of kind mKind equals mValue when the dialog is
 * created, then lists them in a RecyclerView under a title built from getHeader, getLabel and the
 * match count. init fills mList once, in mAllDraws order, before the adapter is set, and
 * UserAdapter only reads it afterwards. isMatch is given the previous draw only when it is the
 * next element and exactly one draw number lower.
 */
package com.dorvivel.megasena;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.megasena.database.WinNoData;
import com.dorvivel.megasena.databinding.ListItemStatisticsPopupBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the draws behind one row of Statistics: those whose statistic of kind mKind equals
 * mValue. The kinds follow the sp_statistics entries (see Statistics.loadStatistics).
 */
public class StatisticsDialog extends Dialog {
    public Activity activity;
    /**
     * Selects the test in isMatch, the caption in getHeader, the label in getLabel and the
     * highlight rule in the adapter; in isMatch and getHeader any kind outside 0..6 takes the
     * default branch.
     */
    public int mKind;
    public int mValue;
    /**
     * All draws, newest first (WinNoDao.getAll), so the element after a draw is the draw before.
     */
    public ArrayList<WinNoData> mAllDraws;
    /**
     * Matching draws in the order of mAllDraws, so newest first; filled by init and read by
     * UserAdapter.
     */
    public ArrayList<WinNoData> mList = new ArrayList<>();

    public StatisticsDialog(Activity activity, int kind, int value, ArrayList<WinNoData> allDraws) {
        super(activity);

        this.activity = activity;
        this.mKind = kind;
        this.mValue = value;
        this.mAllDraws = allDraws;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_dialog);

        init();
    }

    public void init() {
        for (int i = 0; i < mAllDraws.size(); i++) {
            // The next element counts as the draw before only if its drwNo is exactly one lower.
            // For drwNo 156, 155, 153 in that order, 156 gets 155, 155 gets null because 153 is
            // not 154, and 153, the last element, gets null.
            WinNoData pre = (i + 1 < mAllDraws.size() && mAllDraws.get(i + 1).drwNo == mAllDraws.get(i).drwNo - 1) ? mAllDraws.get(i + 1) : null;
            if (isMatch(mAllDraws.get(i), pre))
                mList.add(mAllDraws.get(i));
        }

        ((TextView)findViewById(R.id.tv_statistics_title)).setText(getHeader() + " : " + getLabel() + "\n" + activity.getString(R.string.str_104, mList.size()));

        RecyclerView rvList = findViewById(R.id.list);
        // Set after the loop, so the adapter sees the finished list and needs no change
        // notification.
        rvList.setAdapter(new UserAdapter());

        findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Whether one draw has mValue for mKind. Kinds 0 and 1 count single numbers, so a draw
     * matches when it holds the number (0) or any number of that parity (1). pre is the draw
     * before (drwNo - 1) or null.
     */
    public boolean isMatch(WinNoData d, WinNoData pre) {
        int[] num = new int[] {d.drwtNo1, d.drwtNo2, d.drwtNo3, d.drwtNo4, d.drwtNo5, d.drwtNo6};
        switch (mKind) {
            case 0:
                return F.contains(num, mValue);
            case 1:
                // Returns at the first number whose remainder matches. For numbers 1..60 n % 2 is
                // 0 or 1, so mValue 0 matches a draw holding any even number and 1 one holding any
                // odd number; 2, 4, 6, 8, 10, 12 fails for mValue 1.
                for (int n : num)
                    if (n % 2 == mValue)
                        return true;
                return false;
            case 2:
                return F.odd(num) == mValue;
            case 3: {
                // Numbers carried over from the draw before; the first draw has none.
                int cnt = 0;
                // With pre null the count stays 0, so a draw without a consecutive predecessor
                // matches only mValue 0.
                if (pre != null) {
                    int[] preNum = new int[] {pre.drwtNo1, pre.drwtNo2, pre.drwtNo3, pre.drwtNo4, pre.drwtNo5, pre.drwtNo6};
                    for (int n : num)
                        if (F.contains(preNum, n))
                            cnt++;
                }
                return cnt == mValue;
            }
            case 4: {
                // serial needs ascending input.
                int[] sorted = Arrays.copyOf(num, MainActivity.DRAW_CNT);
                // copyOf puts the first DRAW_CNT entries into a new array, so sorting leaves num
                // in its stored order.
                F.sort(sorted);
                return F.serial(sorted) == mValue;
            }
            case 5:
                return F.sumAll(num) == mValue;
            case 6:
                return F.sumFront(num) == mValue;
            default:
                return F.sumBack(num) == mValue;
        }
    }

    // Same captions as the Statistics list header
    public String getHeader() {
        switch (mKind) {
            case 0: return activity.getString(R.string.str_35);
            case 1: return activity.getString(R.string.str_41);
            case 2: return activity.getString(R.string.str_44);
            case 3: return activity.getString(R.string.str_102);
            case 4: return activity.getString(R.string.str_103);
            case 5: return activity.getString(R.string.str_6);
            case 6: return activity.getString(R.string.str_7).trim();
            default: return activity.getString(R.string.str_8);
        }
    }

    // Same value labels as the Statistics list rows
    public String getLabel() {
        // Kind 1 uses str_43 for any mValue but 0. Kind 2 passes mValue and its complement, so
        // mValue 2 gives the arguments 2 and 4 when DRAW_CNT is 6. Kind 0 and kinds from 5 up show
        // the bare number, such as "183" for a sum of 183.
        if (mKind == 1)
            return activity.getString(mValue == 0 ? R.string.str_42 : R.string.str_43);
        else if (mKind == 2)
            return activity.getString(R.string.str_45, mValue, MainActivity.DRAW_CNT - mValue);
        else if (mKind == 3 || mKind == 4)
            return activity.getString(R.string.str_48, mValue);
        return String.valueOf(mValue);
    }


    public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {
        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView adds the row view itself.
            return new UserViewHolder(ListItemStatisticsPopupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder viewHolder, int position) {
            ListItemStatisticsPopupBinding b = viewHolder.binding;
            WinNoData d = mList.get(position);

            // The column captions show on the first row only.
            b.tlItemHead.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            b.tvDegree.setText(String.valueOf(d.drwNo));

            int[] num = new int[] {d.drwtNo1, d.drwtNo2, d.drwtNo3, d.drwtNo4, d.drwtNo5, d.drwtNo6};
            TextView[] tv = new TextView[] {b.tvNum1, b.tvNum2, b.tvNum3, b.tvNum4, b.tvNum5, b.tvNum6};
            // tv[i] shows num[i], so the numbers appear in their stored order; kinds from 2 up get
            // the plain setNumber form with no match flag.
            for (int i = 0; i < MainActivity.DRAW_CNT; i++) {
                // Kinds 0 and 1 highlight the numbers that made the draw match.
                if (mKind == 0)
                    F.setNumberWinChk(tv[i], num[i], num[i] == mValue);
                else if (mKind == 1)
                    F.setNumberWinChk(tv[i], num[i], num[i] % 2 == mValue);
                else
                    F.setNumber(tv[i], num[i]);
            }
        }

        @Override
        public int getItemCount() {
            // init is the only method here that adds to mList, so the row count stays fixed once
            // the adapter is set.
            return mList.size();
        }

        public class UserViewHolder extends RecyclerView.ViewHolder {
            public final ListItemStatisticsPopupBinding binding;

            public UserViewHolder(ListItemStatisticsPopupBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
