/*
 * Fills the dialog from num, generating six numbers on the first init when num is null, and moves
 * the shared popup ad view into it. On OK, it checks the saved-number table for these numbers on
 * the next draw and then inserts a new row on a background thread. Each result toast goes through
 * MainActivity.MAIN_EXECUTOR because the insert finishes off the main thread. OK leaves the dialog
 * open; closing it by dismiss or cancel hands num to the listener once.
 */
package com.dorvivel.megasena;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.room.Room;

import com.dorvivel.megasena.database.SaveNo;
import com.dorvivel.megasena.database.SaveNoData;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows six numbers, either passed in or generated when num is null, and lets the user save
 * them against the next draw.
 */
public class RecommendDialog extends Dialog {

    /**
     * Added to each slot index to form the second argument of F.getRandom when numbers are
     * generated.
     */
    public int mBtnNum;
    public Button mBtOk, mBtCancel;

    public DialogResult listener;
    public Activity activity;
    public int[] num;

    public RecommendDialog(Activity activity, DialogResult dialogResult, int btnNum, int[] num) {
        super(activity);

        this.activity = activity;
        this.listener = dialogResult;
        this.mBtnNum = btnNum;
        this.num = num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_dialog);

        init();
    }

    public void init() {
        mBtOk = findViewById(R.id.bt_ok);
        mBtCancel = findViewById(R.id.bt_cancel);

        if (num == null) {
            num = new int[]{0, 0, 0, 0, 0, 0 };

            int randomNum;
            // Each slot redraws while F.contains finds the value already in num. The display reads
            // indexes 0 to 5 of the six-slot array, and the filled array is put through F.sort
            // before it is shown.
            for (int i = 0; i < MainActivity.DRAW_CNT; i++) {
                do {
                    randomNum = F.getRandom(i, i + mBtnNum);
                } while (F.contains(num, randomNum));

                num[i] = randomNum;
            }
            F.sort(num);
        }

        // 광고
        adView();

        // 번호
        F.setNumber(findViewById(R.id.tv_num1), num[0]);
        F.setNumber(findViewById(R.id.tv_num2), num[1]);
        F.setNumber(findViewById(R.id.tv_num3), num[2]);
        F.setNumber(findViewById(R.id.tv_num4), num[3]);
        F.setNumber(findViewById(R.id.tv_num5), num[4]);
        F.setNumber(findViewById(R.id.tv_num6), num[5]);

        // 버튼 이벤트
        mBtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves target the draw after the latest known one; with mMaxDrwNo 2500 the row is
                // stored under draw 2501.
                int drwNo = MainActivity.mMaxDrwNo + 1;

                // 중복체크
                int cntDup = MainApplication.mTbSaveNo.saveNoDao().getDup(drwNo, num[0], num[1], num[2],
                        num[3], num[4], num[5]);
                // getDup runs on the click thread against the shared MainApplication table; any
                // positive count for this draw and these six numbers stops the save before
                // anything is written.
                if (cntDup > 0) {
                    // 중복된 데이터가 있음
                    MainActivity.MAIN_EXECUTOR.execute(() -> Toast.makeText(getContext(), R.string.error_no_save_data_dup, Toast.LENGTH_LONG).show());

                    return;
                }

                // 저장
                SaveNoData saveNoData = new SaveNoData();
                saveNoData.drwNo = drwNo;
                saveNoData.drwNoDate = MainActivity.mNextDrwNoDate;
                // seq continues the per-draw numbering: with 3 rows already under this draw,
                // getMaxSeq gives 3 and the new row gets 4.
                saveNoData.seq = MainApplication.mTbSaveNo.saveNoDao().getMaxSeq(drwNo) + 1;
                saveNoData.drwtNo1 = num[0];
                saveNoData.drwtNo2 = num[1];
                saveNoData.drwtNo3 = num[2];
                saveNoData.drwtNo4 = num[3];
                saveNoData.drwtNo5 = num[4];
                saveNoData.drwtNo6 = num[5];
                saveNoData.winRank = -1;
                // saveDt is stored as text in day/month/year order using the device's default
                // locale.
                saveNoData.saveDt = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

                MainApplication.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The insert builds its own Room database named SaveNo, apart from the
                            // MainApplication handle used for the checks above, and closes it
                            // after the single insert.
                            SaveNo db = Room.databaseBuilder(getContext(), SaveNo.class, "SaveNo").build();
                            db.saveNoDao().insert(saveNoData);
                            db.close();

                            MainActivity.MAIN_EXECUTOR.execute(() -> Toast.makeText(getContext(),
                                    getContext().getString(R.string.success_save_drw_no, drwNo), Toast.LENGTH_LONG).show());
                        } catch (Exception e) {
                            // Any exception from building, inserting or closing ends here, and
                            // only the error toast is shown.
                            MainActivity.MAIN_EXECUTOR.execute(() -> Toast.makeText(getContext(), R.string.error_save, Toast.LENGTH_LONG).show());
                        }
                    }
                });
            }
        });
        mBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    /**
     * Moves the single shared ad view into this dialog. A View can have only one parent, so it is
     * detached from wherever it was last shown before being added here. Without an ad view, the
     * container and its divider line are hidden.
     */
    public void adView() {
        if (MainActivity.mAdmobAdViewPopup != null) {
            if (MainActivity.mAdmobAdViewPopup.getParent() != null)
                ((ViewGroup)MainActivity.mAdmobAdViewPopup.getParent()).removeView(MainActivity.mAdmobAdViewPopup);

            LinearLayout adContainer = findViewById(R.id.adContRecommend);
            adContainer.addView(MainActivity.mAdmobAdViewPopup);
            MainActivity.mAdmobAdViewPopup.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.adContRecommend).setVisibility(View.GONE);
            findViewById(R.id.line_ad).setVisibility(View.GONE);
        }
    }

    /**
     * Any close that reaches dismiss passes the current num to the listener, including numbers
     * generated in init.
     */
    @Override
    public void dismiss() {
        if (listener != null) {
            listener.psResult(num);
        }

        super.dismiss();
    }

    @Override
    public void cancel() {
        if (listener != null) {
            listener.psResult(num);
        }

        // super.cancel() ends in dismiss(), which would hand the same numbers back a second time.
        listener = null;
        super.cancel();
    }

    public interface DialogResult {
        void psResult(int[] num);
    }
}
