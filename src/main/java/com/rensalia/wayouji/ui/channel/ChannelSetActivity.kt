/*
 * Shows one channel's settings and sends each change to the server. initView binds the views, then
 * initData runs in a fixed order: click wiring, reading the intent and loading the group list,
 * loading the channel detail, and building the popups. Popup callbacks and row clicks call edit
 * with a numeric code. editCL turns that code into the request field name. A successful change
 * posts "upList" on Bus, and an "upChannelInfo" event reloads the detail.
 */
package com.rensalia.wayouji.ui.channel

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kyleduo.switchbutton.SwitchButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Group
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.channel.PopChannelIntroduce
import com.rensalia.wayouji.popwindow.channel.PopChannelLink
import com.rensalia.wayouji.popwindow.channel.PopChannelList
import com.rensalia.wayouji.popwindow.channel.PopChannelNick
import com.rensalia.wayouji.popwindow.channel.PopDelete
import com.rensalia.wayouji.popwindow.channel.PopHost
import com.rensalia.wayouji.popwindow.channel.PopMemberLimit
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.KvUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Description：频道设置
 */
class ChannelSetActivity : BaseActivity() {

    /**
     * Each popup is built once in initPop and reused on every click; until then they are null, so
     * a click simply does nothing.
     */
    var popChannelNick: PopChannelNick? = null
    var popChannelIntroduce: PopChannelIntroduce? = null
    var popChannelList: PopChannelList? = null
    var popChannelLink: PopChannelLink? = null
    var popHost: PopHost? = null
    var popLimit: PopMemberLimit? = null
    var popDelete: PopDelete? = null

    /**
     * Filled by groups(): one Group per server group, each holding its channel ids as strings;
     * handed with gp to popChannelList when the type row is clicked.
     */
    var groups: MutableList<Group> = mutableListOf()
    /**
     * Group whose id list contains channelId; if several match, the last one parsed wins, and it
     * stays null when none match.
     */
    var gp: Group? = null

    var nickRt: RelativeLayout? = null
    var nick: TextView? = null
    var introduceRt: RelativeLayout? = null
    var introduce: TextView? = null
    var typeRt: RelativeLayout? = null
    var type: TextView? = null
    var linkRt: RelativeLayout? = null
    var link: TextView? = null
    var lookRt: RelativeLayout? = null
    var look: TextView? = null

    var holdLt: LinearLayout? = null
    var hostRt: RelativeLayout? = null
    var hostSb: SwitchButton? = null
    var seniorRt: RelativeLayout? = null

    var timeRv: RelativeLayout? = null
    var time: TextView? = null

    var orderRt: RelativeLayout? = null
    var order: TextView? = null

    var lowLt: LinearLayout? = null
    var low: TextView? = null

    var limitRt: RelativeLayout? = null
    var limit: TextView? = null

    var deleteLt: TextView? = null
    var pointRt: RelativeLayout? = null

    /**
     * These lateinit views must be assigned in initView before initClick or initDetail touch them,
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var speakRl: RelativeLayout
    private lateinit var speakTv: TextView

    private lateinit var channelShowSb: SwitchButton
    /**
     * Read from the "channel" intent extra; initDetail, edit and delete force-unwrap it, so a
     * missing extra throws NullPointerException at the first request.
     */
    var channelId: String? = null
    /**
     * 1 after the host popup is confirmed, 0 after hostRt turns it off; sent as code 6.
     */
    var avControlInOrder: Int = 0
    /**
     * Last detail returned by the server; null until initDetail succeeds and passed as-is to
     * popups and the started activities.
     */
    var channel: Channel? = null

