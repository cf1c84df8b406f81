/*
 * Lets the user share a target to a community channel. initData first requests the user's
 * communities and builds their list, then prepares the channel popup. Picking a community fetches
 * its channels, keeps the ones with an IM group in channels, and shows them in the popup. Picking
 * a channel posts the share. The popup's click positions index into channels, so the list handed
 * to the popup and the one read on click must stay the same object. A successful share closes the
 * host activity.
 */
package com.rensalia.wayouji.bean.share

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.weight.DividerItemDecoration

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import razerdp.basepopup.BasePopupWindow

class ShareCommunitysFragment : BaseFragment() {

    lateinit var rv: RecyclerView
    lateinit var adapter: ShareCommunitysAdapter
    override fun getLayout(): Int = R.layout.fragment_share_communitys

    override fun bindView(view: View) {
        rv = view.findViewById(R.id.rv)
    }

    override fun initData() {
        initList()
        initRv()
        initPop()
    }

    /**
     * Null until initPop runs; later calls go through ?. and do nothing while it is null.
     */
    var popInput: PopBaseShareChannel? = null
    /**
     * Cleared and refilled on each community pick. This same list is passed to the popup, so a
     * click position maps straight to an entry here.
     */
    var channels: MutableList<Channel> = mutableListOf()
    private fun initPop() {
        popInput = PopBaseShareChannel(context, width, hFour)
        popInput?.initTitle("请选择频道")
        popInput?.setPriority(BasePopupWindow.Priority.HIGH)
        popInput?.setOverlayMask(true)
        popInput?.setListener(object : PopBaseShareChannel.OnContentClick {
            override fun onInputContent(position: Int) {
                // A channel without an id is ignored and no request is sent.
                val shareTo = channels[position].id
                if (shareTo != null) {
                    initShare(shareTo)
                }
            }
        })
    }

    /**
     * Builds the share body: target id and type come from ShareCommunitysActivity's static fields,
     * style is fixed at 0, and shareToType "channel" marks shareTo as a channel id.
     */
    private fun initShare(shareTo: String) {
        val json: MutableMap<String, Any?> = HashMap()
        json["targetId"] = ShareCommunitysActivity.targetId
        json["targetType"] = ShareCommunitysActivity.targetType
        json["style"] = 0
        json["shareToType"] = "channel"
        json["shareTo"] = shareTo
        api.share(RxQuest.qb(json))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ShareBean?>() {
                override fun onSuccess(data: ShareBean?) {
                    // A success with no body shows no toast and leaves the screen open.
                    data ?: return

                    ToastUtils.showShort("分享成功~")
                    // Finishing the host activity ends the whole share flow, including this
                    // fragment.
                    ActivityUtils.finishActivity(requireActivity())

                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }


    private fun initList() {
        val json: MutableMap<String, Any?> = HashMap()
        // owned is sent as the string "0"; the reply is the list of communities the user picks
        // from.
        json["owned"] = "0"
        api.servoList(RxQuest.qb(json))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Servo>?>(load(""), true) {
                override fun onSuccess(data: List<Servo>?) {
                    // Null and empty replies are treated alike: a toast is shown and the adapter
                    // keeps whatever it already held.
                    if ((data ?: mutableListOf()).isEmpty()) {
                        ToastUtils.showShort("您暂无加入或者创建社区")
                        return
                    }
                    adapter.submitList(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    private fun initRv() {
        adapter = ShareCommunitysAdapter()
        adapter.setListener(object : ShareCommunitysAdapter.OnOptionListener {
            override fun onOptionPicked(position: Int) {
                // getItem may return null here; selectCommunity then sends a null serverId.
                val serv = adapter.getItem(position)
                selectCommunity(serv)
            }
        })
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL, false
            ).apply
            {
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider
                    )
                )
            })
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rv.adapter = adapter
    }

    private fun selectCommunity(item: Servo?) {
        val json: MutableMap<String, Any?> = HashMap()
        json["serverId"] = item?.id
        api.channelList(RxQuest.qb(json))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<String>() {
                override fun onSuccess(data: String) {
                    try {
                        // Emptied before parsing, so a parse failure or an empty result leaves no
                        // channels from the previously picked community.
                        channels.clear()

                        // The channels array is read from data.channels with org.json and then
                        // re-parsed with fastjson into Channel objects.
                        val jbj = JSONObject(data).getJSONObject("data")
                        val arrayData = JSON.parseArray(
                            jbj.getJSONArray("channels").toString(),
                            Channel::class.java
                        )
                        // An absent or empty array gives the "no channels" toast. If the array has
                        // entries but none has an IM group, the popup still opens with an empty
                        // list.
                        if (arrayData != null && arrayData.size > 0) {
                            // keep only channels that have an IM group
                            val list = mutableListOf<Channel>()
                            for (item in arrayData) {
                                if (item.imGroupId != null && item.imGroupId!!.isNotEmpty()) {
                                    list.add(item)
                                }
                            }

                            channels.addAll(list)
                            // Content is set before show so the popup opens on the fresh channel
                            // list.
                            popInput?.initContent(channels)
                            popInput?.show()

                        } else {
                            ToastUtils.showShort("该社区暂无可分享的频道")
                        }

                    } catch (e: JSONException) {
                        // Only org.json errors, such as a missing data or channels key, land here,
                        // and the toast shows the parser's message.
                        ToastUtils.showShort(e.message)
                    }

                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }


    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }
}
