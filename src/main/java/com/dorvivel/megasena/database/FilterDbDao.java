/*
 * Declares the read, write and delete operations on FilterDbData rows keyed by filterNo;
 * FilterDbDao_Impl runs each as a blocking SQL call.
 */
package com.dorvivel.megasena.database;

import java.util.List;

public interface FilterDbDao {
    void insert(FilterDbData... filterDbData);

    void update(FilterDbData... filterDbData);

    List<FilterDbData> getAll();

    List<FilterDbData> getRows(int... filterNo);

    FilterDbData getRow(int filterNo);

    int getCount();

    int getMaxFilterNo();

    void delete(int... filterNo);

    void deleteAll();
}
