/*
 * Loads the current server's roles, lets the user reorder them by dragging rows up or down, and
 * sends the new order back. initData wires the confirm click, starts the role request, then builds
 * the drag helper and adapter; the request's success callback fills `roles` and hands it to the
 * adapter. Each finished drag rebuilds `ids` from `roles`, and confirm posts `ids` joined by
 * commas, or simply closes when `ids` is empty. A successful save raises the "upRoles" bus event
 * and closes the screen.
 */
package com.rensalia.wayouji.ui.group

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.TextUtils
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
import com.rensalia.wayouji.adapter.identitygroup.EditeSortAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Role
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

import java.util.ArrayList
import java.util.HashMap

class EditeSortActivity : BaseActivity(), OnItemDragListener {
    lateinit var rv: RecyclerView
    lateinit var confirm: TextView
    var adapter: EditeSortAdapter? = null
    /**
     * Roles shown for sorting, taken from the last successful load with the server's final role
     * removed.
     */
    var roles: MutableList<Role> = ArrayList()
    /**
     * Role ids captured at the latest drag end; empty until a drag finishes, which tells sort()
     * there is nothing to save.
     */
    var ids: MutableList<String> = ArrayList()
    override fun getLayout(): Int {
        return R.layout.activity_edite_sort
    }

    override fun initView() {
        rv = findViewById(R.id.rv)
        confirm = findViewById(R.id.confirm)
    }

    override fun initData() {
        initClick()
        initRole()
        initSv()
    }

    private fun initClick() {
        confirm.setOnClickListener(this)
    }

    private fun initRole() {
        val params = HashMap<String, String?>()
        params["serverId"] = KvUtil.decodeString("serverId")
        api.servoAllRoles(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(lifecycle)
            ))
            ?.subscribe(object : RxObserver<MutableList<Role>>() {
                override fun onSuccess(o: MutableList<Role>) {
                    // Returning here keeps removeAt below from running on an empty list, where it
                    // would throw.
                    if (o.isEmpty()) {
                        return
                    }
                    // leave the last role out of the sortable list
                    o.removeAt(o.size - 1)
                    // sortBy is stable and ascending, so sort values 3, 1, 2 become 1, 2, 3 and
                    // equal values keep their server order.
                    if (o.size > 1) {
                        o.sortBy { it.sort }
                    }
                    roles.clear()
                    roles.addAll(o)
                    // The adapter is created in initSv after this request starts, so the safe call
                    // only submits if it exists by the time the response arrives.
                    adapter?.submitList(roles)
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

    private fun initSv() {
        val swipe = QuickDragAndSwipe().apply {
            // Rows move only vertically and swiping is off, so a gesture can reorder roles but
            // never remove one.
            setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
            setItemViewSwipeEnabled(false)
            attachToRecyclerView(rv)
            setItemDragListener(this@EditeSortActivity)
        }
        adapter = EditeSortAdapter(swipe).apply {
            // The drag helper moves items through the adapter, so the adapter must be registered
            // as its data callback before any drag.
            swipe.setDataCallback(this)
        }
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        // Clearing at drag start stops drag end from appending to old ids; with 3 roles and two
        // drags, ids holds 3 entries, not 6.
        ids.clear()
        viewHolder as QuickViewHolder
        // Fades the dragged row from white to light grey over 300 ms; onItemDragEnd runs the same
        // fade in reverse.
        val valueAnimator = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245))
        valueAnimator.addUpdateListener { animation ->
            viewHolder.itemView.setBackgroundColor(animation.animatedValue as Int)
        }
        valueAnimator.duration = 300
        valueAnimator.start()
    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder,
        from: Int,
        target: RecyclerView.ViewHolder,
        to: Int
    ) {
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        if (roles.isEmpty()) return
        // Roles with a null id are skipped, so the saved order can list fewer ids than there are
        // rows.
        roles.forEach { role ->
            role.id?.run {
                ids.add(this)
            }
        }
        viewHolder as QuickViewHolder
        val valueAnimator = ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE)
        valueAnimator.addUpdateListener { animation ->
            viewHolder.itemView.setBackgroundColor(animation.animatedValue as Int)
        }
        valueAnimator.duration = 300
        valueAnimator.start()
    }

    fun sort() {
        // With no finished drag there is no new order, so the screen closes without a request.
        if (ids.isEmpty()) {
            ActivityUtils.finishActivity(this)
            return
        }
        val params = HashMap<String, String?>()
        params["serverId"] = KvUtil.decodeString("serverId")
        // Ids "a", "b", "c" become the single parameter "a,b,c".
        val target = TextUtils.join(",", ids)
        params["target"] = target
        api.sortRole(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(lifecycle)
            ))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    // A result that is not successful leaves the screen open with no message.
                    if (o.isSuccess) {
                        Bus.sendEvent("upRoles")
                        ActivityUtils.finishActivity(this@EditeSortActivity)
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

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.confirm -> sort()
        }
    }

    override fun getRubric(): String = "编辑排序"

    override fun isImmersion(): Boolean = true
}
