/*
 * Provides a settings screen for twelve number filters, plus static routines that apply those
 * filters to a six-number candidate set. The screen loads filter rows into checkboxes, spinners
 * and text fields in init, and writes them back to the filter table in onPause together with the
 * master switch preference. Before any set is checked, getFilter must run. It reloads the rows,
 * sets the bFilter flags and builds the shared static state: fixNum, exceptNum, fixIdx and the
 * weighted filterNum pool. chkFilter then tests each enabled range filter and calls the matching
 * filterNNum routine to move free slots. Last, it resolves duplicates and excepted numbers before
 * writing the set back.
 */
package com.dorvivel.megasena.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.dorvivel.megasena.F;
import com.dorvivel.megasena.FixNumDialog;
import com.dorvivel.megasena.MainActivity;
import com.dorvivel.megasena.MainApplication;
import com.dorvivel.megasena.ManualDialog;
import com.dorvivel.megasena.R;
import com.dorvivel.megasena.UserDialog;
import com.dorvivel.megasena.database.FilterDbData;
import com.dorvivel.megasena.database.SaveNoDataVo;
import com.dorvivel.megasena.database.WinNoData;

import java.util.ArrayList;
import java.util.List;

/**
 * The static members are shared by the screen instance and the generation routines. Values left by
 * one getFilter call stay in place until the next call replaces them.
 */
public class Filter extends Fragment {
    public View mThisView;
    /**
     * Reset to true for every newly inflated view, so onResume attaches that view's listeners
     * exactly once. Because of this, the setChecked and setSelection calls made by init run while
     * no listener is attached yet.
     */
    private boolean mFirst = true;

    /**
     * Written only by getFilter. Each flag takes its row's applyTf while the master switch is on,
     * and all flags are false while it is off. chkFilter does nothing when every flag is false.
     */
    public static boolean bFilter1,bFilter2,bFilter3,bFilter4,bFilter5,bFilter6,bFilter7,bFilter8,bFilter9,bFilter10,bFilter11,bFilter12;
    /**
     * Rows of the filter table, reloaded by both init and getFilter. onPause changes these same
     * objects and passes them to update.
     */
    public static List<FilterDbData> filterList;
    /**
     * fixNum and exceptNum hold the numbers parsed from the text of filters 1 and 2. filterNum is
     * the candidate pool: START_NUM to END_NUM once each, minus excepted and fixed numbers, plus
     * extra copies added by filters 4 and 5.
     */
    public static ArrayList<Integer> fixNum,exceptNum,filterNum;
    /**
     * Index of the last fixed slot, or -1 when there is none. Every adjusting routine changes only
     * slots with a higher index, so slots 0 to fixIdx are treated as holding the fixed numbers.
     * Example: the text "3, 17" gives fixIdx 1, so slots 2 to 5 may change.
     */
    public static int fixIdx=0;
    public static int seed1,seed2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mThisView = inflater.inflate(R.layout.frag_filter, container, false);
        // init fills the new view with stored values before mFirst is set. This way no listener
        // reacts to those programmatic changes.
        init();
        mFirst = true;

