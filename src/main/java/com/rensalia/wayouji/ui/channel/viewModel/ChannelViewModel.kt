/*
 * Issues network requests for channel notices, live sessions, collections, channel settings and
 * picture uploads, and posts each outcome into MutableResult fields that screens observe. Each
 * method builds a HashMap of parameters, wraps it with RxQuest.qb, calls an api endpoint, and
 * binds the subscription to the caller's lifecycle with AutoDispose so it ends with that screen.
 * Picture upload takes two steps: upLoadPicture fetches a CosToken, then initUpLoad passes it to
 * UpLoadCosUtil, whose callback fills upImgPicture. Several methods share one result field, so an
 * observer cannot tell which call produced a value.
 */
package com.rensalia.wayouji.ui.channel.viewModel

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.CollectListBean
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.channel.ChannelNotice
import com.rensalia.wayouji.bean.channel.NoticeData
import com.rensalia.wayouji.bean.community.ResLiveData
import com.rensalia.wayouji.bean.show.ShowSubjectsBean
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.home.CollectBean
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack
import com.rensalia.wayouji.utils.upLoad.UpLoadCosUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class ChannelViewModel : ViewModel() {
    /**
     * Written by both delNotice and liveDel, so a screen that uses both sees either deletion's
     * outcome here.
     */
    var delSuccess = MutableResult<Boolean>()
    var editOrPublishSuccess = MutableResult<Boolean>()
    /**
     * Receives null when the list request fails, so observers must read null as a failure as well
     * as an empty body.
     */
    var channelNotice = MutableResult<ChannelNotice?>()
    var upImgPicture = MutableResult<Picture>()
    /**
     * Written by editOrPublishNotice on success and by channelNoticeLatest, which posts the nested
     * notice or null on error.
     */
    var noticeData = MutableResult<NoticeData?>()
    var communityDetails = MutableResult<Servo?>()
    /**
     * Posted only when the parsed response has code 0; empty bodies, other codes and errors leave
     * it unchanged.
     */
    val subjectsLiveData = MutableResult<ShowSubjectsBean>()
    /**
     * Shared by liveList, liveDetails, liveAdd and liveEdit; the last response to arrive wins.
     */
    var resLiveData = MutableResult<ResLiveData?>()
    /**
     * Holds whether the collect response body was non-null; a failed request posts nothing here.
     */
    var collectStateLiveData = MutableResult<Boolean>()
    var showSuccess = MutableResult<Boolean>()
    /**
     * This field and liveMemberPublishSuccess are set only by modifyLive, for what 9 and 10
     * respectively.
     */
    var liveSubjectModeSuccess = MutableResult<Boolean>()
    var liveMemberPublishSuccess = MutableResult<Boolean>()
    var auditSuccess = MutableResult<Boolean>()
    var collectData = MutableResult<CollectListBean?>()

    /**
     * Sends only the notice id; the returned body is ignored, and the outcome is reported through
     * delSuccess plus a toast.
     */
    fun delNotice(baseActivity: BaseActivity, id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        val observable = BaseActivity.api.channelNoticeDel(RxQuest.qb(map))
        // Scheduling is explicit here instead of going through RxSchedulers.dispatchObs; the
        // AutoDispose binding means that if the activity is destroyed first, neither callback runs
        // and delSuccess is never posted.
        observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<NoticeData?>() {
                override fun onSuccess(o: NoticeData?) {
                    delSuccess.value = true
                    ToastUtils.showShort("删除成功")
                }

                // Shows the server's error message, then posts false so observers can undo any
                // optimistic change.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                    delSuccess.value = false
                }
            })
    }

    /**
     * The id argument means different things by mode: with isEdit true it is the notice id,
     * otherwise the channel id the notice is published into.
     */
    fun editOrPublishNotice(
        baseActivity: BaseActivity,
        isEdit: Boolean,//是否是编辑  否则为发布

        id: String,//公告id或频道id
        content: String,
        cover: String,
        top: Int,
    ) {
        val map = HashMap<String, Any?>()
        // For example, isEdit false with id "c1" builds {channelId=c1, content, cover, top} and
        // goes to channelNoticePublish; isEdit true sends {id=c1, ...} to channelNoticeEdit.
        if (isEdit) {
            map["id"] = id //公告id
        } else {
            map["channelId"] = id //频道id
        }
        map["content"] = content
        map["cover"] = cover
        map["top"] = top
        // The endpoint is chosen by the same flag as the id key, so both branches must change
        // together or the server gets the wrong key.
        val observable =
            if (isEdit) {
                BaseActivity.api.channelNoticeEdit(RxQuest.qb(map))
            } else {
                BaseActivity.api.channelNoticePublish(RxQuest.qb(map))
            }
        observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<NoticeData?>() {
                // The flag is posted before the returned notice, which may be null.
                override fun onSuccess(o: NoticeData?) {
                    editOrPublishSuccess.value = true
                    noticeData.value = o
                }

                // On failure noticeData is left untouched; only the flag reports the error.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                    editOrPublishSuccess.value = false
                }
            })
    }

    /**
     * 公告列表
     * @param channelId String 频道id
     * @param pageNo Int 公告页数
     * @param pageSize Int 公告页的条数
     */

    fun channelNoticeList(
        baseActivity: BaseActivity,
        pageNo: Int,//页数
        pageSize: Int,//条数
        channelId: String,
    ) {
        // pageNo and pageSize are passed through without checks.
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["channelId"] = channelId
        val observable = BaseActivity.api.channelNoticeList(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<ChannelNotice>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<ChannelNotice?>() {
                override fun onSuccess(o: ChannelNotice?) {
                    channelNotice.value = o
                }

                // Posting null clears any earlier list, so a failed refresh empties what observers
                // hold.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    channelNotice.value = null
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    fun channelNoticeLatest(
        baseFragment: BaseFragment,
        channelId: String,
    ) {
        val map = HashMap<String, Any?>()
        map["channelId"] = channelId
        // Uses the fragment's api instance rather than the shared BaseActivity.api.
        val observable = baseFragment.api.channelNoticeLatest(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<ChannelNotice>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseFragment.lifecycle)))
            ?.subscribe(object : RxObserver<ChannelNotice?>() {
                override fun onSuccess(o: ChannelNotice?) {
                    // A null body returns early and keeps the previous noticeData, whereas an
                    // error below replaces it with null.
                    if (o == null) {
                        return
                    }
                    noticeData.value = o.notice
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Errors are only logged here, with no toast, so a missing latest notice is
                    // silent for the user.
                    noticeData.value = null
                    LogUtils.d("errorCode: $errorCode ; errorMsg: $errorMsg")
                }
            })
    }


    //上传图片    type 上传类型
    fun upLoadPicture(
        activity: BaseActivity,
        picture: Picture,
        what: String,
        type: Int,
    ) {
        // The request sends the local file path as filename together with the what tag and upload
        // type; the server answers with a CosToken.
        val map = HashMap<String, Any?>()
        map["type"] = type
        map["what"] = what
        map["filename"] = picture.path
        LogUtils.d("uploadImg : upLoadPicture  ： " + GsonUtils.toJson(map))
        val observable = BaseActivity.api.upLoad(RxQuest.qb(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val observer: RxObserver<CosToken?> =
            object : RxObserver<CosToken?>(activity.load("上传图片中..."), true) {
                override fun onSuccess(o: CosToken?) {
                    // A null token ends the flow silently: no upload starts, no toast appears and
                    // upImgPicture is not posted.
                    if (o == null) return
                    o.absolutePath = picture.path
                    // picture.width and picture.height must be non-null; the !! operators throw
                    // NullPointerException after the token has already arrived.
                    o.width = picture.width!!
                    o.height = picture.height!!
                    // The token now carries the local path, size, server path and what tag, which
                    // initUpLoad hands on to UpLoadCosUtil.
                    o.pathToUrl = o.path
                    o.what = what
                    initUpLoad(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                    LogUtils.d("uploadImg : errorMsg $errorMsg ; errorCode $errorCode ;  e ${e.message} ")
                }
            }
        // Scheduling was applied when building the observable above, so only the lifecycle binding
        // is added here.
        observable.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(observer)
    }

    /**
     *  开始腾讯云sdk文件上传
     */
    fun initUpLoad(cosToken: CosToken) {
        // Can also be called directly with a token already filled in; success posts the uploaded
        // picture, while failure only toasts and logs, so upImgPicture observers get no failure
        // signal.
        UpLoadCosUtil.initUpLoad(cosToken,
            object : UpLoadCallBack {
                override fun onSuccess(picture: Picture) {
                    picture ?: return
                    LogUtils.d(
                        "uploadImg : picture :accessUrl " + " " + picture.accessUrl + " ; " + "width " + picture.width + " ; " + "height : " + picture.height + " \n " + " realPath " + picture.realPath + " "
                    )
                    //    上传成功的图片
                    upImgPicture.value = picture
                }

                // The exception message is shown as is and may be null.
                override fun onFail(exception: Exception) {
                    ToastUtils.showShort(exception.message)
                    LogUtils.d("uploadImg : errorMsg " + exception.message + " ")
                }
            })
    }


    //频道详情
    fun servoDetail(
        baseActivity: BaseActivity,
        serverId: String?,
    ) {
        // A null serverId is still put into the map and sent.
        val map = HashMap<String, Any?>()
        map["serverId"] = serverId
        val observable = BaseActivity.api.servoDetail(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<Servo>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<Servo?>() {
                override fun onSuccess(o: Servo?) {
                    communityDetails.value = o
                }

                // Errors only toast; communityDetails keeps its previous value.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     *  频道展览主题列表
     * @param [activity]
     * @param [serverId]
     */
    fun requestSubjectList(activity: BaseActivity, serverId: String?) {
        val map = HashMap<String, Any?>()
        map["serverId"] = serverId
        // Uses a plain Observer<String> instead of RxObserver, so the raw JSON body is parsed here
        // and errors are swallowed by the empty onError.
        BaseActivity.api.getServerSubjects(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) {
                        return
                    }
                    // Gson maps the whole body, including its code field, into ShowSubjectsBean
                    // before the code is checked.
                    val entity = GsonUtils.fromJson(t, ShowSubjectsBean::class.java)
                    if (entity.code == 0) {
                        subjectsLiveData.value = entity
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }


    /**
     * 直播列表
     * @param pageNo 分页页数
     */
    fun liveList(
        baseActivity: FragmentActivity,
        pageNo: Int,  //分页页数
        serverId: String?,  //频道id
        userId: String?,  //用户id
        title: String?,   //标题
        subject: String?,  //主题
        state: String?,  //状态

    ) {
        // pageSize is fixed at 500, so pageNo steps through blocks of 500; for example pageNo 2
        // requests the second block.
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = 500
        // Null filters are still added as null values; whether they are sent depends on
        // RxQuest.qb.
        map["serverId"] = serverId
        map["userId"] = userId
        map["title"] = title
        map["subject"] = subject
        map["state"] = state
        // Accepts any FragmentActivity for the lifecycle, but the api still comes from
        // BaseActivity.
        val observable = BaseActivity.api.liveList(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<ResLiveData>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<ResLiveData?>() {
                override fun onSuccess(o: ResLiveData?) {
                    resLiveData.value = o
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    //直播详情
    fun liveDetails(
        baseActivity: BaseActivity,
        serverId: String?,  //频道id
        userId: String?,  //用户id
        title: String?,   //标题
        subject: String?,  //主题
    ) {
        // Sends the same filter keys as liveList but no paging, and the result lands in the shared
        // resLiveData.
        val map = HashMap<String, Any?>()
        map["serverId"] = serverId
        map["userId"] = userId
        map["title"] = title
        map["subject"] = subject
        val observable = BaseActivity.api.liveDetails(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<ResLiveData>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<ResLiveData?>() {
                override fun onSuccess(o: ResLiveData?) {
                    resLiveData.value = o
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }


    //直播发布
    fun liveAdd(
        baseActivity: BaseActivity,
        req: ResLiveData,
    ) {
        // Copies eight fields from req, using serverId to pick the channel; liveEdit sends id in
        // that slot instead.
        val map = HashMap<String, Any?>()
        map["serverId"] = req.serverId
        map["title"] = req.title
        map["subject"] = req.subject
        map["linkUrl"] = req.linkUrl
        map["roomId"] = req.roomId
        map["hmBegin"] = req.hmBegin
        map["hmEnd"] = req.hmEnd
        map["cover"] = req.cover
        val observable = BaseActivity.api.liveAdd(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<ResLiveData>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<ResLiveData?>() {
                override fun onSuccess(o: ResLiveData?) {
                    resLiveData.value = o
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    //直播编辑
    fun liveEdit(
        baseActivity: BaseActivity,
        req: ResLiveData,
    ) {
        // Identical to liveAdd except that the live id replaces serverId, and the response also
        // goes to resLiveData.
        val map = HashMap<String, Any?>()
        map["id"] = req.id
        map["title"] = req.title
        map["subject"] = req.subject
        map["linkUrl"] = req.linkUrl
        map["roomId"] = req.roomId
        map["hmBegin"] = req.hmBegin
        map["hmEnd"] = req.hmEnd
        map["cover"] = req.cover
        val observable = BaseActivity.api.liveEdit(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<ResLiveData>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<ResLiveData?>() {
                override fun onSuccess(o: ResLiveData?) {
                    resLiveData.value = o
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    //收藏
    fun collect(
        fragment: BaseFragment,
        id: String,
        correctState: Int,
    ) {
        // targetType is fixed at 16, the same value collectList queries, and type passes
        // correctState through unchanged.
        val map = HashMap<String, Any?>()
        map["targetId"] = id
        map["targetType"] = 16
        map["type"] = correctState
        val observable = fragment.api.collect(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<CollectBean>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            ?.subscribe(object : RxObserver<CollectBean?>() {
                override fun onSuccess(o: CollectBean?) {
                    // Any non-null body counts as success; the body's own content is not checked.
                    collectStateLiveData.value = o != null
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // A fixed failure toast replaces the server message, and collectStateLiveData
                    // is not posted.
                    ToastUtils.showShort("收藏失败，请稍后再试")
                }
            })
    }

    /**
     *  社区tab显示与否
     * @param [activity]
     * @param [serverId]
     * @param [flag]
     * @param [states]
     */
    fun switchCommunityShow(
        activity: BaseActivity,
        serverId: String,
        flag: Int,
        states: Int,
    ) {
        // An empty serverId returns before any request, so showSuccess is not posted at all.
        if (TextUtils.isEmpty(serverId)) return
        val map: MutableMap<String, Any?> = HashMap()
        map["serverId"] = serverId
        map["flag"] = flag
        // The states argument is sent under the key op, not states.
        map["op"] = states
        BaseActivity.api.setCommunityFlags(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    // getInt and getString throw JSONException if the code or message key is
                    // missing.
                    val result = JSONObject(t)
                    if (result.getInt("code") == 0) {
                        // The toast reflects the requested state, not the response: states 0 shows
                        // the closed message and any other value the opened message.
                        if (states == 0) {
                            ToastUtils.showShort("已关闭")
                        } else {
                            ToastUtils.showShort("已开启")
                        }
                        showSuccess.value = true
                    } else {
                        showSuccess.value = false
                        ToastUtils.showShort(result.getString("message"))
                    }
                }

                // Transport errors are swallowed here, with no toast and no showSuccess update.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * 切换频道设置
     * what 9：展览主题模式  10：发布模式
     */
    fun modifyLive(
        baseActivity: BaseActivity,
        serverId: String?,
        value: Int,
        what: Int,
    ) {
        // WhatUtil.editSR(what) chooses the parameter key, so the value is sent under a key that
        // depends on what; what 9 sends {serverId, what=9, editSR(9)=value}.
        val map = HashMap<String, Any?>()
        map["serverId"] = serverId
        map["what"] = what
        map[WhatUtil.editSR(what)] = value
        val observable = BaseActivity.api.editServo(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<RxResult>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        ToastUtils.showShort("切换成功")
                        // Only what 9 and 10 post a result; any other what still toasts and sends
                        // the bus event but posts nothing.
                        when (what) {
                            9 -> liveSubjectModeSuccess.value = true
                            10 -> liveMemberPublishSuccess.value = true
                        }
                        // The bus event is sent only after a successful switch.
                        Bus.sendEvent("upServoInfo")
                    } else {
                        when (what) {
                            9 -> liveSubjectModeSuccess.value = false
                            10 -> liveMemberPublishSuccess.value = false
                        }
                        // An unsuccessful result posts false before showing the server message.
                        ToastUtils.showShort(o.message)
                    }
                }

                // A transport error only toasts, unlike the unsuccessful-result branch, which also
                // posts false.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 直播审核	id : 列表id   reason : 驳回原因
     */
    fun liveAudit(
        baseFragment: BaseFragment,
        id: String?,
        op: Int,
        reason: String?,
    ) {
        // op and reason are passed through as given; reason may be null.
        val map = HashMap<String, Any?>()
        map["id"] = id
        map["op"] = op
        map["reason"] = reason
        val observable = baseFragment.api.liveAudit(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<RxResult>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseFragment.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>(baseFragment.load, true) {
                override fun onSuccess(o: RxResult) {
                    // Posts the result's isSuccess, so a server rejection arrives as false rather
                    // than through onError.
                    auditSuccess.value = o.isSuccess
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 删除直播
     */
    fun liveDel(
        baseFragment: BaseFragment,
        id: String?,
    ) {
        // Shares delSuccess with delNotice, so observers must know which deletion they started.
        val map = HashMap<String, Any?>()
        map["id"] = id
        val observable = baseFragment.api.liveDel(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<RxResult>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseFragment.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>(baseFragment.load, true) {
                override fun onSuccess(o: RxResult) {
                    delSuccess.value = o.isSuccess
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Failure posts false in addition to the toast, matching delNotice.
                    delSuccess.value = false
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    //收藏列表  pageNo 页码
    fun collectList(
        baseFragment: BaseFragment,
        pageNo: Int,
    ) {
        // Uses the same fixed page size of 500 and targetType 16 as collect, so it lists the kind
        // of target that collect writes.
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = 500
        map["targetType"] = 16
        val observable = baseFragment.api.collectList(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs<CollectListBean>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseFragment.lifecycle)))
            ?.subscribe(object : RxObserver<CollectListBean?>() {
                override fun onSuccess(o: CollectListBean?) {
                    collectData.value = o
                }

                // Errors only toast; collectData keeps its previous value.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }
}
