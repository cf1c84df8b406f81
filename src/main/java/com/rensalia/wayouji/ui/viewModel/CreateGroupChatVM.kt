/*
 * Runs the group-chat ("qun") and community requests behind these screens and publishes each
 * outcome in a MutableResult field that the screens observe. Every request method fills a
 * parameter map, wraps it with RxQuest.qb, calls an endpoint on BaseActivity.getApi() (or on the
 * fragment's api), applies RxSchedulers.dispatchObs, and binds the subscription to the caller's
 * lifecycle through AutoDispose, which disposes it at the matching end event. The callbacks then
 * post to a result field or show the error message in a toast. Several fields have more than one
 * writer, so an observer sees whichever of those requests finished last.
 */
package com.rensalia.wayouji.ui.viewModel

import android.text.TextUtils

import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.qun.BlackData
import com.rensalia.wayouji.bean.qun.CommunityGroup
import com.rensalia.wayouji.bean.qun.DxQun
import com.rensalia.wayouji.bean.qun.DxQunJoinApply
import com.rensalia.wayouji.bean.qun.DxQunPage
import com.rensalia.wayouji.bean.qun.PageData
import com.rensalia.wayouji.bean.qun.RemarkData
import com.rensalia.wayouji.bean.show.ShowSubjectsBean
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class CreateGroupChatVM : ViewModel() {

    /**
     * The explicit getFriendsList() below would have the same JVM signature as this property's
     * generated getter, so the getter is renamed to avoid the clash. The same applies to
     * dxCreateQun and editMemberSuccess.
     */
    @get:JvmName("friendsListResult") var friendsList: MutableResult<Friends?> = MutableResult()
    fun getFriendsList(): MutableResult<Friends?> = friendsList
    var communityList: MutableResult<List<Servo?>?> = MutableResult()
    /**
     * This field is written by both qunCreate and qunDetails. An observer cannot tell whether a
     * value is a newly created group or a fetched detail.
     */
    @get:JvmName("dxCreateQunResult") var dxCreateQun: MutableResult<DxQun?> = MutableResult()
    fun getDxCreateQun(): MutableResult<DxQun?> = dxCreateQun
    /**
     * Unlike the other fields, this one is built with null values allowed, because qunList posts
     * o.list, and that list may be null.
     */
    var dxQunList: MutableResult<List<DxQun?>?> = MutableResult.Builder<List<DxQun?>?>().setAllowNullValue(true).create()
    var qunMemberList: MutableResult<DxQunPage?> = MutableResult()
    /**
     * This field is shared by seven edit calls (alias, remarks, notice, subject, private mode,
     * audit mode, name). It receives true on any non-null reply and false on error, whatever the
     * reply says.
     */
    var editSuccess: MutableResult<Boolean> = MutableResult()
    var delSuccess: MutableResult<Boolean> = MutableResult()
    var quitSuccess: MutableResult<Boolean> = MutableResult()
    var allRemarkData: MutableResult<RemarkData?> = MutableResult()
    /**
     * This field is shared by qunMemberAdd and qunMemberRemove. Only true is ever posted to it; a
     * failed request leaves it unchanged.
     */
    @get:JvmName("editMemberSuccessResult") var editMemberSuccess: MutableResult<Boolean> = MutableResult()
    fun getEditMemberSuccess(): MutableResult<Boolean> = editMemberSuccess

    /**
     * [User] 本地数据对象
     */
    val userLiveData: MutableResult<User> = MutableResult()

    /**
     * This field holds only the page part of the CommunityGroup reply, not the whole object.
     */
    var communityGroup: MutableResult<PageData?> = MutableResult()

    /**
     * On success this holds the server's string. On failure it holds an empty string, so observers
     * should treat "" as failure.
     */
    var joinApplySuccess: MutableResult<String?> = MutableResult()

    var auditApplySuccess: MutableResult<Boolean?> = MutableResult()

    var applyList: MutableResult<DxQunJoinApply?> = MutableResult()

    var editBlackSuccess: MutableResult<Boolean?> = MutableResult()

    var blackList: MutableResult<BlackData?> = MutableResult()

    var subjectBean: MutableResult<ShowSubjectsBean?> = MutableResult()

    /**
     * Fetches the subject list for one server. This is the only method here that uses a raw RxJava
     * Observer, so the reply arrives as a JSON string and is parsed here, not by RxObserver.
     */
    fun requestSubjectList(
        activity: BaseActivity,
        serverId: String,
    ) {

        val map: MutableMap<String, Any> = HashMap()
        map["serverId"] = serverId

        BaseActivity.getApi().getServerSubjects(
            RxQuest.qb(map)
        ).compose(RxSchedulers.dispatchObs<String>()).`to`(AutoDispose.autoDisposable<String>(
            AndroidLifecycleScopeProvider.from(activity.lifecycle)
        )).subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(s: String) {
                // An empty or null reply is logged and dropped before Gson parsing, and
                // subjectBean keeps its previous value.
                if (TextUtils.isEmpty(s)) {
                    LogUtils.d("fail data")
                    return
                }
                val bean: ShowSubjectsBean =
                    GsonUtils.fromJson(s, ShowSubjectsBean::class.java)
                // Only a business code of 0 is published. For example, a reply with code 1 parses
                // without error but posts nothing.
                if (bean.code == 0) {
                    subjectBean.setValue(bean)
                }
            }

            // Errors reach this callback, but nothing is posted or shown.
            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }

    //申请加入
    fun qunJoinApply(baseActivity: BaseActivity, qunId: String) {
        // Sends a join request for one group. A null success reply is ignored, and an error posts
        // "" and shows the message.
        val map: MutableMap<String, Any> = HashMap()
        map["qunId"] = qunId
        BaseActivity.getApi().qunJoinApply(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<String?>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<String?>() {
            override fun onSuccess(o: String?) {
                if (o == null) return
                joinApplySuccess.setValue(o)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
                joinApplySuccess.setValue("")
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    /**
     * Loads the blacklist for a server. The "qun" key scopes the list to groups, and qunBlackEdit
     * sends the same key. Null replies are skipped; errors only show a toast.
     */
    fun blackList(baseActivity: BaseActivity, serverId: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["serverId"] = serverId
        map["key"] = "qun"
        BaseActivity.getApi().qunBlackList(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<BlackData?>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<BlackData?>() {
            override fun onSuccess(o: BlackData?) {
                if (o == null) return
                blackList.setValue(o)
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


    //黑名单编辑
    fun qunBlackEdit(baseActivity: BaseActivity, serverId: String, ids: String, type: Int) {
        // Only the list key named by type is added. For example, type 1 with ids "a,b" sends
        // add_list="a,b". Any type other than 1 or 2 sends just serverId and key.
        val map: MutableMap<String, Any> = HashMap()
        map["serverId"] = serverId
        map["key"] = "qun"
        when (type) {
            2 -> {
                map["del_list"] = ids
            }

            1 -> {
                map["add_list"] = ids
            }
        }
        BaseActivity.getApi().qunBlackEdit(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                // This posts the reply's own success flag, so a reply that reports failure gives
                // false. Errors also post false.
                editBlackSuccess.setValue(o.isSuccess)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
                editBlackSuccess.setValue(false)
                ToastUtils.showShort(errorMsg)
            }
        })
    }


    //加入审批
    fun qunApplyAudit(baseActivity: BaseActivity, id: String, op: Int) {
        // Sends an audit decision for one join application. The op value is passed through
        // unchanged, and the outcome is posted to auditApplySuccess as the reply's success flag,
        // or false on error.
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = id
        map["op"] = op
        BaseActivity.getApi().qunApplyAudit(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                auditApplySuccess.setValue(o.isSuccess)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
                auditApplySuccess.setValue(false)
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun qunApplyList(baseActivity: BaseActivity, qunId: String, pageNo: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["qunId"] = qunId
        map["pageNo"] = pageNo
        // The page size is fixed at 20 here, unlike qunMemberList and getFriendsList, which take
        // it from the caller.
        map["pageSize"] = 20
        BaseActivity.getApi().qunApplyList(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<DxQunJoinApply?>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<DxQunJoinApply?>() {
            override fun onSuccess(o: DxQunJoinApply?) {
                // The reply is posted even when it is null, so observers of applyList must handle
                // null.
                applyList.setValue(o)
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
     * Loads one 20-item page of community groups filtered by server and subject. pageNo is sent as
     * given, with no bounds check here.
     */
    fun getCommunityGroupList(
        baseActivity: BaseActivity,
        serverId: String,
        subject: String,
        pageNo: Int,
    ) {
        val map: MutableMap<String, Any> = HashMap()
        map["serverId"] = serverId
        map["subject"] = subject
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        BaseActivity.getApi().communityGroupList(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<CommunityGroup>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<CommunityGroup>() {
            override fun onSuccess(o: CommunityGroup) {
                // The callback type is non-null, and only o.page is kept. Any other fields of
                // CommunityGroup are dropped.
                communityGroup.setValue(o.page)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }


    fun initUser(activity: BaseActivity) {
        // Reads users from the local database rather than the network, through the same scheduler
        // and lifecycle binding as the network calls.
        BaseActivity.getDb().userDao.getUser()?.compose(
            RxSchedulers.dispatchObs<List<User>>()
        )
            ?.`to`(
                AutoDispose.autoDisposable<List<User>>(
                    AndroidLifecycleScopeProvider.from(activity.lifecycle)
                )
            )?.subscribe(object : RxObserver<List<User>?>() {
                override fun onSuccess(o: List<User>?) {
                    // A null or empty table posts nothing. Otherwise only the first user is
                    // published. For example, a list of two users publishes index 0.
                    if (o.isNullOrEmpty()) return
                    userLiveData.setValue(o[0])
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    LogUtils.e("getUserDao() errorCode: $errorCode errorMsg: $errorMsg")
                }
            })
    }

    /**
     * This overload takes parameters, so it does not clash with the no-argument getFriendsList()
     * accessor. A null reply is still posted.
     */
    fun getFriendsList(
        baseActivity: BaseActivity,
        pageNo: Int,
        pageSize: Int,
    ) {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        BaseActivity.getApi().friends(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<Friends?>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<Friends?>() {
            override fun onSuccess(o: Friends?) {
                friendsList.setValue(o)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    /**
     * This is the fragment variant. It uses the fragment's api instance and lifecycle, while the
     * overload below uses BaseActivity.getApi() and the activity lifecycle. Both post to
     * dxQunList.
     */
    fun qunList(baseActivity: BaseFragment) {

        baseActivity.api.qunList(
            RxQuest.qb(HashMap<String, Any>())
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<DxQun>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<DxQun?>() {

            override fun onSuccess(o: DxQun?) {
                if (o == null) return
                LogUtils.d("qunList size : ${o.list?.size}")
                // Only the list is posted, and it may be null. The size logged above prints null
                // in that case.
                dxQunList.setValue(o.list)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    /**
     * This is the activity-bound twin of the fragment overload. It sends the same empty parameter
     * map and handles the reply in the same way.
     */
    fun qunList(baseActivity: BaseActivity) {

        BaseActivity.getApi().qunList(
            RxQuest.qb(HashMap<String, Any>())
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<DxQun>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<DxQun?>() {

            override fun onSuccess(o: DxQun?) {
                if (o == null) return
                LogUtils.d("qunList size : ${o.list?.size}")
                dxQunList.setValue(o.list)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun qunCreate(
        baseActivity: BaseActivity,
        name: String,
        subject: String,
        serverId: String,
        members: String,
    ) {

        // members is sent as one string, with no parsing or validation here. qunMemberAdd and
        // qunMemberRemove send the same key.
        val map: MutableMap<String, Any> = HashMap()
        map["name"] = name
        map["subject"] = subject
        map["serverId"] = serverId
        map["members"] = members

        BaseActivity.getApi().qunCreate(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<DxQun>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<DxQun?>() {
            override fun onSuccess(o: DxQun?) {
                // Unlike qunDetails, this posts the reply even when it is null.
                dxCreateQun.setValue(o)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    /**
     * Loads one page of members for a group. The reply is typed as DxQun, but only its page part
     * is published, into qunMemberList.
     */
    fun qunMemberList(
        baseActivity: BaseActivity,
        id: String,
        pageNo: Int,
        pageSize: Int,
    ) {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = id
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        BaseActivity.getApi().qunMemberList(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<DxQun>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<DxQun?>() {

            override fun onSuccess(o: DxQun?) {
                if (o == null) return
                qunMemberList.setValue(o.page)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }


    fun qunMemberAliasEdit(
        baseActivity: BaseActivity,
        qunId: String,
        alias: String,
    ) {
        // Changes the caller's alias within a group. Only qunId and alias are sent; no member id
        // is passed.
        val map: MutableMap<String, Any> = HashMap()
        map["qunId"] = qunId
        map["alias"] = alias
        BaseActivity.getApi().qunMemberAliasEdit(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<RxResult?>() {

            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                val msg: String = o.fullMessage()
                // When fullMessage() is empty, the fixed fallback text is shown instead of a blank
                // toast.
                ToastUtils.showShort(if (msg.isEmpty()) "服务器返回失败!" else msg)
                // true is posted after any non-null reply, even one whose message reports a
                // failure, because isSuccess is not checked here.
                editSuccess.setValue(true)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                editSuccess.setValue(false)
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun qunMemberAdd(
        baseActivity: BaseActivity,
        qunId: String,
        members: String,
    ) {
        // Adds members to a group. On success it posts true to editMemberSuccess before showing
        // the toast. On error it only shows the toast.
        val map: MutableMap<String, Any> = HashMap()
        map["qunId"] = qunId
        map["members"] = members
        BaseActivity.getApi().qunMemberAdd(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                editMemberSuccess.setValue(true)
                val msg: String = o.fullMessage()
                ToastUtils.showShort(if (msg.isEmpty()) "服务器返回失败!" else msg)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                ToastUtils.showShort(errorMsg)
            }

        })
    }

    fun qunMemberRemove(
        baseActivity: BaseActivity,
        qunId: String,
        members: String,
    ) {
        // This mirrors qunMemberAdd with a different endpoint. A caller observing
        // editMemberSuccess cannot tell whether an add or a remove finished.
        val map: MutableMap<String, Any> = HashMap()
        map["qunId"] = qunId
        map["members"] = members
        BaseActivity.getApi().qunMemberRemove(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                editMemberSuccess.setValue(true)
                val msg: String = o.fullMessage()
                ToastUtils.showShort(if (msg.isEmpty()) "服务器返回失败!" else msg)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun editRemarks(
        baseActivity: BaseActivity,
        targetId: String,
        remarks: String,
        type: Int,
    ) {
        // Sets a remark name on a target. The remark text is sent under the key "markname", and
        // type is passed through unchanged.
        val map: MutableMap<String, Any> = HashMap()
        map["targetId"] = targetId
        map["markname"] = remarks
        map["type"] = type
        BaseActivity.getApi().qunRemark(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                val msg: String = o.fullMessage()
                ToastUtils.showShort(if (msg.isEmpty()) "服务器返回失败!" else msg)
                editSuccess.setValue(true)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                editSuccess.setValue(false)
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun editNotice(baseActivity: BaseActivity, qunId: String, notice: String) {
        val map: MutableMap<String, Any> = HashMap()
        // The group id is sent as "id" here, while the join and member calls use "qunId".
        map["id"] = qunId
        map["notice"] = notice
        BaseActivity.getApi().qunNotice(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                val msg: String = o.fullMessage()
                ToastUtils.showShort(if (msg.isEmpty()) "服务器返回失败!" else msg)
                editSuccess.setValue(true)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                editSuccess.setValue(false)
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun editSubject(baseActivity: BaseActivity, qunId: String, subject: String) {
        // Changes a group's subject. It follows the same reply handling as editNotice and also
        // writes to editSuccess.
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = qunId
        map["subject"] = subject
        BaseActivity.getApi().qunSubject(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                val msg: String = o.fullMessage()
                ToastUtils.showShort(if (msg.isEmpty()) "服务器返回失败!" else msg)
                editSuccess.setValue(true)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                editSuccess.setValue(false)
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun qunPrivateMode(
        baseActivity: BaseActivity,
        qunId: String,
        joinMode: Int,
    ) {
        // Sends joinMode as given, with no check of its range here. The outcome goes to the shared
        // editSuccess field.
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = qunId
        map["joinMode"] = joinMode
        BaseActivity.getApi().qunPrivateMode(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                val msg: String = o.fullMessage()
                ToastUtils.showShort(if (msg.isEmpty()) "服务器返回失败!" else msg)
                editSuccess.setValue(true)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                editSuccess.setValue(false)
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun qunAuditMode(
        baseActivity: BaseActivity,
        qunId: String,
        joinMode: Int,
    ) {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = qunId
        // The parameter named joinMode is sent under the key "auditMode".
        map["auditMode"] = joinMode
        BaseActivity.getApi().qunAuditMode(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                val msg: String = o.fullMessage()
                ToastUtils.showShort(if (msg.isEmpty()) "服务器返回失败!" else msg)
                editSuccess.setValue(true)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                editSuccess.setValue(false)
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun qunNameEdit(
        baseActivity: BaseActivity,
        qunId: String,
        name: String,
    ) {
        // Renames a group by id. Success shows the reply message or the fallback text, then posts
        // true to editSuccess.
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = qunId
        map["name"] = name
        BaseActivity.getApi().qunNameEdit(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                val msg: String = o.fullMessage()
                ToastUtils.showShort(if (msg.isEmpty()) "服务器返回失败!" else msg)
                editSuccess.setValue(true)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                editSuccess.setValue(false)
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun qunDetails(
        baseActivity: BaseActivity,
        qunId: String,
    ) {

        // Fetches one group's details into dxCreateQun, the same field qunCreate fills. A null
        // reply is skipped.
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = qunId

        BaseActivity.getApi().qunDetails(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<DxQun>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<DxQun?>() {
            override fun onSuccess(o: DxQun?) {
                if (o == null) return
                dxCreateQun.setValue(o)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun qunDelete(
        baseActivity: BaseActivity,
        qunId: String,
    ) {

        val map: MutableMap<String, Any> = HashMap()
        map["id"] = qunId

        // Deletes a group by id. delSuccess receives the reply's success flag, or false on error.
        BaseActivity.getApi().qunDelete(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                delSuccess.setValue(o.isSuccess)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                delSuccess.setValue(false)
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun qunMemberQuit(
        baseActivity: BaseActivity,
        qunId: String,
    ) {

        val map: MutableMap<String, Any> = HashMap()
        map["qunId"] = qunId

        // Leaves a group, keyed by "qunId". quitSuccess receives the reply's success flag, or
        // false on error.
        BaseActivity.getApi().quitQun(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RxResult>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(o: RxResult?) {
                if (o == null) return
                quitSuccess.setValue(o.isSuccess)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                quitSuccess.setValue(false)
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun qunRemarkList(baseActivity: BaseActivity) {

        // Requests every remark at once with an empty parameter map. A null reply is skipped, so
        // allRemarkData keeps its old value.
        BaseActivity.getApi().getAllRemarks(
            RxQuest.qb(HashMap<String, Any>())
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<RemarkData>(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<RemarkData?>() {
            override fun onSuccess(o: RemarkData?) {
                if (o == null) return
                allRemarkData.setValue(o)

            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    fun getCommunityList(baseActivity: BaseActivity) {
        val map: MutableMap<String, Any> = HashMap()
        // "owned" is sent as the string "0", not the number.
        map["owned"] = "0"
        BaseActivity.getApi().servoList(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.`to`(
            AutoDispose.autoDisposable<List<Servo>>(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(object : RxObserver<List<Servo?>?>(baseActivity.load(""), true) {
            override fun onSuccess(o: List<Servo?>?) {
                LogUtils.d("community list is null or isEmpty: ${o.isNullOrEmpty()}")
                // A null or empty list is posted as is, and the log line only records which case
                // occurred.
                communityList.setValue(o)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?,
            ) {
                ToastUtils.showShort(errorMsg)
            }

        })
    }
}
