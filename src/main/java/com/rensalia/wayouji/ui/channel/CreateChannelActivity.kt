/*
 * Lets the user name a new channel, pick its type and who may see it, and send it to the server as
 * a create request. The static start method sets the parent group and clears the shared role and
 * member lists before the activity opens. Radio and click listeners update TYPE and LOOKTYPE and
 * show or hide the link inputs. The hall picker dialog fills in goods fields, and onActivityResult
 * fills in a game or the picked role and member ids. goCreate checks all of this and posts it, and
 * on success it fires the upList event and closes the screen.
 */
package com.rensalia.wayouji.ui.channel

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.Group
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.BusIds
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.hall.set.dialog.DialogHall
import com.rensalia.wayouji.utils.KvUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateChannelActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener,
    TextWatcher {
    private val maxLen = 30
    var confirm: TextView? = null
    var name: EditText? = null
    var clear: ImageView? = null
    var number: TextView? = null
    var belongLt: LinearLayout? = null
    var ofType: TextView? = null
    var category: RadioGroup? = null
    private var dialogHall: DialogHall? = null
    var linkRp: RadioGroup? = null
    var urlChild: RadioButton? = null
    var appletChild: RadioButton? = null
    var linkLt: LinearLayout? = null
    var urlEt: EditText? = null
    var appletLt: LinearLayout? = null
    var clearLink: TextView? = null
    var appletId: EditText? = null
    var appletParam: EditText? = null
    var lookRp: RadioGroup? = null
    var part: RadioButton? = null
    var digital: RadioButton? = null
    var line: View? = null
    /**
     * Channel type sent as "type": 1 for word, 2 for voice, 5 for digital, 3 for a URL link, 4 for
     * an applet link and 6 for hall. It starts at 1, the type the word button selects.
     */
    private var TYPE = 1
    /**
     * Sent as "visibleAll". It becomes 1 when the all button is checked and 0 when the part button
     * is clicked, and only 0 adds the role and member lists to the request.
     */
    private var LOOKTYPE = 1
    /**
     * -1 means nothing has been picked yet in the hall dialog. goCreate blocks a type 6 channel
     * until both goodsTp and infoTp leave -1.
     */
    var goodsTp = -1
    var infoTp = -1
    var gameId: String? = null
    var hallRb: RadioButton? = null
    var rIds: String? = null
    var mIds: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_create_channel
    }

    override fun initView() {
        // Registration lets onEvent receive BusIds events on the main thread.
        Bus.register(this)
        confirm = findViewById(R.id.confirm)
        name = findViewById(R.id.name)
        clear = findViewById(R.id.clear)
        number = findViewById(R.id.number)
        belongLt = findViewById(R.id.belongLt)
        ofType = findViewById(R.id.ofType)
        category = findViewById(R.id.category)
        linkRp = findViewById(R.id.linkRp)
        urlChild = findViewById(R.id.urlChild)
        appletChild = findViewById(R.id.appletChild)
        linkLt = findViewById(R.id.linkLt)
        urlEt = findViewById(R.id.urlEt)
        appletLt = findViewById(R.id.appletLt)
        clearLink = findViewById(R.id.clearLink)
        appletId = findViewById(R.id.appletId)
        appletParam = findViewById(R.id.appletParam)
        lookRp = findViewById(R.id.lookRp)
        part = findViewById(R.id.part)
        digital = findViewById(R.id.digital)
        line = findViewById(R.id.line)
        hallRb = findViewById(R.id.hall)
    }

    override fun initData() {
        //青少年
        val anInt = KvUtil.decodeInt("teenMode")
        // When the stored teenMode value is 1, the digital and hall choices and the divider line
        // are hidden, so types 5 and 6 can't be chosen from here.
        if (anInt != null && anInt == 1) {
            gone(digital!!)
            gone(hallRb!!)
            gone(line!!)
        }
        initClick()
        initPop()
        initBelong()
    }

    private fun initPop() {
        // The dialog is built once and reused. Its listener copies each pick into goodsTp, gameId
        // and infoTp, which goCreate later checks and sends.
        dialogHall = DialogHall(this, width, getHFour(), false, getHThreeOne()).apply {
            setListener(object : DialogHall.OnOptionListener {
                override fun onOptionPicked(nick: String, goodsType: Int, id: String?, infoType: Int) {
                    this@CreateChannelActivity.goodsTp = goodsType
                    this@CreateChannelActivity.gameId = id
                    this@CreateChannelActivity.infoTp = infoType
                }
            })
        }
    }

    private fun initBelong() {
        // group is the static value set by start. When it is null, the belong row stays in its
        // layout state.
        if (group != null) {
            visible(belongLt!!)
            ofType?.text = group?.name
        }
    }

    private fun initClick() {
        confirm?.setOnClickListener(this)
        name?.addTextChangedListener(this)
        clear?.setOnClickListener(this)
        linkRp?.setOnCheckedChangeListener(this)
        clearLink?.setOnClickListener(this)
        lookRp?.setOnCheckedChangeListener(this)
        category?.setOnCheckedChangeListener(this)
        part?.setOnClickListener(this)
        hallRb?.setOnClickListener(this)
    }

    private fun goCreate() {
        // Checks run in order and stop at the first failure with a toast. Only the inputs for the
        // current TYPE are required, so a URL left over from an earlier link choice is neither
        // checked nor sent unless TYPE is 3.
        val channelName = name?.text.toString().trim()
        if (TextUtils.isEmpty(channelName)) {
            ToastUtils.showShort("请输入频道名称")
            return
        }

        val url = urlEt?.text.toString().trim()
        if (TYPE == 3 && url.isEmpty()) {
            ToastUtils.showShort("请输入链接地址")
            return
        }

        val aId: String = appletId?.text.toString().trim()
        if (TYPE == 4 && aId.isEmpty()) {
            ToastUtils.showShort("请输入小程序ID")
            return
        }

        if (TYPE == 6) {
            if (goodsTp == -1) {
                // Each missing hall field reopens the dialog if it is closed, so the user can
                // finish the pick.
                dialogHall?.takeIf { !it.isShowing }?.show()
                ToastUtils.showShort("请选择商品基本属性")
                return
            }
            if (infoTp == -1) {
                dialogHall?.takeIf { !it.isShowing }?.show()
                ToastUtils.showShort("请选择商品信息类型")
                return
            }

            // A game is needed only for goods types 1 and 2. For example, goodsTp 1 with a null
            // gameId reopens the dialog and stops, while goodsTp 3 goes on without one.
            if (goodsTp == 1 || goodsTp == 2) {
                if (gameId.isNullOrEmpty()) {
                    dialogHall?.takeIf { !it.isShowing }?.show()
                    ToastUtils.showShort("请选择游戏昵称")
                    return
                }
            }
        }

        val map = hashMapOf<String, Any?>()
        map["serverId"] = KvUtil.decodeString("serverId")
        map["type"] = TYPE
        map["name"] = channelName
        // The group key is sent only when the group has a non-empty name.
        if (group?.name != null && group?.name!!.isNotEmpty()) {
            map["group"] = group?.name
        }
        if (TYPE == 3) map["mediaUrl"] = url
        if (TYPE == 4) {
            map["mediaId"] = aId
            map["mediaUrl"] = appletParam?.text.toString().trim()
        }
        if (TYPE == 6) {
            map["goodsType"] = goodsTp
            map["gameId"] = gameId
            map["wtbType"] = infoTp
        }
        map["visibleAll"] = LOOKTYPE
        if (LOOKTYPE == 0) {
            // Ids are sent as comma-joined strings; a role list of "7" and "9" is sent as "7,9".
            // Empty lists leave the key out entirely.
            if (addRoleIds.isNotEmpty()) {
                map["roles"] = TextUtils.join(",", addRoleIds)
            }
            if (addMemberIds.isNotEmpty()) {
                map["users"] = TextUtils.join(",", addMemberIds)
            }
        }
        // AutoDispose ties the request to this activity's lifecycle. On success, upList is posted
        // on the bus before the activity finishes, and errors only show the server message.
        RxManager.getInstance().create(RxApi::class.java).channelCreate(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxObserver<Channel>(null) {
                override fun onSuccess(t: Channel) {
                    Bus.sendEvent("upList")
                    ActivityUtils.finishActivity(this@CreateChannelActivity)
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

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.confirm -> {
                goCreate()
            }
            R.id.clear -> {
                name?.setText("")
                clear?.visibility = View.GONE
            }
            R.id.clearLink -> {
                // Only the fields of the checked link option are cleared, either the URL or both
                // applet fields.
                if (urlChild?.isChecked == true) {
                    urlEt?.setText("")
                } else if (appletChild?.isChecked == true) {
                    appletId?.setText("")
                    appletParam?.setText("")
                }
            }
            R.id.part -> {
                // Visibility is set to restricted when the part button is clicked, then the member
                // picker opens with the current id lists.
                LOOKTYPE = 0
                point()
            }
            R.id.hall -> {
                // Hall is handled as a click and not a check change. It sets TYPE 6, hides the
                // link inputs and opens the dialog right away.
                TYPE = 6
                linkLt?.visibility = View.GONE
                dialogHall?.show()
            }
            else -> {
            }
        }
    }

    private fun point() {
        AppointMemberActivity.start(this, addRoleIds, addMemberIds)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.word -> {
                TYPE = 1
                linkLt?.visibility = View.GONE
            }
            R.id.voice -> {
                TYPE = 2
                linkLt?.visibility = View.GONE
            }
            R.id.digital -> {
                TYPE = 5
                linkLt?.visibility = View.GONE
            }
            R.id.link -> {
                linkLt?.visibility = View.VISIBLE
                // Returning to link keeps the earlier choice: 4 if the applet option is still
                // checked, otherwise 3.
                TYPE = if (appletChild?.isChecked == true) 4 else 3
            }
            R.id.urlChild -> {
                TYPE = 3
                urlEt?.visibility = View.VISIBLE
                appletLt?.visibility = View.GONE
            }
            R.id.appletChild -> {
                TYPE = 4
                urlEt?.visibility = View.GONE
                appletLt?.visibility = View.VISIBLE
            }
            R.id.all -> {
                LOOKTYPE = 1
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                // Request code 300 carries the chosen game, which is handed to the hall dialog. A
                // missing extra is ignored.
                300 -> {
                    val serializable = data.getSerializableExtra("game") ?: return
                    val game = serializable as Game
                    dialogHall?.initGame(game)
                    return
                }
                else -> {
                    // Any other code is treated as the member picker's result. A null or empty
                    // list keeps the ids already held, so the picker can't clear a list through an
                    // empty result.
                    val roleLists = data.getStringArrayListExtra("selectRoleIds")
                    val memberLists = data.getStringArrayListExtra("selectIds")
                    if (roleLists != null && roleLists.isNotEmpty()) {
                        addRoleIds.clear()
                        addRoleIds.addAll(roleLists)
                    }
                    if (memberLists != null && memberLists.isNotEmpty()) {
                        addMemberIds.clear()
                        addMemberIds.addAll(memberLists)
                    }
                }
            }
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun isGoBack(): Boolean {
        return true
    }

    override fun getRubric(): String {
        return "创建频道"
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Reads the field itself instead of s, because setText below replaces its content.
        var editable = name?.text
        val len = editable?.length

        number?.text = "$len/$maxLen"
        if (len != null) {
            if (len > 0) {
                clear?.visibility = View.VISIBLE
            } else {
                clear?.visibility = View.GONE
            }

            // Text over 30 characters is cut to the first 30, and the cursor is clamped. For
            // example, 35 pasted characters with the cursor at 35 leave 30 characters with the
            // cursor at 30. The setText call runs this method again with length 30, which stops
            // any further cutting.
            if (len > maxLen) {
                var selEndIndex = Selection.getSelectionEnd(editable)
                val str = editable.toString()
                val newStr = str.substring(0, maxLen)
                name?.setText(newStr)
                editable = name?.text

                val newLen = editable!!.length
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length
                }
                Selection.setSelection(editable, selEndIndex)

                ToastUtils.showShort("最多输入" + maxLen + "个字符")
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(t: BusIds) {
        // Non-empty id strings from the event replace the stored ones, and empty or null values
        // leave them as they are.
        if (t.rIds != null && t.rIds?.isNotEmpty()!!) {
            rIds = t.rIds
        }
        if (t.mIds != null && t.mIds?.isNotEmpty()!!) {
            mIds = t.mIds
        }
    }

    companion object {
        /**
         * Static state shared with start, so it outlives any single activity instance. start must
         * run before this screen opens, or the last group and id lists carry over.
         */
        private var group: Group? = null
        private var addRoleIds = arrayListOf<String>()
        private var addMemberIds = arrayListOf<String>()

        fun start(activity: Activity, g: Group?) {
            group = g
            // Clearing both lists here means each new create screen starts with no members or
            // roles picked.
            addRoleIds.clear()
            addMemberIds.clear()
            activity.startActivity(Intent(activity, CreateChannelActivity::class.java))
        }
    }
}
