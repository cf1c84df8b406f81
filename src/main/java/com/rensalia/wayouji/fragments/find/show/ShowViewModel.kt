/*
 * Requests the user's subject list through RxApi.userSubjects with an empty parameter map. It
 * decodes the JSON into ShowSubjectsBean and publishes the data to subjectsLiveData only when code
 * is 0. The subscription is bound to the given fragment's lifecycle through AutoDispose, so it is
 * disposed on the matching lifecycle end event. An empty response, a nonzero code or an error
 * leaves subjectsLiveData unchanged.
 */
package com.rensalia.wayouji.fragments.find.show

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.GsonUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.bean.show.ShowSubjectsBean
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ShowViewModel : ViewModel(){
    /**
     * The API proxy is created once for each ViewModel instance and reused by every request.
     */
    private val api: RxApi = RxManager.getInstance().create(RxApi::class.java)
    val subjectsLiveData = MutableResult<ArrayList<String>>()
    /**
     * Each call starts a new request. Calls are not deduplicated, so overlapping calls may each
     * publish a list.
     */
    fun showSubjects(fragment: Fragment){
        val map: HashMap<String, Any> = HashMap<String, Any>()
        api.userSubjects(RxQuest.qb(map)).compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(resultJson: String) {
                    if (TextUtils.isEmpty(resultJson)) {
                        return
                    }
                    val bean = GsonUtils.fromJson(resultJson, ShowSubjectsBean::class.java)
                    if(bean.code == 0){
                        val data = bean.data
                        // Replaces the whole list; observers receive it only on this success path.
                        subjectsLiveData.value = data
                    }
                }

                override fun onError(throwable: Throwable) {}
                override fun onComplete() {}
            })
    }
}
