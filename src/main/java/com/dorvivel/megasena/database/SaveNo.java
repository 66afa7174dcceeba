/*
 * Abstract Room database whose only member returns a SaveNoDao.
 */
package com.dorvivel.megasena.database;

import androidx.room.RoomDatabase;

public abstract class SaveNo extends RoomDatabase {
    public abstract SaveNoDao saveNoDao();
}
