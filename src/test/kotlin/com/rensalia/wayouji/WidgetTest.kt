package com.rensalia.wayouji

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.wayouji.adapter.channelset.ChannelSortAdapter
import com.rensalia.wayouji.adapter.channelset.custom.HeaderDragAndSwipe
import com.rensalia.wayouji.suspend.suspension.FloatingView
import com.rensalia.wayouji.weight.angmarch.views.NiceSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    /** The paid-order float: it goes with the screen in front and is gone once removed. */
    @Test
    fun floatingViewMovesToTheResumedScreenUntilRemoved() {
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val firstContent = first.findViewById<FrameLayout>(android.R.id.content)
        val secondContent = second.findViewById<FrameLayout>(android.R.id.content)

        FloatingView.get().attach(first).customView(R.layout.pop_cloud_send).add()
        val view = FloatingView.get().getView()
        assertSame(firstContent, view.parent)
        assertEquals(1, view.childCount)

        FloatingView.get().detach(first)
        FloatingView.get().attach(second)
        assertSame(secondContent, view.parent)
        assertEquals(0, (0 until firstContent.childCount).count { firstContent.getChildAt(it) === view })

        FloatingView.get().remove()
        assertNull(view.parent)
        assertNull(FloatingView.get().getView())
        FloatingView.get().detach(second)
    }

    /** A picked entry shows and is reported by its position; setting the index from code is not a pick. */
    @Test
    fun niceSpinnerReportsOnlyTheUsersPick() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val spinner = NiceSpinner(activity)
        activity.setContentView(spinner)
        spinner.attachDataSource(listOf("优惠券/挖豆", "5元券", "可用挖豆: 80"))
        val picks = mutableListOf<Int>()
        spinner.setOnSpinnerItemSelectedListener { _, _, position, _ -> picks += position }
        assertEquals("优惠券/挖豆", spinner.text.toString())

        spinner.selectedIndex = 1
        assertEquals("5元券", spinner.text.toString())
        assertEquals(emptyList<Int>(), picks)

        spinner.performClick()
        ShadowLooper.idleMainLooper()
        val list = findList(Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)
        list.performItemClick(list.adapter.getView(2, null, list), 2, 2L)
        assertEquals(listOf(2), picks)
        assertEquals(2, spinner.selectedIndex)
        assertEquals("可用挖豆: 80", spinner.text.toString())
    }

    private fun findList(view: View): ListView = view as? ListView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { findList(view.getChildAt(it)) }.getOrNull() }

    /** Sorting channels: a group header stays put, the channels under it move up and down. */
    @Test
    fun channelSortMovesChannelsNotGroupHeaders() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val drag = HeaderDragAndSwipe().apply {
            attachToRecyclerView(list)
            setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        }
        val inflater = activity.layoutInflater
        val header = ChannelSortAdapter.GroupViewHolder(inflater.inflate(R.layout.item_channel_g_sort_adapter, list, false))
        val channel = ChannelSortAdapter.ChannelViewHOlder(inflater.inflate(R.layout.item_channel_c_sort_adapter, list, false))
        assertEquals(0, drag.getMovementFlags(list, header))
        assertNotEquals(0, drag.getMovementFlags(list, channel))
    }
}
