/*
 * Opens, creates and checks a Room database holding the single table SaveNoData, keyed by the pair
 * `drwNo` and `seq`. Room calls createOpenDelegate when it opens the file. The delegate creates
 * the table and its four indexes on a new file. On every open it compares the live schema with the
 * one built in onValidateSchema and starts the invalidation tracker. The DAO is built once per
 * database instance, on the first call to saveNoDao. This class declares no auto-migrations.
 */
package com.dorvivel.megasena.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaveNo_Impl extends SaveNo {
  // Built lazily by saveNoDao; volatile so a thread that reads it as non-null also sees a fully
  // constructed SaveNoDao_Impl.
  private volatile SaveNoDao _saveNoDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Takes the schema version (1) and two identity hashes; Room stores the first in
    // room_master_table and compares it on later opens to tell whether the file's schema matches
    // what this class expects.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "3a33ecb4a8c43f44dac63f8fa40dfded", "1f983622065cdc6c30f54f9a85418ea1") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Column types and NOT NULL flags must match the TableInfo.Column entries in
        // onValidateSchema exactly, or the next open fails validation; saveDt and drwNoDate are
        // the only nullable columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SaveNoData` (`drwNo` INTEGER NOT NULL, `seq` INTEGER NOT NULL, `saveDt` TEXT, `drwNoDate` TEXT, `drwtNo1` INTEGER NOT NULL, `drwtNo2` INTEGER NOT NULL, `drwtNo3` INTEGER NOT NULL, `drwtNo4` INTEGER NOT NULL, `drwtNo5` INTEGER NOT NULL, `drwtNo6` INTEGER NOT NULL, `winRank` INTEGER NOT NULL, PRIMARY KEY(`drwNo`, `seq`))");
        // Enforces the same uniqueness as the composite primary key: a second row with the pair
        // (900, 1) is rejected whichever constraint checks it first.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_SaveNoData_drwNo_seq` ON `SaveNoData` (`drwNo`, `seq`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SaveNoData_saveDt` ON `SaveNoData` (`saveDt`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SaveNoData_drwNoDate` ON `SaveNoData` (`drwNoDate`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SaveNoData_drwNo_drwtNo1_drwtNo2_drwtNo3_drwtNo4_drwtNo5_drwtNo6` ON `SaveNoData` (`drwNo`, `drwtNo1`, `drwtNo2`, `drwtNo3`, `drwtNo4`, `drwtNo5`, `drwtNo6`)");
        // Id 42 is the one row holding the identity hash; INSERT OR REPLACE overwrites it instead
        // of adding a second row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a33ecb4a8c43f44dac63f8fa40dfded')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SaveNoData`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open so the tracker can watch SaveNoData and tell observers when its rows
        // change.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Expected schema. The fourth argument is the column's position in the primary key:
        // `drwNo` is 1 and `seq` is 2, matching PRIMARY KEY(`drwNo`, `seq`); 0 means the column is
        // outside the key.
        final Map<String, TableInfo.Column> _columnsSaveNoData = new HashMap<String, TableInfo.Column>(11);
        _columnsSaveNoData.put("drwNo", new TableInfo.Column("drwNo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveNoData.put("seq", new TableInfo.Column("seq", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveNoData.put("saveDt", new TableInfo.Column("saveDt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveNoData.put("drwNoDate", new TableInfo.Column("drwNoDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveNoData.put("drwtNo1", new TableInfo.Column("drwtNo1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveNoData.put("drwtNo2", new TableInfo.Column("drwtNo2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveNoData.put("drwtNo3", new TableInfo.Column("drwtNo3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveNoData.put("drwtNo4", new TableInfo.Column("drwtNo4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveNoData.put("drwtNo5", new TableInfo.Column("drwtNo5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveNoData.put("drwtNo6", new TableInfo.Column("drwtNo6", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveNoData.put("winRank", new TableInfo.Column("winRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, which is also why clearAllTables passes false.
        final Set<TableInfo.ForeignKey> _foreignKeysSaveNoData = new HashSet<TableInfo.ForeignKey>(0);
        // Each index from createAllTables must appear here with the same name, uniqueness flag and
        // column order; a missing or reordered one makes the equals check below fail.
        final Set<TableInfo.Index> _indicesSaveNoData = new HashSet<TableInfo.Index>(4);
        _indicesSaveNoData.add(new TableInfo.Index("index_SaveNoData_drwNo_seq", true, Arrays.asList("drwNo", "seq"), Arrays.asList("ASC", "ASC")));
        _indicesSaveNoData.add(new TableInfo.Index("index_SaveNoData_saveDt", false, Arrays.asList("saveDt"), Arrays.asList("ASC")));
        _indicesSaveNoData.add(new TableInfo.Index("index_SaveNoData_drwNoDate", false, Arrays.asList("drwNoDate"), Arrays.asList("ASC")));
        _indicesSaveNoData.add(new TableInfo.Index("index_SaveNoData_drwNo_drwtNo1_drwtNo2_drwtNo3_drwtNo4_drwtNo5_drwtNo6", false, Arrays.asList("drwNo", "drwtNo1", "drwtNo2", "drwtNo3", "drwtNo4", "drwtNo5", "drwtNo6"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoSaveNoData = new TableInfo("SaveNoData", _columnsSaveNoData, _foreignKeysSaveNoData, _indicesSaveNoData);
        final TableInfo _existingSaveNoData = TableInfo.read(connection, "SaveNoData");
        // The message carries both schemas; Room then refuses the database instead of running
        // queries against an unexpected layout.
        if (!_infoSaveNoData.equals(_existingSaveNoData)) {
          return new RoomOpenDelegate.ValidationResult(false, "SaveNoData(com.dorvivel.megasena.database.SaveNoData).\n"
                  + " Expected:\n" + _infoSaveNoData + "\n"
                  + " Found:\n" + _existingSaveNoData);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so SaveNoData is the only table observers can be told about.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SaveNoData");
  }

  @Override
  public void clearAllTables() {
    // false means there are no foreign keys to work around while every row of SaveNoData is
    // deleted.
    super.performClear(false, "SaveNoData");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SaveNoDao.class, SaveNoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, like the list from getAutoMigrations: nothing is migrated automatically.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SaveNoDao saveNoDao() {
    // Double-checked locking: the read outside the lock serves every call after the first, and the
    // second null check inside the lock stops two threads that both passed the first check from
    // each building a DAO.
    if (_saveNoDao != null) {
      return _saveNoDao;
    } else {
      synchronized(this) {
        if(_saveNoDao == null) {
          _saveNoDao = new SaveNoDao_Impl(this);
        }
        return _saveNoDao;
      }
    }
  }
}
