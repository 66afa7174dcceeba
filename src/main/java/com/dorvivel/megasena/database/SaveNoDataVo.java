/*
 * Holds one saved number set for display, combining the eleven stored columns of SaveNoData with
 * display-only fields such as select, spread, gubun, addInfo, groupInfo and the six winNo flags.
 * getAll copies the stored columns in from an entity and putAll copies them back, and neither
 * touches the display-only fields. It implements Parcelable, with a CREATOR that builds instances
 * through the Parcel constructor.
 */
package com.dorvivel.megasena.database;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveNoDataVo  implements Parcelable {

    /**
     * Cleared by getAll each time the stored values are reloaded.
     */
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
     * The -1 default means a freshly made instance counts as not yet drawn until getAll or a
     * caller sets a value.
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

    /**
     * Used by the platform to rebuild instances and arrays when this type is read from a Parcel.
     */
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
    public void getAll(SaveNoData saveNoData) {
        // Copies the eleven stored columns as-is, so a null saveDt or drwNoDate in the entity
        // replaces the "" defaults with null.
        drwNo = saveNoData.drwNo;
        seq = saveNoData.seq;
        saveDt = saveNoData.saveDt;
        drwNoDate = saveNoData.drwNoDate;
        drwtNo1 = saveNoData.drwtNo1;
        drwtNo2 = saveNoData.drwtNo2;
        drwtNo3 = saveNoData.drwtNo3;
        drwtNo4 = saveNoData.drwtNo4;
        drwtNo5 = saveNoData.drwtNo5;
        drwtNo6 = saveNoData.drwtNo6;
        winRank = saveNoData.winRank;

        // Only select is reset, while spread, gubun, addInfo, groupInfo and the winNo flags keep
        // their earlier values.
        select = false;
    }

    // 파라미터: 전체 채우기
    public void putAll(SaveNoData saveNoData) {
        // Writes back the same eleven columns that getAll reads, leaving out all display-only
        // fields, so the entity can then be passed to the DAO insert or delete.
        saveNoData.drwNo = drwNo;
        saveNoData.seq = seq;
        saveNoData.saveDt = saveDt;
        saveNoData.drwNoDate = drwNoDate;
        saveNoData.drwtNo1 = drwtNo1;
        saveNoData.drwtNo2 = drwtNo2;
        saveNoData.drwtNo3 = drwtNo3;
        saveNoData.drwtNo4 = drwtNo4;
        saveNoData.drwtNo5 = drwtNo5;
        saveNoData.drwtNo6 = drwtNo6;
        saveNoData.winRank = winRank;
    }

}
