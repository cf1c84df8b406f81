/*
 * Maps User objects to and from the user table in SQLite through Room and RxJava 3. Write methods
 * return a Completable that does nothing until subscribed. On subscription each one opens a
 * transaction and runs one of four kinds of write: an insert, a whole-row update keyed on uId, a
 * single-column update that touches every row, or a delete of all rows. It commits only if no
 * exception escapes. Read methods return Observables that re-run their query whenever the user
 * table changes and turn each cursor row back into a User. All members share the one RoomDatabase
 * given to the constructor, and every call reuses the statements built there.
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

import com.rensalia.wayouji.bean.User;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every statement, transaction and observable query in this class runs against; it
  // is set once by the constructor and never replaced.
  private final RoomDatabase __db;

  // Writes whole User rows with INSERT OR REPLACE for insert, binding all 32 columns in the order
  // of its column list.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Rewrites every column of the row whose uId matches, aborting on a constraint conflict;
  // updateUser uses it.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Same full-row update as __updateAdapterOfUser but with OR REPLACE conflict handling; update
  // uses it for a single User.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser_1;

  // Reusable statement for updateIcon; like the other single-column statements below, it is
  // acquired before binding and released in a finally block after its transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIcon;

  // Backs updateName, which writes the nickname column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  // Backs updateId, which writes the unionId column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  // Backs updateSex, which writes the gender column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSex;

  // Backs updateSign, which writes the moment column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSign;

  // Backs updateCheck, which writes the idChecked column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheck;

  // Backs updateTeenage, which writes the teenMode column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTeenage;

  // Backs updatePowerPack, which writes the powerPackNum column.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePowerPack;

  // Backs updateWB, which writes the coin column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWB;

  // Backs delete, which empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only defines the SQL text and binding code for each adapter and statement; nothing touches the
  // database here, because createQuery is called when a statement is first acquired.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a User whose key collides with a stored row replaces that row instead
        // of failing, so insert doubles as an upsert. The 32 placeholders are numbered 1 to 32 in
        // the listed column order, and bind below must follow that order exactly.
        return "INSERT OR REPLACE INTO `user` (`uId`,`realName`,`idChecked`,`unionId`,`gender`,`headImgUrl`,`nickname`,`id`,`idCheckTime`,`idNumber`,`coin`,`dou`,`rmbA`,`rmbB`,`moment`,`password`,`titles`,`isFriends`,`isApplied`,`isOneself`,`teenMode`,`teenModePassword`,`powerPackNum`,`cloudRecPoint`,`entrustTimes`,`vip`,`flags`,`mobile`,`pushEnabled`,`pushRecvAct`,`pushRecvNotice`,`pushRecvOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 32 from the User. Nullable getters bind SQL NULL when they return
      // null, while uId, the three is-flags and the four push fields are bound with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getUId());
        if (value.getRealName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRealName());
        }
        // idChecked is a tri-state Boolean: null is stored as NULL, true as 1 and false as 0, so a
        // null survives the round trip instead of turning into false.
        final Integer _tmp = value.getIdChecked() == null ? null : (value.getIdChecked() ? 1 : 0);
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
        // coin and dou are integer counters; a null value is stored as NULL rather than as 0, and
        // the readers below map it back to null.
        if (value.getCoin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCoin());
        }
        if (value.getDou() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDou());
        }
        if (value.getRmbA() == null) {
          stmt.bindNull(13);
        } else {
          // rmbA and rmbB are the only fields bound with bindDouble, so they keep fractional parts
          // that the integer binds around them would not.
          stmt.bindDouble(13, value.getRmbA());
        }
        if (value.getRmbB() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRmbB());
        }
        if (value.getMoment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMoment());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPassword());
        }
        if (value.getTitles() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitles());
        }
        // isFriends, isApplied and isOneself are primitive booleans, so each is always stored as 1
        // or 0 and never as NULL.
        final int _tmp_1 = value.isFriends() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        final int _tmp_2 = value.isApplied() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3 = value.isOneself() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getTeenMode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTeenMode());
        }
        if (value.getTeenModePassword() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTeenModePassword());
        }
        if (value.getPowerPackNum() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getPowerPackNum());
        }
        if (value.getCloudRecPoint() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCloudRecPoint());
        }
        if (value.getEntrustTimes() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getEntrustTimes());
        }
        if (value.getVip() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getVip());
        }
        if (value.getFlags() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getFlags());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMobile());
        }
        // The four push fields are bound without a null check, so every inserted row carries a
        // number in these columns.
        stmt.bindLong(29, value.getPushEnabled());
        stmt.bindLong(30, value.getPushRecvAct());
        stmt.bindLong(31, value.getPushRecvNotice());
        stmt.bindLong(32, value.getPushRecvOrder());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 32 set the columns, and placeholder 33 is the WHERE key. OR ABORT
        // makes a constraint conflict throw, which skips setTransactionSuccessful in updateUser
        // and rolls back the whole batch. A User whose uId has no stored row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `user` SET `uId` = ?,`realName` = ?,`idChecked` = ?,`unionId` = ?,`gender` = ?,`headImgUrl` = ?,`nickname` = ?,`id` = ?,`idCheckTime` = ?,`idNumber` = ?,`coin` = ?,`dou` = ?,`rmbA` = ?,`rmbB` = ?,`moment` = ?,`password` = ?,`titles` = ?,`isFriends` = ?,`isApplied` = ?,`isOneself` = ?,`teenMode` = ?,`teenModePassword` = ?,`powerPackNum` = ?,`cloudRecPoint` = ?,`entrustTimes` = ?,`vip` = ?,`flags` = ?,`mobile` = ?,`pushEnabled` = ?,`pushRecvAct` = ?,`pushRecvNotice` = ?,`pushRecvOrder` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Binding order mirrors the insert adapter for placeholders 1 to 32; a column added to the
        // SET list must be bound here at the same position.
        stmt.bindLong(1, value.getUId());
        if (value.getRealName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRealName());
        }
        final Integer _tmp = value.getIdChecked() == null ? null : (value.getIdChecked() ? 1 : 0);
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
        if (value.getCoin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCoin());
        }
        if (value.getDou() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDou());
        }
        if (value.getRmbA() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRmbA());
        }
        if (value.getRmbB() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRmbB());
        }
        if (value.getMoment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMoment());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPassword());
        }
        if (value.getTitles() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitles());
        }
        final int _tmp_1 = value.isFriends() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        final int _tmp_2 = value.isApplied() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3 = value.isOneself() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getTeenMode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTeenMode());
        }
        if (value.getTeenModePassword() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTeenModePassword());
        }
        if (value.getPowerPackNum() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getPowerPackNum());
        }
        if (value.getCloudRecPoint() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCloudRecPoint());
        }
        if (value.getEntrustTimes() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getEntrustTimes());
        }
        if (value.getVip() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getVip());
        }
        if (value.getFlags() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getFlags());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMobile());
        }
        stmt.bindLong(29, value.getPushEnabled());
        stmt.bindLong(30, value.getPushRecvAct());
        stmt.bindLong(31, value.getPushRecvNotice());
        stmt.bindLong(32, value.getPushRecvOrder());
        // Feeds WHERE uId = ?. Placeholder 1 binds the same uId, so the key column is rewritten
        // with its own value.
        stmt.bindLong(33, value.getUId());
      }
    };
    this.__updateAdapterOfUser_1 = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Differs from __updateAdapterOfUser only in OR REPLACE: when the new values would collide
        // with a unique or key constraint on another row, SQLite deletes that other row instead of
        // aborting.
        return "UPDATE OR REPLACE `user` SET `uId` = ?,`realName` = ?,`idChecked` = ?,`unionId` = ?,`gender` = ?,`headImgUrl` = ?,`nickname` = ?,`id` = ?,`idCheckTime` = ?,`idNumber` = ?,`coin` = ?,`dou` = ?,`rmbA` = ?,`rmbB` = ?,`moment` = ?,`password` = ?,`titles` = ?,`isFriends` = ?,`isApplied` = ?,`isOneself` = ?,`teenMode` = ?,`teenModePassword` = ?,`powerPackNum` = ?,`cloudRecPoint` = ?,`entrustTimes` = ?,`vip` = ?,`flags` = ?,`mobile` = ?,`pushEnabled` = ?,`pushRecvAct` = ?,`pushRecvNotice` = ?,`pushRecvOrder` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Same 1-to-32 binding sequence as the other two adapters; keep all three in step when the
        // User columns change.
        stmt.bindLong(1, value.getUId());
        if (value.getRealName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRealName());
        }
        final Integer _tmp = value.getIdChecked() == null ? null : (value.getIdChecked() ? 1 : 0);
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
        if (value.getCoin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCoin());
        }
        if (value.getDou() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDou());
        }
        if (value.getRmbA() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRmbA());
        }
        if (value.getRmbB() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRmbB());
        }
        if (value.getMoment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMoment());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPassword());
        }
        if (value.getTitles() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitles());
        }
        final int _tmp_1 = value.isFriends() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        final int _tmp_2 = value.isApplied() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3 = value.isOneself() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getTeenMode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTeenMode());
        }
        if (value.getTeenModePassword() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTeenModePassword());
        }
        if (value.getPowerPackNum() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getPowerPackNum());
        }
        if (value.getCloudRecPoint() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCloudRecPoint());
        }
        if (value.getEntrustTimes() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getEntrustTimes());
        }
        if (value.getVip() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getVip());
        }
        if (value.getFlags() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getFlags());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMobile());
        }
        stmt.bindLong(29, value.getPushEnabled());
        stmt.bindLong(30, value.getPushRecvAct());
        stmt.bindLong(31, value.getPushRecvNotice());
        stmt.bindLong(32, value.getPushRecvOrder());
        // Key for WHERE uId = ?; for example, a User with uId 7 rewrites only the row whose uId is
        // 7.
        stmt.bindLong(33, value.getUId());
      }
    };
    this.__preparedStmtOfUpdateIcon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it sets headImgUrl on every row. With one stored row that is
        // that row's value; with several, all of them get the same value.
        final String _query = "update user set headImgUrl=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets nickname on every row, as there is no WHERE clause.
        final String _query = "update user set nickname=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets unionId on every row; the id and uId columns are left untouched.
        final String _query = "update user set unionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets gender on every row.
        final String _query = "update user set gender=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSign = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets moment on every row.
        final String _query = "update user set moment=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheck = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets idChecked on every row; the bound value is the 1 or 0 encoding.
        final String _query = "update user set idChecked=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTeenage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets teenMode on every row.
        final String _query = "update user set teenMode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePowerPack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets powerPackNum on every row.
        final String _query = "update user set powerPackNum=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets coin on every row.
        final String _query = "update user set coin=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table in one statement.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // The Completable is deferred: the rows are written only when it is subscribed, and again on
  // each later subscription. All Users in the varargs go into one transaction, so if one fails
  // none are committed. An empty array commits an empty transaction.
  @Override
  public Completable insert(final User... user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction must begin before the adapter runs. setTransactionSuccessful marks it
        // for commit, and endTransaction in the finally block commits it or, if an exception
        // skipped that mark, rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates each given User by uId with OR ABORT semantics inside one transaction; a conflict on
  // any of them rolls back all of them.
  @Override
  public Completable updateUser(final User... user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple loops over the array with the same compiled statement; the count of
          // changed rows it returns is discarded.
          __updateAdapterOfUser.handleMultiple(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates a single User with OR REPLACE conflict handling when subscribed, and completes even if
  // no row matched its uId.
  @Override
  public Completable update(final User user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The row count from handle is ignored, so a missing row is not reported as an error.
          __updateAdapterOfUser_1.handle(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Sets headImgUrl on every stored row; a null icon becomes SQL NULL.
  @Override
  public Completable updateIcon(final String icon) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement's one parameter is bound before the transaction opens; only the execute
        // step runs inside it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIcon.acquire();
        int _argIndex = 1;
        if (icon == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, icon);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, which is discarded, so the
          // Completable completes even on an empty table.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction in the same finally block, so the shared statement
          // is returned for the next call even when the update throws.
          __preparedStmtOfUpdateIcon.release(_stmt);
        }
      }
    });
  }

  // Writes name into the nickname column of every row; a null name is stored as NULL.
  @Override
  public Completable updateName(final String name) {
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

  // Writes the unionId column, not id or uId, on every row; getUserById filters on id, so its
  // filter is not changed by this call.
  @Override
  public Completable updateId(final String unionId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
        int _argIndex = 1;
        if (unionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, unionId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateId.release(_stmt);
        }
      }
    });
  }

  // Writes sex into the gender column of every row. bindLong widens the int, so any int, negatives
  // included, is stored unchanged.
  @Override
  public Completable updateSex(final int sex) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSex.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sex);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSex.release(_stmt);
        }
      }
    });
  }

  // Writes sign into the moment column of every row; a null sign is stored as NULL.
  @Override
  public Completable updateSign(final String sign) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSign.acquire();
        int _argIndex = 1;
        if (sign == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sign);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSign.release(_stmt);
        }
      }
    });
  }

  // Takes a primitive boolean, so it can only set idChecked to 1 or 0, never back to NULL; within
  // this class, only the insert and full-row update adapters can store a null idChecked.
  @Override
  public Completable updateCheck(final boolean idChecked) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheck.acquire();
        int _argIndex = 1;
        // Uses the same 1/0 encoding as the adapters, so both readers map 1 to true and 0 to
        // false.
        final int _tmp = idChecked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCheck.release(_stmt);
        }
      }
    });
  }

  // Writes teenMode on every row. The parameter is an int, so this path cannot clear the column to
  // NULL.
  @Override
  public Completable updateTeenage(final int teenMode) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTeenage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, teenMode);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTeenage.release(_stmt);
        }
      }
    });
  }

  // Writes powerPackNum on every row; like updateTeenage, it cannot store NULL.
  @Override
  public Completable updatePowerPack(final int powerPackNum) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePowerPack.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, powerPackNum);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePowerPack.release(_stmt);
        }
      }
    });
  }

  // Writes the coin column on every row; for example, updateWB(120) leaves every stored User with
  // coin 120 on the next read.
  @Override
  public Completable updateWB(final int coin) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, coin);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateWB.release(_stmt);
        }
      }
    });
  }

  // Removes all rows inside a transaction. Observables from getUserById and getUser then re-query,
  // and getUser emits an empty list.
  @Override
  public Completable delete() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement has no parameters, so nothing is bound between acquire and execute.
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

  // Filters on the string id column, not uId. The query is acquired and bound once at call time,
  // and the same bound query is reused each time the Observable re-runs.
  @Override
  public Observable<User> getUserById(String id) {
    final String _sql = "select * from user where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Subscribing runs the callable once, then again whenever Room reports the user table changed,
    // so a write from any method above pushes a fresh result. The false argument means the read is
    // not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"user"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // The null argument passes no cancellation signal; the cursor is closed in the finally
        // block after each run, whatever the outcome.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With select * the column order comes from the table, so each index is looked up by
          // name; a missing column throws before any row is read.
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
          final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
          final int _cursorIndexOfDou = CursorUtil.getColumnIndexOrThrow(_cursor, "dou");
          final int _cursorIndexOfRmbA = CursorUtil.getColumnIndexOrThrow(_cursor, "rmbA");
          final int _cursorIndexOfRmbB = CursorUtil.getColumnIndexOrThrow(_cursor, "rmbB");
          final int _cursorIndexOfMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "moment");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "titles");
          final int _cursorIndexOfIsFriends = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriends");
          final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplied");
          final int _cursorIndexOfIsOneself = CursorUtil.getColumnIndexOrThrow(_cursor, "isOneself");
          final int _cursorIndexOfTeenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenMode");
          final int _cursorIndexOfTeenModePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "teenModePassword");
          final int _cursorIndexOfPowerPackNum = CursorUtil.getColumnIndexOrThrow(_cursor, "powerPackNum");
          final int _cursorIndexOfCloudRecPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudRecPoint");
          final int _cursorIndexOfEntrustTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "entrustTimes");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushEnabled");
          final int _cursorIndexOfPushRecvAct = CursorUtil.getColumnIndexOrThrow(_cursor, "pushRecvAct");
          final int _cursorIndexOfPushRecvNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "pushRecvNotice");
          final int _cursorIndexOfPushRecvOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "pushRecvOrder");
          final User _result;
          // Only the first matching row is used; further rows with the same id are ignored. With
          // no match _result stays null, and because RxJava streams carry no null items,
          // subscribers get no User for that run.
          if(_cursor.moveToFirst()) {
            _result = new User();
            // uId is read with getInt and no null check, matching the unconditional bindLong on
            // write.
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
            // Reverses the idChecked encoding: NULL gives null, 0 gives false and any other number
            // gives true, so a stored 2 reads as true.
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
            if (_cursor.isNull(_cursorIndexOfCoin)) {
              _result.setCoin(null);
            } else {
              _result.setCoin(_cursor.getInt(_cursorIndexOfCoin));
            }
            if (_cursor.isNull(_cursorIndexOfDou)) {
              _result.setDou(null);
            } else {
              _result.setDou(_cursor.getInt(_cursorIndexOfDou));
            }
            if (_cursor.isNull(_cursorIndexOfRmbA)) {
              _result.setRmbA(null);
            } else {
              // rmbA and rmbB are read with getDouble, matching bindDouble on write.
              _result.setRmbA(_cursor.getDouble(_cursorIndexOfRmbA));
            }
            if (_cursor.isNull(_cursorIndexOfRmbB)) {
              _result.setRmbB(null);
            } else {
              _result.setRmbB(_cursor.getDouble(_cursorIndexOfRmbB));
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
            // Each of the three flags maps any nonzero integer to true; there is no null branch
            // because the write side never stores NULL for them.
            _result.setFriends(_cursor.getInt(_cursorIndexOfIsFriends) != 0);
            _result.setApplied(_cursor.getInt(_cursorIndexOfIsApplied) != 0);
            _result.setOneself(_cursor.getInt(_cursorIndexOfIsOneself) != 0);
            if (_cursor.isNull(_cursorIndexOfTeenMode)) {
              _result.setTeenMode(null);
            } else {
              _result.setTeenMode(_cursor.getInt(_cursorIndexOfTeenMode));
            }
            if (_cursor.isNull(_cursorIndexOfTeenModePassword)) {
              _result.setTeenModePassword(null);
            } else {
              _result.setTeenModePassword(_cursor.getString(_cursorIndexOfTeenModePassword));
            }
            if (_cursor.isNull(_cursorIndexOfPowerPackNum)) {
              _result.setPowerPackNum(null);
            } else {
              _result.setPowerPackNum(_cursor.getInt(_cursorIndexOfPowerPackNum));
            }
            if (_cursor.isNull(_cursorIndexOfCloudRecPoint)) {
              _result.setCloudRecPoint(null);
            } else {
              _result.setCloudRecPoint(_cursor.getInt(_cursorIndexOfCloudRecPoint));
            }
            if (_cursor.isNull(_cursorIndexOfEntrustTimes)) {
              _result.setEntrustTimes(null);
            } else {
              _result.setEntrustTimes(_cursor.getInt(_cursorIndexOfEntrustTimes));
            }
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _result.setVip(null);
            } else {
              _result.setVip(_cursor.getInt(_cursorIndexOfVip));
            }
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _result.setFlags(null);
            } else {
              _result.setFlags(_cursor.getInt(_cursorIndexOfFlags));
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _result.setMobile(null);
            } else {
              _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            }
            // Push fields are copied as plain ints with no null check, mirroring how they are
            // written.
            _result.setPushEnabled(_cursor.getInt(_cursorIndexOfPushEnabled));
            _result.setPushRecvAct(_cursor.getInt(_cursorIndexOfPushRecvAct));
            _result.setPushRecvNotice(_cursor.getInt(_cursorIndexOfPushRecvNotice));
            _result.setPushRecvOrder(_cursor.getInt(_cursorIndexOfPushRecvOrder));
          } else {
            _result = null;
          }
          // Returns the User built from the first row, or null when the cursor had no rows.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned when the garbage collector finalizes this callable, not when
      // subscribers dispose, so the bound query stays usable for every re-run until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row as a list and re-queries whenever the user table changes; an empty table gives
  // an empty list instead of no emission.
  @Override
  public Observable<List<User>> getUser() {
    // Columns are named explicitly with aliases, so their positions in the result are fixed and
    // match the constants below; reordering this list requires renumbering those indices.
    final String _sql = "select `user`.`uId` AS `uId`, `user`.`realName` AS `realName`, `user`.`idChecked` AS `idChecked`, `user`.`unionId` AS `unionId`, `user`.`gender` AS `gender`, `user`.`headImgUrl` AS `headImgUrl`, `user`.`nickname` AS `nickname`, `user`.`id` AS `id`, `user`.`idCheckTime` AS `idCheckTime`, `user`.`idNumber` AS `idNumber`, `user`.`coin` AS `coin`, `user`.`dou` AS `dou`, `user`.`rmbA` AS `rmbA`, `user`.`rmbB` AS `rmbB`, `user`.`moment` AS `moment`, `user`.`password` AS `password`, `user`.`titles` AS `titles`, `user`.`isFriends` AS `isFriends`, `user`.`isApplied` AS `isApplied`, `user`.`isOneself` AS `isOneself`, `user`.`teenMode` AS `teenMode`, `user`.`teenModePassword` AS `teenModePassword`, `user`.`powerPackNum` AS `powerPackNum`, `user`.`cloudRecPoint` AS `cloudRecPoint`, `user`.`entrustTimes` AS `entrustTimes`, `user`.`vip` AS `vip`, `user`.`flags` AS `flags`, `user`.`mobile` AS `mobile`, `user`.`pushEnabled` AS `pushEnabled`, `user`.`pushRecvAct` AS `pushRecvAct`, `user`.`pushRecvNotice` AS `pushRecvNotice`, `user`.`pushRecvOrder` AS `pushRecvOrder` from user";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"user"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed positions 0 to 31 follow the select list above, so this reader skips the name
          // lookups that getUserById does.
          final int _cursorIndexOfUId = 0;
          final int _cursorIndexOfRealName = 1;
          final int _cursorIndexOfIdChecked = 2;
          final int _cursorIndexOfUnionId = 3;
          final int _cursorIndexOfGender = 4;
          final int _cursorIndexOfHeadImgUrl = 5;
          final int _cursorIndexOfNickname = 6;
          final int _cursorIndexOfId = 7;
          final int _cursorIndexOfIdCheckTime = 8;
          final int _cursorIndexOfIdNumber = 9;
          final int _cursorIndexOfCoin = 10;
          final int _cursorIndexOfDou = 11;
          final int _cursorIndexOfRmbA = 12;
          final int _cursorIndexOfRmbB = 13;
          final int _cursorIndexOfMoment = 14;
          final int _cursorIndexOfPassword = 15;
          final int _cursorIndexOfTitles = 16;
          final int _cursorIndexOfIsFriends = 17;
          final int _cursorIndexOfIsApplied = 18;
          final int _cursorIndexOfIsOneself = 19;
          final int _cursorIndexOfTeenMode = 20;
          final int _cursorIndexOfTeenModePassword = 21;
          final int _cursorIndexOfPowerPackNum = 22;
          final int _cursorIndexOfCloudRecPoint = 23;
          final int _cursorIndexOfEntrustTimes = 24;
          final int _cursorIndexOfVip = 25;
          final int _cursorIndexOfFlags = 26;
          final int _cursorIndexOfMobile = 27;
          final int _cursorIndexOfPushEnabled = 28;
          final int _cursorIndexOfPushRecvAct = 29;
          final int _cursorIndexOfPushRecvNotice = 30;
          final int _cursorIndexOfPushRecvOrder = 31;
          // getCount sizes the list to the number of rows up front, so it does not grow while rows
          // are added.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once. Their order is
          // whatever SQLite returns, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final User _item;
            _item = new User();
            _item.setUId(_cursor.getInt(_cursorIndexOfUId));
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _item.setRealName(null);
            } else {
              _item.setRealName(_cursor.getString(_cursorIndexOfRealName));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIdChecked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIdChecked);
            }
            // Same tri-state decoding as getUserById: NULL stays null, 0 is false and anything
            // else is true.
            _item.setIdChecked(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfUnionId)) {
              _item.setUnionId(null);
            } else {
              _item.setUnionId(_cursor.getString(_cursorIndexOfUnionId));
            }
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _item.setGender(null);
            } else {
              _item.setGender(_cursor.getInt(_cursorIndexOfGender));
            }
            if (_cursor.isNull(_cursorIndexOfHeadImgUrl)) {
              _item.setHeadImgUrl(null);
            } else {
              _item.setHeadImgUrl(_cursor.getString(_cursorIndexOfHeadImgUrl));
            }
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _item.setNickname(null);
            } else {
              _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfIdCheckTime)) {
              _item.setIdCheckTime(null);
            } else {
              _item.setIdCheckTime(_cursor.getString(_cursorIndexOfIdCheckTime));
            }
            if (_cursor.isNull(_cursorIndexOfIdNumber)) {
              _item.setIdNumber(null);
            } else {
              _item.setIdNumber(_cursor.getString(_cursorIndexOfIdNumber));
            }
            if (_cursor.isNull(_cursorIndexOfCoin)) {
              _item.setCoin(null);
            } else {
              _item.setCoin(_cursor.getInt(_cursorIndexOfCoin));
            }
            if (_cursor.isNull(_cursorIndexOfDou)) {
              _item.setDou(null);
            } else {
              _item.setDou(_cursor.getInt(_cursorIndexOfDou));
            }
            if (_cursor.isNull(_cursorIndexOfRmbA)) {
              _item.setRmbA(null);
            } else {
              _item.setRmbA(_cursor.getDouble(_cursorIndexOfRmbA));
            }
            if (_cursor.isNull(_cursorIndexOfRmbB)) {
              _item.setRmbB(null);
            } else {
              _item.setRmbB(_cursor.getDouble(_cursorIndexOfRmbB));
            }
            if (_cursor.isNull(_cursorIndexOfMoment)) {
              _item.setMoment(null);
            } else {
              _item.setMoment(_cursor.getString(_cursorIndexOfMoment));
            }
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _item.setPassword(null);
            } else {
              _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
            }
            if (_cursor.isNull(_cursorIndexOfTitles)) {
              _item.setTitles(null);
            } else {
              _item.setTitles(_cursor.getString(_cursorIndexOfTitles));
            }
            // As in getUserById, any nonzero value in the three flag columns becomes true.
            _item.setFriends(_cursor.getInt(_cursorIndexOfIsFriends) != 0);
            _item.setApplied(_cursor.getInt(_cursorIndexOfIsApplied) != 0);
            _item.setOneself(_cursor.getInt(_cursorIndexOfIsOneself) != 0);
            if (_cursor.isNull(_cursorIndexOfTeenMode)) {
              _item.setTeenMode(null);
            } else {
              _item.setTeenMode(_cursor.getInt(_cursorIndexOfTeenMode));
            }
            if (_cursor.isNull(_cursorIndexOfTeenModePassword)) {
              _item.setTeenModePassword(null);
            } else {
              _item.setTeenModePassword(_cursor.getString(_cursorIndexOfTeenModePassword));
            }
            if (_cursor.isNull(_cursorIndexOfPowerPackNum)) {
              _item.setPowerPackNum(null);
            } else {
              _item.setPowerPackNum(_cursor.getInt(_cursorIndexOfPowerPackNum));
            }
            if (_cursor.isNull(_cursorIndexOfCloudRecPoint)) {
              _item.setCloudRecPoint(null);
            } else {
              _item.setCloudRecPoint(_cursor.getInt(_cursorIndexOfCloudRecPoint));
            }
            if (_cursor.isNull(_cursorIndexOfEntrustTimes)) {
              _item.setEntrustTimes(null);
            } else {
              _item.setEntrustTimes(_cursor.getInt(_cursorIndexOfEntrustTimes));
            }
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _item.setVip(null);
            } else {
              _item.setVip(_cursor.getInt(_cursorIndexOfVip));
            }
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _item.setFlags(null);
            } else {
              _item.setFlags(_cursor.getInt(_cursorIndexOfFlags));
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _item.setMobile(null);
            } else {
              _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
            }
            _item.setPushEnabled(_cursor.getInt(_cursorIndexOfPushEnabled));
            _item.setPushRecvAct(_cursor.getInt(_cursorIndexOfPushRecvAct));
            _item.setPushRecvNotice(_cursor.getInt(_cursorIndexOfPushRecvNotice));
            _item.setPushRecvOrder(_cursor.getInt(_cursorIndexOfPushRecvOrder));
            // Each row becomes a new User, so lists from different re-runs never share objects.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getUserById, the query goes back to the pool only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every User column is a string, number or boolean handled directly by the binds
  // and reads above, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
