/*
 * Shows and edits the settings of one channel's plaza: its nick, group type, column kind, revenue
 * ratio, VIP mode and viewers, and can delete the channel. The companion's start stores the
 * channel, nick, sibling channels and type names in static fields, and the activity reads them
 * once it is built. initData wires the taps, asks the server for the channel's detail and then its
 * VIP tiers, builds the column and VIP lists, and creates the popups. A wheel tap stores its kind
 * in `what` before the option popup opens, and the picked row is turned into a value that modify
 * sends. Each successful change posts "upList" on the Bus, and an "upChannelInfo" event reloads
 * the detail.
 */
package com.rensalia.wayouji.ui.create.set

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.android.flexbox.FlexboxLayoutManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Vip
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.channel.PopDelete
import com.rensalia.wayouji.ui.channel.WhoLookActivity
import com.rensalia.wayouji.ui.create.pop.PopManageColum
import com.rensalia.wayouji.ui.create.pop.adapter.TagHeadAdapter
import com.rensalia.wayouji.ui.create.set.adapter.CreateSetColumnAdapter
import com.rensalia.wayouji.ui.create.set.pop.PopSetNick
import com.rensalia.wayouji.ui.create.set.vip.CreateVipActivity
import com.rensalia.wayouji.ui.create.set.vip.adapter.CreateVipAdapter
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseOption
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.utils.WhatUtil

import java.text.DecimalFormat
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Passing `this` to setOnClickListener needs BaseActivity to be a View.OnClickListener; taps on
 * the wired views are handled in onClicks, which switches on the view id.
 */
class CreateSetActivity : BaseActivity() {
    /**
     * All views are lateinit and are bound in initView; reading one before that throws.
     */
    private lateinit var vipColumn: TextView
    private lateinit var vipRv: RecyclerView
    private lateinit var accessRt: LinearLayout
    private lateinit var access: TextView
    private lateinit var del: TextView
    private lateinit var confirm: TextView

    private lateinit var nickLt: LinearLayout
    private lateinit var nick: TextView
    private lateinit var rv: RecyclerView
    private lateinit var type: TextView
    private lateinit var column: TextView
    private lateinit var upPower: TextView
    private lateinit var divide: TextView


    /**
     * Assigned only in initColumn, and only when channels is non-null and non-empty.
     */
    lateinit var columnAdapter: CreateSetColumnAdapter
    /**
     * Built in initVipRv during initData; initVipList's response fills it with the visible tiers.
     */
    lateinit var vipAdapter: CreateVipAdapter

    private var popSetNick: PopSetNick? = null

    private var popManage: PopManageColum? = null

    /**
     * Options the wheel popup is showing now; initPicked indexes this same list with the picked
     * position, so it must be the list that was last passed to initWheelShow.
     */
    private var listWheel: MutableList<String>? = null
    private var popOpinion: PopBaseOption? = null

    private var popDelete: PopDelete? = null

    /**
     * Result code sent back with the new name under the "talk" extra after a successful nick edit.
     */
    val RESULT_CODE_TITLE = 200


    override fun getLayout(): Int = R.layout.activity_setting_opus

    override fun initView() {
        // Registration lets onEvent receive the "upChannelInfo" broadcast.
        Bus.register(this)
        nickLt = findViewById(R.id.nickLt)
        nick = findViewById(R.id.nick)
        rv = findViewById(R.id.rv)
        type = findViewById(R.id.type)
        column = findViewById(R.id.column)
        upPower = findViewById(R.id.upPower)
        divide = findViewById(R.id.divide)
        vipColumn = findViewById(R.id.vipColumn)
        vipRv = findViewById(R.id.vipRv)
        accessRt = findViewById(R.id.accessRt)
        access = findViewById(R.id.access)
        del = findViewById(R.id.del)
        confirm = findViewById(R.id.confirm)
    }

    override fun initData() {
        initClick()
        initDetail()
        initList()
        initPop()
    }

    private fun initClick() {
        nickLt.setOnClickListener(this)
        type.setOnClickListener(this)
        column.setOnClickListener(this)
        upPower.setOnClickListener(this)
        divide.setOnClickListener(this)
        vipColumn.setOnClickListener(this)
        access.setOnClickListener(this)
        del.setOnClickListener(this)
        confirm.setOnClickListener(this)
    }


