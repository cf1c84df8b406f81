/*
 * Shows a confirmation screen for an entrust order and sends it to payment. start stores the
 * entrust in a companion field that initControl reads to fill the views, so the screen must be
 * opened through start. Confirming requires a game role, builds the payment parameters and opens
 * PayOrderActivity with this screen's tag. A "successServer" TaggedEvent carrying that tag then
 * closes this screen and EntrustToDelegateActivity.
 */
package com.rensalia.wayouji.chat.entrust

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.entrust.Entrust
import com.rensalia.wayouji.bean.hall.DeliveryInfo
import com.rensalia.wayouji.chat.entrust.toClient.EntrustToDelegateActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.TaggedEvent
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EntrustConfirmActivity : BaseActivity() {

    companion object {
        /**
         * Shared by all instances and kept after the screen closes; each start call replaces it,
         * and a null value leaves the game fields empty.
         */
        private var entrust: Entrust? = null

        fun start(activity: Activity, entrust: Entrust?) {
            Companion.entrust = entrust
            val intent = Intent(activity, EntrustConfirmActivity::class.java)
            activity.startActivity(intent)
        }

    }

    /**
     * Passed with the payment request and compared in onEvent, so only success events for this
     * screen's payment close it.
     */
    private val tag = "EntrustConfirmActivity"

    private lateinit var name: TextView
    private lateinit var gameName: TextView
    private lateinit var gameArea: TextView
    private lateinit var gameRole: TextView
    private lateinit var gameTime: TextView
    private lateinit var roleEt: EditText
    private lateinit var totalMoney: TextView
    private lateinit var cancel: TextView
    private lateinit var sure: TextView

    override fun getLayout(): Int {
        return R.layout.activity_entrust_confirm
    }

    override fun getRubric(): String {
        return "委托确认"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        // Registered here so that onEvent receives TaggedEvent posts on the main thread.
        Bus.register(this)
        name = findViewById(R.id.name)
        gameName = findViewById(R.id.gameName)
        gameArea = findViewById(R.id.gameArea)
        gameRole = findViewById(R.id.gameRole)
        gameTime = findViewById(R.id.gameTime)
        roleEt = findViewById(R.id.roleEt)
        totalMoney = findViewById(R.id.totalMoney)
        cancel = findViewById(R.id.cancel)
        sure = findViewById(R.id.sure)
    }

    override fun initData() {
        initClick()
        initControl()
    }

    private fun initClick() {
        cancel.setOnClickListener(this)
        sure.setOnClickListener(this)
    }

    private fun initControl() {
        gameName.text = entrust?.gameName
        gameArea.text = entrust?.gameRegion
        gameRole.text = entrust?.uaGameRole
        gameTime.text = entrust?.limitTime
        // For a uaAmount of "50" this shows "委托金: ¥50".
        totalMoney.text =
            String.format("委托金: ¥%s", entrust?.uaAmount)
    }

    private fun pay() {
        // The entrust id, the delivery details as a JSON object and the amount make up the
        // parameters of the payTrustMoney payment.
        val param: HashMap<String, Any?> = HashMap()
        param["id"] = entrust?.id
        val deliveryInfo = DeliveryInfo()
        deliveryInfo.type = 1
        // Name and region are read back from the views filled in initControl, while the role comes
        // from the user's input.
        deliveryInfo.gameName = gameName.text.toString()
        deliveryInfo.gameRegion = gameArea.text.toString()
        deliveryInfo.gameRole = roleEt.text.toString()
        param["delivery"] = JSON.toJSON(deliveryInfo)
        param["amount"] = entrust?.uaAmount
        PayOrderActivity.start(this, "payTrustMoney", param, tag)
    }

    private fun goFinish() {
        // Also closes the delegate screen, so the user does not return to it after cancelling or
        // after a successful payment.
        ActivityUtils.finishActivity(EntrustToDelegateActivity::class.java)
        ActivityUtils.finishActivity(this)
    }


    override fun onClicks(v: View) {
        when (v.id) {
            R.id.cancel -> goFinish()
            R.id.sure -> {
                val role = roleEt.text.toString()
                // The role must be entered before paying; the value sent is taken from
                // roleEt.
                if (TextUtils.isEmpty(role)) {
                    ToastUtils.showShort("请填写您的游戏角色")
                    return
                }

                pay()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(value: TaggedEvent) {
        when (value.event) {
            "successServer" -> {
                // Success events tagged for other screens are ignored.
                if (tag == value.tag) {
                    goFinish()
                }
            }
        }
    }

}
