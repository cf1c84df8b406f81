/*
 * Loads the data a payment-order detail screen needs through four independent requests: user info,
 * balance, discount config and coupon list. Each request publishes to its own MutableResult and is
 * disposed with the given activity's lifecycle. None of them reads another's result, so they can
 * be called in any order. Only the coupon request shows its errors to the user. The others ignore
 * errors, so their observers keep whatever value they already had.
 */
package com.rensalia.wayouji.ui.pay

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.coupon.Coupon
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.bean.user.UserInfo
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PayOrderDetailViewModel : ViewModel() {
    /**
     * initUser is the only caller of this separately created api instance; the other requests use
     * the shared BaseActivity.api.
     */
    val api = RxManager.instance.create(RxApi::class.java)
    /**
     * True only when the user's titles string contains "102", as worked out by containsOpenWadou.
     */
    private val openWadou: MutableResult<Boolean> = MutableResult()
    fun isOpenWadouLiveData(): MutableResult<Boolean> = openWadou
    private val userWadou: MutableResult<User> = MutableResult()
    val discountConfigLiveData: MutableResult<DiscountConfig> = MutableResult()
    val finalDiscountListLiveData: MutableResult<List<Coupon.SmallCoupon>> = MutableResult()

    fun userWadouNumLiveData(): MutableResult<User> = userWadou

    @SuppressLint("CheckResult")
    fun initUser(activity: BaseActivity) {
        // The id is read from key-value storage under "userId" and sent as the only request
        // parameter.
        val userId = KvUtil.decodeString("userId")
        val mutableMap = hashMapOf<String, Any?>()
        mutableMap["userId"] = userId
        api.userInfo(RxQuest.qb(mutableMap))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            ?.subscribe(object : RxObserver<UserInfo>() {
                override fun onSuccess(t: UserInfo) {
                    // Null or blank titles give false, so the flag is still published on every
                    // successful reply.
                    val isOpenWadou = containsOpenWadou(t.titles)
                    openWadou.value = isOpenWadou
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }


    @SuppressLint("CheckResult")
    fun getUserWadouNum(activity: BaseActivity) {
        // No parameters are put into the map for the balance request.
        val mutableMap = hashMapOf<String, Any>()
        BaseActivity.api.userBalance(RxQuest.qb(mutableMap))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(t: User?) {
                    // A null result is skipped, so observers keep the previous balance.
                    if (t == null) return
                    userWadouNumLiveData().value = t
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    @SuppressLint("CheckResult")
    fun initDiscountConfig(activity: BaseActivity) {
        val mutableMap = hashMapOf<String, Any>()
        // This call sets its threads directly, with io for the request and the main thread for the
        // result, instead of using dispatchObs as the requests above do.
        BaseActivity.api.useConfig(RxQuest.qb(mutableMap))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            ?.subscribe(object : RxObserver<DiscountConfig>() {
                override fun onSuccess(t: DiscountConfig?) {
                    // A null config is published as-is, unlike balance and coupons, which skip
                    // null results.
                    discountConfigLiveData.value = t
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    @SuppressLint("CheckResult")
    fun initCouponList(activity: BaseActivity) {
        val mutableMap = hashMapOf<String, Any>()
        BaseActivity.api.couponList(RxQuest.qb(mutableMap))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            ?.subscribe(object : RxObserver<Coupon>() {
                override fun onSuccess(t: Coupon?) {
                    // A null result is skipped, and a non-null one replaces the whole list with
                    // t.list.
                    t ?: return
                    finalDiscountListLiveData.value = t.list
                }

                override fun onError(
                    e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?
                ) {
                    // This is the only request here whose failure message is shown to the user.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * The match is a plain substring test over the whole string rather than over separate entries.
     * For example, "5,102" gives true, while null or "  " gives false.
     */
    private fun containsOpenWadou(input: String?): Boolean {
        if (input.isNullOrBlank()) {
            return false
        }
        return input.contains("102")
    }
}
