/*
 * Supplies the hall game list to a GameListListener, reading the Room game table first. It fetches
 * from the network when the table is empty or the read fails. A successful fetch also writes the
 * games into the table, so later calls can be served locally. init must run before the companion
 * instance is read.
 */
package com.rensalia.wayouji.dbManager

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RoomBase
import com.rensalia.wayouji.room.base.RxDisposable
import kotlin.properties.Delegates

class GameManager {

    /**
     * Each call makes a fresh LiveData that gets a value only on a successful fetch. On error it
     * stays empty and its observers never fire.
     */
    private fun getGameList(): MutableLiveData<MutableList<Game>> {
        val gameList = MutableLiveData<MutableList<Game>>()
        val map = HashMap<String, Any?>()
        api.hallGames(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.subscribe(object : RxObserver<MutableList<Game>>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                override fun onSuccess(o: MutableList<Game>) {
                    gameList.value = o
                    // The value is set before the insert starts, so observers get the list without
                    // waiting for the write.
                    RxDisposable.addDisposable(DbManager.db.getGameDao().insert(o)){
                        LogUtils.d("游戏表插入成功")
                    }

                }
            })
        return gameList
    }

    private var mContext: Context? = null

    fun init(context: Application) {
        mContext = context.applicationContext
        instance = this
    }

    companion object {
        @get:JvmName("instance")
        var instance: GameManager by Delegates.notNull()
        fun getInstance() = instance
    }

    interface GameListListener {
        fun list(list: MutableList<Game>)
    }

    private val db: RoomBase = DbManager.db
    private val api = RxManager.instance.create(RxApi::class.java)

    /**
     * A null DAO result leaves the listener uncalled. An empty table counts as a miss, the same as
     * a read error.
     */
    fun getGameList(listener: GameListListener) {
        val list = db.getGameDao().getList()
        list?.compose(RxSchedulers.dispatchObs())?.subscribe(object : RxObserver<MutableList<Game>>() {
            override fun onSuccess(o: MutableList<Game>) {
                if (o.isEmpty()) {
                    // observeForever ties the observer to no lifecycle, so it runs whenever this
                    // LiveData's value is set.
                    getGameList().observeForever{
                        listener.list(it)
                    }
                    return
                }
                listener.list(o)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
                getGameList().observeForever {
                    listener.list(it)
                }
            }

        })
    }

}
