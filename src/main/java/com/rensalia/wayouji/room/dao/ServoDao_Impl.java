/*
 * Stores and reads Servo objects in the SQLite table servo through Room, and each DAO method
 * returns an RxJava type that does nothing until it is subscribed. The constructor builds one
 * insertion adapter, one update adapter and four reusable statements, all on the shared
 * RoomDatabase. Each write binds its arguments and then runs inside a transaction that rolls back
 * if anything throws. Reads go through RxRoom, which runs the query on subscribe and again after
 * every committed change to servo, and maps each cursor row onto a new Servo one field at a time.
 * The 47 columns keep one fixed order across the insert, update and list queries, so the SQL text
 * and the bind or read positions must always change together.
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

import com.rensalia.wayouji.bean.Servo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServoDao_Impl implements ServoDao {
  // Shared by every adapter and statement below. Its beginTransaction, setTransactionSuccessful
  // and endTransaction calls bracket each write. Its invalidation tracker tells the Observables
  // returned by the reads when servo has changed.
  private final RoomDatabase __db;

  // Writes whole Servo objects with INSERT OR REPLACE. Both insert and insertServo use it.
  private final EntityInsertionAdapter<Servo> __insertionAdapterOfServo;

  // Rewrites whole Servo objects matched by uId. Only update uses it.
  private final EntityDeletionOrUpdateAdapter<Servo> __updateAdapterOfServo;

  // Reusable compiled statement for upCommunity. Each acquire must be paired with a release so the
  // statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpCommunity;

  // Reusable statement for upCommunityPosts, with the same acquire and release pairing.
  private final SharedSQLiteStatement __preparedStmtOfUpCommunityPosts;

  // Reusable statement for deleteServo, which deletes by the string id column.
  private final SharedSQLiteStatement __preparedStmtOfDeleteServo;

  // Reusable statement for delete, which has no parameters and clears the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only stores the SQL holders. Each adapter and shared statement compiles its createQuery text
  // the first time it is acquired, so nothing touches the database during construction.
  public ServoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // One instance serves both insert methods. Room reuses its compiled statement and rebinds it
    // for every object written.
    this.__insertionAdapterOfServo = new EntityInsertionAdapter<Servo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a new row colliding with an existing primary or unique key
        // replaces that row instead of failing. The first placeholder is wrapped in nullif(?, 0),
        // so a uId of 0 is written as NULL. If uId is the table's INTEGER PRIMARY KEY, SQLite then
        // assigns the next row id. Example: uId 0 becomes NULL and gets a fresh id; uId 12 stays
        // 12 and replaces any existing row 12.
        return "INSERT OR REPLACE INTO `servo` (`uId`,`id`,`suid`,`createTime`,`updateTime`,`delFlag`,`remarks`,`userId`,`qunId`,`blacklist`,`name`,`nameUpper`,`type`,`flags`,`grow`,`level`,`levelTime`,`channelGroups`,`iconUrl`,`posterUrl`,`intro`,`memberCount`,`flagOfficial`,`owned`,`plazaName`,`shopName`,`shopVipMaxNum`,`shopMaxNum`,`shopItemMaxNum`,`shopMinDistRatio`,`distRatio`,`totalPromotionRevenue`,`titles`,`delTime`,`select`,`gameId`,`ewuDailyMaxPost`,`searchable`,`accessMode`,`isShowDot`,`showSubjectMode`,`pcode`,`liveMemberPublish`,`liveSubjectMode`,`point`,`show`,`gameName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Servo value) {
        // uId is bound with no null check. A value of 0 is turned into NULL by the nullif in the
        // SQL, not here in Java.
        stmt.bindLong(1, value.getUId());
        // Each nullable field is checked first. A null becomes SQL NULL through bindNull; any
        // other value is bound with the typed call that matches the field.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getSuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSuid());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateTime());
        }
        // Integer fields such as delFlag are unboxed and widened to long for bindLong. The null
        // check before the call keeps a missing value from throwing NullPointerException during
        // unboxing.
        if (value.getDelFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDelFlag());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemarks());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getQunId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQunId());
        }
        if (value.getBlacklist() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBlacklist());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getNameUpper() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNameUpper());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getType());
        }
        if (value.getFlags() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFlags());
        }
        if (value.getGrow() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getGrow());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLevel());
        }
        if (value.getLevelTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLevelTime());
        }
        if (value.getChannelGroups() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChannelGroups());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIconUrl());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPosterUrl());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIntro());
        }
        if (value.getMemberCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMemberCount());
        }
        if (value.getFlagOfficial() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getFlagOfficial());
        }
        if (value.getOwned() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getOwned());
        }
        if (value.getPlazaName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPlazaName());
        }
        if (value.getShopName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getShopName());
        }
        if (value.getShopVipMaxNum() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getShopVipMaxNum());
        }
        if (value.getShopMaxNum() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getShopMaxNum());
        }
        if (value.getShopItemMaxNum() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getShopItemMaxNum());
        }
        // shopMinDistRatio, distRatio and totalPromotionRevenue are Double fields. They go through
        // bindDouble, so they are bound as floating-point values rather than integers.
        if (value.getShopMinDistRatio() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getShopMinDistRatio());
        }
        if (value.getDistRatio() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getDistRatio());
        }
        if (value.getTotalPromotionRevenue() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getTotalPromotionRevenue());
        }
        if (value.getTitles() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTitles());
        }
        if (value.getDelTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDelTime());
        }
        // select is a boolean with no null case. SQLite has no boolean type, so true is written as
        // 1 and false as 0. The readers below turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getSelect() ? 1 : 0;
        stmt.bindLong(35, _tmp);
        if (value.getGameId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getGameId());
        }
        if (value.getEwuDailyMaxPost() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getEwuDailyMaxPost());
        }
        if (value.getSearchable() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getSearchable());
        }
        if (value.getAccessMode() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getAccessMode());
        }
        // isShowDot uses the same 1 and 0 encoding. Its getter is named isShowDot, while the
        // stored column is also named isShowDot.
        final int _tmp_1;
        _tmp_1 = value.isShowDot() ? 1 : 0;
        stmt.bindLong(40, _tmp_1);
        // showSubjectMode is bound directly without a null check, as are liveMemberPublish,
        // liveSubjectMode and point below, so each of these columns always receives a number
        // rather than NULL.
        stmt.bindLong(41, value.getShowSubjectMode());
        if (value.getPcode() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPcode());
        }
        stmt.bindLong(43, value.getLiveMemberPublish());
        stmt.bindLong(44, value.getLiveSubjectMode());
        stmt.bindLong(45, value.getPoint());
        // show follows the same boolean encoding as select, so a true value is stored as 1.
        final int _tmp_2;
        _tmp_2 = value.getShow() ? 1 : 0;
        stmt.bindLong(46, _tmp_2);
        // gameName fills position 47, the last placeholder in the INSERT. Any new column would go
        // after it, at position 48.
        if (value.getGameName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getGameName());
        }
      }
    };
    // Rewrites every column of the row whose uId equals the object's uId. An object whose uId
    // matches no row changes nothing, and nothing is inserted for it.
    this.__updateAdapterOfServo = new EntityDeletionOrUpdateAdapter<Servo>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values collide with another row's unique key,
        // SQLite deletes that other row so the update can go through. The SET list follows the
        // insert column order, with one extra placeholder at the end for the WHERE key.
        return "UPDATE OR REPLACE `servo` SET `uId` = ?,`id` = ?,`suid` = ?,`createTime` = ?,`updateTime` = ?,`delFlag` = ?,`remarks` = ?,`userId` = ?,`qunId` = ?,`blacklist` = ?,`name` = ?,`nameUpper` = ?,`type` = ?,`flags` = ?,`grow` = ?,`level` = ?,`levelTime` = ?,`channelGroups` = ?,`iconUrl` = ?,`posterUrl` = ?,`intro` = ?,`memberCount` = ?,`flagOfficial` = ?,`owned` = ?,`plazaName` = ?,`shopName` = ?,`shopVipMaxNum` = ?,`shopMaxNum` = ?,`shopItemMaxNum` = ?,`shopMinDistRatio` = ?,`distRatio` = ?,`totalPromotionRevenue` = ?,`titles` = ?,`delTime` = ?,`select` = ?,`gameId` = ?,`ewuDailyMaxPost` = ?,`searchable` = ?,`accessMode` = ?,`isShowDot` = ?,`showSubjectMode` = ?,`pcode` = ?,`liveMemberPublish` = ?,`liveSubjectMode` = ?,`point` = ?,`show` = ?,`gameName` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Servo value) {
        // Positions 1 to 47 are bound exactly as in the insertion adapter, except that uId is
        // bound raw here. A uId of 0 therefore targets a row whose uId is 0; it is not turned into
        // NULL.
        stmt.bindLong(1, value.getUId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getSuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSuid());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateTime());
        }
        if (value.getDelFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDelFlag());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemarks());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getQunId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQunId());
        }
        if (value.getBlacklist() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBlacklist());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getNameUpper() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNameUpper());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getType());
        }
        if (value.getFlags() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFlags());
        }
        if (value.getGrow() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getGrow());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLevel());
        }
        if (value.getLevelTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLevelTime());
        }
        if (value.getChannelGroups() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChannelGroups());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIconUrl());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPosterUrl());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIntro());
        }
        if (value.getMemberCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMemberCount());
        }
        if (value.getFlagOfficial() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getFlagOfficial());
        }
        if (value.getOwned() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getOwned());
        }
        if (value.getPlazaName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPlazaName());
        }
        if (value.getShopName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getShopName());
        }
        if (value.getShopVipMaxNum() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getShopVipMaxNum());
        }
        if (value.getShopMaxNum() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getShopMaxNum());
        }
        if (value.getShopItemMaxNum() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getShopItemMaxNum());
        }
        if (value.getShopMinDistRatio() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getShopMinDistRatio());
        }
        if (value.getDistRatio() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getDistRatio());
        }
        if (value.getTotalPromotionRevenue() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getTotalPromotionRevenue());
        }
        if (value.getTitles() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTitles());
        }
        if (value.getDelTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDelTime());
        }
        final int _tmp;
        _tmp = value.getSelect() ? 1 : 0;
        stmt.bindLong(35, _tmp);
        if (value.getGameId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getGameId());
        }
        if (value.getEwuDailyMaxPost() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getEwuDailyMaxPost());
        }
        if (value.getSearchable() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getSearchable());
        }
        if (value.getAccessMode() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getAccessMode());
        }
        final int _tmp_1;
        _tmp_1 = value.isShowDot() ? 1 : 0;
        stmt.bindLong(40, _tmp_1);
        stmt.bindLong(41, value.getShowSubjectMode());
        if (value.getPcode() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPcode());
        }
        stmt.bindLong(43, value.getLiveMemberPublish());
        stmt.bindLong(44, value.getLiveSubjectMode());
        stmt.bindLong(45, value.getPoint());
        final int _tmp_2;
        _tmp_2 = value.getShow() ? 1 : 0;
        stmt.bindLong(46, _tmp_2);
        if (value.getGameName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getGameName());
        }
        // Parameter 48 is the WHERE uId = ? key and repeats the value bound at position 1, so the
        // update never moves a row to a different uId. Example: a Servo with uId 7 sets uId = 7
        // where uId = 7.
        stmt.bindLong(48, value.getUId());
      }
    };
    // Sets gameId and gameName on rows matched by the string id column, not by uId. If several
    // rows share that id, all of them change.
    this.__preparedStmtOfUpCommunity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update servo set gameId =?,gameName=? where id =?";
        return _query;
      }
    };
    // Changes only ewuDailyMaxPost and leaves every other column of the matching rows as it was.
    this.__preparedStmtOfUpCommunityPosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update servo set ewuDailyMaxPost =? where id =?";
        return _query;
      }
    };
    // Deletes by the string id column, so every row carrying that id is removed.
    this.__preparedStmtOfDeleteServo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from servo where id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so running it empties the whole servo table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from servo";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction, so either every element is stored or none is.
  // Example: with three items where the third insert throws, endTransaction runs without
  // setTransactionSuccessful, the first two rows are rolled back, and the subscriber gets onError.
  @Override
  public Completable insert(final List<Servo> item) {
    // Completable.fromCallable waits until subscription and repeats the work on each new
    // subscription. The Void return value is ignored, and a thrown exception reaches the
    // subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // beginTransaction, setTransactionSuccessful and endTransaction must stay in this order.
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; otherwise it rolls back.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its INSERT once for each element of the list. An empty
          // list runs no insert and commits an empty transaction.
          __insertionAdapterOfServo.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Follows the same path as insert but for one object. The transaction gives this single-row
  // write the same commit-or-rollback handling and the same onError reporting.
  @Override
  public Completable insertServo(final Servo item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfServo.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Each element is matched by its own uId. Elements whose uId is in no row change nothing and
  // raise no error, so the Completable still completes.
  @Override
  public Completable update(final List<Servo> item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element and adds up the changed-row counts.
          // That total is dropped here, so a subscriber cannot tell how many rows actually
          // changed.
          __updateAdapterOfServo.handleMultiple(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Arguments bind in the order of the SQL placeholders: gameId first, then gameName, then the id
  // in the WHERE clause.
  @Override
  public Completable upCommunity(final String gameId, final String gameName, final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement. The release in the finally block below
        // returns it, so a later call can reuse it instead of compiling the SQL again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpCommunity.acquire();
        int _argIndex = 1;
        // A null gameId or gameName writes SQL NULL into that column, clearing any value stored
        // there before.
        if (gameId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, gameId);
        }
        _argIndex = 2;
        if (gameName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, gameName);
        }
        _argIndex = 3;
        // With a null id the WHERE clause becomes id = NULL, which is never true in SQL. No row
        // changes, and the Completable still completes normally.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // Binding happens before the transaction opens; only the execution runs inside it.
        // Reordering these steps would not change the result, because binding does not touch the
        // table.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, and that number is dropped. A
          // missing id therefore looks the same to the subscriber as a successful update.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // release runs after endTransaction in the same finally block, so the shared statement
          // is handed back even when the update throws.
          __preparedStmtOfUpCommunity.release(_stmt);
        }
      }
    });
  }

  // A null ewuDailyMaxPost clears the column to NULL. A non-null value is unboxed and bound as a
  // long; for example, 20 is stored as 20.
  @Override
  public Completable upCommunityPosts(final Integer ewuDailyMaxPost, final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpCommunityPosts.acquire();
        int _argIndex = 1;
        if (ewuDailyMaxPost == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, ewuDailyMaxPost);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // The single UPDATE gets its own transaction, just as upCommunity does, so a failure
        // leaves the column as it was.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Handing the statement back here, after the rollback or commit, lets the next
          // upCommunityPosts call reuse it.
          __preparedStmtOfUpCommunityPosts.release(_stmt);
        }
      }
    });
  }

  // Deletes every row whose id equals the argument, not just the first one. A null id deletes
  // nothing, for the same id = NULL reason as in upCommunity.
  @Override
  public Completable deleteServo(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServo.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded. Deleting an id that is not stored still
          // completes without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteServo.release(_stmt);
        }
      }
    });
  }

  // Has no arguments to bind, so it goes straight from acquire to the transaction. After it
  // commits, subscribers of getList receive an empty list, because the change to servo triggers a
  // fresh query.
  @Override
  public Completable delete() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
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

  // Returns an Observable that emits the whole table as a list on subscription and again after
  // each committed change to servo. An empty table produces an empty list rather than no emission.
  @Override
  public Observable<List<Servo>> getList() {
    // The columns are spelled out in the same order as the bind positions, which lets the loop
    // below read by fixed index. Column 0 is uId, 35 is gameId and 46 is gameName. Reordering this
    // list breaks every later getter index.
    final String _sql = "select `servo`.`uId` AS `uId`, `servo`.`id` AS `id`, `servo`.`suid` AS `suid`, `servo`.`createTime` AS `createTime`, `servo`.`updateTime` AS `updateTime`, `servo`.`delFlag` AS `delFlag`, `servo`.`remarks` AS `remarks`, `servo`.`userId` AS `userId`, `servo`.`qunId` AS `qunId`, `servo`.`blacklist` AS `blacklist`, `servo`.`name` AS `name`, `servo`.`nameUpper` AS `nameUpper`, `servo`.`type` AS `type`, `servo`.`flags` AS `flags`, `servo`.`grow` AS `grow`, `servo`.`level` AS `level`, `servo`.`levelTime` AS `levelTime`, `servo`.`channelGroups` AS `channelGroups`, `servo`.`iconUrl` AS `iconUrl`, `servo`.`posterUrl` AS `posterUrl`, `servo`.`intro` AS `intro`, `servo`.`memberCount` AS `memberCount`, `servo`.`flagOfficial` AS `flagOfficial`, `servo`.`owned` AS `owned`, `servo`.`plazaName` AS `plazaName`, `servo`.`shopName` AS `shopName`, `servo`.`shopVipMaxNum` AS `shopVipMaxNum`, `servo`.`shopMaxNum` AS `shopMaxNum`, `servo`.`shopItemMaxNum` AS `shopItemMaxNum`, `servo`.`shopMinDistRatio` AS `shopMinDistRatio`, `servo`.`distRatio` AS `distRatio`, `servo`.`totalPromotionRevenue` AS `totalPromotionRevenue`, `servo`.`titles` AS `titles`, `servo`.`delTime` AS `delTime`, `servo`.`select` AS `select`, `servo`.`gameId` AS `gameId`, `servo`.`ewuDailyMaxPost` AS `ewuDailyMaxPost`, `servo`.`searchable` AS `searchable`, `servo`.`accessMode` AS `accessMode`, `servo`.`isShowDot` AS `isShowDot`, `servo`.`showSubjectMode` AS `showSubjectMode`, `servo`.`pcode` AS `pcode`, `servo`.`liveMemberPublish` AS `liveMemberPublish`, `servo`.`liveSubjectMode` AS `liveSubjectMode`, `servo`.`point` AS `point`, `servo`.`show` AS `show`, `servo`.`gameName` AS `gameName` from servo";
    // The pooled query takes 0 arguments. It stays acquired while the callable is alive and is
    // released only from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The array names the only table whose
    // changes make RxRoom run the callable again.
    return RxRoom.createObservable(__db, false, new String[]{"servo"}, new Callable<List<Servo>>() {
      @Override
      public List<Servo> call() throws Exception {
        // RxRoom runs this callable on its own scheduler, backed by the database's query executor.
        // false asks for the cursor as returned rather than a copied one, and null means the query
        // has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count sizes the list up front, so adding rows never forces the list
          // to grow.
          final List<Servo> _result = new ArrayList<Servo>(_cursor.getCount());
          // The cursor starts before the first row, so an empty result skips the loop and the
          // empty list is returned.
          while(_cursor.moveToNext()) {
            final Servo _item;
            _item = new Servo();
            // uId is read with no null check, unlike the nullable columns after it, because the
            // insert and update paths always bind a number for it.
            _item.setUId(_cursor.getInt(0));
            // Nullable text columns are tested with isNull first, so SQL NULL comes back as a Java
            // null rather than an empty string.
            _item.setId(_cursor.isNull(1) ? null : _cursor.getString(1));
            _item.setSuid(_cursor.isNull(2) ? null : _cursor.getString(2));
            _item.setCreateTime(_cursor.isNull(3) ? null : _cursor.getString(3));
            _item.setUpdateTime(_cursor.isNull(4) ? null : _cursor.getString(4));
            // Integer columns go through the same isNull test before getInt, which keeps a stored
            // NULL distinct from a stored 0.
            if (_cursor.isNull(5)) {
              _item.setDelFlag(null);
            } else {
              _item.setDelFlag(_cursor.getInt(5));
            }
            _item.setRemarks(_cursor.isNull(6) ? null : _cursor.getString(6));
            _item.setUserId(_cursor.isNull(7) ? null : _cursor.getString(7));
            _item.setQunId(_cursor.isNull(8) ? null : _cursor.getString(8));
            _item.setBlacklist(_cursor.isNull(9) ? null : _cursor.getString(9));
            _item.setName(_cursor.isNull(10) ? null : _cursor.getString(10));
            _item.setNameUpper(_cursor.isNull(11) ? null : _cursor.getString(11));
            if (_cursor.isNull(12)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getInt(12));
            }
            if (_cursor.isNull(13)) {
              _item.setFlags(null);
            } else {
              _item.setFlags(_cursor.getInt(13));
            }
            if (_cursor.isNull(14)) {
              _item.setGrow(null);
            } else {
              _item.setGrow(_cursor.getInt(14));
            }
            if (_cursor.isNull(15)) {
              _item.setLevel(null);
            } else {
              _item.setLevel(_cursor.getInt(15));
            }
            _item.setLevelTime(_cursor.isNull(16) ? null : _cursor.getString(16));
            _item.setChannelGroups(_cursor.isNull(17) ? null : _cursor.getString(17));
            _item.setIconUrl(_cursor.isNull(18) ? null : _cursor.getString(18));
            _item.setPosterUrl(_cursor.isNull(19) ? null : _cursor.getString(19));
            _item.setIntro(_cursor.isNull(20) ? null : _cursor.getString(20));
            if (_cursor.isNull(21)) {
              _item.setMemberCount(null);
            } else {
              _item.setMemberCount(_cursor.getInt(21));
            }
            if (_cursor.isNull(22)) {
              _item.setFlagOfficial(null);
            } else {
              _item.setFlagOfficial(_cursor.getInt(22));
            }
            if (_cursor.isNull(23)) {
              _item.setOwned(null);
            } else {
              _item.setOwned(_cursor.getInt(23));
            }
            _item.setPlazaName(_cursor.isNull(24) ? null : _cursor.getString(24));
            _item.setShopName(_cursor.isNull(25) ? null : _cursor.getString(25));
            if (_cursor.isNull(26)) {
              _item.setShopVipMaxNum(null);
            } else {
              _item.setShopVipMaxNum(_cursor.getInt(26));
            }
            if (_cursor.isNull(27)) {
              _item.setShopMaxNum(null);
            } else {
              _item.setShopMaxNum(_cursor.getInt(27));
            }
            if (_cursor.isNull(28)) {
              _item.setShopItemMaxNum(null);
            } else {
              _item.setShopItemMaxNum(_cursor.getInt(28));
            }
            if (_cursor.isNull(29)) {
              _item.setShopMinDistRatio(null);
            } else {
              // getDouble restores the three Double fields that the adapters wrote with
              // bindDouble, keeping NULL as null.
              _item.setShopMinDistRatio(_cursor.getDouble(29));
            }
            if (_cursor.isNull(30)) {
              _item.setDistRatio(null);
            } else {
              _item.setDistRatio(_cursor.getDouble(30));
            }
            if (_cursor.isNull(31)) {
              _item.setTotalPromotionRevenue(null);
            } else {
              _item.setTotalPromotionRevenue(_cursor.getDouble(31));
            }
            _item.setTitles(_cursor.isNull(32) ? null : _cursor.getString(32));
            _item.setDelTime(_cursor.isNull(33) ? null : _cursor.getString(33));
            final boolean _tmpSelect;
            // Boolean columns decode with != 0, so 1 reads as true and 0 as false. Any other
            // non-zero integer also reads as true.
            _tmpSelect = _cursor.getInt(34) != 0;
            _item.setSelect(_tmpSelect);
            _item.setGameId(_cursor.isNull(35) ? null : _cursor.getString(35));
            if (_cursor.isNull(36)) {
              _item.setEwuDailyMaxPost(null);
            } else {
              _item.setEwuDailyMaxPost(_cursor.getInt(36));
            }
            if (_cursor.isNull(37)) {
              _item.setSearchable(null);
            } else {
              _item.setSearchable(_cursor.getInt(37));
            }
            if (_cursor.isNull(38)) {
              _item.setAccessMode(null);
            } else {
              _item.setAccessMode(_cursor.getInt(38));
            }
            final boolean _tmpIsShowDot;
            _tmpIsShowDot = _cursor.getInt(39) != 0;
            _item.setShowDot(_tmpIsShowDot);
            // showSubjectMode, liveMemberPublish, liveSubjectMode and point are read with no
            // isNull test, which matches the write side, where they are always bound as numbers.
            _item.setShowSubjectMode(_cursor.getInt(40));
            _item.setPcode(_cursor.isNull(41) ? null : _cursor.getString(41));
            _item.setLiveMemberPublish(_cursor.getInt(42));
            _item.setLiveSubjectMode(_cursor.getInt(43));
            _item.setPoint(_cursor.getInt(44));
            final boolean _tmpShow;
            _tmpShow = _cursor.getInt(45) != 0;
            _item.setShow(_tmpShow);
            // Index 46 is the last selected column. Adding a column to the SELECT list without
            // extending this mapping would leave that column unread.
            _item.setGameName(_cursor.isNull(46) ? null : _cursor.getString(46));
            _result.add(_item);
          }
          // The finished list goes to RxRoom, which emits it to subscribers. A new list and new
          // Servo objects are built on every re-run.
          return _result;
        } finally {
          // Closing in finally means a mapping exception part-way through the rows still leaves no
          // cursor open.
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims the callable. Only then does the pooled
      // query return to the RoomSQLiteQuery pool, so every re-run until that point reuses the same
      // query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the first row whose id matches, on subscription and after each change to servo. When no
  // row matches, the callable returns null. RxRoom skips null results, so the subscriber sees no
  // emission for that run rather than an error.
  @Override
  public Observable<Servo> getServo(final String id) {
    // select * returns columns in the table's own order, which need not match the Servo field
    // order. The mapping below therefore looks up each column by name instead of using fixed
    // positions.
    final String _sql = "select * from servo where id =?";
    // The id is bound once, here, outside the callable. Every re-run of the query reuses this
    // binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL never matches, so a null argument never produces a row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createObservable(__db, false, new String[]{"servo"}, new Callable<Servo>() {
      @Override
      public Servo call() throws Exception {
        // Each re-run reads the table as it is at that moment, so a row inserted after
        // subscription is found on the next change notification.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
          // result. A table lacking any of these 47 columns therefore fails on the first run
          // rather than mapping the wrong data.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSuid = CursorUtil.getColumnIndexOrThrow(_cursor, "suid");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfQunId = CursorUtil.getColumnIndexOrThrow(_cursor, "qunId");
          final int _cursorIndexOfBlacklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blacklist");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "nameUpper");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          final int _cursorIndexOfGrow = CursorUtil.getColumnIndexOrThrow(_cursor, "grow");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfLevelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTime");
          final int _cursorIndexOfChannelGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "channelGroups");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfFlagOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOfficial");
          final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
          final int _cursorIndexOfPlazaName = CursorUtil.getColumnIndexOrThrow(_cursor, "plazaName");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopVipMaxNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shopVipMaxNum");
          final int _cursorIndexOfShopMaxNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shopMaxNum");
          final int _cursorIndexOfShopItemMaxNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shopItemMaxNum");
          final int _cursorIndexOfShopMinDistRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "shopMinDistRatio");
          final int _cursorIndexOfDistRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "distRatio");
          final int _cursorIndexOfTotalPromotionRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPromotionRevenue");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "titles");
          final int _cursorIndexOfDelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delTime");
          // select is looked up by its plain name. The backquotes used in the other queries are
          // needed only inside SQL text, where select is a keyword.
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfEwuDailyMaxPost = CursorUtil.getColumnIndexOrThrow(_cursor, "ewuDailyMaxPost");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfAccessMode = CursorUtil.getColumnIndexOrThrow(_cursor, "accessMode");
          final int _cursorIndexOfIsShowDot = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowDot");
          final int _cursorIndexOfShowSubjectMode = CursorUtil.getColumnIndexOrThrow(_cursor, "showSubjectMode");
          final int _cursorIndexOfPcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pcode");
          final int _cursorIndexOfLiveMemberPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "liveMemberPublish");
          final int _cursorIndexOfLiveSubjectMode = CursorUtil.getColumnIndexOrThrow(_cursor, "liveSubjectMode");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final Servo _result;
          // Only the first row is mapped. If several rows share the id, SQLite decides which comes
          // first, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new Servo();
            _result.setUId(_cursor.getInt(_cursorIndexOfUId));
            _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
            _result.setSuid(_cursor.isNull(_cursorIndexOfSuid) ? null : _cursor.getString(_cursorIndexOfSuid));
            _result.setCreateTime(_cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime));
            _result.setUpdateTime(_cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getString(_cursorIndexOfUpdateTime));
            if (_cursor.isNull(_cursorIndexOfDelFlag)) {
              _result.setDelFlag(null);
            } else {
              _result.setDelFlag(_cursor.getInt(_cursorIndexOfDelFlag));
            }
            _result.setRemarks(_cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks));
            _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
            _result.setQunId(_cursor.isNull(_cursorIndexOfQunId) ? null : _cursor.getString(_cursorIndexOfQunId));
            _result.setBlacklist(_cursor.isNull(_cursorIndexOfBlacklist) ? null : _cursor.getString(_cursorIndexOfBlacklist));
            _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _result.setNameUpper(_cursor.isNull(_cursorIndexOfNameUpper) ? null : _cursor.getString(_cursorIndexOfNameUpper));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.setType(null);
            } else {
              _result.setType(_cursor.getInt(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _result.setFlags(null);
            } else {
              _result.setFlags(_cursor.getInt(_cursorIndexOfFlags));
            }
            if (_cursor.isNull(_cursorIndexOfGrow)) {
              _result.setGrow(null);
            } else {
              _result.setGrow(_cursor.getInt(_cursorIndexOfGrow));
            }
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _result.setLevel(null);
            } else {
              _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            }
            _result.setLevelTime(_cursor.isNull(_cursorIndexOfLevelTime) ? null : _cursor.getString(_cursorIndexOfLevelTime));
            _result.setChannelGroups(_cursor.isNull(_cursorIndexOfChannelGroups) ? null : _cursor.getString(_cursorIndexOfChannelGroups));
            _result.setIconUrl(_cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl));
            _result.setPosterUrl(_cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl));
            _result.setIntro(_cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro));
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _result.setMemberCount(null);
            } else {
              _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
            }
            if (_cursor.isNull(_cursorIndexOfFlagOfficial)) {
              _result.setFlagOfficial(null);
            } else {
              _result.setFlagOfficial(_cursor.getInt(_cursorIndexOfFlagOfficial));
            }
            if (_cursor.isNull(_cursorIndexOfOwned)) {
              _result.setOwned(null);
            } else {
              _result.setOwned(_cursor.getInt(_cursorIndexOfOwned));
            }
            _result.setPlazaName(_cursor.isNull(_cursorIndexOfPlazaName) ? null : _cursor.getString(_cursorIndexOfPlazaName));
            _result.setShopName(_cursor.isNull(_cursorIndexOfShopName) ? null : _cursor.getString(_cursorIndexOfShopName));
            if (_cursor.isNull(_cursorIndexOfShopVipMaxNum)) {
              _result.setShopVipMaxNum(null);
            } else {
              _result.setShopVipMaxNum(_cursor.getInt(_cursorIndexOfShopVipMaxNum));
            }
            if (_cursor.isNull(_cursorIndexOfShopMaxNum)) {
              _result.setShopMaxNum(null);
            } else {
              _result.setShopMaxNum(_cursor.getInt(_cursorIndexOfShopMaxNum));
            }
            if (_cursor.isNull(_cursorIndexOfShopItemMaxNum)) {
              _result.setShopItemMaxNum(null);
            } else {
              _result.setShopItemMaxNum(_cursor.getInt(_cursorIndexOfShopItemMaxNum));
            }
            if (_cursor.isNull(_cursorIndexOfShopMinDistRatio)) {
              _result.setShopMinDistRatio(null);
            } else {
              _result.setShopMinDistRatio(_cursor.getDouble(_cursorIndexOfShopMinDistRatio));
            }
            if (_cursor.isNull(_cursorIndexOfDistRatio)) {
              _result.setDistRatio(null);
            } else {
              _result.setDistRatio(_cursor.getDouble(_cursorIndexOfDistRatio));
            }
            if (_cursor.isNull(_cursorIndexOfTotalPromotionRevenue)) {
              _result.setTotalPromotionRevenue(null);
            } else {
              _result.setTotalPromotionRevenue(_cursor.getDouble(_cursorIndexOfTotalPromotionRevenue));
            }
            _result.setTitles(_cursor.isNull(_cursorIndexOfTitles) ? null : _cursor.getString(_cursorIndexOfTitles));
            _result.setDelTime(_cursor.isNull(_cursorIndexOfDelTime) ? null : _cursor.getString(_cursorIndexOfDelTime));
            // The three boolean fields decode with != 0 here as well, so they match the values
            // getList reads from the same row.
            final boolean _tmpSelect;
            _tmpSelect = _cursor.getInt(_cursorIndexOfSelect) != 0;
            _result.setSelect(_tmpSelect);
            _result.setGameId(_cursor.isNull(_cursorIndexOfGameId) ? null : _cursor.getString(_cursorIndexOfGameId));
            if (_cursor.isNull(_cursorIndexOfEwuDailyMaxPost)) {
              _result.setEwuDailyMaxPost(null);
            } else {
              _result.setEwuDailyMaxPost(_cursor.getInt(_cursorIndexOfEwuDailyMaxPost));
            }
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _result.setSearchable(null);
            } else {
              _result.setSearchable(_cursor.getInt(_cursorIndexOfSearchable));
            }
            if (_cursor.isNull(_cursorIndexOfAccessMode)) {
              _result.setAccessMode(null);
            } else {
              _result.setAccessMode(_cursor.getInt(_cursorIndexOfAccessMode));
            }
            final boolean _tmpIsShowDot;
            _tmpIsShowDot = _cursor.getInt(_cursorIndexOfIsShowDot) != 0;
            _result.setShowDot(_tmpIsShowDot);
            _result.setShowSubjectMode(_cursor.getInt(_cursorIndexOfShowSubjectMode));
            _result.setPcode(_cursor.isNull(_cursorIndexOfPcode) ? null : _cursor.getString(_cursorIndexOfPcode));
            _result.setLiveMemberPublish(_cursor.getInt(_cursorIndexOfLiveMemberPublish));
            _result.setLiveSubjectMode(_cursor.getInt(_cursorIndexOfLiveSubjectMode));
            _result.setPoint(_cursor.getInt(_cursorIndexOfPoint));
            final boolean _tmpShow;
            _tmpShow = _cursor.getInt(_cursorIndexOfShow) != 0;
            _result.setShow(_tmpShow);
            _result.setGameName(_cursor.isNull(_cursorIndexOfGameName) ? null : _cursor.getString(_cursorIndexOfGameName));
          } else {
            // No matching row leaves the result null, which RxRoom turns into a skipped emission.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if a lookup by column name throws.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage collected, as in getList.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same lookup as getServo; the SQL text differs only in spacing. Both return the same
  // row for the same id and behave the same way when the id is missing or null.
  @Override
  public Observable<Servo> role(final String id) {
    final String _sql = "select * from servo where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The bound id is fixed for the whole life of the returned Observable. To watch a different
    // id, call this method again and subscribe to the new Observable.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Every re-run builds a fresh Servo, so a reference kept from an earlier emission never
    // updates in place. The latest emission is the current state of the row.
    return RxRoom.createObservable(__db, false, new String[]{"servo"}, new Callable<Servo>() {
      @Override
      public Servo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column indices are looked up again on every run, so a table whose column order
          // changes between runs is still read correctly.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSuid = CursorUtil.getColumnIndexOrThrow(_cursor, "suid");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfQunId = CursorUtil.getColumnIndexOrThrow(_cursor, "qunId");
          final int _cursorIndexOfBlacklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blacklist");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "nameUpper");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          final int _cursorIndexOfGrow = CursorUtil.getColumnIndexOrThrow(_cursor, "grow");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfLevelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTime");
          final int _cursorIndexOfChannelGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "channelGroups");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfFlagOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOfficial");
          final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
          final int _cursorIndexOfPlazaName = CursorUtil.getColumnIndexOrThrow(_cursor, "plazaName");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopVipMaxNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shopVipMaxNum");
          final int _cursorIndexOfShopMaxNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shopMaxNum");
          final int _cursorIndexOfShopItemMaxNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shopItemMaxNum");
          final int _cursorIndexOfShopMinDistRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "shopMinDistRatio");
          final int _cursorIndexOfDistRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "distRatio");
          final int _cursorIndexOfTotalPromotionRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPromotionRevenue");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "titles");
          final int _cursorIndexOfDelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delTime");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfEwuDailyMaxPost = CursorUtil.getColumnIndexOrThrow(_cursor, "ewuDailyMaxPost");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfAccessMode = CursorUtil.getColumnIndexOrThrow(_cursor, "accessMode");
          final int _cursorIndexOfIsShowDot = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowDot");
          final int _cursorIndexOfShowSubjectMode = CursorUtil.getColumnIndexOrThrow(_cursor, "showSubjectMode");
          final int _cursorIndexOfPcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pcode");
          final int _cursorIndexOfLiveMemberPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "liveMemberPublish");
          final int _cursorIndexOfLiveSubjectMode = CursorUtil.getColumnIndexOrThrow(_cursor, "liveSubjectMode");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final Servo _result;
          // Any rows after the first are ignored. With no match, the null result below means
          // subscribers receive nothing for that run.
          if(_cursor.moveToFirst()) {
            _result = new Servo();
            // The field-by-field mapping matches getServo and getList. A new or renamed column has
            // to be handled in all three readers and in both adapters.
            _result.setUId(_cursor.getInt(_cursorIndexOfUId));
            _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
            _result.setSuid(_cursor.isNull(_cursorIndexOfSuid) ? null : _cursor.getString(_cursorIndexOfSuid));
            _result.setCreateTime(_cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime));
            _result.setUpdateTime(_cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getString(_cursorIndexOfUpdateTime));
            if (_cursor.isNull(_cursorIndexOfDelFlag)) {
              _result.setDelFlag(null);
            } else {
              _result.setDelFlag(_cursor.getInt(_cursorIndexOfDelFlag));
            }
            _result.setRemarks(_cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks));
            _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
            _result.setQunId(_cursor.isNull(_cursorIndexOfQunId) ? null : _cursor.getString(_cursorIndexOfQunId));
            _result.setBlacklist(_cursor.isNull(_cursorIndexOfBlacklist) ? null : _cursor.getString(_cursorIndexOfBlacklist));
            _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _result.setNameUpper(_cursor.isNull(_cursorIndexOfNameUpper) ? null : _cursor.getString(_cursorIndexOfNameUpper));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.setType(null);
            } else {
              _result.setType(_cursor.getInt(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _result.setFlags(null);
            } else {
              _result.setFlags(_cursor.getInt(_cursorIndexOfFlags));
            }
            if (_cursor.isNull(_cursorIndexOfGrow)) {
              _result.setGrow(null);
            } else {
              _result.setGrow(_cursor.getInt(_cursorIndexOfGrow));
            }
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _result.setLevel(null);
            } else {
              _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            }
            _result.setLevelTime(_cursor.isNull(_cursorIndexOfLevelTime) ? null : _cursor.getString(_cursorIndexOfLevelTime));
            _result.setChannelGroups(_cursor.isNull(_cursorIndexOfChannelGroups) ? null : _cursor.getString(_cursorIndexOfChannelGroups));
            _result.setIconUrl(_cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl));
            _result.setPosterUrl(_cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl));
            _result.setIntro(_cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro));
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _result.setMemberCount(null);
            } else {
              _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
            }
            if (_cursor.isNull(_cursorIndexOfFlagOfficial)) {
              _result.setFlagOfficial(null);
            } else {
              _result.setFlagOfficial(_cursor.getInt(_cursorIndexOfFlagOfficial));
            }
            if (_cursor.isNull(_cursorIndexOfOwned)) {
              _result.setOwned(null);
            } else {
              _result.setOwned(_cursor.getInt(_cursorIndexOfOwned));
            }
            _result.setPlazaName(_cursor.isNull(_cursorIndexOfPlazaName) ? null : _cursor.getString(_cursorIndexOfPlazaName));
            _result.setShopName(_cursor.isNull(_cursorIndexOfShopName) ? null : _cursor.getString(_cursorIndexOfShopName));
            if (_cursor.isNull(_cursorIndexOfShopVipMaxNum)) {
              _result.setShopVipMaxNum(null);
            } else {
              _result.setShopVipMaxNum(_cursor.getInt(_cursorIndexOfShopVipMaxNum));
            }
            if (_cursor.isNull(_cursorIndexOfShopMaxNum)) {
              _result.setShopMaxNum(null);
            } else {
              _result.setShopMaxNum(_cursor.getInt(_cursorIndexOfShopMaxNum));
            }
            if (_cursor.isNull(_cursorIndexOfShopItemMaxNum)) {
              _result.setShopItemMaxNum(null);
            } else {
              _result.setShopItemMaxNum(_cursor.getInt(_cursorIndexOfShopItemMaxNum));
            }
            if (_cursor.isNull(_cursorIndexOfShopMinDistRatio)) {
              _result.setShopMinDistRatio(null);
            } else {
              _result.setShopMinDistRatio(_cursor.getDouble(_cursorIndexOfShopMinDistRatio));
            }
            if (_cursor.isNull(_cursorIndexOfDistRatio)) {
              _result.setDistRatio(null);
            } else {
              _result.setDistRatio(_cursor.getDouble(_cursorIndexOfDistRatio));
            }
            if (_cursor.isNull(_cursorIndexOfTotalPromotionRevenue)) {
              _result.setTotalPromotionRevenue(null);
            } else {
              _result.setTotalPromotionRevenue(_cursor.getDouble(_cursorIndexOfTotalPromotionRevenue));
            }
            _result.setTitles(_cursor.isNull(_cursorIndexOfTitles) ? null : _cursor.getString(_cursorIndexOfTitles));
            _result.setDelTime(_cursor.isNull(_cursorIndexOfDelTime) ? null : _cursor.getString(_cursorIndexOfDelTime));
            final boolean _tmpSelect;
            _tmpSelect = _cursor.getInt(_cursorIndexOfSelect) != 0;
            _result.setSelect(_tmpSelect);
            _result.setGameId(_cursor.isNull(_cursorIndexOfGameId) ? null : _cursor.getString(_cursorIndexOfGameId));
            if (_cursor.isNull(_cursorIndexOfEwuDailyMaxPost)) {
              _result.setEwuDailyMaxPost(null);
            } else {
              _result.setEwuDailyMaxPost(_cursor.getInt(_cursorIndexOfEwuDailyMaxPost));
            }
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _result.setSearchable(null);
            } else {
              _result.setSearchable(_cursor.getInt(_cursorIndexOfSearchable));
            }
            if (_cursor.isNull(_cursorIndexOfAccessMode)) {
              _result.setAccessMode(null);
            } else {
              _result.setAccessMode(_cursor.getInt(_cursorIndexOfAccessMode));
            }
            final boolean _tmpIsShowDot;
            _tmpIsShowDot = _cursor.getInt(_cursorIndexOfIsShowDot) != 0;
            _result.setShowDot(_tmpIsShowDot);
            _result.setShowSubjectMode(_cursor.getInt(_cursorIndexOfShowSubjectMode));
            _result.setPcode(_cursor.isNull(_cursorIndexOfPcode) ? null : _cursor.getString(_cursorIndexOfPcode));
            _result.setLiveMemberPublish(_cursor.getInt(_cursorIndexOfLiveMemberPublish));
            _result.setLiveSubjectMode(_cursor.getInt(_cursorIndexOfLiveSubjectMode));
            _result.setPoint(_cursor.getInt(_cursorIndexOfPoint));
            final boolean _tmpShow;
            _tmpShow = _cursor.getInt(_cursorIndexOfShow) != 0;
            _result.setShow(_tmpShow);
            _result.setGameName(_cursor.isNull(_cursorIndexOfGameName) ? null : _cursor.getString(_cursorIndexOfGameName));
          } else {
            // As in getServo, a missing row gives null rather than an empty Servo.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      // The pooled query returns only when the garbage collector reclaims this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list. Every column here maps to a String, a number or a boolean handled
  // directly in the code above, so no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
