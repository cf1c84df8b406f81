/*
 * Loads the locally stored user, sends requests to join a community by invite code or server id,
 * and sends single-field profile edits. Each outcome is published through a MutableResult that the
 * UI observes. Every call is composed with RxSchedulers.dispatchObs and bound by AutoDispose to
 * the lifecycle of the Fragment or BaseActivity passed in, so the subscription ends with that
 * lifecycle. A successful join with data resets the stored "position" to 0, sends the "upList" bus
 * event and inserts the returned Servo into the Room servo table.
 */
package com.rensalia.wayouji.fragments.community

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.WhatUtil
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

class CreateCommunityHomeViewModel : ViewModel() {
    /**
     * Only initUser reads this field; goJoinByCode calls DbManager.getDb() again when it inserts.
     */
    private val db = DbManager.getDb()
    val api = RxManager.getInstance().create(RxApi::class.java)

    private val joinCommunityLiveData = MutableResult<Boolean>()

    /**
     * The getter returns the same object as joinCommunityLiveData, so callers can both observe and
     * set it.
     */
    val joinCommunityState: MutableResult<Boolean>
        get() = joinCommunityLiveData

    val userLiveData = MutableResult<User>()
    fun initUser(fragment: Fragment) {
        // The safe calls mean nothing subscribes if getUser returns null.
        db.userDao.getUser()?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<List<User>>>(
                AutoDispose.autoDisposable<List<User>>(
                    AndroidLifecycleScopeProvider.from(
                        fragment.lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(user: List<User>?) {
                    // A null or empty list leaves the previous value in place, and only the first
                    // row is published.
                    if (user != null && user.isNotEmpty()) {
                        userLiveData.value = user[0]
                    }
                }

                // Errors are ignored, so userLiveData keeps whatever it held before.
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
     * 加入社区
     */
    fun goJoinByCode(fragment: Fragment, code: String?, serverId: String = "") {
        // Exactly one key is sent, and a non-empty serverId wins: code "AB12" with serverId ""
        // gives {inviteCode: "AB12"}, while serverId "7" gives {serverId: "7"} and drops the code.
        val hashMap: HashMap<String, String?> = HashMap()

        if (TextUtils.isEmpty(serverId)) {
            hashMap["inviteCode"] = code
        } else {
            hashMap["serverId"] = serverId
        }

        api.jsonServo(RxQuest.qb(hashMap))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<String>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(fragment.lifecycle)
                )
            )?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(s: String) {
                    val jsonData = JSONObject(s)
                    val code = jsonData.optInt("code")
                    val msg = jsonData.optString("message")

                    // optInt yields 0 when "code" is absent, so a response without that key also
                    // takes the success branch.
                    if (code == 0) {
                        // SUCCESS
                        joinCommunityState.value = true
                        val jsonObject = jsonData.optJSONObject("data")

                        // Only when "data" is an object does the local state change, before the
                        // parsed Servo is inserted asynchronously through RxDisposable.
                        if (jsonObject != null) {
                            KvUtil.encode("position", 0)
                            Bus.sendEvent("upList")
                            val servo = GsonUtils.fromJson(jsonObject.toString(), Servo::class.java)

                            RxDisposable.addDisposable(
                                DbManager.getDb().servoDao.insertServo(servo)
                            ) { LogUtils.d("插入单条数据成功") }
                        } else {
                            LogUtils.d("ViewModel", "message : $msg")
                            ToastUtils.showLong(msg)
                            // Success without data shows the server message but still reports
                            // true.
                            joinCommunityState.value = true
                        }
                    } else {
                        // A non-zero code shows the message followed by the raw "data" text and
                        // leaves joinCommunityState unchanged.
                        ToastUtils.showShort(msg + jsonData.optString("data"))
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort("加入社区失败")
                    // A stream error also publishes true, so observers cannot tell failure from
                    // success by this value alone.
                    joinCommunityState.value = true
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Receives rxResult.isSuccess from modify; an error callback leaves it untouched.
     */
    var editSuccess = MutableResult<Boolean>()

    /**
     * Sends [status] for the field that belongs to [what].
     */
    fun modify(baseActivity: BaseActivity, status: Int, what: Int) {
        // The body holds "what" plus the key WhatUtil.editUFO returns for it, mapped to status;
        // what=3 with status=1 gives {what: 3, <key for 3>: 1}.
        val hashMap = HashMap<String, Any>()
        hashMap["what"] = what
        hashMap[WhatUtil.editUFO(what)] = status

        // This goes through the static BaseActivity.api rather than this view model's api field.
        BaseActivity.api.modifyInfo(RxQuest.qb(hashMap))
            ?.compose(RxSchedulers.dispatchObs())?.to(
                AutoDispose.autoDisposable<RxResult>(
                    AndroidLifecycleScopeProvider.from(
                        baseActivity.lifecycle
                    )
                )
            )?.subscribe(object : RxObserver<RxResult>(baseActivity.getLoad(), true) {

                override fun onSuccess(rxResult: RxResult) {
                    editSuccess.value = rxResult.isSuccess
                    if (rxResult.isSuccess) {
                        ToastUtils.showShort("设置成功")
                    } else {
                        ToastUtils.showShort("设置失败")
                    }
                }

                override fun onError(
                    e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?
                ) {
                    // Only a toast of errorMsg is shown; editSuccess is not set on this path.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

}
