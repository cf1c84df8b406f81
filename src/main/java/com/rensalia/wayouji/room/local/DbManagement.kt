/*
 * Syncs the local Room database with the server at startup. init stores the lifecycle that both
 * network subscriptions are bound to through AutoDispose. It then starts two independent chains:
 * one fetches the current user and writes it locally, and the other empties the servo table and
 * then refills it with the joined list from the server. The two chains are not ordered relative to
 * each other.
 */
package com.rensalia.wayouji.room.local

import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.utils.KvUtil

object DbManagement {

    private lateinit var lifecycle: Lifecycle

    fun init(lifecycle: Lifecycle) {
        // Assigned before the two calls below, because they read it when binding their
        // subscriptions.
        this.lifecycle = lifecycle
        initDbUser()
        initClear()
    }

    // 用户数据初始化
    private val api = RxManager.getInstance().create(RxApi::class.java)
    private fun initDbUser() {
        val map = mutableMapOf<String, String>()
        // The map is empty, so the request carries only what RxQuest.qb adds.
        api.user(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(lifecycle)
                )
            )?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(o: User?) {
                    o?.apply {
                        // Inside apply, this call goes to the one-argument overload, and teenMode
                        // below is the user's own field, cached under the key teenMode.
                        initDbUser(o)
                        KvUtil.encode("teenMode",teenMode)
                    }


                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

            })
    }

    /**
     * The insert uses REPLACE, so a returning user overwrites the earlier row that has the same
     * key.
     */
    private fun initDbUser(user: User) {
        RxDisposable.addDisposable(
            DbManager.getDb().userDao.insert(user),
            { LogUtils.d("用户列表插入更新成功") }
        )
    }

    private fun initClear() {
        // 清空社区表
        // The joined list is fetched once the table is empty, so the delete cannot follow its insert.
        RxDisposable.addDisposable(
            DbManager.getDb().servoDao.delete(),
            {
                LogUtils.d("社区表表清空成功")
                initCommunityList()
            }
        )
    }

    // 初始化插入社区
    private fun initCommunityList() {
        val map = mutableMapOf<String, Any>()
        // Requests only the list filtered to joined.
        map["filter"] = "joined"
        api.servoList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(lifecycle)
                )
            )?.subscribe(object : RxObserver<List<Servo>>() {
                override fun onSuccess(o: List<Servo>?) {
                    o?.let {
                        // An empty reply skips the insert, which leaves the table empty after the
                        // earlier clear.
                        if (it.isNotEmpty()) {
                            RxDisposable.addDisposable(
                                DbManager.getDb().servoDao.insert(it),
                                { LogUtils.d("社区表插入成功") }
                            )
                        }
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

            })
    }

}
