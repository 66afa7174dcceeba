/*
 * Room data-access implementation that stores, queries, updates and deletes SaveNoData rows in the
 * SaveNoData table, each row holding a drwNo, a seq, two date texts, six numbers and a winRank.
 * Every method prepares its statement, binds any arguments, steps it and closes it inside
 * DBUtil.performBlocking on the one RoomDatabase held by the instance. Writes run with read-only
 * false and in a transaction, while reads run read-only and outside one. Rows are read back by
 * looking up each column index by name and copying the values into a new SaveNoData, with a NULL
 * text column becoming a null field.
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
public final class SaveNoDao_Impl implements SaveNoDao {
  // Database every call runs against; it is shared by both adapters and all the queries, and is
  // set once in the constructor.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement used by insert, taking one SaveNoData per row.
  private final EntityInsertAdapter<SaveNoData> __insertAdapterOfSaveNoData;

  // Builds and binds the DELETE statement used by delete, matching a row on drwNo and seq only.
  private final EntityDeleteOrUpdateAdapter<SaveNoData> __deleteAdapterOfSaveNoData;

  public SaveNoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSaveNoData = new EntityInsertAdapter<SaveNoData>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `SaveNoData` (`drwNo`,`seq`,`saveDt`,`drwNoDate`,`drwtNo1`,`drwtNo2`,`drwtNo3`,`drwtNo4`,`drwtNo5`,`drwtNo6`,`winRank`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SaveNoData entity) {
        // Bind indexes 1 to 11 must follow the order of the column list in createQuery; moving a
        // column there without moving its bind here would put values in the wrong columns.
        statement.bindLong(1, entity.drwNo);
        statement.bindLong(2, entity.seq);
        // Text fields may be null, so they are bound as SQL NULL instead of passing null to
        // bindText.
        if (entity.saveDt == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.saveDt);
        }
        if (entity.drwNoDate == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.drwNoDate);
        }
        statement.bindLong(5, entity.drwtNo1);
        statement.bindLong(6, entity.drwtNo2);
        statement.bindLong(7, entity.drwtNo3);
        statement.bindLong(8, entity.drwtNo4);
        statement.bindLong(9, entity.drwtNo5);
        statement.bindLong(10, entity.drwtNo6);
        statement.bindLong(11, entity.winRank);
      }
    };
    this.__deleteAdapterOfSaveNoData = new EntityDeleteOrUpdateAdapter<SaveNoData>() {
      @Override
      protected @NonNull String createQuery() {
        // Only the key pair from each entity is used, so the other fields of the passed objects do
        // not affect which row is removed.
        return "DELETE FROM `SaveNoData` WHERE `drwNo` = ? AND `seq` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SaveNoData entity) {
        // Index 1 fills drwNo and index 2 fills seq, matching the order of the placeholders in the
        // WHERE clause.
        statement.bindLong(1, entity.drwNo);
        statement.bindLong(2, entity.seq);
      }
    };
  }

  @Override
  public void insert(final SaveNoData... saveNoData) {
    // The arguments are read-only false and in-transaction true, so a failure while inserting
    // several rows is raised to the caller and the batch runs as one transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSaveNoData.insert(_connection, saveNoData);
      return null;
    });
  }

  @Override
  public void delete(final SaveNoData... saveNoData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple binds and steps the delete once per entity; an entity with no matching row
      // simply removes nothing.
      __deleteAdapterOfSaveNoData.handleMultiple(_connection, saveNoData);
      return null;
    });
  }

  @Override
  public List<SaveNoData> getAll() {
    // Sorts the newest drwNo first and, within one drwNo, by seq ascending: rows (10,2), (11,1),
    // (10,1) come back as (11,1), (10,1), (10,2).
    final String _sql = "SELECT * FROM SaveNoData order by drwNo desc, seq asc";
    // Read-only call with no transaction; the lambda's return value becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are found by column name once before the loop, so the SELECT * column order does
        // not matter, and a missing column throws instead of reading the wrong one.
        final int _columnIndexOfDrwNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNo");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfSaveDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveDt");
        final int _columnIndexOfDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNoDate");
        final int _columnIndexOfDrwtNo1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo1");
        final int _columnIndexOfDrwtNo2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo2");
        final int _columnIndexOfDrwtNo3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo3");
        final int _columnIndexOfDrwtNo4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo4");
        final int _columnIndexOfDrwtNo5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo5");
        final int _columnIndexOfDrwtNo6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo6");
        final int _columnIndexOfWinRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "winRank");
        final List<SaveNoData> _result = new ArrayList<SaveNoData>();
        // Each step moves to the next row; an empty table gives an empty list, never null.
        while (_stmt.step()) {
          final SaveNoData _item;
          _item = new SaveNoData();
          // Integer columns are read as long and narrowed to int, so a stored value outside the
          // int range would wrap.
          _item.drwNo = (int) (_stmt.getLong(_columnIndexOfDrwNo));
          _item.seq = (int) (_stmt.getLong(_columnIndexOfSeq));
          if (_stmt.isNull(_columnIndexOfSaveDt)) {
            _item.saveDt = null;
          } else {
            _item.saveDt = _stmt.getText(_columnIndexOfSaveDt);
          }
          if (_stmt.isNull(_columnIndexOfDrwNoDate)) {
            _item.drwNoDate = null;
          } else {
            _item.drwNoDate = _stmt.getText(_columnIndexOfDrwNoDate);
          }
          _item.drwtNo1 = (int) (_stmt.getLong(_columnIndexOfDrwtNo1));
          _item.drwtNo2 = (int) (_stmt.getLong(_columnIndexOfDrwtNo2));
          _item.drwtNo3 = (int) (_stmt.getLong(_columnIndexOfDrwtNo3));
          _item.drwtNo4 = (int) (_stmt.getLong(_columnIndexOfDrwtNo4));
          _item.drwtNo5 = (int) (_stmt.getLong(_columnIndexOfDrwtNo5));
          _item.drwtNo6 = (int) (_stmt.getLong(_columnIndexOfDrwtNo6));
          _item.winRank = (int) (_stmt.getLong(_columnIndexOfWinRank));
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<SaveNoData> getRows(final int... drwNo) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM SaveNoData WHERE drwNo IN (");
    // A null array still gets one placeholder, which is later bound to NULL; since IN (NULL) never
    // matches, a null argument returns an empty list.
    final int _inputSize = drwNo == null ? 1 : drwNo.length;
    // Adds one comma-separated ? per requested number, so drwNo {5, 7} yields "IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (drwNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // Binds the numbers in array order starting at index 1, one per placeholder, so the bind
          // count always equals the placeholder count.
          for (int _item : drwNo) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
          }
        }
        final int _columnIndexOfDrwNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNo");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfSaveDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveDt");
        final int _columnIndexOfDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNoDate");
        final int _columnIndexOfDrwtNo1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo1");
        final int _columnIndexOfDrwtNo2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo2");
        final int _columnIndexOfDrwtNo3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo3");
        final int _columnIndexOfDrwtNo4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo4");
        final int _columnIndexOfDrwtNo5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo5");
        final int _columnIndexOfDrwtNo6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo6");
        final int _columnIndexOfWinRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "winRank");
        final List<SaveNoData> _result = new ArrayList<SaveNoData>();
        // Rows come back in no stated order, since the query has no ORDER BY.
        while (_stmt.step()) {
          final SaveNoData _item_1;
          _item_1 = new SaveNoData();
          _item_1.drwNo = (int) (_stmt.getLong(_columnIndexOfDrwNo));
          _item_1.seq = (int) (_stmt.getLong(_columnIndexOfSeq));
          if (_stmt.isNull(_columnIndexOfSaveDt)) {
            _item_1.saveDt = null;
          } else {
            _item_1.saveDt = _stmt.getText(_columnIndexOfSaveDt);
          }
          if (_stmt.isNull(_columnIndexOfDrwNoDate)) {
            _item_1.drwNoDate = null;
          } else {
            _item_1.drwNoDate = _stmt.getText(_columnIndexOfDrwNoDate);
          }
          _item_1.drwtNo1 = (int) (_stmt.getLong(_columnIndexOfDrwtNo1));
          _item_1.drwtNo2 = (int) (_stmt.getLong(_columnIndexOfDrwtNo2));
          _item_1.drwtNo3 = (int) (_stmt.getLong(_columnIndexOfDrwtNo3));
          _item_1.drwtNo4 = (int) (_stmt.getLong(_columnIndexOfDrwtNo4));
          _item_1.drwtNo5 = (int) (_stmt.getLong(_columnIndexOfDrwtNo5));
          _item_1.drwtNo6 = (int) (_stmt.getLong(_columnIndexOfDrwtNo6));
          _item_1.winRank = (int) (_stmt.getLong(_columnIndexOfWinRank));
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public SaveNoData getRow(final int drwNo) {
    // Several rows can share a drwNo with different seq values, but only one is returned.
    final String _sql = "SELECT * FROM SaveNoData WHERE drwNo = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, drwNo);
        final int _columnIndexOfDrwNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNo");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfSaveDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveDt");
        final int _columnIndexOfDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNoDate");
        final int _columnIndexOfDrwtNo1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo1");
        final int _columnIndexOfDrwtNo2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo2");
        final int _columnIndexOfDrwtNo3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo3");
        final int _columnIndexOfDrwtNo4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo4");
        final int _columnIndexOfDrwtNo5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo5");
        final int _columnIndexOfDrwtNo6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo6");
        final int _columnIndexOfWinRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "winRank");
        final SaveNoData _result;
        // Only the first row the query yields is read; with no ORDER BY, which seq it is is not
        // fixed, and no match gives null.
        if (_stmt.step()) {
          _result = new SaveNoData();
          _result.drwNo = (int) (_stmt.getLong(_columnIndexOfDrwNo));
          _result.seq = (int) (_stmt.getLong(_columnIndexOfSeq));
          if (_stmt.isNull(_columnIndexOfSaveDt)) {
            _result.saveDt = null;
          } else {
            _result.saveDt = _stmt.getText(_columnIndexOfSaveDt);
          }
          if (_stmt.isNull(_columnIndexOfDrwNoDate)) {
            _result.drwNoDate = null;
          } else {
            _result.drwNoDate = _stmt.getText(_columnIndexOfDrwNoDate);
          }
          _result.drwtNo1 = (int) (_stmt.getLong(_columnIndexOfDrwtNo1));
          _result.drwtNo2 = (int) (_stmt.getLong(_columnIndexOfDrwtNo2));
          _result.drwtNo3 = (int) (_stmt.getLong(_columnIndexOfDrwtNo3));
          _result.drwtNo4 = (int) (_stmt.getLong(_columnIndexOfDrwtNo4));
          _result.drwtNo5 = (int) (_stmt.getLong(_columnIndexOfDrwtNo5));
          _result.drwtNo6 = (int) (_stmt.getLong(_columnIndexOfDrwtNo6));
          _result.winRank = (int) (_stmt.getLong(_columnIndexOfWinRank));
        } else {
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
    // count(1) always produces exactly one row, so the else branch below returns 0 only if
    // stepping yields none.
    final String _sql = "SELECT count(1) FROM SaveNoData";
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
  public int getDup(final int drwNo, final int drwtNo1, final int drwtNo2, final int drwtNo3,
      final int drwtNo4, final int drwtNo5, final int drwtNo6) {
    // Numbers are compared position by position, so a row with the same six numbers stored in a
    // different order is not counted as a duplicate.
    final String _sql = "SELECT count(1) FROM SaveNoData WHERE drwNo=? AND drwtNo1=? AND drwtNo2=? AND drwtNo3=? AND drwtNo4=? AND drwtNo5=? AND drwtNo6=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The seven arguments are bound by explicit index in the order of the placeholders: drwNo
        // first, then drwtNo1 to drwtNo6.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, drwNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, drwtNo1);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, drwtNo2);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, drwtNo3);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, drwtNo4);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, drwtNo5);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, drwtNo6);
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
  public List<SaveNoData> getUpdateList() {
    // The '?' inside quotes is a text literal, not a bind parameter, so this picks rows whose
    // drwNoDate is exactly "?" or whose winRank is negative; the statement takes no arguments.
    final String _sql = "SELECT * FROM SaveNoData WHERE drwNoDate = '?' OR winRank < 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfDrwNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNo");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfSaveDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveDt");
        final int _columnIndexOfDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNoDate");
        final int _columnIndexOfDrwtNo1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo1");
        final int _columnIndexOfDrwtNo2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo2");
        final int _columnIndexOfDrwtNo3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo3");
        final int _columnIndexOfDrwtNo4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo4");
        final int _columnIndexOfDrwtNo5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo5");
        final int _columnIndexOfDrwtNo6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo6");
        final int _columnIndexOfWinRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "winRank");
        final List<SaveNoData> _result = new ArrayList<SaveNoData>();
        while (_stmt.step()) {
          final SaveNoData _item;
          _item = new SaveNoData();
          _item.drwNo = (int) (_stmt.getLong(_columnIndexOfDrwNo));
          _item.seq = (int) (_stmt.getLong(_columnIndexOfSeq));
          if (_stmt.isNull(_columnIndexOfSaveDt)) {
            _item.saveDt = null;
          } else {
            _item.saveDt = _stmt.getText(_columnIndexOfSaveDt);
          }
          if (_stmt.isNull(_columnIndexOfDrwNoDate)) {
            _item.drwNoDate = null;
          } else {
            _item.drwNoDate = _stmt.getText(_columnIndexOfDrwNoDate);
          }
          _item.drwtNo1 = (int) (_stmt.getLong(_columnIndexOfDrwtNo1));
          _item.drwtNo2 = (int) (_stmt.getLong(_columnIndexOfDrwtNo2));
          _item.drwtNo3 = (int) (_stmt.getLong(_columnIndexOfDrwtNo3));
          _item.drwtNo4 = (int) (_stmt.getLong(_columnIndexOfDrwtNo4));
          _item.drwtNo5 = (int) (_stmt.getLong(_columnIndexOfDrwtNo5));
          _item.drwtNo6 = (int) (_stmt.getLong(_columnIndexOfDrwtNo6));
          _item.winRank = (int) (_stmt.getLong(_columnIndexOfWinRank));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getMaxDrwNo() {
    // On an empty table MAX returns one row holding NULL rather than no row.
    final String _sql = "SELECT MAX(drwNo) FROM SaveNoData";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          // A NULL result is read by getLong as 0 under SQLite's type conversion, so an empty
          // table gives 0 here too.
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
  public int getMaxSeq(final int drwNo) {
    // Returns the highest seq saved under the given drwNo, or 0 when that drwNo has no rows, by
    // the same NULL-to-0 reading as getMaxDrwNo.
    final String _sql = "SELECT MAX(seq) FROM SaveNoData WHERE drwNo = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, drwNo);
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
  public void autoDeleteAll(final String cutoffDate) {
    // Reorders a drwNoDate shaped like dd/mm/yyyy into yyyymmdd. For example, "dd/mm/yyyy" becomes
    // "yyyy"+"mm"+"dd". It is then compared as text, so cutoffDate must use the same yyyymmdd form.
    // A drwNoDate of "?" becomes "?", which sorts after digits and so is not deleted when
    // cutoffDate starts with a digit. A NULL drwNoDate is never deleted.
    final String _sql = "DELETE FROM SaveNoData WHERE substr(drwNoDate,7)||substr(drwNoDate,4,2)||substr(drwNoDate,1,2) < ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null cutoff binds NULL, and a comparison with NULL is never true, so nothing is
        // deleted.
        if (cutoffDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cutoffDate);
        }
        // One step is enough to run a DELETE; it returns no rows and the count of deleted rows is
        // not reported.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void autoDeleteLose(final String cutoffDate) {
    // Same reordered-date test as autoDeleteAll, restricted to rows with winRank 0, so rows with a
    // positive winRank or a negative one are kept whatever their date.
    final String _sql = "DELETE FROM SaveNoData WHERE substr(drwNoDate,7)||substr(drwNoDate,4,2)||substr(drwNoDate,1,2) < ? AND winRank = 0";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in autoDeleteAll, a null cutoff matches no row.
        if (cutoffDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cutoffDate);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Removes every row with no condition; it runs in a write transaction like the other deletes.
    final String _sql = "DELETE FROM SaveNoData";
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

  @Override
  public void update(final int drwNo, final int seq, final String date, final int winRank) {
    // Changes only drwNoDate and winRank of the row keyed by drwNo and seq; the six numbers and
    // saveDt are left as they are.
    final String _sql = "UPDATE SaveNoData SET drwNoDate = ?, winRank=? WHERE drwNo = ? AND seq=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null date writes NULL into drwNoDate, which the date-based deletes will then never
        // match.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, winRank);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, drwNo);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, seq);
        // If no row has this drwNo and seq, the update changes nothing and raises no error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
