/*
 * Lets the user pick members of the current server and returns their user ids to the screen that
 * launched it. Either start() overload stores the preselected ids in the companion object; the
 * screen opens through startActivityForResult with request code 200 or through the given
 * ActivityResultLauncher. initData() registers clicks, requests the member list for the stored
 * serverId and sets up the adapter. The response refills the shared list with preselected members
 * marked, the adapter pushes its check map into selectMap, and confirm maps checked positions back
 * to user ids.
 */
package com.rensalia.wayouji.ui.channel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.identitygroup.AddMemberAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Member
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

class AddMemberActivity : BaseActivity() {
    lateinit var confirm: TextView
    lateinit var content: EditText
    lateinit var clear: ImageView
    lateinit var rv: RecyclerView
    var adapter: AddMemberAdapter? = null

    var members: MutableList<Member> = mutableListOf()

    companion object {
        // Shared across instances through the companion object; both start() overloads clear
        // selectMap, only the first clears list.
        private var selectIds: ArrayList<String>? = null
        private var selectMap: HashMap<Int, Boolean>? = null
        // Positions in this list are the keys of selectMap; every member of a successful response
        // is kept, so positions match the response order.
        private val list = mutableListOf<Member>()
        fun start(activity: Activity, selectIds: ArrayList<String>?) {
            this.selectIds = selectIds
            list.clear()
            selectMap?.clear()

            val intent = Intent(activity, AddMemberActivity::class.java)
            activity.startActivityForResult(intent, 200)
        }

        // Overload for the Activity Result API. It sets selectIds and clears any selectMap left
        // from an earlier visit.
        fun start(launch: ActivityResultLauncher<Intent>?, activity: Activity, selectIds: ArrayList<String>?) {
            this.selectIds = selectIds
            selectMap?.clear()

            // When launch is null no screen opens, yet selectIds has already been replaced and
            // selectMap cleared.
            launch?.launch(Intent(activity, AddMemberActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_add_member
    }

    override fun initView() {
        confirm = findViewById(R.id.confirm)
        content = findViewById(R.id.content)
        clear = findViewById(R.id.clear)
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        initClick()
        initList()
        initRv()
    }

    private fun initClick() {
        confirm.setOnClickListener(this)
        clear.setOnClickListener(this)
    }

    private fun initList() {
        val map = HashMap<String, String>()
        map["serverId"] = KvUtil.decodeString("serverId")
        api.memberList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<MutableList<Member>>() {
                override fun onSuccess(o: MutableList<Member>?) {
                    if (!o.isNullOrEmpty()) {
                        list.clear()
                        // Members are matched on userId against the stored ids, e.g. stored ["7"]
                        // with members whose userIds are "5" and "7" marks only the second; with
                        // no stored ids members are added as received.
                        if (selectIds.isNullOrEmpty()) {
                            list.addAll(o)
                        } else {
                            for (member in o) {
                                selectIds?.forEach {
                                    if (member.userId == it) {
                                        member.isSelect = true
                                    }
                                }
                                list.add(member)
                            }
                        }
                        // The adapter derives its selection state from isSelect before the list is
                        // submitted.
                        adapter?.initSelectMap(list)
                        adapter?.submitList(list)
                    }
                }

                // On failure nothing new is submitted and list keeps whatever it held before this
                // request.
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
        adapter = AddMemberAdapter()

        adapter?.setListener(object : AddMemberAdapter.OnOptionListener {
            // Keeps the adapter's latest map as the current selection; confirm reads it.
            override fun onOptionCheck(map: HashMap<Int, Boolean>) {
                selectMap = map
            }
        })
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    /**
     * Rebuilds selectIds from checked positions before finishing, acting on the caller's own
     * ArrayList since only its reference was stored. A null or empty selectMap leaves the ids from
     * start() as they are. Example: members with userIds "5", "7", "9" and map {1=true, 2=true}
     * give ["7", "9"]; null or empty userIds are skipped.
     */
    private fun initSelectMap() {
        if (!selectMap.isNullOrEmpty()) {
            selectIds?.clear()
            selectMap?.iterator()?.forEach {
                val key = it.key
                val select = it.value

                if (select) {
                    val role = list[key].userId
                    if (!role.isNullOrEmpty()) {
                        selectIds?.add(role)
                    }
                }
            }
        }

        addConfirm()
    }

    /**
     * Returns the ids with RESULT_OK under "selectIds", the key the launching screen reads, and
     * closes the screen.
     */
    private fun addConfirm() {
        val intent = Intent()
        intent.putStringArrayListExtra("selectIds", selectIds)
        setResult(Activity.RESULT_OK, intent)
        ActivityUtils.finishActivity(this)
    }

    /**
     * Only the confirm button is handled here.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.confirm -> {
                initSelectMap()
            }
        }
    }

    override fun getRubric(): String {
        return "添加成员"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
