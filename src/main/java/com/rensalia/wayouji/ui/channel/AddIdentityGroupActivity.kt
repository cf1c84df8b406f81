/*
 * Lets the user pick roles of the current server and returns the chosen role ids to the screen
 * that launched it. start() keeps the caller's preselected ids in the companion object, resets the
 * shared list and selection map, and launches with request code 300. The role response fills the
 * shared list with preselected roles marked, the adapter reports checks into selectMap, and
 * confirm turns that map back into ids.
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
import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.channelset.AddIdentityGroupAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Role
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

class AddIdentityGroupActivity : BaseActivity() {
    lateinit var confirm: TextView
    lateinit var rv: RecyclerView
    var adapter: AddIdentityGroupAdapter? = null
    var roles: MutableList<Role> = mutableListOf()

    companion object {
        // Holds the reference passed to start(), not a copy, so confirming clears and refills the
        // caller's own ArrayList; null means nothing was preselected.
        private var selectIds: ArrayList<String>? = null
        // Position-to-checked map last reported by the adapter; its keys index into list, so it
        // only lines up with the list built by the latest response.
        private var selectMap: HashMap<Int, Boolean>? = null

        private val list = mutableListOf<Role>()
        fun start(activity: Activity, selectIds: ArrayList<String>?) {
            this.selectIds = selectIds
            list.clear()
            selectMap?.clear()

            val intent = Intent(activity, AddIdentityGroupActivity::class.java)
            activity.startActivityForResult(intent, 300)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_add_identity_group
    }

    override fun initView() {
        confirm = findViewById(R.id.confirm)
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        initClick()
        initList()
        initRv()
    }

    private fun initClick() {
        confirm.setOnClickListener(this)
    }

    private fun initList() {
        val map = HashMap<String, String>()
        map["serverId"] = KvUtil.decodeString("serverId")
        api.servoAllRoles(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<MutableList<Role>>() {
                override fun onSuccess(o: MutableList<Role>?) {
                    if (!o.isNullOrEmpty()) {
                        // The last role of the response is not offered for selection
                        o.removeAt(o.size - 1)
                        list.clear()
                        // Without stored ids the roles are added as received; otherwise a role
                        // whose id equals any stored id gets isSelect set, e.g. ids ["b"] with
                        // roles a and b marks only b.
                        if (selectIds.isNullOrEmpty()) {
                            list.addAll(o)
                        } else {
                            for (role in o) {
                                selectIds?.forEach {
                                    if (role.id == it) {
                                        role.isSelect = true
                                    }
                                }
                                list.add(role)
                            }
                        }
                        adapter?.initSelectMap(list)
                        adapter?.submitList(list)
                    }
                }

                // A failed request leaves list empty and submits nothing; confirming then returns
                // the ids passed to start() unchanged.
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

            })
    }

    private fun initRv() {
        rv.layoutManager = LinearLayoutManager(this)
        adapter = AddIdentityGroupAdapter()
        rv.adapter = adapter
        adapter?.setListener(object : AddIdentityGroupAdapter.OnOptionListener {
            override fun onOptionCheck(map: HashMap<Int, Boolean>?) {
                selectMap = map
            }

        })

        adapter?.notifyDataSetChanged()
    }

    /**
     * Rebuilds selectIds from the checked positions, then finishes. A null or empty selectMap
     * returns the ids from start() untouched. Example: list a, b, c with map {0=true, 1=false,
     * 2=true} gives ["a", "c"], in the map's iteration order. Roles with a null or empty id are
     * skipped.
     */
    private fun initSelectMap() {
        if (!selectMap.isNullOrEmpty()) {
            selectIds?.clear()
            selectMap?.iterator()?.forEach {
                val key = it.key
                val select = it.value

                if (select) {
                    val role = list[key].id
                    if (!role.isNullOrEmpty()) {
                        selectIds?.add(role)
                    }
                }
            }
        }

        addConfirm()
    }

    /**
     * Sends the ids back with RESULT_OK under "selectRoleIds" and closes the screen; a null
     * selectIds gives a null extra.
     */
    private fun addConfirm() {
        val intent = Intent()
        intent.putStringArrayListExtra("selectRoleIds", selectIds)
        setResult(Activity.RESULT_OK, intent)
        ActivityUtils.finishActivity(this)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.confirm -> {
                initSelectMap()
            }
        }
    }

    override fun getRubric(): String {
        return "添加身份组"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
