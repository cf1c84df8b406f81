/*
 * Fetches one page of invitations for a server, parses the raw JSON string reply itself, and
 * publishes the result through two observables: the page of invitations and a load-more status.
 * The request is bound to the caller's activity lifecycle through AutoDispose. Callers choose the
 * page number, while the page size is fixed. Every reply or failure sets the status, so a list
 * screen can always leave its loading state.
 */
package com.rensalia.wayouji.ui.other.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.GsonUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.InvitationManagerBean
import com.rensalia.wayouji.bean.LoadMoreStatus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class InvitationViewModel : ViewModel() {

    /**
     * Holds only the most recent non-empty page, which replaces the previous value rather than
     * being appended; an empty page leaves it unchanged.
     */
    val invitationManagerLiveData = MutableLiveData<List<InvitationManagerBean.Data.Info>>()
    private val loadMoreStatus = MutableResult<LoadMoreStatus>()

    fun loadMoreStatusLiveData(): MutableResult<LoadMoreStatus> = loadMoreStatus

    /**
     * 根据serverId 获取邀请列表
     * @param serverId String
     */
    @SuppressLint("CheckResult")
    fun getInvitationData(activity: BaseActivity, serverId: String, pageNum: Int) {
        val mutableMap = hashMapOf<String, Any>()
        mutableMap["serverId"] = serverId
        // The page size sent is always 10, but the end-of-list check below uses the pageSize
        // echoed back in the reply.
        mutableMap["pageSize"] = 10
        mutableMap["pageNo"] = pageNum

        BaseActivity.api.getInvitationList(RxQuest.qb(mutableMap)).compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: String) {
                    // The reply comes in as a plain String and is parsed with Gson here. A code of
                    // 0 counts as success, and any other code reports Error.
                    val invitationManagerBean = GsonUtils.fromJson(t, InvitationManagerBean::class.java)
                    if (invitationManagerBean.code == 0) {
                        val data = invitationManagerBean.data
                        if (data.list.isNotEmpty()) {
                            invitationManagerLiveData.value = data.list
                            // Example: pageNo 3, pageSize 10 and total 25 give 30 ≥ 25, so
                            // NoMoreData; with total 31 the result is Complete.
                            if (data.pageNo * data.pageSize >= data.total) {
                                loadMoreStatusLiveData().value = LoadMoreStatus.NoMoreData
                            } else {
                                loadMoreStatusLiveData().value = LoadMoreStatus.Complete
                            }
                        }else{
                            // An empty page reports Complete without touching the invitation list.
                            loadMoreStatusLiveData().value = LoadMoreStatus.Complete
                        }
                    } else {
                        loadMoreStatusLiveData().value = LoadMoreStatus.Error
                    }
                }

                // A failed request reports Error, and the list keeps its last value.
                override fun onError(e: Throwable) {
                    loadMoreStatusLiveData().value = LoadMoreStatus.Error
                }

                override fun onComplete() {
                }

            })
    }
}
