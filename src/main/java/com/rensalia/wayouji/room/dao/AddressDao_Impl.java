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

import com.rensalia.wayouji.bean.Address;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `address` table (the user's delivery addresses).
 * Written by hand after Room's generated DAOs (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `address` (`address`,`createTime`,`delFlag`,`game`,`gender`,`id`,`latitude`,`longitude`,`name`,`phone`,`region`,`remarks`,`tag`,`type`,`uId`,`updateTime`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getDelFlag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDelFlag());
        }
        if (value.getGame() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGame());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getGender());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLongitude());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegion());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemarks());
        }
        if (value.getTag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTag());
        }
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getType());
        }
        stmt.bindLong(15, value.getUId());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdateTime());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserId());
        }
      }
    };
  }

  @Override
  public Observable<List<Address>> getList() {
    final String _sql = "select * from address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"address"}, new Callable<List<Address>>() {
      @Override
      public List<Address> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndex(_cursor, "delFlag");
          final int _cursorIndexOfGame = CursorUtil.getColumnIndex(_cursor, "game");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "region");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(_cursor, "remarks");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndex(_cursor, "tag");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndex(_cursor, "uId");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Address _item = new Address();
            if (_cursorIndexOfAddress != -1) {
              final String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
              _item.setAddress(_tmpAddress);
            }
            if (_cursorIndexOfCreateTime != -1) {
              final String _tmpCreateTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime);
              _item.setCreateTime(_tmpCreateTime);
            }
            if (_cursorIndexOfDelFlag != -1) {
              final Integer _tmpDelFlag = _cursor.isNull(_cursorIndexOfDelFlag) ? null : _cursor.getInt(_cursorIndexOfDelFlag);
              _item.setDelFlag(_tmpDelFlag);
            }
            if (_cursorIndexOfGame != -1) {
              final String _tmpGame = _cursor.isNull(_cursorIndexOfGame) ? null : _cursor.getString(_cursorIndexOfGame);
              _item.setGame(_tmpGame);
            }
            if (_cursorIndexOfGender != -1) {
              final Integer _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getInt(_cursorIndexOfGender);
              _item.setGender(_tmpGender);
            }
            if (_cursorIndexOfId != -1) {
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
            }
            if (_cursorIndexOfLatitude != -1) {
              final Integer _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getInt(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
            }
            if (_cursorIndexOfLongitude != -1) {
              final Integer _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getInt(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
            }
            if (_cursorIndexOfPhone != -1) {
              final String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
              _item.setPhone(_tmpPhone);
            }
            if (_cursorIndexOfRegion != -1) {
              final String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
              _item.setRegion(_tmpRegion);
            }
            if (_cursorIndexOfRemarks != -1) {
              final String _tmpRemarks = _cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks);
              _item.setRemarks(_tmpRemarks);
            }
            if (_cursorIndexOfTag != -1) {
              final String _tmpTag = _cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag);
              _item.setTag(_tmpTag);
            }
            if (_cursorIndexOfType != -1) {
              final Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
            }
            if (_cursorIndexOfUId != -1) {
              final int _tmpUId = _cursor.getInt(_cursorIndexOfUId);
              _item.setUId(_tmpUId);
            }
            if (_cursorIndexOfUpdateTime != -1) {
              final String _tmpUpdateTime = _cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getString(_cursorIndexOfUpdateTime);
              _item.setUpdateTime(_tmpUpdateTime);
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
  public Completable insert(final Address item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddress.insert(item);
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
