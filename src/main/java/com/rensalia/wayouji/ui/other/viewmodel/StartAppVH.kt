/*
 * Sends one start-app request that carries the user id and only logs the outcome. Nothing is
 * exposed to observers, and the call is disposed with the given activity's lifecycle.
 */
package com.rensalia.wayouji.ui.other.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver

class StartAppVH : ViewModel() {

    @SuppressLint("CheckResult")
    fun startApp(baseActivity: BaseActivity, userId: String?) {

        val mutableMap = hashMapOf<String, Any?>()
        // The map is typed to allow a null userId, so a null id is still put into the request map.
        mutableMap["userId"] = userId

        // The safe calls mean nothing is sent or subscribed if startApp returns null.
        BaseActivity.api.startApp(RxQuest.qb(mutableMap))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(t: RxResult?) {
                    // Prints null when the result itself is null.
                    LogUtils.d("app start: ${t?.isSuccess}")
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    LogUtils.d("app start errorMsg: $errorMsg")
                }

            })
    }
}