    /**
     * Asks for the detail of the channel whose id is in the shared `channel`; a non-null answer
     * replaces it, and a plaza in that answer is shown through initControl. A failed request
     * leaves the screen as it was.
     */
    private fun initDetail() {

        val body: MutableMap<String, Any?> = HashMap()
        body["channelId"] = channel?.id
        api.channelDetail(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Channel>() {
                override fun onSuccess(o: Channel?) {
                    // A null body keeps the old channel, so the labels stay as they were.
                    if (o == null) return
                    channel = o
                    channel?.plaza?.let { initControl(it) }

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
     * Fills the labels from the plaza. plazaType is 1-based: a plazaType of 2 shows the second
     * entry of the column array, list[1]. distRatio goes through DecimalFormat("0%"), which
     * multiplies by 100 and rounds, so 0.35 shows "35%". vipMode indexes the vip array from 0 and
     * also picks the layout. With 0 both the VIP list and the access row are hidden, with 1 only
     * the access row shows, and with 2 only the VIP list shows. Any other value keeps the current
     * visibility.
     */
    private fun initControl(plaza: Channel.Plaza) {
        // `name` is the nick given to start, or the last one the server accepted in editNick.
        nick.text = name
        type.text = channel?.groupName
        plaza.plazaType?.let {
            val list =
                mutableListOf(*resources.getStringArray(R.array.column))
            column.text = list[it - 1]
        }
        plaza.distRatio?.let {
            val format = DecimalFormat("0%")
            divide.text = format.format(it)
        }

        plaza.vipMode?.let {
            val list =
                mutableListOf(*resources.getStringArray(R.array.vip))
            vipColumn.text = list[it]
            if (it == 0) {
                vipRv.visibility = View.GONE
                accessRt.visibility = View.GONE
            }

            if (it == 1) {
                vipRv.visibility = View.GONE
                accessRt.visibility = View.VISIBLE
            }

            if (it == 2) {
                vipRv.visibility = View.VISIBLE
                accessRt.visibility = View.GONE
            }

        }
        // Tiers are reloaded on every detail answer, whatever the VIP mode is.
        initVipList()

    }

    private fun initList() {

        initColumn()
        initVipRv()

    }

    /**
     * Lays out the sibling channels in a wrapping flex list and marks the one whose id matches the
     * current channel. A trailing tag opens popManage to add a column, and choosing a column
     * switches the screen to it.
     */
    private fun initColumn() {
        channels?.let {
            if (it.isEmpty()) return
            columnAdapter = CreateSetColumnAdapter()
            for ((index, item) in it.withIndex()) {
                if (channel?.id == item.id) {
                    // With channel ids [7, 9, 12] and a current id of 9, position 1 is selected;
                    // if ids repeat, the last match wins.
                    columnAdapter.selectedPosition = index
                }
            }

            // The helper joins the column adapter with the tag adapter added below, so the add tag
            // always sits after the last column.
            val adapterHelper = QuickAdapterHelper.Builder(columnAdapter)
                .build()
            val tagHeadAdapter = TagHeadAdapter()
            val string = resources.getString(R.string.work_column_add)
            tagHeadAdapter.setOnItemClickListener { _, _, _ ->

                popManage?.show()
            }

            columnAdapter.submitList(it)
            columnAdapter.setListener(object : CreateSetColumnAdapter.OnListener {
                override fun onOption(index: Int) {
                    // Writes the chosen id into the shared channel and reloads. The detail answer
                    // then replaces the whole object.
                    val item = columnAdapter.getItem(index)
                    channel?.id = item?.id
                    initDetail()
                }

            })


            rv.layoutManager = FlexboxLayoutManager(this)
            rv.adapter = adapterHelper.addAfterAdapter(tagHeadAdapter)
                .adapter
        }
    }

    /**
     * 查询vip设置
     */
    private fun initVipList() {
        // The response's tiers are cut to the plaza's vipNum: with 5 tiers and a vipNum of 3, the
        // first three are shown. A null tier list or a null vipNum leaves the adapter untouched.
        val body: MutableMap<String, Any?> = HashMap()
        body["channelId"] = channel?.id
        api.opusVipSet(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Vip>() {
                override fun onSuccess(o: Vip) {
                    val vips = o.vips ?: return
                    channel?.plaza?.vipNum?.let {
                        vipAdapter.submitList(vips.take(it))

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

    private fun initVipRv() {
        vipAdapter = CreateVipAdapter()
        // A tier row opens the editor of the plaza's VIP tiers.
        vipAdapter.setOnItemClickListener { _, _, _ ->
            CreateVipActivity.start(this, channel?.id)
        }
        // With no tier yet, the list offers the editor, where the first one is added.
        vipAdapter.isStateViewEnable = true
        vipAdapter.stateView = TextView(this).apply { text = "添加会员"; setOnClickListener { CreateVipActivity.start(this@CreateSetActivity, channel?.id) } }

        vipRv.layoutManager = LinearLayoutManager(this)
        vipRv.adapter = vipAdapter
    }

    /**
     * Creates each popup once and routes its callback. A new nick goes to editNick, a new column
     * name to addChannel, a wheel pick to initPicked, and a delete confirmation to delete.
     */
    private fun initPop() {
        popSetNick = PopSetNick(this, width, getHFour())
        popSetNick?.setViewClick(object : PopSetNick.OnViewClick {
            override fun onNick(msg: String) {
                // The label changes before the request; only a successful answer updates the
                // stored name and the result.
                nick.text = msg
                editNick(msg)
            }
        })

        popManage = PopManageColum(
            this,
            width,
            getHFour()
        )
        popManage?.setViewClick(object : PopManageColum.OnViewClick {
            override fun onNick(msg: String) {
                addChannel(msg)
            }

        })

        popOpinion = PopBaseOption(this, width, getHThreeOne())
        popOpinion?.setListener(object : PopBaseOption.OnOptionListener {
            override fun onOptionPicked(position: Int) {
                initPicked(position)
            }

        })

        popDelete = PopDelete(this)
        popDelete!!.setListener(object : PopDelete.OnOptionDelClick {
            override fun onOptionDel() {
                delete()
            }
        })
    }


    /**
     * Fills the wheel for the kind that onClicks has just stored in `what`. For any other value
     * listWheel keeps its previous list, and that list is shown again.
     */
    private fun initOpinion() {

        when (what) {
            MarkUtil.WORK_CHANNEL_TYPE -> {

                listWheel = types
            }
            MarkUtil.WORK_TYPE -> {
                listWheel =
                    mutableListOf(*resources.getStringArray(R.array.column))
            }
            MarkUtil.WORK_VIP_MODE -> {
                listWheel =
                    mutableListOf(*resources.getStringArray(R.array.vip))

            }
            //分成比例
            MarkUtil.WORK_RATIO -> {
                listWheel =
                    mutableListOf(*resources.getStringArray(R.array.divide))

            }
        }

        popOpinion?.initWheelShow(listWheel)
    }

    /**
     * Turns the picked row into the value that modify sends, chosen by `what`. A channel type
     * sends the row's text and a column kind sends position + 1, the 1-based form that initControl
     * reads back. A VIP mode sends the position and updates visibility the same way initControl
     * does. A ratio sends a fraction, and any other kind sends null. An empty list returns before
     * any request.
     */
    private fun initPicked(position: Int) {
        listWheel?.let {
            if (it.isEmpty()) return

            // The row's text is also the value sent for a channel type.
            var where: Any? = it[position]
            when (what) {
                MarkUtil.WORK_CHANNEL_TYPE -> {
                    type.text = where.toString()
                }
                MarkUtil.WORK_TYPE -> {
                    column.text = where.toString()
                    where = position + 1
                }
                MarkUtil.WORK_VIP_MODE -> {
                    vipColumn.text = where.toString()
                    where = position
                    if (position == 0) {
                        vipRv.visibility = View.GONE
                        accessRt.visibility = View.GONE
                    }

                    if (position == 1) {
                        vipRv.visibility = View.GONE
                        accessRt.visibility = View.VISIBLE
                    }

                    if (position == 2) {
                        vipRv.visibility = View.VISIBLE
                        accessRt.visibility = View.GONE
                    }




                }
                MarkUtil.WORK_RATIO -> {
                    divide.text = where.toString()
                    val s = it[position]
                    // Each ratio entry must have its number before a "%": "30%" gives "30", then
                    // 0.3, which initControl shows again as "30%".
                    val index = s.substring(0, it[position].indexOf("%"))
                    where = index.toDouble() / 100
                }
                else -> {
                    where = null
                }
            }
            modify(what, where)
        }

    }

    /**
     * Creates a type 5 channel with the given name on the current channel's server. On success the
     * new channel is inserted into the column adapter at index channels.size, and "upList" is
     * posted.
     */
    private fun addChannel(name: String) {
        val body: MutableMap<String, Any?> = HashMap()
        body["serverId"] = channel?.serverId
        body["type"] = 5
        body["name"] = name
        api.channelCreate(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Channel>() {
                override fun onSuccess(o: Channel) {
                    if (channels != null) {
                        channels?.let { columnAdapter.add(it.size, o) }
                    }
                    Bus.sendEvent("upList")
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
     * The body always carries channelId and what, and the value goes under a key chosen by
     * WhatUtil.editCreate(what). The labels were already changed by initPicked, so success only
     * posts "upList", and a failure is not shown.
     */
    private fun modify(what: Int, value: Any?) {
        val body: MutableMap<String, Any?> = HashMap()
        body["channelId"] = channel?.id
        body["what"] = what
        body[WhatUtil.editCreate(what)] = value
        api.channelCreateInfo(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    Bus.sendEvent("upList")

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
     * Renames on the server with what = 1. A success stores the name in the companion, returns it
     * as the activity result and posts "upList". A failure shows the server's message.
     */
    private fun editNick(name: String) {
        val body: MutableMap<String, Any?> = HashMap()
        body["serverId"] = channel?.serverId
        body["what"] = 1
        body["name"] = name
        api.editNick(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    CreateSetActivity.name = name
                    val intent = Intent()
                    intent.putExtra("talk", name)
                    setResult(RESULT_CODE_TITLE, intent)
                    Bus.sendEvent("upList")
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
     * The activity closes only when the response's isSuccess flag is true; otherwise it stays open
     * without a message.
     */
    private fun delete() {
        val body: MutableMap<String, Any?> = HashMap()
        body["serverId"] = channel?.serverId
        body["channelId"] = channel?.id
        api.channelDel(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        Bus.sendEvent("upList")
                        ActivityUtils.finishActivity(this@CreateSetActivity)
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
     * The wheel fields set the shared `what` before initOpinion, because both initOpinion and the
     * later initPicked branch on it.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.nickLt -> {
                popSetNick?.initShow(nick.text.toString())
            }
            R.id.type -> {
                what = MarkUtil.WORK_CHANNEL_TYPE
                initOpinion()
            }
            R.id.column -> {
                what = MarkUtil.WORK_TYPE
                initOpinion()
            }
            R.id.upPower -> CreateSetUpActivity.start(this, channel)
            R.id.divide -> {
                what = MarkUtil.WORK_RATIO

                initOpinion()
            }
            R.id.vipColumn -> {
                what = MarkUtil.WORK_VIP_MODE
                initOpinion()
            }
            R.id.accessRt, R.id.access -> WhoLookActivity.start(this,channel,0)
            R.id.del -> {
                popDelete?.show()
            }
            // Confirm only closes the screen, since each change was sent when it was made.
            R.id.confirm -> finish()



        }
    }

    /**
     * Runs on the main thread so that initDetail's label updates touch the views there; any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mess: String) {
        if (mess == "upChannelInfo") {
            initDetail()
        }
    }

    override fun getRubric(): String {
        return "创作中心设置"
    }

    override fun isImmersion(): Boolean {
        return true

    }

    /**
     * Static state set by start before launch. It outlives the activity and is shared by every
     * instance, so the screen must be opened through start.
     */
    companion object {
        private var channel: Channel? = null
        private var what = 0

        private var name: String? = null
        /**
         * Read only by initOpinion, for the channel type wheel.
         */
        private lateinit var types: MutableList<String>

        private var channels: MutableList<Channel>? = null


        fun start(
            activity: Activity,
            channel: Channel?,
            nick: String?,
            channels: MutableList<Channel>,
            types: MutableList<String>
        ) {
            this.channel = channel
            this.name = nick
            this.types = types
            this.channels=channels
            // The Intent carries no extras; the activity reads everything from the fields set just
            // above.
            activity.startActivityForResult(Intent(activity, CreateSetActivity::class.java), -1)

        }

    }

}
