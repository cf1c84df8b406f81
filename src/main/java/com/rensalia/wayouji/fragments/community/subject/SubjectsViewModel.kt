/*
 * Issues the community subject requests and hands their outcomes to observers through two
 * MutableResult fields. getCommunitySubjects loads the full list and sets it only when the
 * response has code 0 and a non-empty list. addSubject and delSubject pick an endpoint through
 * addSubjects or delSubjects, then show a toast and set Add or Remove on success. Each request
 * goes through RxSchedulers.dispatchObs and is bound with AutoDispose to the given activity's
 * lifecycle. Every subscription has empty error and completion callbacks, so only onNext has any
 * effect.
 */
package com.rensalia.wayouji.fragments.community.subject

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.bean.community.CommunitySubjectsBean
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import org.json.JSONObject

class SubjectsViewModel : ViewModel() {
    /**
     * One API client, built by RxManager and shared by all requests in this ViewModel.
     */
    private val api = RxManager.getInstance().create(RxApi::class.java)

    val subjectsListLiveData = MutableResult<CommunitySubjectsBean>()//游戏列表数据
    val subjectAddOrRemoveLiveData = MutableResult<SubjectEnum>()//游戏列表数据添加和删除

    /**
     * 获取所有游戏列表
     */
    @SuppressLint("CheckResult")
    fun getCommunitySubjects(activity: AppCompatActivity) {
        // The query is fixed at module 1 and format full, and the map goes through RxQuest.qb
        // before the call.
        val map = HashMap<String, Any>()
        map["module"] = 1
        map["format"] = "full"
        api.getCommunitySubjects(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}

                override fun onNext(t: String) {
                    // An empty body is dropped before Gson parses it.
                    if (TextUtils.isEmpty(t)) return
                    val bean =
                        GsonUtils.fromJson(t, CommunitySubjectsBean::class.java)
                    // Observers get a value only for a usable list; for example, code 0 with an
                    // empty list sets nothing.
                    if (bean.code == 0 && bean.data != null && (bean.data?.list?.isNotEmpty() == true)) {
                        subjectsListLiveData.setValue(bean)
                    }
                }
            })
    }

    /**
     * isShow set to true uses the user-side endpoint without serverId, while the default false
     * uses the community endpoint with serverId. On success a toast is shown and Add is set;
     * otherwise the server's message is shown.
     */
    @SuppressLint("CheckResult")
    fun addSubject(
        activity: AppCompatActivity,
        serverId: String,
        subject: String,
        isShow: Boolean = false
    ) {
        addSubjects(isShow, subject, serverId)
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}

                override fun onNext(t: String) {
                    val jsonObject = JSONObject(t)
                    // optInt returns 0 when code is absent, so a response without code takes the
                    // success branch.
                    if (jsonObject.optInt("code") == 0) {
                        ToastUtils.showShort("添加成功")
                        subjectAddOrRemoveLiveData.setValue(SubjectEnum.Add)
                    } else ToastUtils.showShort(jsonObject.optString("message"))
                }
            })

    }

    /**
     * The map always carries subject, and serverId is added only on the community path. For
     * example, isShow false with subject "x" and serverId "7" gives communitySubjectAdd both keys.
     */
    private fun addSubjects(
        isShow: Boolean,
        subject: String,
        serverId: String
    ): Observable<String> {

        val subjects = HashMap<String, Any>()
        subjects["subject"] = subject
        return if (isShow)
            api.userSubjectsAdd(RxQuest.qb(subjects))
        else {
            subjects["serverId"] = serverId
            api.communitySubjectAdd(RxQuest.qb(subjects))
        }

    }

    /**
     * Chooses the delete endpoint the same way addSubjects chooses the add endpoint, with serverId
     * only on the community path.
     */
    private fun delSubjects(
        isShow: Boolean,
        subject: String,
        serverId: String
    ): Observable<String> {
        val subjects = HashMap<String, Any>()
        subjects["subject"] = subject
        return if (isShow)
            api.userSubjectsDel(RxQuest.qb(subjects))
        else {
            subjects["serverId"] = serverId
            api.communitySubjectDel(RxQuest.qb(subjects))
        }

    }

    /**
     * Follows the same flow as addSubject but uses the delete endpoints, and sets Remove on
     * success.
     */
    @SuppressLint("CheckResult")
    fun delSubject(
        activity: AppCompatActivity,
        serverId: String,
        subject: String,
        isShow: Boolean = false
    ) {
        delSubjects(isShow, subject, serverId)
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}

                override fun onNext(t: String) {
                    val jsonObject = JSONObject(t)
                    if (jsonObject.optInt("code") == 0) {
                        ToastUtils.showShort("删除成功")
                        subjectAddOrRemoveLiveData.setValue(SubjectEnum.Remove)
                    } else ToastUtils.showShort(jsonObject.optString("message"))
                }
            })
    }

    /**
     * Tells a single observer of subjectAddOrRemoveLiveData which operation succeeded.
     */
    enum class SubjectEnum {
        Add,
        Remove
    }
}
