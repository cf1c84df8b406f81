/*
 * Declares the Room database as sixteen abstract DAO getters, each implemented by Room's generated
 * code, plus six properties that forward to some of those getters. The reading DAOs for books and
 * chapters come from another package but share this same database.
 */
package com.rensalia.wayouji.room.base

import androidx.room.RoomDatabase

import com.rensalia.wayouji.room.dao.AddressDao
import com.rensalia.wayouji.room.dao.CollectDao
import com.rensalia.wayouji.room.dao.DiscountDao
import com.rensalia.wayouji.room.dao.GameDao
import com.rensalia.wayouji.room.dao.HistoryDao
import com.rensalia.wayouji.room.dao.MemberDao
import com.rensalia.wayouji.room.dao.RoleDao
import com.rensalia.wayouji.room.dao.SearchFriendsDao
import com.rensalia.wayouji.room.dao.ServoDao
import com.rensalia.wayouji.room.dao.ServoDetailDao
import com.rensalia.wayouji.room.dao.ServoUserDao
import com.rensalia.wayouji.room.dao.SuperChannelDao
import com.rensalia.wayouji.room.dao.UserDao
import com.rensalia.wayouji.room.dao.UserInfoDao
import com.rensalia.wayouji.ui.create.read.db.BookDao
import com.rensalia.wayouji.ui.create.read.db.ChapterDao

/**
 * Instances come from DbManager's builder, not from direct construction.
 */
abstract class RoomBase : RoomDatabase() {
    abstract fun getUserDao(): UserDao
    abstract fun getUserInfoDao(): UserInfoDao
    abstract fun getAddressDao(): AddressDao
    abstract fun getCollectDao(): CollectDao
    abstract fun getHistoryDao(): HistoryDao
    abstract fun getSearchFriendsDao(): SearchFriendsDao
    abstract fun getSuperChannelDao(): SuperChannelDao
    abstract fun getDiscountDao(): DiscountDao
    abstract fun getServoDao(): ServoDao
    abstract fun getMemberDao(): MemberDao
    abstract fun getServoUserDao(): ServoUserDao
    abstract fun getServoDetailDao(): ServoDetailDao
    abstract fun getGameDao(): GameDao
    abstract fun getBookDao(): BookDao
    abstract fun getChapterDao(): ChapterDao
    /**
     * RoleDao is reached only through this getter, with no property form.
     */
    abstract fun getRoleDao(): RoleDao

    /** The same DAOs read as properties, as most callers do. */
    val userDao: UserDao @JvmName("userDao") get() = getUserDao()
    /**
     * Without the JvmName, this getter would compile to getUserInfoDao() and clash with the
     * abstract method above. Java callers use userInfoDao() instead.
     */
    val userInfoDao: UserInfoDao @JvmName("userInfoDao") get() = getUserInfoDao()
    val servoDao: ServoDao @JvmName("servoDao") get() = getServoDao()
    val gameDao: GameDao @JvmName("gameDao") get() = getGameDao()
    val searchFriendsDao: SearchFriendsDao @JvmName("searchFriendsDao") get() = getSearchFriendsDao()
    /**
     * Each property reads through its getter every time, so it returns whatever Room's
     * implementation returns for that call.
     */
    val bookDao: BookDao @JvmName("bookDao") get() = getBookDao()

}
