package com.rensalia.wayouji.discover

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.share.ShareCommunitysActivity
import com.rensalia.wayouji.bean.share.ShareCommunitysFragment
import com.rensalia.wayouji.discover.Users.click
import com.rensalia.wayouji.discover.Users.next
import com.rensalia.wayouji.discover.Users.send
import com.rensalia.wayouji.discover.Users.signIn
import com.rensalia.wayouji.discover.Users.until
import com.rensalia.wayouji.fragments.community.live.CommunityLiveActivity
import com.rensalia.wayouji.fragments.community.live.LiveFragment
import com.rensalia.wayouji.fragments.community.live.LiveSettingsActivity
import com.rensalia.wayouji.fragments.find.transaction.game.GameManagerActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.popwindow.PopJoinCommunity
import com.rensalia.wayouji.ui.activity.GoodsDetailsWebActivity
import com.rensalia.wayouji.utils.KvUtil

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 21 (live links: audit, settings), 38 (my games), 42 (share to a community) and 60 (activity codes). */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    private val api get() = BaseActivity.api


    @Test
    fun aCopiedDigCodeOpensTheEventPage() {
        signIn("13900000111")
        val operator = KvUtil.decodeString("token")
        send(operator, "v1/cfg/add", mapOf("h5_domain" to "h5.wayouji.example"))
        send(operator, "v1/cac/add", mapOf("code" to "DIG77", "act" to 1))
        copy(":/\uD83D\uDE80DIG77\uD83D\uDE80")
        val screen = Robolectric.buildActivity(GameManagerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pop = until { (popup(screen, "popCommonMsg") as PopCommonMsg).takeIf { it.isShowing } }
        click(pop.contentView, R.id.pop_sure_tv)
        assertTrue(next() is GoodsDetailsWebActivity)
        assertEquals("http://h5.wayouji.example/kydGoodsDetail?id=", page("url"))
        assertEquals("DIG77", page("content"))
    }

    @Test
    fun textWithoutAnActivityCodeAsksNothing() {
        signIn("13900000121")
        copy("WB2024")
        val screen = Robolectric.buildActivity(GameManagerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(!(popup(screen, "popJoinCommunity") as PopJoinCommunity).isShowing)
        assertTrue(!(popup(screen, "popCommonMsg") as PopCommonMsg).isShowing)
    }



    @Test
    fun turnOffMembersPublishingLiveLinks() {
        signIn("13900000151")
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "直播团", "liveMemberPublish" to 1, "flags" to 8)))!!.blockingFirst()
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveSettingsActivity::class.java).putExtra("servo", servo)
        val screen = Robolectric.buildActivity(LiveSettingsActivity::class.java, intent).setup().get()
        val switch = screen.findViewById<CompoundButton>(R.id.switch_permission)
        assertTrue(switch.isChecked)
        Thread.sleep(600)
        switch.isPressed = true
        switch.performClick()
        until {
            api.servoDetail(RxQuest.qb(mapOf("serverId" to servo.id)))!!.blockingFirst().takeIf { it.liveMemberPublish == 0 }
        }
    }


    private fun copy(text: String) {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("code", text))
    }

    private fun page(name: String): Any? =
        GoodsDetailsWebActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)

    private fun popup(activity: BaseActivity, name: String): Any =
        BaseActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(activity)!!

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1920))
    }

    /** A tap on row [position] of [list], once it is laid out. */
    private fun row(list: RecyclerView, position: Int) {
        layOut(list)
        Thread.sleep(600)
        assertTrue(list.findViewHolderForAdapterPosition(position)!!.itemView.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
