/*
 * Loads pages of join applications for a community and submits accept or reject decisions,
 * publishing results through MutableResult fields that the screen observes. Each request builds a
 * parameter map, wraps it with RxQuest.qb, switches threads through RxSchedulers.dispatchObs and
 * is tied to the given activity's lifecycle by AutoDispose. Page items go to joinCommunityList,
 * paging progress to loadMoreState and decision outcomes to reviewState, and errors also raise a
 * toast.
 */
package com.rensalia.wayouji.ui.other.commsetting.viewmodel

import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.community.JoinApplyCommunityBean
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.income.viewmodel.MyInComeMoneyViewModel

class CommunityReviewViewModel : ViewModel() {

    private val api: RxApi = RxManager.instance.create(RxApi::class.java)

    /**
     * Holds only the most recently loaded page, not an accumulated list.
     */
    val joinCommunityList = MutableResult<List<JoinApplyCommunityBean.Application>>()
    private val loadMoreState = MutableResult<MyInComeMoneyViewModel.LoadMoreStatus>()
    fun loadMoreEndLiveData(): MutableResult<MyInComeMoneyViewModel.LoadMoreStatus> {
        return loadMoreState
    }

    val reviewState = MutableResult<Boolean>()

    /**
     * pageNum is sent as pageNo with a fixed page size of 10. A null or empty list on any page
     * reports NoMoreData and leaves joinCommunityList unchanged.
     */
    fun getJoinCommunityList(activity: BaseActivity, serverId: String, pageNum: Int) {

        val params = HashMap<String, Any>()
        params["serverId"] = serverId
        params["pageSize"] = 10
        params["pageNo"] = pageNum
        api.joinCommunityList(RxQuest.qb(params))
            .compose(RxSchedulers.dispatchObs())
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(activity.lifecycle)
                )
            ).subscribe(object : RxObserver<JoinApplyCommunityBean>() {
                override fun onSuccess(bean: JoinApplyCommunityBean) {
                    // Integer division sets the last page. With total 25 and pageSize 10, 25/10+1
                    // = 3, so page 2 reports Complete and page 3 reports NoMoreData. With total 20
                    // the result is also 3, so page 2 reports Complete, and a next page with no
                    // items falls to the else branch below.
                    if (!bean.list.isNullOrEmpty()) {
                        joinCommunityList.value = bean.list

                        // Last page reached when the current page is past the computed page count
                        if (bean.pageNo >= bean.total / bean.pageSize + 1) {
                            loadMoreEndLiveData().value = MyInComeMoneyViewModel.LoadMoreStatus.NoMoreData
                        } else loadMoreEndLiveData().value = MyInComeMoneyViewModel.LoadMoreStatus.Complete
                    } else loadMoreEndLiveData().value = MyInComeMoneyViewModel.LoadMoreStatus.NoMoreData
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // joinCommunityList is left as it was, and only the paging state and toast
                    // report the failure.
                    loadMoreState.value = MyInComeMoneyViewModel.LoadMoreStatus.Error
                    ToastUtils.showShort(errorMsg)
                }
            })
    }


    /**
     * reviewState here is the op value sent to the server, chosen by the caller. It shadows the
     * property of the same name, which is why the callbacks use this@CommunityReviewViewModel to
     * reach the property.
     */
    fun reviewMember(activity: BaseActivity, id: String, reviewState: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["op"] = reviewState
        api.joinCommunityReview(RxQuest.qb(params)).compose(RxSchedulers.dispatchObs())
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(activity.lifecycle)
                )
            )
            .subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    // A refusal from the server and a transport error both publish false. The
                    // toast text comes from o.message in the first case and from errorMsg in the
                    // second.
                    this@CommunityReviewViewModel.reviewState.value = o.isSuccess
                    if (!o.isSuccess) {
                        ToastUtils.showShort(o.message)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    this@CommunityReviewViewModel.reviewState.value = false
                    ToastUtils.showShort(errorMsg)
                }
            })
    }
}
