/*
 * Holds the shop screen's network calls and publishes their replies through four MutableResult
 * fields that the UI observes. Each method builds a parameter map, wraps it with RxQuest.qb and
 * sends it through the caller's api on the io scheduler. It then switches to the main thread and
 * ties the subscription to the caller's lifecycle via AutoDispose, so a reply arriving after that
 * lifecycle ends is dropped. Failures show the server message as a toast. Only the exchange call
 * also resets its field to null on failure.
 */
package com.rensalia.wayouji.diggingbeans.viewModel

import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.bean.knapsack.PropMall
import com.rensalia.wayouji.diggingbeans.bean.ExchangeResult
import com.rensalia.wayouji.diggingbeans.bean.GoodsCategory
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DiggingBeanVH : ViewModel() {
    /**
     * Filled only by getGoodsCategoryList, with the list taken from the reply, never the whole
     * reply object.
     */
    var categories: MutableResult<List<String>> = MutableResult()
    var propMall: MutableResult<PropMall> = MutableResult()
    var prop: MutableResult<Prop> = MutableResult()
    var exchangeResult: MutableResult<ExchangeResult> = MutableResult()

    fun getGoodsCategoryList(baseActivity: BaseActivity, module: Int) {
        // The request always asks for module 2, whatever module is passed in
        val hashMap = HashMap<String, Any?>()
        hashMap["module"] = 2

        // This call uses the static api on BaseActivity and the activity's lifecycle, while the
        // other three use the fragment's api and lifecycle.
        BaseActivity.api.goodsCategory(RxQuest.qb(hashMap))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<GoodsCategory>() {
                override fun onSuccess(bean: GoodsCategory?) {
                    // A null body returns early, so categories keeps whatever it last held instead
                    // of being cleared.
                    if (bean == null) {
                        return
                    }
                    // A reply whose list is null is still posted, so observers may receive null
                    // here.
                    categories.value = bean.list
                }

                // Failure only toasts, and categories keeps its previous value.
                override fun onError(
                    e: Throwable,
                    msg: String?,
                    code: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * Sends the caller's page number and category with a fixed page size of 15. For example,
     * pageNo 3 asks for the third block of up to 15 items.
     */
    fun mallList(baseActivity: BaseFragment, pageNo: Int, category: String?, module: Int) {
        val hashMap = HashMap<String, Any?>()
        hashMap["category"] = category
        hashMap["module"] = module
        hashMap["pageNo"] = pageNo
        hashMap["pageSize"] = 15

        baseActivity.api.mallList(RxQuest.qb(hashMap))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<PropMall>() {
                override fun onSuccess(bean: PropMall?) {
                    // Unlike the category call, a null body is posted as is, so observers of
                    // propMall must handle null.
                    propMall.value = bean
                }

                override fun onError(
                    e: Throwable,
                    msg: String?,
                    code: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * Fetches one item by id and publishes it to prop. A null id is still placed in the map.
     */
    fun initDetail(baseActivity: BaseFragment, id: String?) {
        val hashMap = HashMap<String, Any?>()
        hashMap["id"] = id
        baseActivity.api.mallDetail(RxQuest.qb(hashMap))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<Prop>(baseActivity.load, true) {
                override fun onSuccess(t: Prop?) {
                    prop.value = t
                }

                override fun onError(
                    e: Throwable,
                    msg: String?,
                    code: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * The caller builds the whole request body, and this method forwards params unchanged.
     */
    fun payDouMallGoods(baseActivity: BaseFragment, params: HashMap<String, Any?>) {
        baseActivity.api.douMallGoods(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<ExchangeResult>(baseActivity.load, true) {
                override fun onSuccess(t: ExchangeResult?) {
                    exchangeResult.value = t
                    // The success toast depends only on whether the body is non-null. A null body
                    // still posts null to exchangeResult and reports failure.
                    ToastUtils.showShort(if (t == null) "兑换失败" else "兑换成功")
                }

                override fun onError(
                    e: Throwable,
                    msg: String?,
                    code: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(msg)
                    // Because both a failed call and a null success body leave exchangeResult
                    // null, observers cannot tell the two apart from the value alone.
                    exchangeResult.value = null
                }
            })
    }
}
