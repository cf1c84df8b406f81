/*
 * Resolves a user profile for a caller-supplied listener, either from the local Room database or
 * from the network API. init must run before instance or getInstance is read, because the
 * Delegates.notNull property throws until it is assigned. getUserInfo handles a null id and the
 * "admin" id at once. Otherwise it queries the DAO on the IO scheduler and falls back to
 * getNetUserInfo when that query errors, and isNet skips the database entirely. getNetUserInfo
 * publishes the first returned user through a LiveData and inserts it into the database, so later
 * local lookups can find it.
 */
package com.rensalia.wayouji.dbManager

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.properties.Delegates

class UserManager {
    private lateinit var mContext: Context
    private val db = DbManager.getDb()

    companion object {
        @get:JvmName("instance")
        var instance: UserManager by Delegates.notNull()
        fun getInstance() = instance
    }

    fun init(context: Application) {
        mContext = context.applicationContext
        instance = this
    }

    private val api: RxApi = RxManager.getInstance().create(RxApi::class.java)

    /**
     * The listener is called on the main thread, and a null userId returns without calling it at
     * all.
     */
    fun getUserInfo(userId: String?, isNet: Boolean, listener: UserInfoListener) {
        if (userId == null) {
            return
        }
        // The "admin" id gets a UserInfo built in place, with no database or network access.
        if (userId == "admin") {
            val info = UserInfo()
            info.id = "admin"
            info.nickname = "系统消息"
            info.titles = ""
            listener.userInfo(info)
            return
        }
        if (!isNet) {
            val single = db.userInfoDao.getUserById(userId)
            single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<UserInfo> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(user: UserInfo) {
                        listener.userInfo(user)
                    }

                    // Any error from the DAO Single, such as Room finding no matching row, sends
                    // the lookup to the network instead.
                    override fun onError(e: Throwable) {
                        getNetUserInfo(userId).observeForever { data -> listener.userInfo(data) }
                    }
                })
        } else {
            getNetUserInfo(userId).observeForever { data -> listener.userInfo(data) }
        }
    }

    /**
     * Returns the LiveData at once; it only receives a value after a successful response with a
     * non-empty list, so observers are never called for an empty list or an error.
     */
    private fun getNetUserInfo(userId: String): MutableLiveData<UserInfo> {
        val data = MutableLiveData<UserInfo>()

        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = userId
        params["withOnlineStatus"] = 1

        // If uInfo returns null, nothing is subscribed and the returned LiveData stays without a
        // value.
        api.uInfo(RxQuest.qb(params))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxObserver<List<UserInfo>>() {
                override fun onSuccess(o: List<UserInfo>) {
                    if (o.isEmpty()) return
                    // Only the first user in the list is used, and it is published before the
                    // database insert starts.
                    val userInfo = o[0]
                    data.value = userInfo

                    // 更新到数据库
                    RxDisposable.addDisposable(DbManager.getDb().userInfoDao.insert(userInfo)) {
                        LogUtils.d("用户插入成功")
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
        return data
    }
}
