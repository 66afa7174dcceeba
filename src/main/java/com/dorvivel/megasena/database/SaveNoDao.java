/*
 * Declares operations on SaveNoData rows: insert, update of drwNoDate and winRank for a drwNo and
 * seq, lookups, maximums, a duplicate count for six numbers, and deletions by cutoff date.
 */
package com.dorvivel.megasena.database;

import java.util.List;

public interface SaveNoDao {
    void insert(SaveNoData... saveNoData);

    void update(int drwNo, int seq, String drwNoDate, int winRank);

    List<SaveNoData> getAll();

    List<SaveNoData> getRows(int... drwNo);

    void delete(SaveNoData... saveNoData);

    int getMaxDrwNo();

    int getMaxSeq(int drwNo);

    int getDup(int drwNo, int num1, int num2, int num3, int num4, int num5, int num6);

    List<SaveNoData> getUpdateList();

    void autoDeleteAll(String cutoffDate);

    void autoDeleteLose(String cutoffDate);

    int getCount();

    SaveNoData getRow(int drwNo);

    void deleteAll();
}
