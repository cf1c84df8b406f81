/*
 * Exposes the voice-channel server calls as RxJava observables. Each method turns its parameter
 * map into a request via RxQuest.qb and passes it to the matching RxApi call. The work is
 * subscribed on the IO scheduler and results are delivered on the Android main thread.
 */
package com.rensalia.wayouji.ui.voice

import com.rensalia.wayouji.bean.voice.VoiceChannel
import com.rensalia.wayouji.bean.voice.VoiceMember
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

object VoiceChannelNet {
    /**
     * Created once, when the object is first used, and shared by every call below.
     */
    private val api = RxManager.getInstance().create(RxApi::class.java)

    fun initToken(params: HashMap<String, Any?>): Observable<VoiceChannel>? {
        // Because of the safe calls, a null result from the api method yields null instead of
        // throwing, so callers must handle a null observable; every method here follows the same
        // pattern.
        return api.voiceToken(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }

    fun joinChannel(params: HashMap<String, Any?>): Observable<RxResult>? {
        return api.voiceJoin(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }

    fun leaveChannel(params: HashMap<String, Any?>): Observable<RxResult >? {
        return api.voiceOut(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }

    fun setMode(params: HashMap<String, Any?>): Observable<RxResult>? {
        return api.editMode(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }

    fun getMemberInfo(params: HashMap<String, Any?>): Observable<VoiceMember>? {
        return api.voiceMemberInfo(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }
}
