/*
 * Holds the observable state for a show detail screen and fills it from network calls. Each public
 * method builds a parameter map, passes it through RxQuest.qb to an RxApi call, switches threads
 * with RxSchedulers.dispatchObs, binds the subscription to the caller's fragment lifecycle with
 * AutoDispose, and writes the outcome into one LiveData or MutableResult field that the screen
 * observes. The methods share no state besides those fields, so they can be called in any order,
 * and a later response overwrites an earlier value. Some calls decode typed beans through
 * RxObserver; others receive raw JSON strings and parse them with Gson here.
 */
package com.rensalia.wayouji.ui.create.video

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.FollowOrFriendBean
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.show.ShowGiftRankListBean
import com.rensalia.wayouji.bean.show.ShowGiftRecordBean
import com.rensalia.wayouji.bean.show.ShowZanBean
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.home.CollectBean
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class VideoShowViewModel : ViewModel() {
    /**
     * Created once per ViewModel. Every method except watchShow uses this instance; watchShow uses
     * the api held by the fragment instead.
     */
    private val api = RxManager.getInstance().create(RxApi::class.java)
    var watchUpSuccess = MutableLiveData<Boolean>()
    var videoDeailLiveData = MutableLiveData<Works.Work>()
    var sendGiftStatus = MutableLiveData<Boolean>()
    var giftRecordListLiveData = MutableLiveData<MutableList<ShowGiftRecordBean.Data.RecordBean>>()
    var giftRankLiveData = MutableLiveData<MutableList<ShowGiftRankListBean.Data>>()
    var giftBigGodLiveData = MutableLiveData<MutableList<ShowGiftRankListBean.Data>>()
    val giftRichMoreLiveData = MutableLiveData<MutableList<ShowGiftRankListBean.Data>>()
    var likeStateLiveData = MutableLiveData<ShowZanBean>()
    var collectStateLiveData = MutableLiveData<CollectBean>()
    /**
     * Receives the pages of gift records loaded by sendGiftsRecordList.
     */
    val giftRecordResult = MutableResult<MutableList<ShowGiftRecordBean.Data.RecordBean>>()
    /**
     * Set by delShowVideo to true only when the server reports success; any failure posts false.
     */
    var delVideoShow = MutableResult<Boolean>()

    val followLiveData = MutableLiveData<FollowOrFriendBean>()

    fun watchShow(fragment: BaseFragment) {
        // AutoDispose disposes the request when the fragment lifecycle reaches its matching end
        // event, so no callback writes LiveData after that point. Because of the ?. chain, a null
        // observable from the api sends no request and posts nothing.
        fragment.api.watchShow(RxQuest.qb(emptyMap()))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<RxResult>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {

                override fun onSuccess(t: RxResult?) {
                    // A null result leaves watchUpSuccess unchanged instead of posting false.
                    if (t == null) return
                    watchUpSuccess.value = t.isSuccess
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    LogUtils.e(errorMsg)
                    // An error posts false, the same value observers get when the server reports
                    // failure.
                    watchUpSuccess.value = false
                }
            })
    }


    fun getFollowList(fragment: BaseFragment) {
        // No parameters are sent; the request is built from an empty map.
        val map = HashMap<String, Any>()
        api.allIdList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<FollowOrFriendBean>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : RxObserver<FollowOrFriendBean>() {
                override fun onSuccess(listBean: FollowOrFriendBean?) {
                    // The result is posted as it is, so a null body reaches observers as null.
                    followLiveData.value = listBean
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Errors are only logged, and followLiveData keeps its last value.
                    LogUtils.d(errorMsg)
                }
            })
    }

    fun initDetailCreate(fragment: BaseFragment, id: String?) {
        val map = HashMap<String, Any?>()
        // A null id is still put into the map, because the map accepts nullable values.
        map["id"] = id
        api.findShowDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<Works.Work>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : RxObserver<Works.Work>() {
                override fun onSuccess(o: Works.Work?) {
                    if (o == null) return
                    videoDeailLiveData.value = (o)
                }

                // Errors are dropped here, so observers get no signal and the previous detail
                // stays in place.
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
     * For each completed request this posts true or false to sendGiftStatus and shows a toast
     * either way. An empty id returns before any request is made, and nothing is posted in that
     * case.
     */
    fun sendGifs(fragment: Fragment, id: String, num: Int, giftId: Int = 1001) {
        if (TextUtils.isEmpty(id)) return
        val map = HashMap<String, Any>()
        map["id"] = id
        map["num"] = num
        map["giftId"] = giftId
        api.sendGifs(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<RxResult>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    sendGiftStatus.value = false
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(o: RxResult?) {
                    if (o == null) return
                    if (o.isSuccess) {
                        ToastUtils.showShort("打赏成功")
                        sendGiftStatus.value = true
                    } else {
                        // Uses the server's message when it has text and a fixed fallback
                        // otherwise, so the toast is never blank.
                        var err = o.fullMessage()
                        if (err.isEmpty()) err = "服务器返回失败!"
                        ToastUtils.showShort(err)
                        sendGiftStatus.value = false
                    }
                }

            })
    }

    /**
     * Loads one page of gift records. The request is keyed by id when id is non-empty and by
     * subject otherwise; if both are empty, no request is sent. For example, id "" with subject
     * "s" and pagNum 3 sends subject=s, pageNo=3 and pageSize=20. The page size is always 20.
     */
    fun sendGiftsRecordList(fragment: Fragment, id: String, subject: String,pagNum:Int) {
        if (TextUtils.isEmpty(id) && TextUtils.isEmpty(subject)) return
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(id)){
            map["id"] = id
        }else{
            map["subject"] = subject
        }
        map["pageNo"] = pagNum
        map["pageSize"] = 20
        api.sendGifsList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<String>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : Observer<String> {
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {

                    // A parse failure goes to this observer's own onError, which does nothing, and
                    // a null parse result also returns, so unreadable JSON posts no value.
                    val infoBack = try {
                        GsonUtils.fromJson(t, ShowGiftRecordBean::class.java)
                    } catch (e: Exception) {
                        onError(e)
                        return
                    } ?: return
                    // Only code 0 with a non-empty list is posted. An empty page posts nothing, so
                    // a request past the last page gives giftRecordResult no new value.
                    if (infoBack.code == 0) {
                        val data = infoBack.data
                        if (data != null && data.list.isNotEmpty()) {
                            giftRecordResult.value = data.list.toMutableList()
                        }
                    }
                }

            })
    }

    /**
     * Unlike the other id-based calls, this one has no empty check, so an empty id is still sent.
     */
    fun sendGiftsRank(fragment: Fragment, id: String) {

        val map = HashMap<String, Any>()
        map["id"] = id
        api.sendGifsRank(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<String>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : Observer<String> {
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    // An empty body is ignored before parsing. A code 0 response with no ranking
                    // entries also posts nothing, so the previous ranking stays.
                    if (TextUtils.isEmpty(t)) return
                    val infoBack = GsonUtils.fromJson(t, ShowGiftRankListBean::class.java)
                    if (infoBack != null && infoBack.code == 0) {
                        val data = infoBack.data
                        if (data != null && data.isNotEmpty()) {
                            giftRankLiveData.value =(data)
                        }
                    }
                }

            })
    }

    /**
     * Follows the same flow as sendGiftsRank, but is keyed by subject and writes
     * giftBigGodLiveData.
     */
    fun requestBigGodRank(fragment: Fragment, subject: String) {
        val map = HashMap<String, Any>()
        map["subject"] = subject
        api.sendGiftBigGod(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<String>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : Observer<String> {
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    val infoBack = GsonUtils.fromJson(t, ShowGiftRankListBean::class.java)
                    if (infoBack != null && infoBack.code == 0) {
                        val data = infoBack.data

                        if (data != null && data.isNotEmpty()) {
                            giftBigGodLiveData.value = (data)
                        }
                    }
                }

            })
    }

    /**
     * 点赞请求
     */
    fun likeRequest(fragment: Fragment, id: String, likeState: Int) {
        // targetType is fixed at 12 and type carries the caller's likeState unchanged.
        // likeStateLiveData receives the whole parsed bean, and only when its code is 0.
        val map = HashMap<String, Any>()
        map["targetId"] = id
        map["targetType"] = 12
        map["type"] = likeState
        api.zanRequest(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<String>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : Observer<String> {
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    val infoBack = GsonUtils.fromJson(t, ShowZanBean::class.java)
                    if (infoBack.code == 0) {
                        likeStateLiveData.value = infoBack
                    }
                }

            })

    }

    /**
     * 用户收藏
     */
    fun collectRequest(fragment: Fragment, id: String, correctState: Int) {
        // Sends the same targetId, targetType and type fields as likeRequest, with correctState as
        // type. The response is decoded through RxObserver rather than parsed from raw JSON.
        val map = HashMap<String, Any>()
        map["targetId"] = id
        map["targetType"] = 12
        map["type"] = correctState
        api.collect(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<CollectBean>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : RxObserver<CollectBean>() {
                override fun onSuccess(o: CollectBean) {
                    collectStateLiveData.value = (o)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // A failure shows a fixed toast and leaves collectStateLiveData unchanged.
                    ToastUtils.showShort("收藏失败，请稍后再试")
                }
            })
    }

    /**
     * Follows the same flow as requestBigGodRank, but writes giftRichMoreLiveData.
     */
    fun getRichMoreData(fragment: Fragment,subject:String){
        val map = HashMap<String, Any>()
        map["subject"] = subject
        api.sendGiftRichMore(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<String>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : Observer<String> {
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    val infoBack = GsonUtils.fromJson(t, ShowGiftRankListBean::class.java)

                    if (infoBack != null && infoBack.code == 0) {
                        val data = infoBack.data

                        if (data != null && data.isNotEmpty()) {
                            giftRichMoreLiveData.value = (data)
                        }
                    }
                }

            })
    }

    /**
     * An empty id returns without a request, so delVideoShow gets no value in that case.
     */
    fun delShowVideo(fragment: Fragment,id: String){
        if (TextUtils.isEmpty(id)) return
        val map = HashMap<String, Any>()
        map["id"] = id
        api.showDetailDel(RxQuest.qb(map)).compose(RxSchedulers.dispatchObs())
            .to<ObservableSubscribeProxy<RxResult>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            .subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    delVideoShow.value = (o.isSuccess)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    delVideoShow.value = (false)
                }

            })
    }
}
