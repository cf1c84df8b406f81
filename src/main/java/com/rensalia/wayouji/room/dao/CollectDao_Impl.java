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

import com.rensalia.wayouji.bean.Collect;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `collect` table (collected items). The entity has no createTime; ts is its time, newest first.
 * Written by hand after Room's generated DAOs (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectDao_Impl implements CollectDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Collect> __insertionAdapterOfCollect;
  private final EntityDeletionOrUpdateAdapter<Collect> __updateAdapterOfCollect;

  public CollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollect = new EntityInsertionAdapter<Collect>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `collect` (`id`,`num`,`uId`,`ts`,`type`) VALUES (?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collect value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNum());
        }
        stmt.bindLong(3, value.getUId());
        if (value.getTs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTs());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
      }
    };
    this.__updateAdapterOfCollect = new EntityDeletionOrUpdateAdapter<Collect>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `collect` SET `id` = ?,`num` = ?,`uId` = ?,`ts` = ?,`type` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collect value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNum());
        }
        stmt.bindLong(3, value.getUId());
        if (value.getTs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTs());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getUId());
      }
    };
  }

  @Override
  public Observable<List<Collect>> getList() {
    final String _sql = "select * from collect order by ts desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"collect"}, new Callable<List<Collect>>() {
      @Override
      public List<Collect> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndex(_cursor, "num");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndex(_cursor, "uId");
          final int _cursorIndexOfTs = CursorUtil.getColumnIndex(_cursor, "ts");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final List<Collect> _result = new ArrayList<Collect>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Collect _item = new Collect();
            if (_cursorIndexOfId != -1) {
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
            }
            if (_cursorIndexOfNum != -1) {
              final Integer _tmpNum = _cursor.isNull(_cursorIndexOfNum) ? null : _cursor.getInt(_cursorIndexOfNum);
              _item.setNum(_tmpNum);
            }
            if (_cursorIndexOfUId != -1) {
              final int _tmpUId = _cursor.getInt(_cursorIndexOfUId);
              _item.setUId(_tmpUId);
            }
            if (_cursorIndexOfTs != -1) {
              final Long _tmpTs = _cursor.isNull(_cursorIndexOfTs) ? null : _cursor.getLong(_cursorIndexOfTs);
              _item.setTs(_tmpTs);
            }
            if (_cursorIndexOfType != -1) {
              final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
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
  public Completable insert(final List<Collect> item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCollect.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final List<Collect> item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCollect.handleMultiple(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
