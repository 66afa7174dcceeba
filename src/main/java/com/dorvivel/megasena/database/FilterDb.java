/*
 * Abstract Room database whose only member returns the FilterDbDao; FilterDb_Impl supplies both.
 */
package com.dorvivel.megasena.database;

import androidx.room.RoomDatabase;

public abstract class FilterDb extends RoomDatabase {
    public abstract FilterDbDao filterDbDao();
}