    var serverId: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_channel_set
    }

    override fun initView() {
        // Registering here lets onEvent receive "upChannelInfo" strings posted on Bus.
        Bus.register(this)
        nickRt = findViewById(R.id.nickRt)
        nick = findViewById(R.id.nick)
        introduceRt = findViewById(R.id.introduceRt)
        introduce = findViewById(R.id.introduce)
        typeRt = findViewById(R.id.typeRt)
        type = findViewById(R.id.type)
        linkRt = findViewById(R.id.linkRt)
        link = findViewById(R.id.link)
        lookRt = findViewById(R.id.lookRt)
        look = findViewById(R.id.look)
        speakRl = findViewById(R.id.speakRl)
        speakTv = findViewById(R.id.speakTv)
        holdLt = findViewById(R.id.holdLt)
        pointRt = findViewById(R.id.pointRt)
        hostRt = findViewById(R.id.hostRt)
        hostSb = findViewById(R.id.hostSb)
        seniorRt = findViewById(R.id.seniorRt)
        timeRv = findViewById(R.id.timeRv)
        time = findViewById(R.id.time)
        orderRt = findViewById(R.id.orderRt)
        order = findViewById(R.id.order)
        lowLt = findViewById(R.id.lowLt)
        low = findViewById(R.id.low)
        limitRt = findViewById(R.id.limitRt)
        limit = findViewById(R.id.limit)
        deleteLt = findViewById(R.id.deleteLt)
        channelShowSb = findViewById(R.id.channel_show_sb)
    }

    /**
     * initBundle must run before initDetail because initDetail force-unwraps the channelId it
     * sets; popups are built last, so row clicks only start working once initPop has run.
     */
    override fun initData() {
        initClick()
        initBundle()
        initDetail()
        initPop()
    }

    private fun initClick() {
        nickRt?.setOnClickListener(this)
        introduceRt?.setOnClickListener(this)
        typeRt?.setOnClickListener(this)
        linkRt?.setOnClickListener(this)
        lookRt?.setOnClickListener(this)
        speakRl.setOnClickListener(this)
        pointRt?.setOnClickListener(this)
        seniorRt?.setOnClickListener(this)
        timeRv?.setOnClickListener(this)
        orderRt?.setOnClickListener(this)
        lowLt?.setOnClickListener(this)
        deleteLt?.setOnClickListener(this)
        limitRt?.setOnClickListener(this)
        hostRt?.setOnClickListener(this)

        //仅仅显示
        hostSb?.isEnabled = false
        // isChecked is also set in code by initDetail and by edit's success path, which fires this
        // listener; the isPressed check limits requests to user touches. The edit is sent only
        // when ClickUtil.isFastClick() returns true, with code 8 and 1 or 0.
        channelShowSb.setOnCheckedChangeListener { _, isChecked ->
            if (ClickUtil.isFastClick()) {
                // only react to changes made by the user, not programmatic ones
                if (channelShowSb.isPressed) {
                    edit(8, if (isChecked) 1 else 0)
                }
            }
        }
    }

    private fun initBundle() {
        channelId = intent.getStringExtra("channel")
        serverId = intent.getStringExtra("serverId")
        // Without a serverId extra no group list is fetched, so groups stays empty and the type
        // label keeps its layout text.
        if (serverId != null) groups(serverId!!)
    }

    private fun groups(serverId: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["serverId"] = serverId
        RxManager.instance.create(RxApi::class.java).channelList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxObserver<String>(null) {
                // Rebuilds groups from scratch on every response, so a repeated call does not
                // duplicate entries.
                override fun onSuccess(o: String) {
                    groups.clear()
                    // Expects the shape {"data":{"groups":[{"name":…,"list":[…]}]}}; list entries
                    // are converted to strings whatever their JSON type.
                    val array: JSONArray =
                        JSONObject(o).getJSONObject("data").getJSONArray("groups")
                    for (i in 0 until array.length()) {
                        val lt: MutableList<String> = ArrayList()
                        val ob: JSONObject = array.getJSONObject(i)
                        val g = Group()
                        g.name = ob.getString("name")
                        val ar: JSONArray = ob.getJSONArray("list")
                        for (j in 0 until ar.length()) {
                            lt.add(ar[j].toString())
                            // Example: channelId "12" and list [5, 12] give lt ["5","12"]; at j=1
                            // lt[1] equals "12", so gp becomes this group.
                            if (channelId.equals(lt[j])) {
                                gp = g
                            }
                        }
                        g.isExpand = true
                        g.lists = lt
                        groups.add(g)
                    }

                    // Shows the matched group's name, or sets null text when no group contained
                    // the channel.
                    type?.text = gp?.name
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
     * Fetches the channel by channelId and fills the labels and switches; runs on start and again
     * on each "upChannelInfo" event.
     */
    private fun initDetail() {
        val map: MutableMap<String, Any?> = HashMap()
        map["channelId"] = channelId!!
        api.channelDetail(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())?.to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this)
            )
        )
            ?.subscribe(object : RxObserver<Channel?>(null) {
                override fun onSuccess(o: Channel?) {
                    channel = o
                    nick?.text = o?.name
                    introduce?.text = o?.intro
                    if (o?.visible == 1) {
                        // Setting isChecked here fires the switch listener, but isPressed is
                        // false, so no edit is sent back.
                        channelShowSb.isChecked = true
                    } else {
                        channelShowSb.isChecked = false
                    }
                    if (o?.visibleAll == 1) {
                        // visibleAll 1 shows "all members"; any other value, including null, shows
                        // "specified members".
                        look?.text = "全体成员"
                    } else {
                        look?.text = "指定成员"
                    }
                    val type = o?.type
                    // Type 1 reveals the speak row with its message scope, type 2 hides holdLt and
                    // checks hostSb only when avControlInOrder is 1, and type 4 reveals the link
                    // row. Any other type leaves these rows as the layout sets them.
                    if (type == 1) {
                        speakRl.visibility = View.VISIBLE
                        if (o?.messageAll == 1) {
                            speakTv.text = "全体成员"
                        } else {
                            speakTv.text = "指定成员"
                        }
                    } else if (type == 2) {
                        holdLt?.visibility = View.GONE
                        if (o?.avControlInOrder == 1) {
                            // Only ever checks the switch; a value of 0 leaves hostSb in whatever
                            // state it already had.
                            hostSb?.isChecked = true
                        }
                    } else if (type == 4) {
                        linkRt?.visibility = View.VISIBLE
                        link?.text = o?.mediaUrl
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

    private fun initPop() {
        // Each callback below updates its label first and then calls edit with the code that
        // editCL maps to the matching field.
        popChannelNick = PopChannelNick(this, width, hFour)
        popChannelNick!!.setOnClick(object : PopChannelNick.OnRightClick {
            override fun onClick(name: String) {
                // The label changes before the request; if the request fails, edit only shows a
                // toast and the new text stays.
                nick?.text = name
                edit(1, name)
            }
        })

        popChannelIntroduce = PopChannelIntroduce(this, width, hFour)
        popChannelIntroduce!!.setPopTitle("频道简介")
        popChannelIntroduce?.setOnClick(object : PopChannelIntroduce.OnRightClick {
            override fun onClick(name: String) {
                introduce?.text = name
                edit(2, name)
            }
        })

        popChannelList = PopChannelList(this, width, hThree)
        popChannelList!!.setOnClickCheck(object : PopChannelList.OnCkCheck {
            override fun check(group: Group) {
                type?.text = group.name
                // Sends the group's name as the "group" value; nothing is sent when the name is
                // null.
                group.name?.let { edit(3, it) }
            }
        })

        popChannelLink = PopChannelLink(this, width, hFour)
        popChannelLink!!.setOnClick(object : PopChannelLink.OnRightClick {
            override fun onClickLink(link: String) {
                // A plain link goes through the two-argument edit to channelInfo, while an applet
                // link below uses the three-argument edit, which also sends its id as mediaId.
                edit(4, link)
            }

            override fun onClickApplet(id: String, link: String) {
                edit(4, link, id)
            }
        })

        popHost = PopHost(this)
        popHost!!.setViewClick(object : PopHost.OnViewClick {
            override fun onStart() {
                // The switch is checked before the server answers; the request goes out as code 6
                // with value 1.
                hostSb?.isChecked = true
                avControlInOrder = 1
                edit(6, avControlInOrder)
            }
        })

        popLimit = PopMemberLimit(this, width, hTwoOne)
        popLimit!!.setViewClick(object : PopMemberLimit.OnViewClick {
            override fun onCount(count: Int) {
                // The chosen count is sent as "avMemberLimit" (code 7).
                edit(7, count)
            }
        })

        popDelete = PopDelete(this)
        popDelete!!.setListener(object : PopDelete.OnOptionDelClick {
            override fun onOptionDel() {
                // Deletion only starts after the user confirms in PopDelete.
                delete()
            }

        })

    }

    override fun onClicks(v: View) {
        // Row clicks either open a popup seeded with the current label text or start another
        // settings screen with the loaded channel.
        when (v.id) {
            R.id.nickRt -> {
                popChannelNick?.setDt(nick?.text.toString())
                popChannelNick?.showPopupWindow()
            }
            R.id.introduceRt -> {
                popChannelIntroduce?.setDt(introduce?.text.toString())
                popChannelIntroduce?.showPopupWindow()
            }
            R.id.typeRt -> {
                // Passes the current list and matched group; before groups() returns, the list is
                // empty.
                popChannelList?.setGps(groups, gp)
                popChannelList?.showPopupWindow()
            }
            R.id.linkRt -> {
                popChannelLink?.setLink(link?.text.toString(), channel)
                popChannelLink?.showPopupWindow()
            }
            // The same screen is opened in mode 1 for the viewing scope and mode 2 for the
            // speaking scope.
            R.id.lookRt -> WhoLookActivity.start(this, channel, 1)
            R.id.speakRl -> WhoLookActivity.start(this, channel, 2)
            R.id.pointRt -> AssignMemberActivity.start(this, channel)
            R.id.hostRt -> {
                // Turning host mode off is sent at once, while turning it on needs confirmation in
                // popHost first.
                if (hostSb?.isChecked == true) {
                    hostSb?.isChecked = false
                    avControlInOrder = 0
                    edit(6, avControlInOrder)
                } else {
                    popHost?.showPopupWindow()
                }
            }
            R.id.seniorRt -> SeniorPowerSetActivity.start(this, channel)
            // These rows have click listeners but take no action.
            R.id.timeRv, R.id.orderRt, R.id.lowLt -> {}
            R.id.limitRt -> popLimit?.showPopupWindow()
            R.id.deleteLt -> popDelete?.showPopupWindow()
        }
    }

    /**
     * Builds the body {channelId, what, field: value} for channelInfo. Example: edit(2, "hi")
     * sends channelId, what=2 and intro="hi". A code outside 1–8 puts the value under an empty
     * key.
     */
    private fun edit(what: Int, `val`: Any?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["channelId"] = channelId!!
        map["what"] = what
        map[editCL(what)] = `val`
        api.channelInfo(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())?.to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this)
            )
        )
            ?.subscribe(object : RxObserver<RxResult>(null) {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {

                        // Tells other Bus subscribers to refresh; this activity's own onEvent
                        // ignores "upList".
                        Bus.sendEvent("upList")

                        if (what == 8) {

                            // For code 8 the switch is set to match the value just saved; example:
                            // value 0 gives 0 == 1, which is false, so it unchecks. Setting it
                            // here fires the listener, but isPressed blocks a second request.
                            channelShowSb.isChecked = `val` == 1
                        } else {
                            LogUtils.d(what.toString())
                        }
                    } else {
                        // The server answered without success, so a generic "operation failed"
                        // toast is shown.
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
     * Same body as edit plus mediaId, but sent to channelCreateInfo; an unsuccessful result is
     * silently ignored, and only transport errors show a toast.
     */
    private fun edit(what: Int, `val`: Any?, typeId: String?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["channelId"] = channelId!!
        map["what"] = what
        map[editCL(what)] = `val`
        map["mediaId"] = typeId
        RxManager.instance.create(RxApi::class.java).channelCreateInfo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxObserver<RxResult>(null) {
                override fun onSuccess(t: RxResult) {
                    if (t.isSuccess) Bus.sendEvent("upList")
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
     * 删除频道
     */
    private fun delete() {
        val map: MutableMap<String, Any?> = HashMap()
        // The server id comes from KvUtil storage under "serverId", not from the serverId field
        // read from the intent.
        map["serverId"] = KvUtil.decodeString("serverId")
        map["channelId"] = channelId!!
        RxManager.instance.create(RxApi::class.java).channelDel(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxObserver<RxResult>(null) {
                override fun onSuccess(t: RxResult) {
                    if (t.isSuccess) {
                        // The screen is closed before "upList" is posted, and only when the server
                        // reports success.
                        ActivityUtils.finishActivity(this@ChannelSetActivity)
                        Bus.sendEvent("upList")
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
     * Receives Bus strings on the main thread; only "upChannelInfo" triggers a reload of the
     * channel detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(str: String) {
        when (str) {
            "upChannelInfo" -> initDetail()
            else -> {}
        }
    }

    /**
     * Maps each edit code to its request field: 1 name, 2 intro, 3 group, 4 media, 5 visibleAll, 6
     * avControlInOrder, 7 avMemberLimit, 8 visible; any other code gives an empty string.
     */
    private fun editCL(what: Int): String {
        when (what) {
            1 -> return "name"
            2 -> return "intro"
            3 -> return "group"
            4 -> return "media"
            5 -> return "visibleAll"
            6 -> return "avControlInOrder"
            7 -> return "avMemberLimit"
            8 -> return "visible"
            else -> return ""
        }
    }

    override fun getRubric(): String {
        // Screen title, "channel settings".
        return "频道设置"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
