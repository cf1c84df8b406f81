/*
 * Requests a goods record by code and publishes the result into two observable holders: the whole
 * GoodsWeb object and its goodsId. The request runs on the io scheduler and is delivered on the
 * main thread. It is bound to the given activity's lifecycle, so the observer is disposed with
 * that activity and a late response updates nothing. A success sets the details first and then the
 * id. A failure is only logged, and both holders keep their previous values.
 */
package com.rensalia.wayouji.ui.activity.viewModel

import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.LogUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.goods.GoodsWeb
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

class GoodsDetailsWebVM:ViewModel() {

    val goodsId = MutableResult<String>()

    /**
     * 获取商品详情
     */
    fun  getGoodsDetails(activity: BaseActivity,code:String) {
        // The only request parameter is "code", carrying the caller's code string.
        val params = HashMap<String, String>()
        params["code"] = code
        BaseActivity.api.goodsWebId(RxQuest.qb(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to<ObservableSubscribeProxy<GoodsWeb>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        activity.lifecycle
                    )
                )
            ).subscribe(object : RxObserver<GoodsWeb>() {
                override fun onSuccess(t: GoodsWeb?) {
                    // A null body is ignored, so observers see no change.
                    if (t == null) {
                        return
                    }
                    detailsWeb.value = t!!
                    goodsId.value = t.goodsId

                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Only the message is logged; errorCode and errorData are dropped.
                    LogUtils.e(errorMsg)
                }
            })
    }

    fun detailsWebGet(): MutableResult<GoodsWeb> {
        return detailsWeb
    }

    /**
     * Declared below its getter, but property initializers run at construction, so it exists
     * before any request can complete.
     */
    private val detailsWeb = MutableResult<GoodsWeb>()

    fun goodsIdGet(): MutableResult<String> {
        return goodsId
    }
}
