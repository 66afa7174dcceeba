package com.dorvivel.megasena.database;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Screen-side copy of one saved row. Besides the persisted columns, it carries display state
 * (select, spread, gubun, addInfo, groupInfo, winNo1-6) that is never written to the table.
 */
public class SaveNoDataVo  implements Parcelable {

    public boolean         select    = false;
    public boolean         spread    = true;
    public int             drwNo     = 0;

    public int             seq       = 0;

    public String          saveDt    = "";       // 저장시 적용된 날짜정보

    public String          drwNoDate = "";       // 추첨 날짜정보
    public int             drwtNo1   = 0;
    public int             drwtNo2   = 0;
    public int             drwtNo3   = 0;
    public int             drwtNo4   = 0;
    public int             drwtNo5   = 0;
    public int             drwtNo6   = 0;
    /**
     * The DAO's getUpdateList picks up rows whose winRank is negative.
     */
    public int             winRank   = -1;      // (-1:미추첨, 0:미당첨)

    public int             gubun     = 0;

    public String          addInfo   = "";
    public String          groupInfo = "";

    public boolean         winNo1 = false;
    public boolean         winNo2 = false;
    public boolean         winNo3 = false;
    public boolean         winNo4 = false;
    public boolean         winNo5 = false;
    public boolean         winNo6 = false;

    // Parcelling part
    public SaveNoDataVo(Parcel in){}

    // normal ctor
    public SaveNoDataVo(){}

    public static final Creator<SaveNoDataVo> CREATOR = new Creator<SaveNoDataVo>() {
        public SaveNoDataVo createFromParcel(Parcel in) {
            return new SaveNoDataVo(in);
        }

        public SaveNoDataVo[] newArray(int size) {
            return new SaveNoDataVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }



    // 파라미터: 전체 가져오기
    public void getAll(SaveNoData g) {
        // Copies only the persisted columns. spread, gubun, addInfo, groupInfo and the winNo flags
        // keep their current values.
        drwNo = g.drwNo;
        seq = g.seq;
        saveDt = g.saveDt;
        drwNoDate = g.drwNoDate;
        drwtNo1 = g.drwtNo1;
        drwtNo2 = g.drwtNo2;
        drwtNo3 = g.drwtNo3;
        drwtNo4 = g.drwtNo4;
        drwtNo5 = g.drwtNo5;
        drwtNo6 = g.drwtNo6;
        winRank = g.winRank;

        // Reloading a row always clears its selection.
        select = false;
    }

    // 파라미터: 전체 채우기
    public void putAll(SaveNoData g) {
        // Writes back only the persisted columns. Display-only fields are dropped.
        g.drwNo = drwNo;
        g.seq = seq;
        g.saveDt = saveDt;
        g.drwNoDate = drwNoDate;
        g.drwtNo1 = drwtNo1;
        g.drwtNo2 = drwtNo2;
        g.drwtNo3 = drwtNo3;
        g.drwtNo4 = drwtNo4;
        g.drwtNo5 = drwtNo5;
        g.drwtNo6 = drwtNo6;
        g.winRank = winRank;
    }

}
