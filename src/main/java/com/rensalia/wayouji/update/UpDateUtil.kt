/*
 * Asks the server whether an update exists and opens UpDatePop when the installed version differs
 * from the remote one. initUpDate sends a request carrying osType, runs it on the io scheduler and
 * observes on the main thread, tied to the given lifecycle. A successful body goes to
 * versionCheck. versionCheck compares versions, stores the minimum-version result under update_app
 * and builds the popup. isShowToast only controls whether the "already latest" toast appears.
 */
package com.rensalia.wayouji.update

import android.app.Activity

import androidx.lifecycle.Lifecycle

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.bean.UpDateBean
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.utils.StrUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

import com.rensalia.wayouji.net.converter.RxObserver

object UpDateUtil {

    fun initUpDate(lifecycle: Lifecycle, context: Activity, isShowToast: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        params["osType"] = MarkUtil.OS_ANDROID
        // AutoDispose ends the subscription on the matching lifecycle event, so a late response is
        // not delivered to versionCheck.
        val from: AndroidLifecycleScopeProvider = AndroidLifecycleScopeProvider.from(lifecycle)
        // Because of the safe calls, a null from userCheckUpDate sends no request and triggers no
        // callback.
        RxManager.getInstance().create(RxApi::class.java)
            .userCheckUpDate(RxQuest.qb(params))?.subscribeOn(
                Schedulers.io(),
            )?.observeOn(AndroidSchedulers.mainThread())?.to(AutoDispose.autoDisposable(from))
            ?.subscribe(object : RxObserver<UpDateBean?>() {
                override fun onSuccess(o: UpDateBean?) {
                    versionCheck(o, context, isShowToast)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    // Errors show the server message whether or not isShowToast is set.
                    ToastUtils.showShort(errorMsg)
                }
            })

    }

    private fun versionCheck(bean: UpDateBean?, context: Activity, isShowToast: Boolean) {
        // A null body is treated the same as having no update.
        if (bean == null) {
            if (isShowToast) {
                ToastUtils.showShort("已是最新版本")
            }
            return
        }
        // All three versions pass through StrUtil.getStrAfter before they are compared.
        val localV = StrUtil.getStrAfter(AppUtils.getAppVersionName())
        val remoteV = StrUtil.getStrAfter(bean.version)
        val minV = StrUtil.getStrAfter(bean.minVersion)
        val updated = StrUtil.compareVersion(localV, remoteV)
        val force = StrUtil.compareVersion(localV, minV)
        LogUtils.d("localV ${localV}remoteV ${remoteV}minV ${minV}updated ${updated}")
        // Only a result of exactly 0 counts as up to date; any other comparison result opens the
        // popup.
        if (updated == 0) {
            if (isShowToast) {
                ToastUtils.showShort("已是最新版本")
            }
            return
        }
        // The comparison against minVersion becomes isForce, which UpDatePop treats as forced when
        // negative. The same value is stored under update_app, and ignoring or closing an optional
        // popup overwrites it with 1.
        bean.isForce = force
        KvUtil.encode("update_app", force)
        initPop(context, bean)
    }

    private fun initPop(context: Activity, bean: UpDateBean) {
        val updatePop = UpDatePop(context)
        updatePop.initControl(bean)
    }


}
