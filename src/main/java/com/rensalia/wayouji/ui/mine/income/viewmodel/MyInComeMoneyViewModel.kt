/*
 * Wraps the income and cash-out endpoints of RxApi and publishes each result through its own
 * MutableResult, which screens read through the matching LiveData accessor. Each request binds its
 * subscription to the lifecycle of the passed activity or fragment with AutoDispose, so it is
 * disposed on the matching lifecycle event and its callbacks then stop. The two paged list calls
 * post each non-empty page to the list holder, then post a LoadMoreStatus that tells the caller
 * whether to advance, stop or retry. The cash-out and SMS calls post the success flag of the
 * returned result.
 */
package com.rensalia.wayouji.ui.mine.income.viewmodel

import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.comemoney.ComeCashBean
import com.rensalia.wayouji.bean.comemoney.ComeMoneyInfoBean
import com.rensalia.wayouji.bean.comemoney.OutCashBean
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver

class MyInComeMoneyViewModel : ViewModel() {
    private val api: RxApi = RxManager.getInstance().create(RxApi::class.java)
    private val comeMoneyInfo: MutableResult<ComeMoneyInfoBean> = MutableResult()
    private val comeCashList: MutableResult<List<ComeCashBean.BxRevenueBean>> = MutableResult()
    private val comeCashLoadMoreEnd: MutableResult<LoadMoreStatus> = MutableResult()
    private val outCashList: MutableResult<List<OutCashBean.BxCashOutBean>> = MutableResult()
    private val outCashLoadMoreEnd: MutableResult<LoadMoreStatus> = MutableResult()
    private val userCashOut: MutableResult<Boolean> = MutableResult()
    private val sendSmsCode: MutableResult<Boolean> = MutableResult()

    fun getMyMoneyInfo(activity: BaseActivity) {
        api.inComeMoneyInfo(RxQuest.qb(HashMap<String, Any>())).compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : RxObserver<ComeMoneyInfoBean>() {
                override fun onSuccess(o: ComeMoneyInfoBean) {
                    comeMoneyInfoLiveData().value = o
                }

                // Failures are ignored here, so comeMoneyInfo keeps its previous value and
                // observers get nothing.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    fun getComeMoneyList(fragment: BaseFragment, pageNum: Int) {
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        map["pageNo"] = pageNum
        api.inComeCashList(RxQuest.qb(map)).compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            .subscribe(object : RxObserver<ComeCashBean>() {
                override fun onSuccess(bean: ComeCashBean) {
                    // An empty page means the list has ended, so NoMoreData is posted and the
                    // empty list is not.
                    if (bean.list.isNotEmpty()) {
                        comeCashListLiveData().value = bean.list
                        // the current page is the last one
                        if (bean.pageNo >= (bean.total / bean.pageSize + 1)) {
                            // With integer fields, total 25 and pageSize 10 give 25 / 10 + 1 = 3,
                            // so page 3 posts NoMoreData and pages 1 and 2 post Complete. When
                            // total is an exact multiple, such as 20, the limit is still 3, so
                            // page 2 posts Complete and the empty page 3 ends the list through the
                            // empty branch.
                            comeCashLoadMoreEndLiveData().value = LoadMoreStatus.NoMoreData
                        } else {
                            comeCashLoadMoreEndLiveData().value = LoadMoreStatus.Complete
                        }
                    } else {
                        comeCashLoadMoreEndLiveData().value = LoadMoreStatus.NoMoreData
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Error lets the caller keep its page number and retry the same page.
                    comeCashLoadMoreEndLiveData().value = LoadMoreStatus.Error
                }
            })
    }

    /**
     * Applies the same paging rules as getComeMoneyList to cash-out records and their own holders,
     * which OutMoneyFragment observes.
     */
    fun getOutMoneyList(fragment: BaseFragment, pageNum: Int) {
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        map["pageNo"] = pageNum
        api.outCashList(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            .subscribe(object : RxObserver<OutCashBean>() {
                override fun onSuccess(bean: OutCashBean) {
                    if (bean.list.isNotEmpty()) {
                        outCashListLiveData().value = bean.list
                        // the current page is the last one
                        if (bean.pageNo >= (bean.total / bean.pageSize + 1)) {
                            outCashLoadMoreEndLiveData().value = LoadMoreStatus.NoMoreData
                        } else {
                            outCashLoadMoreEndLiveData().value = LoadMoreStatus.Complete
                        }
                    } else {
                        outCashLoadMoreEndLiveData().value = LoadMoreStatus.NoMoreData
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    outCashLoadMoreEndLiveData().value = LoadMoreStatus.Error
                }
            })
    }

    /**
     * Sends amount, payType and vfCode as one cash-out request, and payType defaults to 300 when
     * the caller gives none. On success the returned message is toasted and isSuccess is posted,
     * so a result whose isSuccess is false still reaches userOutCashLiveData. When onError runs,
     * only errorMsg is toasted and nothing is posted.
     */
    fun userOutCash(activity: BaseActivity, amount: Int, vfCode: String, payType: Int = 300) {
        val map = HashMap<String, Any>()
        map["amount"] = amount
        map["payType"] = payType
        map["vfcode"] = vfCode
        api.userOutCash(RxQuest.qb(map)).compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    ToastUtils.showShort(o.fullMessage())
                    userOutCashLiveData().value = o.isSuccess
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })

    }

    /**
     * Asks for an SMS code with mobile set to the literal "self" rather than a number from the
     * caller. The safe calls mean that if sendCode returns null, nothing is subscribed and no
     * value is posted. Errors are also dropped without posting.
     */
    fun sendSmsCode(activity: BaseActivity) {
        val map = HashMap<String, Any>()
        map["mobile"] = "self"
        api.sendCode(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    sendSmsCodeLiveData().value = o.isSuccess
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }


    fun comeCashListLiveData(): MutableResult<List<ComeCashBean.BxRevenueBean>> {
        return comeCashList
    }

    fun comeCashLoadMoreEndLiveData(): MutableResult<LoadMoreStatus> {
        return comeCashLoadMoreEnd
    }

    fun comeMoneyInfoLiveData(): MutableResult<ComeMoneyInfoBean> {
        return comeMoneyInfo
    }

    fun outCashListLiveData(): MutableResult<List<OutCashBean.BxCashOutBean>> {
        return outCashList
    }

    fun outCashLoadMoreEndLiveData(): MutableResult<LoadMoreStatus> {
        return outCashLoadMoreEnd
    }

    fun sendSmsCodeLiveData(): MutableResult<Boolean> {
        return sendSmsCode
    }

    fun userOutCashLiveData(): MutableResult<Boolean> {
        return userCashOut
    }

    /**
     * Status values posted after each page request. The paging methods here post only Complete,
     * Error and NoMoreData.
     */
    enum class LoadMoreStatus {
        Loading, Complete, Error, NoMoreData
    }
}
