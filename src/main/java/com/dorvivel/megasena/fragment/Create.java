/*
 * Keeps an on-screen list of rows of six numbers that the user fills through F.getRandom under the
 * settings in Setting and Filter, edits one row at a time in a dialog, selects, and saves to the
 * SaveNo Room database. onResume builds the count spinner and loads the filter; through the
 * spinner listener and changeCreateCnt it then grows or trims mList to Setting.creCnt rows, and it
 * refills unfilled rows when filter 1 changes. The create button runs chkPart, then initNumber,
 * then create_number, which fills each row through create_number_one_row, either all at once or
 * paced on a pool thread. initNumber must run first because it clears the target rows and sets
 * mReCreate. Saving goes from save_number through SaveDialog to a duplicate check and an insert on
 * the thread pool, while UserAdapter renders mList and reads and writes each row's select flag.
 */
package com.dorvivel.megasena.fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.dorvivel.megasena.F;
import com.dorvivel.megasena.MainActivity;
import com.dorvivel.megasena.MainApplication;
import com.dorvivel.megasena.ManualDialog;
import com.dorvivel.megasena.R;
import com.dorvivel.megasena.SaveDialog;
import com.dorvivel.megasena.SelectNumDialog;
import com.dorvivel.megasena.UserDialog;
import com.dorvivel.megasena.database.SaveNo;
import com.dorvivel.megasena.database.SaveNoData;
import com.dorvivel.megasena.database.SaveNoDataVo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.FutureTask;

@SuppressLint({"UseSwitchCompatOrMaterialCode", "ClickableViewAccessibility", "RtlHardcoded"})
public class Create extends Fragment {

    // True until the first onResume has done its one-time setup: listeners, the empty list, the
    // adapter and the snapshot of the filter-1 state.
    private boolean mFirst = true;
    public View mThisView;
    // Set by initNumber once any target row already holds all six numbers. create_number_one_row
    // then stops keeping existing entries, and the paced thread waits one delay before its first
    // row.
    public boolean mReCreate = false;
    // Flipped only by setChoiceMode. While true, generating and saving act only on rows whose
    // select flag is set.
    public boolean mChoiceMode = false;
    // Per-save counters: rows queued for insert and rows skipped because the same numbers are
    // already stored for that draw. They are reset in each save callback and read later by the
    // toasts.
    public int mCnt = 0, mDupCnt = 0;

    public AppCompatSpinner mSpCnt;
    public RecyclerView mRvList;
    public CheckBox mCbAllChk;
    public ArrayList<SaveNoDataVo> mList;
    public UserAdapter mAdapter;

    // Working pool refilled from Filter.filterNum. It is only allocated in onResume when filter 2,
    // 3, 4 or 5 is on, and the generation code touches it only under those same flags.
    public ArrayList<Integer> mFilterNumList;
    // Snapshot of Filter.bFilter1 from the last onResume, compared on the next resume to detect a
    // change.
    public boolean mFilter1;

    // Snapshot of Filter.fixNum from the last onResume. ArrayList.equals compares it element by
    // element and in order.
    public ArrayList<Integer> mFixNum;
    public ImageView mIvSelMode;
    public TextView mTvSelMode;

    public Create() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mThisView = inflater.inflate(R.layout.frag_create, container, false);

        mSpCnt = mThisView.findViewById(R.id.sp_cnt);
        mRvList = mThisView.findViewById(R.id.rv_list);
        mIvSelMode = mThisView.findViewById(R.id.iv_sel_mode);
        mTvSelMode = mThisView.findViewById(R.id.tv_sel_mode);
        mCbAllChk = mThisView.findViewById(R.id.cb_all_chk);

        return mThisView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {

        super.onResume();

        // Only the first resume wires listeners and creates mList and the adapter. Later resumes
        // reuse them so that rows already generated survive.
        if (mFirst) {

            if (Setting.choiceMode) {
                mIvSelMode.setVisibility(View.VISIBLE);
                mTvSelMode.setVisibility(View.VISIBLE);
            } else {
                mIvSelMode.setVisibility(View.GONE);
                mTvSelMode.setVisibility(View.GONE);
            }

            addListener();

            mList = new ArrayList<>();

            mAdapter = new UserAdapter();
            mRvList.setAdapter(mAdapter);

            // The manual-create dialog opens on the first resume only, and only when the setting
            // asks for it.
            if (Setting.manualCreate) {
                new ManualDialog(requireActivity(), null, 2).show();
            }
        }

        // The spinner adapter is rebuilt when there is none yet or when Setting.maxCreCnt changed.
        // Its items run from 1 to maxCreCnt, so position p means a count of p+1; with maxCreCnt 5
        // the items are 1, 2, 3, 4, 5.
        if (mSpCnt.getAdapter() == null || mSpCnt.getAdapter().getCount() != Setting.maxCreCnt) {

            Integer[] integerArr = new Integer[Setting.maxCreCnt];

            for (int i = 0; i < Setting.maxCreCnt; i++) {
                integerArr[i] = i + 1;
            }

            ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(getContext(), R.layout.spinner_item, R.id.spinner_text, integerArr) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    return super.getView(position, convertView, parent);
                }

                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);

