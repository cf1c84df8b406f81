/*
 * Shows a searchable, letter-indexed list of games and hands the one the user picks back to the
 * calling screen. A caller stores the current game in the companion's shared field, then launches
 * the screen. initGames loads games from GameManager, gives each one an uppercase pinyin initial
 * as its sortKey, sorts and filters them by the search text, and submits them to the adapter.
 * Typing reruns that load, the sidebar jumps the list to a letter, and scrolling updates the
 * sidebar's letter. Tapping a name finishes the screen with RESULT_OK and the game in the "game"
 * extra.
 */
package com.rensalia.wayouji.ui.hall.up

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.dbManager.GameManager
import com.rensalia.wayouji.ui.hall.up.adapter.HallUpGameAdapter
import com.rensalia.wayouji.ui.hall.up.widget.LetterSidebar
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.utils.pinyin.Pinyin
import com.rensalia.wayouji.weight.LetterIndexView
import java.io.Serializable
import java.util.Locale
import kotlin.comparisons.compareBy

/**
 *  选择游戏
 */
class HallUpGameActivity : BaseActivity(), LetterSidebar.OnLetterChangedListener {
    lateinit var content: EditText
    lateinit var clear: ImageView
    lateinit var parentRt: RelativeLayout
    lateinit var letter: LetterIndexView
    lateinit var sb: LetterSidebar
    lateinit var rv: RecyclerView
    private val manager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    lateinit var adapter: HallUpGameAdapter
    lateinit var tv: TextView
    /**
     * Trimmed search text. When it is empty, initGames keeps every game.
     */
    var inputContent: String = ""
    override fun getLayout(): Int {
        return R.layout.activity_hall_up_game
    }

