/*
 * Fetches the topic, label and postable-community lists and submits a new show post. Each request
 * builds a parameter map, wraps it with RxQuest.qb, runs it through RxSchedulers.dispatchObs and
 * is disposed automatically with the given activity's lifecycle. Results reach the UI only through
 * four MutableResult holders, which the getters at the end return. The list holders change only on
 * a successful reply. A publish reports true or false, with a toast, for any non-empty reply or
 * error. Failed list requests are silently ignored, so observers of those lists receive nothing.
 */
package com.rensalia.wayouji.ui.publish.show

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.bean.community.CommunitySubjectsBean
import com.rensalia.wayouji.bean.community.ShowLabelBean
import com.rensalia.wayouji.bean.community.ShowLabelSelectItemBean
import com.rensalia.wayouji.bean.community.ShowPublishCommunityBean
import com.rensalia.wayouji.bean.show.PublishShowParams
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import org.json.JSONException
import org.json.JSONObject

class PublishShowViewModel : ViewModel() {
    private val api = RxManager.getInstance().create(RxApi::class.java)
    private val subjectsListLiveData = MutableResult<CommunitySubjectsBean>()
    private val labelLiveData = MutableResult<List<ShowLabelSelectItemBean>>()
    private val showCommunityLiveData = MutableResult<List<ShowPublishCommunityBean.Data>>()
    private val publishStateLiveData = MutableResult<Boolean>()

    /**
     * 话题
     */
    fun getCommunitySubjects(activity: AppCompatActivity) {
        val map = HashMap<String, Any?>()
        // getLabelList calls this same endpoint with module 701, so the module value is what
        // separates topics from labels here.
        map["module"] = 1
        map["format"] = "full"
        api.getCommunitySubjects(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: String) {
                    // An empty body is dropped without updating anything, as in the other three
                    // handlers.
                    if (TextUtils.isEmpty(t)) {
                        return
                    }
                    val bean = GsonUtils.fromJson(t, CommunitySubjectsBean::class.java)
                    // If the code is not 0 or the list is missing or empty, the previous value
                    // stays in place. Because of this, observers only ever receive topic data with
                    // at least one entry.
                    if (bean.code == 0 && bean.data != null && bean.data.list.isNotEmpty()) {
                        subjectsListLiveData.value = bean
                    }
                }

                // Request failures are swallowed, so the topic holder simply keeps its last value.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 标签
     */
    fun getLabelList(activity: AppCompatActivity) {
        val map = HashMap<String, Any?>()
        map["module"] = 701
        api.getCommunitySubjects(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) { }

                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) {
                        return
                    }
                    val bean = GsonUtils.fromJson(t, ShowLabelBean::class.java)
                    // For example, three labels in a code-0 reply become three wrapper items in
                    // the same order, each built with false as its second argument.
                    if (bean.code == 0 && bean.data != null && bean.data.list.isNotEmpty()) {
                        val list = ArrayList<ShowLabelSelectItemBean>()
                        for (s in bean.data.list) {
                            list.add(ShowLabelSelectItemBean(s, false))
                        }
                        labelLiveData.value = list
                    }
                }

                override fun onError(e: Throwable) { }

                override fun onComplete() { }
            })
    }

    /**
     * 可发布展示的社区列表
     */
    fun getShowPostableList(activity: AppCompatActivity, subject: String) {
        val map = HashMap<String, Any?>()
        map["subject"] = subject
        api.getShowPostableList(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) { }

                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) {
                        return
                    }
                    val bean = GsonUtils.fromJson(t, ShowPublishCommunityBean::class.java)
                    // Unlike the topic and label requests, only the code is checked here, so an
                    // empty community list is still posted to observers.
                    if (bean.code == 0) {
                        showCommunityLiveData.value = bean.data
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * 发布展示
     */
    fun publishShow(activity: AppCompatActivity, showParams: PublishShowParams) {
        val map = HashMap<String, Any?>()
        // The !! means a null dataType throws NullPointerException here, before any request is
        // sent.
        map["dataType"] = showParams.dataType!!
        // The title, content, subject and serverId keys are always put in the map, even when their
        // values are null.
        map["title"] = showParams.title
        map["content"] = showParams.content
        map["subject"] = showParams.subject
        map["serverId"] = showParams.serverId
        // The optional fields are added only when they are non-empty, so an empty images string
        // leaves the key out entirely instead of sending a blank value.
        if (!TextUtils.isEmpty(showParams.images)) {
            map["images"] = showParams.images
        }
        if (!TextUtils.isEmpty(showParams.tags)) {
            map["tags"] = showParams.tags
        }
        if (!TextUtils.isEmpty(showParams.media)) {
            map["media"] = showParams.media
        }
        if (!TextUtils.isEmpty(showParams.cover)) {
            map["cover"] = showParams.cover
        }
        LogUtils.d("ViewModel : params " + GsonUtils.toJson(map))
        api.publishShowAdd(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) {
                        return
                    }
                    // A body that is not JSON or lacks a numeric "code" is treated as a failed
                    // publish.
                    val success = try {
                        JSONObject(t).getInt("code") == 0
                    } catch (e: JSONException) {
                        false
                    }
                    // For example, a reply of {"code":0} posts true with the success toast. A
                    // reply of {"code":500}, or a body that is not JSON, posts false with the
                    // failure toast.
                    if (success) {
                        publishStateLiveData.value = true
                        ToastUtils.showShort("发布成功")
                    } else {
                        publishStateLiveData.value = false
                        ToastUtils.showShort("发布失败，请稍后再试")
                    }
                }

                // Transport errors produce the same false state and toast as a non-zero code, so
                // observers cannot tell the two apart.
                override fun onError(e: Throwable) {
                    publishStateLiveData.value = false
                    ToastUtils.showShort("发布失败，请稍后再试")
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Each getter returns the mutable holder itself, so a caller can both observe it and set
     * values on it directly.
     */
    fun getSubjectsListLiveData(): MutableResult<CommunitySubjectsBean> {
        return subjectsListLiveData
    }

    fun getLabelLiveData(): MutableResult<List<ShowLabelSelectItemBean>> {
        return labelLiveData
    }

    fun getShowCommunityLiveData(): MutableResult<List<ShowPublishCommunityBean.Data>> {
        return showCommunityLiveData
    }

    fun getPublishState(): MutableResult<Boolean> {
        return publishStateLiveData
    }

}
