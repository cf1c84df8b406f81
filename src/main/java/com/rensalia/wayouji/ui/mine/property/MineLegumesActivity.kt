/*
 * Shows the user's bean balance. The start method stores the passed User in a companion field
 * shared by every instance, then launches the screen. When the screen loads it sends a user
 * request and a balance request. The balance response copies dou and coin into that stored User
 * and writes dou to the count label. Tapping the purchase row hands the same stored User to
 * DiggingBeansNewActivity, so it carries the refreshed values once the balance has arrived.
 */
package com.rensalia.wayouji.ui.mine.property

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import autodispose2.AutoDispose
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.diggingbeans.DiggingBeansNewActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver

class MineLegumesActivity : BaseActivity() {

    private lateinit var count: TextView
    private lateinit var ll_goToVipPurchase: RelativeLayout
    companion object {
        /**
         * This field lives in the companion, so it outlives the activity and keeps the last User
         * given to start. If start got null, the updates in initBalance are skipped and the click
         * passes null on.
         */
        private var user: User? = null
        fun start(activity: Activity,user: User?) {
            // This is assigned before startActivity so that the new instance reads the caller's
            // User.
            this.user = user
            val intent = Intent(activity, MineLegumesActivity::class.java)
            activity.startActivity(intent)

        }
    }

    override fun getLayout(): Int = R.layout.activity_mine_legumes

    override fun initView() {
        count = findViewById(R.id.count)
        ll_goToVipPurchase = findViewById(R.id.ll_goToVipPurchase)
    }

    /**
     * Both requests are asynchronous, and initClick registers the listener at once. A tap that
     * comes before the balance arrives passes the stored User with its old dou and coin.
     */
    override fun initData() {
        initUser()
        initBalance()
        initClick()
    }
    private fun initClick() {
        ll_goToVipPurchase.setOnClickListener(this)
    }
    /**
     * 请求用户信息，失败时提示错误
     */
    private fun initUser() {
        val map = HashMap<String, Any>()
        // The subscription is bound to the activity's scope provider, so no callback runs after
        // that scope ends.
        api.user(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(this.scopeProvider))
                ?.subscribe(object : RxObserver<User>() {
                    override fun onSuccess(o: User) {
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
    private fun initBalance() {
        val map = HashMap<String, Any>()
        api.userBalance(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(this.scopeProvider))
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(o: User?) {
                    // A null body leaves both the label and the stored User unchanged.
                    if (o == null) {
                        return
                    } else {
                        // For example, if the stored User holds dou 5 and the response has dou 12,
                        // the stored value becomes 12 before the label shows 12.
                        MineLegumesActivity.user?.dou= o.dou
                        MineLegumesActivity.user?.coin =  o.coin
                        initControl(o)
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

    private fun initControl(it: User) {
        // The label shows only dou. The coin value is kept on the stored User but not displayed.
        count.text = it.dou.toString()
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.ll_goToVipPurchase->{
                // This passes the companion User, not the response object, so it sees the copied
                // dou and coin only if the balance call has completed.
                DiggingBeansNewActivity.start(this, user = MineLegumesActivity.user)
            }
        }
    }


    override fun getRubric(): String = "我的挖豆"

    override fun isImmersion(): Boolean = true
}
