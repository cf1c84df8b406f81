/*
 * Lets the user set the permission values of one channel for either a role or a single member,
 * then sends them to the server. Callers launch it through start(), which stores the channel, role
 * id and member id in companion fields that every instance reads; an empty memberId selects the
 * role path, otherwise the member path. initData first reads the channel's stored rules for that
 * id into roleItems, then chains two requests, groups and then rules. After both succeed it builds
 * a flat list, marks current values and hands it to the adapter. Selections reported by the
 * adapter fill ruleItems, which the confirm button submits.
 */
package com.rensalia.wayouji.ui.channel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.channelset.ChannelPowerSetAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.RuleItem
import com.rensalia.wayouji.bean.power.Power
import com.rensalia.wayouji.bean.power.PowerEntity
import com.rensalia.wayouji.bean.power.PowerGroup
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import org.json.JSONObject

class ChannelPowerSetActivity : BaseActivity() {
    /**
     * Sent unchanged to both list requests; nothing in this class puts a key into it.
     */
    private val params = HashMap<String, Any>()
    /**
     * Holds the groups from the first request, while rules holds those from the second and
     * ruleEntity holds the merged list shown in the RecyclerView.
     */
    var ruleGroup = mutableListOf<PowerGroup>()
    var rules = mutableListOf<Power>()
    var ruleEntity = mutableListOf<PowerEntity>()

    //返回
    var ruleItems = mutableListOf<RuleItem>()

    lateinit var rv: RecyclerView
    lateinit var confirm: TextView

    override fun getLayout(): Int = R.layout.activity_channel_power_set

    override fun initView() {
        rv = findViewById(R.id.rv)
        confirm = findViewById(R.id.confirm)
    }

    override fun getRubric(): String = "设置频道权限"

    override fun isImmersion(): Boolean = true

    /**
     * initRoleItem runs synchronously before the requests start, so roleItems is filled before
     * initEntity reads it.
     */
    override fun initData() {
        initClick()
        initRoleItem()
        initRuleName()
    }

    private fun initClick() {
        confirm.setOnClickListener(this)
    }

    /**
     * With an empty memberId the role rules are read under roleId; otherwise the member rules are
     * read under memberId. If the chosen string is null or empty, roleItems keeps whatever start()
     * left, which is an empty list.
     */
    private fun initRoleItem() {
        val ruleRoles = channel?.ruleRoles
        val ruleUsers = channel?.ruleUsers
        if (memberId.isNullOrEmpty()) {
            if (!ruleRoles.isNullOrEmpty()) {
                analysisJson(ruleRoles, roleId)
            }
        } else {
            if (!ruleUsers.isNullOrEmpty()) {
                analysisJson(ruleUsers, memberId)
            }
        }
    }

    /**
     * The json is an object keyed by id, each value an array of RuleItem; only the key equal to
     * paramId is parsed. roleItems is cleared first, so when no key matches it ends up empty.
     */
    private fun analysisJson(json: String?, paramId: String?) {
        val jsonObject = JSONObject(json)
        roleItems.clear()
        jsonObject.keys().forEach {
            if (it == paramId) {
                val jsonData = JSON.parseArray(jsonObject[it].toString(), RuleItem::class.java)
                if (jsonData.isNullOrEmpty()) {
                    return
                }
                jsonData.forEach { j ->
                    run {
                        roleItems.add(j!!)
                    }
                }
            }
        }
    }

