/*
 * Tracks two permission flags for a community channel screen, each set from a network request
 * whose result is pushed into a MutableResult. Both requests send a serverId map through
 * RxQuest.qb and RxSchedulers.dispatchObs, and AutoDispose ties each one to the caller's
 * lifecycle. getUserRules sets isHavePermission from the current user's rule list, and
 * getVisibleRoles sets visibleRoles by searching the server's role list for a given user id. Only
 * visibleRoles is handed out, through visibleRolesLiveData.
 */
package com.rensalia.wayouji.fragments.community

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.bean.community.ChannelUserRolesBean
import com.rensalia.wayouji.bean.community.CommunityUserRules
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ChannelViewModel : ViewModel() {
    private val api: RxApi
    /**
     * Set to true on a matching rule and to false on error; a successful reply with no matching
     * rule leaves the previous value.
     */
    private val isHavePermission = MutableResult<Boolean>()
    private val visibleRoles = MutableResult<Boolean>()

    init {
        api = RxManager.getInstance().create(RxApi::class.java)
    }

    /**
     * A null serverId is still put into the map and sent.
     */
    fun getUserRules(baseActivity: FragmentActivity, serverId: String?) {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["serverId"] = serverId
        val u = api.communityUserRules(
            RxQuest.qb(
                hashMap
            )
        )
        // If the API call returns null, the safe calls skip the subscription and no flag changes.
        u?.compose(RxSchedulers.dispatchObs())?.to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)
            )
        )?.subscribe(object : RxObserver<CommunityUserRules?>() {
            override fun onSuccess(communityUserRules: CommunityUserRules?) {
                if (communityUserRules != null) {
                    if (communityUserRules.rules != null && communityUserRules.rules!!.isNotEmpty()) {
                        // The loop stops at the first match, so rules ["5", "*"] set true on the
                        // second item.
                        for (rule in communityUserRules.rules!!) {
                            // A wildcard rule or rule "999" grants the permission
                            if (StringUtils.equals(rule, "*") || StringUtils.equals(
                                    rule,
                                    "999"
                                )
                            ) {
                                isHavePermission.value = true
                                return
                            }
                        }
                    }
                }
            }

            // Any failure counts as no permission.
            override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                isHavePermission.value = false
                LogUtils.d("errorCode: $errorCode errorMsg: $errorMsg")
            }
        })
    }

    fun visibleRolesLiveData(): MutableResult<Boolean> {
        return visibleRoles
    }

    fun getVisibleRoles(fragment: Fragment, serverId: String?, userId: String) {
        // With no serverId no request is made, so visibleRoles keeps whatever value it had.
        if (serverId.isNullOrEmpty()) return
        val hashMap: MutableMap<String, String> = HashMap()
        hashMap["serverId"] = serverId
        api.getUserRoles(RxQuest.qb(hashMap)).compose(RxSchedulers.dispatchObs())
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        fragment.lifecycle
                    )
                )
            )
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(s: String) {
                    // An empty body is ignored and the flag is left unchanged.
                    if (s.isNullOrEmpty()) return
                    val channelUserRolesBean = GsonUtils.fromJson(s, ChannelUserRolesBean::class.java)
                    // With code 0 and an entry whose id equals userId the flag becomes true; with
                    // code 0 and no such entry it becomes false at the end of the loop; a nonzero
                    // code or empty data gives false directly.
                    if (channelUserRolesBean.code == 0 && channelUserRolesBean.data.isNotEmpty()) {
                        for (permission in channelUserRolesBean.data) {
                            if (permission.id == userId) {
                                visibleRoles.value = true
                                return
                            }
                        }
                        visibleRoles.value = false
                    } else {
                        visibleRoles.value = false
                    }
                }

                // Errors are swallowed, so visibleRoles stays unchanged on failure.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
}
