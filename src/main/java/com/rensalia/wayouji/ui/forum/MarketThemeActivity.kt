/*
 * Lets the user pick a game for a server object and saves that choice. start stores the target
 * Servo in the companion and launches the screen. initData wires the letter sidebar, loads games
 * from GameManager, tags and sorts them by the first pinyin letter of their name, and fills the
 * RecyclerView. The sidebar scrolls the list, and scrolling updates the sidebar. Tapping a game
 * name sends an edit request; on success it updates the local database and the shared Servo, then
 * opens ForumHomeActivity and closes this screen.
 */
package com.rensalia.wayouji.ui.forum

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.dbManager.GameManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.ui.hall.up.adapter.HallUpGameAdapter
import com.rensalia.wayouji.ui.hall.up.widget.LetterSidebar
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.utils.pinyin.Pinyin
import com.rensalia.wayouji.weight.LetterIndexView

class MarketThemeActivity : BaseActivity() {
    companion object {
        /**
         * Shared through the companion so start can pass it without Intent extras; modify reads it
         * later, and it keeps its last value between launches.
         */
        var servo:Servo? = null
        fun start(activity: Activity, servo: Servo?) {
            MarketThemeActivity.servo = servo
            activity.startActivity(Intent(activity, MarketThemeActivity::class.java))
        }
    }

    private val manager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    private lateinit var adapter: HallUpGameAdapter
    private lateinit var letter: LetterIndexView
    private lateinit var sb: LetterSidebar
    private lateinit var rv: RecyclerView
    private lateinit var bubble: TextView

    override fun getLayout() = R.layout.activity_market_theme

    override fun getRubric() = "选择游戏"

    override fun initView() {
        letter = findViewById(R.id.letter)
        sb = findViewById(R.id.sb)
        rv = findViewById(R.id.rv)
        bubble = findViewById(R.id.bubble)
    }

    override fun initData() {
        initClick()
        initList()
        initRv()
    }

    private fun initClick() {
        sb.setOnLetterChangedListener(object : LetterSidebar.OnLetterChangedListener {
            override fun onChanged(
                letter: String,
                position: Int,
                y: Float,
                mDefaultOffsetWh: Float
            ) {
                LogUtils.d("y :$y" + "mDefaultOffsetWh: $mDefaultOffsetWh")
                // Takes the current adapter items on every touch, so it always searches whatever
                // list was last submitted.
                val list = adapter.items
                if (list.isEmpty()) return;
                val size = list.size
                // Linear scan for the first row whose sortKey matches the touched letter; with
                // rows A, A, B, touching B scrolls row 2 to the top, and a letter with no match
                // leaves the list where it is.
                for (i in 0 until size) {
                    if (letter == list[i].sortKey) {
                        manager.scrollToPositionWithOffset(i, 0)
                        break
                    }
                }
                // Centres the bubble on the finger: the sidebar-relative y plus the sidebar's top,
                // minus half the bubble height, plus the sidebar offset; y=100, top=50, height=40
                // and offset=10 give 140.
                bubble.translationY = y + sb.top - bubble.height / 2 + mDefaultOffsetWh
                bubble.text = letter
            }

            override fun onTouch(isTouch: Boolean) {
                // The bubble shows only while a finger is on the sidebar.
                if (isTouch) {
                    bubble.visible()
                } else {
                    bubble.gone()
                }
            }
        })
    }

    override fun isImmersion() = true

    private fun initList() {
        GameManager.getInstance().getGameList(object : GameManager.GameListListener {
            override fun list(list: MutableList<Game>) {
                // Each game's sortKey is the first character of the pinyin of its trimmed name,
                // uppercased when it is a letter; a name starting with a digit or symbol, or
                // giving an empty result, gets "#".
                list.forEach { game ->
                    var key =
                        Pinyin.toPinyin(game.name?.trim(), "").take(1)
                    if (key.isNotEmpty() && NumUtil.isLetter(key)) {
                        key = key.uppercase()
                        game.sortKey = key
                    } else {
                        game.sortKey = "#"
                    }
                }
                // sortedWith is stable, so games sharing a letter keep the order GameManager
                // returned.
                list.let {
                    // "#" entries sort after all letters
                    val newList = it.sortedWith(
                        compareBy { game ->
                            if (game.sortKey == "#") {
                                Char.MAX_VALUE
                            } else {
                                game.sortKey.getOrNull(0)
                            }
                        }
                    )
                    // Replaces the adapter's items, which both the sidebar search and the scroll
                    // listener read.
                    adapter.submitList(newList)
                }
            }
        })
    }

    private fun initRv() {
        adapter = HallUpGameAdapter()
        rv.layoutManager = manager
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = rv.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    // The sidebar highlight follows the sortKey of the topmost visible row;
                    // getItem can return null here, and that null is passed on.
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val data = adapter.getItem(first)
                    sb.updateLetterIndexView(data?.sortKey)
                }
            }
        })
        // Only taps on the name view inside a row select a game.
        adapter.addOnItemChildClickListener(R.id.name) { _, _, position ->
            jump(position)
        }
    }

    override fun onClicks(view: View) {

    }

    private fun jump(position: Int) {
        val data = adapter.getItem(position)
        // A position with no item ends the selection without a request.
        data?:return
        modify(data)
    }

    private fun modify(data: Game) {
        // serverId comes from the shared servo and can be null; "what" is fixed at 5 for this
        // edit.
        val params = HashMap<String, Any?>()
        params["serverId"] = servo?.id
        params["what"] = 5
        params["gameId"] = data.id
        api.editServo(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(
                object : RxObserver<RxResult>() {
                    override fun onSuccess(result: RxResult) {
                        if (result.isSuccess) {
                            // After a successful edit, the local servo row and the shared Servo
                            // object get the new game id and name. ForumHomeActivity then receives
                            // the updated object, and this screen finishes; a result that is not
                            // successful does nothing.
                            RxDisposable.addDisposable(db.servoDao.upCommunity(data.id, data.name, servo?.id)){}
                            servo?.gameId = data.id
                            servo?.gameName = data.name
                            ForumHomeActivity.start(this@MarketThemeActivity,
                                servo
                            )
                            ActivityUtils.finishActivity(this@MarketThemeActivity)
                        }
                    }

                    override fun onError(
                        e: Throwable,
                        errorMsg: String,
                        code: Int,
                        errorData: String
                    ) {
                        // Failures only show the error message, so the user stays on the list and
                        // can choose again.
                        ToastUtils.showShort(errorMsg)
                    }
                }
            )
    }
}
