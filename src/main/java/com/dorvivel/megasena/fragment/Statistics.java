/*
 * Shows count statistics from past draws as a sortable list, with one list for each spinner
 * choice. On resume, create_statistics reads the draw total from the database. It then either
 * parses the cached static statisticsString or asks BaseDataBuild to build it, with initStatistics
 * as the callback. initStatistics fills eight count arrays from the text and hands off to
 * loadStatistics on the main thread, which turns the selected array into value and count pairs.
 * sortList orders those pairs, records the largest count for the bars and puts a placeholder
 * header pair at index 0. UserAdapter shows that header as sort controls and the other pairs as
 * rows that open a StatisticsDialog.
 */
package com.dorvivel.megasena.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.megasena.F;
import com.dorvivel.megasena.MainActivity;
import com.dorvivel.megasena.MainApplication;
import com.dorvivel.megasena.R;
import com.dorvivel.megasena.StatisticsDialog;
import com.dorvivel.megasena.database.WinNoData;
import com.dorvivel.megasena.http.BaseDataBuild;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.StringTokenizer;

public class Statistics extends Fragment {

    public AppCompatSpinner    mSpStatistics;
    public TextView            mDescription;
    public RecyclerView        mRvList;
    public UserAdapter         mAdapter;

    /**
     * Selected spinner position, 0 to 7. It picks the count array in loadStatistics and the header
     * title and row format in the adapter.
     */
    public int                 mKind;
    /**
     * 1 and 2 sort by value ascending and descending, 3 and 4 by count ascending and descending;
     * loadStatistics resets it to 4.
     */
    public int                 mSortDiv;
    /**
     * Largest count in mList, used as the maximum of every progress bar. Only the count sorts
     * update it, so the value sorts reuse the figure from the count sort that each loadStatistics
     * runs first.
     */
    public int                 mMaxCnt;
    /**
     * Denominator for each row's percentage; it is a float so the division in onBindViewHolder is
     * not integer division.
     */
    public float               mTotCalcCnt;
    /**
     * Draw total times DRAW_CNT, the denominator for kinds 0 and 1.
     */
    public int                 mTotNumCnt;
    /**
     * Highest draw number in the table, used as the number of draws.
     */
    public int                 mTotDrwCnt;
    /**
     * Pairs of {value, count}; after sortList, index 0 holds the {0, 0} placeholder that the
     * adapter shows as the header.
     */
    public ArrayList<int[]>    mList = new ArrayList<>();
    /**
     * Loaded from the database on the first row click and reused for every later dialog.
     */
    public ArrayList<WinNoData> mWinlistAll = null;

    public View    mThisView;

    /**
     * Shared by all instances; once it is non-empty, create_statistics parses it directly instead
     * of calling BaseDataBuild.
     */
    public static String statisticsString = "";
    /**
     * Set again in onCreateView so that each new view gets its adapter and spinner listener in the
     * next onResume.
     */
    private boolean mFirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mKind = 0;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mThisView = inflater.inflate(R.layout.frag_statistics, container, false);

        mSpStatistics = mThisView.findViewById(R.id.sp_statistics);
        // Restores the kind saved in onPause. The listener is not attached yet, so the list is
        // filled later, from onResume.
        mSpStatistics.setSelection(Setting.statTypeIdx);
        mDescription = mThisView.findViewById(R.id.tv_description);
        mRvList = mThisView.findViewById(R.id.rv_list);

        // Zero totals stand in until loadStatistics writes the real ones.
        mDescription.setText(getString(R.string.str_46, 0, 0));
        mFirst = true;

        return mThisView;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The adapter and the spinner listener are attached once per view. The statistics are still
        // rebuilt on every resume.
        if( mFirst) {
            mFirst = false;
            mAdapter = new UserAdapter();
            mRvList.setAdapter(mAdapter);
            addListener();
        }

