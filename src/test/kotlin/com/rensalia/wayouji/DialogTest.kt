package com.rensalia.wayouji

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.wayouji.dialog.AddressWithCodeDialog
import com.rensalia.wayouji.dialog.BaseDialog
import com.rensalia.wayouji.dialog.DateDialog
import com.rensalia.wayouji.dialog.EndDateDialog
import com.rensalia.wayouji.dialog.MessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The dialogs that the payment-account screens ask through before they change anything. */
@RunWith(RobolectricTestRunner::class)
class DialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun text(root: View, id: Int): TextView = root.findViewById(id)

    private fun RecyclerView.tap(position: Int, label: String) {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 600)
        val row = findViewHolderForAdapterPosition(position)!!.itemView as TextView
        assertEquals(label, row.text.toString())
        row.performClick()
    }

    @Test
    fun messageDialogTellsConfirmAndCancelApart() {
        val heard = mutableListOf<String>()
        val listener = object : MessageDialog.OnListener {
            override fun onConfirm(dialog: BaseDialog?) { heard += "confirm" }
            override fun onCancel(dialog: BaseDialog?) { heard += "cancel" }
        }
        val confirming = MessageDialog.Builder(activity).setTitle("解除绑定").setMessage("确认?")
            .setConfirm("确定").setCancel("取消").setListener(listener)
        val shown = confirming.show()
        text(shown.window!!.decorView, R.id.tv_ui_confirm).performClick()
        assertFalse(shown.isShowing)

        val cancelling = MessageDialog.Builder(activity).setMessage("确认?").setCancel("取消").setListener(listener)
        text(cancelling.show().window!!.decorView, R.id.tv_ui_cancel).performClick()
        // back closes the dialog as a cancel too
        MessageDialog.Builder(activity).setMessage("确认?").setListener(listener).show().cancel()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("confirm", "cancel", "cancel"), heard)
    }

    @Test
    fun dateDialogsHandOnTheChosenDayWithMonthsFromOneAndDaysThatExist() {
        var picked: List<Int>? = null
        val builder = DateDialog.Builder(activity).setTitle("选择日期").setConfirm("确定")
            .setListener(object : DateDialog.OnListener {
                override fun onSelected(dialog: BaseDialog, year: Int, month: Int, day: Int) { picked = listOf(year, month, day) }
            })
        val root = builder.show().window!!.decorView
        val thisYear = Calendar.getInstance()[Calendar.YEAR]
        root.findViewById<RecyclerView>(R.id.rv_date_year).tap(100 - 3, "${thisYear - 3}年")
        root.findViewById<RecyclerView>(R.id.rv_date_month).tap(0, "1月")
        root.findViewById<RecyclerView>(R.id.rv_date_day).tap(30, "31日")
        // February has no 31st: the day becomes the last one of that month
        root.findViewById<RecyclerView>(R.id.rv_date_month).tap(1, "2月")
        text(root, R.id.tv_ui_confirm).performClick()
        val february = Calendar.getInstance().apply { clear(); set(thisYear - 3, Calendar.FEBRUARY, 1) }
        assertEquals(listOf(thisYear - 3, 2, february.getActualMaximum(Calendar.DAY_OF_MONTH)), picked)

        // the end date starts at this year and runs forward
        var end: Int? = null
        val endRoot = EndDateDialog.Builder(activity).setConfirm("确定").setListener(object : EndDateDialog.OnListener {
            override fun onSelected(dialog: BaseDialog, year: Int, month: Int, day: Int) { end = year }
        }).show().window!!.decorView
        endRoot.findViewById<RecyclerView>(R.id.rv_date_year).tap(10, "${thisYear + 10}年")
        text(endRoot, R.id.tv_ui_confirm).performClick()
        assertEquals(thisYear + 10, end)
    }

    /** The bank card's region: the names chosen, province, city and district, and the district's code. */
    @Test
    fun addressDialogGivesTheRegionCode() {
        var region: List<String>? = null
        val root = AddressWithCodeDialog.Builder(activity).setTitle("选择地区")
            .setListener { _, province, city, area, adcode -> region = listOf(province, city, area, adcode) }
            .show().window!!.decorView
        // Each step's list shows once the dialog has laid out its page.
        for (name in listOf("广东省", "广州市", "天河区")) assertTrue(until { titled(root, name) }.performClick())
        assertEquals(listOf("广东省", "广州市", "天河区", "440106"), region)
    }
}