                    // Drop-down rows get 5dp of start and end padding and 8dp of top and bottom
                    // padding, converted from dp to pixels for the screen's density.
                    int iPaddingStartEnd = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                    int iPaddingTopBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                    view.setPaddingRelative(iPaddingStartEnd, iPaddingTopBottom, iPaddingStartEnd, iPaddingTopBottom);
                    return view;
                }
            };

            mSpCnt.setAdapter(adapter);
        }

        // Clamps the saved count to the spinner size so that the setSelection index below exists.
        // For example, creCnt 10 with maxCreCnt 5 becomes 5, which selects position 4.
        if (Setting.creCnt > Setting.maxCreCnt) {
            Setting.creCnt = Setting.maxCreCnt;
        }

        /* Filter */
        // Loaded before the selection below, whose listener may add rows that take the fixed
        // numbers at once (a spinner can call it from setSelection itself).
        Filter.getFilter();

        // The selection index is the count minus one. The listener set in addListener turns this
        // into changeCreateCnt, which adds or trims rows.
        mSpCnt.setSelection(Setting.creCnt - 1);

        /* 필터 2/3/4/5 번 설정 시 사용 번호 리스트 생성 */
        if (Filter.bFilter2 || Filter.bFilter3 || Filter.bFilter4 || Filter.bFilter5) {
            // The pool list is allocated once and cleared on later resumes; create_number fills it
            // from Filter.filterNum just before generating.
            if (mFilterNumList == null) {
                mFilterNumList = new ArrayList<>();
            } else {
                mFilterNumList.clear();
            }
        }

        // The snapshot is taken after Filter.getFilter, so on the first resume it equals the
        // loaded filter and no change is detected.
        if (mFirst) {
            mFirst = false;
            mFilter1 = Filter.bFilter1;
            mFixNum = new ArrayList<>();
            if (Filter.fixNum != null) {
                mFixNum.addAll(Filter.fixNum);
            }
        }

        // A change means filter 1 was switched on or off, or the fixed-number list differs in
        // content or order. A null Filter.fixNum never equals the snapshot list, so it also counts
        // as a change.
        boolean bChkDiff = false;
        if (mFilter1 != Filter.bFilter1) {
            bChkDiff = true;
        } else if (mFixNum != null) {
            if (!mFixNum.equals(Filter.fixNum)) {
                bChkDiff = true;
            }
        }

        /* 1번 필터가 변경이 되었다면 재생성... */
        if (bChkDiff) {
            // Only rows that are not yet complete are cleared and given the new fixed numbers.
            // Rows holding all six numbers keep them.
            if (mList != null && mList.size() > 0) {

                for (int nCnt = 0; nCnt < mList.size(); nCnt++) {
                    if (!isCreated(nCnt)) {
                        mList.get(nCnt).addInfo = "";
                        mList.get(nCnt).drwtNo1 = 0;
                        mList.get(nCnt).drwtNo2 = 0;
                        mList.get(nCnt).drwtNo3 = 0;
                        mList.get(nCnt).drwtNo4 = 0;
                        mList.get(nCnt).drwtNo5 = 0;
                        mList.get(nCnt).drwtNo6 = 0;

                        setFixNum(mList.get(nCnt));
                    }
                }

                mAdapter.notifyDataSetChanged();
            }

            // Updates the snapshot so that the next resume compares against the filter now in
            // force.
            mFilter1 = Filter.bFilter1;
            mFixNum.clear();
            if (Filter.fixNum != null) {
                mFixNum.addAll(Filter.fixNum);
            }
        }

        if (Setting.choiceMode) {
            mIvSelMode.setVisibility(View.VISIBLE);
            mTvSelMode.setVisibility(View.VISIBLE);
        } else {
            mIvSelMode.setVisibility(View.GONE);
            mTvSelMode.setVisibility(View.GONE);

            // setChoiceMode toggles the mode, so it is called only while the mode is on, which
            // switches it off when the setting has been disabled.
            if (mChoiceMode) {
                setChoiceMode(-1);
            }
        }
    }

    @Override
    public void onPause() {

        // The count is the spinner position plus one, mirroring the setSelection in onResume.
        Setting.creCnt = mSpCnt.getSelectedItemPosition() + 1;

        // apply() stores the value asynchronously, so onPause does not wait on disk.
        Editor editor = MainActivity.PREFERENCES.edit();
        editor.putInt("creCnt", Setting.creCnt).apply();

        super.onPause();
    }

    // Called once from the first onResume. Every callback here reads mList or mAdapter, so both
    // must be assigned before any of them fires.
    public void addListener() {

        /* 생성 개수 Spinner */
        mSpCnt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fires both on a user pick and when onResume calls setSelection, so the row count
                // follows the spinner in either case.
                Setting.creCnt = position + 1;
                changeCreateCnt();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /* 생성 */
        mThisView.findViewById(R.id.iv_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chkPart();
            }
        });

        /* 저장 */
        mThisView.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save_number();
            }
        });

        /* 초기화 */
        mThisView.findViewById(R.id.iv_df).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the list; changeCreateCnt then rebuilds creCnt blank rows, each
                // prefilled with the current fixed numbers.
                mList.clear();
                changeCreateCnt();
                Toast.makeText(getContext(), R.string.str_76, Toast.LENGTH_SHORT).show();
            }
        });

        /* 선택 */
        mIvSelMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoiceMode(-1);
            }
        });

        /* 전체 선택 */
        mCbAllChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton v, boolean bAllChk) {
                // Sets every row's flag directly; the adapter rebind then redraws each checkbox
                // from the flag.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).select = bAllChk;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    // Toggles the mode. Entering shows select-all, sets the dp40 margin and marks row nIdx
    // selected when nIdx >= 0 (with -1, selections stay untouched). Leaving hides the select-all
    // box and drops the icon's start margin.
    public void setChoiceMode(int nIdx) {

        mChoiceMode = !mChoiceMode;

        if (!mChoiceMode) {

            mCbAllChk.setVisibility(View.GONE);
            ViewGroup.LayoutParams ivSelModeLP;
            ivSelModeLP = mIvSelMode.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) ivSelModeLP).setMarginStart(0);
            mIvSelMode.setLayoutParams(ivSelModeLP);
            mTvSelMode.setText(R.string.sel_mode);

        } else {

            mCbAllChk.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams ivSelModeLP;
            ivSelModeLP = mIvSelMode.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) ivSelModeLP).setMarginStart(MainActivity.dp40);
            mIvSelMode.setLayoutParams(ivSelModeLP);
            mTvSelMode.setText(R.string.norm_mode);
            if (nIdx >= 0) {
                mList.get(nIdx).select = true;
            }
        }

        // A full rebind makes every row show or hide its checkbox for the new mode.
        mAdapter.notifyDataSetChanged();
    }

    // Grows the list by appending blank rows that carry the fixed numbers, or trims rows from the
    // end; rows that remain keep their numbers. With 3 rows and creCnt 5, indices 3 and 4 are
    // added; with creCnt 1, index 2 and then index 1 are removed.
    public void changeCreateCnt() {

        int nNowCnt = mList.size();

        if (nNowCnt < Setting.creCnt) {

            for (int i = nNowCnt; i < Setting.creCnt; i++) {
                SaveNoDataVo saveNoData = new SaveNoDataVo();
                saveNoData.select = false;
                saveNoData.addInfo = "";
                saveNoData.drwtNo1 = 0;           // 번호1
                saveNoData.drwtNo2 = 0;           // 번호2
                saveNoData.drwtNo3 = 0;           // 번호3
                saveNoData.drwtNo4 = 0;           // 번호4
                saveNoData.drwtNo5 = 0;           // 번호5
                saveNoData.drwtNo6 = 0;           // 번호6
                setFixNum(saveNoData);
                mList.add(saveNoData);
            }
        } else if (nNowCnt > Setting.creCnt) {

            for (int i = nNowCnt; i > Setting.creCnt; i--) {
                mList.remove(i - 1);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    // Copies up to the first six fixed numbers into slots 1 to 6 in order, and leaves the
    // remaining slots as they were. With fixNum [7, 21], drwtNo1 becomes 7 and drwtNo2 becomes 21;
    // entries past the sixth are ignored.
    public void setFixNum(@NonNull SaveNoDataVo saveNoDataVo) {
        if (Filter.bFilter1 && Filter.fixNum != null) {
            for (int nCnt = 0; nCnt < Filter.fixNum.size(); nCnt++) {
                if (nCnt == 0) {
                    saveNoDataVo.drwtNo1 = Filter.fixNum.get(nCnt);
                }
                if (nCnt == 1) {
                    saveNoDataVo.drwtNo2 = Filter.fixNum.get(nCnt);
                }
                if (nCnt == 2) {
                    saveNoDataVo.drwtNo3 = Filter.fixNum.get(nCnt);
                }
                if (nCnt == 3) {
                    saveNoDataVo.drwtNo4 = Filter.fixNum.get(nCnt);
                }
                if (nCnt == 4) {
                    saveNoDataVo.drwtNo5 = Filter.fixNum.get(nCnt);
                }
                if (nCnt == 5) {
                    saveNoDataVo.drwtNo6 = Filter.fixNum.get(nCnt);
                }
            }
        }
    }

    // In choice mode, numbers are generated for selected rows only. Otherwise, when the list holds
    // both filled and unfilled rows, the user chooses to regenerate all or only unfilled ones;
    // result 2 (the second button, part_create) means only unfilled.
    public void chkPart() {

        if (mChoiceMode) {

            int nCreCnt = initNumber(false);
            if (nCreCnt > 0) {
                create_number(false);
            }

        } else {

            boolean bCreated = false;
            boolean bNotCreated = false;

            // The scan stops as soon as both a complete row and an incomplete row have been seen.
            for (int nCnt = 0; nCnt < Objects.requireNonNull(mList).size(); nCnt++) {
                if (!isCreated(nCnt)) bNotCreated = true;
                if (isCreated(nCnt)) bCreated = true;
                if (bCreated && bNotCreated) break;
            }

            // The question is only asked for a mixed list. When every row is filled, or every row
            // is unfilled, all rows are generated.
            if (bCreated && bNotCreated) {

                UserDialog.DialogResult dialogResult = new UserDialog.DialogResult() {
                    @Override
                    public void psResult(int pnResult) {
                        // Any other result, such as the first button, regenerates every row.
                        if (pnResult == 2) {
                            int nCreCnt = initNumber(true);
                            if (nCreCnt > 0) {
                                create_number(true);
                            }
                        } else {
                            int nCreCnt = initNumber(false);
                            if (nCreCnt > 0) {
                                create_number(false);
                            }
                        }
                    }
                };

                UserDialog userDialog = new UserDialog(requireActivity(), getString(R.string.confirm),
                        getString(R.string.create_div), getString(R.string.all_create),
                        getString(R.string.part_create), dialogResult);
                userDialog.show();

            } else {
                int nCreCnt = initNumber(false);
                if (nCreCnt > 0) {
                    create_number(false);
                }
            }
        }
    }

    // Prepares the target rows and returns how many there are. mReCreate starts false and, once
    // the first complete target row is met, stays true for the rest of the loop, so that row and
    // every later target are cleared and refilled with fixed numbers. With rows A empty, B full
    // and C holding two manual picks, A is left as is while B and C are cleared.
    public int initNumber(boolean pbPart) {

        mReCreate = false;

        int nCreCnt = 0;

        for (int nCnt = 0; nCnt < Objects.requireNonNull(mList).size(); nCnt++) {

            if (mChoiceMode) {

                if (!mList.get(nCnt).select) continue;

            } else {

                // 개별 생성 모드
                if (pbPart) {
                    if (isCreated(nCnt)) continue;
                }
            }

            if (mList.get(nCnt) != null && isCreated(nCnt)) {
                mReCreate = true;
            }

            if (mReCreate) {
                mList.get(nCnt).drwtNo1 = 0;
                mList.get(nCnt).drwtNo2 = 0;
                mList.get(nCnt).drwtNo3 = 0;
                mList.get(nCnt).drwtNo4 = 0;
                mList.get(nCnt).drwtNo5 = 0;
                mList.get(nCnt).drwtNo6 = 0;
                setFixNum(mList.get(nCnt));
            }

            // Every target row loses its info text, so no stale text shows beside numbers about to
            // change.
            mList.get(nCnt).addInfo = "";

            nCreCnt++;
        }

        mAdapter.notifyDataSetChanged();

        // No target means nothing is generated, for example in choice mode with no row ticked; the
        // caller then skips create_number.
        if (nCreCnt == 0) {
            UserDialog userDialog = new UserDialog(requireActivity(), getString(R.string.info),
                    getString(R.string.error_no_select), getString(R.string.ok), null);
            userDialog.show();
        }

        return nCreCnt;
    }

    // Must follow initNumber with the same pbPart, since it relies on the rows and the mReCreate
    // value that initNumber prepared. The row count is captured at the start.
    public void create_number(boolean pbPart) {

        final int nNowCnt = mList.size();

        // Refills the pool from the current filter list. This relies on onResume having allocated
        // mFilterNumList under the same flags.
        if (Filter.bFilter2 || Filter.bFilter3 || Filter.bFilter4 || Filter.bFilter5) {
            mFilterNumList.clear();
            mFilterNumList.addAll(Filter.filterNum);
        }

        // In row mode with a delay, a thread of the pool paces the rows and sleeps delayMilSec
        // after each one. Each row then refreshes the list itself on the main thread. Otherwise
        // all rows are generated here, with one refresh and one toast.
        if ("row".equals(Setting.creDiv) && Setting.delayMilSec > 0) {

            MainApplication.getThreadPool().execute(new Runnable() {
                public void run() {

                    // When rows were regenerated, the cleared rows stay on screen for one delay
                    // period before the first is refilled.
                    if (mReCreate) {
                        try {
                            Thread.sleep(Setting.delayMilSec);
                        } catch (InterruptedException ignored) {
                        }
                    }

                    for (int nCnt = 0; nCnt < nNowCnt; nCnt++) {

                        // Each row is checked and filled on the main thread, where reset and the
                        // count spinner change mList, so this thread only paces the rows. A row
                        // that is gone, or a fragment that has left, ends the run.
                        final int nRow = nCnt;
                        FutureTask<Boolean> rowTask = new FutureTask<>(() -> {

                            // The task returns null to stop the whole run, false to skip the row,
                            // and true when the row was filled.
                            if (!isAdded() || nRow >= mList.size()) return null;

                            if (mChoiceMode) {

                                if (!mList.get(nRow).select) return false;

                            } else {
                                // 개별 생성 모드
                                if (pbPart) {
                                    if (isCreated(nRow)) return false;
                                }
                            }

                            // 자동 번호 생성.
                            create_number_one_row(nRow);
                            return true;
                        });
                        // get() blocks this pool thread until the main thread has run the row. An
                        // exception from the task also ends the run.
                        MainActivity.MAIN_EXECUTOR.execute(rowTask);

                        try {
                            Boolean created = rowTask.get();
                            if (created == null) break;
                            // A skipped row does not use up a delay, so the pause falls only
                            // between rows that were filled.
                            if (!created) continue;
                        } catch (Exception e) {
                            break;
                        }

                        try {
                            Thread.sleep(Setting.delayMilSec);
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            });

        } else {

            // Without pacing, all rows are filled directly on the calling thread and the list
            // refreshes once at the end.
            for (int nCnt = 0; nCnt < nNowCnt; nCnt++) {

                if (mChoiceMode) {

                    if (!mList.get(nCnt).select) continue;

                } else {
                    // 개별 생성 모드
                    if (pbPart) {
                        if (isCreated(nCnt)) continue;
                    }
                }

                // 자동 번호 생성.
                create_number_one_row(nCnt);
            }

            mAdapter.notifyDataSetChanged();
            Toast.makeText(getContext(), R.string.success_create, Toast.LENGTH_SHORT).show();
        }

    }

    // A row counts as created only when all six slots are nonzero, so a row holding only fixed
    // numbers or partial manual picks is not created. The index must be within mList, since get
    // throws otherwise.
    public boolean isCreated(int pnCnt) {

        if (mList == null) return false;
        if (mList.get(pnCnt) == null) return false;

        return mList.get(pnCnt).drwtNo1 != 0 && mList.get(pnCnt).drwtNo2 != 0 && mList.get(pnCnt).drwtNo3 != 0
                && mList.get(pnCnt).drwtNo4 != 0 && mList.get(pnCnt).drwtNo5 != 0 && mList.get(pnCnt).drwtNo6 != 0;
    }

    // Fills a row's empty slots and then records the result. Nonzero slots are first collected in
    // slot order, so a row holding [5, 12, 0, 0, 0, 0] starts as [5, 12]; with mReCreate false,
    // slots 0 and 1 are skipped, and slots 2 to 5 each receive a new value appended at its own
    // index.
    public void create_number_one_row(final int pnCnt) {

        ArrayList<Integer> naiNumber = new ArrayList<>(MainActivity.DRAW_CNT);

        // 개별 자동 생성일 경우..
        if (mList.get(pnCnt).drwtNo1 != 0) naiNumber.add(mList.get(pnCnt).drwtNo1);
        if (mList.get(pnCnt).drwtNo2 != 0) naiNumber.add(mList.get(pnCnt).drwtNo2);
        if (mList.get(pnCnt).drwtNo3 != 0) naiNumber.add(mList.get(pnCnt).drwtNo3);
        if (mList.get(pnCnt).drwtNo4 != 0) naiNumber.add(mList.get(pnCnt).drwtNo4);
        if (mList.get(pnCnt).drwtNo5 != 0) naiNumber.add(mList.get(pnCnt).drwtNo5);
        if (mList.get(pnCnt).drwtNo6 != 0) naiNumber.add(mList.get(pnCnt).drwtNo6);

        int nNum;

        for (int nCnt = 0; nCnt < MainActivity.DRAW_CNT; nCnt++) {

            // A slot is kept when the row is not being regenerated and already has a nonzero entry
            // there, or when filter 1 is on and the slot index is at most Filter.fixIdx.
            if ((!mReCreate && naiNumber.size() > nCnt && naiNumber.get(nCnt) != 0) || (Filter.bFilter1 && nCnt <= Filter.fixIdx)) {
                continue;
            }

            // 번호 생성 및 목록 중복 시 재생성..
            int nCheckCnt = 0;
            // The loop repeats until the value is not already in this row. Only the first 10 tries
            // pass the pool; after that the two-argument F.getRandom, which takes no pool, is
            // used. Its seeds add the row index to Filter.seed1 and the slot index to
            // Filter.seed2.
            do {
                if ((Filter.bFilter2 || Filter.bFilter3 || Filter.bFilter4 || Filter.bFilter5) && nCheckCnt < 10) {
                    nNum = F.getRandom(Filter.seed1 + pnCnt, Filter.seed2 + nCnt, mFilterNumList);
                } else {
                    nNum = F.getRandom(Filter.seed1 + pnCnt, Filter.seed2 + nCnt);
                }

                nCheckCnt++;

            } while (naiNumber.contains(nNum));

            naiNumber.add(nCnt, nNum);

            // Under filter 2 or 3, a value that has been used leaves the pool and the pool refills
            // once it is empty. For example, the pool [3, 9] becomes [9] after 3 is used, and is
            // refilled after 9 is used.
            if (Filter.bFilter2 || Filter.bFilter3) {
                mFilterNumList.remove((Integer) nNum);

                if (mFilterNumList.size() == 0) {
                    mFilterNumList.addAll(Filter.filterNum);
                }
            }
        }

        // With filter 2 alone the pool is restored after every row, so removals only keep values
        // from repeating within one row; with filter 3 the pool keeps shrinking across rows until
        // it empties.
        if (Filter.bFilter2 && !Filter.bFilter3) {
            mFilterNumList.clear();
            mFilterNumList.addAll(Filter.filterNum);
        }

        // The first six collected values become the row. The insertions above keep the list
        // holding at least six values.
        mList.get(pnCnt).drwtNo1 = naiNumber.get(0);           // 번호1
        mList.get(pnCnt).drwtNo2 = naiNumber.get(1);           // 번호2
        mList.get(pnCnt).drwtNo3 = naiNumber.get(2);           // 번호3
        mList.get(pnCnt).drwtNo4 = naiNumber.get(3);           // 번호4
        mList.get(pnCnt).drwtNo5 = naiNumber.get(4);           // 번호5
        mList.get(pnCnt).drwtNo6 = naiNumber.get(5);           // 번호6

        // Filter.chkFilter receives the filled row before it is passed to F.sort.
        Filter.chkFilter(mList.get(pnCnt));

        // 정렬
        F.sort(mList.get(pnCnt));

        // The info text is built for draw mMaxDrwNo + 1 from the row's values after the F.sort
        // call.
        mList.get(pnCnt).addInfo = F.getAddInfo(requireContext(), MainActivity.mMaxDrwNo + 1, mList.get(pnCnt).drwtNo1
                , mList.get(pnCnt).drwtNo2, mList.get(pnCnt).drwtNo3, mList.get(pnCnt).drwtNo4
                , mList.get(pnCnt).drwtNo5, mList.get(pnCnt).drwtNo6);

        // In paced mode this method runs inside the row task on the main thread; the refresh is
        // posted so that each row redraws as it is filled.
        if ("row".equals(Setting.creDiv) && Setting.delayMilSec > 0) {

            MainActivity.MAIN_EXECUTOR.execute(() -> {
                mAdapter.notifyDataSetChanged();
                // The scroll is posted so that it runs after the refresh has laid out the list.
                mRvList.post(new Runnable() {
                    @Override
                    public void run() {
                        mRvList.smoothScrollToPosition(pnCnt);
                    }
                });
                // The toast appears only when the row filled has index creCnt - 1 or more, so a
                // run that skips the last row shows no toast.
                if (pnCnt >= Setting.creCnt - 1) {
                    Toast.makeText(getContext(), R.string.success_create, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    // Looks for the first complete row that qualifies; if one exists, it opens SaveDialog and
    // returns, and the callback re-scans every row. With no such row, the info dialog at the end
    // is shown.
    public void save_number() {

        for (int nCnt = 0; nCnt < mList.size(); nCnt++) {

            // 선택 모드가 아닌경우 체크된 항목이 없으면 선택안해도 됨.
            if (mChoiceMode) {
                if (!mList.get(nCnt).select) continue;
            }

            if (isCreated(nCnt)) {

                SaveDialog.DialogResult dialogResult = new SaveDialog.DialogResult() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void psResult(int pnDraw) {

                        // A draw number of zero or less ends the callback without saving.
                        if (pnDraw <= 0) return;

                        List<SaveNoData> saveNoDataList = new ArrayList<>();

                        // The draw date is known only for the next draw, mMaxDrwNo + 1; any other
                        // draw is stored with "?".
                        String sNextDrwNoDate = "?";
                        if (pnDraw == MainActivity.mMaxDrwNo + 1) {
                            sNextDrwNoDate = MainActivity.mNextDrwNoDate;
                        }

                        mCnt = 0;
                        mDupCnt = 0;

                        // 최대 순번.
                        int nMaxSeq = MainApplication.mTbSaveNo.saveNoDao().getMaxSeq(pnDraw);

                        nMaxSeq++;

                        // The save date is stored as day/month/year text.
                        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                        String sSaveDate = dateFormat.format(new Date());

                        for (int nIdx = 0; nIdx < mList.size(); nIdx++) {

                            if (mChoiceMode) {
                                if (!mList.get(nIdx).select) continue;
                            }

                            if (isCreated(nIdx)) {

                                // A row whose six numbers are already stored for this draw is
                                // counted in mDupCnt and not inserted.
                                int nDupCnt = MainApplication.mTbSaveNo.saveNoDao().getDup(pnDraw, mList.get(nIdx).drwtNo1, mList.get(nIdx).drwtNo2,
                                        mList.get(nIdx).drwtNo3, mList.get(nIdx).drwtNo4, mList.get(nIdx).drwtNo5, mList.get(nIdx).drwtNo6);
                                if (nDupCnt > 0) {
                                    mDupCnt++;
                                    continue;
                                }

                                SaveNoData saveNoData = new SaveNoData();

                                // 회차
                                saveNoData.drwNo = pnDraw;

                                saveNoData.drwNoDate = sNextDrwNoDate;

                                // 순번.
                                saveNoData.seq = nMaxSeq + nIdx;

                                saveNoData.drwtNo1 = mList.get(nIdx).drwtNo1;           // 번호1
                                saveNoData.drwtNo2 = mList.get(nIdx).drwtNo2;           // 번호2
                                saveNoData.drwtNo3 = mList.get(nIdx).drwtNo3;           // 번호3
                                saveNoData.drwtNo4 = mList.get(nIdx).drwtNo4;           // 번호4
                                saveNoData.drwtNo5 = mList.get(nIdx).drwtNo5;           // 번호5
                                saveNoData.drwtNo6 = mList.get(nIdx).drwtNo6;           // 번호6
                                // -1 is the initial rank value given to each new record.
                                saveNoData.winRank = -1;

                                saveNoData.saveDt = sSaveDate;
                                saveNoDataList.add(saveNoData);
                                mCnt++;
                            }
                        }

                        SaveNoData[] saveNoDataArr = new SaveNoData[saveNoDataList.size()];
                        saveNoDataList.toArray(saveNoDataArr);

                        // The insert runs on the thread pool through a separately built SaveNo
                        // database, which is closed after the insert; the result toasts are posted
                        // back to the main thread.
                        if (saveNoDataArr.length > 0) {

                            MainApplication.getThreadPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        SaveNo db = Room.databaseBuilder(requireContext(), SaveNo.class, "SaveNo").build();
                                        db.saveNoDao().insert(saveNoDataArr);
                                        db.close();

                                        if (mDupCnt > 0) {
                                            MainActivity.MAIN_EXECUTOR.execute(() -> Toast.makeText(getContext(), getString(R.string.success_dup_save, mDupCnt, mCnt), Toast.LENGTH_LONG).show());
                                        } else {
                                            MainActivity.MAIN_EXECUTOR.execute(() -> Toast.makeText(getContext(), getString(R.string.success_save, mCnt), Toast.LENGTH_LONG).show());
                                        }

                                    } catch (Exception e) {
                                        MainActivity.MAIN_EXECUTOR.execute(() -> Toast.makeText(getContext(), R.string.error_save, Toast.LENGTH_LONG).show());
                                    }
                                }
                            });

                        } else {
                            // When nothing was inserted, a separate message tells the user that
                            // every candidate row was a duplicate.
                            if (mDupCnt > 0) {
                                Toast.makeText(getContext(), R.string.error_no_save_data_dup, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getContext(), R.string.error_no_save_data, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                };

                SaveDialog saveDialog = new SaveDialog(requireActivity(), dialogResult);
                saveDialog.show();

                return;
            }
        }

        // Reached only when no qualifying row holds all six numbers.
        UserDialog userDialog = new UserDialog(requireActivity(), getString(R.string.info),
                getString(R.string.error_no_save_data), getString(R.string.ok), null);
        userDialog.show();
    }

    // Opens SelectNumDialog for a row, prefilled with its positive numbers. A non-null result
    // replaces the row's numbers in order, and a null result leaves the row untouched.
    public void setNumClickListener(View view, final int pnCnt) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SelectNumDialog.DialogResult dialogResult = new SelectNumDialog.DialogResult() {
                    @Override
                    public void psResult(List<Integer> nlNum) {

                        if (nlNum == null) {
                            return;
                        }

                        // The row is cleared first, so fewer than six returned numbers leave the
                        // rest of the slots at zero.
                        mList.get(pnCnt).addInfo = "";
                        mList.get(pnCnt).drwtNo1 = 0;
                        mList.get(pnCnt).drwtNo2 = 0;
                        mList.get(pnCnt).drwtNo3 = 0;
                        mList.get(pnCnt).drwtNo4 = 0;
                        mList.get(pnCnt).drwtNo5 = 0;
                        mList.get(pnCnt).drwtNo6 = 0;

                        for (int nCnt = 0; nCnt < nlNum.size(); nCnt++) {

                            // List index i maps to slot i+1; entries past the sixth match no case
                            // and are ignored.
                            switch (nCnt) {
                                case 0:
                                    mList.get(pnCnt).drwtNo1 = nlNum.get(nCnt);
                                    break;
                                case 1:
                                    mList.get(pnCnt).drwtNo2 = nlNum.get(nCnt);
                                    break;
                                case 2:
                                    mList.get(pnCnt).drwtNo3 = nlNum.get(nCnt);
                                    break;
                                case 3:
                                    mList.get(pnCnt).drwtNo4 = nlNum.get(nCnt);
                                    break;
                                case 4:
                                    mList.get(pnCnt).drwtNo5 = nlNum.get(nCnt);
                                    break;
                                case 5:
                                    mList.get(pnCnt).drwtNo6 = nlNum.get(nCnt);
                                    break;
                            }
                        }

                        // Info text and the F.sort call happen only once all six slots are
                        // positive; a partial pick stays as entered.
                        if (mList.get(pnCnt).drwtNo1 > 0 && mList.get(pnCnt).drwtNo2 > 0 && mList.get(pnCnt).drwtNo3 > 0 &&
                                mList.get(pnCnt).drwtNo4 > 0 && mList.get(pnCnt).drwtNo5 > 0 && mList.get(pnCnt).drwtNo6 > 0) {
                            mList.get(pnCnt).addInfo = F.getAddInfo(requireContext(), MainActivity.mMaxDrwNo + 1, mList.get(pnCnt).drwtNo1
                                    , mList.get(pnCnt).drwtNo2, mList.get(pnCnt).drwtNo3, mList.get(pnCnt).drwtNo4
                                    , mList.get(pnCnt).drwtNo5, mList.get(pnCnt).drwtNo6);

                            // 정렬
                            F.sort(mList.get(pnCnt));
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                };

                // Only positive slots are passed, so the dialog sees just the numbers already
                // chosen.
                List<Integer> nlSelNum = new ArrayList<>();

                if (mList.get(pnCnt).drwtNo1 > 0) nlSelNum.add(mList.get(pnCnt).drwtNo1);
                if (mList.get(pnCnt).drwtNo2 > 0) nlSelNum.add(mList.get(pnCnt).drwtNo2);
                if (mList.get(pnCnt).drwtNo3 > 0) nlSelNum.add(mList.get(pnCnt).drwtNo3);
                if (mList.get(pnCnt).drwtNo4 > 0) nlSelNum.add(mList.get(pnCnt).drwtNo4);
                if (mList.get(pnCnt).drwtNo5 > 0) nlSelNum.add(mList.get(pnCnt).drwtNo5);
                if (mList.get(pnCnt).drwtNo6 > 0) nlSelNum.add(mList.get(pnCnt).drwtNo6);

                SelectNumDialog selectNumDialog = new SelectNumDialog(requireActivity(), dialogResult, nlSelNum);
                selectNumDialog.show();

            }
        });
    }

    // RecyclerView adapter
    public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Row layout for one line of six numbers, with info text and a checkbox.
            View view = getLayoutInflater().inflate(R.layout.list_item_create, parent, false);

            return new UserViewHolder(view);
        }

        /**
         * Each bind sets the six values through F.setNumber, sets the info text and reattaches
         * every listener. The number-tap listeners capture the bind position, while the checkbox
         * and long-press listeners ask the holder for its current position.
         */
        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, final int position) {

            F.setNumber(holder.getView().findViewById(R.id.tv_num1), mList.get(position).drwtNo1);
            F.setNumber(holder.getView().findViewById(R.id.tv_num2), mList.get(position).drwtNo2);
            F.setNumber(holder.getView().findViewById(R.id.tv_num3), mList.get(position).drwtNo3);
            F.setNumber(holder.getView().findViewById(R.id.tv_num4), mList.get(position).drwtNo4);
            F.setNumber(holder.getView().findViewById(R.id.tv_num5), mList.get(position).drwtNo5);
            F.setNumber(holder.getView().findViewById(R.id.tv_num6), mList.get(position).drwtNo6);

            TextView tvAddInfo = holder.getView().findViewById(R.id.tv_add_info);
            tvAddInfo.setText(mList.get(position).addInfo);

            setNumClickListener(holder.getView().findViewById(R.id.tv_num1), position);
            setNumClickListener(holder.getView().findViewById(R.id.tv_num2), position);
            setNumClickListener(holder.getView().findViewById(R.id.tv_num3), position);
            setNumClickListener(holder.getView().findViewById(R.id.tv_num4), position);
            setNumClickListener(holder.getView().findViewById(R.id.tv_num5), position);
            setNumClickListener(holder.getView().findViewById(R.id.tv_num6), position);

            CheckBox cb = holder.getView().findViewById(R.id.cb_select);
            View tblItem = holder.getView().findViewById(R.id.tl_item);
            // The cast requires the row's table to sit inside a RelativeLayout.
            RelativeLayout.LayoutParams tblItemLP = (RelativeLayout.LayoutParams) tblItem.getLayoutParams();

            // In choice mode the table is placed before the checkbox; otherwise it aligns to the
            // parent's start while the checkbox is hidden.
            if (mChoiceMode) {

                cb.setVisibility(View.VISIBLE);

                tblItemLP.removeRule(RelativeLayout.ALIGN_PARENT_START);
                tblItemLP.addRule(RelativeLayout.START_OF, R.id.cb_select);

                // The box is set from the row's flag, and the listener attached below writes later
                // changes back to the same row.
                cb.setChecked(mList.get(holder.getAdapterPosition()).select);

            } else {

                cb.setVisibility(View.GONE);

                tblItemLP.removeRule(RelativeLayout.START_OF);
                tblItemLP.addRule(RelativeLayout.ALIGN_PARENT_START);
            }

            // A tap on the row flips the checkbox only in choice mode; the checkbox listener then
            // stores the flag.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (mChoiceMode) {
                        cb.setChecked(!cb.isChecked());
                    }
                }
            });

            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                    mList.get(holder.getAdapterPosition()).select = isChecked;
                }
            });

            // A long press toggles choice mode and, when entering it, selects the pressed row.
            // Returning false leaves the event unconsumed. The number cells below do the same,
            // because their own click listeners would otherwise take the press.
            holder.itemView.setOnLongClickListener(v -> {
                setChoiceMode(holder.getAdapterPosition());
                return false;
            });

            holder.getView().findViewById(R.id.tv_num1).setOnLongClickListener(v -> {
                setChoiceMode(holder.getAdapterPosition());
                return false;
            });

            holder.getView().findViewById(R.id.tv_num2).setOnLongClickListener(v -> {
                setChoiceMode(holder.getAdapterPosition());
                return false;
            });

            holder.getView().findViewById(R.id.tv_num3).setOnLongClickListener(v -> {
                setChoiceMode(holder.getAdapterPosition());
                return false;
            });

            holder.getView().findViewById(R.id.tv_num4).setOnLongClickListener(v -> {
                setChoiceMode(holder.getAdapterPosition());
                return false;
            });

            holder.getView().findViewById(R.id.tv_num5).setOnLongClickListener(v -> {
                setChoiceMode(holder.getAdapterPosition());
                return false;
            });

            holder.getView().findViewById(R.id.tv_num6).setOnLongClickListener(v -> {
                setChoiceMode(holder.getAdapterPosition());
                return false;
            });
        }

        @Override
        public int getItemCount() {
            // The row count always follows mList, so every change to mList must be followed by a
            // notify call.
            return mList.size();
        }

        /**
         * getView returns the inner select_num_layout rather than itemView; all view lookups go
         * through it, while row clicks are set on itemView.
         */
        public class UserViewHolder extends RecyclerView.ViewHolder {
            public final RelativeLayout itemLayout;

            public UserViewHolder(@NonNull View itemView) {
                super(itemView);

                itemLayout = itemView.findViewById(R.id.select_num_layout);
            }

            public View getView() {
                return itemLayout;
            }
        }

    }
}
