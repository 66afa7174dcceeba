/*
 * Implements FilterDbDao by running each method as one blocking call on the shared RoomDatabase,
 * moving FilterDbData fields to and from the FilterDbData table columns. Writes go through two
 * entity adapters built in the constructor, while queries prepare SQL, bind arguments, step the
 * result and copy columns back into new FilterDbData objects. Both paths convert applyTf between a
 * nullable Boolean and a nullable integer (true 1, false 0) in the same way. Each prepared
 * statement is closed in a finally block, so a failure while binding or reading still releases it.
 */
package com.dorvivel.megasena.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterDbDao_Impl implements FilterDbDao {
  // Database whose connections every method borrows through DBUtil.performBlocking; the instance
  // is owned by the caller and shared with FilterDb_Impl.
  private final RoomDatabase __db;

  // Reused for every insert call; binds the five columns in the order listed in its INSERT
  // statement.
  private final EntityInsertAdapter<FilterDbData> __insertAdapterOfFilterDbData;

  // Reused for every update call; matches rows by the entity's own filterNo.
  private final EntityDeleteOrUpdateAdapter<FilterDbData> __updateAdapterOfFilterDbData;

  public FilterDbDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFilterDbData = new EntityInsertAdapter<FilterDbData>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT means inserting a filterNo that already exists fails on the primary key and
        // undoes the current statement, so callers must pick new numbers, for example
        // getMaxFilterNo() + 1.
        return "INSERT OR ABORT INTO `FilterDbData` (`filterNo`,`applyTf`,`value1`,`value2`,`value3`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final FilterDbData entity) {
        statement.bindLong(1, entity.filterNo);
        // A null Boolean is stored as SQL NULL, which the nullable applyTf column allows; true
        // becomes 1 and false becomes 0.
        final Integer _tmp = entity.applyTf == null ? null : (entity.applyTf ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindLong(3, entity.value1);
        statement.bindLong(4, entity.value2);
        // value3 is a nullable TEXT column, so a null string is bound as NULL and not as text.
        if (entity.value3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.value3);
        }
      }
    };
    this.__updateAdapterOfFilterDbData = new EntityDeleteOrUpdateAdapter<FilterDbData>() {
      @Override
      protected @NonNull String createQuery() {
        // filterNo is set to the same value it is matched on (placeholders 1 and 6 get the same
        // field), so an update can never move a row to another key.
        return "UPDATE OR ABORT `FilterDbData` SET `filterNo` = ?,`applyTf` = ?,`value1` = ?,`value2` = ?,`value3` = ? WHERE `filterNo` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final FilterDbData entity) {
        statement.bindLong(1, entity.filterNo);
        final Integer _tmp = entity.applyTf == null ? null : (entity.applyTf ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindLong(3, entity.value1);
        statement.bindLong(4, entity.value2);
        if (entity.value3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.value3);
        }
        // The WHERE placeholder; an entity whose filterNo has no row updates nothing and raises no
        // error.
        statement.bindLong(6, entity.filterNo);
      }
    };
  }

  @Override
  public void insert(final FilterDbData... filterDbData) {
    // The flags mean a writable connection inside a transaction, so a multi-entity insert is
    // applied as one unit, and a duplicate key in it leaves none of the rows written.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFilterDbData.insert(_connection, filterDbData);
      return null;
    });
  }

  @Override
  public void update(final FilterDbData... filterDbData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The count of changed rows that handleMultiple produces is discarded, so callers cannot
      // tell whether any row matched.
      __updateAdapterOfFilterDbData.handleMultiple(_connection, filterDbData);
      return null;
    });
  }

  @Override
  public List<FilterDbData> getAll() {
    // Rows come back sorted ascending by filterNo; an empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM FilterDbData order by filterNo";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so the order of SELECT * does not matter; a missing
        // column throws before any row is read.
        final int _columnIndexOfFilterNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterNo");
        final int _columnIndexOfApplyTf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applyTf");
        final int _columnIndexOfValue1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value1");
        final int _columnIndexOfValue2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value2");
        final int _columnIndexOfValue3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value3");
        final List<FilterDbData> _result = new ArrayList<FilterDbData>();
        while (_stmt.step()) {
          final FilterDbData _item;
          _item = new FilterDbData();
          // The stored 64-bit integer is narrowed to int; values written through this class always
          // fit.
          _item.filterNo = (int) (_stmt.getLong(_columnIndexOfFilterNo));
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfApplyTf)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfApplyTf));
          }
          // Any non-zero stored value reads back as true and NULL reads back as null, the reverse
          // of the mapping in the insert adapter.
          _item.applyTf = _tmp == null ? null : _tmp != 0;
          _item.value1 = (int) (_stmt.getLong(_columnIndexOfValue1));
          _item.value2 = (int) (_stmt.getLong(_columnIndexOfValue2));
          if (_stmt.isNull(_columnIndexOfValue3)) {
            _item.value3 = null;
          } else {
            _item.value3 = _stmt.getText(_columnIndexOfValue3);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<FilterDbData> getRows(final int... filterNo) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM FilterDbData WHERE filterNo IN (");
    // The SQL needs one placeholder per key, so it is built before the connection is taken; a null
    // array still gets one placeholder so the IN list is never left empty.
    final int _inputSize = filterNo == null ? 1 : filterNo.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null array binds NULL, and filterNo IN (NULL) matches no row, so the result is an
        // empty list.
        if (filterNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // Placeholders are bound in array order starting at 1; duplicate keys just repeat a
          // value in the IN list and still return each row once.
          for (int _item_1 : filterNo) {
            _stmt.bindLong(_argIndex, _item_1);
            _argIndex++;
          }
        }
        final int _columnIndexOfFilterNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterNo");
        final int _columnIndexOfApplyTf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applyTf");
        final int _columnIndexOfValue1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value1");
        final int _columnIndexOfValue2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value2");
        final int _columnIndexOfValue3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value3");
        final List<FilterDbData> _result = new ArrayList<FilterDbData>();
        // No ORDER BY is given here, so unlike getAll the list has no defined order.
        while (_stmt.step()) {
          final FilterDbData _item_2;
          _item_2 = new FilterDbData();
          _item_2.filterNo = (int) (_stmt.getLong(_columnIndexOfFilterNo));
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfApplyTf)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfApplyTf));
          }
          _item_2.applyTf = _tmp == null ? null : _tmp != 0;
          _item_2.value1 = (int) (_stmt.getLong(_columnIndexOfValue1));
          _item_2.value2 = (int) (_stmt.getLong(_columnIndexOfValue2));
          if (_stmt.isNull(_columnIndexOfValue3)) {
            _item_2.value3 = null;
          } else {
            _item_2.value3 = _stmt.getText(_columnIndexOfValue3);
          }
          _result.add(_item_2);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public FilterDbData getRow(final int filterNo) {
    final String _sql = "SELECT * FROM FilterDbData WHERE filterNo = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, filterNo);
        final int _columnIndexOfFilterNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterNo");
        final int _columnIndexOfApplyTf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applyTf");
        final int _columnIndexOfValue1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value1");
        final int _columnIndexOfValue2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value2");
        final int _columnIndexOfValue3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value3");
        final FilterDbData _result;
        // filterNo is the primary key, so at most one row can match and a single step is enough.
        if (_stmt.step()) {
          _result = new FilterDbData();
          _result.filterNo = (int) (_stmt.getLong(_columnIndexOfFilterNo));
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfApplyTf)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfApplyTf));
          }
          _result.applyTf = _tmp == null ? null : _tmp != 0;
          _result.value1 = (int) (_stmt.getLong(_columnIndexOfValue1));
          _result.value2 = (int) (_stmt.getLong(_columnIndexOfValue2));
          if (_stmt.isNull(_columnIndexOfValue3)) {
            _result.value3 = null;
          } else {
            _result.value3 = _stmt.getText(_columnIndexOfValue3);
          }
        } else {
          // A missing key yields null, so callers must check the result before using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    // Because filterNo is the primary key, this count is 1 when a row with filterNo 1 exists and 0
    // otherwise.
    final String _sql = "SELECT count(1) FROM FilterDbData WHERE filterNo = 1 ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate query always produces one row; the else branch only covers a statement that
        // yields none.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getMaxFilterNo() {
    // On an empty table MAX returns NULL, and reading a NULL as a long in SQLite gives 0, so the
    // method returns 0; with rows 1, 2 and 5 it returns 5.
    final String _sql = "SELECT MAX(filterNo) FROM FilterDbData";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final int... filterNo) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM FilterDbData WHERE filterNo IN (");
    // The placeholder count follows the same rule as in getRows, so a null array deletes nothing.
    final int _inputSize = filterNo == null ? 1 : filterNo.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Runs inside a write transaction, so all listed keys are removed together or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (filterNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (int _item : filterNo) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
          }
        }
        // A DELETE returns no rows, so one step runs it in full; keys with no row are ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Clears every row but keeps the table and its index, so later inserts work without recreating
    // the schema.
    final String _sql = "DELETE FROM FilterDbData";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Room asks for this list when it checks type converters; it is empty because every field maps
  // to a built-in column type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
