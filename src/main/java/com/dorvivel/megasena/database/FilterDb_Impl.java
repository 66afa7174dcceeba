/*
 * Supplies the concrete FilterDb: one FilterDbData table at schema version 1, plus the hooks Room
 * calls while opening the file. createOpenDelegate creates, drops and checks that table, and its
 * onValidateSchema compares the expected columns and index with what the file holds.
 * createInvalidationTracker watches the same table for change notices, and filterDbDao lazily
 * builds a single FilterDbDao_Impl bound to this database. None of the converter, auto-migration
 * or shadow-table hooks registers anything.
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
public final class FilterDb_Impl extends FilterDb {
  // Volatile so that a DAO published by one thread inside the synchronized block is fully visible
  // to threads that read it without locking.
  private volatile FilterDbDao _filterDbDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 and the two hash strings are what Room compares against the values stored in the
    // file; if they disagree, the open is treated as needing migration or validation.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "a0754dc4c99ae6014b233c7d56b0f98a", "db7276fcabaa866ecf66da6554cb51d8") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // filterNo is NOT NULL and the primary key, applyTf and value3 may be NULL, and value1 and
        // value2 must always be given, matching the bindings in FilterDbDao_Impl.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FilterDbData` (`filterNo` INTEGER NOT NULL, `applyTf` INTEGER, `value1` INTEGER NOT NULL, `value2` INTEGER NOT NULL, `value3` TEXT, PRIMARY KEY(`filterNo`))");
        // A unique index on the primary key column; onValidateSchema expects it by this exact
        // name, so removing it would make validation fail.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_FilterDbData_filterNo` ON `FilterDbData` (`filterNo`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row holding the same hash passed to
        // the delegate above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0754dc4c99ae6014b233c7d56b0f98a')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FilterDbData`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Wires the invalidation tracker to each newly opened connection so that writes to
        // FilterDbData are reported to observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Room removes its full-text sync triggers before a migration; this schema has no
        // full-text tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Builds the expected shape of FilterDbData: name, type, NOT NULL flag and primary key
        // position, where 1 marks filterNo as the only key column and 0 marks non-key columns.
        final Map<String, TableInfo.Column> _columnsFilterDbData = new HashMap<String, TableInfo.Column>(5);
        _columnsFilterDbData.put("filterNo", new TableInfo.Column("filterNo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterDbData.put("applyTf", new TableInfo.Column("applyTf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterDbData.put("value1", new TableInfo.Column("value1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterDbData.put("value2", new TableInfo.Column("value2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterDbData.put("value3", new TableInfo.Column("value3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFilterDbData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFilterDbData = new HashSet<TableInfo.Index>(1);
        // Expected unique ascending index on filterNo, matching the CREATE INDEX statement in
        // createAllTables.
        _indicesFilterDbData.add(new TableInfo.Index("index_FilterDbData_filterNo", true, Arrays.asList("filterNo"), Arrays.asList("ASC")));
        final TableInfo _infoFilterDbData = new TableInfo("FilterDbData", _columnsFilterDbData, _foreignKeysFilterDbData, _indicesFilterDbData);
        final TableInfo _existingFilterDbData = TableInfo.read(connection, "FilterDbData");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // prints both shapes so the mismatch can be compared.
        if (!_infoFilterDbData.equals(_existingFilterDbData)) {
          return new RoomOpenDelegate.ValidationResult(false, "FilterDbData(com.dorvivel.megasena.database.FilterDbData).\n"
                  + " Expected:\n" + _infoFilterDbData + "\n"
                  + " Found:\n" + _existingFilterDbData);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so only FilterDbData is tracked for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FilterDbData");
  }

  @Override
  public void clearAllTables() {
    // The false flag tells Room there are no foreign keys to account for while clearing this
    // table.
    super.performClear(false, "FilterDbData");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Pairs the DAO with its empty converter list, which Room checks against the converters
    // supplied when the database is built.
    _typeConvertersMap.put(FilterDbDao.class, FilterDbDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the list below are empty; any future
    // schema change needs a migration added by hand.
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
  public FilterDbDao filterDbDao() {
    // Fast path without locking once the DAO exists; every caller shares that one instance.
    if (_filterDbDao != null) {
      return _filterDbDao;
    } else {
      // Double-checked locking: the second null test stops two threads that both saw null from
      // creating two DAOs.
      synchronized(this) {
        if(_filterDbDao == null) {
          _filterDbDao = new FilterDbDao_Impl(this);
        }
        return _filterDbDao;
      }
    }
  }
}
