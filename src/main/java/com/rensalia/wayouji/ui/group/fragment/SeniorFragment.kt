/*
 * Shows the current role's rules as a checkable list grouped by rule group. Rule groups are
 * fetched first and, once they arrive, the rules themselves; the two lists are merged into
 * ruleEntity, marked as granted from the role's rule string, and handed to a PowerAdapter. Check
 * changes reported by the adapter are forwarded through Bus. The calls must run in the order
 * initRuleName, initRule, initEntity, initRv, because each step reads the lists filled by the step
 * before.
 */
package com.rensalia.wayouji.ui.group.fragment

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.power.Power
import com.rensalia.wayouji.bean.power.PowerEntity
import com.rensalia.wayouji.bean.power.PowerGroup
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.power.PowerAdapter
import com.rensalia.wayouji.ui.group.IdentityGroupManagerActivity
import com.rensalia.wayouji.utils.StrUtil

class SeniorFragment : BaseFragment() {
    lateinit var rv: RecyclerView
    private lateinit var mouldLt: LinearLayout
    /**
     * Either contains "*" or a list of rule ids that StrUtil.strSplit breaks into single id
     * strings.
     */
    private var ruleOrders: String? = null
    var ruleGroup: MutableList<PowerGroup> = mutableListOf()
    var rules: MutableList<Power> = mutableListOf()
    /**
     * Mixes PowerGroup headers and Power rows in display order; it is the same list the adapter
     * receives.
     */
    var ruleEntity: MutableList<PowerEntity> = mutableListOf()
    override fun getLayout(): Int {
        return R.layout.fragment_senior
    }

    override fun bindView(view: View) {
        mouldLt = view.findViewById(R.id.mouldLt)
        rv = view.findViewById(R.id.rv)
    }

    override fun bindEvents() {}

    override fun initData() {
        initSet()
    }

    private fun initSet() {
        // A roleType of -1 hides mouldLt.
        if (IdentityGroupManagerActivity.roleType == -1) {
            gone(mouldLt)
        }
        val roles = IdentityGroupManagerActivity.role
        ruleOrders = roles?.rules
        initRuleName()
    }

    private fun initRuleName() {
        val map: MutableMap<String, Any> = hashMapOf()
        // Sends an empty parameter map; an empty or null reply, or an error, stops the chain, so
        // the list is never built.
        api.rulesGroup(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<MutableList<PowerGroup>?>() {
                override fun onSuccess(o: MutableList<PowerGroup>?) {
                    if (!o.isNullOrEmpty()) {
                        ruleGroup.clear()
                        ruleGroup.addAll(o)
                        // Rules are requested only after groups are stored, so initEntity always
                        // sees both lists.
                        initRule()
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {}
            })
    }

    private fun initRule() {
        val map: MutableMap<String, Any> = hashMapOf()
        api.rules(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<MutableList<Power>?>() {
                override fun onSuccess(o: MutableList<Power>?) {
                    if (!o.isNullOrEmpty()) {
                        rules.clear()
                        rules.addAll(o)
                        initEntity()
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {}
            })
    }

    private fun initEntity() {
        ruleEntity.clear()
        // If either list is empty, nothing is shown, since initRv is never reached.
        if (ruleGroup.isEmpty()) return
        if (rules.isEmpty()) return
        // Flatten into a list of each group followed by its rules
        for (group in ruleGroup) {
            ruleEntity.add(group)
            // Rules are matched by group id. For example, groups 1 and 2 with rules a, b and c in
            // groups 1, 3 and 1 give [G1, a, c, G2]: b is dropped and G2 has no rows.
            for (i in 0 until rules.size) {
                if (rules[i].group == group.id) ruleEntity.add(rules[i])
            }
        }
        if (!ruleOrders.isNullOrEmpty()) {
            // "*" marks every rule as granted, otherwise only the listed rule ids
            if (ruleOrders!!.contains("*")) {
                ruleEntity.forEach {
                    if (it is Power) {
                        it.target = 1
                    }
                }
            } else {
                ruleEntity.forEach {
                    if (it is Power) {
                        // For "2,5", the rules with ids 2 and 5 get target 1. All other rules keep
                        // the target they came with.
                        StrUtil.strSplit(ruleOrders).forEach { str ->
                            if (it.id.toString() == str) {
                                it.target = 1
                            }
                        }
                    }
                }
            }
        }
        initRv()
    }

    private fun initRv() {
        val powerAdapter = PowerAdapter()
        // The same list goes to both submitList and setMore.
        powerAdapter.submitList(ruleEntity)
        powerAdapter.setMore(ruleEntity)
        powerAdapter.setOnClickCheck(object : PowerAdapter.OnCkCheck {
            override fun checks(map: HashMap<Int, Int>) {
                // Forwards each map the adapter reports to Bus.sendEvent without changing it.
                Bus.sendEvent(map)
            }
        })
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = powerAdapter
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.mouldLt -> {
            }
        }
    }
}
