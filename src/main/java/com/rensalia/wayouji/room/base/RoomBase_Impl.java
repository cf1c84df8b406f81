package com.rensalia.wayouji.room.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.rensalia.wayouji.room.dao.AddressDao;
import com.rensalia.wayouji.room.dao.AddressDao_Impl;
import com.rensalia.wayouji.room.dao.CollectDao;
import com.rensalia.wayouji.room.dao.CollectDao_Impl;
import com.rensalia.wayouji.room.dao.DiscountDao;
import com.rensalia.wayouji.room.dao.DiscountDao_Impl;
import com.rensalia.wayouji.room.dao.GameDao;
import com.rensalia.wayouji.room.dao.GameDao_Impl;
import com.rensalia.wayouji.room.dao.HistoryDao;
import com.rensalia.wayouji.room.dao.HistoryDao_Impl;
import com.rensalia.wayouji.room.dao.MemberDao;
import com.rensalia.wayouji.room.dao.MemberDao_Impl;
import com.rensalia.wayouji.room.dao.RoleDao;
import com.rensalia.wayouji.room.dao.RoleDao_Impl;
import com.rensalia.wayouji.room.dao.SearchFriendsDao;
import com.rensalia.wayouji.room.dao.SearchFriendsDao_Impl;
import com.rensalia.wayouji.room.dao.ServoDao;
import com.rensalia.wayouji.room.dao.ServoDao_Impl;
import com.rensalia.wayouji.room.dao.ServoDetailDao;
import com.rensalia.wayouji.room.dao.ServoDetailDao_Impl;
import com.rensalia.wayouji.room.dao.ServoUserDao;
import com.rensalia.wayouji.room.dao.ServoUserDao_Impl;
import com.rensalia.wayouji.room.dao.SuperChannelDao;
import com.rensalia.wayouji.room.dao.SuperChannelDao_Impl;
import com.rensalia.wayouji.room.dao.UserDao;
import com.rensalia.wayouji.room.dao.UserDao_Impl;
import com.rensalia.wayouji.room.dao.UserInfoDao;
import com.rensalia.wayouji.room.dao.UserInfoDao_Impl;
import com.rensalia.wayouji.ui.create.read.db.BookDao;
import com.rensalia.wayouji.ui.create.read.db.BookDao_Impl;
import com.rensalia.wayouji.ui.create.read.db.ChapterDao;
import com.rensalia.wayouji.ui.create.read.db.ChapterDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's Room database (version 4; DbManager holds the migrations from 1 to 4). Written by hand
 * after Room's generated code, since no annotation processor runs in this build: each table has
 * the columns of its entity's fields, as the DAOs' insert statements list them, with the auto id
 * uId as primary key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomBase_Impl extends RoomBase {
  private volatile UserDao _userDao;
  private volatile UserInfoDao _userInfoDao;
  private volatile AddressDao _addressDao;
  private volatile CollectDao _collectDao;
  private volatile HistoryDao _historyDao;
  private volatile SearchFriendsDao _searchFriendsDao;
  private volatile SuperChannelDao _superChannelDao;
  private volatile DiscountDao _discountDao;
  private volatile ServoDao _servoDao;
  private volatile MemberDao _memberDao;
  private volatile ServoUserDao _servoUserDao;
  private volatile ServoDetailDao _servoDetailDao;
  private volatile GameDao _gameDao;
  private volatile BookDao _bookDao;
  private volatile ChapterDao _chapterDao;
  private volatile RoleDao _roleDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `game` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `createTime` TEXT, `updateTime` TEXT, `delFlag` INTEGER, `remarks` TEXT, `name` TEXT, `nameSpell` TEXT, `type` INTEGER, `hot` INTEGER, `identify` TEXT, `sort` INTEGER, `targetId` TEXT, `typePid` INTEGER, `typeId` INTEGER, `pid` TEXT, `depth` INTEGER, `isCheck` INTEGER NOT NULL, `sortKey` TEXT, `selectedItem` INTEGER NOT NULL, `solidColor` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `role` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `createTime` TEXT, `updateTime` TEXT, `delFlag` INTEGER, `remarks` TEXT, `serverId` TEXT, `name` TEXT, `builtIn` INTEGER, `level` INTEGER, `color` TEXT, `channels` TEXT, `rules` TEXT, `memberCount` INTEGER, `sort` INTEGER, `createBy` TEXT, `isSelect` INTEGER NOT NULL, `isClickable` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchfriends` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `userId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `servo` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `suid` TEXT, `createTime` TEXT, `updateTime` TEXT, `delFlag` INTEGER, `remarks` TEXT, `userId` TEXT, `qunId` TEXT, `blacklist` TEXT, `name` TEXT, `nameUpper` TEXT, `type` INTEGER, `flags` INTEGER, `grow` INTEGER, `level` INTEGER, `levelTime` TEXT, `channelGroups` TEXT, `iconUrl` TEXT, `posterUrl` TEXT, `intro` TEXT, `memberCount` INTEGER, `flagOfficial` INTEGER, `owned` INTEGER, `plazaName` TEXT, `shopName` TEXT, `shopVipMaxNum` INTEGER, `shopMaxNum` INTEGER, `shopItemMaxNum` INTEGER, `shopMinDistRatio` REAL, `distRatio` REAL, `totalPromotionRevenue` REAL, `titles` TEXT, `delTime` TEXT, `select` INTEGER NOT NULL, `gameId` TEXT, `ewuDailyMaxPost` INTEGER, `searchable` INTEGER, `accessMode` INTEGER, `isShowDot` INTEGER NOT NULL, `showSubjectMode` INTEGER NOT NULL, `pcode` TEXT, `liveMemberPublish` INTEGER NOT NULL, `liveSubjectMode` INTEGER NOT NULL, `point` INTEGER NOT NULL, `show` INTEGER NOT NULL, `gameName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `servoUser` (`uId` INTEGER NOT NULL, `id` TEXT, `createTime` TEXT, `updateTime` TEXT, `delFlag` INTEGER, `remarks` TEXT, `serverId` TEXT, `userId` TEXT, `type` INTEGER, `inviteCode` TEXT, `inviteUserId` TEXT, `nickname` TEXT, `roles` TEXT, `rules` TEXT, `userUnionId` TEXT, `userNickname` TEXT, `userHeadImgUrl` TEXT, `owner` INTEGER, PRIMARY KEY(`uId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `superChannel` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `createTime` TEXT, `updateTime` TEXT, `delFlag` INTEGER, `remarks` TEXT, `serverId` TEXT, `userId` TEXT, `name` TEXT, `type` INTEGER, `imGroupId` TEXT, `groupName` TEXT, `intro` TEXT, `mediaId` TEXT, `mediaUrl` TEXT, `visibleAll` INTEGER, `visibleRoles` TEXT, `visibleUsers` TEXT, `avControlInOrder` INTEGER, `avControlRoles` TEXT, `avControlUsers` TEXT, `avMemberLimit` INTEGER, `ruleRoles` TEXT, `ruleUsers` TEXT, `sort` INTEGER, `visible` INTEGER, `hallName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uId` INTEGER NOT NULL, `realName` TEXT, `idChecked` INTEGER, `unionId` TEXT, `gender` INTEGER, `headImgUrl` TEXT, `nickname` TEXT, `id` TEXT, `idCheckTime` TEXT, `idNumber` TEXT, `coin` INTEGER, `dou` INTEGER, `rmbA` REAL, `rmbB` REAL, `moment` TEXT, `password` TEXT, `titles` TEXT, `isFriends` INTEGER NOT NULL, `isApplied` INTEGER NOT NULL, `isOneself` INTEGER NOT NULL, `teenMode` INTEGER, `teenModePassword` TEXT, `powerPackNum` INTEGER, `cloudRecPoint` INTEGER, `entrustTimes` INTEGER, `vip` INTEGER, `flags` INTEGER, `mobile` TEXT, `pushEnabled` INTEGER NOT NULL, `pushRecvAct` INTEGER NOT NULL, `pushRecvNotice` INTEGER NOT NULL, `pushRecvOrder` INTEGER NOT NULL, PRIMARY KEY(`uId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `userInfo` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `realName` TEXT, `idChecked` INTEGER, `unionId` TEXT, `gender` INTEGER, `headImgUrl` TEXT, `nickname` TEXT, `id` TEXT, `idCheckTime` TEXT, `idNumber` TEXT, `moment` TEXT, `password` TEXT, `titles` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`address` TEXT, `createTime` TEXT, `delFlag` INTEGER, `game` TEXT, `gender` INTEGER, `id` TEXT, `latitude` INTEGER, `longitude` INTEGER, `name` TEXT, `phone` TEXT, `region` TEXT, `remarks` TEXT, `tag` TEXT, `type` INTEGER, `uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updateTime` TEXT, `userId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `collect` (`id` TEXT, `num` INTEGER, `uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ts` INTEGER, `type` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `discount` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discount` REAL, `count` INTEGER, `discountStr` TEXT, `isCheck` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`content` TEXT, `uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`id` TEXT, `createTime` TEXT, `delFlag` INTEGER, `remarks` TEXT, `serverId` TEXT, `nickname` TEXT, `type` INTEGER, `uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userUnionId` TEXT, `userId` TEXT, `userNickname` TEXT, `userHeadImgUrl` TEXT, `username` TEXT, `mobile` TEXT, `headImgUrl` TEXT, `password` TEXT, `wxOpenid` TEXT, `unionId` TEXT, `gender` INTEGER, `rules` TEXT, `roles` TEXT, `titles` TEXT, `servers` TEXT, `online` INTEGER, `info` TEXT, `inviteCode` TEXT, `inviteUserId` TEXT, `isSelect` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `servoDetail` (`iconUrl` TEXT, `id` TEXT, `intro` TEXT, `name` TEXT, `posterUrl` TEXT, `type` TEXT, `userId` TEXT, `uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `book` (`uId` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `content` TEXT, PRIMARY KEY(`uId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`uId` INTEGER NOT NULL, `bookName` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`uId`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1048e76b05a1efadca68d9abac84fed')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `game`");
        db.execSQL("DROP TABLE IF EXISTS `role`");
        db.execSQL("DROP TABLE IF EXISTS `searchfriends`");
        db.execSQL("DROP TABLE IF EXISTS `servo`");
        db.execSQL("DROP TABLE IF EXISTS `servoUser`");
        db.execSQL("DROP TABLE IF EXISTS `superChannel`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `userInfo`");
        db.execSQL("DROP TABLE IF EXISTS `address`");
        db.execSQL("DROP TABLE IF EXISTS `collect`");
        db.execSQL("DROP TABLE IF EXISTS `discount`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `member`");
        db.execSQL("DROP TABLE IF EXISTS `servoDetail`");
        db.execSQL("DROP TABLE IF EXISTS `book`");
        db.execSQL("DROP TABLE IF EXISTS `chapter`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a1048e76b05a1efadca68d9abac84fed", "a1048e76b05a1efadca68d9abac84fed");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "game", "role", "searchfriends", "servo", "servoUser", "superChannel", "user", "userInfo", "address", "collect", "discount", "history", "member", "servoDetail", "book", "chapter");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `game`");
      _db.execSQL("DELETE FROM `role`");
      _db.execSQL("DELETE FROM `searchfriends`");
      _db.execSQL("DELETE FROM `servo`");
      _db.execSQL("DELETE FROM `servoUser`");
      _db.execSQL("DELETE FROM `superChannel`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `userInfo`");
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `collect`");
      _db.execSQL("DELETE FROM `discount`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `member`");
      _db.execSQL("DELETE FROM `servoDetail`");
      _db.execSQL("DELETE FROM `book`");
      _db.execSQL("DELETE FROM `chapter`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectDao.class, CollectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchFriendsDao.class, SearchFriendsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SuperChannelDao.class, SuperChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountDao.class, DiscountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServoDao.class, ServoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberDao.class, MemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServoUserDao.class, ServoUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServoDetailDao.class, ServoDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleDao.class, RoleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public UserInfoDao getUserInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public AddressDao getAddressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public CollectDao getCollectDao() {
    if (_collectDao != null) {
      return _collectDao;
    } else {
      synchronized(this) {
        if(_collectDao == null) {
          _collectDao = new CollectDao_Impl(this);
        }
        return _collectDao;
      }
    }
  }

  @Override
  public HistoryDao getHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public SearchFriendsDao getSearchFriendsDao() {
    if (_searchFriendsDao != null) {
      return _searchFriendsDao;
    } else {
      synchronized(this) {
        if(_searchFriendsDao == null) {
          _searchFriendsDao = new SearchFriendsDao_Impl(this);
        }
        return _searchFriendsDao;
      }
    }
  }

  @Override
  public SuperChannelDao getSuperChannelDao() {
    if (_superChannelDao != null) {
      return _superChannelDao;
    } else {
      synchronized(this) {
        if(_superChannelDao == null) {
          _superChannelDao = new SuperChannelDao_Impl(this);
        }
        return _superChannelDao;
      }
    }
  }

  @Override
  public DiscountDao getDiscountDao() {
    if (_discountDao != null) {
      return _discountDao;
    } else {
      synchronized(this) {
        if(_discountDao == null) {
          _discountDao = new DiscountDao_Impl(this);
        }
        return _discountDao;
      }
    }
  }

  @Override
  public ServoDao getServoDao() {
    if (_servoDao != null) {
      return _servoDao;
    } else {
      synchronized(this) {
        if(_servoDao == null) {
          _servoDao = new ServoDao_Impl(this);
        }
        return _servoDao;
      }
    }
  }

  @Override
  public MemberDao getMemberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }

  @Override
  public ServoUserDao getServoUserDao() {
    if (_servoUserDao != null) {
      return _servoUserDao;
    } else {
      synchronized(this) {
        if(_servoUserDao == null) {
          _servoUserDao = new ServoUserDao_Impl(this);
        }
        return _servoUserDao;
      }
    }
  }

  @Override
  public ServoDetailDao getServoDetailDao() {
    if (_servoDetailDao != null) {
      return _servoDetailDao;
    } else {
      synchronized(this) {
        if(_servoDetailDao == null) {
          _servoDetailDao = new ServoDetailDao_Impl(this);
        }
        return _servoDetailDao;
      }
    }
  }

  @Override
  public GameDao getGameDao() {
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }

  @Override
  public BookDao getBookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public ChapterDao getChapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public RoleDao getRoleDao() {
    if (_roleDao != null) {
      return _roleDao;
    } else {
      synchronized(this) {
        if(_roleDao == null) {
          _roleDao = new RoleDao_Impl(this);
        }
        return _roleDao;
      }
    }
  }
}
