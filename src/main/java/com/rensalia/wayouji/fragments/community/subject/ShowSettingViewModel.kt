/*
 * Reads and changes a server's show settings. Each public method puts its parameters in a HashMap,
 * wraps it with RxQuest.qb, sends it through an RxApi observable composed with
 * RxSchedulers.dispatchObs, and ties the subscription to the caller's lifecycle with AutoDispose.
 * Replies come back through MutableResult holders: servoDetail fills showSubjectMode, both
 * requestSubjectList overloads fill subjectsLiveData, and switchCommunityShow fills the
 * community-switch result. modifySubject and delAllSubjects both write the toggle-mode result.
 * Observers reach the two private holders through the accessors at the end of the class.
 */
package com.rensalia.wayouji.fragments.community.subject

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose.autoDisposable
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.show.ShowSubjectsBean
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.WhatUtil

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.HashMap

import org.json.JSONObject

class ShowSettingViewModel : ViewModel() {

    /**
     * Only the subject-list, community-flag and delete requests use this instance; modifySubject
     * and servoDetail call the static BaseActivity.api instead.
     */
    private val api: RxApi = RxManager.getInstance().create(RxApi::class.java)

    /**
     * Set to true or false by switchCommunityShow when the server replies, and exposed by
     * setSwitchCommunityLiveData.
     */
    private val switchCommunityLiveData = MutableResult<Boolean>()
    /**
     * modifySubject and delAllSubjects both write here, so an observer cannot tell which of the
     * two requests produced a given value.
     */
    private val toggleModeLiveData = MutableResult<Boolean>()
    /**
     * True only when the server detail reports showSubjectMode equal to 1.
     */
    var showSubjectMode = MutableResult<Boolean>() //是否是主题模式
    //主题列表
    val subjectsLiveData = MutableResult<ShowSubjectsBean>()


