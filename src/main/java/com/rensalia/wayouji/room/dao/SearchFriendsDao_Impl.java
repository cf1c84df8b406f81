/*
 * Keeps recent search entries in the `searchfriends` table through Room, with each method
 * returning an RxJava 3 type that does nothing until subscribed. Writes go through an insertion
 * adapter and two reusable delete statements built once in the constructor, and each write runs
 * inside its own transaction on the shared RoomDatabase. getList() observes the table, so an
 * insert or delete that commits makes it re-query and emit the refreshed newest entries.
 */
package com.rensalia.wayouji.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensalia.wayouji.bean.community.search.SearchFriends;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchFriendsDao_Impl implements SearchFriendsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchFriends> __insertionAdapterOfSearchFriends;

  // Shared statements compile their SQL once; acquire hands out the compiled statement, and
  // release must follow after use so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContent;

  public SearchFriendsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchFriends = new EntityInsertionAdapter<SearchFriends>(__db) {
      @Override
      public String createQuery() {
        // A uId of 0 becomes NULL via nullif, and OR REPLACE overwrites a row that conflicts on a
        // key or unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `searchfriends` (`uId`,`content`,`userId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchFriends value) {
        // Indices 1 to 3 follow the uId, content, userId order of the column list above.
        stmt.bindLong(1, value.getUId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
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
        final String _query = "delete from searchfriends";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from searchfriends where content = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final SearchFriends item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchFriends.insert(item);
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
        // The statement is acquired before the transaction begins and released in finally only
        // after endTransaction, so it is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          // Removes every row, which also empties what getList emits on its next run.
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
  public Completable deleteContent(final String content) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContent.acquire();
        int _argIndex = 1;
        // A null content binds NULL, and since `content = NULL` is never true in SQL, no row is
        // deleted in that case; a non-null value deletes every row with exactly that text,
        // duplicates included.
        if (content == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, content);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteContent.release(_stmt);
        }
      }
    });
  }

  // Emits the five newest entries, newest first, re-queried each time `searchfriends` changes.
  @Override
  public Observable<List<SearchFriends>> getList() {
    // Columns are read by position 0 to 2 below, matching this select order; limit 5 caps the
    // list, so with eight rows the three with the lowest uId are left out.
    final String _sql = "select `searchfriends`.`uId` AS `uId`, `searchfriends`.`content` AS `content`, `searchfriends`.`userId` AS `userId`from searchfriends order by uId desc limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"searchfriends"}, new Callable<List<SearchFriends>>() {
      @Override
      public List<SearchFriends> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each emission builds a new list, which is empty when the table has no rows.
          final List<SearchFriends> _result = new ArrayList<SearchFriends>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchFriends _item;
            _item = new SearchFriends();
            final int _tmpUId;
            _tmpUId = _cursor.getInt(0);
            _item.setUId(_tmpUId);
            final String _tmpContent;
            if (_cursor.isNull(1)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(1);
            }
            _item.setContent(_tmpContent);
            final String _tmpUserId;
            if (_cursor.isNull(2)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(2);
            }
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query statement only when the callable is garbage-collected, since
        // every re-run of the observable reuses it.
        _statement.release();
      }
    });
  }

  // Empty because every column is read as a plain int or String, which needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
