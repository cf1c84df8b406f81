package com.rensalia.wayouji.ui.create.read.db;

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

import com.rensalia.wayouji.ui.create.read.db.Chapter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `chapter` table (downloaded chapters of a book).
 * Written by hand after Room's generated DAOs (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl implements ChapterDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;
  private final EntityDeletionOrUpdateAdapter<Chapter> __updateAdapterOfChapter;

  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `chapter` (`uId`,`bookName`,`url`,`name`,`content`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        stmt.bindLong(1, value.getUId());
        stmt.bindString(2, value.getBookName());
        stmt.bindString(3, value.getUrl());
        stmt.bindString(4, value.getName());
        stmt.bindString(5, value.getContent());
      }
    };
    this.__updateAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `chapter` SET `uId` = ?,`bookName` = ?,`url` = ?,`name` = ?,`content` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        stmt.bindLong(1, value.getUId());
        stmt.bindString(2, value.getBookName());
        stmt.bindString(3, value.getUrl());
        stmt.bindString(4, value.getName());
        stmt.bindString(5, value.getContent());
        stmt.bindLong(6, value.getUId());
      }
    };
  }

  @Override
  public Completable inserts(final Chapter... item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChapter.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Chapter getChapter(final String url) {
    final String _sql = "SELECT * FROM chapter WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndex(_cursor, "uId");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndex(_cursor, "bookName");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
          Chapter _result = null;
          if (_cursor.moveToFirst()) {
            final Chapter _item = new Chapter();
            if (_cursorIndexOfUId != -1) {
              final int _tmpUId = _cursor.getInt(_cursorIndexOfUId);
              _item.setUId(_tmpUId);
            }
            if (_cursorIndexOfBookName != -1) {
              final String _tmpBookName = _cursor.isNull(_cursorIndexOfBookName) ? "" : _cursor.getString(_cursorIndexOfBookName);
              _item.setBookName(_tmpBookName);
            }
            if (_cursorIndexOfUrl != -1) {
              final String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? "" : _cursor.getString(_cursorIndexOfUrl);
              _item.setUrl(_tmpUrl);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? "" : _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
            }
            if (_cursorIndexOfContent != -1) {
              final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? "" : _cursor.getString(_cursorIndexOfContent);
              _item.setContent(_tmpContent);
            }
            _result = _item;
          }
          return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getChapterContent(final String url) {
    final String _sql = "SELECT `content` FROM chapter WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updates(final Chapter... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChapter.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
