/*
 * Fills the local draw table and the statistics text from files, and refreshes the home screen
 * when done. fileDataBuild runs on the app thread pool: it reads the newest stored draw, loads the
 * bundled raw file when the table is behind it, then downloads the server file. Both sources go
 * through dbInsert, which parses pipe-separated lines and inserts only draws newer than a given
 * number. The static MainActivity.mMaxDrwNo and mNextDrwNoDate are shared state: they are set here
 * and read by the next step. postBuild must run on the main thread, so it is always posted through
 * MAIN_EXECUTOR or mMainHandler.
 */
package com.dorvivel.megasena.http;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.room.Room;

import com.dorvivel.megasena.MainActivity;
import com.dorvivel.megasena.MainApplication;
import com.dorvivel.megasena.R;
import com.dorvivel.megasena.database.WinNo;
import com.dorvivel.megasena.database.WinNoData;
import com.dorvivel.megasena.fragment.Home;
import com.dorvivel.megasena.fragment.Statistics;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class BaseDataBuild {

    // System property data.url points both files at another server (this machine's in tests).
    public final String WINNING_NUMBER_URL = System.getProperty("data.url", "https://data.example/app-data/brazil-lotto/data/") + "megasena_winning_number.dat";
    public final String STATISTICS_URL = System.getProperty("data.url", "https://data.example/app-data/brazil-lotto/data/") + "megasena_statistics_array.dat";

    /**
     * Base context of the activity, used to open the raw resource, build the Room database and
     * show toasts.
     */
    public Context context;
    public MainActivity mainActivity;

    public BaseDataBuild(MainActivity activity) {
        this.mainActivity = activity;
        this.context = activity.getBaseContext();
    }

    /**
     * Returns at once; all work runs on a pool thread. Any exception from the bundled load or the
     * download ends in one catch, which still runs postBuild so the progress display is cleared.
     */
    public void fileDataBuild() {

        MainApplication.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    // Threshold for the bundled file: rows with draw numbers up to this value are
                    // already stored and are skipped.
                    int tbWinNoMaxDrwNo = MainApplication.mTbWinNo.winNoDao().getMaxDrwNo();
                    WinNoData winNoMaxData = MainApplication.mTbWinNo.winNoDao().getRow(tbWinNoMaxDrwNo);
                    // With no usable stored row, the shared fields fall back to the constants that
                    // describe the bundled file.
                    if (winNoMaxData != null && winNoMaxData.drwNo > 0) {
                        MainActivity.mMaxDrwNo = winNoMaxData.drwNo;
                        MainActivity.mNextDrwNoDate = winNoMaxData.nextDrwNoDate;
                    } else {
                        MainActivity.mMaxDrwNo = MainActivity.INCLUDE_FILE_DRW_NO;
                        MainActivity.mNextDrwNoDate = MainActivity.INCLUDE_FILE_NEXT_DRW_NO_DATE;
                    }
                    // Example: with a stored maximum of 0 and a bundled file ending at
                    // INCLUDE_FILE_DRW_NO, the raw file is inserted first. Once the table reaches
                    // that draw, only the server file is read.
                    if (tbWinNoMaxDrwNo < MainActivity.INCLUDE_FILE_DRW_NO) {
                        try (InputStream is = context.getResources().openRawResource(R.raw.winning_number)) {
                            BufferedInputStream bis = new BufferedInputStream(is);
                            // Passing true makes dbInsert call serverDataBuild afterwards, so the
                            // server step runs in both branches and its exceptions reach the catch
                            // below.
                            dbInsert(tbWinNoMaxDrwNo, bis, true);
                        }
                    } else {
                        serverDataBuild();
                    }
                } catch (Exception e) {
                    Log.e("확인:초기 데이터 구축 에러:", e.getClass() + e.getMessage());
                    // MAIN_EXECUTOR may be null, so the handler is the fallback, as in the other
                    // main-thread posts in this class.
                    if (MainActivity.MAIN_EXECUTOR != null) {
                        MainActivity.MAIN_EXECUTOR.execute(() -> {
                            postBuild();
                            Toast.makeText(context, R.string.error_base_data_down, Toast.LENGTH_LONG).show();
                        });
                    } else {
                        MainActivity.mMainHandler.post(() -> {
                            postBuild();
                            Toast.makeText(context, R.string.error_base_data_down, Toast.LENGTH_LONG).show();
                        });
                    }
                }
            }
        });

    }

    /**
     * Runs on the caller's thread, which is the pool thread from fileDataBuild. IOExceptions are
     * logged and rethrown so that fileDataBuild reports them.
     */
    public void serverDataBuild() throws Exception {

        // Read from the shared field rather than the database, because dbInsert has just raised it
        // to the last bundled draw. That way server rows already covered by the bundled file are
        // skipped.
        int tbWinNoMaxDrwNo = MainActivity.mMaxDrwNo;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(WINNING_NUMBER_URL);
            conn = (HttpURLConnection) url.openConnection();
            // Ten-second limits for connecting and for each read, so a stalled server ends in an
            // exception instead of blocking the pool thread.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (BufferedInputStream bis = new BufferedInputStream(conn.getInputStream())) {
                dbInsert(tbWinNoMaxDrwNo, bis, false);
            }
        } catch (IOException e) {
            Log.e("확인:서버 데이터 파일 다운로드 에러:", e.getClass() + e.getMessage());
            throw e;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Reads the whole stream into memory, then parses it. Each line holds at least 16
     * pipe-separated fields; a 17th, the first-prize city, is optional. A line with fewer fields
     * or a non-numeric number throws and aborts the whole insert.
     */
    public void dbInsert(int dbMaxDrwNo, BufferedInputStream bis, boolean isInitCallServerDataBuild) throws Exception {

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int readBytes;
        while ((readBytes = bis.read(buffer, 0, buffer.length)) != -1) {
            byteStream.write(buffer, 0, readBytes);
        }

        // decode once so multi-byte characters split across reads stay intact
        StringTokenizer tokenizer = new StringTokenizer(byteStream.toString(), "\n");
        String[] dataAr;
        List<WinNoData> list = new ArrayList<>();
        while (tokenizer.hasMoreTokens()) {
            dataAr = tokenizer.nextToken().split("\\|");
            WinNoData data = new WinNoData();
            data.drwNo = Integer.parseInt(dataAr[0]);
            // Only draws above dbMaxDrwNo are kept. Example: with dbMaxDrwNo 2500, a line for draw
            // 2500 is dropped and one for 2501 is parsed.
            if (data.drwNo <= dbMaxDrwNo) {
                continue;
            }
            data.drwNoDate = dataAr[1];
            data.nextDrwNoDate = dataAr[2];
            data.drwtNo1 = Integer.parseInt(dataAr[3]);
            data.drwtNo2 = Integer.parseInt(dataAr[4]);
            data.drwtNo3 = Integer.parseInt(dataAr[5]);
            data.drwtNo4 = Integer.parseInt(dataAr[6]);
            data.drwtNo5 = Integer.parseInt(dataAr[7]);
            data.drwtNo6 = Integer.parseInt(dataAr[8]);
            data.firstCnt = Integer.parseInt(dataAr[9]);
            data.firstAmt = dataAr[10];
            data.secondCnt = Integer.parseInt(dataAr[11]);
            data.secondAmt = dataAr[12];
            data.thirdCnt = Integer.parseInt(dataAr[13]);
            data.thirdAmt = dataAr[14];
            data.yearEndAmt = dataAr[15];
            if (dataAr.length > 16) {
                data.firstCity = dataAr[16];
            }
            list.add(data);
        }

        // An empty result, such as a file with no newer draws, leaves both the database and the
        // shared fields untouched.
        WinNoData[] winNoDataAr = new WinNoData[list.size()];
        list.toArray(winNoDataAr);
        if (winNoDataAr.length > 0) {
            // This insert goes through a separately built and closed Room instance, while the
            // reads in fileDataBuild use MainApplication.mTbWinNo.
            WinNo db = Room.databaseBuilder(context, WinNo.class, "WinNo").build();
            db.winNoDao().insert(winNoDataAr);
            db.close();
            // The last kept row becomes the new maximum, so lines must come in ascending draw
            // order.
            WinNoData lastWinNoData = winNoDataAr[winNoDataAr.length - 1];
            MainActivity.mMaxDrwNo = lastWinNoData.drwNo;
            MainActivity.mNextDrwNoDate = lastWinNoData.nextDrwNoDate;
        }

        // Returning here leaves postBuild to the nested server call, so it is posted once per
        // fileDataBuild run.
        if (isInitCallServerDataBuild) {
            serverDataBuild();
            return;
        }

        if (MainActivity.MAIN_EXECUTOR != null) {
            MainActivity.MAIN_EXECUTOR.execute(this::postBuild);
        } else {
            MainActivity.mMainHandler.post(this::postBuild);
        }

    }

    /**
     * Must run on the main thread, because it touches fragments and views. It updates the Home
     * fragment tagged "f0" when it exists, then always clears the progress display.
     */
    public void postBuild() {
        Home home = (Home) mainActivity.getSupportFragmentManager().findFragmentByTag("f0");
        if (home != null) {
            home.setWinNumber(MainActivity.mMaxDrwNo);
        }
        mainActivity.clearProgress();
    }

    /**
     * Downloads the statistics file on a pool thread into the static Statistics.statisticsString,
     * then runs initFunction on that same thread when the text is non-empty.
     */
    public void statisticsBuild(Statistics.initStatistics initFunction) {

        MainApplication.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(STATISTICS_URL);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    try (BufferedInputStream bis = new BufferedInputStream(conn.getInputStream())) {
                        StringBuilder strBuilder = new StringBuilder();
                        // Read as characters, so one that spans two reads is not cut in half.
                        InputStreamReader reader = new InputStreamReader(bis);
                        char[] buffer = new char[1024];
                        int readChars;
                        while ((readChars = reader.read(buffer, 0, buffer.length)) != -1) {
                            strBuilder.append(buffer, 0, readChars);
                        }
                        Statistics.statisticsString = strBuilder.toString();
                    }
                    // An empty download skips init but shows no error; only exceptions lead to the
                    // toast.
                    if (initFunction != null && !"".equals(Statistics.statisticsString)) {
                        initFunction.init();
                    }
                } catch (Exception e) {
                    Log.e("확인:통계정보 파일 읽기 에러:", e.getClass() + e.getMessage());
                    // Reset to empty on failure, so later readers do not see stale or partial
                    // text.
                    Statistics.statisticsString = "";
                    if (initFunction != null) {
                        // MAIN_EXECUTOR may be null, so the handler is the fallback, as above.
                        Runnable toast = () -> Toast.makeText(context,
                                R.string.error_base_data_down, Toast.LENGTH_LONG).show();
                        if (MainActivity.MAIN_EXECUTOR != null) {
                            MainActivity.MAIN_EXECUTOR.execute(toast);
                        } else {
                            MainActivity.mMainHandler.post(toast);
                        }
                    }
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });

    }

}