    /**
     * The sorted, filtered rows exactly as submitted to the adapter. onChanged and dumpIndex treat
     * its indices as adapter positions, so both must stay in step.
     */
    var games: MutableList<Game> = mutableListOf()
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.clear -> {
                content.setText("")
            }
        }
    }

    override fun initView() {
        content = findViewById(R.id.content)
        clear = findViewById(R.id.clear)
        parentRt = findViewById(R.id.parentRt)
        letter = findViewById(R.id.letter)
        sb = findViewById(R.id.sb)
        sb.setOnLetterChangedListener(this)
        rv = findViewById(R.id.rv)
        tv = findViewById(R.id.tv)
    }

    override fun initData() {
        initGames()
        // initListener uses content and clear, so it relies on initView having already assigned
        // them.
        initListener()
        adapter = HallUpGameAdapter()
        rv.layoutManager = manager
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = rv.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val linearLayoutManager = layoutManager
                    //获取第一个可见view的位置
                    val firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition can return -1 when nothing is shown. The
                    // nullable getItem result is passed through with ?., so the sidebar may get
                    // null.
                    sb.updateLetterIndexView(
                        adapter.getItem(firstItemPosition)?.sortKey
                    )
                }
            }
        })
        // Only taps on the child view with id name select a game.
        adapter.addOnItemChildClickListener(R.id.name) { baseQuickAdapter, view, position ->
            clickCallBack(
                baseQuickAdapter,
                position
            )
        }
    }

    private fun initListener() {
        content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The clear icon is hidden while the box is empty and shown as soon as it holds
                // any text.
                if (p0 == null || p0.isEmpty()) {
                    gone(clear)
                } else if (p0.isNotEmpty() && p0.isNotEmpty()) {
                    visible(clear)
                }
                // Every keystroke reloads the list from GameManager, keeping only the games whose
                // name contains inputContent.
                inputContent = p0.toString().trim()
                initGames()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        clear.setOnClickListener(this)
    }

    private fun initGames() {
        GameManager.instance.getGameList(object : GameManager.GameListListener {
            override fun list(gs: MutableList<Game>) {
                gs.forEach {
                    var name = it.name
                    name = name?.trim()
                    // Pinyin is joined with an empty separator, so the first character comes from
                    // the first syllable. If NumUtil.isLetter accepts it, it is uppercased with
                    // Locale.ROOT, so "a" becomes "A"; any other character gives "#".
                    name = Pinyin.toPinyin(name, "")
                    // A name that is empty after trimming is grouped under "#".
                    var substring = name.take(1)
                    if (substring.isNotEmpty() && NumUtil.isLetter(substring)) {
                        substring = substring.uppercase(Locale.ROOT)
                        it.sortKey = substring
                    } else {
                        it.sortKey = "#"
                    }
                    // Pre-checks the game passed to start, matched by id.
                    it.isCheck = it.id == game?.id
                }
                // "#" sorts after every letter
                val newGs = gs.sortedWith(compareBy {
                    if (it.sortKey == "#") {
                        Char.MAX_VALUE
                    }else {
                        it.sortKey.getOrNull(0)
                    }
                })
                games.clear()
                // The filter runs after sorting. It is a case-insensitive contains on the raw
                // name, not the pinyin.
                games.addAll(newGs.filter {
                    inputContent.isEmpty() || it.name?.contains(inputContent, true) == true
                })
                adapter.submitList(games)
                // Scrolls to the preselected game, if any.
                dumpIndex(game?.id)
            }
        })
    }

    override fun onChanged(letter: String, position: Int, y: Float, mDefaultOffsetWh: Float) {
        val size = games.size
        // Jumps to the first row whose sortKey equals the touched letter. If no row has it, the
        // list stays where it is.
        for (i in 0 until size) {
            if (letter == games[i].sortKey) {
                manager.scrollToPositionWithOffset(i, 0)
                break
            }
        }
        // Centres the letter bubble on the touch point. For example, sb.top 100, y 50, tv height
        // 40 and offset 10 give 100+50-20+10 = 140.
        tv.translationY = sb.top + y - tv.height / 2 + mDefaultOffsetWh
        tv.text = letter
    }

    /**
     * The bubble is visible only while the sidebar is being touched.
     */
    override fun onTouch(isTouch: Boolean) {
        if (isTouch) {
            visible(tv)
        } else {
            gone(tv)
        }
    }

    private fun dumpIndex(id: String?) {
        if (id.isNullOrEmpty()) {
            return
        }
        val size = adapter.items.size
        // The loop does not break, so if an id appears twice the list ends at the last match.
        for (i in 0 until size) {
            if (id == games[i].id) {
                rv.scrollToPosition(i)
            }
        }
    }

    private fun clickCallBack(adapter: BaseQuickAdapter<Game, *>, position: Int) {
        val list = adapter.items
        val item = adapter.getItem(position)
        val size = list.size
        for (i in 0 until size) {
            // Only the tapped row stays checked. notifyDataSetChanged then redraws every row.
            list[i].isCheck = position == i
        }
        adapter.notifyDataSetChanged()
        val intent = Intent()
        // The cast requires Game to be Serializable, otherwise it throws ClassCastException.
        intent.putExtra("game", item as Serializable?)
        setResult(RESULT_OK, intent)
        ActivityUtils.finishActivity(this)
    }

    override fun getRubric(): String {
        return "选择游戏"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    companion object {
        /**
         * Shared by every instance and kept after finish. start must set it before launching,
         * because initGames reads it to pre-check and scroll.
         */
        private var game: Game? = null
        fun start(activity: Activity, game: Game?) {
            this.game = game
            val intent = Intent(activity, HallUpGameActivity::class.java)
            // Request code 300 identifies this result in the caller's onActivityResult.
            activity.startActivityForResult(intent, 300)
        }

        fun start(launch: ActivityResultLauncher<Intent>?, activity: Activity, game: Game?) {
            this.game = game
            val intent = Intent(activity, HallUpGameActivity::class.java)
            // With a null launcher the game is still stored but nothing is launched.
            if (launch != null) {
                launch.launch(intent)
            }
        }
    }
}
