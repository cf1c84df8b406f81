/*
 * Loads a server's channel groups and channels and shows them in a drag-to-reorder list. Each
 * group header is followed by its channels. On confirm, the new order is sent back to the server.
 * The intent's serverId drives a channelList request, whose response is flattened into
 * multiEntityBean; the adapter shares that list with the drag helper. Finishing a drag rebuilds
 * sorts from that list's order. Confirm posts sorts through channelListSort, then broadcasts
 * "upList" and closes the screen.
 */
package com.rensalia.wayouji.ui.channel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.channelset.ChannelSortAdapter
import com.rensalia.wayouji.adapter.channelset.custom.HeaderDragAndSwipe
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Group
import com.rensalia.wayouji.bean.Sort
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.tree.MultiEntityBean
import org.json.JSONObject
import java.util.HashMap

class ChannelSortActivity : BaseActivity(), OnItemDragListener {

    var rv: RecyclerView? = null
    var confirm: TextView? = null
    var quickDragAndSwipe: HeaderDragAndSwipe? = null
    var adapter: ChannelSortAdapter? = null
    var channels = mutableListOf<Channel>()
    var groups = mutableListOf<Group>()
    /**
     * The same list instance is handed to the adapter, and it is cleared and refilled in place. If
     * this reference were replaced, the adapter would stop seeing the loaded data.
     */
    var multiEntityBean = mutableListOf<MultiEntityBean>()
    /**
     * Cleared when a drag starts and refilled when it ends. While it is empty, confirm closes the
     * screen without a request.
     */
    var sorts = mutableListOf<Sort>()
    var serverId: String? = null
    var sort: Sort? = null

    override fun getLayout() = R.layout.activity_channel_sort

    override fun initView() {
        rv = findViewById(R.id.rv)
        confirm = findViewById<TextView?>(R.id.confirm)
        confirm?.setOnClickListener(this)
    }

    override fun initData() {
        initBundle()
        initDragList()
    }

    private fun initBundle() {
        serverId = intent.getStringExtra("serverId")
        // Without a serverId no request is made and the list stays empty.
        serverId?.let {
            channels(it)
        }
    }

    private fun initDragList() {
        quickDragAndSwipe = HeaderDragAndSwipe().apply {
            // rv must already be bound by initView, which runs before initData; otherwise rv!!
            // throws here.
            attachToRecyclerView(rv!!)
            setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        }

        // Only vertical dragging is allowed, and swiping items away is turned off.
        quickDragAndSwipe?.setItemViewSwipeEnabled(false)
        adapter = ChannelSortAdapter(multiEntityBean, quickDragAndSwipe)

        // onItemDragEnd reads multiEntityBean as the current on-screen order. Moves made through
        // this data callback must therefore act on that same list.
        quickDragAndSwipe?.setDataCallback(adapter!!)
        quickDragAndSwipe?.setItemDragListener(this)

        rv?.layoutManager = LinearLayoutManager(this)
        rv?.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    private fun channels(serverId: String) {
        val data = HashMap<String, Any?>()
        data["serverId"] = serverId

        RxManager.getInstance().create(RxApi::class.java).channelList(RxQuest.qb(data))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<String>(null) {

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(t: String) {
                    // All three lists are emptied first, so a repeated response replaces the rows
                    // instead of appending duplicates.
                    channels.clear()
                    groups.clear()
                    multiEntityBean.clear()

                    val result = JSONObject(t).getJSONObject("data")
                    val tempChannels = JSON.parseArray(result.getJSONArray("channels").toString(), Channel::class.java)
                    val tempGroups = result.getJSONArray("groups")

                    if (tempChannels?.isNotEmpty() == true) channels.addAll(tempChannels)

                    // For example, groups [{name:"A", list:["1","3"]}] with channels whose ids are
                    // 1, 2 and 3 yield rows [A, channel 1, channel 3]. Channel 2 is in no group's
                    // list, so it gets no row.
                    for (i in 0 until tempGroups.length()) {
                        val list = mutableListOf<String>()
                        val jsonObject = tempGroups.getJSONObject(i)
                        val group = Group().apply {
                            name = jsonObject.getString("name")
                        }
                        val tempList = jsonObject.getJSONArray("list")

                        // Every id is kept in lists even when no channel matches it. Only matched
                        // channels become rows.
                        for (index in 0 until tempList.length()) {
                            list.add(tempList[index].toString())

                            // Each id is compared against every channel, so a channel whose id
                            // appears in two groups is listed under both.
                            if (!channels.isNullOrEmpty()) {
                                for (indexChild in 0 until channels.size) {
                                    if (tempList[index].toString() == channels[indexChild].id) {
                                        group.channels.apply {
                                            this?.add(channels[indexChild])
                                        }
                                    }
                                }
                            }
                        }

                        group.lists = list
                        // Groups start expanded so that every channel row is visible for dragging.
                        group.isExpand = true
                        groups.add(group)
                        multiEntityBean.add(group)
                        group.channels.forEach { multiEntityBean.add(it) }
                    }

                    adapter?.notifyDataSetChanged()
                }
            })
    }

    fun sort() {
        val data = HashMap<String, Any?>()
        data["serverId"] = serverId!!
        // Each entry carries either a group name in g or a channel id in c, in on-screen order
        // from top to bottom.
        data["list"] = sorts

        RxManager.getInstance().create(RxApi::class.java).channelListSort(RxQuest.qb(data))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<String>(null) {

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(t: String) {
                    val jsonObject = JSONObject(t)
                    // Only code 0 counts as success. Any other code leaves the screen open without
                    // a message.
                    if (jsonObject.optInt("code") == 0) {
                        // Listeners of "upList" are notified before this screen finishes.
                        Bus.sendEvent("upList")
                        ActivityUtils.finishActivity(this@ChannelSortActivity)
                    }
                }
            })
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        // Clearing at drag start means sorts holds the order from the latest completed drag only.
        sorts.clear()
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
    }

    // Rebuilds the sort list from the current order of groups and channels
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // The whole order is rebuilt after each drag. For example, moving channel 1 below channel
        // 3 in [A, 1, 3] gives sorts [{g:A}, {c:3}, {c:1}].
        if (multiEntityBean.isNotEmpty()) {
            multiEntityBean.forEach {
                when (it) {
                    is Group -> {
                        sort = Sort().apply {
                            g = it.name
                        }
                    }
                    is Channel -> {
                        sort = Sort().apply {
                            c = it.id
                        }
                    }
                }
                sorts.add(sort!!)
            }
        }
    }

    override fun isImmersion() = true

    override fun getRubric() = "管理频道"

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.confirm -> {
                // An empty sorts means no drag has finished, so there is nothing to send.
                if (sorts.isEmpty()) {
                    ActivityUtils.finishActivity(this)
                } else {
                    sort()
                }
            }
        }
    }
}
