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

import com.rensalia.wayouji.bean.community.search.History;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `history` table (search history). The entity has no createTime; the auto id grows with each entry, so the highest ids are the newest.
 * Written by hand after Room's generated DAOs (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `history` (`content`,`uId`,`userId`) VALUES (?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        stmt.bindLong(2, value.getUId());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from history";
        return _query;
      }
    };
  }

  @Override
  public Observable<List<History>> getList() {
    final String _sql = "select * from history order by uId desc limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"history"}, new Callable<List<History>>() {
      @Override
      public List<History> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndex(_cursor, "uId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final History _item = new History();
            if (_cursorIndexOfContent != -1) {
              final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
              _item.setContent(_tmpContent);
            }
            if (_cursorIndexOfUId != -1) {
              final int _tmpUId = _cursor.getInt(_cursorIndexOfUId);
              _item.setUId(_tmpUId);
            }
            if (_cursorIndexOfUserId != -1) {
              final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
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
  public Completable insert(final History item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistory.insert(item);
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
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