        return mThisView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mFirst) {
            mFirst = false;
            // Listeners are attached once per view, after init has applied the stored values in
            // onCreateView.
            addListener();

            // Shown only on the first resume of each created view, and only when
            // Setting.manualFilter is set.
            if (Setting.manualFilter)
                new ManualDialog(requireActivity(), null, 4).show();
        }
    }

    @Override
    public void onPause() {

        //필터적용 온오프
        Setting.filterApply = ((Switch)mThisView.findViewById(R.id.swt_filter_on)).isChecked();
        // getFilter and chkFilter read Setting.filterApply directly; the preference keeps the
        // value across launches.
        MainActivity.PREFERENCES.edit().putBoolean("filterApply", Setting.filterApply).apply();

        // Each row is refreshed from its own widgets, chosen by filterNo. Filters 1 and 2 keep
        // their text in value3, filters 3 to 5 keep only the checkbox, and filters 6 to 12 keep a
        // min/max spinner pair in value1 and value2. An id of -1 means that widget does not exist
        // for the filter.
        if ( filterList != null ) {
            //필터값 수집
            for (FilterDbData fdd : filterList) {
                switch (fdd.filterNo) {
                    case 1: getFilterValue(R.id.cbFilter1, -1, -1, R.id.tv_filter1, fdd); break;
                    case 2: getFilterValue(R.id.cbFilter2, -1, -1, R.id.tv_filter2, fdd); break;
                    case 3: getFilterValue(R.id.cbFilter3, -1, -1, -1, fdd); break;
                    case 4: getFilterValue(R.id.cbFilter4, -1, -1, -1, fdd); break;
                    case 5: getFilterValue(R.id.cbFilter5, -1, -1, -1, fdd); break;
                    case 6: getFilterValue(R.id.cbFilter6, R.id.sp_6_1, R.id.sp_6_2, -1, fdd); break;
                    case 7: getFilterValue(R.id.cbFilter7, R.id.sp_7_1, R.id.sp_7_2, -1, fdd); break;
                    case 8: getFilterValue(R.id.cbFilter8, R.id.sp_8_1, R.id.sp_8_2, -1, fdd); break;
                    case 9: getFilterValue(R.id.cbFilter9, R.id.sp_9_1, R.id.sp_9_2, -1, fdd); break;
                    case 10: getFilterValue(R.id.cbFilter10, R.id.sp_10_1, R.id.sp_10_2, -1, fdd); break;
                    case 11: getFilterValue(R.id.cbFilter11, R.id.sp_11_1, R.id.sp_11_2, -1, fdd); break;
                    case 12: getFilterValue(R.id.cbFilter12, R.id.sp_12_1, R.id.sp_12_2, -1, fdd); break;
                }
            }

            //필터값 저장
            FilterDbData[] arr = new FilterDbData[filterList.size()];
            filterList.toArray(arr);
            // Every row goes to update in one call, including rows whose widgets did not change.
            MainApplication.mTbFilterDb.filterDbDao().update(arr);
        }

        super.onPause();
    }

    public void init() {
        //필터적용
        ((Switch)mThisView.findViewById(R.id.swt_filter_on)).setChecked(Setting.filterApply);
        // iv_block is hidden while filtering is on and shown while it is off. After this, the
        // switch listener in addListener keeps it in step.
        if (Setting.filterApply)
            mThisView.findViewById(R.id.iv_block).setVisibility(View.GONE);
        else
            mThisView.findViewById(R.id.iv_block).setVisibility(View.VISIBLE);
        //필터값설정
        setSpinnerIndex(R.id.sp_6_1, 0, 6);
        // Both spinners of a pair get the same min to max range, and it matches the defaults that
        // filterBaseDataBuild writes for that filter, e.g. 21 to 345 for filter 8. The spinners
        // must be filled before setFilterValue looks up stored values in their adapters.
        setSpinnerIndex(R.id.sp_6_2, 0, 6);
        setSpinnerIndex(R.id.sp_7_1, 0, 6);
        setSpinnerIndex(R.id.sp_7_2, 0, 6);
        setSpinnerIndex(R.id.sp_8_1, 21, 345);
        setSpinnerIndex(R.id.sp_8_2, 21, 345);
        setSpinnerIndex(R.id.sp_9_1, 6, 41);
        setSpinnerIndex(R.id.sp_9_2, 6, 41);
        setSpinnerIndex(R.id.sp_10_1, 0, 53);
        setSpinnerIndex(R.id.sp_10_2, 0, 53);
        setSpinnerIndex(R.id.sp_11_1, 0, 6);
        setSpinnerIndex(R.id.sp_11_2, 0, 6);
        setSpinnerIndex(R.id.sp_12_1, 0, 5);
        setSpinnerIndex(R.id.sp_12_2, 0, 5);

        //기본필터 등록
        filterBaseDataBuild();

        //DB에서 필터값 설정
        filterList = MainApplication.mTbFilterDb.filterDbDao().getAll();
        // filterBaseDataBuild runs just before getAll, so on an empty table getAll returns the
        // twelve default rows instead of nothing.
        if ( filterList != null ) {
            for (FilterDbData fdd : filterList) {
                switch (fdd.filterNo) {
                    case 1: setFilterValue(R.id.cbFilter1, -1, -1, R.id.tv_filter1, fdd); break;
                    case 2: setFilterValue(R.id.cbFilter2, -1, -1, R.id.tv_filter2, fdd); break;
                    case 3: setFilterValue(R.id.cbFilter3, -1, -1, -1, fdd); break;
                    case 4: setFilterValue(R.id.cbFilter4, -1, -1, -1, fdd); break;
                    case 5: setFilterValue(R.id.cbFilter5, -1, -1, -1, fdd); break;
                    case 6: setFilterValue(R.id.cbFilter6, R.id.sp_6_1, R.id.sp_6_2, -1, fdd); break;
                    case 7: setFilterValue(R.id.cbFilter7, R.id.sp_7_1, R.id.sp_7_2, -1, fdd); break;
                    case 8: setFilterValue(R.id.cbFilter8, R.id.sp_8_1, R.id.sp_8_2, -1, fdd); break;
                    case 9: setFilterValue(R.id.cbFilter9, R.id.sp_9_1, R.id.sp_9_2, -1, fdd); break;
                    case 10: setFilterValue(R.id.cbFilter10, R.id.sp_10_1, R.id.sp_10_2, -1, fdd); break;
                    case 11: setFilterValue(R.id.cbFilter11, R.id.sp_11_1, R.id.sp_11_2, -1, fdd); break;
                    case 12: setFilterValue(R.id.cbFilter12, R.id.sp_12_1, R.id.sp_12_2, -1, fdd); break;
                }
            }
        }
    }

    /**
     * Inserts rows only when the table has zero rows, so existing settings are left alone. Both
     * init and getFilter call it, which means either path works against a fresh table.
     */
    public static void filterBaseDataBuild(){
        if ( MainApplication.mTbFilterDb.filterDbDao().getCount() == 0 ) { //기본 filterNo 목록 집어넣기
            FilterDbData[] arr = new FilterDbData[12];
            for (int i=0; i<arr.length; i++) {
                FilterDbData fdd = new FilterDbData();
                fdd.filterNo = i+1;
                //3번 필터만 기본 적용
                if ( fdd.filterNo == 3 )
                    fdd.applyTf = true;
                else
                    fdd.applyTf = false;
                // An empty value3 means filters 1 and 2 start with no numbers, and addFixNum and
                // addExceptNum then see length 0.
                fdd.value3 = "";
                // Range defaults equal the spinner ranges that init fills, so a range filter left
                // at its defaults spans the whole selectable range. Filters 1 to 5 do not use
                // value1 and value2, so they get 0 and 0.
                switch (fdd.filterNo) {
                    case 6:case 7: case 11:
                        fdd.value1 = 0; fdd.value2 = 6; break;
                    case 8:
                        fdd.value1 = 21; fdd.value2 = 345; break;
                    case 9:
                        fdd.value1 = 6; fdd.value2 = 41; break;
                    case 10:
                        fdd.value1 = 0; fdd.value2 = 53; break;
                    case 12:
                        fdd.value1 = 0; fdd.value2 = 5; break;
                    default:
                        fdd.value1 = 0; fdd.value2 = 0; break;
                }
                arr[i] = fdd;
            }
            MainApplication.mTbFilterDb.filterDbDao().insert(arr);
        }
    }

    //공통 스피너 함수
    public void setSpinnerIndex(int id, int min, int max){
        // The spinner content is built by F.setSpinnerIndex from the view's context and the given
        // min and max.
        F.setSpinnerIndex(getContext(), mThisView.findViewById(id), min, max);
    }
    //필터값 설정, id가 -1이면 건너뜀
    public void setFilterValue(int id1, int id2, int id3, int id4, FilterDbData fdd){
        if (id1 >= 0)
            ((CheckBox)mThisView.findViewById(id1)).setChecked(fdd.applyTf);
        if (id2 >= 0)
            ((AppCompatSpinner)mThisView.findViewById(id2)).setSelection(((ArrayAdapter)((AppCompatSpinner)mThisView.findViewById(id2)).getAdapter()).getPosition(fdd.value1),false);
        if (id3 >= 0)
            ((AppCompatSpinner)mThisView.findViewById(id3)).setSelection(((ArrayAdapter)((AppCompatSpinner)mThisView.findViewById(id3)).getAdapter()).getPosition(fdd.value2),false);
        if (id4 >= 0)
            ((TextView)mThisView.findViewById(id4)).setText(fdd.value3);
    }
    //필터값 수집
    public void getFilterValue(int id1, int id2, int id3, int id4, FilterDbData fdd){
        if (id1 >= 0)
            fdd.applyTf = ((CheckBox)mThisView.findViewById(id1)).isChecked();
        // The selected item's text is parsed back into an int, so every spinner item must print as
        // a plain integer. Otherwise parseInt throws NumberFormatException during onPause.
        if (id2 >= 0)
            fdd.value1 = Integer.parseInt(((AppCompatSpinner) mThisView.findViewById(id2)).getSelectedItem().toString());
        if (id3 >= 0)
            fdd.value2 = Integer.parseInt(((AppCompatSpinner)mThisView.findViewById(id3)).getSelectedItem().toString());
        if (id4 >= 0)
            fdd.value3 = ((TextView)mThisView.findViewById(id4)).getText().toString();
    }

    //리스너 정의
    public void addListener(){
        //필터적용여부 스위치
        ((Switch)mThisView.findViewById(R.id.swt_filter_on)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the overlay follows the switch here. Setting.filterApply is copied from the
                // switch later, in onPause.
                if (isChecked)
                    mThisView.findViewById(R.id.iv_block).setVisibility(View.GONE);
                else
                    mThisView.findViewById(R.id.iv_block).setVisibility(View.VISIBLE);
            }
        });
        // Tapping either number text opens the entry dialog. The dialog's result replaces that
        // text, and onPause stores it as value3.
        mThisView.findViewById(R.id.tv_filter1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter1Dialog();
            }
        });
        mThisView.findViewById(R.id.tv_filter2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter2Dialog();
            }
        });
        setChkValueListener(R.id.sp_6_1, R.id.sp_6_2); //1번값이 2번값보다 크지 않도록 처리
        setChkValueListener(R.id.sp_7_1, R.id.sp_7_2);
        setChkValueListener(R.id.sp_8_1, R.id.sp_8_2);
        setChkValueListener(R.id.sp_9_1, R.id.sp_9_2);
        setChkValueListener(R.id.sp_10_1, R.id.sp_10_2);
        setChkValueListener(R.id.sp_11_1, R.id.sp_11_2);
        setChkValueListener(R.id.sp_12_1, R.id.sp_12_2);
    }

    /**
     * Keeps the min spinner id1 from going above the max spinner id2. When a change breaks that
     * order, a notice is shown and the spinner that changed is snapped to the other spinner's
     * position. This relies on both spinners listing the same items in the same order, which init
     * gives them.
     */
    public void setChkValueListener(int id1, int id2){
        AppCompatSpinner sp1 = mThisView.findViewById(id1);
        AppCompatSpinner sp2 = mThisView.findViewById(id2);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Returns early when either spinner has no selection, so parseInt is never given a
                // null item.
                if (sp1.getSelectedItem() == null || sp2.getSelectedItem() == null) return;
                // A min at position 0 is exempt from the order check. Example: if max shows 4 and
                // min is changed to 6 at a non-zero position, the notice appears and min moves to
                // max's position. After that both show 4, so the check passes.
                if ( sp1.getSelectedItemPosition() != 0 && Integer.parseInt(sp1.getSelectedItem().toString()) > Integer.parseInt(sp2.getSelectedItem().toString())) {
                    new UserDialog(requireActivity(), getString(R.string.info), getString(R.string.str_99), getString(R.string.ok), null).show();
                    sp1.setSelection(sp2.getSelectedItemPosition(), false);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (sp1.getSelectedItem() == null || sp2.getSelectedItem() == null) return;
                // Mirror of the min check, with the max spinner's last position exempt.
                if ( sp2.getSelectedItemPosition() != sp2.getAdapter().getCount()-1 && Integer.parseInt(sp1.getSelectedItem().toString()) > Integer.parseInt(sp2.getSelectedItem().toString())) {
                    new UserDialog(requireActivity(), getString(R.string.info), getString(R.string.str_100), getString(R.string.ok), null).show();
                    sp2.setSelection(sp1.getSelectedItemPosition(), false);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    //고정수 입력
    public void filter1Dialog() {
        FixNumDialog.DialogResult dr = new FixNumDialog.DialogResult() {
            @Override
            public void psResult(String s) {
                // A null result leaves the text unchanged; any non-null string replaces it as
                // given.
                if (null != s)
                    ((TextView)mThisView.findViewById(R.id.tv_filter1)).setText(s);
            }
        };
        // The current text of tv_filter1 is handed to the dialog, and the answer comes back
        // through psResult above.
        FixNumDialog fnd = new FixNumDialog(requireActivity(), dr, 5, ((TextView)mThisView.findViewById(R.id.tv_filter1)).getText().toString());
        fnd.show();
    }
    //제외수 입력
    public void filter2Dialog() {
        FixNumDialog.DialogResult dr = new FixNumDialog.DialogResult() {
            @Override
            public void psResult(String s) {
                if (null != s)
                    ((TextView)mThisView.findViewById(R.id.tv_filter2)).setText(s);
            }
        };
        // Same flow as filter1Dialog, writing into tv_filter2; addExceptNum later parses that
        // text.
        FixNumDialog fnd = new FixNumDialog(requireActivity(), dr, 53, ((TextView)mThisView.findViewById(R.id.tv_filter2)).getText().toString());
        fnd.show();
    }

    //로또로직 시작전 필터 처리를 위한 배열과 고정,제외수 설정
    public static void getFilter(){
        //필터기본 등록
        filterBaseDataBuild();
        //필터정보 조회
        filterList = MainApplication.mTbFilterDb.filterDbDao().getAll();
        //필터설정 미사용시 개별 필터 미사용
        if (Setting.filterApply && filterList != null) {
            // A flag is set only when a row with its filterNo is present. A flag with no matching
            // row keeps whatever an earlier call left in it.
            for (FilterDbData fdd : filterList) {
                //필터적용 체크
                if (fdd.filterNo == 1) bFilter1 = fdd.applyTf;
                if (fdd.filterNo == 2) bFilter2 = fdd.applyTf;
                if (fdd.filterNo == 3) bFilter3 = fdd.applyTf;
                if (fdd.filterNo == 4) bFilter4 = fdd.applyTf;
                if (fdd.filterNo == 5) bFilter5 = fdd.applyTf;
                if (fdd.filterNo == 6) bFilter6 = fdd.applyTf;
                if (fdd.filterNo == 7) bFilter7 = fdd.applyTf;
                if (fdd.filterNo == 8) bFilter8 = fdd.applyTf;
                if (fdd.filterNo == 9) bFilter9 = fdd.applyTf;
                if (fdd.filterNo == 10) bFilter10 = fdd.applyTf;
                if (fdd.filterNo == 11) bFilter11 = fdd.applyTf;
                if (fdd.filterNo == 12) bFilter12 = fdd.applyTf;
            }
        } else {
            // With every flag cleared, addFixNum and addExceptNum below receive null. That empties
            // fixNum and exceptNum and sets fixIdx to -1.
            bFilter1 = bFilter2 = bFilter3 = bFilter4 = bFilter5
                    = bFilter6 = bFilter7 = bFilter8 = bFilter9
                    = bFilter10 = bFilter11 = bFilter12 = false;
        }
        // The pool is rebuilt on every call, starting with each number from START_NUM to END_NUM
        // exactly once.
        if (filterNum == null) filterNum = new ArrayList<Integer>();
        else filterNum.clear();
        for (int i = MainActivity.START_NUM; i <= MainActivity.END_NUM; i++) filterNum.add(i);

        //제외수,고정수 설정 : 필터를 적용할때 제외수와 고정수를 적용한후 나머지 수에 대해 필터 적용한다
        addFixNum(bFilter1 ? filterList.get(0) : null);
        // addFixNum must run before addExceptNum, because addExceptNum removes both excepted and
        // fixed numbers from filterNum. get(0) and get(1) are read as filters 1 and 2, so getAll
        // has to return rows in filterNo order.
        addExceptNum(bFilter2 ? filterList.get(1) : null);
        // Draw-frequency counts are needed only for hot and cold weighting, so they are built only
        // when filter 4 or 5 is on.
        if (bFilter4 || bFilter5) {
            //전체회차에서 번호별 나온 횟수 구하기
            List<WinNoData> totList = MainApplication.mTbWinNo.winNoDao().getAll();
            // no[k] counts how often number k+1 appears across all stored draws. Every drawn
            // number must lie between 1 and END_NUM for its index to be valid.
            int[] no = new int[MainActivity.END_NUM];
            int[] drwtNo;
            for (WinNoData wnd : totList) {
                drwtNo = new int[MainActivity.DRAW_CNT];
                drwtNo[0] = wnd.drwtNo1;
                drwtNo[1] = wnd.drwtNo2;
                drwtNo[2] = wnd.drwtNo3;
                drwtNo[3] = wnd.drwtNo4;
                drwtNo[4] = wnd.drwtNo5;
                drwtNo[5] = wnd.drwtNo6;
                for (int i = 0; i < MainActivity.DRAW_CNT; i++) {
                    no[drwtNo[i] - 1]++;
                }
            }

            //나온 번호만 모아서 횟수순 정렬
            List<int[]> pwrNum = new ArrayList<int[]>();
            // Numbers never drawn are left out, so pwrNum can hold fewer than END_NUM entries.
            for (int i = 0; i < MainActivity.END_NUM; i++) {
                if (no[i] > 0)
                    pwrNum.add(new int[]{i + 1, no[i]});  //번호와 나온횟수 저장
            }
            // The sort puts the highest count first. List.sort is stable, so numbers with equal
            // counts keep ascending order.
            pwrNum.sort((o1, o2) -> Integer.compare(o2[1], o1[1])); //sorting

            // Rank i counts every entry, fixed and excepted ones included. Those are skipped
            // without shifting later ranks. Example: if rank 2 is fixed, ranks 0, 1, 3 and 4 each
            // get two copies and ranks 5 to 9 get one copy.
            for (int i = 0; i < pwrNum.size(); i++) {
                //고정수,제외수 제외 처리
                if (fixNum.contains(pwrNum.get(i)[0]) || exceptNum.contains(pwrNum.get(i)[0])) continue;

                //핫번호, 리스트에서 5개, 10개까지
                if (bFilter4) {
                    if (i < 5) { //2번 넣음(가중치)
                        filterNum.add(pwrNum.get(i)[0]);
                        filterNum.add(pwrNum.get(i)[0]);
                    } else if (i < 10) { //1번 넣음
                        filterNum.add(pwrNum.get(i)[0]);
                    }
                }
                //콜드번호
                if (bFilter5) {
                    // Cold weighting uses the fixed ranks 50 to 59 of the sorted list. If fewer
                    // numbers have ever been drawn, some or all of those ranks do not exist and no
                    // cold copies are added.
                    if (i >= 55 && i < 60) { //2번 넣음(가중치)
                        filterNum.add(pwrNum.get(i)[0]);
                        filterNum.add(pwrNum.get(i)[0]);
                    } else if (i >= 50 && i < 55) { //1번 넣음
                        filterNum.add(pwrNum.get(i)[0]);
                    }
                }
            }
        }
    }

    /**
     * Changes the set in place, and only when the master switch and at least one flag are on; it
     * uses the state that getFilter built. Only one if-block can match a given row, so the filters
     * run in the order the rows appear in filterList, not in the order written below. Each filter
     * is checked once, against the set as earlier steps left it. Filters 1 to 5 have no step here;
     * they act through the pool and through the exceptNum test below.
     */
    public static void chkFilter(SaveNoDataVo svd){
        if (Setting.filterApply &&
                (bFilter1||bFilter2||bFilter3||bFilter4||bFilter5||bFilter6||bFilter7||bFilter8||bFilter9||
                        bFilter10||bFilter11||bFilter12)) {

            // The filter routines all work on this copy, and the results are copied back into svd
            // at the end.
            int[] iniVal = new int[]{svd.drwtNo1, svd.drwtNo2, svd.drwtNo3, svd.drwtNo4, svd.drwtNo5, svd.drwtNo6};
            if ( filterList != null ) {
                for (FilterDbData fdd : filterList) {
                    //12.연속번호
                    if (fdd.filterNo == 12 && fdd.applyTf && !chkFilter12(fdd, iniVal)) { //필터를 통과하지 못하면 값조정
                        filter12Num(fdd, iniVal);
                    }
                    //9.첫수분포
                    if (fdd.filterNo == 9 && fdd.applyTf && !chkFilter9(fdd, iniVal)) {
                        filter9Num(fdd, iniVal);
                    }
                    //10.끝수분포
                    if (fdd.filterNo == 10 && fdd.applyTf && !chkFilter10(fdd, iniVal)) {
                        filter10Num(fdd, iniVal);
                    }
                    //11.이월
                    if (fdd.filterNo == 11 && fdd.applyTf && !chkFilter11(fdd, iniVal)) {
                        filter11Num(fdd, iniVal);
                    }
                    //6.홀수 ex. 0 or 1~6
                    if (fdd.filterNo == 6 && fdd.applyTf && !chkFilter6(fdd, iniVal)) {
                        filter6Num(fdd, iniVal);
                    }
                    //7.짝수 ex. 0 or 1~6
                    if (fdd.filterNo == 7 && fdd.applyTf && !chkFilter7(fdd, iniVal)) {
                        filter7Num(fdd, iniVal);
                    }
                    //8.총합 ex. 21~345
                    if (fdd.filterNo == 8 && fdd.applyTf && !chkFilter8(fdd, iniVal)) {
                        filter8Num(fdd, iniVal);
                    }
                }
                //고정수 이후 번호 중 중복된 번호는 다음 번호로 변경
                int candidateNo;
                // Only slots after fixIdx are examined, so a fixed number stays where it is and a
                // later slot holding the same number is moved instead.
                for(int i=0; i<MainActivity.DRAW_CNT; i++){
                    if ( i > fixIdx ) {
                        candidateNo = iniVal[i]; //현재번호
                        // Any later slot equal to another slot, or excepted, is stepped with
                        // F.addNum until it is unique and allowed, since the filter steps above
                        // can end their retries on a number already in the set.
                        while (F.containsExceptSelf(iniVal, candidateNo, i) || exceptNum.contains(candidateNo)) {
                            candidateNo = F.addNum(candidateNo, 1);
                        }
                        if (iniVal[i] != candidateNo) {
                            iniVal[i] = candidateNo;
                        }
                    }
                }
                //결과를 객체에 반영
                svd.drwtNo1 = iniVal[0];
                svd.drwtNo2 = iniVal[1];
                svd.drwtNo3 = iniVal[2];
                svd.drwtNo4 = iniVal[3];
                svd.drwtNo5 = iniVal[4];
                svd.drwtNo6 = iniVal[5];
            }
        }
    }

    //고정수 설정
    public static void addFixNum(FilterDbData fdb){
        // The list is cleared and reused rather than replaced, so a null or empty row leaves
        // fixNum empty.
        if (fixNum == null) fixNum = new ArrayList<Integer>();
        else fixNum.clear();

        // Spaces are removed and the text is split on commas: "3, 17, 25" gives [3, 17, 25] and
        // fixIdx 2. split drops a trailing empty piece, but a doubled comma leaves an empty piece,
        // which parseInt rejects with NumberFormatException.
        if (fdb != null && (fdb.value3 != null) && fdb.value3.length() > 0) {
            String[] arr = fdb.value3.replace(" ", "").split(",");
            for (String s : arr) fixNum.add(Integer.parseInt(s));
            fixIdx = arr.length - 1;
        } else {
            fixIdx = -1;
        }
    }
    //제외수 설정
    public static void addExceptNum(FilterDbData fdb){
        // Must run after filterNum is filled and after addFixNum, because it removes numbers from
        // the pool and reads fixNum.
        if (exceptNum == null) exceptNum = new ArrayList<Integer>();
        else exceptNum.clear();
        if (fdb != null && (fdb.value3 != null) && fdb.value3.length() > 0) {
            String[] arr = fdb.value3.replace(" ", "").split(",");
            for (String s : arr){
                exceptNum.add(Integer.parseInt(s)); //나중에 필터적용할때 사용
                // remove(Integer.valueOf(s)) removes by value, not by index, and only the first
                // match. At this point each number is in the pool once, because the hot and cold
                // copies are added later.
                filterNum.remove(Integer.valueOf(s));
            }
        }
        //고정수 필터대상에서 삭제
        if (fixNum != null && fixNum.size() > 0) {
            // Fixed numbers leave the pool even when filter 2 is off. fixNum is empty when filter
            // 1 is off.
            for (Integer no : fixNum) filterNum.remove(no);
        }
    }

    //6.홀수
    public static void filter6Num(FilterDbData fdd, int[] iniVal){
        int oddCnt = F.odd(iniVal);
        //홀수개수가 더 크면
        if (fdd.value2 < oddCnt) {
            // Changes only as many slots as needed, front to back after fixIdx. Example: with
            // range 2 to 3 and five odd numbers, chgNo is 2. The first two odd free slots are each
            // stepped up with F.addNum until the result is even, not already in the set and not
            // excepted.
            int arrIdxCnt = 0;
            int specNo;
            int chgNo = oddCnt - fdd.value2;
            int chgCnt = 0;
            //앞에서부터 홀수를 다음 짝수로 변경
            for(int i=0; i<MainActivity.DRAW_CNT; i++) {
                if ( i > fixIdx ) {
                    specNo = iniVal[i]; //현재번호
                    if (specNo % 2 == 1) {
                        do {
                            specNo = F.addNum(specNo, 1);
                            // arrIdxCnt is shared by every slot in this call. Once more than 10
                            // steps have been spent in total, each later change stops after one
                            // step and keeps that value whatever its parity. The final pass in
                            // chkFilter then moves any duplicate or excepted result.
                            if (arrIdxCnt > 10) break;
                            arrIdxCnt++;
                        } while (specNo % 2 == 1 || F.contains(iniVal, specNo) || exceptNum.contains(specNo));
                        iniVal[i] = specNo;
                        chgCnt++;
                        if (chgCnt >= chgNo) break;
                    }
                }
            }
        } else if (oddCnt < fdd.value1) {
            //짝수개수가 더 크면
            int specNo;
            // Odd count below value1: the first chgNo even free slots are stepped up to an odd,
            // unused and not excepted number, with the same shared step limit.
            int chgNo = fdd.value1 - oddCnt;
            int chgCnt = 0;
            int arrIdxCnt = 0;
            //앞에서부터 짝수를 다음 홀수로 변경
            for(int i=0; i<MainActivity.DRAW_CNT; i++) {
                if ( i > fixIdx ) {
                    specNo = iniVal[i]; //현재번호
                    if (specNo % 2 == 0) {
                        do {
                            specNo = F.addNum(specNo, 1);
                            if (arrIdxCnt > 10) break;
                            arrIdxCnt++;
                        } while (specNo % 2 == 0 || F.contains(iniVal, specNo) || exceptNum.contains(specNo));
                        iniVal[i] = specNo;
                        chgCnt++;
                        if (chgCnt >= chgNo) break;
                    }
                }
            }
        }
    }
    //7.짝수
    public static void filter7Num(FilterDbData fdd, int[] iniVal){
        // Mirror of filter6Num with the parities swapped, driven by the even count.
        int evenCnt = F.even(iniVal);
        //짝수개수가 더 크면
        if (fdd.value2 < evenCnt) {
            int arrIdxCnt = 0;
            int specNo;
            int chgNo = evenCnt - fdd.value2;
            int chgCnt = 0;
            //앞에서부터 짝수를 다음 홀수로 변경
            for(int i=0; i<MainActivity.DRAW_CNT; i++) {
                if ( i > fixIdx ) {
                    specNo = iniVal[i]; //현재번호
                    if (specNo % 2 == 0) {
                        do {
                            specNo = F.addNum(specNo, 1);
                            if (arrIdxCnt > 10) break;
                            arrIdxCnt++;
                        } while (specNo % 2 == 0 || F.contains(iniVal, specNo) || exceptNum.contains(specNo));
                        iniVal[i] = specNo;
                        chgCnt++;
                        if (chgCnt >= chgNo) break;
                    }
                }
            }
        } else if (evenCnt < fdd.value1) {
            //홀수개수가 더 크면
            int specNo;
            int chgNo = fdd.value1 - evenCnt;
            int chgCnt = 0;
            int arrIdxCnt = 0;
            //앞에서부터 홀수를 다음 짝수로 변경
            for(int i=0; i<MainActivity.DRAW_CNT; i++) {
                if ( i > fixIdx ) {
                    specNo = iniVal[i]; //현재번호
                    if (specNo % 2 == 1) {
                        do {
                            specNo = F.addNum(specNo, 1);
                            if (arrIdxCnt > 10) break;
                            arrIdxCnt++;
                        } while (specNo % 2 == 1 || F.contains(iniVal, specNo) || exceptNum.contains(specNo));
                        iniVal[i] = specNo;
                        chgCnt++;
                        if (chgCnt >= chgNo) break;
                    }
                }
            }
        }
    }
    //8.총합
    public static void filter8Num(FilterDbData fdd, int[] iniVal){
        int sumAll = F.sumAll(iniVal);

        if (fdd.value2 < sumAll) {
            //총합이 큼, 최대값을 5씩 줄여가며 뒤에서부터 변경
            int specNo;
            // Sum too large: the bound runs 60, 55, and so on down to 10. For each bound, slots 5
            // down to fixIdx+1 are replaced with F.getRandom(maxValue, arrIdx, 1, maxValue). The
            // method returns as soon as the sum is at most value2.
            int randomRangeCnt = 0;
            for (int maxValue = 60; maxValue >= 6; maxValue -= 5) {
                for (int arrIdx = 5; arrIdx >= 0; arrIdx--) {
                    if ( arrIdx > fixIdx ) {
                        do {
                            specNo = F.getRandom(maxValue, arrIdx, 1, maxValue);
                            // randomRangeCnt is shared by the whole call. After it passes 10, each
                            // draw is taken without a retry and may repeat or be excepted until
                            // chkFilter's final pass.
                            if (randomRangeCnt > 10) break;
                            randomRangeCnt++;
                        } while (F.contains(iniVal, specNo) || exceptNum.contains(specNo));
                        //만족시 함수 종료-----------------------------------
                        iniVal[arrIdx] = specNo;
                        if (fdd.value2 >= F.sumAll(iniVal)) return;
                    }
                }
            }
        } else if (sumAll < fdd.value1) {
            //총합이 작음, 최소값을 5씩 늘려가며 앞에서부터 변경
            int specNo;
            // Sum too small: the lower limit runs 1, 6, and so on up to 56. Slots are replaced
            // front to back with draws up to 60, returning once the sum reaches value1.
            int randomRangeCnt = 0;
            for (int minValue = 1; minValue <= 60; minValue += 5) {
                for (int arrIdx = 0; arrIdx < MainActivity.DRAW_CNT; arrIdx++) {
                    if ( arrIdx > fixIdx ) {
                        do {
                            specNo = F.getRandom(minValue, arrIdx, minValue, 60);
                            if (randomRangeCnt > 10) break;
                            randomRangeCnt++;
                        } while (F.contains(iniVal, specNo) || exceptNum.contains(specNo));
                        //만족시 함수 종료-----------------------------------
                        iniVal[arrIdx] = specNo;
                        if (fdd.value1 <= F.sumAll(iniVal)) return;
                    }
                }
            }
        }
    }
    //9.첫수분포
    public static void filter9Num(FilterDbData fdd, int[] iniVal){
        int front = F.sumFront(iniVal); //첫수분포의 합 구하기
        int specNo;
        // Up to three passes over the free slots; the F.sumFront value is re-checked after every
        // changed slot, so the method can return partway through a pass.
        if (fdd.value2 < front) {
            //설정값보다 크면 10씩 줄이고, 중복이면 1씩 더 줄임
            int randomRangeCnt = 0;
            for (int r = 0; r < 3; r++) {
                for(int i=0; i<MainActivity.DRAW_CNT; i++) {
                    if ( i > fixIdx ) {
                        // Each step moves the slot down by 10 with F.addNum, then by 1 more at a
                        // time while the result is already in the set or excepted. The retry count
                        // is shared across the call, as in the other filters.
                        specNo = F.addNum(iniVal[i], -10);
                        while (F.contains(iniVal, specNo) || exceptNum.contains(specNo)) {
                            specNo = F.addNum(specNo, -1);
                            if (randomRangeCnt > 10) break;
                            randomRangeCnt++;
                        }
                        iniVal[i] = specNo;
                        if (fdd.value2 >= F.sumFront(iniVal)) return;
                    }
                }
            }
        } else if (front < fdd.value1) {
            //설정값보다 작으면 10씩 늘리고, 중복이면 1씩 더 늘림
            int randomRangeCnt = 0;
            for (int r = 0; r < 3; r++) {
                for(int i=0; i<MainActivity.DRAW_CNT; i++) {
                    if ( i > fixIdx ) {
                        // Upward mirror: the slot is stepped up by 10, then by 1 at a time past
                        // used or excepted numbers.
                        specNo = F.addNum(iniVal[i], 10);
                        while (F.contains(iniVal, specNo) || exceptNum.contains(specNo)) {
                            specNo = F.addNum(specNo, 1);
                            if (randomRangeCnt > 10) break;
                            randomRangeCnt++;
                        }
                        //만족시 함수 종료-----------------------------------
                        iniVal[i] = specNo;
                        if (fdd.value1 <= F.sumFront(iniVal)) return;
                    }
                }
            }
        }
    }
    //10.끝수분포
    public static void filter10Num(FilterDbData fdd, int[] iniVal){
        int back = F.sumBack(iniVal); //끝수분포의 합 구하기
        int specNo;
        if (fdd.value2 < back) {
            //설정값보다 크면 1씩 줄임
            int randomRangeCnt = 0;
            // Up to ten passes. Within a pass, a free slot below 10 or a multiple of 10 ends that
            // pass, so the slots after it are not reached in that pass.
            for (int r = 0; r < 10; r++) {
                for(int i=0; i<MainActivity.DRAW_CNT; i++) {
                    if ( i > fixIdx ) {
                        specNo = iniVal[i];
                        if (specNo < 10 || specNo % 10 == 0) break; //10미만 또는 10단위수를 만나면 이번 회차 종료
                        specNo = F.addNum(specNo, -1);
                        while (F.contains(iniVal, specNo) || exceptNum.contains(specNo)) {
                            specNo = F.addNum(specNo, -1);
                            if (randomRangeCnt > 10) break;
                            randomRangeCnt++;
                        }
                        iniVal[i] = specNo;
                        // While the F.sumBack value is still above value2, continue moves on to
                        // the next free slot; once it is not, the method returns.
                        if (fdd.value2 < F.sumBack(iniVal)) continue; //끝수 합이 아직 큼
                        return;
                    }
                }
                if (fdd.value2 >= F.sumBack(iniVal)) {
                    return;
                }
            }
        } else if (back < fdd.value1) {
            //설정값보다 작으면 1씩 늘림
            int randomRangeCnt = 0;
            for (int r = 0; r < 10; r++) {
                for(int i=0; i<MainActivity.DRAW_CNT; i++) {
                    if ( i > fixIdx ) {
                        specNo = iniVal[i];
                        // A free slot of 10 or more ending in 9 ends this pass.
                        if (specNo >= 10 && specNo % 10 == 9) break; //끝자리가 9인 수를 만나면 이번 회차 종료
                        specNo = F.addNum(specNo, 1);
                        while (F.contains(iniVal, specNo) || exceptNum.contains(specNo)) {
                            specNo = F.addNum(specNo, 1);
                            if (randomRangeCnt > 10) break;
                            randomRangeCnt++;
                        }
                        iniVal[i] = specNo;
                        // Unlike the decreasing branch, reaching value1 only breaks out of the
                        // pass, and the check after the pass then returns.
                        if (fdd.value1 <= F.sumBack(iniVal)) break;
                    }
                }
                if (fdd.value1 <= F.sumBack(iniVal)) {
                    return;
                }
            }
        }
    }
    //11.이월수
    public static void filter11Num(FilterDbData fdd, int[] iniVal) {
        int specNo;
        // The carry count is always measured against draw mMaxDrwNo + 1, the same draw that
        // chkFilter11 uses.
        int nextDrwNo = MainActivity.mMaxDrwNo + 1;

        int carry = F.carried(nextDrwNo, iniVal);
        if (fdd.value2 < carry) {     //이월수가 많음
            int randomRangeCnt = 0;
            int r = 0; //변경 시도 횟수는 전체 자리에서 공유
            for(int i=0; i<MainActivity.DRAW_CNT; i++) {
                if ( i > fixIdx ) {
                    // Each free slot is stepped up by 1, past used or excepted numbers, until
                    // F.carried drops below the tracked carry. A step that succeeds breaks before
                    // r is incremented, so r counts only failed steps. Once 60 are spent, the
                    // remaining slots are skipped.
                    for (; r < 60; r++) {
                        specNo = F.addNum(iniVal[i], 1);
                        while (F.contains(iniVal, specNo) || exceptNum.contains(specNo)) {
                            specNo = F.addNum(specNo, 1);
                            if (randomRangeCnt > 10) break;
                            randomRangeCnt++;
                        }
                        //배열 변경후 비교
                        iniVal[i] = specNo;
                        // The tracked carry goes down by exactly one per success, and the
                        // whole-set check below decides whether to stop.
                        if (carry > F.carried(nextDrwNo, iniVal)) {
                            carry--;
                            break; //이전이월수값과 비교하여 1개 감소하면 더이상 변경하지 않도록 함
                        }
                    }
                    //만족시 함수 종료-----------------------------------
                    if (fdd.value2 >= F.carried(nextDrwNo, iniVal))
                        return;
                }
            }
        } else if (carry < fdd.value1){ //이월수가 적음
            // Raises the carry count the same way, still stepping slots upward, until F.carried
            // rises above the tracked value.
            int randomRangeCnt = 0;
            int r = 0; //변경 시도 횟수는 전체 자리에서 공유
            for(int i=0; i<MainActivity.DRAW_CNT; i++) {
                if ( i > fixIdx ) {
                    for (; r < 60; r++) {
                        specNo = F.addNum(iniVal[i], 1);
                        while (F.contains(iniVal, specNo) || exceptNum.contains(specNo)) {
                            specNo = F.addNum(specNo, 1);
                            if (randomRangeCnt > 10) break;
                            randomRangeCnt++;
                        }
                        //배열 변경후 비교
                        iniVal[i] = specNo;
                        if (carry < F.carried(nextDrwNo, iniVal)) {
                            carry++;
                            break; //이전이월수값과 비교하여 1개 증가하면 더이상 변경하지 않도록 함
                        }
                    }
                    //만족시 함수 종료-----------------------------------
                    if (fdd.value1 <= F.carried(nextDrwNo, iniVal))
                        return;
                }
            }
        }
    }
    //12.연속수
    public static void filter12Num(FilterDbData fdd, int[] iniVal){
        int serial = F.serial(iniVal);
        int randomRangeCnt;
        int specNo;
        int r = 0; //변경 시도 횟수는 전체 자리에서 공유

        if (fdd.value2 < serial) {
            //연속된 번호를 다음 번호로 변경해 연속수를 줄임
            randomRangeCnt = 0;
            // Starts at slot 1 because each test compares a slot with the one before it. A slot is
            // moved only while it equals its predecessor plus one.
            for(int i=1; i<MainActivity.DRAW_CNT; i++) {
                if ( i > fixIdx ) {
                    for(; r<60; r++) {
                        // A slot that already does not follow its predecessor ends its loop
                        // without spending any of the shared budget.
                        if ((iniVal[i - 1] + 1) != iniVal[i]) break;
                        specNo = F.addNum(iniVal[i], 1);
                        while (F.contains(iniVal, specNo) || exceptNum.contains(specNo)) {
                            specNo = F.addNum(specNo, 1);
                            if (randomRangeCnt > 10) break;
                            randomRangeCnt++;
                        }
                        iniVal[i] = specNo;
                        if (serial > F.serial(iniVal)) {
                            serial--;
                            break; //이전연속번호와 비교하여 1개 감소하면 더이상 변경하지 않도록 함
                        }
                    }
                    //만족시 함수 종료-----------------------------------
                    if (fdd.value2 >= F.serial(iniVal))
                        return;
                }
            }
        } else if (serial < fdd.value1){
            //연속되지 않은 번호를 다음 번호로 변경해 연속수를 늘림
            randomRangeCnt = 0;
            // The increasing branch moves slots that do not follow their predecessor. Success is
            // judged by F.serial over the whole set, not by the pair at i alone.
            for(int i=1; i<MainActivity.DRAW_CNT; i++) {
                if ( i > fixIdx ) {
                    for (; r < 60; r++) {
                        if ((iniVal[i - 1] + 1) == iniVal[i]) break;
                        specNo = F.addNum(iniVal[i], 1);
                        while (F.contains(iniVal, specNo) || exceptNum.contains(specNo)) {
                            specNo = F.addNum(specNo, 1);
                            if (randomRangeCnt > 10) break;
                            randomRangeCnt++;
                        }
                        iniVal[i] = specNo;
                        if (serial < F.serial(iniVal)) {
                            serial++;
                            break; //이전연속번호와 비교하여 1개 증가하면 더이상 변경하지 않도록 함
                        }
                    }
                    //만족시 함수 종료-----------------------------------
                    if (fdd.value1 <= F.serial(iniVal))
                        return;
                }
            }
        }
    }

    //필터별 조건 확인
    //6.홀수
    public static boolean chkFilter6(FilterDbData fdb, int[] iniVal){
        int chkNo = F.odd(iniVal);
        // Both ends are inclusive. Example: range 2 to 3 accepts two or three odd numbers and
        // rejects four.
        return ((fdb.value1 <= chkNo) && (chkNo <= fdb.value2));
    }
    //7.짝수
    public static boolean chkFilter7(FilterDbData fdb, int[] iniVal){
        int chkNo = F.even(iniVal);
        return ((fdb.value1 <= chkNo) && (chkNo <= fdb.value2));
    }
    //8.총합
    public static boolean chkFilter8(FilterDbData fdb, int[] iniVal){
        int chkNo = F.sumAll(iniVal);
        return ((fdb.value1 <= chkNo) && (chkNo <= fdb.value2));
    }
    //9.첫수
    public static boolean chkFilter9(FilterDbData fdb, int[] iniVal){
        int chkNo = F.sumFront(iniVal);
        return ((fdb.value1 <= chkNo) && (chkNo <= fdb.value2));
    }
    //10.끝수
    public static boolean chkFilter10(FilterDbData fdb, int[] iniVal){
        int chkNo = F.sumBack(iniVal);
        return ((fdb.value1 <= chkNo) && (chkNo <= fdb.value2));
    }
    //11.이월
    public static boolean chkFilter11(FilterDbData fdb, int[] iniVal){
        // Measured against the same next-draw number as filter11Num, so the check and the
        // adjustment compare against the same draw.
        int chkNo = F.carried(MainActivity.mMaxDrwNo+1, iniVal);
        return ((fdb.value1 <= chkNo) && (chkNo <= fdb.value2));
    }
    //12.연속번호
    public static boolean chkFilter12(FilterDbData fdb, int[] iniVal){
        int chkNo = F.serial(iniVal);
        return ((fdb.value1 <= chkNo) && (chkNo <= fdb.value2));
    }

}
