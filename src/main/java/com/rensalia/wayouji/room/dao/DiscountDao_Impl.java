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

import com.rensalia.wayouji.bean.Discount;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `discount` table (quantity discounts of a goods being listed).
 * Written by hand after Room's generated DAOs (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountDao_Impl implements DiscountDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Discount> __insertionAdapterOfDiscount;
  private final EntityDeletionOrUpdateAdapter<Discount> __deletionAdapterOfDiscount;
  private final SharedSQLiteStatement __preparedStmtOfClean;

  public DiscountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscount = new EntityInsertionAdapter<Discount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `discount` (`uId`,`discount`,`count`,`discountStr`,`isCheck`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Discount value) {
        stmt.bindLong(1, value.getUId());
        if (value.getDiscount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getDiscount());
        }
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCount());
        }
        if (value.getDiscountStr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiscountStr());
        }
        final int _tmp5 = value.isCheck() ? 1 : 0;
        stmt.bindLong(5, _tmp5);
      }
    };
    this.__deletionAdapterOfDiscount = new EntityDeletionOrUpdateAdapter<Discount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `discount` WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Discount value) {
        stmt.bindLong(1, value.getUId());
      }
    };
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from discount";
        return _query;
      }
    };
  }

  @Override
  public Observable<List<Discount>> getList() {
    final String _sql = "select * from discount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"discount"}, new Callable<List<Discount>>() {
      @Override
      public List<Discount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndex(_cursor, "uId");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(_cursor, "discount");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfDiscountStr = CursorUtil.getColumnIndex(_cursor, "discountStr");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndex(_cursor, "isCheck");
          final List<Discount> _result = new ArrayList<Discount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Discount _item = new Discount();
            if (_cursorIndexOfUId != -1) {
              final int _tmpUId = _cursor.getInt(_cursorIndexOfUId);
              _item.setUId(_tmpUId);
            }
            if (_cursorIndexOfDiscount != -1) {
              final Double _tmpDiscount = _cursor.isNull(_cursorIndexOfDiscount) ? null : _cursor.getDouble(_cursorIndexOfDiscount);
              _item.setDiscount(_tmpDiscount);
            }
            if (_cursorIndexOfCount != -1) {
              final Integer _tmpCount = _cursor.isNull(_cursorIndexOfCount) ? null : _cursor.getInt(_cursorIndexOfCount);
              _item.setCount(_tmpCount);
            }
            if (_cursorIndexOfDiscountStr != -1) {
              final String _tmpDiscountStr = _cursor.isNull(_cursorIndexOfDiscountStr) ? null : _cursor.getString(_cursorIndexOfDiscountStr);
              _item.setDiscountStr(_tmpDiscountStr);
            }
            if (_cursorIndexOfIsCheck != -1) {
              final boolean _tmpIsCheck = _cursor.getInt(_cursorIndexOfIsCheck) != 0;
              _item.setCheck(_tmpIsCheck);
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
  public Completable insert(final Discount... item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiscount.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Discount... item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDiscount.handleMultiple(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clean() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
        int _argIndex = 1;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClean.release(_stmt);
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