    //设置显示模式
    fun modifySubject(
        baseActivity: BaseActivity,
        value: Int,
        serverId: String?
    ) {
        val map = HashMap<String, Any?>()
        map["serverId"] = serverId
        // The "what" selector and the WhatUtil.editSR key are both built from 8, so they must stay
        // in step if one of them changes.
        map["what"] = 8
        map[WhatUtil.editSR(8)] = value
        val jsonBody = RxQuest.qb(map)
        val observable = BaseActivity.api.editServo(jsonBody)
            ?.compose(RxSchedulers.dispatchObs())
        (observable?.to(autoDisposable(from(baseActivity.lifecycle))) as ObservableSubscribeProxy<RxResult>?)
            ?.subscribe(object : RxObserver<RxResult>() {
                // On success it shows a toast, posts true and broadcasts "upServoInfo" so that
                // listeners reload the server info. A rejected reply posts false and shows the
                // server message.
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        ToastUtils.showShort("切换成功")
                        toggleModeLiveData.value = true
                        Bus.sendEvent("upServoInfo")
                    } else {
                        toggleModeLiveData.value = false
                        ToastUtils.showShort(o.message)
                    }
                }

                // A transport error only shows a toast and leaves toggleModeLiveData unchanged, so
                // observers get no value at all.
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

    //服务器详情 判断是否是主题模式
    fun servoDetail(baseActivity: BaseActivity, serverId: String) {
        //获取服务器信息
        val map = HashMap<String, Any>()
        map["serverId"] = serverId
        val jsonBody = RxQuest.qb(map)
        val observable = BaseActivity.api.servoDetail(jsonBody)
            ?.compose(RxSchedulers.dispatchObs())
        (observable?.to(autoDisposable(from(baseActivity.lifecycle))) as ObservableSubscribeProxy<Servo?>?)
            ?.subscribe(object : RxObserver<Servo?>() {
                override fun onSuccess(o: Servo?) {

                    // A null body or any value other than 1 gives false. For example,
                    // showSubjectMode = 2 gives false.
                    showSubjectMode.value = o?.showSubjectMode == 1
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
     * Takes an activity. The overload below takes a BaseFragment and an optional serverId. Apart
     * from whose lifecycle ends the subscription, the two overloads do the same work.
     */
    fun requestSubjectList(activity: AppCompatActivity, serverId: String) {
        val map = HashMap<String, Any?>()
        map["serverId"] = serverId
        val observable = api.getServerSubjects(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())

        (observable.to(autoDisposable(from(activity.lifecycle)))
                as ObservableSubscribeProxy<String>)
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    // An empty reply is skipped, so subjectsLiveData keeps its previous list.
                    if (TextUtils.isEmpty(t)) return

                    val bean = GsonUtils.fromJson(t, ShowSubjectsBean::class.java)
                    // Only code 0 is posted. Any other code is dropped without a toast, and so are
                    // errors in onError.
                    if (bean.code == 0) {
                        subjectsLiveData.value = bean
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Fragment overload. The subscription is disposed with the fragment's own lifecycle, not the
     * hosting activity's.
     */
    fun requestSubjectList(activity: BaseFragment, serverId: String?) {
        val map = HashMap<String, Any?>()
        map["serverId"] = serverId
        val observable = api.getServerSubjects(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())

        (observable.to(autoDisposable(from(activity.lifecycle)))
                as ObservableSubscribeProxy<String>)
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) return

                    val bean = GsonUtils.fromJson(t, ShowSubjectsBean::class.java)
                    if (bean.code == 0) {
                        subjectsLiveData.value = bean
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }
            })
    }


    /**
     * flag selects which community flag to change. states is sent as "op", and its value also
     * picks the toast: 0 shows closed, and any other value shows opened.
     */
    fun switchCommunityShow(
        activity: AppCompatActivity,
        serverId: String,
        flag: Int,
        states: Int
    ) {
        // An empty serverId returns at once. No request is sent and switchCommunityLiveData is not
        // updated.
        if (TextUtils.isEmpty(serverId)) return
        val map = HashMap<String, Any>()
        map["serverId"] = serverId
        map["flag"] = flag
        map["op"] = states

        val observable = api.setCommunityFlags(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())

        (observable.to(autoDisposable(from(activity.lifecycle)))
                as ObservableSubscribeProxy<String>)
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) return

                    // The reply is parsed by hand as JSON, not through RxObserver, so "code" and
                    // "message" are read directly from it.
                    val rlt = JSONObject(t)
                    val code = rlt.getInt("code")
                    if (code == 0) {
                        if (states == 0) {
                            ToastUtils.showShort("已关闭")
                        } else {
                            ToastUtils.showShort("已开启")
                        }
                        switchCommunityLiveData.value = true
                    } else {
                        switchCommunityLiveData.value = false
                        val error = rlt.getString("message")
                        ToastUtils.showShort(error)
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Sends "*" as the subject, so the server is asked to delete every subject of the server in
     * one request, not a single one.
     */
    fun delAllSubjects(activity: AppCompatActivity, serverId: String) {
        val map = HashMap<String, Any?>()
        map["serverId"] = serverId
        map["subject"] = "*"
        api.subjectsDel(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(autoDisposable(from(activity.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) return

                    val rlt = JSONObject(t)
                    val code = rlt.getInt("code")
                    if (code == 0) {
                        ToastUtils.showShort("切换成功")
                        // A successful delete reuses the toggle-mode result and the same "切换成功"
                        // toast as modifySubject.
                        toggleModeLiveData.value = true
                    } else {
                        toggleModeLiveData.value = false
                        val error = rlt.getString("message")
                        ToastUtils.showShort(error)
                    }
                }

                // Transport errors are ignored, so a failed delete gives observers no value.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }
            })
    }

    //切换模式
    fun setToggleModeLiveData(): MutableResult<Boolean> {
        // Despite its name, this only returns the holder. It sets nothing, and observers subscribe
        // to the returned object.
        return toggleModeLiveData
    }

    //switch
    fun setSwitchCommunityLiveData(): MutableResult<Boolean> {
        // Returns the community-switch holder that switchCommunityShow writes to.
        return switchCommunityLiveData
    }
}
