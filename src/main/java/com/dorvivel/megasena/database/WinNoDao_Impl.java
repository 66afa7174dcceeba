/*
 * Maps rows of the WinNoData table to and from WinNoData objects through Room, on connections
 * handed out by DBUtil.performBlocking. One INSERT OR REPLACE adapter writes entities. Each query
 * method prepares its SQL, binds parameters by position, looks up result columns by name, and
 * closes the statement in a finally block. Reads run read-only without a transaction; insert,
 * delete and deleteAll run as write transactions. getAllPaging instead returns a factory of data
 * sources that load the table page by page and are invalidated when WinNoData changes. The only
 * shared state is the database and the insert adapter, both set once in the constructor.
 */
package com.dorvivel.megasena.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class WinNoDao_Impl implements WinNoDao {
  // Every method runs against this database: performBlocking takes its connections from it, and
  // getAllPaging's data sources register their table observer on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call. It pairs the INSERT text with
  // the mapping from entity fields to parameter positions.
  private final EntityInsertAdapter<WinNoData> __insertAdapterOfWinNoData;

  // Needs the RoomDatabase that owns the WinNoData table. Nothing touches the database here; the
  // constructor only stores it and builds the insert adapter.
  public WinNoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies only the SQL text and how one entity is bound. The insert call on it
    // runs the statement for each entity it is given.
    this.__insertAdapterOfWinNoData = new EntityInsertAdapter<WinNoData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the seventeen placeholders are positional: parameter n in bind below
        // fills the n-th column named here, so drwNo is 1 and firstCity is 17. Adding or
        // reordering a column means changing this string and every bind index together. OR REPLACE
        // makes a conflicting row be replaced by the new one instead of the insert being rejected.
        return "INSERT OR REPLACE INTO `WinNoData` (`drwNo`,`drwNoDate`,`nextDrwNoDate`,`drwtNo1`,`drwtNo2`,`drwtNo3`,`drwtNo4`,`drwtNo5`,`drwtNo6`,`firstCnt`,`firstAmt`,`secondCnt`,`secondAmt`,`thirdCnt`,`thirdAmt`,`yearEndAmt`,`firstCity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity passed to insert. Integer fields are bound directly as longs. Each
      // String field is tested for null first, so that a missing value is stored as SQL NULL
      // through bindNull rather than passed to bindText.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WinNoData entity) {
        statement.bindLong(1, entity.drwNo);
        // drwNoDate and nextDrwNoDate are nullable text. A null field is stored as NULL, and every
        // read method turns NULL back into a null field, so null round-trips.
        if (entity.drwNoDate == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.drwNoDate);
        }
        if (entity.nextDrwNoDate == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.nextDrwNoDate);
        }
        // The draw numbers and the winner counts are bound without a null check, so these columns
        // always receive a number taken straight from the entity.
        statement.bindLong(4, entity.drwtNo1);
        statement.bindLong(5, entity.drwtNo2);
        statement.bindLong(6, entity.drwtNo3);
        statement.bindLong(7, entity.drwtNo4);
        statement.bindLong(8, entity.drwtNo5);
        statement.bindLong(9, entity.drwtNo6);
        statement.bindLong(10, entity.firstCnt);
        // The prize amounts are stored as text, not numbers, so whatever formatting the entity
        // holds is written and read back unchanged. A null amount becomes NULL.
        if (entity.firstAmt == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.firstAmt);
        }
        statement.bindLong(12, entity.secondCnt);
        if (entity.secondAmt == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.secondAmt);
        }
        statement.bindLong(14, entity.thirdCnt);
        if (entity.thirdAmt == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.thirdAmt);
        }
        if (entity.yearEndAmt == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.yearEndAmt);
        }
        if (entity.firstCity == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.firstCity);
        }
      }
    };
  }

  @Override
  public void insert(@NonNull final WinNoData... winNoData) {
    // All entities of one call are written in a single write transaction. INSERT OR REPLACE
    // overwrites a row with the same drwNo (or drwNoDate), as WinNoDao declares. An empty array
    // inserts nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter runs the INSERT once per element of the varargs array, inside the transaction
      // that performBlocking opened. If an element throws, the exception leaves the block and the
      // transaction is not committed. The null return only fills the block's return type.
      __insertAdapterOfWinNoData.insert(_connection, winNoData);
      return null;
    });
  }

  // Returns every row, highest drwNo first. With draws 1, 2 and 3 stored, the list is 3, 2, 1. An
  // empty table gives an empty list, never null. The whole table is read into memory in one
  // blocking call.
  @Override
  @NonNull
  public List<WinNoData> getAll() {
    final String _sql = "SELECT * FROM WinNoData order by drwNo desc";
    // true marks the block read-only and false skips the transaction. A single SELECT needs no
    // transaction to see a consistent result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The finally block closes the statement whether the loop ends normally or a column lookup
      // throws, so no prepared statement outlives the call.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow
        // throws if the result lacks a column, so a table whose columns no longer match the entity
        // fails here instead of mapping the wrong data.
        final int _columnIndexOfDrwNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNo");
        final int _columnIndexOfDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNoDate");
        final int _columnIndexOfNextDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextDrwNoDate");
        final int _columnIndexOfDrwtNo1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo1");
        final int _columnIndexOfDrwtNo2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo2");
        final int _columnIndexOfDrwtNo3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo3");
        final int _columnIndexOfDrwtNo4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo4");
        final int _columnIndexOfDrwtNo5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo5");
        final int _columnIndexOfDrwtNo6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo6");
        final int _columnIndexOfFirstCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstCnt");
        final int _columnIndexOfFirstAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstAmt");
        final int _columnIndexOfSecondCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondCnt");
        final int _columnIndexOfSecondAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondAmt");
        final int _columnIndexOfThirdCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdCnt");
        final int _columnIndexOfThirdAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdAmt");
        final int _columnIndexOfYearEndAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yearEndAmt");
        final int _columnIndexOfFirstCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstCity");
        final List<WinNoData> _result = new ArrayList<WinNoData>();
        // Each step moves to the next row and returns false once the rows run out. Every row
        // becomes a new WinNoData object added in query order.
        while (_stmt.step()) {
          final WinNoData _item;
          final int _tmpDrwNo;
          // Integer columns are read as 64-bit values and cast to int. A stored value outside the
          // int range would wrap instead of raising an error.
          _tmpDrwNo = (int) (_stmt.getLong(_columnIndexOfDrwNo));
          _item = new WinNoData();
          _item.drwNo = _tmpDrwNo;
          // isNull is checked before getText so that a NULL column maps to a null field.
          if (_stmt.isNull(_columnIndexOfDrwNoDate)) {
            _item.drwNoDate = null;
          } else {
            _item.drwNoDate = _stmt.getText(_columnIndexOfDrwNoDate);
          }
          if (_stmt.isNull(_columnIndexOfNextDrwNoDate)) {
            _item.nextDrwNoDate = null;
          } else {
            _item.nextDrwNoDate = _stmt.getText(_columnIndexOfNextDrwNoDate);
          }
          final int _tmpDrwtNo1;
          _tmpDrwtNo1 = (int) (_stmt.getLong(_columnIndexOfDrwtNo1));
          _item.drwtNo1 = _tmpDrwtNo1;
          final int _tmpDrwtNo2;
          _tmpDrwtNo2 = (int) (_stmt.getLong(_columnIndexOfDrwtNo2));
          _item.drwtNo2 = _tmpDrwtNo2;
          final int _tmpDrwtNo3;
          _tmpDrwtNo3 = (int) (_stmt.getLong(_columnIndexOfDrwtNo3));
          _item.drwtNo3 = _tmpDrwtNo3;
          final int _tmpDrwtNo4;
          _tmpDrwtNo4 = (int) (_stmt.getLong(_columnIndexOfDrwtNo4));
          _item.drwtNo4 = _tmpDrwtNo4;
          final int _tmpDrwtNo5;
          _tmpDrwtNo5 = (int) (_stmt.getLong(_columnIndexOfDrwtNo5));
          _item.drwtNo5 = _tmpDrwtNo5;
          final int _tmpDrwtNo6;
          _tmpDrwtNo6 = (int) (_stmt.getLong(_columnIndexOfDrwtNo6));
          _item.drwtNo6 = _tmpDrwtNo6;
          final int _tmpFirstCnt;
          _tmpFirstCnt = (int) (_stmt.getLong(_columnIndexOfFirstCnt));
          _item.firstCnt = _tmpFirstCnt;
          if (_stmt.isNull(_columnIndexOfFirstAmt)) {
            _item.firstAmt = null;
          } else {
            _item.firstAmt = _stmt.getText(_columnIndexOfFirstAmt);
          }
          final int _tmpSecondCnt;
          _tmpSecondCnt = (int) (_stmt.getLong(_columnIndexOfSecondCnt));
          _item.secondCnt = _tmpSecondCnt;
          if (_stmt.isNull(_columnIndexOfSecondAmt)) {
            _item.secondAmt = null;
          } else {
            _item.secondAmt = _stmt.getText(_columnIndexOfSecondAmt);
          }
          final int _tmpThirdCnt;
          _tmpThirdCnt = (int) (_stmt.getLong(_columnIndexOfThirdCnt));
          _item.thirdCnt = _tmpThirdCnt;
          if (_stmt.isNull(_columnIndexOfThirdAmt)) {
            _item.thirdAmt = null;
          } else {
            _item.thirdAmt = _stmt.getText(_columnIndexOfThirdAmt);
          }
          if (_stmt.isNull(_columnIndexOfYearEndAmt)) {
            _item.yearEndAmt = null;
          } else {
            _item.yearEndAmt = _stmt.getText(_columnIndexOfYearEndAmt);
          }
          if (_stmt.isNull(_columnIndexOfFirstCity)) {
            _item.firstCity = null;
          } else {
            _item.firstCity = _stmt.getText(_columnIndexOfFirstCity);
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
  @NonNull
  public List<WinNoData> getAllFromTo(final int from, final int to) {
    // The lower bound is exclusive and the upper inclusive. With from=10 and to=13 this returns
    // draws 13, 12, 11, while getAllPaging with the same bounds also returns 10. When from >= to
    // the list is empty, never null.
    final String _sql = "SELECT * FROM WinNoData WHERE drwNo > ? and drwNo <= ? order by drwNo desc";
    // Same read-only, no-transaction mode as getAll. Only the WHERE clause and its two parameters
    // differ.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters are bound by position: 1 takes from, the exclusive lower bound, and 2 takes
        // to, the inclusive upper bound. Swapping them makes the range empty.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, to);
        // The mapping from here on matches getAll column for column. A change to WinNoData's
        // columns must be made in all five row-reading methods: getAll, getAllFromTo, convertRows,
        // getRows and getRow.
        final int _columnIndexOfDrwNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNo");
        final int _columnIndexOfDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNoDate");
        final int _columnIndexOfNextDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextDrwNoDate");
        final int _columnIndexOfDrwtNo1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo1");
        final int _columnIndexOfDrwtNo2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo2");
        final int _columnIndexOfDrwtNo3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo3");
        final int _columnIndexOfDrwtNo4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo4");
        final int _columnIndexOfDrwtNo5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo5");
        final int _columnIndexOfDrwtNo6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo6");
        final int _columnIndexOfFirstCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstCnt");
        final int _columnIndexOfFirstAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstAmt");
        final int _columnIndexOfSecondCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondCnt");
        final int _columnIndexOfSecondAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondAmt");
        final int _columnIndexOfThirdCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdCnt");
        final int _columnIndexOfThirdAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdAmt");
        final int _columnIndexOfYearEndAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yearEndAmt");
        final int _columnIndexOfFirstCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstCity");
        final List<WinNoData> _result = new ArrayList<WinNoData>();
        while (_stmt.step()) {
          final WinNoData _item;
          final int _tmpDrwNo;
          _tmpDrwNo = (int) (_stmt.getLong(_columnIndexOfDrwNo));
          _item = new WinNoData();
          _item.drwNo = _tmpDrwNo;
          if (_stmt.isNull(_columnIndexOfDrwNoDate)) {
            _item.drwNoDate = null;
          } else {
            _item.drwNoDate = _stmt.getText(_columnIndexOfDrwNoDate);
          }
          if (_stmt.isNull(_columnIndexOfNextDrwNoDate)) {
            _item.nextDrwNoDate = null;
          } else {
            _item.nextDrwNoDate = _stmt.getText(_columnIndexOfNextDrwNoDate);
          }
          final int _tmpDrwtNo1;
          _tmpDrwtNo1 = (int) (_stmt.getLong(_columnIndexOfDrwtNo1));
          _item.drwtNo1 = _tmpDrwtNo1;
          final int _tmpDrwtNo2;
          _tmpDrwtNo2 = (int) (_stmt.getLong(_columnIndexOfDrwtNo2));
          _item.drwtNo2 = _tmpDrwtNo2;
          final int _tmpDrwtNo3;
          _tmpDrwtNo3 = (int) (_stmt.getLong(_columnIndexOfDrwtNo3));
          _item.drwtNo3 = _tmpDrwtNo3;
          final int _tmpDrwtNo4;
          _tmpDrwtNo4 = (int) (_stmt.getLong(_columnIndexOfDrwtNo4));
          _item.drwtNo4 = _tmpDrwtNo4;
          final int _tmpDrwtNo5;
          _tmpDrwtNo5 = (int) (_stmt.getLong(_columnIndexOfDrwtNo5));
          _item.drwtNo5 = _tmpDrwtNo5;
          final int _tmpDrwtNo6;
          _tmpDrwtNo6 = (int) (_stmt.getLong(_columnIndexOfDrwtNo6));
          _item.drwtNo6 = _tmpDrwtNo6;
          final int _tmpFirstCnt;
          _tmpFirstCnt = (int) (_stmt.getLong(_columnIndexOfFirstCnt));
          _item.firstCnt = _tmpFirstCnt;
          if (_stmt.isNull(_columnIndexOfFirstAmt)) {
            _item.firstAmt = null;
          } else {
            _item.firstAmt = _stmt.getText(_columnIndexOfFirstAmt);
          }
          final int _tmpSecondCnt;
          _tmpSecondCnt = (int) (_stmt.getLong(_columnIndexOfSecondCnt));
          _item.secondCnt = _tmpSecondCnt;
          if (_stmt.isNull(_columnIndexOfSecondAmt)) {
            _item.secondAmt = null;
          } else {
            _item.secondAmt = _stmt.getText(_columnIndexOfSecondAmt);
          }
          final int _tmpThirdCnt;
          _tmpThirdCnt = (int) (_stmt.getLong(_columnIndexOfThirdCnt));
          _item.thirdCnt = _tmpThirdCnt;
          if (_stmt.isNull(_columnIndexOfThirdAmt)) {
            _item.thirdAmt = null;
          } else {
            _item.thirdAmt = _stmt.getText(_columnIndexOfThirdAmt);
          }
          if (_stmt.isNull(_columnIndexOfYearEndAmt)) {
            _item.yearEndAmt = null;
          } else {
            _item.yearEndAmt = _stmt.getText(_columnIndexOfYearEndAmt);
          }
          if (_stmt.isNull(_columnIndexOfFirstCity)) {
            _item.firstCity = null;
          } else {
            _item.firstCity = _stmt.getText(_columnIndexOfFirstCity);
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
  @NonNull
  public DataSource.Factory<Integer, WinNoData> getAllPaging(final int from, final int to) {
    // Both bounds are inclusive here, unlike getAllFromTo: from=10 and to=13 yields 13, 12, 11, 10.
    // The bounds are bound once, when the factory is built, so every data source this factory
    // creates pages the same range. A different range needs a new factory.
    final String _sql = "SELECT * FROM WinNoData WHERE drwNo >= ? and drwNo <= ? order by drwNo desc";
    // acquire takes the SQL and its argument count, 2 here, and returns a query object that keeps
    // the bound values. This one object is captured by the factory and shared by every data source
    // it creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    // Paging calls create for a new data source. After a write to WinNoData invalidates the
    // current one, the next source re-runs the same bounded query.
    return new DataSource.Factory<Integer, WinNoData>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<WinNoData> create() {
        // Arguments are the database, the bounded query, false so page loads are not wrapped in a
        // transaction, and true so the observer on the WinNoData table is registered at once. Any
        // write to that table then invalidates this source.
        return new LimitOffsetDataSource<WinNoData>(__db, _statement, false, true, "WinNoData") {
          @Override
          @NonNull
          protected List<WinNoData> convertRows(@NonNull final SQLiteStatement statement) {
            // Column positions are looked up again inside convertRows because each page load
            // passes in its own statement.
            final int _columnIndexOfDrwNo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drwNo");
            final int _columnIndexOfDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drwNoDate");
            final int _columnIndexOfNextDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nextDrwNoDate");
            final int _columnIndexOfDrwtNo1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drwtNo1");
            final int _columnIndexOfDrwtNo2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drwtNo2");
            final int _columnIndexOfDrwtNo3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drwtNo3");
            final int _columnIndexOfDrwtNo4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drwtNo4");
            final int _columnIndexOfDrwtNo5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drwtNo5");
            final int _columnIndexOfDrwtNo6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drwtNo6");
            final int _columnIndexOfFirstCnt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstCnt");
            final int _columnIndexOfFirstAmt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstAmt");
            final int _columnIndexOfSecondCnt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "secondCnt");
            final int _columnIndexOfSecondAmt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "secondAmt");
            final int _columnIndexOfThirdCnt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thirdCnt");
            final int _columnIndexOfThirdAmt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thirdAmt");
            final int _columnIndexOfYearEndAmt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "yearEndAmt");
            final int _columnIndexOfFirstCity = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstCity");
            final List<WinNoData> _result = new ArrayList<WinNoData>();
            while (statement.step()) {
              final WinNoData _item;
              final int _tmpDrwNo;
              _tmpDrwNo = (int) (statement.getLong(_columnIndexOfDrwNo));
              _item = new WinNoData();
              _item.drwNo = _tmpDrwNo;
              if (statement.isNull(_columnIndexOfDrwNoDate)) {
                _item.drwNoDate = null;
              } else {
                _item.drwNoDate = statement.getText(_columnIndexOfDrwNoDate);
              }
              if (statement.isNull(_columnIndexOfNextDrwNoDate)) {
                _item.nextDrwNoDate = null;
              } else {
                _item.nextDrwNoDate = statement.getText(_columnIndexOfNextDrwNoDate);
              }
              final int _tmpDrwtNo1;
              _tmpDrwtNo1 = (int) (statement.getLong(_columnIndexOfDrwtNo1));
              _item.drwtNo1 = _tmpDrwtNo1;
              final int _tmpDrwtNo2;
              _tmpDrwtNo2 = (int) (statement.getLong(_columnIndexOfDrwtNo2));
              _item.drwtNo2 = _tmpDrwtNo2;
              final int _tmpDrwtNo3;
              _tmpDrwtNo3 = (int) (statement.getLong(_columnIndexOfDrwtNo3));
              _item.drwtNo3 = _tmpDrwtNo3;
              final int _tmpDrwtNo4;
              _tmpDrwtNo4 = (int) (statement.getLong(_columnIndexOfDrwtNo4));
              _item.drwtNo4 = _tmpDrwtNo4;
              final int _tmpDrwtNo5;
              _tmpDrwtNo5 = (int) (statement.getLong(_columnIndexOfDrwtNo5));
              _item.drwtNo5 = _tmpDrwtNo5;
              final int _tmpDrwtNo6;
              _tmpDrwtNo6 = (int) (statement.getLong(_columnIndexOfDrwtNo6));
              _item.drwtNo6 = _tmpDrwtNo6;
              final int _tmpFirstCnt;
              _tmpFirstCnt = (int) (statement.getLong(_columnIndexOfFirstCnt));
              _item.firstCnt = _tmpFirstCnt;
              if (statement.isNull(_columnIndexOfFirstAmt)) {
                _item.firstAmt = null;
              } else {
                _item.firstAmt = statement.getText(_columnIndexOfFirstAmt);
              }
              final int _tmpSecondCnt;
              _tmpSecondCnt = (int) (statement.getLong(_columnIndexOfSecondCnt));
              _item.secondCnt = _tmpSecondCnt;
              if (statement.isNull(_columnIndexOfSecondAmt)) {
                _item.secondAmt = null;
              } else {
                _item.secondAmt = statement.getText(_columnIndexOfSecondAmt);
              }
              final int _tmpThirdCnt;
              _tmpThirdCnt = (int) (statement.getLong(_columnIndexOfThirdCnt));
              _item.thirdCnt = _tmpThirdCnt;
              if (statement.isNull(_columnIndexOfThirdAmt)) {
                _item.thirdAmt = null;
              } else {
                _item.thirdAmt = statement.getText(_columnIndexOfThirdAmt);
              }
              if (statement.isNull(_columnIndexOfYearEndAmt)) {
                _item.yearEndAmt = null;
              } else {
                _item.yearEndAmt = statement.getText(_columnIndexOfYearEndAmt);
              }
              if (statement.isNull(_columnIndexOfFirstCity)) {
                _item.firstCity = null;
              } else {
                _item.firstCity = statement.getText(_columnIndexOfFirstCity);
              }
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns the rows whose drwNo appears in the arguments. The SQL has no ORDER BY, so the list
  // order is not tied to the argument order. Duplicates match a row once: getRows(5, 5, 7) gives
  // at most two rows. Numbers with no stored draw are skipped.
  @Override
  @NonNull
  public List<WinNoData> getRows(final int... drwNo) {
    // The IN list needs one placeholder per argument, so the SQL text is built on each call
    // instead of being a constant.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM WinNoData WHERE drwNo IN (");
    // A null array still gets one placeholder, which is then bound to NULL. drwNo IN (NULL) is
    // never true, so the result is empty. An empty array gives zero placeholders; SQLite accepts
    // the empty list and matches nothing.
    final int _inputSize = drwNo == null ? 1 : drwNo.length;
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
          // Placeholders are filled in array order from position 1, so the argument at array index
          // i lands at position i + 1. For getRows(7, 9), 7 goes to position 1 and 9 to position
          // 2.
          for (int _item : drwNo) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
          }
        }
        // Column lookup and row mapping repeat getAll, applied to whichever rows the IN list
        // matched.
        final int _columnIndexOfDrwNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNo");
        final int _columnIndexOfDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNoDate");
        final int _columnIndexOfNextDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextDrwNoDate");
        final int _columnIndexOfDrwtNo1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo1");
        final int _columnIndexOfDrwtNo2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo2");
        final int _columnIndexOfDrwtNo3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo3");
        final int _columnIndexOfDrwtNo4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo4");
        final int _columnIndexOfDrwtNo5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo5");
        final int _columnIndexOfDrwtNo6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo6");
        final int _columnIndexOfFirstCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstCnt");
        final int _columnIndexOfFirstAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstAmt");
        final int _columnIndexOfSecondCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondCnt");
        final int _columnIndexOfSecondAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondAmt");
        final int _columnIndexOfThirdCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdCnt");
        final int _columnIndexOfThirdAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdAmt");
        final int _columnIndexOfYearEndAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yearEndAmt");
        final int _columnIndexOfFirstCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstCity");
        final List<WinNoData> _result = new ArrayList<WinNoData>();
        while (_stmt.step()) {
          final WinNoData _item_1;
          final int _tmpDrwNo;
          _tmpDrwNo = (int) (_stmt.getLong(_columnIndexOfDrwNo));
          _item_1 = new WinNoData();
          _item_1.drwNo = _tmpDrwNo;
          if (_stmt.isNull(_columnIndexOfDrwNoDate)) {
            _item_1.drwNoDate = null;
          } else {
            _item_1.drwNoDate = _stmt.getText(_columnIndexOfDrwNoDate);
          }
          if (_stmt.isNull(_columnIndexOfNextDrwNoDate)) {
            _item_1.nextDrwNoDate = null;
          } else {
            _item_1.nextDrwNoDate = _stmt.getText(_columnIndexOfNextDrwNoDate);
          }
          final int _tmpDrwtNo1;
          _tmpDrwtNo1 = (int) (_stmt.getLong(_columnIndexOfDrwtNo1));
          _item_1.drwtNo1 = _tmpDrwtNo1;
          final int _tmpDrwtNo2;
          _tmpDrwtNo2 = (int) (_stmt.getLong(_columnIndexOfDrwtNo2));
          _item_1.drwtNo2 = _tmpDrwtNo2;
          final int _tmpDrwtNo3;
          _tmpDrwtNo3 = (int) (_stmt.getLong(_columnIndexOfDrwtNo3));
          _item_1.drwtNo3 = _tmpDrwtNo3;
          final int _tmpDrwtNo4;
          _tmpDrwtNo4 = (int) (_stmt.getLong(_columnIndexOfDrwtNo4));
          _item_1.drwtNo4 = _tmpDrwtNo4;
          final int _tmpDrwtNo5;
          _tmpDrwtNo5 = (int) (_stmt.getLong(_columnIndexOfDrwtNo5));
          _item_1.drwtNo5 = _tmpDrwtNo5;
          final int _tmpDrwtNo6;
          _tmpDrwtNo6 = (int) (_stmt.getLong(_columnIndexOfDrwtNo6));
          _item_1.drwtNo6 = _tmpDrwtNo6;
          final int _tmpFirstCnt;
          _tmpFirstCnt = (int) (_stmt.getLong(_columnIndexOfFirstCnt));
          _item_1.firstCnt = _tmpFirstCnt;
          if (_stmt.isNull(_columnIndexOfFirstAmt)) {
            _item_1.firstAmt = null;
          } else {
            _item_1.firstAmt = _stmt.getText(_columnIndexOfFirstAmt);
          }
          final int _tmpSecondCnt;
          _tmpSecondCnt = (int) (_stmt.getLong(_columnIndexOfSecondCnt));
          _item_1.secondCnt = _tmpSecondCnt;
          if (_stmt.isNull(_columnIndexOfSecondAmt)) {
            _item_1.secondAmt = null;
          } else {
            _item_1.secondAmt = _stmt.getText(_columnIndexOfSecondAmt);
          }
          final int _tmpThirdCnt;
          _tmpThirdCnt = (int) (_stmt.getLong(_columnIndexOfThirdCnt));
          _item_1.thirdCnt = _tmpThirdCnt;
          if (_stmt.isNull(_columnIndexOfThirdAmt)) {
            _item_1.thirdAmt = null;
          } else {
            _item_1.thirdAmt = _stmt.getText(_columnIndexOfThirdAmt);
          }
          if (_stmt.isNull(_columnIndexOfYearEndAmt)) {
            _item_1.yearEndAmt = null;
          } else {
            _item_1.yearEndAmt = _stmt.getText(_columnIndexOfYearEndAmt);
          }
          if (_stmt.isNull(_columnIndexOfFirstCity)) {
            _item_1.firstCity = null;
          } else {
            _item_1.firstCity = _stmt.getText(_columnIndexOfFirstCity);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the row with this drwNo, or null when none is stored. Only the first stepped row is
  // read, so if several rows matched, the rest would be ignored.
  @Override
  @Nullable
  public WinNoData getRow(final int drwNo) {
    final String _sql = "SELECT * FROM WinNoData WHERE drwNo = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, drwNo);
        final int _columnIndexOfDrwNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNo");
        final int _columnIndexOfDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwNoDate");
        final int _columnIndexOfNextDrwNoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextDrwNoDate");
        final int _columnIndexOfDrwtNo1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo1");
        final int _columnIndexOfDrwtNo2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo2");
        final int _columnIndexOfDrwtNo3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo3");
        final int _columnIndexOfDrwtNo4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo4");
        final int _columnIndexOfDrwtNo5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo5");
        final int _columnIndexOfDrwtNo6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drwtNo6");
        final int _columnIndexOfFirstCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstCnt");
        final int _columnIndexOfFirstAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstAmt");
        final int _columnIndexOfSecondCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondCnt");
        final int _columnIndexOfSecondAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondAmt");
        final int _columnIndexOfThirdCnt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdCnt");
        final int _columnIndexOfThirdAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdAmt");
        final int _columnIndexOfYearEndAmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yearEndAmt");
        final int _columnIndexOfFirstCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstCity");
        final WinNoData _result;
        // A false first step means no row matched. The else branch then returns null, which is why
        // the method is marked Nullable.
        if (_stmt.step()) {
          final int _tmpDrwNo;
          _tmpDrwNo = (int) (_stmt.getLong(_columnIndexOfDrwNo));
          _result = new WinNoData();
          _result.drwNo = _tmpDrwNo;
          if (_stmt.isNull(_columnIndexOfDrwNoDate)) {
            _result.drwNoDate = null;
          } else {
            _result.drwNoDate = _stmt.getText(_columnIndexOfDrwNoDate);
          }
          if (_stmt.isNull(_columnIndexOfNextDrwNoDate)) {
            _result.nextDrwNoDate = null;
          } else {
            _result.nextDrwNoDate = _stmt.getText(_columnIndexOfNextDrwNoDate);
          }
          final int _tmpDrwtNo1;
          _tmpDrwtNo1 = (int) (_stmt.getLong(_columnIndexOfDrwtNo1));
          _result.drwtNo1 = _tmpDrwtNo1;
          final int _tmpDrwtNo2;
          _tmpDrwtNo2 = (int) (_stmt.getLong(_columnIndexOfDrwtNo2));
          _result.drwtNo2 = _tmpDrwtNo2;
          final int _tmpDrwtNo3;
          _tmpDrwtNo3 = (int) (_stmt.getLong(_columnIndexOfDrwtNo3));
          _result.drwtNo3 = _tmpDrwtNo3;
          final int _tmpDrwtNo4;
          _tmpDrwtNo4 = (int) (_stmt.getLong(_columnIndexOfDrwtNo4));
          _result.drwtNo4 = _tmpDrwtNo4;
          final int _tmpDrwtNo5;
          _tmpDrwtNo5 = (int) (_stmt.getLong(_columnIndexOfDrwtNo5));
          _result.drwtNo5 = _tmpDrwtNo5;
          final int _tmpDrwtNo6;
          _tmpDrwtNo6 = (int) (_stmt.getLong(_columnIndexOfDrwtNo6));
          _result.drwtNo6 = _tmpDrwtNo6;
          final int _tmpFirstCnt;
          _tmpFirstCnt = (int) (_stmt.getLong(_columnIndexOfFirstCnt));
          _result.firstCnt = _tmpFirstCnt;
          if (_stmt.isNull(_columnIndexOfFirstAmt)) {
            _result.firstAmt = null;
          } else {
            _result.firstAmt = _stmt.getText(_columnIndexOfFirstAmt);
          }
          final int _tmpSecondCnt;
          _tmpSecondCnt = (int) (_stmt.getLong(_columnIndexOfSecondCnt));
          _result.secondCnt = _tmpSecondCnt;
          if (_stmt.isNull(_columnIndexOfSecondAmt)) {
            _result.secondAmt = null;
          } else {
            _result.secondAmt = _stmt.getText(_columnIndexOfSecondAmt);
          }
          final int _tmpThirdCnt;
          _tmpThirdCnt = (int) (_stmt.getLong(_columnIndexOfThirdCnt));
          _result.thirdCnt = _tmpThirdCnt;
          if (_stmt.isNull(_columnIndexOfThirdAmt)) {
            _result.thirdAmt = null;
          } else {
            _result.thirdAmt = _stmt.getText(_columnIndexOfThirdAmt);
          }
          if (_stmt.isNull(_columnIndexOfYearEndAmt)) {
            _result.yearEndAmt = null;
          } else {
            _result.yearEndAmt = _stmt.getText(_columnIndexOfYearEndAmt);
          }
          if (_stmt.isNull(_columnIndexOfFirstCity)) {
            _result.firstCity = null;
          } else {
            _result.firstCity = _stmt.getText(_columnIndexOfFirstCity);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts the rows with this drwNo instead of loading them, so a caller can test for a draw
  // without mapping all its columns. 0 means absent and a positive count means present.
  @Override
  public int getRowExist(final int drwNo) {
    final String _sql = "SELECT count(1) FROM WinNoData WHERE drwNo = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, drwNo);
        final int _result;
        // count(1) is an aggregate, so the query yields one row even when nothing matches, and
        // that row then holds 0.
        if (_stmt.step()) {
          final int _tmp;
          // The count query has a single column, so it is read by index 0 instead of by name.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns how many draws are stored, or 0 for an empty table. The count is narrowed from long to
  // int like the other integer reads.
  @Override
  public int getCount() {
    final String _sql = "SELECT count(1) FROM WinNoData";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the highest stored drwNo, for example 1150 when draws 1 to 1150 are stored. On an
  // empty table, MAX yields one row holding NULL, and getLong reads NULL as 0. The result is then
  // 0, the same value a stored draw 0 would give.
  @Override
  public int getMaxDrwNo() {
    final String _sql = "SELECT MAX(drwNo) FROM WinNoData";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row whose drwNo is in the arguments, in one write transaction. Numbers with no
  // stored row are ignored. A null array binds NULL into the IN list and an empty array leaves the
  // list empty, so in both cases nothing is deleted.
  @Override
  public void delete(final int... drwNo) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM WinNoData WHERE drwNo IN (");
    final int _inputSize = drwNo == null ? 1 : drwNo.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // false and true here ask for a writable connection inside a transaction, the reverse of the
    // flags the reads use.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (drwNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (int _item : drwNo) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
          }
        }
        // A DELETE returns no rows, so one step runs it to completion. The step's result is not
        // needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Empties the table with a single statement inside a write transaction. Because WinNoData
  // changes, any data source from getAllPaging that observes the table is invalidated.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM WinNoData";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Room asks each DAO for the type converters it relies on. This one needs none, because every
  // column is read into an int or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
