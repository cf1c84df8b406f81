package com.rensalia.wayouji

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import cn.wildfirechat.remote.ChatManager

import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.CommunityFragment
import com.rensalia.wayouji.room.local.DbManagement
import com.rensalia.wayouji.update.UpDateUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main page: community, find, messages and mine tabs over a bottom bar. The tabs share the
 * activity's MessageViewModel (model).
 */
class MainActivity : BaseActivity() {
    lateinit var tabs: List<RadioButton>
    val fragments = arrayOfNulls<Fragment>(TAB_CLASSES.size)

    override fun getLayout(): Int = R.layout.activity_main

    override fun initView() {
        tabs = listOf(findViewById(R.id.community), findViewById(R.id.find), findViewById(R.id.session),
            findViewById(R.id.mine))
    }

    override fun initData() {
        // Refreshes the user (and KV teenMode) and refills the Room servo table that the rail reads.
        DbManagement.init(lifecycle)
        UpDateUtil.initUpDate(lifecycle, this, false)
        if (ChatManager.Instance().userId != userId()) App.getInstance().connectIm()
        TAB_CLASSES.forEachIndexed { i, name ->
            fragments[i] = newFragment(name)
            // A tab whose fragment is not in the build stays hidden.
            if (fragments[i] == null) gone(tabs[i])
        }
        findViewById<RadioGroup>(R.id.tabs).setOnCheckedChangeListener { _, id -> showTab(tabs.indexOfFirst { it.id == id }) }
        tabs[0].isChecked = true
        // Registered once the tabs exist: a sticky event is delivered at once.
        Bus.register(this)
    }

    private fun showTab(index: Int) {
        val fragment = fragments[index] ?: return
        supportFragmentManager.inTransaction {
            fragments.filter { it != null && it.isAdded && it != fragment }.forEach { hide(it!!) }
            if (fragment.isAdded) show(fragment) else add(R.id.fragment_container, fragment)
        }
    }

    override fun onClicks(v: View) {}

    /**
     * "upList" comes after a join, leave or delete has changed Room servo and KV position;
     * "upQunState" after a community was made on the server alone, so the list is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(msg: String) {
        val community = fragments[0] as CommunityFragment
        when (msg) {
            "upList" -> community.showList()
            "upListUnreadDot" -> community.adapter.notifyDataSetChanged()
            "upQunState" -> DbManagement.init(lifecycle)
            // Sent sticky when the friend requests are opened; taken off so it is seen once.
            "upApplyFriendS" -> EventBus.getDefault().removeStickyEvent(msg)
        }
    }

    override fun isImmersion(): Boolean = false

    override fun isGoBack(): Boolean = false

    companion object {
        private val TAB_CLASSES = arrayOf(
            CommunityFragment::class.java.name,
            "com.rensalia.wayouji.fragments.FindTwoFragment",
            "com.rensalia.wayouji.fragments.community.conversation.SessionFragment",
            "com.rensalia.wayouji.fragments.MineFragment",
        )

        /** A new fragment of the class, or null while that class is not in the build. */
        fun newFragment(name: String): Fragment? = try {
            Class.forName(name).getDeclaredConstructor().newInstance() as Fragment
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
