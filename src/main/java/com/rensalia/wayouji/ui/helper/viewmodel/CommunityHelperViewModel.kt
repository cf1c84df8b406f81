/*
 * Runs the network requests behind the helper, promotion and community screens and publishes their
 * results through MutableResult fields that the UI observes. Each request method follows the same
 * pipeline: it builds a parameter map, wraps it with RxQuest.qb, applies RxSchedulers.dispatchObs,
 * binds the subscription to the caller's activity lifecycle through AutoDispose, and then parses
 * the reply and sets one of the result fields. Most endpoints return a raw String, which is parsed
 * with GsonUtils into a bean and published only when its code is 0. Two methods, helperReject and
 * createCommunity, write to the same stateLiveData, so an observer of requestStateLiveData cannot
 * tell which call produced an ON_SUCCESS. Many failure paths are silent and leave the previous
 * value of a field unchanged.
 */
package com.rensalia.wayouji.ui.helper.viewmodel

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.community.CommunityChildBean
import com.rensalia.wayouji.bean.community.CommunityChildDetailBean
import com.rensalia.wayouji.bean.community.CommunityMoneyDetailBean
import com.rensalia.wayouji.bean.helper.HelperPromotionBean
import com.rensalia.wayouji.bean.helper.HelperPromotionDetailBean
import com.rensalia.wayouji.bean.helper.HelperServersBean
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseCodeBean

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Every subscription is tied to the lifecycle of the activity passed in, so a reply that arrives
 * after AutoDispose has disposed it sets no field and shows no toast.
 */
class CommunityHelperViewModel : ViewModel() {

    /**
     * These are the two outcomes published through stateLiveData. ON_FAIL is set only from
     * helperReject's onError; other failures show a toast or nothing at all.
     */
    enum class MainState {
        ON_SUCCESS,
        ON_FAIL,
    }

    /**
     * This field is a var, so a caller can replace the instance, and observers registered on the
     * replaced object then receive no later values. Only servoDetail writes to it.
     */
    var communityDetails = MutableResult<Servo>()

    /**
     * This service is created once per ViewModel and used by every request except servoDetail,
     * which goes through BaseActivity.api instead.
     */
    private val api = RxManager.getInstance().create(RxApi::class.java)

    /**
     * Private, and exposed only through requestStateLiveData at the end of the class.
     */
    private val stateLiveData: MutableResult<MainState> = MutableResult()

    /**
     * Holds only the data part of the reply, and is set only when the reply code is 0.
     */
    val promotionLiveData: MutableResult<HelperPromotionBean.Data> = MutableResult()

    /**
     * An empty server list is never published, so observers keep whatever list they last received.
     */
    val helperServerLiveData: MutableResult<List<HelperServersBean.ServerData>> = MutableResult()

    // 推广详情
    val helperDetailLiveData: MutableResult<HelperPromotionDetailBean> = MutableResult()

    /**
     * Holds the list from the first page only, because getServerChildrenData always requests page
     * 1 with a size of 10.
     */
    val communityChildLiveData: MutableResult<List<CommunityChildBean.Data.Info>> = MutableResult()

    /**
     * Holds the whole bean, not just its data, so observers can read the code too.
     */
    val communityChildDetailLiveData: MutableResult<CommunityChildDetailBean> = MutableResult()

    /**
     * Private backing field, exposed through communityMoneyDetailLiveData.
     */
    private val communityChildMoneyDetailLiveData: MutableResult<List<CommunityMoneyDetailBean.Data.Info>> =
        MutableResult()

