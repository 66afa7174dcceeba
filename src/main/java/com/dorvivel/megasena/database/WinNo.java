/*
 * Room database, version 1, whose only entity is WinNoData, reached through winNoDao.
 */
package com.dorvivel.megasena.database;

import androidx.room.RoomDatabase;

@androidx.room.Database(entities = {WinNoData.class}, version = 1)
public abstract class WinNo extends RoomDatabase {
    public abstract WinNoDao winNoDao();
}
