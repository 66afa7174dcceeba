/*
 * Shows lottery draws in a scroll-loaded list and, while a checkbox is on, draws lines linking
 * each number that also appears in the neighbouring list entry. On the first resume it reads the
 * highest draw number and loads the draws numbered mTo-100 to mTo through setCarried. setCarried
 * wraps each draw in WinNoDataCarried and fills two values per number: a run count toward higher
 * list indices and that number's column in the entry just before it. Scrolling to the last row
 * appends an older block and recomputes every entry. The adapter paints each row's lines into a
 * new bitmap, using coordinates and paints set up once in onResume and a row height measured by
 * the view holder.
 */
package com.dorvivel.megasena.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.megasena.F;
import com.dorvivel.megasena.MainActivity;
import com.dorvivel.megasena.MainApplication;
import com.dorvivel.megasena.R;
import com.dorvivel.megasena.database.WinNoData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WinList extends Fragment {
    /**
     * Guards the one-time setup in onResume, so later resumes keep the loaded list, paging bounds
     * and adapter.
     */
    private boolean mFirst = true;

    public RecyclerView mRvList;
    public View mPbLoading;
    public View mTvLoading;
    public View mThisView;
    public CheckBox mCbCarried;

    /**
     * Grows only by appending blocks; setCarried recomputes the carried fields of every entry
     * after each append.
     */
    public ArrayList<WinNoDataCarried> mList;
    public UserAdapter mAdapter;

    /**
     * Draw-number bounds of the block most recently passed to getAllFromTo; paging moves both down
     * until mFrom reaches 0.
     */
    public int mFrom;
    public int mTo;
    public int mHeight;
    public int mWidth;
    public float mTextSize;
    public float mDensity;

    /**
     * Pixel geometry for the row bitmaps: the X values are the centres of the six number columns,
     * and the Y values are the row's vertical centre and the height of the horizontal connector.
     */
    public float mCoordYCenter;
    public float mCoordYLength;
    public float mCoordX1;
    public float mCoordX2;
    public float mCoordX3;
    public float mCoordX4;
    public float mCoordX5;
    public float mCoordX6;

    public Paint mPaint;
    public TextPaint mTextPaint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mThisView = inflater.inflate(R.layout.frag_win_list, container, false);

        mRvList = mThisView.findViewById(R.id.rv_list);
        mPbLoading = mThisView.findViewById(R.id.pb_loading_next);
        mTvLoading = mThisView.findViewById(R.id.tv_loading_next);
        mCbCarried = mThisView.findViewById(R.id.cb_carried);

        return mThisView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mFirst) {
            mFirst = false;

            // With a highest draw of 2500, the first block asks for draws 2400 to 2500.
            mTo = MainApplication.mTbWinNo.winNoDao().getMaxDrwNo();
            mFrom = mTo - 100;

            mWidth = getResources().getDisplayMetrics().widthPixels;

            mDensity = getResources().getDisplayMetrics().density;
            // Provisional: each new view holder replaces mHeight with its measured height, which
            // then sizes the row bitmaps and places their centre.
            mHeight = Math.round(72 * mDensity);

            // Treats the row as six 40dp columns separated by seven equal gaps, so column k
            // centres at 20dp + 40dp*(k-1) + k gaps; multiplying by mWidth and dividing by it
            // again leaves the value unchanged. At 1080px and density 3, the gap is (1080-720)/7 ≈
            // 51.4px, so X1 ≈ 60+51.4 = 111.4 and X2 ≈ 180+102.9 = 282.9.
            float interval = (float) (mWidth - Math.round(240 * mDensity)) / 7;
            mCoordX1 = mWidth * ((20 * mDensity + interval) / mWidth);
            mCoordX2 = mWidth * ((60 * mDensity + interval * 2) / mWidth);
            mCoordX3 = mWidth * ((100 * mDensity + interval * 3) / mWidth);
            mCoordX4 = mWidth * ((140 * mDensity + interval * 4) / mWidth);
            mCoordX5 = mWidth * ((180 * mDensity + interval * 5) / mWidth);
            mCoordX6 = mWidth * ((220 * mDensity + interval * 6) / mWidth);
            // Uses the provisional height; each new view holder recomputes this centre from its
            // measured height.
            mCoordYCenter = mHeight / 2.0f;
            mCoordYLength = 20 * mDensity;

            mTextSize = 14 * mDensity;

            // Line colour is the primary colour, switched to the progress-bar colour when the
            // primary equals gray_700. requireActivity throws if the fragment is not attached, and
            // the empty catch then keeps the primary colour.
            mPaint = new Paint();
            mPaint.setColor(MainActivity.mColorPrimary);
            try {
                if (MainActivity.mColorPrimary == requireActivity().getColor(R.color.gray_700))
                    mPaint.setColor(MainActivity.mColorProgressBar);
            } catch (Exception e) {
            }
            mPaint.setStyle(Paint.Style.FILL);
            // Stroke width is in raw pixels, so it does not scale with density.
            mPaint.setStrokeWidth(7);
            mTextPaint = new TextPaint();
            mTextPaint.setColor(MainActivity.mColorMainText);
            mTextPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            mTextPaint.setTextSize(mTextSize);

            // The adapter is created after the first block is loaded, so getItemCount never sees a
            // null list.
            setCarried(MainApplication.mTbWinNo.winNoDao().getAllFromTo(mFrom, mTo));

            mAdapter = new UserAdapter();
            setListener();
            mRvList.setAdapter(mAdapter);
            // Restores the saved choice; by this point the change listener is attached, so this
            // also rebinds the rows.
            mCbCarried.setChecked(Setting.carriedLine);
        }
    }

    @Override
    public void onPause() {
        // Persists the checkbox on every pause; apply writes the preference asynchronously.
        Setting.carriedLine = mCbCarried.isChecked();
        MainActivity.PREFERENCES.edit().putBoolean("carriedLine", Setting.carriedLine).apply();
        super.onPause();
    }

    public void setListener() {
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Once mFrom has reached 0 no older block is requested, which ends paging.
                if (mFrom > 0) {
                    try {
                        // load the next (older) page once the last item is visible
                        if (mList.size() == Objects.requireNonNull((LinearLayoutManager) mRvList.getLayoutManager()).findLastVisibleItemPosition() + 1) {
                            // The indicators are hidden again in the finally block of this same
                            // callback, so they show only while the block loads synchronously.
                            mPbLoading.setVisibility(View.VISIBLE);
                            mTvLoading.setVisibility(View.VISIBLE);

                            // Steps both bounds down by 100, clamping mTo at 1 and mFrom at 0;
                            // from 2400..2500 the next request is 2300..2400, and from mTo 50 it
                            // becomes 0..1.
                            mTo -= 100;
                            if (mTo < 1)
                                mTo = 1;
                            mFrom = mTo - 100;
                            if (mFrom < 0)
                                mFrom = 0;

                            // A missing layout manager makes requireNonNull throw, and the empty
                            // catch then skips the load.
                            setCarried(MainApplication.mTbWinNo.winNoDao().getAllFromTo(mFrom, mTo));
                            mAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    } finally {
                        mPbLoading.setVisibility(View.GONE);
                        mTvLoading.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Rebinding every row redraws its bitmap with or without lines, following the new checkbox
        // state.
        mCbCarried.setOnCheckedChangeListener((buttonView, isChecked) -> mAdapter.notifyDataSetChanged());
    }

    /**
     * Null data adds nothing but still recomputes the carried fields of the existing entries.
     */
    public void setCarried(List<WinNoData> data) {
        if (mList == null)
            mList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                mList.add(new WinNoDataCarried(data.get(i)));
            }
        }

        // Walks from the last index down, so entry i+1's run counts are final before entry i reads
        // them. Recomputing the whole list after each append corrects entries at the old end,
        // which had no following entry when they were last computed.
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (i < mList.size() - 1 && mList.get(i + 1) != null) {
                mList.get(i).drwtNo1_bf_cnt = getCarriedCntBf(i, mList.get(i).drwtNo1);
                mList.get(i).drwtNo2_bf_cnt = getCarriedCntBf(i, mList.get(i).drwtNo2);
                mList.get(i).drwtNo3_bf_cnt = getCarriedCntBf(i, mList.get(i).drwtNo3);
                mList.get(i).drwtNo4_bf_cnt = getCarriedCntBf(i, mList.get(i).drwtNo4);
                mList.get(i).drwtNo5_bf_cnt = getCarriedCntBf(i, mList.get(i).drwtNo5);
                mList.get(i).drwtNo6_bf_cnt = getCarriedCntBf(i, mList.get(i).drwtNo6);
            }
            // The first entry has no previous entry, so its column fields keep their zero
            // defaults.
            if (i > 0 && mList.get(i - 1) != null) {
                mList.get(i).drwtNo1_af = getCarriedPositionAf(i, mList.get(i).drwtNo1);
                mList.get(i).drwtNo2_af = getCarriedPositionAf(i, mList.get(i).drwtNo2);
                mList.get(i).drwtNo3_af = getCarriedPositionAf(i, mList.get(i).drwtNo3);
                mList.get(i).drwtNo4_af = getCarriedPositionAf(i, mList.get(i).drwtNo4);
                mList.get(i).drwtNo5_af = getCarriedPositionAf(i, mList.get(i).drwtNo5);
                mList.get(i).drwtNo6_af = getCarriedPositionAf(i, mList.get(i).drwtNo6);
            }
        }
    }

    /**
     * Run count for number n at entry index: if n is in entry index+1, one more than that entry's
     * count for the same number, otherwise 0. With 7 in entries 0, 1 and 2 and no entry 3, the
     * counts come out 0 for entry 2, 1 for entry 1 and 2 for entry 0. Requires index+1 to be in
     * range.
     */
    public int getCarriedCntBf(int index, int n) {
        if (n == mList.get(index + 1).drwtNo1)
            return mList.get(index + 1).drwtNo1_bf_cnt + 1;
        else if (n == mList.get(index + 1).drwtNo2)
            return mList.get(index + 1).drwtNo2_bf_cnt + 1;
        else if (n == mList.get(index + 1).drwtNo3)
            return mList.get(index + 1).drwtNo3_bf_cnt + 1;
        else if (n == mList.get(index + 1).drwtNo4)
            return mList.get(index + 1).drwtNo4_bf_cnt + 1;
        else if (n == mList.get(index + 1).drwtNo5)
            return mList.get(index + 1).drwtNo5_bf_cnt + 1;
        else if (n == mList.get(index + 1).drwtNo6)
            return mList.get(index + 1).drwtNo6_bf_cnt + 1;
        else
            return 0;
    }

    /**
     * Returns the 1-based slot of n among the six numbers of entry index-1, or 0 when n is absent;
     * the first match wins. Requires index >= 1.
     */
    public int getCarriedPositionAf(int index, int n) {
        if (n == mList.get(index - 1).drwtNo1)
            return 1;
        else if (n == mList.get(index - 1).drwtNo2)
            return 2;
        else if (n == mList.get(index - 1).drwtNo3)
            return 3;
        else if (n == mList.get(index - 1).drwtNo4)
            return 4;
        else if (n == mList.get(index - 1).drwtNo5)
            return 5;
        else if (n == mList.get(index - 1).drwtNo6)
            return 6;
        else
            return 0;
    }

    /**
     * Draws a downward line and count label under each of the six numbers whose run count is
     * positive.
     */
    public void drawBfLine(int index, Canvas canvas) {
        if (mList.get(index).drwtNo1_bf_cnt > 0)
            drawBfLine(mCoordX1, mList.get(index).drwtNo1_bf_cnt, canvas);
        if (mList.get(index).drwtNo2_bf_cnt > 0)
            drawBfLine(mCoordX2, mList.get(index).drwtNo2_bf_cnt, canvas);
        if (mList.get(index).drwtNo3_bf_cnt > 0)
            drawBfLine(mCoordX3, mList.get(index).drwtNo3_bf_cnt, canvas);
        if (mList.get(index).drwtNo4_bf_cnt > 0)
            drawBfLine(mCoordX4, mList.get(index).drwtNo4_bf_cnt, canvas);
        if (mList.get(index).drwtNo5_bf_cnt > 0)
            drawBfLine(mCoordX5, mList.get(index).drwtNo5_bf_cnt, canvas);
        if (mList.get(index).drwtNo6_bf_cnt > 0)
            drawBfLine(mCoordX6, mList.get(index).drwtNo6_bf_cnt, canvas);
    }

    /**
     * Vertical line from the bitmap's bottom edge up to the row centre in the number's own column,
     * so it meets the line drawn at the top of the next row.
     */
    public void drawBfLine(float coordX, int n, Canvas canvas) {
        canvas.drawLine(
                coordX, mHeight, coordX, mCoordYCenter, mPaint);

        // Counts 1 to 10 use circled-digit characters; any larger count falls back to its decimal
        // text.
        String t = n == 1 ? "①" :
                n == 2 ? "②" :
                        n == 3 ? "③" :
                                n == 4 ? "④" :
                                        n == 5 ? "⑤" :
                                                n == 6 ? "⑥" :
                                                        n == 7 ? "⑦" :
                                                                n == 8 ? "⑧" :
                                                                        n == 9 ? "⑨" :
                                                                                n == 10 ? "⑩" :
                                                                                        String.valueOf(n);
        // The text baseline sits one pixel below the bitmap's bottom edge, so the label's glyphs
        // fill the space just above it.
        canvas.drawText(t, coordX + 1, mHeight + 1, mTextPaint);
    }

    /**
     * Draws, for each number found in the previous entry, a connector up toward that entry's
     * column.
     */
    public void drawAfLine(int index, Canvas canvas) {
        if (mList.get(index).drwtNo1_af > 0)
            drawAfLine(mCoordX1, mList.get(index).drwtNo1_af, canvas);
        if (mList.get(index).drwtNo2_af > 0)
            drawAfLine(mCoordX2, mList.get(index).drwtNo2_af, canvas);
        if (mList.get(index).drwtNo3_af > 0)
            drawAfLine(mCoordX3, mList.get(index).drwtNo3_af, canvas);
        if (mList.get(index).drwtNo4_af > 0)
            drawAfLine(mCoordX4, mList.get(index).drwtNo4_af, canvas);
        if (mList.get(index).drwtNo5_af > 0)
            drawAfLine(mCoordX5, mList.get(index).drwtNo5_af, canvas);
        if (mList.get(index).drwtNo6_af > 0)
            drawAfLine(mCoordX6, mList.get(index).drwtNo6_af, canvas);
    }

    /**
     * n is a slot from getCarriedPositionAf, 1 to 6; it selects the column where the number sits
     * in the previous entry, and any other value leaves the target x at 0.
     */
    public void drawAfLine(float coordX, int n, Canvas canvas) {
        float coordAfX = 0;
        if (n == 1)
            coordAfX = mCoordX1;
        else if (n == 2)
            coordAfX = mCoordX2;
        else if (n == 3)
            coordAfX = mCoordX3;
        else if (n == 4)
            coordAfX = mCoordX4;
        else if (n == 5)
            coordAfX = mCoordX5;
        else if (n == 6)
            coordAfX = mCoordX6;

        // Three segments: up from the centre to mCoordYLength, across to the target column, then
        // up to the top edge at y 0, where it meets that row's downward line.
        canvas.drawLines(new float[]{coordX, mCoordYCenter, coordX, mCoordYLength,
                coordX, mCoordYLength, coordAfX, mCoordYLength,
                coordAfX, mCoordYLength, coordAfX, 0}, mPaint);
    }

    @SuppressLint("NotifyDataSetChanged")
    public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {
        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.list_item_win_list, parent, false);
            return new UserViewHolder(view);
        }

        @Override
        public void onBindViewHolder(UserViewHolder holder, final int position) {
            F.setNumber(holder.getView().findViewById(R.id.tv_num1), mList.get(position).drwtNo1);
            F.setNumber(holder.getView().findViewById(R.id.tv_num2), mList.get(position).drwtNo2);
            F.setNumber(holder.getView().findViewById(R.id.tv_num3), mList.get(position).drwtNo3);
            F.setNumber(holder.getView().findViewById(R.id.tv_num4), mList.get(position).drwtNo4);
            F.setNumber(holder.getView().findViewById(R.id.tv_num5), mList.get(position).drwtNo5);
            F.setNumber(holder.getView().findViewById(R.id.tv_num6), mList.get(position).drwtNo6);

            TextView tvWinInfo = holder.getView().findViewById(R.id.tv_win_info);
            tvWinInfo.setText(getString(R.string.win_info, mList.get(position).drwNo, mList.get(position).drwNoDate));

            // Allocates a new full-width bitmap on every bind, sized from the shared mHeight;
            // RGB_565 has no alpha channel, so the background colour fills it opaquely.
            Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(MainActivity.mColorMainBackground);
            // With the checkbox off, the row keeps only its background colour.
            if (mCbCarried.isChecked()) {
                // The sums are positive only when at least one field is set, because the column
                // and count fields are never negative.
                if (mList.get(position).drwtNo1_af + mList.get(position).drwtNo2_af + mList.get(position).drwtNo3_af
                        + mList.get(position).drwtNo4_af + mList.get(position).drwtNo5_af + mList.get(position).drwtNo6_af > 0)
                    drawAfLine(position, canvas);
                if (mList.get(position).drwtNo1_bf_cnt + mList.get(position).drwtNo2_bf_cnt + mList.get(position).drwtNo3_bf_cnt
                        + mList.get(position).drwtNo4_bf_cnt + mList.get(position).drwtNo5_bf_cnt + mList.get(position).drwtNo6_bf_cnt > 0)
                    drawBfLine(position, canvas);
            }
            ((ImageView) holder.getView().findViewById(R.id.iv_background)).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class UserViewHolder extends RecyclerView.ViewHolder {
            public final RelativeLayout itemLayout;

            /**
             * Every holder it creates overwrites the shared mHeight and centre, so all rows are
             * painted with the height of the most recently created holder.
             */
            public UserViewHolder(View view) {
                super(view);
                itemLayout = view.findViewById(R.id.num_layout);
                // Zero is MeasureSpec.UNSPECIFIED with size 0, so the view reports its
                // unconstrained preferred height.
                view.measure(0, 0);
                mHeight = view.getMeasuredHeight();
                mCoordYCenter = mHeight / 2.0f;
            }

            /**
             * Returns the num_layout child rather than the item root, so bind lookups search only
             * within that layout.
             */
            public View getView() {
                return itemLayout;
            }
        }
    }

    /**
     * Adds to a draw the two values per number that the line drawing reads: a column (1 to 6) in
     * the previous list entry, and a run count toward later entries, 0 meaning none.
     */
    private class WinNoDataCarried extends WinNoData {
        public int drwtNo1_af;
        public int drwtNo1_bf_cnt;
        public int drwtNo2_af;
        public int drwtNo2_bf_cnt;
        public int drwtNo3_af;
        public int drwtNo3_bf_cnt;
        public int drwtNo4_af;
        public int drwtNo4_bf_cnt;
        public int drwtNo5_af;
        public int drwtNo5_bf_cnt;
        public int drwtNo6_af;
        public int drwtNo6_bf_cnt;

        /**
         * Copies only the draw number, date and six numbers from the source; no other WinNoData
         * fields are taken over.
         */
        public WinNoDataCarried(WinNoData d) {
            drwNo = d.drwNo;
            drwNoDate = d.drwNoDate;

            drwtNo1 = d.drwtNo1;
            drwtNo2 = d.drwtNo2;
            drwtNo3 = d.drwtNo3;
            drwtNo4 = d.drwtNo4;
            drwtNo5 = d.drwtNo5;
            drwtNo6 = d.drwtNo6;

            // Java already zeroes these int fields; these assignments only state the "not carried"
            // starting value explicitly.
            drwtNo1_af = 0;
            drwtNo1_bf_cnt = 0;
            drwtNo2_af = 0;
            drwtNo2_bf_cnt = 0;
            drwtNo3_af = 0;
            drwtNo3_bf_cnt = 0;
            drwtNo4_af = 0;
            drwtNo4_bf_cnt = 0;
            drwtNo5_af = 0;
            drwtNo5_bf_cnt = 0;
            drwtNo6_af = 0;
            drwtNo6_bf_cnt = 0;
        }
    }
}
