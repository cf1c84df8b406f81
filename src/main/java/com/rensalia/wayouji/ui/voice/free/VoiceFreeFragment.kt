/*
 * Shows a voice channel's broadcasters in a two-column grid. The channel comes from the fragment
 * arguments and is kept in the companion's shared voice field. Its user.channelId is sent to
 * voiceMemberList, and a non-empty broadcasters list from the reply is submitted to the adapter.
 * After that, sticky EventBus VoiceChannel events keep the grid up to date: personState 0 removes
 * entries with a matching uid, and 1 appends the event's channel. rv is assigned in bindView and
 * used in initRv, so bindView has to run before initData.
 */
package com.rensalia.wayouji.ui.voice.free

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.voice.Voice
import com.rensalia.wayouji.bean.voice.VoiceChannel
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.voice.free.adapter.VoiceFreeAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceFreeFragment : BaseFragment() {
    companion object {
        /**
         * A null channel is stored as a null argument; initBundle then finds nothing and leaves
         * the companion's voice unchanged.
         */
        fun newInstance(voice: VoiceChannel?): VoiceFreeFragment {
            val fragment = VoiceFreeFragment()
            val bundle = Bundle(1)
            bundle.putSerializable(VOICE, voice)
            fragment.arguments = bundle
            return fragment
        }

        private const val VOICE = "voice"

        /**
         * Lives in the companion, so it is shared by all instances, and whichever fragment last
         * ran initBundle sets it.
         */
        var voice: VoiceChannel? = null
    }

    interface CallBackInfo {
        fun setMemberInfo(t: VoiceChannel?)
    }

    var adapter: VoiceFreeAdapter? = null

    override fun getLayout(): Int = R.layout.fragment_voice_free

    override fun bindEvents() {
    }

    lateinit var rv: RecyclerView

    override fun bindView(view: View) {
        // Because the subscriber is sticky, the last posted VoiceChannel is delivered at
        // registration, before initRv creates the adapter; adapter?. turns that early event into a
        // no-op.
        Bus.register(this)
        rv = view.findViewById(R.id.rv)
    }

    override fun initData() {
        initBundle()
        initRv()
    }

    private fun initBundle() {
        arguments?.getSerializable(VOICE)?.let {
            voice = it as VoiceChannel
        }
    }

    override fun onClicks(v: View) {}

    private fun initRv() {
        initList()
        // The request starts before the adapter exists, but its result is observed on the main
        // thread after this synchronous setup ends, so onSuccess finds the adapter assigned.
        adapter = VoiceFreeAdapter(this@VoiceFreeFragment)
        rv.layoutManager = GridLayoutManager(context, 2)
        rv.addItemDecoration(RecyclerViewSpacing(5f))
        rv.adapter = adapter
    }


    private fun initList() {
        HashMap<String, String?>().apply {
            // If voice or its user is null, the request is sent with a null channelId.
            this["channelId"] = voice?.user?.channelId
        }.let {
            getApi().voiceMemberList(RxQuest.qb(it))
        }?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.apply {
                // AutoDispose ties the subscription to the fragment lifecycle, so it is disposed
                // at the matching end event.
                to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                    .subscribe(object : RxObserver<Voice?>() {
                        override fun onSuccess(t: Voice?) {
                            // A null reply, null broadcasters or an empty list leaves the current
                            // items as they are.
                            if (t == null) return
                            t.broadcasters?.let {
                                if (it.isNotEmpty()) {
                                    adapter?.submitList(it)
                                }
                            }
                        }

                        // Errors are swallowed, and the grid keeps whatever it already shows.
                        override fun onError(
                            e: Throwable,
                            errorMsg: String?,
                            errorCode: Int,
                            errorData: String?
                        ) {
                        }
                    })
            }
    }

    fun getMemberInfo(uid: Int?, callBack: CallBackInfo) {
    }


    /**
     * Example: personState 0 with uid 12 removes every entry whose user.uid is 12; personState 1
     * appends the event's channel; any other value is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(member: VoiceChannel?) {
        if (null == member) return

        when (member?.user?.personState) {
            0 -> {//删除
                adapter?.let {
                    it.items?.let {
                        if (it.isEmpty()) return
                        // The loop walks a copy, because the adapter's own list is changed or
                        // replaced on removal.
                        for (voiceMember in it.toList()) {
                            if (voiceMember.user?.uid == member.user?.uid) {
                                adapter?.remove(voiceMember)
                            }
                        }
                    }
                }

            }
            1 -> {//新增
                // There is no duplicate check, so adding the same member twice shows it twice.
                adapter?.add(member)
            }
        }
    }
}
