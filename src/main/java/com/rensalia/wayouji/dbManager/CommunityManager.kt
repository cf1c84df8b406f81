/*
 * Looks up one Servo record by server id and hands it to a CommunityListener on the main thread.
 * It reads the local Room table unless a refresh is asked for, and falls back to getNetData when
 * that read fails or yields null. init must run before the companion instance is read.
 */
package com.rensalia.wayouji.dbManager

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RoomBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.properties.Delegates

class CommunityManager {

    /**
     * Stores the application context rather than the passed object, and publishes this manager as
     * the shared instance. A later init replaces it.
     */
    fun init(context: Application) {
        mContext = context.applicationContext
        instance = this
    }


    private var mContext: Context? = null

    interface CommunityListener {
        fun details(details: Servo?)
    }

    companion object {
        /**
         * Backed by Delegates.notNull, so reading it before any init throws IllegalStateException.
         * Java callers see the getter as instance().
         */
        @get:JvmName("instance")
        var instance: CommunityManager by Delegates.notNull()
        fun getInstance() = instance
    }

    private val db: RoomBase = DbManager.db
    private val api = RxManager.instance.create(RxApi::class.java)

    /**
     * Since the match uses ==, a null serverId finds only a stored row whose id is also null.
     */
    fun getCommunityDetails(serverId: String?, isRefresh: Boolean, listener: CommunityListener) {
        if (isRefresh) {
            getNetData(serverId, listener)
        } else {
            // Room's single-row query emits nothing for a row that isn't stored; the table's rows
            // always come, and a missing row fails the read, which falls back to the network.
            db.getServoDao()
                .getList().map { list -> list.first { it.id == serverId } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxObserver<Servo>() {
                    // Here the message is only logged. The user sees a toast only if the network
                    // request then fails too.
                    override fun onError(
                        e: Throwable,
                        errorMsg: String?,
                        errorCode: Int,
                        errorData: String?
                    ) {
                        LogUtils.e(errorMsg)
                        getNetData(serverId, listener)
                    }

                    override fun onSuccess(o: Servo?) {
                        if (o == null) {
                            getNetData(serverId, listener)
                            return
                        }
                        listener.details(o)
                    }
                })
        }
    }


    /**
     * Sends the id under the key serverId even when it is null. If servoDetail returns null,
     * nothing is subscribed and the listener is never called.
     */
    fun getNetData(serverId: String?, listener: CommunityListener) {
        val map = HashMap<String, String?>()
        map["serverId"] = serverId
        api.servoDetail(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxObserver<Servo>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // On failure only a toast shows, and the listener receives no call.
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(o: Servo?) {
                    o ?: return
                    listener.details(o)
                }
            })

    }

}
