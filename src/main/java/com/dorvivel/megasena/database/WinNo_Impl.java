/*
 * Opens, creates and checks a Room database holding the single table WinNoData, keyed by `drwNo`.
 * Room calls createOpenDelegate when it opens the file. The delegate creates the table with unique
 * indexes on `drwNo` and `drwNoDate` on a new file. On every open it compares the live schema with
 * the one built in onValidateSchema and starts the invalidation tracker. winNoDao builds one
 * WinNoDao_Impl per database instance on first use, and later calls return that same instance.
 * This class declares no auto-migrations.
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
public final class WinNo_Impl extends WinNo {
  // Built lazily by winNoDao; volatile so a thread that reads it as non-null also sees a fully
  // constructed WinNoDao_Impl.
  private volatile WinNoDao _winNoDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Takes the schema version (1) and two identity hashes; Room stores the first in
    // room_master_table and checks it on later opens to detect a schema the file was not built
    // for.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "1774e4fe7f939257954180e5bb664d37", "a05f7ccb032fc30a58a32f74db155582") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The counts and the six drwtNo values are NOT NULL, while every TEXT column may be null;
        // these flags must match onValidateSchema or the next open fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WinNoData` (`drwNo` INTEGER NOT NULL, `drwNoDate` TEXT, `nextDrwNoDate` TEXT, `drwtNo1` INTEGER NOT NULL, `drwtNo2` INTEGER NOT NULL, `drwtNo3` INTEGER NOT NULL, `drwtNo4` INTEGER NOT NULL, `drwtNo5` INTEGER NOT NULL, `drwtNo6` INTEGER NOT NULL, `firstCnt` INTEGER NOT NULL, `firstAmt` TEXT, `secondCnt` INTEGER NOT NULL, `secondAmt` TEXT, `thirdCnt` INTEGER NOT NULL, `thirdAmt` TEXT, `yearEndAmt` TEXT, `firstCity` TEXT, PRIMARY KEY(`drwNo`))");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_WinNoData_drwNo` ON `WinNoData` (`drwNo`)");
        // With the REPLACE conflict strategy in WinNoDao.insert, storing a row whose `drwNoDate`
        // equals that of a stored row with another `drwNo` deletes the stored row. SQLite treats
        // NULLs as distinct in a unique index, so rows with a null `drwNoDate` never clash.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_WinNoData_drwNoDate` ON `WinNoData` (`drwNoDate`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Id 42 is the one row holding the identity hash; INSERT OR REPLACE overwrites it rather
        // than adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1774e4fe7f939257954180e5bb664d37')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WinNoData`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open so observers of WinNoData hear about changes to its rows.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes any FTS content sync triggers before migration steps run against the file.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected schema with 17 columns. The fourth argument is the primary-key position: only
        // `drwNo` has 1, and 0 marks columns outside the key.
        final Map<String, TableInfo.Column> _columnsWinNoData = new HashMap<String, TableInfo.Column>(17);
        _columnsWinNoData.put("drwNo", new TableInfo.Column("drwNo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("drwNoDate", new TableInfo.Column("drwNoDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("nextDrwNoDate", new TableInfo.Column("nextDrwNoDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("drwtNo1", new TableInfo.Column("drwtNo1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("drwtNo2", new TableInfo.Column("drwtNo2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("drwtNo3", new TableInfo.Column("drwtNo3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("drwtNo4", new TableInfo.Column("drwtNo4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("drwtNo5", new TableInfo.Column("drwtNo5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("drwtNo6", new TableInfo.Column("drwtNo6", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("firstCnt", new TableInfo.Column("firstCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("firstAmt", new TableInfo.Column("firstAmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("secondCnt", new TableInfo.Column("secondCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("secondAmt", new TableInfo.Column("secondAmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("thirdCnt", new TableInfo.Column("thirdCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("thirdAmt", new TableInfo.Column("thirdAmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("yearEndAmt", new TableInfo.Column("yearEndAmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWinNoData.put("firstCity", new TableInfo.Column("firstCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWinNoData = new HashSet<TableInfo.ForeignKey>(0);
        // Both indexes carry the unique flag true, matching CREATE UNIQUE INDEX; if either flag
        // differed from the file, the equals check below would fail.
        final Set<TableInfo.Index> _indicesWinNoData = new HashSet<TableInfo.Index>(2);
        _indicesWinNoData.add(new TableInfo.Index("index_WinNoData_drwNo", true, Arrays.asList("drwNo"), Arrays.asList("ASC")));
        _indicesWinNoData.add(new TableInfo.Index("index_WinNoData_drwNoDate", true, Arrays.asList("drwNoDate"), Arrays.asList("ASC")));
        final TableInfo _infoWinNoData = new TableInfo("WinNoData", _columnsWinNoData, _foreignKeysWinNoData, _indicesWinNoData);
        // Reads the table as it exists in the file, for comparison with the expected schema.
        final TableInfo _existingWinNoData = TableInfo.read(connection, "WinNoData");
        // On a mismatch the message carries both schemas, and Room refuses the database rather
        // than query an unexpected layout.
        if (!_infoWinNoData.equals(_existingWinNoData)) {
          return new RoomOpenDelegate.ValidationResult(false, "WinNoData(com.dorvivel.megasena.database.WinNoData).\n"
                  + " Expected:\n" + _infoWinNoData + "\n"
                  + " Found:\n" + _existingWinNoData);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so WinNoData is the only table the tracker watches.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WinNoData");
  }

  @Override
  public void clearAllTables() {
    // false means there are no foreign keys to work around while every row of WinNoData is
    // deleted.
    super.performClear(false, "WinNoData");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list of converters comes from WinNoDao_Impl.getRequiredConverters and is keyed by the
    // DAO interface.
    _typeConvertersMap.put(WinNoDao.class, WinNoDao_Impl.getRequiredConverters());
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
  public WinNoDao winNoDao() {
    // Double-checked locking: after the first call the read outside the lock returns at once, and
    // the second check inside the lock stops two racing threads from each building a DAO.
    if (_winNoDao != null) {
      return _winNoDao;
    } else {
      synchronized(this) {
        if(_winNoDao == null) {
          _winNoDao = new WinNoDao_Impl(this);
        }
        return _winNoDao;
      }
    }
  }
}
