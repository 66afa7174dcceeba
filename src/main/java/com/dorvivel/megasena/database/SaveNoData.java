package com.dorvivel.megasena.database;

/**
 * One saved number set, a row of SaveNoData. (drwNo, seq) is the primary key. drwNoDate is "?"
 * while the draw date is unknown; winRank is -1 before the draw, 0 without a prize, else 4..6.
 */
public class SaveNoData {
    public int drwNo;

    public int seq;

    public String saveDt;

    public String drwNoDate;

    public int drwtNo1;
    public int drwtNo2;
    public int drwtNo3;
    public int drwtNo4;
    public int drwtNo5;
    public int drwtNo6;

    public int winRank;

    public SaveNoData() {
    }
}