    /**
     * 获取服务详情
     */
    fun servoDetail(baseActivity: BaseActivity, serverId: String) {
        // The safe calls on this chain mean that if BaseActivity.api or any step yields null, no
        // request is made and nothing is reported.
        val map = HashMap<String, Any>()
        map["serverId"] = serverId
        BaseActivity.api.servoDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs<Servo>())
            ?.to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<Servo?>() {
                // A success with null data is still passed on, so observers can receive null.
                override fun onSuccess(data: Servo?) {
                    communityDetails.value = data
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // errorMsg is nullable and is handed to the toast as it is.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 获取推广的数据
     */
    fun helperPromotionsQuery(activity: AppCompatActivity, childId: String) {
        // An empty childId returns before any request is made, leaving promotionLiveData
        // unchanged.
        if (TextUtils.isEmpty(childId)) return
        val map = HashMap<String, Any?>()
        map["childId"] = childId
        api.helperPromotions(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs<String>())
            .to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : Observer<String>{
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {

                }

                // onNext receives the raw JSON body. An empty body, a bean that failed to parse,
                // or a non-zero code is dropped without any signal to the UI, and so is any error
                // reaching onError.
                override fun onNext(string: String) {
                    if (TextUtils.isEmpty(string)) return
                    val bean = GsonUtils.fromJson(string, HelperPromotionBean::class.java)
                    if (bean != null) {
                        if (bean.code == 0) {
                            promotionLiveData.setValue(bean.data)
                        }
                    }
                }
            })



    }

    /**
     * 获取可提供的服务列表
     */
    fun getHelperList(activity: AppCompatActivity) {
        // The map is empty, so the request carries only whatever RxQuest.qb adds to it.
        val map = HashMap<String, Any>()
        api.helperList(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs<String>())
            .to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(activity.lifecycle))
            )
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(string: String) {
                    if (TextUtils.isEmpty(string)) return
                    val bean = GsonUtils.fromJson(string, HelperServersBean::class.java)
                    if (bean.code == 0) {
                        // The list is published only when it has at least one entry; an empty list
                        // leaves helperServerLiveData unchanged.
                        if (!bean.data.isEmpty()) {
                            helperServerLiveData.setValue(bean.data)
                        }
                    }

                }


            })

    }

    fun getPromotionDetail(activity: AppCompatActivity, id: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        api.helperPromotionsDetail(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs<String>())
            .to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    activity.lifecycle
                )
            ))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(string: String) {
                    if (TextUtils.isEmpty(string)) return
                    val bean = GsonUtils.fromJson(
                        string,
                        HelperPromotionDetailBean::class.java
                    )
                    // Both conditions must hold: a reply with code 0 but null data publishes
                    // nothing.
                    if (bean.code == 0 && bean.data != null) {
                        helperDetailLiveData.setValue(bean)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * 同意接受推广
     */
    @Deprecated("先不用调用这个参数")
    fun helperAccept(activity: AppCompatActivity, id: String) {
        // Every observer callback below is empty, so the reply and any error are discarded and the
        // caller gets no result.
        val map = HashMap<String, String>()
        map["id"] = id
        api.helperPromotionsAccept(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs<String>())
            .to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    activity.lifecycle
                )
            ))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(string: String) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * 拒绝接受推广
     */
    fun helperReject(activity: AppCompatActivity, id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        api.helperPromotionsReject(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs<String>())
            .to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    activity.lifecycle
                )
            ))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(string: String) {
                    if (TextUtils.isEmpty(string)) return
                    // A BaseCodeBean with a null or non-zero code is treated as a failure, and its
                    // data field is shown as the toast text; a bean that fails to parse (null)
                    // does nothing.
                    val bean = GsonUtils.fromJson(string, BaseCodeBean::class.java)
                    bean?.run {
                        if (this.code == null || this.code != 0) {
                            ToastUtils.showShort(this.data)
                        } else {
                            // Shares stateLiveData with createCommunity, so the same ON_SUCCESS
                            // value is used for both operations.
                            stateLiveData.value = MainState.ON_SUCCESS
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Only a transport or stream error reaches this point; a rejection returned by
                    // the server shows a toast instead and sets no state.
                    stateLiveData.setValue(MainState.ON_FAIL)
                }

                override fun onComplete() {}
            })
    }

    /**
     * 创建部落
     */
    fun createCommunity(
        activity: AppCompatActivity,
        name: String,
        pCode: String,
        iconUrl: String,
        template: Int,
        qunId: String
    ) {
        // The type is always 1. qunId is sent only when it is non-empty, and a template of -1
        // means it is left out. For example, qunId "" and template -1 give a map with just name,
        // type, pcode and iconUrl.
        val map = HashMap<String, Any?>()
        map["name"] = name
        map["type"] = 1
        map["pcode"] = pCode
        map["iconUrl"] = iconUrl
        if (qunId.isNotEmpty())
            map["qunId"] = qunId
        if (template != -1)
            map["template"] = template

        api.createCommunity(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs<RxResult>())
            .to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    activity.lifecycle
                )
            ))
            .subscribe(object : RxObserver<RxResult?>() {
                // A null result does nothing. Otherwise isSuccess decides between publishing
                // ON_SUCCESS and showing the server's message as a toast.
                override fun onSuccess(data: RxResult?) {
                    if (data != null) {
                        if (data.isSuccess) {
                            stateLiveData.value = MainState.ON_SUCCESS
                        } else {
                            ToastUtils.showShort(data.message)
                        }
                    }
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
     * 获取可供推广的部落 的列表
     */
    fun getServerChildrenData(
        activity: AppCompatActivity,
        serverId: String
    ) {
        // An empty serverId returns early. The paging values are fixed, so only the first ten
        // entries are ever fetched, and revenue is always sent as 1.
        if (TextUtils.isEmpty(serverId)) return
        val map = HashMap<String, Any?>()
        map["pageNo"] = 1
        map["pageSize"] = 10
        map["serverId"] = serverId
        map["revenue"] = 1
        api.helperCommunityChildren(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs<String>())
            .to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    activity.lifecycle
                )
            ))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(string: String) {
                    if (TextUtils.isEmpty(string)) return
                    val bean = GsonUtils.fromJson(string, CommunityChildBean::class.java)
                    if (bean.code == 0) {
                        // bean.data.list is published as it is whenever the code is 0; a non-zero
                        // code or an error leaves the previous list in place.
                        communityChildLiveData.setValue(bean.data.list)
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {}
            })
    }

    /**
     * 获取部落的详情信息
     */
    fun getChildDetail(
        activity: AppCompatActivity,
        serverId: String,
        childId: String
    ) {
        // Unlike most methods here, neither id is checked for emptiness before the request is
        // sent.
        val map: MutableMap<String, String> = HashMap()
        map["serverId"] = serverId
        map["childId"] = childId
        api.getCommunityChildDetail(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs<String>())
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        activity.lifecycle
                    )
                )
            )
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(string: String) {
                    if (TextUtils.isEmpty(string)) return
                    val bean = GsonUtils.fromJson(
                        string,
                        CommunityChildDetailBean::class.java
                    )
                    // A non-zero code and a stream error both show the same failure toast, so the
                    // user cannot tell them apart.
                    if (bean.code == 0) {
                        communityChildDetailLiveData.setValue(bean)
                    } else {
                        ToastUtils.showShort("获取数据失败")
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort("获取数据失败")
                }

                override fun onComplete() {}
            })
    }

    /**
     * 获取部落的收入明细列表
     * @param childId 部落ID
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    fun getChildCommunityDayMoney(
        activity: AppCompatActivity,
        serverId: String,
        childId: String,
        type: Int,
        startTime: String,
        endTime: String
    ) {
        // startTime and endTime are sent under the keys tmBegin and tmEnd as given, without any
        // parsing or formatting, alongside the numeric type.
        val map = HashMap<String, Any?>()
        map["serverId"] = serverId
        map["childId"] = childId
        map["type"] = type
        map["tmBegin"] = startTime
        map["tmEnd"] = endTime
        api.getCommunityChildDayMoney(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs<String>())
            .to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    activity.lifecycle
                )
            ))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(string: String) {
                    // An empty body is skipped, as in the other handlers.
                    if (TextUtils.isEmpty(string)) return
                    val bean = GsonUtils.fromJson(string, CommunityMoneyDetailBean::class.java)
                    if (bean.code == 0) {
                        // Publishes only the list from bean.data. A non-zero code or an error
                        // leaves the previous list in place with no toast.
                        communityChildMoneyDetailLiveData.setValue(bean.data.list)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }



    /**
     * Returns the same instance as the private field, so observing this property sees every value
     * set by getChildCommunityDayMoney.
     */
    val communityMoneyDetailLiveData: MutableResult<List<CommunityMoneyDetailBean.Data.Info>>
        get() = communityChildMoneyDetailLiveData

    /**
     * Returns the same instance as stateLiveData, so this is where results from helperReject and
     * createCommunity are observed.
     */
    val requestStateLiveData: MutableResult<MainState>
        get() = stateLiveData
}
