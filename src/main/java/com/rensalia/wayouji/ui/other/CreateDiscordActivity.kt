/*
 * Creates a community from a name the user types. It first sends the trimmed name to a word check
 * and only then calls createServo. A successful creation stores the returned Servo in the local
 * Room database and resets the saved "position" to 0. It then posts an "upList" event and closes
 * the screen. Each request is bound to the activity lifecycle through AutoDispose, and any failure
 * shows the server's error message.
 */
package com.rensalia.wayouji.ui.other

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.utils.KvUtil

import java.util.HashMap

class CreateDiscordActivity : BaseActivity() {
    lateinit var name: EditText
    lateinit var create: TextView
    override fun getLayout(): Int {
        return R.layout.activity_create_discord
    }

    override fun setNavigationBarColor(): Int {
        return R.color.white
    }

    /**
     * Must run before initData, which uses the lateinit create view.
     */
    override fun initView() {
        name = findViewById(R.id.name)
        create = findViewById(R.id.create)
    }

    override fun initData() {
        create.setOnClickListener(this)
    }

    private fun initCheck() {
        val str = name.text.toString().trim()
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showShort("请输入伺服名称")
        } else {
            val map = HashMap<String, Any>()
            map["msg"] = str
            // The ?. chain skips the request entirely if the api call returns null.
            api.wordCheck(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onSuccess(t: RxResult) {
                        // A response that is not a success is ignored, with no toast.
                        if (t.isSuccess)
                            goCreate(str)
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
    }

    private fun goCreate(str: String) {
        val map = HashMap<String, Any>()
        map["name"] = str
        // Sends a fixed type value of 1 with the trimmed name.
        map["type"] = 1
        api.createServo(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Servo>() {
                override fun onSuccess(t: Servo) {
                    // The insert runs as a tracked disposable, and its callback only logs.
                    RxDisposable.addDisposable(DbManager.db.servoDao.insertServo(t)) {
                        LogUtils.d("插入单条数据成功")
                    }
                    // Resets the stored position to 0 before other screens react to the "upList"
                    // event sent next.
                    KvUtil.encode("position", 0)
                    Bus.sendEvent("upList")
                    ActivityUtils.finishActivity(this@CreateDiscordActivity)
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
            R.id.create -> {
                initCheck()
            }
        }
    }

    override fun getRubric(): String {
        return "创建社区"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
