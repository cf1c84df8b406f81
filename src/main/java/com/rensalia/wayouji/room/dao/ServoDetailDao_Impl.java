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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensalia.wayouji.bean.ServoDetail;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `servoDetail` table (community details); the icon and background are the entity's iconUrl and posterUrl.
 * Written by hand after Room's generated DAOs (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServoDetailDao_Impl implements ServoDetailDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ServoDetail> __insertionAdapterOfServoDetail;
  private final EntityDeletionOrUpdateAdapter<ServoDetail> __updateAdapterOfServoDetail;
  private final SharedSQLiteStatement __preparedStmtOfUpdateIcon;
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;
  private final SharedSQLiteStatement __preparedStmtOfUpdateIntro;
  private final SharedSQLiteStatement __preparedStmtOfUpdateBg;

  public ServoDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServoDetail = new EntityInsertionAdapter<ServoDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `servoDetail` (`iconUrl`,`id`,`intro`,`name`,`posterUrl`,`type`,`userId`,`uId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServoDetail value) {
        if (value.getIconUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIconUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIntro());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosterUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
        stmt.bindLong(8, value.getUId());
      }
    };
    this.__updateAdapterOfServoDetail = new EntityDeletionOrUpdateAdapter<ServoDetail>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `servoDetail` SET `iconUrl` = ?,`id` = ?,`intro` = ?,`name` = ?,`posterUrl` = ?,`type` = ?,`userId` = ?,`uId` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServoDetail value) {
        if (value.getIconUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIconUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIntro());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosterUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
        stmt.bindLong(8, value.getUId());
        stmt.bindLong(9, value.getUId());
      }
    };
    this.__preparedStmtOfUpdateIcon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update servoDetail set iconUrl = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update servoDetail set name = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIntro = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update servoDetail set intro = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update servoDetail set posterUrl = ? where id = ?";
        return _query;
      }
    };
  }

  @Override
  public Observable<List<ServoDetail>> getDetail() {
    final String _sql = "select * from servoDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"servoDetail"}, new Callable<List<ServoDetail>>() {
      @Override
      public List<ServoDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(_cursor, "iconUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndex(_cursor, "intro");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndex(_cursor, "posterUrl");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndex(_cursor, "uId");
          final List<ServoDetail> _result = new ArrayList<ServoDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ServoDetail _item = new ServoDetail();
            if (_cursorIndexOfIconUrl != -1) {
              final String _tmpIconUrl = _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl);
              _item.setIconUrl(_tmpIconUrl);
            }
            if (_cursorIndexOfId != -1) {
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
            }
            if (_cursorIndexOfIntro != -1) {
              final String _tmpIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
              _item.setIntro(_tmpIntro);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
            }
            if (_cursorIndexOfPosterUrl != -1) {
              final String _tmpPosterUrl = _cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl);
              _item.setPosterUrl(_tmpPosterUrl);
            }
            if (_cursorIndexOfType != -1) {
              final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
            }
            if (_cursorIndexOfUserId != -1) {
              final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
            }
            if (_cursorIndexOfUId != -1) {
              final int _tmpUId = _cursor.getInt(_cursorIndexOfUId);
              _item.setUId(_tmpUId);
            }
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
  public Observable<ServoDetail> detail(final String id) {
    final String _sql = "select * from servoDetail where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return RxRoom.createObservable(__db, false, new String[]{"servoDetail"}, new Callable<ServoDetail>() {
      @Override
      public ServoDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(_cursor, "iconUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndex(_cursor, "intro");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndex(_cursor, "posterUrl");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndex(_cursor, "uId");
          ServoDetail _result = null;
          if (_cursor.moveToFirst()) {
            final ServoDetail _item = new ServoDetail();
            if (_cursorIndexOfIconUrl != -1) {
              final String _tmpIconUrl = _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl);
              _item.setIconUrl(_tmpIconUrl);
            }
            if (_cursorIndexOfId != -1) {
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
            }
            if (_cursorIndexOfIntro != -1) {
              final String _tmpIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
              _item.setIntro(_tmpIntro);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
            }
            if (_cursorIndexOfPosterUrl != -1) {
              final String _tmpPosterUrl = _cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl);
              _item.setPosterUrl(_tmpPosterUrl);
            }
            if (_cursorIndexOfType != -1) {
              final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
            }
            if (_cursorIndexOfUserId != -1) {
              final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
            }
            if (_cursorIndexOfUId != -1) {
              final int _tmpUId = _cursor.getInt(_cursorIndexOfUId);
              _item.setUId(_tmpUId);
            }
            _result = _item;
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
  public Completable insert(final ServoDetail... item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfServoDetail.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ServoDetail item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfServoDetail.handle(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateIcon(final String icon, final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIcon.acquire();
        int _argIndex = 1;
        if (icon == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, icon);
        }
        _argIndex++;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIcon.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateName(final String name, final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex++;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateName.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateIntro(final String intro, final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIntro.acquire();
        int _argIndex = 1;
        if (intro == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, intro);
        }
        _argIndex++;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIntro.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateBg(final String bg, final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBg.acquire();
        int _argIndex = 1;
        if (bg == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bg);
        }
        _argIndex++;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBg.release(_stmt);
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
