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

import com.rensalia.wayouji.bean.Member;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `member` table (community members); the columns are the entity's fields (serverId, userId, createTime).
 * Written by hand after Room's generated DAOs (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDao_Impl implements MemberDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Member> __insertionAdapterOfMember;
  private final EntityDeletionOrUpdateAdapter<Member> __updateAdapterOfMember;
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMember = new EntityInsertionAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `member` (`id`,`createTime`,`delFlag`,`remarks`,`serverId`,`nickname`,`type`,`uId`,`userUnionId`,`userId`,`userNickname`,`userHeadImgUrl`,`username`,`mobile`,`headImgUrl`,`password`,`wxOpenid`,`unionId`,`gender`,`rules`,`roles`,`titles`,`servers`,`online`,`info`,`inviteCode`,`inviteUserId`,`isSelect`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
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
        if (value.getRemarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemarks());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServerId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickname());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getType());
        }
        stmt.bindLong(8, value.getUId());
        if (value.getUserUnionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserUnionId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getUserNickname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserNickname());
        }
        if (value.getUserHeadImgUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserHeadImgUrl());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUsername());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMobile());
        }
        if (value.getHeadImgUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHeadImgUrl());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPassword());
        }
        if (value.getWxOpenid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWxOpenid());
        }
        if (value.getUnionId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnionId());
        }
        if (value.getGender() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getGender());
        }
        if (value.getRules() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRules());
        }
        if (value.getRoles() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRoles());
        }
        if (value.getTitles() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTitles());
        }
        if (value.getServers() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getServers());
        }
        if (value.getOnline() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getOnline());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getInfo());
        }
        if (value.getInviteCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInviteCode());
        }
        if (value.getInviteUserId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getInviteUserId());
        }
        final int _tmp28 = value.isSelect() ? 1 : 0;
        stmt.bindLong(28, _tmp28);
      }
    };
    this.__updateAdapterOfMember = new EntityDeletionOrUpdateAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `member` SET `id` = ?,`createTime` = ?,`delFlag` = ?,`remarks` = ?,`serverId` = ?,`nickname` = ?,`type` = ?,`uId` = ?,`userUnionId` = ?,`userId` = ?,`userNickname` = ?,`userHeadImgUrl` = ?,`username` = ?,`mobile` = ?,`headImgUrl` = ?,`password` = ?,`wxOpenid` = ?,`unionId` = ?,`gender` = ?,`rules` = ?,`roles` = ?,`titles` = ?,`servers` = ?,`online` = ?,`info` = ?,`inviteCode` = ?,`inviteUserId` = ?,`isSelect` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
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
        if (value.getRemarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemarks());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServerId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickname());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getType());
        }
        stmt.bindLong(8, value.getUId());
        if (value.getUserUnionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserUnionId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getUserNickname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserNickname());
        }
        if (value.getUserHeadImgUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserHeadImgUrl());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUsername());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMobile());
        }
        if (value.getHeadImgUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHeadImgUrl());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPassword());
        }
        if (value.getWxOpenid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWxOpenid());
        }
        if (value.getUnionId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnionId());
        }
        if (value.getGender() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getGender());
        }
        if (value.getRules() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRules());
        }
        if (value.getRoles() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRoles());
        }
        if (value.getTitles() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTitles());
        }
        if (value.getServers() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getServers());
        }
        if (value.getOnline() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getOnline());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getInfo());
        }
        if (value.getInviteCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInviteCode());
        }
        if (value.getInviteUserId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getInviteUserId());
        }
        final int _tmp28 = value.isSelect() ? 1 : 0;
        stmt.bindLong(28, _tmp28);
        stmt.bindLong(29, value.getUId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from member";
        return _query;
      }
    };
  }

  @Override
  public Observable<List<Member>> getList() {
    final String _sql = "select * from member group by id order by createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"member"}, new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndex(_cursor, "delFlag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(_cursor, "remarks");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndex(_cursor, "uId");
          final int _cursorIndexOfUserUnionId = CursorUtil.getColumnIndex(_cursor, "userUnionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfUserNickname = CursorUtil.getColumnIndex(_cursor, "userNickname");
          final int _cursorIndexOfUserHeadImgUrl = CursorUtil.getColumnIndex(_cursor, "userHeadImgUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(_cursor, "mobile");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndex(_cursor, "headImgUrl");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
          final int _cursorIndexOfWxOpenid = CursorUtil.getColumnIndex(_cursor, "wxOpenid");
          final int _cursorIndexOfUnionId = CursorUtil.getColumnIndex(_cursor, "unionId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
          final int _cursorIndexOfRules = CursorUtil.getColumnIndex(_cursor, "rules");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(_cursor, "roles");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndex(_cursor, "titles");
          final int _cursorIndexOfServers = CursorUtil.getColumnIndex(_cursor, "servers");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(_cursor, "online");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndex(_cursor, "info");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndex(_cursor, "inviteCode");
          final int _cursorIndexOfInviteUserId = CursorUtil.getColumnIndex(_cursor, "inviteUserId");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndex(_cursor, "isSelect");
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Member _item = new Member();
            if (_cursorIndexOfId != -1) {
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
            }
            if (_cursorIndexOfCreateTime != -1) {
              final String _tmpCreateTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime);
              _item.setCreateTime(_tmpCreateTime);
            }
            if (_cursorIndexOfDelFlag != -1) {
              final Integer _tmpDelFlag = _cursor.isNull(_cursorIndexOfDelFlag) ? null : _cursor.getInt(_cursorIndexOfDelFlag);
              _item.setDelFlag(_tmpDelFlag);
            }
            if (_cursorIndexOfRemarks != -1) {
              final String _tmpRemarks = _cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks);
              _item.setRemarks(_tmpRemarks);
            }
            if (_cursorIndexOfServerId != -1) {
              final String _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getString(_cursorIndexOfServerId);
              _item.setServerId(_tmpServerId);
            }
            if (_cursorIndexOfNickname != -1) {
              final String _tmpNickname = _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname);
              _item.setNickname(_tmpNickname);
            }
            if (_cursorIndexOfType != -1) {
              final Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
            }
            if (_cursorIndexOfUId != -1) {
              final int _tmpUId = _cursor.getInt(_cursorIndexOfUId);
              _item.setUId(_tmpUId);
            }
            if (_cursorIndexOfUserUnionId != -1) {
              final String _tmpUserUnionId = _cursor.isNull(_cursorIndexOfUserUnionId) ? null : _cursor.getString(_cursorIndexOfUserUnionId);
              _item.setUserUnionId(_tmpUserUnionId);
            }
            if (_cursorIndexOfUserId != -1) {
              final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
            }
            if (_cursorIndexOfUserNickname != -1) {
              final String _tmpUserNickname = _cursor.isNull(_cursorIndexOfUserNickname) ? null : _cursor.getString(_cursorIndexOfUserNickname);
              _item.setUserNickname(_tmpUserNickname);
            }
            if (_cursorIndexOfUserHeadImgUrl != -1) {
              final String _tmpUserHeadImgUrl = _cursor.isNull(_cursorIndexOfUserHeadImgUrl) ? null : _cursor.getString(_cursorIndexOfUserHeadImgUrl);
              _item.setUserHeadImgUrl(_tmpUserHeadImgUrl);
            }
            if (_cursorIndexOfUsername != -1) {
              final String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
              _item.setUsername(_tmpUsername);
            }
            if (_cursorIndexOfMobile != -1) {
              final String _tmpMobile = _cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile);
              _item.setMobile(_tmpMobile);
            }
            if (_cursorIndexOfHeadImgUrl != -1) {
              final String _tmpHeadImgUrl = _cursor.isNull(_cursorIndexOfHeadImgUrl) ? null : _cursor.getString(_cursorIndexOfHeadImgUrl);
              _item.setHeadImgUrl(_tmpHeadImgUrl);
            }
            if (_cursorIndexOfPassword != -1) {
              final String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
              _item.setPassword(_tmpPassword);
            }
            if (_cursorIndexOfWxOpenid != -1) {
              final String _tmpWxOpenid = _cursor.isNull(_cursorIndexOfWxOpenid) ? null : _cursor.getString(_cursorIndexOfWxOpenid);
              _item.setWxOpenid(_tmpWxOpenid);
            }
            if (_cursorIndexOfUnionId != -1) {
              final String _tmpUnionId = _cursor.isNull(_cursorIndexOfUnionId) ? null : _cursor.getString(_cursorIndexOfUnionId);
              _item.setUnionId(_tmpUnionId);
            }
            if (_cursorIndexOfGender != -1) {
              final Integer _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getInt(_cursorIndexOfGender);
              _item.setGender(_tmpGender);
            }
            if (_cursorIndexOfRules != -1) {
              final String _tmpRules = _cursor.isNull(_cursorIndexOfRules) ? null : _cursor.getString(_cursorIndexOfRules);
              _item.setRules(_tmpRules);
            }
            if (_cursorIndexOfRoles != -1) {
              final String _tmpRoles = _cursor.isNull(_cursorIndexOfRoles) ? null : _cursor.getString(_cursorIndexOfRoles);
              _item.setRoles(_tmpRoles);
            }
            if (_cursorIndexOfTitles != -1) {
              final String _tmpTitles = _cursor.isNull(_cursorIndexOfTitles) ? null : _cursor.getString(_cursorIndexOfTitles);
              _item.setTitles(_tmpTitles);
            }
            if (_cursorIndexOfServers != -1) {
              final String _tmpServers = _cursor.isNull(_cursorIndexOfServers) ? null : _cursor.getString(_cursorIndexOfServers);
              _item.setServers(_tmpServers);
            }
            if (_cursorIndexOfOnline != -1) {
              final Integer _tmpOnline = _cursor.isNull(_cursorIndexOfOnline) ? null : _cursor.getInt(_cursorIndexOfOnline);
              _item.setOnline(_tmpOnline);
            }
            if (_cursorIndexOfInfo != -1) {
              final String _tmpInfo = _cursor.isNull(_cursorIndexOfInfo) ? null : _cursor.getString(_cursorIndexOfInfo);
              _item.setInfo(_tmpInfo);
            }
            if (_cursorIndexOfInviteCode != -1) {
              final String _tmpInviteCode = _cursor.isNull(_cursorIndexOfInviteCode) ? null : _cursor.getString(_cursorIndexOfInviteCode);
              _item.setInviteCode(_tmpInviteCode);
            }
            if (_cursorIndexOfInviteUserId != -1) {
              final String _tmpInviteUserId = _cursor.isNull(_cursorIndexOfInviteUserId) ? null : _cursor.getString(_cursorIndexOfInviteUserId);
              _item.setInviteUserId(_tmpInviteUserId);
            }
            if (_cursorIndexOfIsSelect != -1) {
              final boolean _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect) != 0;
              _item.setSelect(_tmpIsSelect);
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
  public Observable<List<Member>> getList(final String serverId) {
    final String _sql = "select * from member where serverId = ? group by id order by createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    _argIndex++;
    return RxRoom.createObservable(__db, false, new String[]{"member"}, new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndex(_cursor, "delFlag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(_cursor, "remarks");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndex(_cursor, "uId");
          final int _cursorIndexOfUserUnionId = CursorUtil.getColumnIndex(_cursor, "userUnionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfUserNickname = CursorUtil.getColumnIndex(_cursor, "userNickname");
          final int _cursorIndexOfUserHeadImgUrl = CursorUtil.getColumnIndex(_cursor, "userHeadImgUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(_cursor, "mobile");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndex(_cursor, "headImgUrl");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
          final int _cursorIndexOfWxOpenid = CursorUtil.getColumnIndex(_cursor, "wxOpenid");
          final int _cursorIndexOfUnionId = CursorUtil.getColumnIndex(_cursor, "unionId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
          final int _cursorIndexOfRules = CursorUtil.getColumnIndex(_cursor, "rules");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(_cursor, "roles");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndex(_cursor, "titles");
          final int _cursorIndexOfServers = CursorUtil.getColumnIndex(_cursor, "servers");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(_cursor, "online");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndex(_cursor, "info");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndex(_cursor, "inviteCode");
          final int _cursorIndexOfInviteUserId = CursorUtil.getColumnIndex(_cursor, "inviteUserId");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndex(_cursor, "isSelect");
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Member _item = new Member();
            if (_cursorIndexOfId != -1) {
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
            }
            if (_cursorIndexOfCreateTime != -1) {
              final String _tmpCreateTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime);
              _item.setCreateTime(_tmpCreateTime);
            }
            if (_cursorIndexOfDelFlag != -1) {
              final Integer _tmpDelFlag = _cursor.isNull(_cursorIndexOfDelFlag) ? null : _cursor.getInt(_cursorIndexOfDelFlag);
              _item.setDelFlag(_tmpDelFlag);
            }
            if (_cursorIndexOfRemarks != -1) {
              final String _tmpRemarks = _cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks);
              _item.setRemarks(_tmpRemarks);
            }
            if (_cursorIndexOfServerId != -1) {
              final String _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getString(_cursorIndexOfServerId);
              _item.setServerId(_tmpServerId);
            }
            if (_cursorIndexOfNickname != -1) {
              final String _tmpNickname = _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname);
              _item.setNickname(_tmpNickname);
            }
            if (_cursorIndexOfType != -1) {
              final Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
            }
            if (_cursorIndexOfUId != -1) {
              final int _tmpUId = _cursor.getInt(_cursorIndexOfUId);
              _item.setUId(_tmpUId);
            }
            if (_cursorIndexOfUserUnionId != -1) {
              final String _tmpUserUnionId = _cursor.isNull(_cursorIndexOfUserUnionId) ? null : _cursor.getString(_cursorIndexOfUserUnionId);
              _item.setUserUnionId(_tmpUserUnionId);
            }
            if (_cursorIndexOfUserId != -1) {
              final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
            }
            if (_cursorIndexOfUserNickname != -1) {
              final String _tmpUserNickname = _cursor.isNull(_cursorIndexOfUserNickname) ? null : _cursor.getString(_cursorIndexOfUserNickname);
              _item.setUserNickname(_tmpUserNickname);
            }
            if (_cursorIndexOfUserHeadImgUrl != -1) {
              final String _tmpUserHeadImgUrl = _cursor.isNull(_cursorIndexOfUserHeadImgUrl) ? null : _cursor.getString(_cursorIndexOfUserHeadImgUrl);
              _item.setUserHeadImgUrl(_tmpUserHeadImgUrl);
            }
            if (_cursorIndexOfUsername != -1) {
              final String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
              _item.setUsername(_tmpUsername);
            }
            if (_cursorIndexOfMobile != -1) {
              final String _tmpMobile = _cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile);
              _item.setMobile(_tmpMobile);
            }
            if (_cursorIndexOfHeadImgUrl != -1) {
              final String _tmpHeadImgUrl = _cursor.isNull(_cursorIndexOfHeadImgUrl) ? null : _cursor.getString(_cursorIndexOfHeadImgUrl);
              _item.setHeadImgUrl(_tmpHeadImgUrl);
            }
            if (_cursorIndexOfPassword != -1) {
              final String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
              _item.setPassword(_tmpPassword);
            }
            if (_cursorIndexOfWxOpenid != -1) {
              final String _tmpWxOpenid = _cursor.isNull(_cursorIndexOfWxOpenid) ? null : _cursor.getString(_cursorIndexOfWxOpenid);
              _item.setWxOpenid(_tmpWxOpenid);
            }
            if (_cursorIndexOfUnionId != -1) {
              final String _tmpUnionId = _cursor.isNull(_cursorIndexOfUnionId) ? null : _cursor.getString(_cursorIndexOfUnionId);
              _item.setUnionId(_tmpUnionId);
            }
            if (_cursorIndexOfGender != -1) {
              final Integer _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getInt(_cursorIndexOfGender);
              _item.setGender(_tmpGender);
            }
            if (_cursorIndexOfRules != -1) {
              final String _tmpRules = _cursor.isNull(_cursorIndexOfRules) ? null : _cursor.getString(_cursorIndexOfRules);
              _item.setRules(_tmpRules);
            }
            if (_cursorIndexOfRoles != -1) {
              final String _tmpRoles = _cursor.isNull(_cursorIndexOfRoles) ? null : _cursor.getString(_cursorIndexOfRoles);
              _item.setRoles(_tmpRoles);
            }
            if (_cursorIndexOfTitles != -1) {
              final String _tmpTitles = _cursor.isNull(_cursorIndexOfTitles) ? null : _cursor.getString(_cursorIndexOfTitles);
              _item.setTitles(_tmpTitles);
            }
            if (_cursorIndexOfServers != -1) {
              final String _tmpServers = _cursor.isNull(_cursorIndexOfServers) ? null : _cursor.getString(_cursorIndexOfServers);
              _item.setServers(_tmpServers);
            }
            if (_cursorIndexOfOnline != -1) {
              final Integer _tmpOnline = _cursor.isNull(_cursorIndexOfOnline) ? null : _cursor.getInt(_cursorIndexOfOnline);
              _item.setOnline(_tmpOnline);
            }
            if (_cursorIndexOfInfo != -1) {
              final String _tmpInfo = _cursor.isNull(_cursorIndexOfInfo) ? null : _cursor.getString(_cursorIndexOfInfo);
              _item.setInfo(_tmpInfo);
            }
            if (_cursorIndexOfInviteCode != -1) {
              final String _tmpInviteCode = _cursor.isNull(_cursorIndexOfInviteCode) ? null : _cursor.getString(_cursorIndexOfInviteCode);
              _item.setInviteCode(_tmpInviteCode);
            }
            if (_cursorIndexOfInviteUserId != -1) {
              final String _tmpInviteUserId = _cursor.isNull(_cursorIndexOfInviteUserId) ? null : _cursor.getString(_cursorIndexOfInviteUserId);
              _item.setInviteUserId(_tmpInviteUserId);
            }
            if (_cursorIndexOfIsSelect != -1) {
              final boolean _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect) != 0;
              _item.setSelect(_tmpIsSelect);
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
  public Observable<List<Member>> getMember(final String serverId, final String userId) {
    final String _sql = "select * from member where serverId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    return RxRoom.createObservable(__db, false, new String[]{"member"}, new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndex(_cursor, "delFlag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(_cursor, "remarks");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndex(_cursor, "uId");
          final int _cursorIndexOfUserUnionId = CursorUtil.getColumnIndex(_cursor, "userUnionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfUserNickname = CursorUtil.getColumnIndex(_cursor, "userNickname");
          final int _cursorIndexOfUserHeadImgUrl = CursorUtil.getColumnIndex(_cursor, "userHeadImgUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(_cursor, "mobile");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndex(_cursor, "headImgUrl");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
          final int _cursorIndexOfWxOpenid = CursorUtil.getColumnIndex(_cursor, "wxOpenid");
          final int _cursorIndexOfUnionId = CursorUtil.getColumnIndex(_cursor, "unionId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
          final int _cursorIndexOfRules = CursorUtil.getColumnIndex(_cursor, "rules");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(_cursor, "roles");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndex(_cursor, "titles");
          final int _cursorIndexOfServers = CursorUtil.getColumnIndex(_cursor, "servers");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(_cursor, "online");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndex(_cursor, "info");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndex(_cursor, "inviteCode");
          final int _cursorIndexOfInviteUserId = CursorUtil.getColumnIndex(_cursor, "inviteUserId");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndex(_cursor, "isSelect");
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Member _item = new Member();
            if (_cursorIndexOfId != -1) {
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
            }
            if (_cursorIndexOfCreateTime != -1) {
              final String _tmpCreateTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime);
              _item.setCreateTime(_tmpCreateTime);
            }
            if (_cursorIndexOfDelFlag != -1) {
              final Integer _tmpDelFlag = _cursor.isNull(_cursorIndexOfDelFlag) ? null : _cursor.getInt(_cursorIndexOfDelFlag);
              _item.setDelFlag(_tmpDelFlag);
            }
            if (_cursorIndexOfRemarks != -1) {
              final String _tmpRemarks = _cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks);
              _item.setRemarks(_tmpRemarks);
            }
            if (_cursorIndexOfServerId != -1) {
              final String _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getString(_cursorIndexOfServerId);
              _item.setServerId(_tmpServerId);
            }
            if (_cursorIndexOfNickname != -1) {
              final String _tmpNickname = _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname);
              _item.setNickname(_tmpNickname);
            }
            if (_cursorIndexOfType != -1) {
              final Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
            }
            if (_cursorIndexOfUId != -1) {
              final int _tmpUId = _cursor.getInt(_cursorIndexOfUId);
              _item.setUId(_tmpUId);
            }
            if (_cursorIndexOfUserUnionId != -1) {
              final String _tmpUserUnionId = _cursor.isNull(_cursorIndexOfUserUnionId) ? null : _cursor.getString(_cursorIndexOfUserUnionId);
              _item.setUserUnionId(_tmpUserUnionId);
            }
            if (_cursorIndexOfUserId != -1) {
              final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
            }
            if (_cursorIndexOfUserNickname != -1) {
              final String _tmpUserNickname = _cursor.isNull(_cursorIndexOfUserNickname) ? null : _cursor.getString(_cursorIndexOfUserNickname);
              _item.setUserNickname(_tmpUserNickname);
            }
            if (_cursorIndexOfUserHeadImgUrl != -1) {
              final String _tmpUserHeadImgUrl = _cursor.isNull(_cursorIndexOfUserHeadImgUrl) ? null : _cursor.getString(_cursorIndexOfUserHeadImgUrl);
              _item.setUserHeadImgUrl(_tmpUserHeadImgUrl);
            }
            if (_cursorIndexOfUsername != -1) {
              final String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
              _item.setUsername(_tmpUsername);
            }
            if (_cursorIndexOfMobile != -1) {
              final String _tmpMobile = _cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile);
              _item.setMobile(_tmpMobile);
            }
            if (_cursorIndexOfHeadImgUrl != -1) {
              final String _tmpHeadImgUrl = _cursor.isNull(_cursorIndexOfHeadImgUrl) ? null : _cursor.getString(_cursorIndexOfHeadImgUrl);
              _item.setHeadImgUrl(_tmpHeadImgUrl);
            }
            if (_cursorIndexOfPassword != -1) {
              final String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
              _item.setPassword(_tmpPassword);
            }
            if (_cursorIndexOfWxOpenid != -1) {
              final String _tmpWxOpenid = _cursor.isNull(_cursorIndexOfWxOpenid) ? null : _cursor.getString(_cursorIndexOfWxOpenid);
              _item.setWxOpenid(_tmpWxOpenid);
            }
            if (_cursorIndexOfUnionId != -1) {
              final String _tmpUnionId = _cursor.isNull(_cursorIndexOfUnionId) ? null : _cursor.getString(_cursorIndexOfUnionId);
              _item.setUnionId(_tmpUnionId);
            }
            if (_cursorIndexOfGender != -1) {
              final Integer _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getInt(_cursorIndexOfGender);
              _item.setGender(_tmpGender);
            }
            if (_cursorIndexOfRules != -1) {
              final String _tmpRules = _cursor.isNull(_cursorIndexOfRules) ? null : _cursor.getString(_cursorIndexOfRules);
              _item.setRules(_tmpRules);
            }
            if (_cursorIndexOfRoles != -1) {
              final String _tmpRoles = _cursor.isNull(_cursorIndexOfRoles) ? null : _cursor.getString(_cursorIndexOfRoles);
              _item.setRoles(_tmpRoles);
            }
            if (_cursorIndexOfTitles != -1) {
              final String _tmpTitles = _cursor.isNull(_cursorIndexOfTitles) ? null : _cursor.getString(_cursorIndexOfTitles);
              _item.setTitles(_tmpTitles);
            }
            if (_cursorIndexOfServers != -1) {
              final String _tmpServers = _cursor.isNull(_cursorIndexOfServers) ? null : _cursor.getString(_cursorIndexOfServers);
              _item.setServers(_tmpServers);
            }
            if (_cursorIndexOfOnline != -1) {
              final Integer _tmpOnline = _cursor.isNull(_cursorIndexOfOnline) ? null : _cursor.getInt(_cursorIndexOfOnline);
              _item.setOnline(_tmpOnline);
            }
            if (_cursorIndexOfInfo != -1) {
              final String _tmpInfo = _cursor.isNull(_cursorIndexOfInfo) ? null : _cursor.getString(_cursorIndexOfInfo);
              _item.setInfo(_tmpInfo);
            }
            if (_cursorIndexOfInviteCode != -1) {
              final String _tmpInviteCode = _cursor.isNull(_cursorIndexOfInviteCode) ? null : _cursor.getString(_cursorIndexOfInviteCode);
              _item.setInviteCode(_tmpInviteCode);
            }
            if (_cursorIndexOfInviteUserId != -1) {
              final String _tmpInviteUserId = _cursor.isNull(_cursorIndexOfInviteUserId) ? null : _cursor.getString(_cursorIndexOfInviteUserId);
              _item.setInviteUserId(_tmpInviteUserId);
            }
            if (_cursorIndexOfIsSelect != -1) {
              final boolean _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect) != 0;
              _item.setSelect(_tmpIsSelect);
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
  public Observable<Member> getMember(final String id) {
    final String _sql = "select * from member where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return RxRoom.createObservable(__db, false, new String[]{"member"}, new Callable<Member>() {
      @Override
      public Member call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
          final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndex(_cursor, "delFlag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(_cursor, "remarks");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndex(_cursor, "uId");
          final int _cursorIndexOfUserUnionId = CursorUtil.getColumnIndex(_cursor, "userUnionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfUserNickname = CursorUtil.getColumnIndex(_cursor, "userNickname");
          final int _cursorIndexOfUserHeadImgUrl = CursorUtil.getColumnIndex(_cursor, "userHeadImgUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(_cursor, "mobile");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndex(_cursor, "headImgUrl");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
          final int _cursorIndexOfWxOpenid = CursorUtil.getColumnIndex(_cursor, "wxOpenid");
          final int _cursorIndexOfUnionId = CursorUtil.getColumnIndex(_cursor, "unionId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
          final int _cursorIndexOfRules = CursorUtil.getColumnIndex(_cursor, "rules");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(_cursor, "roles");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndex(_cursor, "titles");
          final int _cursorIndexOfServers = CursorUtil.getColumnIndex(_cursor, "servers");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(_cursor, "online");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndex(_cursor, "info");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndex(_cursor, "inviteCode");
          final int _cursorIndexOfInviteUserId = CursorUtil.getColumnIndex(_cursor, "inviteUserId");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndex(_cursor, "isSelect");
          Member _result = null;
          if (_cursor.moveToFirst()) {
            final Member _item = new Member();
            if (_cursorIndexOfId != -1) {
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
            }
            if (_cursorIndexOfCreateTime != -1) {
              final String _tmpCreateTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime);
              _item.setCreateTime(_tmpCreateTime);
            }
            if (_cursorIndexOfDelFlag != -1) {
              final Integer _tmpDelFlag = _cursor.isNull(_cursorIndexOfDelFlag) ? null : _cursor.getInt(_cursorIndexOfDelFlag);
              _item.setDelFlag(_tmpDelFlag);
            }
            if (_cursorIndexOfRemarks != -1) {
              final String _tmpRemarks = _cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks);
              _item.setRemarks(_tmpRemarks);
            }
            if (_cursorIndexOfServerId != -1) {
              final String _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getString(_cursorIndexOfServerId);
              _item.setServerId(_tmpServerId);
            }
            if (_cursorIndexOfNickname != -1) {
              final String _tmpNickname = _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname);
              _item.setNickname(_tmpNickname);
            }
            if (_cursorIndexOfType != -1) {
              final Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
            }
            if (_cursorIndexOfUId != -1) {
              final int _tmpUId = _cursor.getInt(_cursorIndexOfUId);
              _item.setUId(_tmpUId);
            }
            if (_cursorIndexOfUserUnionId != -1) {
              final String _tmpUserUnionId = _cursor.isNull(_cursorIndexOfUserUnionId) ? null : _cursor.getString(_cursorIndexOfUserUnionId);
              _item.setUserUnionId(_tmpUserUnionId);
            }
            if (_cursorIndexOfUserId != -1) {
              final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
            }
            if (_cursorIndexOfUserNickname != -1) {
              final String _tmpUserNickname = _cursor.isNull(_cursorIndexOfUserNickname) ? null : _cursor.getString(_cursorIndexOfUserNickname);
              _item.setUserNickname(_tmpUserNickname);
            }
            if (_cursorIndexOfUserHeadImgUrl != -1) {
              final String _tmpUserHeadImgUrl = _cursor.isNull(_cursorIndexOfUserHeadImgUrl) ? null : _cursor.getString(_cursorIndexOfUserHeadImgUrl);
              _item.setUserHeadImgUrl(_tmpUserHeadImgUrl);
            }
            if (_cursorIndexOfUsername != -1) {
              final String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
              _item.setUsername(_tmpUsername);
            }
            if (_cursorIndexOfMobile != -1) {
              final String _tmpMobile = _cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile);
              _item.setMobile(_tmpMobile);
            }
            if (_cursorIndexOfHeadImgUrl != -1) {
              final String _tmpHeadImgUrl = _cursor.isNull(_cursorIndexOfHeadImgUrl) ? null : _cursor.getString(_cursorIndexOfHeadImgUrl);
              _item.setHeadImgUrl(_tmpHeadImgUrl);
            }
            if (_cursorIndexOfPassword != -1) {
              final String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
              _item.setPassword(_tmpPassword);
            }
            if (_cursorIndexOfWxOpenid != -1) {
              final String _tmpWxOpenid = _cursor.isNull(_cursorIndexOfWxOpenid) ? null : _cursor.getString(_cursorIndexOfWxOpenid);
              _item.setWxOpenid(_tmpWxOpenid);
            }
            if (_cursorIndexOfUnionId != -1) {
              final String _tmpUnionId = _cursor.isNull(_cursorIndexOfUnionId) ? null : _cursor.getString(_cursorIndexOfUnionId);
              _item.setUnionId(_tmpUnionId);
            }
            if (_cursorIndexOfGender != -1) {
              final Integer _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getInt(_cursorIndexOfGender);
              _item.setGender(_tmpGender);
            }
            if (_cursorIndexOfRules != -1) {
              final String _tmpRules = _cursor.isNull(_cursorIndexOfRules) ? null : _cursor.getString(_cursorIndexOfRules);
              _item.setRules(_tmpRules);
            }
            if (_cursorIndexOfRoles != -1) {
              final String _tmpRoles = _cursor.isNull(_cursorIndexOfRoles) ? null : _cursor.getString(_cursorIndexOfRoles);
              _item.setRoles(_tmpRoles);
            }
            if (_cursorIndexOfTitles != -1) {
              final String _tmpTitles = _cursor.isNull(_cursorIndexOfTitles) ? null : _cursor.getString(_cursorIndexOfTitles);
              _item.setTitles(_tmpTitles);
            }
            if (_cursorIndexOfServers != -1) {
              final String _tmpServers = _cursor.isNull(_cursorIndexOfServers) ? null : _cursor.getString(_cursorIndexOfServers);
              _item.setServers(_tmpServers);
            }
            if (_cursorIndexOfOnline != -1) {
              final Integer _tmpOnline = _cursor.isNull(_cursorIndexOfOnline) ? null : _cursor.getInt(_cursorIndexOfOnline);
              _item.setOnline(_tmpOnline);
            }
            if (_cursorIndexOfInfo != -1) {
              final String _tmpInfo = _cursor.isNull(_cursorIndexOfInfo) ? null : _cursor.getString(_cursorIndexOfInfo);
              _item.setInfo(_tmpInfo);
            }
            if (_cursorIndexOfInviteCode != -1) {
              final String _tmpInviteCode = _cursor.isNull(_cursorIndexOfInviteCode) ? null : _cursor.getString(_cursorIndexOfInviteCode);
              _item.setInviteCode(_tmpInviteCode);
            }
            if (_cursorIndexOfInviteUserId != -1) {
              final String _tmpInviteUserId = _cursor.isNull(_cursorIndexOfInviteUserId) ? null : _cursor.getString(_cursorIndexOfInviteUserId);
              _item.setInviteUserId(_tmpInviteUserId);
            }
            if (_cursorIndexOfIsSelect != -1) {
              final boolean _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect) != 0;
              _item.setSelect(_tmpIsSelect);
            }
            _result = _item;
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
  public Completable insert(final Member item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMember.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable upData(final Member item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMember.handle(item);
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
