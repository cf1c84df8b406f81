/*
 * Shows the roles a member holds on the current server and lets them be switched on or off. The
 * member id reaches the screen through a static companion field set by start. initList then loads
 * the role list for that id and the server id read from KvUtil, and shows only the checked roles
 * plus a trailing sentinel entry. Tapping the sentinel swaps the adapter to the full list in edit
 * mode, where each toggle immediately calls add or del. The save button reloads the list and
 * leaves edit mode.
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
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.editid.EditIdBean
import com.rensalia.wayouji.bean.user.UserInfo
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.channel.adapter.EditIdAdapter
import com.rensalia.wayouji.utils.KvUtil

class EditIdActivity : BaseActivity() {
    lateinit var rv: RecyclerView
    lateinit var right: TextView
    var editIdAdapter: EditIdAdapter? = null
    /**
     * Full role list from the latest non-empty load; it is submitted to the adapter when edit mode
     * starts.
     */
    var o: List<EditIdBean>? = null
    /**
     * Checked roles from the latest load followed by the sentinel entry; this is the list shown
     * outside edit mode.
     */
    var o1: MutableList<EditIdBean>? = null
    lateinit var sm: SmartRefreshLayout

    companion object {
        var userInfo: UserInfo? = null
        /**
         * Static, so it must be set before the activity starts and is shared by every open
         * instance; every request reads it as the member id.
         */
        var userId: String? = null

        /**
         * The intent carries no extras, so the id is handed over only through the companion field.
         */
        fun start(activity: Activity, userId: String?){
            this.userId = userId
            activity.startActivity(Intent(activity, EditIdActivity::class.java))
        }
    }

    override fun getLayout(): Int = R.layout.activity_edit_id

    override fun initView() {
        rv = findViewById(R.id.rv)
        right = findViewById(R.id.right)
        right.text = "保存"
    }

    override fun initData() {
        initRv()
        initList()
        initClick()
    }

    private fun initClick() {
        right.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)

        when(v.id){
            // Toggles have already been sent one at a time, so saving only reloads from the server
            // and shows the checked-only view again. If the reload comes back empty, the adapter
            // keeps the full list with edit mode off.
            R.id.right -> {
                initList()
                editIdAdapter?.setIsInEditMode(isInEditMode = false)
            }
        }
    }
    private fun initRv() {
        rv.layoutManager = LinearLayoutManager(this)
        editIdAdapter = EditIdAdapter().apply {
            setIsInEditMode(false)
        }
        editIdAdapter?.setListener(object : EditIdAdapter.OnListener {
            override fun onOption(index: Int) {
                val item = editIdAdapter?.getItem(index)
                // The sentinel is recognised by its name alone, so a real role with the same name
                // would also open edit mode instead of being toggled.
                if (item?.name.equals("编辑角色")) {
                    editIdAdapter?.submitList(o)
                    editIdAdapter?.setIsInEditMode(isInEditMode = true)
                } else {
                    ToastUtils.showShort("${item?.name}${item?.checked ?: null}")
                    // The item's checked value at callback time chooses the request: checked adds
                    // the role to the member, and anything else, including null, removes it.
                    if (item?.checked == true){
                        add(item.id)
                    } else{
                        del(item?.id)
                    }
                }
            }

        })
        rv.adapter = editIdAdapter
    }

    /**
     * Sends server id, role id and the companion's member id as target; success and failure are
     * both ignored, so the shown list is not refreshed here.
     */
    private fun add(roleId: String?) {
        val map = HashMap<String, Any?>()
        map["serverId"] = KvUtil.decodeString("serverId")
        map["roleId"] = roleId
        map["target"] = userId
        api.addRoleMember(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs<String>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<String>() {
                override fun onSuccess(o: String) {
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    /**
     * Mirror of add using delRoleMember with the same three keys, and it also ignores the result.
     */
    private fun del(roleId: String?) {
        val map = HashMap<String, Any?>()
        map["serverId"] = KvUtil.decodeString("serverId")
        map["roleId"] = roleId
        map["target"] = userId
        api.delRoleMember(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs<RxResult>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })

    }

    private fun initList() {
        val map = HashMap<String, Any?>()
        map["userId"] = userId
        map["serverId"] = KvUtil.decodeString("serverId")

        api.getChannelMemberList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs<List<EditIdBean>>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<EditIdBean>>() {
                override fun onSuccess(o: List<EditIdBean>) {
                    // An empty reply leaves the adapter and both cached lists unchanged.
                    if (o.isEmpty()){
                        return
                    }
                    // The qualifier is needed because the parameter o shadows the field.
                    this@EditIdActivity.o = o
                    // For example, three roles with two checked give o1 two roles plus the
                    // sentinel, so three rows are shown.
                    o1 = o.filter { it.checked == true  }.toMutableList()
                    val list = o.filter { it.checked != true }
                    // Trailing entry that switches the list into edit mode when tapped
                    val bean = EditIdBean().apply {
                        name = "编辑角色"
                        editable = true
                    }
                    o1?.add(bean)
                    editIdAdapter?.submitList(o1)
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

    override fun isImmersion(): Boolean = true

    override fun getRubric(): String = "身份设置"

    override fun onClicks(v: View) {
    }

}
