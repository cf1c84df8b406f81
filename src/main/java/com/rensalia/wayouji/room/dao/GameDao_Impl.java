/*
 * Stores and reads Game rows in the SQLite table `game` through Room, and exposes each operation
 * as an RxJava3 stream. The constructor builds three reusable write statements on the shared
 * database handle: an insert-or-replace adapter, an update adapter keyed by uId, and a delete-all
 * statement. insert, update and delete wrap these statements in Completables that do nothing until
 * subscribed and then run inside a transaction. The three queries bind their arguments up front
 * and return Observables that Room re-runs whenever the game table changes, mapping each cursor
 * row field by field back into a Game.
 */
package com.rensalia.wayouji.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensalia.wayouji.bean.Game;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GameDao_Impl implements GameDao {
  /**
   * Database handle shared by every adapter, statement and query below; the transactions begun by
   * the write methods run on this handle.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert; its bind method fills the 21 placeholders of the INSERT statement for
   * one Game at a time.
   */
  private final EntityInsertionAdapter<Game> __insertionAdapterOfGame;

  /**
   * Reused for every update; it binds 22 placeholders, and the last one is the uId that selects
   * the row to overwrite.
   */
  private final EntityDeletionOrUpdateAdapter<Game> __updateAdapterOfGame;

  /**
   * Parameterless statement that empties the table; it is shared, so each use must acquire it and
   * release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds the three write statements once per DAO instance; each keeps its SQL and is reused for
   * every later call instead of being rebuilt.
   */
  public GameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGame = new EntityInsertionAdapter<Game>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a clash on a unique or key column replace the existing row instead of
        // failing the insert. nullif(?, 0) turns a bound uId of 0 into NULL, so a Game with uId 7
        // is written with 7, while one with uId 0 is written with NULL rather than 0.
        return "INSERT OR REPLACE INTO `game` (`uId`,`id`,`createTime`,`updateTime`,`delFlag`,`remarks`,`name`,`nameSpell`,`type`,`hot`,`identify`,`sort`,`targetId`,`typePid`,`typeId`,`pid`,`depth`,`isCheck`,`sortKey`,`selectedItem`,`solidColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Game value) {
        // Positions 1 to 21 follow the column list in createQuery, so adding or reordering a
        // column means changing both together. Fields that may be null are bound as SQL NULL; uId,
        // isCheck, selectedItem and solidColor are bound without a null check.
        stmt.bindLong(1, value.getUId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateTime());
        }
        if (value.getDelFlag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDelFlag());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemarks());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getNameSpell() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameSpell());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getType());
        }
        if (value.getHot() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getHot());
        }
        if (value.getIdentify() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdentify());
        }
        if (value.getSort() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSort());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTargetId());
        }
        if (value.getTypePid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTypePid());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTypeId());
        }
        if (value.getPid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPid());
        }
        if (value.getDepth() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getDepth());
        }
        // isCheck is stored as an integer: true is written as 1 and false as 0. The readers below
        // turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isCheck() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.getSortKey() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSortKey());
        }
        stmt.bindLong(20, value.getSelectedItem());
        stmt.bindLong(21, value.getSolidColor());
      }
    };
    this.__updateAdapterOfGame = new EntityDeletionOrUpdateAdapter<Game>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, uId included, on the row whose uId equals the last placeholder; a
        // Game whose uId matches no row changes nothing. OR REPLACE resolves a unique-constraint
        // clash caused by the new values by removing the clashing row.
        return "UPDATE OR REPLACE `game` SET `uId` = ?,`id` = ?,`createTime` = ?,`updateTime` = ?,`delFlag` = ?,`remarks` = ?,`name` = ?,`nameSpell` = ?,`type` = ?,`hot` = ?,`identify` = ?,`sort` = ?,`targetId` = ?,`typePid` = ?,`typeId` = ?,`pid` = ?,`depth` = ?,`isCheck` = ?,`sortKey` = ?,`selectedItem` = ?,`solidColor` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Game value) {
        // Uses the same order as the insert binding for positions 1 to 21, so the two bindings
        // must stay in step with each other and with the column list.
        stmt.bindLong(1, value.getUId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateTime());
        }
        if (value.getDelFlag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDelFlag());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemarks());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getNameSpell() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameSpell());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getType());
        }
        if (value.getHot() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getHot());
        }
        if (value.getIdentify() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdentify());
        }
        if (value.getSort() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSort());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTargetId());
        }
        if (value.getTypePid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTypePid());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTypeId());
        }
        if (value.getPid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPid());
        }
        if (value.getDepth() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getDepth());
        }
        final int _tmp;
        _tmp = value.isCheck() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.getSortKey() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSortKey());
        }
        stmt.bindLong(20, value.getSelectedItem());
        stmt.bindLong(21, value.getSolidColor());
        // Position 22 is the WHERE key. Binding the same uId as position 1 locates the row and
        // leaves its key unchanged.
        stmt.bindLong(22, value.getUId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every Game row is removed.
        final String _query = "delete from game";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<Game> list) {
    // Deferred: nothing is written until the Completable is subscribed, and the work then runs on
    // whatever thread the subscription uses. The whole list goes in one transaction. If any row
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back every row of this
    // call; an empty list writes nothing and completes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGame.insert(list);
          // Marks the transaction for commit and is reached only after all inserts return.
          // endTransaction in the finally block then commits, or rolls back if this line was
          // skipped.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final List<Game> list) {
    // Deferred like insert. Each Game is matched by uId, and the stored row takes the Game's
    // current field values, nulls included.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update statement once per Game. As with insert, all rows of the list commit
          // together or none do.
          __updateAdapterOfGame.handleMultiple(list);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete() {
    // Deferred; on subscription it empties the game table in one transaction. Room then re-runs
    // the query Observables below, and they emit the emptied result.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after the
        // transaction ends, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<Game> getGame(final String id) {
    // Matches on the id text column, not on uId. A null id binds NULL, and `id = NULL` is never
    // true in SQL, so that call finds no row.
    final String _sql = "select * from game where id = ?";
    // Arguments are bound once here, outside the callable, so every re-run of the query after a
    // table change uses the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room runs the callable on subscription and again each time the game table is reported as
    // changed. The false argument means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"game"}, new Callable<Game>() {
      @Override
      public Game call() throws Exception {
        // Executes the statement bound above; the null argument means the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because select * returns them in table order. A missing
          // column throws instead of being read into the wrong field.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSpell = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSpell");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfTypePid = CursorUtil.getColumnIndexOrThrow(_cursor, "typePid");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfSelectedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedItem");
          final int _cursorIndexOfSolidColor = CursorUtil.getColumnIndexOrThrow(_cursor, "solidColor");
          final Game _result;
          // Only the first matching row is used, and any further rows with the same id are
          // ignored. With no row the result is null, and Room's observable then emits nothing for
          // that run.
          if(_cursor.moveToFirst()) {
            _result = new Game();
            // Each nullable column maps to null after an isNull check, while uId, isCheck,
            // selectedItem and solidColor are read directly with getInt.
            _result.setUId(_cursor.getInt(_cursorIndexOfUId));
            _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
            _result.setCreateTime(_cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime));
            _result.setUpdateTime(_cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getString(_cursorIndexOfUpdateTime));
            if (_cursor.isNull(_cursorIndexOfDelFlag)) {
              _result.setDelFlag(null);
            } else {
              _result.setDelFlag(_cursor.getInt(_cursorIndexOfDelFlag));
            }
            _result.setRemarks(_cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks));
            _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _result.setNameSpell(_cursor.isNull(_cursorIndexOfNameSpell) ? null : _cursor.getString(_cursorIndexOfNameSpell));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.setType(null);
            } else {
              _result.setType(_cursor.getInt(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfHot)) {
              _result.setHot(null);
            } else {
              _result.setHot(_cursor.getInt(_cursorIndexOfHot));
            }
            _result.setIdentify(_cursor.isNull(_cursorIndexOfIdentify) ? null : _cursor.getString(_cursorIndexOfIdentify));
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _result.setSort(null);
            } else {
              _result.setSort(_cursor.getInt(_cursorIndexOfSort));
            }
            _result.setTargetId(_cursor.isNull(_cursorIndexOfTargetId) ? null : _cursor.getString(_cursorIndexOfTargetId));
            if (_cursor.isNull(_cursorIndexOfTypePid)) {
              _result.setTypePid(null);
            } else {
              _result.setTypePid(_cursor.getInt(_cursorIndexOfTypePid));
            }
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _result.setTypeId(null);
            } else {
              _result.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
            }
            _result.setPid(_cursor.isNull(_cursorIndexOfPid) ? null : _cursor.getString(_cursorIndexOfPid));
            if (_cursor.isNull(_cursorIndexOfDepth)) {
              _result.setDepth(null);
            } else {
              _result.setDepth(_cursor.getInt(_cursorIndexOfDepth));
            }
            final int _tmp;
            // Any non-zero stored value reads back as true, for example 1 gives true and 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
            _result.setCheck(_tmp != 0);
            _result.setSortKey(_cursor.isNull(_cursorIndexOfSortKey) ? null : _cursor.getString(_cursorIndexOfSortKey));
            _result.setSelectedItem(_cursor.getInt(_cursorIndexOfSelectedItem));
            _result.setSolidColor(_cursor.getInt(_cursorIndexOfSolidColor));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping a row throws.
          _cursor.close();
        }
      }

      // The bound statement goes back to Room's pool only when this callable is finalized, because
      // every re-run of the query needs the statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Game>> getList() {
    // The explicit aliased column list fixes each column's position, so the loop below reads by
    // index 0 to 20 instead of looking up names. Reordering this list means renumbering every
    // cursor read below.
    final String _sql = "select `game`.`uId` AS `uId`, `game`.`id` AS `id`, `game`.`createTime` AS `createTime`, `game`.`updateTime` AS `updateTime`, `game`.`delFlag` AS `delFlag`, `game`.`remarks` AS `remarks`, `game`.`name` AS `name`, `game`.`nameSpell` AS `nameSpell`, `game`.`type` AS `type`, `game`.`hot` AS `hot`, `game`.`identify` AS `identify`, `game`.`sort` AS `sort`, `game`.`targetId` AS `targetId`, `game`.`typePid` AS `typePid`, `game`.`typeId` AS `typeId`, `game`.`pid` AS `pid`, `game`.`depth` AS `depth`, `game`.`isCheck` AS `isCheck`, `game`.`sortKey` AS `sortKey`, `game`.`selectedItem` AS `selectedItem`, `game`.`solidColor` AS `solidColor`from game";
    // There are no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"game"}, new Callable<List<Game>>() {
      @Override
      public List<Game> call() throws Exception {
        // Each re-run opens a fresh cursor over the whole table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count, so an empty table yields an empty list, not null,
          // and the observable still emits.
          final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row from first to
          // last and each row becomes one Game.
          while(_cursor.moveToNext()) {
            final Game _item;
            _item = new Game();
            // Index 0 is uId, 17 is isCheck and 20 is solidColor, matching their places in the
            // aliased select list.
            _item.setUId(_cursor.getInt(0));
            _item.setId(_cursor.isNull(1) ? null : _cursor.getString(1));
            _item.setCreateTime(_cursor.isNull(2) ? null : _cursor.getString(2));
            _item.setUpdateTime(_cursor.isNull(3) ? null : _cursor.getString(3));
            if (_cursor.isNull(4)) {
              _item.setDelFlag(null);
            } else {
              _item.setDelFlag(_cursor.getInt(4));
            }
            _item.setRemarks(_cursor.isNull(5) ? null : _cursor.getString(5));
            _item.setName(_cursor.isNull(6) ? null : _cursor.getString(6));
            _item.setNameSpell(_cursor.isNull(7) ? null : _cursor.getString(7));
            if (_cursor.isNull(8)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getInt(8));
            }
            if (_cursor.isNull(9)) {
              _item.setHot(null);
            } else {
              _item.setHot(_cursor.getInt(9));
            }
            _item.setIdentify(_cursor.isNull(10) ? null : _cursor.getString(10));
            if (_cursor.isNull(11)) {
              _item.setSort(null);
            } else {
              _item.setSort(_cursor.getInt(11));
            }
            _item.setTargetId(_cursor.isNull(12) ? null : _cursor.getString(12));
            if (_cursor.isNull(13)) {
              _item.setTypePid(null);
            } else {
              _item.setTypePid(_cursor.getInt(13));
            }
            if (_cursor.isNull(14)) {
              _item.setTypeId(null);
            } else {
              _item.setTypeId(_cursor.getInt(14));
            }
            _item.setPid(_cursor.isNull(15) ? null : _cursor.getString(15));
            if (_cursor.isNull(16)) {
              _item.setDepth(null);
            } else {
              _item.setDepth(_cursor.getInt(16));
            }
            final int _tmp;
            _tmp = _cursor.getInt(17);
            _item.setCheck(_tmp != 0);
            _item.setSortKey(_cursor.isNull(18) ? null : _cursor.getString(18));
            _item.setSelectedItem(_cursor.getInt(19));
            _item.setSolidColor(_cursor.getInt(20));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Game>> getList(final String keywords) {
    // Matches a substring of name by wrapping the keyword in % on both sides, so "ball" matches
    // both "Football" and "ballroom". SQLite's LIKE ignores case for ASCII letters by default, and
    // any % or _ inside the keyword acts as a wildcard because it is not escaped. A null keyword
    // makes the whole pattern NULL, which matches no row, so an empty list is emitted.
    final String _sql = "select * from game where name like '%' || ? || '%' ";
    // The keyword is bound once here and reused by every re-run after a table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keywords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywords);
    }
    return RxRoom.createObservable(__db, false, new String[]{"game"}, new Callable<List<Game>>() {
      @Override
      public List<Game> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because select * returns the table's own column order.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSpell = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSpell");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfTypePid = CursorUtil.getColumnIndexOrThrow(_cursor, "typePid");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfSelectedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedItem");
          final int _cursorIndexOfSolidColor = CursorUtil.getColumnIndexOrThrow(_cursor, "solidColor");
          // An empty match still produces an empty list, and that list is emitted.
          final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Game _item;
            _item = new Game();
            _item.setUId(_cursor.getInt(_cursorIndexOfUId));
            _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
            _item.setCreateTime(_cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime));
            _item.setUpdateTime(_cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getString(_cursorIndexOfUpdateTime));
            if (_cursor.isNull(_cursorIndexOfDelFlag)) {
              _item.setDelFlag(null);
            } else {
              _item.setDelFlag(_cursor.getInt(_cursorIndexOfDelFlag));
            }
            _item.setRemarks(_cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setNameSpell(_cursor.isNull(_cursorIndexOfNameSpell) ? null : _cursor.getString(_cursorIndexOfNameSpell));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getInt(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfHot)) {
              _item.setHot(null);
            } else {
              _item.setHot(_cursor.getInt(_cursorIndexOfHot));
            }
            _item.setIdentify(_cursor.isNull(_cursorIndexOfIdentify) ? null : _cursor.getString(_cursorIndexOfIdentify));
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _item.setSort(null);
            } else {
              _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            }
            _item.setTargetId(_cursor.isNull(_cursorIndexOfTargetId) ? null : _cursor.getString(_cursorIndexOfTargetId));
            if (_cursor.isNull(_cursorIndexOfTypePid)) {
              _item.setTypePid(null);
            } else {
              _item.setTypePid(_cursor.getInt(_cursorIndexOfTypePid));
            }
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _item.setTypeId(null);
            } else {
              _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
            }
            _item.setPid(_cursor.isNull(_cursorIndexOfPid) ? null : _cursor.getString(_cursorIndexOfPid));
            if (_cursor.isNull(_cursorIndexOfDepth)) {
              _item.setDepth(null);
            } else {
              _item.setDepth(_cursor.getInt(_cursorIndexOfDepth));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
            _item.setCheck(_tmp != 0);
            _item.setSortKey(_cursor.isNull(_cursorIndexOfSortKey) ? null : _cursor.getString(_cursorIndexOfSortKey));
            _item.setSelectedItem(_cursor.getInt(_cursorIndexOfSelectedItem));
            _item.setSolidColor(_cursor.getInt(_cursorIndexOfSolidColor));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, because every re-run
      // reuses the keyword bound to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no type converters are needed: each Game field is bound and read
   * as a plain text or integer value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
