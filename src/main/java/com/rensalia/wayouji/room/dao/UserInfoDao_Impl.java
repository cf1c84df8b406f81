/*
 * Maps UserInfo objects to and from rows of the userInfo table in a Room database, supporting a
 * replacing insert, an update of nickname and head image by id, and a lookup by id. The insert
 * adapter and the shared update statement are built once in the constructor and reused on every
 * call against the same database. Writes return Completables whose work runs only when subscribed,
 * each inside its own transaction. The read binds its query when the method is called and returns
 * a Single that turns the first matching row into a UserInfo or fails if none match.
 */
package com.rensalia.wayouji.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensalia.wayouji.bean.UserInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * Every statement, query and transaction in this class runs against this database.
   */
  private final RoomDatabase db;

  /**
   * Turns one UserInfo into the 13 bound values of the INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  /**
   * One compiled UPDATE statement shared across calls; each use in upDataUser acquires it, binds
   * all three arguments and releases it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpDataUser;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // A uId of 0 is sent as NULL by nullif, so the column gets a database-chosen value instead
        // of 0, while a nonzero uId is stored as given. OR REPLACE deletes any existing row that
        // clashes on a unique key before inserting the new one.
        return "INSERT OR REPLACE INTO `userInfo` (`uId`,`realName`,`idChecked`,`unionId`,`gender`,`headImgUrl`,`nickname`,`id`,`idCheckTime`,`idNumber`,`moment`,`password`,`titles`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Parameter indexes follow the column order of the query, from 1 for uId through 13 for
        // titles, so adding a column means changing both the query and these indexes.
        stmt.bindLong(1, value.getUId());
        if (value.getRealName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRealName());
        }
        // idChecked is stored as an integer: true becomes 1, false becomes 0 and null becomes
        // NULL, which getUserById reads back the other way.
        final Integer _tmp;
        if (value.getIdChecked() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIdChecked() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getUnionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnionId());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getGender());
        }
        if (value.getHeadImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadImgUrl());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickname());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getIdCheckTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdCheckTime());
        }
        if (value.getIdNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIdNumber());
        }
        if (value.getMoment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMoment());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassword());
        }
        if (value.getTitles() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitles());
        }
      }
    };
    this.__preparedStmtOfUpDataUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update userInfo set nickname =?, headImgUrl =? where id =?";
        return _query;
      }
    };
  }

  /**
   * Nothing touches the database until the Completable is subscribed. The transaction commits only
   * if the adapter insert returns normally; otherwise endTransaction in the finally block ends it
   * without commit.
   */
  @Override
  public Completable insert(final UserInfo userInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfUserInfo.insert(userInfo);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * Null arguments are bound as SQL NULL. A null id matches no row, because `id = NULL` is never
   * true in SQL, so the update then changes nothing. The count of changed rows is discarded.
   */
  @Override
  public Completable upDataUser(final String nickname, final String headImgUrl,
      final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpDataUser.acquire();
        int _argIndex = 1;
        if (nickname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, nickname);
        }
        _argIndex = 2;
        if (headImgUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, headImgUrl);
        }
        _argIndex = 3;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // Binding happens before the transaction opens, but the update itself only runs inside it.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          // Releasing in finally hands the shared statement back for reuse even when the update
          // throws.
          __preparedStmtOfUpDataUser.release(_stmt);
        }
      }
    });
  }

  /**
   * The query is acquired and bound when this method is called, not on subscription, so every
   * subscription to the returned Single runs the same bound query.
   */
  @Override
  public Single<UserInfo> getUserById(final String userId) {
    final String _sql = "select *from userInfo where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, and a missing column throws rather than reading a wrong
          // index.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfIdChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "idChecked");
          final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "unionId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idCheckTime");
          final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "idNumber");
          final int _cursorIndexOfMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "moment");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "titles");
          final UserInfo _result;
          // Only the first row is read; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new UserInfo();
            _result.setUId(_cursor.getInt(_cursorIndexOfUId));
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _result.setRealName(null);
            } else {
              _result.setRealName(_cursor.getString(_cursorIndexOfRealName));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIdChecked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIdChecked);
            }
            // Any nonzero integer reads as true, 0 as false and NULL as null.
            _result.setIdChecked(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfUnionId)) {
              _result.setUnionId(null);
            } else {
              _result.setUnionId(_cursor.getString(_cursorIndexOfUnionId));
            }
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _result.setGender(null);
            } else {
              _result.setGender(_cursor.getInt(_cursorIndexOfGender));
            }
            if (_cursor.isNull(_cursorIndexOfHeadImgUrl)) {
              _result.setHeadImgUrl(null);
            } else {
              _result.setHeadImgUrl(_cursor.getString(_cursorIndexOfHeadImgUrl));
            }
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _result.setNickname(null);
            } else {
              _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfIdCheckTime)) {
              _result.setIdCheckTime(null);
            } else {
              _result.setIdCheckTime(_cursor.getString(_cursorIndexOfIdCheckTime));
            }
            if (_cursor.isNull(_cursorIndexOfIdNumber)) {
              _result.setIdNumber(null);
            } else {
              _result.setIdNumber(_cursor.getString(_cursorIndexOfIdNumber));
            }
            if (_cursor.isNull(_cursorIndexOfMoment)) {
              _result.setMoment(null);
            } else {
              _result.setMoment(_cursor.getString(_cursorIndexOfMoment));
            }
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _result.setPassword(null);
            } else {
              _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
            }
            if (_cursor.isNull(_cursorIndexOfTitles)) {
              _result.setTitles(null);
            } else {
              _result.setTitles(_cursor.getString(_cursorIndexOfTitles));
            }
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no matching row ends the Single with
          // EmptyResultSetException, whose message includes the SQL.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query goes back to Room's pool only when this callable is garbage collected, so it
      // stays bound for as long as the Single can still be subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO needs no type converters, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
