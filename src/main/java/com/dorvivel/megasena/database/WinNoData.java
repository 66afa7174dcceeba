package com.dorvivel.megasena.database;

/**
 * One winning draw, a row of WinNoData. drwNo is the primary key and drwNoDate is unique; dates
 * are dd/MM/yyyy and amounts are kept as text such as "1234567,89". Not final, since callers
 * extend it.
 */
public class WinNoData {
    public int drwNo;

    public String drwNoDate;

    public String nextDrwNoDate;

    public int drwtNo1;
    public int drwtNo2;
    public int drwtNo3;
    public int drwtNo4;
    public int drwtNo5;
    public int drwtNo6;

    public int firstCnt;

    public String firstAmt;

    public int secondCnt;

    public String secondAmt;

    public int thirdCnt;

    public String thirdAmt;

    public String yearEndAmt;

    public String firstCity;

    public WinNoData() {
    }
}
