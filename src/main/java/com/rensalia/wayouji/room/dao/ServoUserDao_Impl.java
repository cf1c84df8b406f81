/*
 * Stores and reads ServoUser rows in the servoUser SQLite table through Room, exposing writes as
 * RxJava Completables and reads as an Observable. The insertion and update adapters bind the same
 * 18 entity fields to positional parameters in one fixed column order, and the query maps cursor
 * columns back in that same order, so the three must change together. Writes are lazy: nothing
 * touches the database until the returned Completable is subscribed, and each subscription runs
 * inside its own transaction on the shared RoomDatabase. The nullable Boolean owner is stored as
 * an integer, 1 for true, 0 for false, NULL for null.
 */
package com.rensalia.wayouji.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensalia.wayouji.bean.ServoUser;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ServoUserDao_Impl implements ServoUserDao {
  /**
   * Shared by both adapters and by every method below; transactions are begun and ended on this
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert call; it takes its SQL from createQuery and fills parameters through
   * bind for each entity passed in.
   */
  private final EntityInsertionAdapter<ServoUser> __insertionAdapterOfServoUser;

  /**
   * Reused for every update call; bind fills both the SET values and the WHERE key of the UPDATE
   * statement.
   */
  private final EntityDeletionOrUpdateAdapter<ServoUser> __updateAdapterOfServoUser;

  public ServoUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServoUser = new EntityInsertionAdapter<ServoUser>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that would break a uniqueness constraint is deleted and replaced
        // instead of failing the insert. uId is in the column list, so the caller's uId value is
        // written as given.
        return "INSERT OR REPLACE INTO `servoUser` (`uId`,`id`,`createTime`,`updateTime`,`delFlag`,`remarks`,`serverId`,`userId`,`type`,`inviteCode`,`inviteUserId`,`nickname`,`roles`,`rules`,`userUnionId`,`userNickname`,`userHeadImgUrl`,`owner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServoUser value) {
        // uId is the only column bound without a null check; positions 1 to 18 follow the column
        // list in createQuery exactly.
        stmt.bindLong(1, value.getUId());
        // Each nullable field binds SQL NULL when absent, so a null in the object clears the
        // column instead of keeping an older value.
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
        // delFlag and type are numeric columns and are bound with bindLong rather than bindString.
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
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getType());
        }
        if (value.getInviteCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInviteCode());
        }
        if (value.getInviteUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInviteUserId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNickname());
        }
        if (value.getRoles() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRoles());
        }
        if (value.getRules() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRules());
        }
        if (value.getUserUnionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserUnionId());
        }
        if (value.getUserNickname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserNickname());
        }
        if (value.getUserHeadImgUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserHeadImgUrl());
        }
        // Converts the Boolean to an Integer before binding, e.g. owner = true binds 1 at position
        // 18, false binds 0, null binds NULL.
        final Integer _tmp;
        if (value.getOwner() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOwner() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
      }
    };
    this.__updateAdapterOfServoUser = new EntityDeletionOrUpdateAdapter<ServoUser>(__db) {
      @Override
      public String createQuery() {
        // Nineteen parameters: the first 18 are the new column values and the 19th is the uId that
        // picks the row. If no row has that uId, the statement changes nothing and raises no
        // error.
        return "UPDATE OR REPLACE `servoUser` SET `uId` = ?,`id` = ?,`createTime` = ?,`updateTime` = ?,`delFlag` = ?,`remarks` = ?,`serverId` = ?,`userId` = ?,`type` = ?,`inviteCode` = ?,`inviteUserId` = ?,`nickname` = ?,`roles` = ?,`rules` = ?,`userUnionId` = ?,`userNickname` = ?,`userHeadImgUrl` = ?,`owner` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServoUser value) {
        // Positions 1 to 18 use the same order and null handling as the insertion adapter's bind,
        // so a column added to one must be added to the other.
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
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getType());
        }
        if (value.getInviteCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInviteCode());
        }
        if (value.getInviteUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInviteUserId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNickname());
        }
        if (value.getRoles() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRoles());
        }
        if (value.getRules() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRules());
        }
        if (value.getUserUnionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserUnionId());
        }
        if (value.getUserNickname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserNickname());
        }
        if (value.getUserHeadImgUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserHeadImgUrl());
        }
        final Integer _tmp;
        if (value.getOwner() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOwner() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        // The WHERE key is the same uId written at position 1, so an update never moves a row to a
        // different uId.
        stmt.bindLong(19, value.getUId());
      }
    };
  }

  /**
   * Every entity in the varargs array is written inside one transaction, so a failure on any of
   * them rolls back the whole batch. An empty array opens and commits an empty transaction and
   * completes normally.
   */
  @Override
  public Completable insert(final ServoUser... user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // beginTransaction sits before the try, so endTransaction in finally only runs once a
        // transaction is open. If insert throws, setTransactionSuccessful is skipped,
        // endTransaction rolls back, and the exception reaches the Completable's onError.
        __db.beginTransaction();
        try {
          __insertionAdapterOfServoUser.insert(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The affected-row count from handle is discarded, so updating an entity with no matching row
   * still completes successfully.
   */
  @Override
  public Completable update(final ServoUser user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter's bind and runs the UPDATE once.
          __updateAdapterOfServoUser.handle(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<ServoUser>> getSvUser() {
    // The aliases fix result columns 0 to 17 in the same order as the entity's fields; the cursor
    // reads below use these indexes, not column names.
    final String _sql = "select `servoUser`.`uId` AS `uId`, `servoUser`.`id` AS `id`, `servoUser`.`createTime` AS `createTime`, `servoUser`.`updateTime` AS `updateTime`, `servoUser`.`delFlag` AS `delFlag`, `servoUser`.`remarks` AS `remarks`, `servoUser`.`serverId` AS `serverId`, `servoUser`.`userId` AS `userId`, `servoUser`.`type` AS `type`, `servoUser`.`inviteCode` AS `inviteCode`, `servoUser`.`inviteUserId` AS `inviteUserId`, `servoUser`.`nickname` AS `nickname`, `servoUser`.`roles` AS `roles`, `servoUser`.`rules` AS `rules`, `servoUser`.`userUnionId` AS `userUnionId`, `servoUser`.`userNickname` AS `userNickname`, `servoUser`.`userHeadImgUrl` AS `userHeadImgUrl`, `servoUser`.`owner` AS `owner` from servoUser";
    // Zero bind arguments, since the query has no parameters; the statement is held for the
    // callable's whole lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name registers an invalidation observer: each write to servoUser makes
    // Room rerun call and emit a fresh full list. The false flag runs the query outside a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"servoUser"}, new Callable<List<ServoUser>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ServoUser> call() throws Exception {
        // The query runs again on every call, so each emission reflects the table at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<ServoUser> _result = new ArrayList<ServoUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServoUser _item;
            _item = new ServoUser();
            final int _tmpUId;
            // uId is read with getInt and no isNull check, matching the insert side, which never
            // binds NULL for it.
            _tmpUId = _cursor.getInt(0);
            _item.setUId(_tmpUId);
            final String _tmpId;
            // Nullable text and integer columns turn SQL NULL back into Java null through isNull,
            // so a NULL column stays distinct from an empty string or 0.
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
            final Integer _tmpType;
            if (_cursor.isNull(8)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(8);
            }
            _item.setType(_tmpType);
            final String _tmpInviteCode;
            if (_cursor.isNull(9)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(9);
            }
            _item.setInviteCode(_tmpInviteCode);
            final String _tmpInviteUserId;
            if (_cursor.isNull(10)) {
              _tmpInviteUserId = null;
            } else {
              _tmpInviteUserId = _cursor.getString(10);
            }
            _item.setInviteUserId(_tmpInviteUserId);
            final String _tmpNickname;
            if (_cursor.isNull(11)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(11);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpRoles;
            if (_cursor.isNull(12)) {
              _tmpRoles = null;
            } else {
              _tmpRoles = _cursor.getString(12);
            }
            _item.setRoles(_tmpRoles);
            final String _tmpRules;
            if (_cursor.isNull(13)) {
              _tmpRules = null;
            } else {
              _tmpRules = _cursor.getString(13);
            }
            _item.setRules(_tmpRules);
            final String _tmpUserUnionId;
            if (_cursor.isNull(14)) {
              _tmpUserUnionId = null;
            } else {
              _tmpUserUnionId = _cursor.getString(14);
            }
            _item.setUserUnionId(_tmpUserUnionId);
            final String _tmpUserNickname;
            if (_cursor.isNull(15)) {
              _tmpUserNickname = null;
            } else {
              _tmpUserNickname = _cursor.getString(15);
            }
            _item.setUserNickname(_tmpUserNickname);
            final String _tmpUserHeadImgUrl;
            if (_cursor.isNull(16)) {
              _tmpUserHeadImgUrl = null;
            } else {
              _tmpUserHeadImgUrl = _cursor.getString(16);
            }
            _item.setUserHeadImgUrl(_tmpUserHeadImgUrl);
            final Boolean _tmpOwner;
            final Integer _tmp;
            // Decodes owner with any nonzero value read as true: a stored 1 gives true, 0 gives
            // false, and NULL gives null, reversing the encoding in bind.
            if (_cursor.isNull(17)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(17);
            }
            if (_tmp == null) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _tmp != 0;
            }
            _item.setOwner(_tmpOwner);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when building a ServoUser throws partway
          // through the rows.
          _cursor.close();
        }
      }
    });
  }

  /**
   * An empty list, because no TypeConverter classes are involved; the Boolean-to-integer
   * conversion for owner is written inline above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
