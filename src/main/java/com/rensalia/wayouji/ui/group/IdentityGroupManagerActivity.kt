/*
 * Lets the user edit one role's rules on three tabbed pages, and sends the chosen rules to the
 * server. start() puts the role in companion fields and then launches the screen. initView binds
 * the views and registers for Bus events, and initData wires the confirm button and the tab pager.
 * Each non-empty selection map delivered to onEvent replaces selectRuleIds and shows confirm.
 * Tapping confirm posts the selection; on success the screen broadcasts "upRoles" and closes
 * itself.
 */
package com.rensalia.wayouji.ui.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Role
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import com.rensalia.wayouji.ui.group.fragment.FoundationFragment
import com.rensalia.wayouji.ui.group.fragment.MemberFragment
import com.rensalia.wayouji.ui.group.fragment.SeniorFragment
import com.rensalia.wayouji.utils.KvUtil

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IdentityGroupManagerActivity : BaseActivity() {

    companion object {

        /**
         * Shared across instances and replaced on every start() call, so the screen reads
         * whichever role was passed last.
         */
        var role: Role? = null

        /**
         * Copied from role in start(); stays null when the role passed in is null.
         */
        var roleType: Int? = null

        /**
         * Writes both companion fields before starting the activity, so they are set by the time
         * the new screen reads them.
         */
        fun start(context: Activity, role: Role?) {
            IdentityGroupManagerActivity.role = role
            this.roleType = role?.type
            context.startActivity(Intent(context, IdentityGroupManagerActivity::class.java))
        }
    }

    /**
     * Assigned in initView; initClick and initIndicator read this and the other lateinit views, so
     * initView must run first or they throw.
     */
    lateinit var confirm: TextView

    lateinit var mg: MagicIndicator

    lateinit var vp: ViewPager2

    /**
     * Rule ids kept as strings so they can be comma-joined into the request's target field.
     */
    var selectRuleIds = mutableListOf<String>()

    private val titles = arrayListOf("基础设置", "高级权限", "成员管理")
    /**
     * Each fragment is created once per activity and handed back unchanged by the adapter, so
     * position i must match titles[i].
     */
    val fragments = arrayListOf<BaseFragment>(
        FoundationFragment(),
        SeniorFragment(),
        MemberFragment(),
    )

    override fun getLayout(): Int = R.layout.activity_identity_group_manager

    override fun initView() {
        Bus.register(this)
        confirm = findViewById(R.id.confirm)
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
    }

    private fun initClick() {
        confirm.setOnClickListener(this)
        gone(confirm)
    }

    override fun initData() {
        initClick()
        initIndicator()
    }

    override fun getRubric(): String {
        return "身份组管理"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    /**
     * Lazy because the FragmentStateAdapter needs the activity as its host; it is built on first
     * use in initIndicator.
     */
    private val adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
    }

    private fun initIndicator() {
        // Swiping is off, so pages change by tapping a tab title.
        vp.isUserInputEnabled = false
        vp.adapter = adapter

        val mCommonNavigator = CommonNavigator(this)
        mCommonNavigator.isAdjustMode = true
        mCommonNavigator.isFollowTouch = false
        mCommonNavigator.scrollPivotX = 0.35f

        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val simplePagerTitleView = SimplePagerTitleView(context)

                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(
                        this@IdentityGroupManagerActivity,
                        R.color.black
                    )
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(
                        this@IdentityGroupManagerActivity,
                        R.color.white
                    )
                // Each title captures its own index, so tapping the second title shows
                // fragments[1].
                simplePagerTitleView.setOnClickListener { vp.currentItem = index }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                val i: Int =
                    ContextCompat.getColor(this@IdentityGroupManagerActivity, R.color.orange2)
                indicator.fillColor = i
                return indicator
            }
        }
        mg.setNavigator(mCommonNavigator)

        ViewPager2Helper.bind(mg, vp)
    }

    private fun upDataGroup() {

        // serverId comes from KvUtil storage and roleId from the companion role; roleId goes in as
        // null when no role was passed.
        val map = HashMap<String, Any?>()
        map["serverId"] = KvUtil.decodeString("serverId")
        map["roleId"] = role?.id
        // For example, selectRuleIds ["3", "7"] is sent as "3,7".
        map["target"] = TextUtils.join(",", selectRuleIds)

        // The safe calls mean that if the api returns null, nothing is sent. AutoDispose ties the
        // subscription to this activity's lifecycle, so callbacks stop once that scope ends.
        BaseActivity.api.renewRolePower(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            )
            ?.subscribe(object : RxObserver<RxResult>() {
                // Shows the message that RxObserver passes in; errorCode and errorBody are not
                // used.
                override fun onError(e: Throwable, msg: String?, errorCode: Int, errorBody: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onSuccess(data: RxResult) {
                    // The screen closes only on success; on error it stays open so the user can
                    // retry after the toast. The role list reloads, so the role reopens with its rules.
                    Bus.sendEvent("upRoles")
                    ActivityUtils.finishActivity(this@IdentityGroupManagerActivity)
                }
            })
    }

    /**
     * Reached for confirm because initClick registers this activity as its click listener.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.confirm -> {
                upDataGroup()
            }
        }
    }

    // Keys are rule ids; a value of 1 marks the rule as selected.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(selectedIds: HashMap<Int, Int>) {
        // An empty map is ignored, so the earlier selection and the confirm visibility stay as
        // they were.
        if (selectedIds.isNotEmpty()) {
            visible(confirm)
            // The list is rebuilt from scratch, so each event replaces the earlier selection
            // instead of adding to it. For example, {3=1, 5=0, 7=1} gives ["3", "7"], in the map's
            // iteration order.
            selectRuleIds.clear()
            selectedIds.forEach {
                if (it.value == 1) {
                    selectRuleIds.add(it.key.toString())
                }
            }
        }
    }
}
