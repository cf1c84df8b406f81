/*
 * Collects a name and a color for a new identity group and creates it on the server. initView
 * binds the views, then initData wires both clickable views to this activity and builds the color
 * popup, and onClicks routes taps by view id. Picking a color in the popup paints the preview
 * block and stores the string in colorValue. create() sends that color with the trimmed name and
 * the stored serverId. On success it posts "upRoles" on Bus, which the manage screen listens for
 * to reload, and closes itself.
 */
package com.rensalia.wayouji.ui.group

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.identity.PopIdentityColor
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.RoundTextView

/**
 * 创建身份组
 */
class IdentityGroupCreateActivity : BaseActivity(), View.OnClickListener {
    private lateinit var colorRt: RelativeLayout
    lateinit var name: EditText
    lateinit var block: RoundTextView
    lateinit var create: TextView
    /**
     * Built once by initPop and shown on each tap of colorRt; it stays null until initData has
     * run.
     */
    var popIdentityColor: PopIdentityColor? = null
    /**
     * Null until the user picks a color; create() refuses to submit while it is null or empty.
     */
    var colorValue: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_identity_group_create
    }

    override fun initView() {
        colorRt = findViewById(R.id.colorRt)
        name = findViewById(R.id.name)
        block = findViewById(R.id.block)
        create = findViewById(R.id.create)
    }

    override fun initData() {
        initClick()
        initPop()
    }

    private fun initClick() {
        create.setOnClickListener(this)
        colorRt.setOnClickListener(this)
    }

    private fun initPop() {
        popIdentityColor = PopIdentityColor(this, width, hFour)
                .apply {
                    setOnClick(object : PopIdentityColor.OnRightClick {
                        override fun onClick(color: String?) {
                            // colorValue is assigned only after parseColor returns, so a string
                            // that fails to parse never reaches the request.
                            block.setBackgroundColor(Color.parseColor(color))
                            colorValue = color
                        }
                    })
                }
    }

    private fun create() {
        // Trimming means a name made only of spaces counts as empty, and "  Admin " is sent as
        // "Admin".
        var trim: String = name.text.toString().trim()
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort("请输入身份组名称")
            return
        }
        if (TextUtils.isEmpty(colorValue)) {
            ToastUtils.showShort("请选择身份组颜色")
            return
        }
        val params: MutableMap<String, String?> = HashMap()
        // serverId is read from KvUtil when the button is tapped, not held by this activity.
        params["serverId"] = KvUtil.decodeString("serverId")
        params["name"] = trim
        params["color"] = colorValue
        // AutoDispose ties the subscription to this activity's lifecycle, so its callbacks stop
        // once the screen is torn down.
        api.createRole(RxQuest.qb(params))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onSuccess(data: RxResult) {
                        // A reply that is not successful shows nothing and leaves the screen open
                        // for another try.
                        if (data.isSuccess) {
                            // The event name must match the string checked in
                            // IdentityGroupManageActivity.onEvent, or the list there will not
                            // reload.
                            Bus.sendEvent("upRoles")
                            ActivityUtils.finishActivity(this@IdentityGroupCreateActivity)
                        }
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    override fun getRubric(): String {
        return "创建身份组"
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.create -> create()
            R.id.colorRt -> popIdentityColor?.show()
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
