/*
 * Stores and reads SuperChannel rows in the SQLite table superChannel through Room, exposing each
 * operation as an RxJava 3 type. The constructor builds three reusable statements: an
 * insert-or-replace adapter, an update-or-replace adapter keyed on uId, and a statement that
 * deletes every row. Each write method wraps its work in Completable.fromCallable, so nothing
 * touches the database until a subscriber arrives, and then runs it inside one transaction.
 * getList returns an Observable that runs a full-table select and runs it again whenever Room
 * reports the superChannel table as changed, so writes made through this class push fresh lists to
 * its subscribers. The column order in the SQL strings, the bind indexes and the cursor indexes
 * must stay in step: a column added in one place needs the same position in all of them.
 */
package com.rensalia.wayouji.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensalia.wayouji.bean.SuperChannel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SuperChannelDao on top of a single RoomDatabase; every statement it prepares is tied
 * to that database instance.
 */
public final class SuperChannelDao_Impl implements SuperChannelDao {
  /**
   * Shared by every adapter and method here; the write methods use it to begin, mark and end
   * transactions around each statement.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for both insert overloads; its bind method fills the 27 placeholders
   * of the INSERT in column order.
   */
  private final EntityInsertionAdapter<SuperChannel> insertionAdapterOfSuperChannel;

