/*
 * A screen for paying the big-trader deposit. Tapping pay opens PayOrderActivity with the
 * "payBigTrader" type and an amount of 1000, then finishes this screen. A PopPayPass password
 * popup is also prepared, and its entered password is routed to pay. balancePay posts an order id
 * and password, and on success dismisses the popup, broadcasts "upInfo" and closes the screen.
 */
package com.rensalia.wayouji.ui.bigTrader

import android.view.View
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
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.ui.pop.PopPayPass
import io.reactivex.rxjava3.schedulers.Schedulers
import razerdp.basepopup.BasePopupWindow

class TraderBailPayActivity : BaseActivity() {

    lateinit var pay: TextView
    lateinit var pop: PopPayPass

    override fun getLayout() = R.layout.activity_trader_bail_pay

    override fun initView() {
        pay = findViewById(R.id.pay)
    }

    override fun initData() {
        initClick()
        initPop()
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.pay -> {
                // The amount is stored as an Int inside a map of nullable Any.
                val map = hashMapOf<String, Any?>("amount" to 1000)
                PayOrderActivity.start(this, "payBigTrader", map, "default")
                ActivityUtils.finishActivity(this)
            }
        }
    }

    private fun initClick() {
        pay.setOnClickListener(this)
    }

    private fun initPop() {
        pop = PopPayPass(this)
        // The popup's displayed price comes from a string resource, separate from the 1000 sent
        // above.
        pop.initPrice(resources.getString(R.string.a_thousand))
        // Clearing the popup on every dismiss means a reopened popup starts with empty input.
        pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener(){
            override fun onDismiss() {
                pop.clear()
            }
        })
        pop.setListener(object : PopPayPass.OnListener {
            // Only the password is forwarded; the payWay argument is dropped.
            override fun onOption(pass: String, payWay: Int?) {
                pay(pass)
            }
        })
    }

    private fun pay(pass: String) {
    }

    /**
     * 余额支付
     */
    private fun balancePay(id: String, pass: String) {
        val args = HashMap<String, String>()
        args["orderId"] = id
        args["password"] = pass
        // The request is subscribed on the io scheduler. AutoDispose ties the subscription to this
        // activity's lifecycle, so it is disposed at the matching end event.
        api.balancePay(RxQuest.qb(args))?.subscribeOn(Schedulers.io())
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>(load, true) {
                override fun onSuccess(result: RxResult?) {
                    result?.let {
                        // A result that is not a success does nothing, so the popup stays open and
                        // the screen remains.
                        if (it.isSuccess) {
                            //成功
                            pop.dismiss()
                            Bus.sendEvent("upInfo")
                            ActivityUtils.finishActivity(this@TraderBailPayActivity)
                        }
                    }
                }

                // Network or server errors only show a toast with the supplied message.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) = ToastUtils.showShort(errorMsg)
            })
    }

    override fun isImmersion() = true
    override fun getRubric() = "支付保证金"
}