    private fun initRuleName() {
        // A non-empty group list triggers initRule; an empty list or an error stops the chain, so
        // the list is never shown.
        api.rulesGroup(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<PowerGroup>?>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                override fun onSuccess(t: List<PowerGroup>?) {
                    if (t.isNullOrEmpty()) {
                        return
                    }
                    // Clearing before adding keeps a repeated response from duplicating entries.
                    ruleGroup.clear()
                    ruleGroup.addAll(t)
                    initRule()
                }
            })
    }

    private fun initRule() {
        // Starts only after groups succeed; an empty rule list or an error again leaves the screen
        // without a list.
        api.rules(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Power>?>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                override fun onSuccess(t: List<Power>?) {
                    if (t.isNullOrEmpty()) {
                        return
                    }
                    rules.clear()
                    rules.addAll(t)
                    initEntity()
                }
            })
    }

    /**
     * Each group is followed by its rules in server order. Example: groups A(id 1), B(id 2) and
     * rules r1(group 1), r2(group 2), r3(group 1) give [A, r1, r3, B, r2]. A rule whose group
     * matches no group is left out.
     */
    private fun initEntity() {
        ruleEntity.clear()
        if (ruleGroup.isEmpty()) {
            return
        }
        if (rules.isEmpty()) {
            return
        }
        ruleGroup.forEach {
            ruleEntity.add(it)
            for (i in rules.indices) {
                if (rules[i].group == it.id) {
                    ruleEntity.add(rules[i])
                }
            }
        }
        // Only Power entries get a tag, copied from the roleItems entry with the same id; rules
        // without a match keep their existing tag. Both branches read roleItems, which already
        // holds the role or member rules picked in initRoleItem.
        ruleEntity.forEach {
            if (it is Power) {
                if (memberId.isNullOrEmpty()) {
                    roleItems.forEach {r->
                        if(r.id == it.id){
                            it.tag = r.value!!
                        }
                    }
                } else {
                    roleItems.forEach {m->
                        if(m.id == it.id){
                            it.tag = m.value!!
                        }
                    }
                }
            }
        }
        initRv()
    }

    private fun initRv() {
        val adapter = ChannelPowerSetAdapter()
        adapter.submitList(ruleEntity)
        adapter.setMore(ruleEntity)
        adapter.setOnClickCheck(object :ChannelPowerSetAdapter.OnCkCheck{
            // The map from the adapter is keyed by rule id with the chosen value. ruleItems is
            // rebuilt on every callback, so it mirrors the latest map: {5→1, 7→0} gives two items,
            // (5,1) and (7,0). An item gets k and v only when ruleEntity contains at least one
            // Power.
            override fun checks(map: HashMap<Int, Int>) {
                ruleItems.clear()
                for ((k,v) in map){
                    val item = RuleItem()
                    ruleEntity.forEach {
                        if (it is Power){
                            item.id = k
                            item.value = v
                        }
                    }
                    ruleItems.add(item)
                }
            }
        })
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    //给角色设置权限更新频道数据
    private fun addRole() {
        // This local map shadows the params field, so the list requests are unaffected.
        val params = mutableMapOf<String, Any?>()
        params["channelId"] = channel?.id
        params["roleId"] = roleId
        params["rules"] = ruleItems
        api.editChannelRuleRole(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                // Posts "upChannelInfo" on the bus and then closes the screen; onError is empty,
                // so on failure the screen stays open.
                override fun onSuccess(t: RxResult) {
                    Bus.sendEvent("upChannelInfo")
                    ActivityUtils.finishActivity(this@ChannelPowerSetActivity)
                }
            })
    }

    //给成员设置权限更新频道数据
    private fun addMember() {
        val params = mutableMapOf<String, Any?>()
        params["channelId"] = channel?.id
        params["userId"] = memberId
        params["rules"] = ruleItems
        api.editChannelRuleMember(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                override fun onSuccess(t: RxResult) {
                    Bus.sendEvent("upChannelInfo")
                    ActivityUtils.finishActivity(this@ChannelPowerSetActivity)
                }
            })
    }

    /**
     * An empty ruleItems means the adapter never reported a choice, so the screen closes without a
     * request.
     */
    private fun addConfirm() {
        if (ruleItems.isEmpty()){
            ActivityUtils.finishActivity(this)
            return
        }
        if (memberId.isNullOrEmpty()) {
            addRole()
        } else {
            addMember()
        }
    }

    override fun onClicks(v: View) {
        if (v.id == R.id.confirm) {
            addConfirm()
        }
    }

    /**
     * These fields outlive any single instance, so start() must run before each launch. An intent
     * built elsewhere would read values left by the previous launch, or nulls.
     */
    companion object {
        private var channel: Channel? = null
        private var roleId: String? = null
        private var memberId: String? = null//独立设置用户权限
        /**
         * Holds the rules that the role or member already has, parsed in analysisJson. start()
         * clears it so values from an earlier launch do not leak into the next.
         */
        private var roleItems = mutableListOf<RuleItem>() //角色有的权限
        fun start(activity: Activity, channel: Channel?, roleId: String?, memberId: String?) {
            Companion.channel = channel
            Companion.roleId = roleId
            Companion.memberId = memberId
            roleItems.clear()
            activity.startActivity(Intent(activity, ChannelPowerSetActivity::class.java))
        }
    }
}