  /**
   * Reused by both update overloads; binds the same 27 values as the insert plus the uId a second
   * time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<SuperChannel> updateAdapterOfSuperChannel;

  /**
   * Shared statement for the delete-all query; callers must acquire it before use and release it
   * afterwards so it can be reused.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  /**
   * Only builds the statement objects. No SQL runs here; the query strings are compiled lazily
   * when an adapter or statement is first used.
   */
  public SuperChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfSuperChannel = new EntityInsertionAdapter<SuperChannel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `superChannel` (`uId`,`id`,`createTime`,`updateTime`,`delFlag`,`remarks`,`serverId`,`userId`,`name`,`type`,`imGroupId`,`groupName`,`intro`,`mediaId`,`mediaUrl`,`visibleAll`,`visibleRoles`,`visibleUsers`,`avControlInOrder`,`avControlRoles`,`avControlUsers`,`avMemberLimit`,`ruleRoles`,`ruleUsers`,`sort`,`visible`,`hallName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuperChannel value) {
        // uId comes from a primitive int, so it is bound directly with no null branch; index 1
        // matches the nullif placeholder.
        stmt.bindLong(1, value.getUId());
        // From here on, each nullable property follows the same rule: a Java null binds SQL NULL,
        // otherwise the value binds as text or integer. The indexes 2 to 27 follow the column list
        // in createQuery exactly.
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
          // The Integer properties are unboxed and widened to long for bindLong; the null check
          // above runs first, so a null never reaches unboxing.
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
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getType());
        }
        if (value.getImGroupId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupName());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntro());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMediaId());
        }
        if (value.getMediaUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMediaUrl());
        }
        if (value.getVisibleAll() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getVisibleAll());
        }
        if (value.getVisibleRoles() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVisibleRoles());
        }
        if (value.getVisibleUsers() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVisibleUsers());
        }
        if (value.getAvControlInOrder() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAvControlInOrder());
        }
        if (value.getAvControlRoles() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAvControlRoles());
        }
        if (value.getAvControlUsers() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvControlUsers());
        }
        if (value.getAvMemberLimit() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAvMemberLimit());
        }
        if (value.getRuleRoles() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRuleRoles());
        }
        if (value.getRuleUsers() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRuleUsers());
        }
        if (value.getSort() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSort());
        }
        if (value.getVisible() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getVisible());
        }
        if (value.getHallName() == null) {
          stmt.bindNull(27);
        } else {
          // Index 27 is the last column, hallName, which closes the 27-column insert list.
          stmt.bindString(27, value.getHallName());
        }
      }
    };
    this.updateAdapterOfSuperChannel = new EntityDeletionOrUpdateAdapter<SuperChannel>(__db) {
      @Override
      public String createQuery() {
        // There are 28 placeholders: 27 in the SET list, in the same order as the insert, and one
        // in the WHERE clause. If no row has the given uId, the statement changes nothing. OR
        // REPLACE lets a clash with a unique constraint on another row remove that row.
        return "UPDATE OR REPLACE `superChannel` SET `uId` = ?,`id` = ?,`createTime` = ?,`updateTime` = ?,`delFlag` = ?,`remarks` = ?,`serverId` = ?,`userId` = ?,`name` = ?,`type` = ?,`imGroupId` = ?,`groupName` = ?,`intro` = ?,`mediaId` = ?,`mediaUrl` = ?,`visibleAll` = ?,`visibleRoles` = ?,`visibleUsers` = ?,`avControlInOrder` = ?,`avControlRoles` = ?,`avControlUsers` = ?,`avMemberLimit` = ?,`ruleRoles` = ?,`ruleUsers` = ?,`sort` = ?,`visible` = ?,`hallName` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuperChannel value) {
        // The binding order and null handling for indexes 1 to 27 copy the insertion adapter, so
        // both adapters stay in sync with one column order.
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
        if (value.getServerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getType());
        }
        if (value.getImGroupId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupName());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntro());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMediaId());
        }
        if (value.getMediaUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMediaUrl());
        }
        if (value.getVisibleAll() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getVisibleAll());
        }
        if (value.getVisibleRoles() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVisibleRoles());
        }
        if (value.getVisibleUsers() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVisibleUsers());
        }
        if (value.getAvControlInOrder() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAvControlInOrder());
        }
        if (value.getAvControlRoles() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAvControlRoles());
        }
        if (value.getAvControlUsers() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvControlUsers());
        }
        if (value.getAvMemberLimit() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAvMemberLimit());
        }
        if (value.getRuleRoles() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRuleRoles());
        }
        if (value.getRuleUsers() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRuleUsers());
        }
        if (value.getSort() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSort());
        }
        if (value.getVisible() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getVisible());
        }
        if (value.getHallName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHallName());
        }
        // Index 28 feeds WHERE uId = ?. Because it binds the same value as index 1, the row's key
        // is rewritten to itself, and the update only targets the row already holding that uId.
        stmt.bindLong(28, value.getUId());
      }
    };
    // Wrapping the statement in SharedSQLiteStatement lets repeated delete() calls reuse one
    // compiled statement instead of compiling a new one each time.
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running it removes every row in superChannel.
        String _query = "delete from superChannel";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. Either every element is written, or an exception
   * leaves the table unchanged, because endTransaction without setTransactionSuccessful rolls
   * back.
   */
  @Override
  public Completable insert(final List<SuperChannel> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction is opened inside call(), so it begins on whatever thread the subscriber
        // runs the Completable on, not on the thread that called insert.
        __db.beginTransaction();
        try {
          insertionAdapterOfSuperChannel.insert(list);
          __db.setTransactionSuccessful();
          // Callable<Void> must return something; returning null makes the Completable complete
          // normally.
          return null;
        } finally {
          // Runs on both success and failure. It commits only if setTransactionSuccessful ran
          // first, and otherwise rolls back before the exception reaches the subscriber as an
          // error.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Single-entity form of the insert. It uses the same adapter and the same replace rules as the
   * list form, inside its own transaction.
   */
  @Override
  public Completable insert(final SuperChannel channel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          insertionAdapterOfSuperChannel.insert(channel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs the UPDATE for one entity, matched by uId. An entity whose uId has no row produces no
   * change and no error.
   */
  @Override
  public Completable update(final SuperChannel channel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and executes the statement; the transaction around it makes
          // the write and Room's table invalidation take effect as one unit.
          updateAdapterOfSuperChannel.handle(channel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Updates every element in one transaction, so a failure partway through leaves none of the
   * list's updates applied.
   */
  @Override
  public Completable update(final List<SuperChannel> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per element, reusing the same compiled statement
          // for each.
          updateAdapterOfSuperChannel.handleMultiple(list);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Empties the table. Because it goes through Room, getList subscribers are told the table
   * changed and receive an empty list.
   */
  @Override
  public Completable delete() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction starts; the finally block below returns
        // it, so it is released even if the transaction fails.
        final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows; that count is dropped, because
          // the Completable signals only completion or error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the shared statement is handed back only once
          // the database work has finished.
          preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns a stream of the full table, not a single read. Each emission is a fresh list of new
   * SuperChannel objects, in the order SQLite returns the rows.
   */
  @Override
  public Observable<List<SuperChannel>> getList() {
    // The aliases give the 27 columns fixed positions 0 to 26. The cursor reads below rely on
    // those positions rather than looking up columns by name.
    final String _sql = "select `superChannel`.`uId` AS `uId`, `superChannel`.`id` AS `id`, `superChannel`.`createTime` AS `createTime`, `superChannel`.`updateTime` AS `updateTime`, `superChannel`.`delFlag` AS `delFlag`, `superChannel`.`remarks` AS `remarks`, `superChannel`.`serverId` AS `serverId`, `superChannel`.`userId` AS `userId`, `superChannel`.`name` AS `name`, `superChannel`.`type` AS `type`, `superChannel`.`imGroupId` AS `imGroupId`, `superChannel`.`groupName` AS `groupName`, `superChannel`.`intro` AS `intro`, `superChannel`.`mediaId` AS `mediaId`, `superChannel`.`mediaUrl` AS `mediaUrl`, `superChannel`.`visibleAll` AS `visibleAll`, `superChannel`.`visibleRoles` AS `visibleRoles`, `superChannel`.`visibleUsers` AS `visibleUsers`, `superChannel`.`avControlInOrder` AS `avControlInOrder`, `superChannel`.`avControlRoles` AS `avControlRoles`, `superChannel`.`avControlUsers` AS `avControlUsers`, `superChannel`.`avMemberLimit` AS `avMemberLimit`, `superChannel`.`ruleRoles` AS `ruleRoles`, `superChannel`.`ruleUsers` AS `ruleUsers`, `superChannel`.`sort` AS `sort`, `superChannel`.`visible` AS `visible`, `superChannel`.`hallName` AS `hallName`from superChannel";
    // The second argument, 0, is the number of bind arguments; the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the table to watch. Whenever Room marks superChannel as changed, for example
    // after insert, update or delete here, the callable runs again and the new list is emitted.
    // false means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"superChannel"}, new Callable<List<SuperChannel>>() {
      @Override
      public List<SuperChannel> call() throws Exception {
        // null passes no cancellation signal, so a running read cannot be cut short. The cursor is
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sizing to the row count avoids regrowth. An empty table yields an empty list,
          // never null, so subscribers always get a list.
          final List<SuperChannel> _result = new ArrayList<SuperChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SuperChannel _item;
            _item = new SuperChannel();
            final int _tmpUId;
            // uId is read as a plain int with no isNull check, matching the primitive property
            // that the insert binds without a null branch.
            _tmpUId = _cursor.getInt(0);
            _item.setUId(_tmpUId);
            final String _tmpId;
            // Checking isNull first keeps SQL NULL as Java null instead of a default such as an
            // empty string. Every column after uId repeats this pattern.
            if (_cursor.isNull(1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(1);
            }
            _item.setId(_tmpId);
            final String _tmpCreateTime;
            if (_cursor.isNull(2)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(2);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpUpdateTime;
            if (_cursor.isNull(3)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(3);
            }
            _item.setUpdateTime(_tmpUpdateTime);
            final Integer _tmpDelFlag;
            if (_cursor.isNull(4)) {
              _tmpDelFlag = null;
            } else {
              // The integer columns go into Integer locals, so a NULL column stays null on the
              // entity rather than becoming 0.
              _tmpDelFlag = _cursor.getInt(4);
            }
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpRemarks;
            if (_cursor.isNull(5)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(5);
            }
            _item.setRemarks(_tmpRemarks);
            final String _tmpServerId;
            if (_cursor.isNull(6)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(6);
            }
            _item.setServerId(_tmpServerId);
            final String _tmpUserId;
            if (_cursor.isNull(7)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(7);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(8)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(8);
            }
            _item.setName(_tmpName);
            final Integer _tmpType;
            if (_cursor.isNull(9)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(9);
            }
            _item.setType(_tmpType);
            final String _tmpImGroupId;
            if (_cursor.isNull(10)) {
              _tmpImGroupId = null;
            } else {
              _tmpImGroupId = _cursor.getString(10);
            }
            _item.setImGroupId(_tmpImGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(11)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(11);
            }
            _item.setGroupName(_tmpGroupName);
            final String _tmpIntro;
            if (_cursor.isNull(12)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(12);
            }
            _item.setIntro(_tmpIntro);
            final String _tmpMediaId;
            if (_cursor.isNull(13)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(13);
            }
            _item.setMediaId(_tmpMediaId);
            final String _tmpMediaUrl;
            if (_cursor.isNull(14)) {
              _tmpMediaUrl = null;
            } else {
              _tmpMediaUrl = _cursor.getString(14);
            }
            _item.setMediaUrl(_tmpMediaUrl);
            final Integer _tmpVisibleAll;
            if (_cursor.isNull(15)) {
              _tmpVisibleAll = null;
            } else {
              _tmpVisibleAll = _cursor.getInt(15);
            }
            _item.setVisibleAll(_tmpVisibleAll);
            final String _tmpVisibleRoles;
            if (_cursor.isNull(16)) {
              _tmpVisibleRoles = null;
            } else {
              _tmpVisibleRoles = _cursor.getString(16);
            }
            _item.setVisibleRoles(_tmpVisibleRoles);
            final String _tmpVisibleUsers;
            if (_cursor.isNull(17)) {
              _tmpVisibleUsers = null;
            } else {
              _tmpVisibleUsers = _cursor.getString(17);
            }
            _item.setVisibleUsers(_tmpVisibleUsers);
            final Integer _tmpAvControlInOrder;
            if (_cursor.isNull(18)) {
              _tmpAvControlInOrder = null;
            } else {
              _tmpAvControlInOrder = _cursor.getInt(18);
            }
            _item.setAvControlInOrder(_tmpAvControlInOrder);
            final String _tmpAvControlRoles;
            if (_cursor.isNull(19)) {
              _tmpAvControlRoles = null;
            } else {
              _tmpAvControlRoles = _cursor.getString(19);
            }
            _item.setAvControlRoles(_tmpAvControlRoles);
            final String _tmpAvControlUsers;
            if (_cursor.isNull(20)) {
              _tmpAvControlUsers = null;
            } else {
              _tmpAvControlUsers = _cursor.getString(20);
            }
            _item.setAvControlUsers(_tmpAvControlUsers);
            final Integer _tmpAvMemberLimit;
            if (_cursor.isNull(21)) {
              _tmpAvMemberLimit = null;
            } else {
              _tmpAvMemberLimit = _cursor.getInt(21);
            }
            _item.setAvMemberLimit(_tmpAvMemberLimit);
            final String _tmpRuleRoles;
            if (_cursor.isNull(22)) {
              _tmpRuleRoles = null;
            } else {
              _tmpRuleRoles = _cursor.getString(22);
            }
            _item.setRuleRoles(_tmpRuleRoles);
            final String _tmpRuleUsers;
            if (_cursor.isNull(23)) {
              _tmpRuleUsers = null;
            } else {
              _tmpRuleUsers = _cursor.getString(23);
            }
            _item.setRuleUsers(_tmpRuleUsers);
            final Integer _tmpSort;
            if (_cursor.isNull(24)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(24);
            }
            _item.setSort(_tmpSort);
            final Integer _tmpVisible;
            if (_cursor.isNull(25)) {
              _tmpVisible = null;
            } else {
              _tmpVisible = _cursor.getInt(25);
            }
            _item.setVisible(_tmpVisible);
            final String _tmpHallName;
            if (_cursor.isNull(26)) {
              _tmpHallName = null;
            } else {
              _tmpHallName = _cursor.getString(26);
            }
            _item.setHallName(_tmpHallName);
            // Each row becomes one new entity; nothing is cached between rows or between
            // emissions.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a setter throws while a row is being
          // copied.
          _cursor.close();
        }
      }

      // The query object is reused for every emission of the Observable, so it cannot be released
      // after one run. It is released only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to String, Integer or int, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
