/*
 * Lets the user choose between the budgetLt option and the bitePriceLt option, then opens
 * AskBuyInfoActivity with a usage code of 1 or 2. The channel and goods type reach this screen
 * through static companion fields that start sets before launching, not through the Intent. On
 * startup it registers with the event bus and fetches the current user. The user's isBuyer flag
 * then sets the hint text and decides whether bitePriceLt may proceed. An "upInfo" event fetches
 * the user again, so a change in buyer status takes effect.
 */
package com.rensalia.wayouji.ui.askBuy.publish

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.buyMerchant.OpenBuyMerchantActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AskBuyChooseActivity : BaseActivity() {

    /**
     * Stays null until the user request succeeds. initControl and onClicks treat a null user the
     * same as a non-buyer.
     */
    private var user: User? = null

    private lateinit var budgetLt: LinearLayout
    private lateinit var bitePriceLt: LinearLayout
    private lateinit var wayHint: TextView

    companion object {
        /**
         * These are static and shared by every instance, so another start call overwrites what an
         * open instance will forward.
         */
        private var channel: Channel? = null
        private var goodsType: Int? = null

        fun start(activity: Activity, channel: Channel?, goodsType: Int?) {
            this.channel = channel
            this.goodsType = goodsType
            activity.startActivity(Intent(activity, AskBuyChooseActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_ask_buy_choose
    }

    override fun initView() {
        // Registering is what lets onEvent receive strings posted on Bus.
        Bus.register(this)
        budgetLt = findViewById(R.id.budgetLt)
        bitePriceLt = findViewById(R.id.bitePriceLt)
        wayHint = findViewById(R.id.wayHint)
    }

    override fun initData() {
        initClick()
        initUser()
    }

    private fun initClick() {
        budgetLt.setOnClickListener(this)
        bitePriceLt.setOnClickListener(this)
    }

    private fun initUser() {
        // AutoDispose ties the subscription to this activity's lifecycle, so a response that
        // arrives after the screen is gone is dropped instead of touching views.
        api.user(RxQuest.qb(HashMap()))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(o: User) {
                    user = o
                    initControl()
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

    private fun initControl() {
        // This runs only after a successful fetch. If the fetch fails, wayHint keeps whatever text
        // the layout gave it.
        if (user == null || !user!!.isBuyer) {
            wayHint.text = Html.fromHtml(resources.getString(R.string.ask_buy_it_now_desc_not_buyer))
        }else{
            wayHint.text = Html.fromHtml(resources.getString(R.string.ask_buy_it_now_desc_is_buyer))
        }
    }

    private fun jump(goodsUsage: Int) {
        AskBuyInfoActivity.start(this, channel, goodsType, goodsUsage)
    }

    override fun getRubric(): String {
        return "请选择求购方式"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.budgetLt -> jump(1)
            R.id.bitePriceLt -> {
                // Non-buyers are sent to OpenBuyMerchantActivity instead of jump(2). A later
                // "upInfo" event fetches the user again, so a later tap can pass this check.
                if (user == null || !user!!.isBuyer) {
                    OpenBuyMerchantActivity.start(this, user)
                } else {
                    jump(2)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        // Any other string posted on the bus is ignored.
        if (message == "upInfo") {
            initUser()
        }
    }
}
