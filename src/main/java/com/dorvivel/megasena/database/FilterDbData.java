package com.dorvivel.megasena.database;

public class FilterDbData {
    /**
     * Primary key of the row and the value every DAO lookup, update and delete matches on.
     */
    public int filterNo;

    public Boolean applyTf;

    public int value1;

    public int value2;

    public String value3;
}
