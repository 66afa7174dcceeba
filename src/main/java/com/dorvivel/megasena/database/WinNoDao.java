/*
 * Queries and writes on WinNoData by `drwNo`. Inserts use REPLACE, so a row that clashes on a key
 * or unique index overwrites the stored one.
 */
package com.dorvivel.megasena.database;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WinNoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WinNoData... winNoData);

    @Query("delete from WinNoData where drwNo IN (:wno)")
    void delete(int... wno);

    @Query("select * from WinNoData")
    List<WinNoData> getAll();

    @Query("select * from WinNoData where drwNo IN (:wno)")
    List<WinNoData> getRows(int... wno);

    /**
     * BETWEEN includes both ends: from 10 and to 12 returns rows 10, 11 and 12, and from greater
     * than to returns none.
     */
    @Query("select * from WinNoData where drwNo Between :from and :to")
    List<WinNoData> getAllFromTo(int from, int to);

    @Query("select count(*) from WinNoData where drwNo = :wno")
    int getRowExist(int wno);

    @Query("select * from WinNoData where drwNo = :wno")
    WinNoData getRow(int wno);

    @Query("select max(drwNo) from WinNoData")
    int getMaxDrwNo();

    @Query("select count(*) from WinNoData")
    int getCount();

    @Query("delete from WinNoData")
    void deleteAll();

    /**
     * In SQLite, "LIMIT a, b" skips a rows and returns b, newest `drwNo` first: OFFSET 10 and
     * LIMIT 20 skip ten rows and return the next twenty.
     */
    @Query("select * from WinNoData order by drwNo Desc limit :OFFSET, :LIMIT")
    DataSource.Factory<Integer,WinNoData> getAllPaging(int OFFSET, int LIMIT);
}
