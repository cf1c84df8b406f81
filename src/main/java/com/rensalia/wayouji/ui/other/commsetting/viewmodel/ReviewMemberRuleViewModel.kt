/*
 * Lists the community roles for a permission rule, lists every role of a community, and applies a
 * rule change to a set of roles. Each call sends a parameter map through RxQuest.qb, runs on
 * RxSchedulers.dispatchObs and is disposed with the given activity's lifecycle through
 * AutoDispose. Results reach the screen only through three MutableResult fields, which are exposed
 * by getter methods. Only setRule reports failure, as false plus a toast; the two list calls
 * publish nothing when a request fails or returns no items.
 */
package com.rensalia.wayouji.ui.other.commsetting.viewmodel

import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Role
import com.rensalia.wayouji.bean.community.CommunityRoleMembersBean
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ReviewMemberRuleViewModel : ViewModel() {

    private val api: RxApi = RxManager.instance.create(RxApi::class.java)

    private val roleMembers = MutableResult<List<CommunityRoleMembersBean.Data>>()
    fun roleMembersLiveData(): MutableResult<List<CommunityRoleMembersBean.Data>> {
        return roleMembers
    }

    private val setRuleState = MutableResult<Boolean>()
    fun setRuleStateLiveData(): MutableResult<Boolean> {
        return setRuleState
    }

    private val memberGroup = MutableResult<List<Role>>()
    fun memberGroupLiveData(): MutableResult<List<Role>> {
        return memberGroup
    }

    /**
     * This call receives the raw response as a String and parses it with Gson into
     * CommunityRoleMembersBean, so success is judged here from code == 0.
     */
    fun getMemberRuleList(activity: BaseActivity, serverId: String, rule: Int) {
        val params = HashMap<String, Any>()
        params["serverId"] = serverId
        params["rule"] = rule
        api.roleListRule(RxQuest.qb(params)).compose(RxSchedulers.dispatchObs()).to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(activity.lifecycle)
            )
        ).subscribe(object : Observer<String> {
            // onSubscribe, onError and onComplete are empty, so a failed request leaves
            // roleMembers at its previous value and shows no message.
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: String) {
                val bean = GsonUtils.fromJson(t, CommunityRoleMembersBean::class.java)
                if (bean.code == 0 && !bean.data.isNullOrEmpty()) {
                    // Null entries in data are dropped before publishing. A code other than 0, or
                    // a null or empty data list, publishes nothing.
                    roleMembersLiveData().value = bean.data!!.filterNotNull()
                }
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }

        })
    }

    /**
     * roles and op are strings and are passed through unchanged, so their format is set entirely
     * by the caller.
     */
    fun setRule(
        activity: BaseActivity,
        serverId: String,
        roles: String,
        rule: Int,
        op: String
    ) {
        val params = HashMap<String, Any>()
        params["serverId"] = serverId
        params["roles"] = roles
        params["rule"] = rule
        params["op"] = op
        api.roleSetRule(RxQuest.qb(params)).compose(RxSchedulers.dispatchObs()).to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(activity.lifecycle)
            )
        ).subscribe(object : RxObserver<RxResult>() {
            override fun onSuccess(o: RxResult) {
                // Publishes the server's isSuccess flag, so a refused change is observed as false
                // without the toast that the error path shows.
                setRuleStateLiveData().value = o.isSuccess
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
                ToastUtils.showShort(errorMsg)
                setRuleStateLiveData().value = false
            }

        })
    }

    fun communityMemberGroupList(activity: BaseActivity, serverId: String) {

        val params = HashMap<String, Any>()
        params["serverId"] = serverId
        // The safe calls allow servoAllRoles to return null; in that case nothing is subscribed
        // and memberGroup is not updated.
        api.servoAllRoles(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())?.to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(activity.lifecycle)
            )
        )?.subscribe(object : RxObserver<List<Role>?>() {
            // A null or empty role list is not published, so observers keep the previous list.
            override fun onSuccess(o: List<Role>?) {
                if (!o.isNullOrEmpty()) {
                    memberGroupLiveData().value = o
                }
            }

            // Failures are ignored here, with no toast and no emission to memberGroup.
            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {

            }

        })
    }
}
