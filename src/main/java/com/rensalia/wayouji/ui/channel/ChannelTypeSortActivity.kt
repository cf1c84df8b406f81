/*
 * Loads one server's channel groups, lets the user reorder them by vertical drag, and on confirm
 * sends the new order of group names back to the server. initData reads the serverId extra and
 * requests the channel list, whose response rebuilds groups (without the "default" group) for a
 * drag-enabled list. Each drag start clears nicks and each drag end refills it with the names in
 * groups' current order. Confirm then either closes the screen or calls sort(), which posts nicks
 * and, on code 0, sends "upList" and finishes.
 */
package com.rensalia.wayouji.ui.channel

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.channelset.ChannelTypeSortAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Group
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import org.json.JSONObject

class ChannelTypeSortActivity : BaseActivity(), OnItemDragListener {

    /**
     * From the "serverId" extra; sort() dereferences it with !!, which is only reached after nicks
     * was filled, and that needs groups loaded by a request that ran only because serverId was
     * present.
     */
    var serverId: String ?= null

    var adapter: ChannelTypeSortAdapter ?= null

    var groups: MutableList<Group> = mutableListOf()

    var position: Int = 0

    override fun getLayout(): Int = R.layout.activity_channel_type_sort

    var rv: RecyclerView ?= null
    var confirm: TextView ?= null

    override fun initView() {
        rv = findViewById(R.id.rv)
        // The activity itself is the click listener, so taps on confirm arrive in onClicks.
        confirm = findViewById<TextView?>(R.id.confirm)?.apply { setOnClickListener(this@ChannelTypeSortActivity) }
    }

    override fun initData() {
        initBundle()
        initDragList()
    }

    private fun initDragList() {
        // Dragging is limited to up and down, and swiping is turned off, so rows can be reordered
        // but not removed.
        drag = QuickDragAndSwipe().apply {
            setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        }
        drag?.setItemViewSwipeEnabled(false)
        // Uses rv!!, so initView must have found the RecyclerView before initData runs.
        drag?.attachToRecyclerView(rv!!)
        drag?.setItemDragListener(this)
        // The adapter gets the drag helper, and the helper's data callback is the adapter, so drag
        // moves are applied through the adapter.
        adapter = ChannelTypeSortAdapter(drag)
        drag?.setDataCallback(adapter!!)
        adapter?.items = groups
        rv?.layoutManager = LinearLayoutManager(this)
        rv?.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    var drag: QuickDragAndSwipe ?= null


    private fun initBundle() {
        serverId = intent.getStringExtra("serverId")
        // Without the extra no request is made and the list stays empty.
        serverId?.apply { channels(this) }
    }

    private fun channels(serverId: String) {
        val map = mutableMapOf<String, String>()
        map["serverId"] = serverId
        // AutoDispose ties the subscription to this activity's lifecycle, so it is disposed when
        // the matching lifecycle event arrives.
        RxManager.getInstance().create(RxApi::class.java)
            .channelList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this@ChannelTypeSortActivity.lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<String>(null) {
                override fun onSuccess(t: String) {
                    // Cleared first so a repeated response replaces the list instead of appending
                    // to it.
                    groups.clear()
                    // Expects {"data":{"groups":[{"name":..., "list":[...]}, ...]}}; a missing key
                    // makes the JSON getters throw.
                    val jsonArray = JSONObject(t).getJSONObject("data").getJSONArray("groups")
                    jsonArray.apply {
                        for (i in 0 until length()) {
                            val channels = mutableListOf<String>()
                            val child = getJSONObject(i)
                            Group().apply {
                                name = child.getString("name")
                                child.getJSONArray("list").apply {
                                    for (j in 0 until length()) {
                                        // Each list entry is kept as its toString() form, whatever
                                        // its JSON type.
                                        channels.add(get(j).toString())
                                    }
                                }
                                isExpand = true
                                lists = channels
                            }.let {
                                // The "default" group is not offered for sorting
                                if (!it.name.equals("default"))
                                    groups.add(it)
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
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

    var nicks: MutableList<String> = mutableListOf()

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        drag?.startDrag(viewHolder!!)
        nicks.clear()
        val holder = viewHolder as QuickViewHolder
        // Fades the row from white to light gray over 300 ms while it is held; onItemDragEnd runs
        // the reverse fade.
        val animator = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245))
        animator.addUpdateListener {
            holder.itemView.setBackgroundColor(it.animatedValue as Int)
        }
        animator.duration = 300
        animator.start()
    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder,
        from: Int,
        target: RecyclerView.ViewHolder,
        to: Int
    ) {

    }

    /**
     * Nothing is collected for an empty list, so confirm then closes the screen without sort().
     */
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        if (groups.isEmpty()) return
        // Groups named "a", "b", "c" in that order give nicks [a, b, c]; groups with a null name
        // are skipped.
        groups.forEach {
            it.name?.apply { nicks.add(this) }
        }
        val holder = viewHolder as QuickViewHolder
        val animator = ValueAnimator.ofArgb(Color.rgb(245, 245, 245),Color.WHITE)
        animator.addUpdateListener {
            holder.itemView.setBackgroundColor(it.animatedValue as Int)
        }
        animator.duration = 300
        animator.start()
    }

    fun sort() {
        val map = mutableMapOf<String, String>()
        map["serverId"] = serverId!!
        // For nicks [a, b, c] the target sent is "a,b,c".
        map["target"] = nicks.joinToString(",")
        RxManager.getInstance().create(RxApi::class.java)
            .channelGroupSort(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this@ChannelTypeSortActivity.lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<String>(null) {
                override fun onSuccess(t: String) {
                    // Only code 0 counts as success: other lists are told to refresh through
                    // "upList" and the screen closes; any other code shows a failure toast.
                    if (JSONObject(t).optInt("code") == 0) {
                        Bus.sendEvent("upList")
                        ActivityUtils.finishActivity(this@ChannelTypeSortActivity)
                    } else ToastUtils.showShort("失败请稍后再试")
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

    override fun onClicks(v: View) {
        when (v.id) {
            // With no drag ended since the screen opened there is no new order to send, and the
            // screen just closes.
            R.id.confirm -> if (nicks.isEmpty()) ActivityUtils.finishActivity(this) else sort()
        }
    }

    override fun getRubric(): String = "频道分类排序"

    override fun isImmersion() = true
}
