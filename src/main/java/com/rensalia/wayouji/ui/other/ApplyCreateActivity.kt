/*
 * Collects a real name and an 18-digit ID number, posts them through api.realUser, and on a
 * successful reply marks the local user as checked and routes to the next screen. Callers launch
 * it through one of the two companion start methods, which store the routing flags in companion
 * fields before starting the activity. Those flags are shared by every instance and are read only
 * after the request succeeds. initView binds the views, and initData attaches the click handlers,
 * which send submit taps to toSubmit.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.ui.bigTrader.TraderAuthenticationActivity
import com.rensalia.wayouji.ui.publish.PublishActivity

class ApplyCreateActivity : BaseActivity() {
    private lateinit var name: EditText
    private lateinit var idCard: EditText
    private lateinit var cancel: TextView
    private lateinit var submit: TextView
    /**
     * Checks the fields in order and stops at the first failure with a toast: an empty name, then
     * an empty ID, then an ID that fails RegexUtils.isIDCard18.
     */
    private fun toSubmit() {
        val userName = name.text.toString().trim()
        val idNumber = idCard.text.toString().trim()
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入您的真实姓名")
            return
        }
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.showShort("请输入您的身份证号")
            return
        }
        if (!RegexUtils.isIDCard18(idNumber)) {
            ToastUtils.showShort("请输入正确的身份证号")
            return
        }
        val map = HashMap<String, String>()
        map["realName"] = userName
        map["idNumber"] = idNumber

        // The request runs with RxSchedulers.dispatchObs and is disposed with the activity
        // lifecycle, so a reply arriving after the screen is gone is not delivered. A reply whose
        // isSuccess is false shows nothing.
        api.realUser(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(lifecycle))))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        syncLocation()
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 已经认证了 更新用户信息
     *
     */
    private fun syncLocation() {
        // Sets the stored user's check flag to true, passing a callback that posts the
        // upInfoLocation event.
        RxDisposable.addDisposable(DbManager.db.getUserDao().updateCheck(true)) { Bus.sendEvent("upInfoLocation") }
        // The branches are tried in order: bigCheck wins, then a non-empty str, then
        // isSingleAuthName, and otherwise the discord creation screen opens. For example, bigCheck
        // false and str "x" opens PublishActivity.
        if (bigCheck){
            ActivityUtils.startActivity(TraderAuthenticationActivity::class.java)
        }else if (!bigCheck && !TextUtils.isEmpty(str)){
            ActivityUtils.startActivity(PublishActivity::class.java)
        }else if (isSingleAuthName){
            ActivityUtils.finishActivity(this)
        }
        else{
            ActivityUtils.startActivity(CreateDiscordActivity::class.java)
        }
        ActivityUtils.finishActivity(this)
    }

    /**
     * Each start overload sets only its own flags, and the other fields keep whatever value an
     * earlier call left in them.
     */
    companion object {
        fun start(activity: Activity, bigCheck: Boolean, isSingleAuthName: Boolean = false) {
            this.bigCheck = bigCheck
            this.isSingleAuthName = isSingleAuthName
            activity.startActivity(Intent(activity, ApplyCreateActivity::class.java))
        }

        private var bigCheck = false
        private var isSingleAuthName = false
        private var str = ""

        fun start(activity: Activity, bigCheck: Boolean, str: String) {
            this.bigCheck = bigCheck
            this.str = str
            activity.startActivity(Intent(activity, ApplyCreateActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_apply_createctivity
    }

    override fun setNavigationBarColor(): Int {
        return R.color.white
    }

    override fun initView() {
        name = findViewById(R.id.name)
        idCard = findViewById(R.id.idCard)
        cancel = findViewById(R.id.cancel)
        submit = findViewById(R.id.submit)
    }

    override fun initData() {
        cancel.setOnClickListener(this)
        submit.setOnClickListener(this)
    }

    override fun getRubric(): String {
        return "实名认证"
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.cancel -> finish()
            R.id.submit -> toSubmit()
        }
    }

    override fun isImmersion(): Boolean = true
}
