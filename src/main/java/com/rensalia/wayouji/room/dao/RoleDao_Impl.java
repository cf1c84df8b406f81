/*
 * Stores and reads `Role` rows in the `role` table through Room, with RxJava 3 types deferring the
 * work. The constructor builds one insertion adapter whose SQL text and bind method must agree
 * column by column, and insert hands a whole list to that adapter inside a single transaction.
 * roles() wraps one full-table query in an Observable that repeats the query whenever Room reports
 * the `role` table changed, rebuilding each Role from the cursor in the same column order. Both
 * methods share the RoomDatabase given to the constructor, and nothing touches the database until
 * the returned Completable or Observable is subscribed.
 */
package com.rensalia.wayouji.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensalia.wayouji.bean.Role;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDao_Impl implements RoleDao {
  // Database shared by the insertion adapter, the transaction calls in insert and the query in
  // roles().
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call; it compiles the INSERT text
  // and fills its 19 placeholders for each Role.
  private final EntityInsertionAdapter<Role> __insertionAdapterOfRole;

  public RoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRole = new EntityInsertionAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a uId of 0 as NULL and keeps any other value; with OR REPLACE, a row
        // that conflicts with an existing key or unique constraint replaces the old row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `role` (`uId`,`id`,`createTime`,`updateTime`,`delFlag`,`remarks`,`serverId`,`name`,`builtIn`,`level`,`color`,`channels`,`rules`,`memberCount`,`sort`,`createBy`,`isSelect`,`isClickable`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        // Placeholder indices 1 to 19 follow the column list in createQuery, so adding or moving a
        // column means renumbering both; uId is bound as it is and left to nullif in the SQL.
        stmt.bindLong(1, value.getUId());
        // Each nullable field is checked first and bound as SQL NULL when absent, so the column
        // keeps the null instead of a text or number.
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
        if (value.getServerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getBuiltIn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBuiltIn());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLevel());
        }
        if (value.getColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColor());
        }
        if (value.getChannels() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChannels());
        }
        if (value.getRules() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRules());
        }
        if (value.getMemberCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getMemberCount());
        }
        if (value.getSort() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSort());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateBy());
        }
        // Booleans are stored as 1 or 0, and roles() reads any nonzero value back as true, so a
        // select of true is written as 1 and comes back as true.
        final int _tmp;
        _tmp = value.isSelect() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isClickable() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        // type is read into an int, so it is always bound as a number and never as NULL.
        final int _tmp_2;
        _tmp_2 = value.getType();
        stmt.bindLong(19, _tmp_2);
      }
    };
  }

  @Override
  public Completable insert(final List<Role> roles) {
    // Completable.fromCallable defers the work: the transaction runs only when the Completable is
    // subscribed, on whatever scheduler the caller picks.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction wraps the whole list, so either every Role is written or, if any insert
        // throws, endTransaction in finally rolls back all of them because
        // setTransactionSuccessful was never reached; an empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRole.insert(roles);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<Role>> roles() {
    // Columns are aliased in the same order that the cursor indices 0 to 18 below expect, so
    // changing the select list means renumbering those reads.
    final String _sql = "select `role`.`uId` AS `uId`, `role`.`id` AS `id`, `role`.`createTime` AS `createTime`, `role`.`updateTime` AS `updateTime`, `role`.`delFlag` AS `delFlag`, `role`.`remarks` AS `remarks`, `role`.`serverId` AS `serverId`, `role`.`name` AS `name`, `role`.`builtIn` AS `builtIn`, `role`.`level` AS `level`, `role`.`color` AS `color`, `role`.`channels` AS `channels`, `role`.`rules` AS `rules`, `role`.`memberCount` AS `memberCount`, `role`.`sort` AS `sort`, `role`.`createBy` AS `createBy`, `role`.`isSelect` AS `isSelect`, `role`.`isClickable` AS `isClickable`, `role`.`type` AS `type` from role";
    // Takes zero arguments to bind; this statement object is reused for every re-run of the query
    // and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable and emits a fresh full list each time Room invalidates the
    // `role` table, such as after insert commits; false means the query is not run inside a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"role"}, new Callable<List<Role>>() {
      @Override
      public List<Role> call() throws Exception {
        // Each run opens its own cursor and closes it in finally, so a read that throws leaves no
        // cursor open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from getCount, so an empty table yields an empty list rather than no emission.
          final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Role _item;
            final int _tmpUId;
            _tmpUId = _cursor.getInt(0);
            final String _tmpId;
            if (_cursor.isNull(1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(1);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(2)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(2);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(3)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(3);
            }
            final Integer _tmpDelFlag;
            if (_cursor.isNull(4)) {
              _tmpDelFlag = null;
            } else {
              _tmpDelFlag = _cursor.getInt(4);
            }
            final String _tmpRemarks;
            if (_cursor.isNull(5)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(5);
            }
            final String _tmpServerId;
            if (_cursor.isNull(6)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(6);
            }
            final String _tmpName;
            if (_cursor.isNull(7)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(7);
            }
            final Integer _tmpBuiltIn;
            if (_cursor.isNull(8)) {
              _tmpBuiltIn = null;
            } else {
              _tmpBuiltIn = _cursor.getInt(8);
            }
            final Integer _tmpLevel;
            if (_cursor.isNull(9)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(9);
            }
            final String _tmpColor;
            if (_cursor.isNull(10)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(10);
            }
            final String _tmpChannels;
            if (_cursor.isNull(11)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(11);
            }
            final String _tmpRules;
            if (_cursor.isNull(12)) {
              _tmpRules = null;
            } else {
              _tmpRules = _cursor.getString(12);
            }
            final Integer _tmpMemberCount;
            if (_cursor.isNull(13)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getInt(13);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(14)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(14);
            }
            final String _tmpCreateBy;
            if (_cursor.isNull(15)) {
              _tmpCreateBy = null;
            } else {
              _tmpCreateBy = _cursor.getString(15);
            }
            final boolean _tmpIsSelect;
            final int _tmp;
            _tmp = _cursor.getInt(16);
            _tmpIsSelect = _tmp != 0;
            final boolean _tmpIsClickable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(17);
            _tmpIsClickable = _tmp_1 != 0;
            final int _tmpType;
            _tmpType = _cursor.getInt(18);
            // Fields are filled through setters after every column is read, so Role needs its
            // no-argument constructor and one setter per column.
            _item = new Role();
            _item.setUId(_tmpUId);
            _item.setId(_tmpId);
            _item.setCreateTime(_tmpCreateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            _item.setDelFlag(_tmpDelFlag);
            _item.setRemarks(_tmpRemarks);
            _item.setServerId(_tmpServerId);
            _item.setName(_tmpName);
            _item.setBuiltIn(_tmpBuiltIn);
            _item.setLevel(_tmpLevel);
            _item.setColor(_tmpColor);
            _item.setChannels(_tmpChannels);
            _item.setRules(_tmpRules);
            _item.setMemberCount(_tmpMemberCount);
            _item.setSort(_tmpSort);
            _item.setCreateBy(_tmpCreateBy);
            _item.setSelect(_tmpIsSelect);
            _item.setClickable(_tmpIsClickable);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query statement to Room's pool when the callable is
        // garbage-collected, not after each emission, since every re-run reuses it.
        _statement.release();
      }
    });
  }

  // Empty because every column maps to a String, a number or a boolean that Room handles without
  // type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