        create_statistics(); // 필요할 때 마다 업데이트 해준다.
    }


    @Override
    public void onPause() {
        // Saves the chosen kind in the shared Setting field and in preferences, so onCreateView
        // can restore it.
        Setting.statTypeIdx = mSpStatistics.getSelectedItemPosition();
        MainActivity.PREFERENCES.edit().putInt("statTypeIdx", Setting.statTypeIdx).apply();
        super.onPause();
    }


    /**
     * A new selection rebuilds the list from the arrays already parsed; statisticsString is not
     * parsed again.
     */
    public void addListener(){

        mSpStatistics.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                loadStatistics();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Rebuilds mList from the count array of the selected kind. Kinds 0 and 1 divide by the number
     * of drawn numbers, the others by the number of draws: for 10 draws, a count of 3 shows 30%
     * under kinds 2 to 7 but 3 / (10 × DRAW_CNT) under kinds 0 and 1. Any position above 6 falls
     * to counts7.
     */
    public void loadStatistics() {
        mKind = mSpStatistics.getSelectedItemPosition();

        mList.clear();

        int [] counts;
        if( mKind == 0 ) {
            counts = counts0;
            mTotCalcCnt = mTotNumCnt;
            mDescription.setText(getString(R.string.str_46, mTotDrwCnt, mTotNumCnt));

        } else if( mKind == 1 ) {
            counts = counts1;
            mTotCalcCnt = mTotNumCnt;
            mDescription.setText(getString(R.string.str_46, mTotDrwCnt, mTotNumCnt));

        } else if( mKind == 2 ) {
            counts = counts2;
            mTotCalcCnt = mTotDrwCnt;
            mDescription.setText(getString(R.string.str_47, mTotDrwCnt    ));

        } else if( mKind == 3 ) {
            counts = counts3;
            mTotCalcCnt = mTotDrwCnt;
            mDescription.setText(getString(R.string.str_47, mTotDrwCnt    ));

        } else if( mKind == 4 ) {
            counts = counts4;
            mTotCalcCnt = mTotDrwCnt;
            mDescription.setText(getString(R.string.str_47, mTotDrwCnt    ));

        } else if( mKind == 5 ) {
            counts = counts5;
            mTotCalcCnt = mTotDrwCnt;
            mDescription.setText(getString(R.string.str_47, mTotDrwCnt    ));

        } else if( mKind == 6 ) {
            counts = counts6;
            mTotCalcCnt = mTotDrwCnt;
            mDescription.setText(getString(R.string.str_47, mTotDrwCnt    ));

        } else {
            counts = counts7;
            mTotCalcCnt = mTotDrwCnt;
            mDescription.setText(getString(R.string.str_47, mTotDrwCnt    ));
        }

        // Only values that occurred at least once become rows, and the array index is the value:
        // counts {0, 4, 0, 2} give {1, 4} and {3, 2}.
        for( int i = 0; i < counts.length; i++ ) {
            if( counts[i] > 0 ) {
                mList.add(new int[] {i, counts[i]});
            }
        }

        // Every reload starts sorted by count, highest first, which also sets mMaxCnt.
        mSortDiv = 4;
        sortList();
    }

    /**
     * The totals are read before parsing because loadStatistics uses them for the description and
     * the percentages.
     */
    public void create_statistics() {
        mTotDrwCnt = MainApplication.mTbWinNo.winNoDao().getMaxDrwNo();
        mTotNumCnt = mTotDrwCnt * MainActivity.DRAW_CNT;

        if( statisticsString != null && !statisticsString.isEmpty() ) {
            initStatistics();

        } else {
            // initStatistics moves its view work to the main thread when it is not called there,
            // so this callback does not need to run on it.
            new BaseDataBuild((MainActivity) requireActivity()).statisticsBuild(this::initStatistics);
        }
    }

    public void initStatistics() {

        try {

            if( statisticsString != null && !statisticsString.isEmpty() ) {
                // Each line has the form name:list, for example arr1:[5, 7]. Lines with other
                // names are ignored.
                StringTokenizer statTokenizer = new StringTokenizer(statisticsString, "\n");

                String[] strTokens;
                while( statTokenizer.hasMoreTokens() ) {
                    // A matching line with no colon, or with a list that is short or not numeric,
                    // throws. The catch then shows the error toast, and arrays parsed from earlier
                    // lines keep their new values.
                    strTokens = statTokenizer.nextToken().split(":");

                    if( "arr0".equals(strTokens[0]) ) {
                        setDefaultArr(counts0, strTokens[1]);

                    } else if( "arr1".equals(strTokens[0]) ) {
                        setDefaultArr(counts1, strTokens[1]);

                    } else if( "arr2".equals(strTokens[0]) ) {
                        setDefaultArr(counts2, strTokens[1]);

                    } else if( "arr3".equals(strTokens[0]) ) {
                        setDefaultArr(counts3, strTokens[1]);

                    } else if( "arr4".equals(strTokens[0]) ) {
                        setDefaultArr(counts4, strTokens[1]);

                    } else if( "arr5".equals(strTokens[0]) ) {
                        setDefaultArr(counts5, strTokens[1]);

                    } else if( "arr6".equals(strTokens[0]) ) {
                        setDefaultArr(counts6, strTokens[1]);

                    } else if( "arr7".equals(strTokens[0]) ) {
                        setDefaultArr(counts7, strTokens[1]);
                    }
                }

                // Called from onResume this runs on the main thread, but the BaseDataBuild
                // callback may not, and the views must be changed on the main thread.
                if( Looper.myLooper() == Looper.getMainLooper() ) {
                    loadStatistics();
                } else {
                    requireActivity().runOnUiThread(this::loadStatistics);
                }

            } else {
                // Reached when statisticsString is still empty after the build; the toast goes
                // through MAIN_EXECUTOR instead of being shown on the calling thread.
                MainActivity.MAIN_EXECUTOR.execute(() -> Toast.makeText(getContext(), R.string.error_init_statistics, Toast.LENGTH_LONG).show());
            }

        } catch(Exception e) {
            MainActivity.MAIN_EXECUTOR.execute(() -> Toast.makeText(getContext(), R.string.error_init_statistics, Toast.LENGTH_LONG).show());
        }
    }

    /**
     * Fills arr in place from text such as "[3, 0, 5]". Spaces and brackets are stripped, leaving
     * "3,0,5", which splits into {3, 0, 5}. Exactly arr.length tokens are read: extra ones are
     * ignored, and too few throw ArrayIndexOutOfBoundsException.
     */
    public void setDefaultArr(int [] arr, String data) {
        data = data.replace(" ", "");
        data = data.replace("[", "");
        data = data.replace("]", "");
        String [] tokens = data.split(",");
        for( int i = 0; i < arr.length; i++ ) {
            arr[i] = Integer.parseInt(tokens[i]);
        }
    }


    /**
     * Counts for each spinner kind, where the index is the value and the length is how many values
     * a kind can have. The same arrays are overwritten by each parse.
     */
    int[] counts0 = new int[61];
    int[] counts1 = new int[2];
    int[] counts2 = new int[7];
    int[] counts3 = new int[7];
    int[] counts4 = new int[6];
    int[] counts5 = new int[346];
    int[] counts6 = new int[42];
    int[] counts7 = new int[54];


    /**
     * A one-method, no-argument shape that a reference such as this::initStatistics fits.
     */
    public interface initStatistics{
        void init();
    }

    /**
     * Keeps the header placeholder out of the sort: it is removed if present, the list is sorted,
     * and the placeholder is inserted again at index 0.
     */
    public void sortList() {

        // An empty list returns before the header is added, so the adapter then has no rows at
        // all.
        if( mList == null || mList.isEmpty() )
            return;

        // The placeholder is recognized by its value {0, 0}. A real row never matches, because
        // loadStatistics drops zero counts.
        if( mList.get(0)[0] == 0 && mList.get(0)[1] == 0 ) {
            mList.remove(0);
        }

        if( mSortDiv == 1 ) {
            mList.sort(new Comparator<int[]>() {
                @Override
                public int compare(int[] o1, int[] o2) {
                    return Integer.compare(o1[0], o2[0]);
                }
            });

        } else if( mSortDiv == 2 ) {
            mList.sort(new Comparator<int[]>() {
                @Override
                public int compare(int[] o1, int[] o2) {
                    return Integer.compare(o2[0], o1[0]);
                }
            });

        } else if( mSortDiv == 3 ) {
            mList.sort(new Comparator<int[]>() {
                @Override
                public int compare(int[] o1, int[] o2) {
                    return Integer.compare(o1[1], o2[1]);
                }
            });
            // The sort is ascending by count, so the largest count is in the last element.
            mMaxCnt = mList.get(mList.size()-1)[1];

        } else if( mSortDiv == 4 ) {
            mList.sort(new Comparator<int[]>() {
                @Override
                public int compare(int[] o1, int[] o2) {
                    return Integer.compare(o2[1], o1[1]);
                }
            });
            mMaxCnt = mList.get(0)[1];
        }

        mList.add(0, new int[] { 0, 0 });
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Row 0 is the header built from the placeholder; every later row shows the pair at the same
     * index of mList.
     */
    public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder>
    {
        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // inflate layout
            View item_view;
            if( viewType == 0 ) {
                item_view = getLayoutInflater().inflate(R.layout.list_item_head_statistics, parent, false);
            } else {
                item_view = getLayoutInflater().inflate(R.layout.list_item_statistics, parent, false);
            }

            return new UserViewHolder(item_view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final UserViewHolder viewHolder, final int position) {

            if( position == 0 ) {
                switch( mKind ) {
                    case 0: ((TextView)viewHolder.getView().findViewById(R.id.tv_val)).setText(getString(R.string.str_35)); break;
                    case 1: ((TextView)viewHolder.getView().findViewById(R.id.tv_val)).setText(getString(R.string.str_41)); break;
                    case 2: ((TextView)viewHolder.getView().findViewById(R.id.tv_val)).setText(getString(R.string.str_44)); break;
                    case 3: ((TextView)viewHolder.getView().findViewById(R.id.tv_val)).setText(getString(R.string.str_102)); break;
                    case 4: ((TextView)viewHolder.getView().findViewById(R.id.tv_val)).setText(getString(R.string.str_103)); break;
                    case 5: ((TextView)viewHolder.getView().findViewById(R.id.tv_val)).setText(getString(R.string.str_6)); break;
                    case 6: ((TextView)viewHolder.getView().findViewById(R.id.tv_val)).setText(getString(R.string.str_7).trim()); break;
                    case 7: ((TextView)viewHolder.getView().findViewById(R.id.tv_val)).setText(getString(R.string.str_8)); break;
                }

                // The icons mark the active column and its direction; the other column gets the
                // neutral icon.
                if( mSortDiv == 1 ) {
                    ((ImageView)viewHolder.getView().findViewById(R.id.iv_sort_val)).setImageResource(R.drawable.ic_sort_up);
                    ((ImageView)viewHolder.getView().findViewById(R.id.iv_sort_cnt)).setImageResource(R.drawable.ic_sort_both);

                } else if( mSortDiv == 2 ) {
                    ((ImageView)viewHolder.getView().findViewById(R.id.iv_sort_val)).setImageResource(R.drawable.ic_sort_down);
                    ((ImageView)viewHolder.getView().findViewById(R.id.iv_sort_cnt)).setImageResource(R.drawable.ic_sort_both);

                } else if( mSortDiv == 3 ) {
                    ((ImageView)viewHolder.getView().findViewById(R.id.iv_sort_cnt)).setImageResource(R.drawable.ic_sort_up);
                    ((ImageView)viewHolder.getView().findViewById(R.id.iv_sort_val)).setImageResource(R.drawable.ic_sort_both);

                } else {
                    ((ImageView)viewHolder.getView().findViewById(R.id.iv_sort_cnt)).setImageResource(R.drawable.ic_sort_down);
                    ((ImageView)viewHolder.getView().findViewById(R.id.iv_sort_val)).setImageResource(R.drawable.ic_sort_both);
                }

                // val 정렬
                viewHolder.getView().findViewById(R.id.ll_val).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The value header switches between 1 and 2; coming from a count sort, it
                        // starts at ascending.
                        if( mSortDiv == 1 ) {
                            mSortDiv = 2;
                        } else {
                            mSortDiv = 1;
                        }
                        sortList();
                    }
                });

                // cnt 정렬
                viewHolder.getView().findViewById(R.id.ll_cnt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The count header switches between 3 and 4; coming from a value sort, it
                        // starts at ascending.
                        if( mSortDiv == 3 ) {
                            mSortDiv = 4;
                        } else {
                            mSortDiv = 3;
                        }
                        sortList();
                    }
                });

            } else {

                // Visibility is set both ways because a recycled view may come from a row of
                // another kind.
                if( mKind == 0 ) {
                    (viewHolder.getView().findViewById(R.id.tv_val)).setVisibility(View.GONE);
                    (viewHolder.getView().findViewById(R.id.tv_val_img)).setVisibility(View.VISIBLE);
                    F.setNumber(viewHolder.getView().findViewById(R.id.tv_val_img), mList.get(position)[0]);

                } else {
                    (viewHolder.getView().findViewById(R.id.tv_val)).setVisibility(View.VISIBLE);
                    (viewHolder.getView().findViewById(R.id.tv_val_img)).setVisibility(View.GONE);

                    // Kind 2 shows the value beside DRAW_CNT minus the value; kinds 3 and 4 format
                    // it with one string.
                    if( mKind == 1 ) {
                        ((TextView)(viewHolder.getView().findViewById(R.id.tv_val))).setText(getString(mList.get(position)[0] == 0 ? R.string.str_42 : R.string.str_43));

                    } else if( mKind == 2 ) {
                        ((TextView)(viewHolder.getView().findViewById(R.id.tv_val))).setText(getString(R.string.str_45, mList.get(position)[0], (MainActivity.DRAW_CNT - mList.get(position)[0])));

                    } else if( mKind == 3 || mKind == 4 ) {
                        ((TextView)(viewHolder.getView().findViewById(R.id.tv_val))).setText(getString(R.string.str_48, mList.get(position)[0]));

                    } else {
                        ((TextView)viewHolder.getView().findViewById(R.id.tv_val)).setText(String.valueOf(mList.get(position)[0]));
                    }
                }

                // Kind 0 hides tv_val, so only the text kinds reset its styling. Below, the bar is
                // scaled to mMaxCnt, and the percentage is count / mTotCalcCnt to one decimal: 123
                // / 2500 = 0.0492, times 1000 is 49.2, rounded to 49, divided by 10 gives 4.9.
                if( mKind != 0 ) {
                    (viewHolder.getView().findViewById(R.id.tv_val)).setBackgroundResource(0);
                    ((TextView)viewHolder.getView().findViewById(R.id.tv_val)).setTextColor(MainActivity.mColorMainText);
                }

                ((ProgressBar) viewHolder.getView().findViewById(R.id.pb_cnt)).setMax(mMaxCnt);
                ((ProgressBar) viewHolder.getView().findViewById(R.id.pb_cnt)).setProgress(mList.get(position)[1], false);

                ((TextView)viewHolder.getView().findViewById(R.id.tv_cnt)).setText(String.valueOf(mList.get(position)[1]) );

                ((TextView)viewHolder.getView().findViewById(R.id.tv_per)).setText(getString(R.string.per, (float)Math.round((mList.get(position)[1] / mTotCalcCnt) * 1000)/10f )  );

                // 리스트 이벤트 처리
                viewHolder.getView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The draw list is read once per fragment instance. The dialog value comes
                        // from getAdapterPosition at click time, because a re-sort can move rows
                        // after they are bound.
                        if( mWinlistAll == null ) {
                            mWinlistAll = (ArrayList<WinNoData>) MainApplication.mTbWinNo.winNoDao().getAll();
                        }

                        // 상세 다이얼로그 생성
                        StatisticsDialog dialog = new StatisticsDialog(requireActivity(), mKind, mList.get(viewHolder.getAdapterPosition())[0], mWinlistAll);
                        dialog.show();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 inflates the header layout and type 1 the item layout.
            return position == 0 ? 0 : 1;
        }

        public class UserViewHolder extends RecyclerView.ViewHolder{
            public final RelativeLayout itemLayout;

            public UserViewHolder(View itemView) {
                super(itemView);
                // Both row layouts must contain num_layout, since every lookup in onBindViewHolder
                // goes through it.
                itemLayout = itemView.findViewById(R.id.num_layout);
            }

            public View getView() {
                return itemLayout;
            }
        }
    }

}
