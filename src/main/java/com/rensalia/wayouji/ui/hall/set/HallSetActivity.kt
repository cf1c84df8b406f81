/*
 * Shows and edits the settings of one channel's hall shop, saving each change to the server as
 * soon as it is made. `start` stores the channel and game list in the companion object before
 * launching, so every request here reads that shared state. `initDetail` loads the channel's
 * details, and the numeric codes in its `Shop` are mapped to labels from string arrays. Each
 * option row sets the companion `what` to an edit code, fills a wheel popup with `initOpinion`,
 * and turns the picked position back into a value in `initPicked`. `modify` sends that value and
 * reloads the details when the save fails.
 */
package com.rensalia.wayouji.ui.hall.set

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kyleduo.switchbutton.SwitchButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.channel.PopDelete
import com.rensalia.wayouji.ui.hall.set.dialog.DialogHall
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseOption
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.utils.WhatUtil

import java.text.DecimalFormat

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HallSetActivity: BaseActivity() {
    
    private lateinit var type: TextView
    lateinit var channelShowSb: SwitchButton
    private lateinit var infoLl: LinearLayout
    private lateinit var infoTypeTv: TextView
    
    private lateinit var columnLt: LinearLayout
    private lateinit var column: TextView
    
    private lateinit var upPower: TextView
    
    private lateinit var divide: TextView
    
    private lateinit var processPower: TextView
    
    private lateinit var memberProcessLt: LinearLayout
    private lateinit var memberProcess: TextView
    
    private lateinit var del: TextView
    private lateinit var confirm: TextView
    
    private lateinit var marketNameTv: TextView
    
    private var popInput: PopBaseShortInput? = null
    private var popOpinion: PopBaseOption? = null
    private var popDel: PopDelete? = null
    
    private var dialogHall: DialogHall? = null
    
    /**
     * Holds the options currently shown in `popOpinion`. `initPicked` reads the picked entry from
     * it by position, so it must be the same list that was last passed to `initWheelShow`.
     */
    private var listWheel: List<String>? = null

    /**
     * Sent as the result code, with the new name in a "nick" extra, once `modifyNick` succeeds.
     * `start` uses request code 200 to launch this screen.
     */
    val REQUEST_TITLE = 300


    /**
     * The state here lives outside any instance, so `start` must run before the screen opens.
     * Otherwise `channel` is null and every request sends a null id.
     */
    companion object {
        private var channel: Channel? = null
        private var games: List<Game>? = null
        /**
         * Holds the edit code of the option being changed. `onClicks` sets it before
         * `initOpinion`, and `initPicked` reads it afterwards to decide what the picked position
         * means.
         */
        private var what = 0
        /**
         * This list is cleared and refilled from the current games list each time the screen
         * opens.
         */
        private var gamesName = ArrayList<String>()
        /**
         * Holds the last game received in `onActivityResult`. A later result carrying the same id
         * is ignored.
         */
        private var game = Game()
        fun start(activity: Activity, channel: Channel?, games: List<Game>) {
            this.channel = channel
            this.games = games
            activity.startActivityForResult(Intent(activity, HallSetActivity::class.java), 200)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_hall_set
    }

    override fun isImmersion(): Boolean {
        return true
    }
    
    override fun getRubric(): String {
        return "社区挖宝设置"
    }
    
    override fun initView() {
        
        // Subscribes `onEvent`, so an "upChannelInfo" event reloads this screen's details.
        Bus.register(this)
        
        type = findViewById(R.id.type)
        infoLl = findViewById(R.id.infoLl)
        infoTypeTv = findViewById(R.id.infoTypeTv)
        
        columnLt = findViewById(R.id.columnLt)
        column = findViewById(R.id.column)
        
        upPower = findViewById(R.id.upPower)
        
        divide = findViewById(R.id.divide)
        
        processPower = findViewById(R.id.processPower)
        
        memberProcessLt = findViewById(R.id.memberProcessLt)
        memberProcess = findViewById(R.id.memberProcess)
        del = findViewById(R.id.del)
        confirm = findViewById(R.id.confirm)
        
        marketNameTv = findViewById(R.id.market_name_tv)
        channelShowSb = findViewById(R.id.channel_show_sb)
        
    }
    
    override fun initData() {
        initClick()
        initControl()
    }
    
    private fun initClick() {
        
        type.setOnClickListener(this)
        column.setOnClickListener(this)
        upPower.setOnClickListener(this)
        divide.setOnClickListener(this)
        processPower.setOnClickListener(this)
        memberProcess.setOnClickListener(this)
        del.setOnClickListener(this)
        confirm.setOnClickListener(this)
        marketNameTv.setOnClickListener(this)
        
        // The listener also fires when code sets `isChecked` in `initDetail` and `edit`. The
        // `isPressed` check limits requests to user toggles, and the toggle is sent only when
        // `ClickUtil.isFastClick()` returns true.
        channelShowSb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (ClickUtil.isFastClick()) {
                if (channelShowSb.isPressed) {
                    // Sends edit code 8, with 1 for checked and 0 for unchecked.
                    edit(8, if (isChecked) 1 else 0)
                }
            }
        }
        
    }
    
    private fun initControl() {
        
        // Rebuilds the name list from `games` and skips null or empty names. Because of that
        // skipping, positions in `gamesName` need not match positions in `games`, so `initPicked`
        // finds the game by name.
        gamesName.clear()
        if (gamesName.isEmpty()) {
            games?.forEach {
                if (it.name !=null && it.name!!.isNotEmpty()) {
                    gamesName.add(it.name!!)
                }
            }
        }

        initDetail()
        initPop()
    }

    /**
     * Fetches the channel by id and replaces the shared `channel` with the result. It then
     * refreshes the name, the visibility switch and the shop rows. A null result or an error
     * leaves the labels as they are.
     */
    private fun initDetail() {

        val jsonObj = HashMap<String, Any?>()
        jsonObj["channelId"] = channel?.id

        api.channelDetail(RxQuest.qb(jsonObj))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Channel>() {
                override fun onSuccess(t: Channel?) {

                    if (t == null) {
                        return
                    }

                    marketNameTv.text = t.name
                    // Setting the switch from code does not send `edit`, because the switch is not
                    // pressed at this point.
                    channelShowSb.isChecked = t.visible == 1
                    channel = t
                    if (channel?.shop != null) {

                        initControl(channel!!.shop)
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
     * Posts the edit code under "what" and the value under "visible". On success it broadcasts
     * "upList" for other screens. For code 8 it also sets the switch to the sent value, so the
     * boxed 1 equals 1 and checks it.
     */
    private fun edit(what: Int, message: Any?) {
        val jsonObj = HashMap<String, Any?>()
        jsonObj["channelId"] = channel?.id
        jsonObj["what"] = what
        jsonObj["visible"] = message


        api.channelInfo(RxQuest.qb(jsonObj))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(t: RxResult) {

                    if (t.isSuccess) {
                        Bus.sendEvent("upList")

                        when(what) {
                            8 -> channelShowSb.isChecked = message == 1
                            else -> {
                                LogUtils.d(what.toString())
                            }
                        }

                    } else {
                        ToastUtils.showShort("操作失败")
                    }

                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }
    
    /**
     * Maps each non-null shop code to a label, and each code must be a valid index into its array.
     * Most codes index from 0, but `goodsType` starts at 1. For example, `goodsType` 2 shows the
     * second attribute and also shows the game row.
     */
    private fun initControl(shop: Channel.Shop?) {

        if (shop == null) {
            return
        }
        
        shop.wtbType.run {
            if (this !=null) {

                infoTypeTv.text = resources.getStringArray(R.array.infoType).toMutableList()[this]
            } else {
                
                gone(infoLl)
            }
        }

        shop.goodsType.run {
            if (this !=null) {
                type.text = resources.getStringArray(R.array.attribute).toMutableList()[this - 1]


                if (this == 1 || this == 2) {

                    shop.gameId.run {

                        if (this.isNullOrEmpty()) {
                            column.text = ""
                        } else {
                            games?.forEach {

                                // If several games share the id, the last match sets the label. If
                                // none matches, the label keeps its earlier text.
                                if (it.id == shop.gameId) {
                                    column.text = it.name
                                }
                            }
                        }

                    }

                    visible(columnLt)
                } else {
                    gone(columnLt)
                }

            } else {

                gone(columnLt)
            }
        }
        
        shop.postMode.run {
    
            if (this !=null) {
                upPower.text = resources.getStringArray(R.array.upPost).toMutableList()[this.toInt()]
            }
        }

        shop.distRatio.run {

            if (this !=null) {

                // The "0%" pattern multiplies by 100 and rounds, so a `distRatio` of 0.35 is shown
                // as "35%".
                var format = DecimalFormat("0%")
                divide.text = format.format(this)
            }
        }

        shop.auditMode.run {

            if (this !=null) {

                processPower.text = resources.getStringArray(R.array.examines).toMutableList()[this]

                // Audit modes 0 and 1 hide the member audit row; any other mode shows it.
                if (this == 0 || this == 1) {

                    gone(memberProcessLt)
                } else {

                    visible(memberProcessLt)
                }
            }

            
        }

    }
    
    /**
     * Creates the three popups once and links each to its action. Submitting a name updates the
     * label and calls `modifyNick`. Picking an option calls `initPicked`, and confirming deletion
     * calls `delete`.
     */
    private fun initPop() {
        
        popInput = PopBaseShortInput(this, getWidth(), getHFour()).apply {

            setListener(object : PopBaseShortInput.OnContentClick {
                override fun onInputContent(content: String) {
                    marketNameTv.text = content
                    modifyNick(content)
                }

            })
        }

        popOpinion = PopBaseOption(this, getWidth(), getHThreeOne()).apply {

            setListener(object : PopBaseOption.OnOptionListener {
                override fun onOptionPicked(position: Int) {
                    initPicked(position)
                }

            })

        }

        popDel = PopDelete(this).apply {

            setListener(object : PopDelete.OnOptionDelClick {
                override fun onOptionDel() {
                    delete()
                }

            })

        }


    }
    
    /**
     * Chooses the option list for the current `what`. For the game picker it shares `gamesName`
     * itself rather than a copy. For any other code, `listWheel` keeps the list shown last time.
     */
    private fun initOpinion() {
        when(what) {

            // 挖宝属性
            MarkUtil.HALL_TYPE -> listWheel = resources.getStringArray(R.array.attribute).toMutableList()

            // 挖宝栏目
            MarkUtil.HALL_GAME -> listWheel = gamesName

            // 分成
            MarkUtil.HALL_DIVIDE -> listWheel = resources.getStringArray(R.array.divide).toMutableList()

            // 审核方式
            MarkUtil.HALL_CHECK -> listWheel = resources.getStringArray(R.array.examines).toMutableList()
        }
        
        popOpinion?.initWheelShow(listWheel)
    }
    
    /**
     * Turns the picked position into the value the server expects. That value is the same code
     * `initControl` later reads back.
     */
    private fun initPicked(position: Int) {
        
        if (listWheel == null || listWheel!!.isEmpty()) return

        val content = listWheel!![position]
        val modifyInfo: Any? = when(what) {

            // 挖宝属性
            MarkUtil.HALL_TYPE -> {
                type.text = content
                
                // Matches the 1-based `goodsType`: position 0 sends 1. Positions 0 and 1, which
                // are types 1 and 2, need a game, so the game label is cleared and its row shown.
                val mode = position + 1

                if (position == 0 || position == 1) {
                    column.text = ""
                    visible(columnLt)
                } else {
                    gone(columnLt)
                }
                
                mode
            }

            // 挖宝栏目
            MarkUtil.HALL_GAME -> {
                column.text = content
                var modify: Any? = null
                // If no game has the picked name, `modify` is left null and null is sent.
                games?.forEach {
                    if (it.name == content) {
                        modify = it.id
                    }
                }

                modify
            }

            // 分成
            MarkUtil.HALL_DIVIDE -> {
                divide.text = content

                 // Parses the number before "%" as a fraction, so "30%" becomes 30.0 / 100 = 0.3.
                 // That is the inverse of the "0%" format used in `initControl`, and each entry
                 // must contain "%".
                 listWheel!![position].substring(0, listWheel!![position].indexOf("%")).toDouble() / 100
            }

            // 审核方式
            MarkUtil.HALL_CHECK -> {
                processPower.text = content

                if (position == 0 || position == 1) {

                    gone(memberProcessLt)
                } else {

                    visible(memberProcessLt)
                }

                // Audit mode codes start at 0, so the position itself is sent.
                position
            }

            else -> null
        }

        // The label has already changed by this point; if the request fails, modify reloads the
        // channel details so the saved values are shown again.
        modify(what, modifyInfo)
    }

    /**
     * Sends one shop field, with `WhatUtil.editHall(what)` supplying the key for the value. The
     * label has already changed, so a failed result or an error reloads the details.
     */
    private fun modify(what: Int, msg: Any?) {


        var jsonObj = HashMap<String, Any?>()
        jsonObj["channelId"] = channel?.id
        jsonObj["what"] = what
        jsonObj[WhatUtil.editHall(what)] = msg

        api.channelHallInfo(RxQuest.qb(jsonObj))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(t: RxResult) {
                    if (!t.isSuccess) {
                        ToastUtils.showShort("操作失败")
                        initDetail()
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                    initDetail()
                }
                
            })
    }
    
    /**
     * Deletes by both server and channel id. Only after success does it broadcast "upList" and
     * close the screen.
     */
    private fun delete() {
        val jsonObj = HashMap<String, Any?>()
        jsonObj["serverId"] = channel?.serverId
        jsonObj["channelId"] = channel?.id

        api.channelDel(RxQuest.qb(jsonObj))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(t: RxResult) {

                    if (t.isSuccess) {
                        Bus.sendEvent("upList")

                        ActivityUtils.finishActivity(this@HallSetActivity)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }
    
    /**
     * Renames by `serverId`, not by channel id. On success it hands the new name back to the
     * caller through the result intent and broadcasts "upList".
     */
    private fun modifyNick(nick: String) {

        val jsonObj = HashMap<String, Any?>()
        jsonObj["serverId"] = channel?.serverId

        jsonObj["what"] = MarkUtil.HALL_NICK
        jsonObj["name"] = nick

        api.hallNick(RxQuest.qb(jsonObj))?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(t: RxResult) {

                    if (!t.isSuccess) {
                        ToastUtils.showShort("操作失败")
                        initDetail()
                        return
                    }

                    var intent = Intent()
                    intent.putExtra("nick", nick)
                    setResult(REQUEST_TITLE, intent)

                    Bus.sendEvent("upList")


                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                    initDetail()
                }

            })

    }


    /**
     * The picker rows set `what` before `initOpinion`, because both the popup's contents and the
     * later pick depend on it. The two power rows open other screens with the channel and the edit
     * code.
     */
    override fun onClicks(view: View) {

        when(view.id) {

            R.id.type -> {
            }

            R.id.market_name_tv -> {
                popInput?.initTitle(resources.getString(R.string.hall_market_nick))
                popInput?.initHintContent("请输入市场名称")
                popInput?.initContent(marketNameTv.text.toString())
                popInput?.show()
            }

            R.id.column -> {

                what = MarkUtil.HALL_GAME
                initOpinion()
            }
            
            R.id.upPower -> {

                what = MarkUtil.HALL_UP_MEMBER

                HallSetUpFirstActivity.start(this, channel, what)

            }
            
            R.id.divide -> {

                what = MarkUtil.HALL_DIVIDE
                initOpinion()
            }
            
            R.id.processPower -> {

                what = MarkUtil.HALL_CHECK
                initOpinion()
            }
            
            R.id.memberProcess -> {

                what = MarkUtil.HALL_CHECK_MEMBER
                HallSetUpActivity.start(this, channel, what)
            }
            
            R.id.del -> {
                popDel?.show()
            }

            R.id.confirm -> {

                // The game row is visible only for goods types 1 and 2. Then a game must be chosen
                // before leaving.
                if (columnLt.visibility == View.VISIBLE) {

                    if (TextUtils.isEmpty(column.text.toString().trim())) {
                        ToastUtils.showShort("选择您的游戏类型哦!!")
                        return
                    }
                }

                // This screen is itself subscribed to "upChannelInfo", so sending it also reloads
                // its details just before it finishes.
                Bus.sendEvent("upChannelInfo")

                ActivityUtils.finishActivity(this)
            }
            
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Expects a `Game` under the "game" extra. A result whose id matches the last one is
        // ignored, and a new game updates the label and is saved through `modify` with the game
        // edit code.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            if (data == null) {
                return
            }

            data.getSerializableExtra("game").run {
                if (this == null) return
                val mine = this as Game

                if (mine.id == game.id) {
                    return
                }

                game = mine
                dialogHall?.initGame(mine)
                column.text = game.name

                modify(MarkUtil.HALL_GAME, game.id)
            }
        }

    }

    /**
     * Runs on the main thread because it updates views, and only "upChannelInfo" leads to a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mess: String) {
        when(mess) {
            
            "upChannelInfo" -> {
                
                initDetail()
            }
        }
    }

}
