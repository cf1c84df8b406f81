/*
 * Shows a server's channels arranged under their groups, and opens the screens and popups that
 * create, sort, rename or delete them. The start method stores the server in companion fields and
 * then launches the screen. initList fetches channels and groups and rebuilds three lists:
 * channels, groups and the flat multiEntityBean list that the adapter shows. Adapter clicks map
 * flat positions back to groups or channels. Deleting a group runs from popManageChannel through
 * nick, popDelete and del, then reloads through initList; an EventBus "upList" string also
 * reloads.
 */
package com.rensalia.wayouji.ui.channel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.CommAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Group
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.channel.PopChannelCreate
import com.rensalia.wayouji.popwindow.channel.PopChannelSort
import com.rensalia.wayouji.popwindow.channel.PopDelete
import com.rensalia.wayouji.popwindow.channel.PopManageChannel
import com.rensalia.wayouji.tree.MultiEntityBean
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

class ManageChannelActivity : BaseActivity() {
    lateinit var sort: ImageView
    lateinit var add: ImageView
    lateinit var rv: RecyclerView // 列表
    var adapter: CommAdapter? = null
    /**
     * Channels in the order the server returned them; group entries are resolved against this list
     * by id.
     */
    var channels: MutableList<Channel> = ArrayList() // 所有频道
    var groups: MutableList<Group> = ArrayList() // 分组列表
    /**
     * Flat rows for the adapter: each non-default Group header followed by its channels, while
     * channels of the "default" group appear with no header.
     */
    var multiEntityBean: MutableList<MultiEntityBean> = ArrayList() // 多布局列表

    // 弹窗
    var popManageChannel //删除分组|新增频道|分组改名
            : PopManageChannel? = null
    var popDelete //确认（删除）
            : PopDelete? = null
    var popChannelSort //排序频道|频道分组排序
            : PopChannelSort? = null
    var popChannelCreate //创建频道|分组
            : PopChannelCreate? = null

    // 接口用参
    var nick // 待删除的分组名
            : String? = null

    override fun getLayout(): Int {
        return R.layout.activity_manage_channel
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun getRubric(): String {
        return "频道及分组设置"
    }

    override fun initView() {
        // Registration lets onEvent receive "upList" posts from other screens.
        Bus.register(this)
        sort = findViewById(R.id.sort)
        add = findViewById(R.id.add)
        rv = findViewById(R.id.rv)
    }

    /**
     * initList only starts the request; its result reaches the adapter through the null-safe call
     * at submitList, and initRv sets adapter right after.
     */
    override fun initData() {
        initClick()
        initList()
        initRv()
        initPop()
    }

    private fun initClick() {
        sort.setOnClickListener(this)
        add.setOnClickListener(this)
    }

    // 获取数据
    private fun initList() {
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        // Throws if serverId was never set, so the screen must be opened through start.
        map["serverId"] = serverId!!
        map["edit"] = 1
        api?.channelList(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<String>(null) {
                override fun onSuccess(t: String) {
                    // Clearing all three lists first makes a reload after a delete or an "upList"
                    // event replace the rows instead of appending to them.
                    channels.clear()
                    groups.clear()
                    multiEntityBean.clear()
                    val jsonObject = JSONObject(t).getJSONObject("data")
                    // parseArray may give null, which the size check below handles.
                    val channelList: MutableList<Channel>? = JSON.parseArray(
                        jsonObject.getJSONArray("channels").toString(),
                        Channel::class.java
                    )
                    val groupList: JSONArray = jsonObject.getJSONArray("groups")
                    if (channelList != null && channelList.size > 0) {
                        channels.addAll(channelList)
                    }
                    // For each group, its id list is kept as strings, and matching Channel objects
                    // are attached in id-list order. For example, list ["5","2"] against channels
                    // with ids 2 and 5 gives group.channels = [5, 2]; an id with no matching
                    // channel is kept in lists but adds no row.
                    for (i in 0 until groupList.length()) {
                        var ids: JSONArray
                        val idList: MutableList<String> = ArrayList<String>()
                        val o: JSONObject = groupList.getJSONObject(i)
                        val group = Group()
                        group.name = o.getString("name")
                        ids = o.getJSONArray("list")
                        for (j in 0 until ids.length()) {
                            idList.add(ids.get(j).toString())
                            if (!channels.isEmpty()) {
                                for (k in channels.indices) {
                                    if ((ids.get(j).toString() == channels[k].id)) {
                                        group.channels.add(channels[k])
                                    }
                                }
                            }
                        }
                        group.isExpand = true
                        group.lists = idList
                        // The "default" group gets no header and is left out of groups, so indices
                        // in groups and header positions in multiEntityBean differ. Its channels
                        // are still added below.
                        if ("default" != group.name) {
                            groups.add(group)
                            multiEntityBean.add(group)
                        }
                        multiEntityBean.addAll(group.channels)
                    }
                    adapter?.submitList(multiEntityBean)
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

    // 列表方法
    private fun initRv() {
        adapter = CommAdapter()
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        adapter?.setOnListenerClick(object : CommAdapter.ListenerClick {
            override fun onGroupClick(position: Int) {
                // getPos turns the flat row position into an index in groups by matching the name.
                // For rows [default channel A, group X, channel B], a click on position 1 finds X
                // at groups index 0.
                popManageChannel?.group = groups[getPos(position)]
                popManageChannel?.showPopupWindow()
            }

            override fun onChannelClick(position: Int) {
                // Finds the clicked Channel in channels by id; with duplicate ids the last match
                // wins. If the row is not a Channel, the flat position itself is used as the
                // channels index.
                var channelPos = position
                val any = multiEntityBean[position]
                if (any is Channel) {
                    for (i in channels.indices) {
                        if (channels[i].id == any.id) {
                            channelPos = i
                        }
                    }
                }
                val intent = Intent(this@ManageChannelActivity, ChannelSetActivity::class.java)
                intent.putExtra("channel", channels[channelPos].id)
                intent.putExtra("serverId", detail?.id)
                startActivity(intent)
            }
        })
    }

    private fun initPop() {
        popManageChannel = PopManageChannel(this).apply {
            setViewClick(object : PopManageChannel.OnViewClick {
                override fun onCreateChannelClick(t: Group?) {
                    // Passes the chosen group along, unlike the create entry in popChannelCreate,
                    // which starts CreateChannelActivity without one.
                    CreateChannelActivity.start(this@ManageChannelActivity, t)
                }

                override fun onEditTypeNameClick(t: Group?) {
                    val intent =
                        Intent(this@ManageChannelActivity, EditTypeNickActivity::class.java)
                    // The cast needs a non-null group; a null t makes it throw.
                    intent.putExtra("group", t as Serializable)
                    startActivity(intent)
                }

                override fun onDeleteClick(t: Group?) {
                    // The confirm callback takes no argument, so the group name is held in nick
                    // until onOptionDel reads it.
                    nick = t?.name
                    popDelete?.showPopupWindow()
                }
            })
        }
        popDelete = PopDelete(this).apply {
            // popDelete is opened from inside popManageChannel's callback, and it is given high
            // priority among the library's popups.
            setPriority(BasePopupWindow.Priority.HIGH)
        }
        popDelete?.setOverlayMask(true)
        popDelete?.setListener(object : PopDelete.OnOptionDelClick {
            override fun onOptionDel() {
                del(nick)
            }
        })
        popChannelSort = PopChannelSort(this).apply {
            setViewClick(object : PopChannelSort.OnViewClick {
                override fun onCreateTypeClick() {
                    val intent = Intent(
                        this@ManageChannelActivity,
                        ChannelTypeSortActivity::class.java
                    )
                    intent.putExtra("serverId", detail?.id)
                    startActivity(intent)
                }

                override fun onCreateChannelClick() {
                    val intent =
                        Intent(this@ManageChannelActivity, ChannelSortActivity::class.java)
                    intent.putExtra("serverId", detail?.id)
                    startActivity(intent)
                }
            })
        }
        popChannelCreate = PopChannelCreate(this).apply {
            setViewClick(object : PopChannelCreate.OnViewClick {
                override fun onCreateTypeClick() {
                    // Launched without the server or group extras that the sort screens receive.
                    ActivityUtils.startActivity(CreateChannelTypeActivity::class.java)
                }

                override fun onCreateChannelClick() {
                    ActivityUtils.startActivity(CreateChannelActivity::class.java)
                }
            })
        }
    }

    // 删除分组接口
    private fun del(msg: String?) {
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        // Unlike initList, a null serverId is not rejected here and is sent as is.
        map["serverId"] = serverId
        map["name"] = msg
        api?.channelGroupDel(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    // The list reloads only on a reported success; a response that reports failure
                    // leaves the list unchanged and shows nothing.
                    if (o.isSuccess) {
                        initList()
                    }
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

    // 获取列表位置对应的频道或分组下标
    private fun getPos(position: Int): Int {
        // -1 is RecyclerView's NO_POSITION, and it is returned unchanged.
        if (position == -1) {
            return -1
        }
        // This is the fallback when no match is found: the flat position itself is returned.
        var groupPos = position
        val any = multiEntityBean[position]
        // Channel rows resolve to an index in channels and Group rows to an index in groups. When
        // several entries match, the last one wins.
        if (any is Channel) {
            for (i in channels.indices) {
                if (channels[i].id == any.id) {
                    groupPos = i
                }
            }
        } else if (any is Group) {
            for (i in groups.indices) {
                if (groups[i].name == any.name) {
                    groupPos = i
                }
            }
        }
        return groupPos
    }

    override fun onClicks(v: View) {
        when (v.id) {
            // Sorting and creating each offer a choice between channels and groups, which their
            // popups' callbacks handle.
            R.id.sort -> popChannelSort?.show()
            R.id.add -> popChannelCreate?.show()
        }
    }

    /**
     * Runs on the main thread because initList ends by updating the adapter. Any string other than
     * "upList" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(notify: String) {
        when (notify) {
            "upList" -> {
                initList()
            }
        }
    }

    /**
     * These fields are static, so they are shared by every instance. Each call to start overwrites
     * them before the launch, and the next reload of any open instance uses the new values.
     */
    companion object {
        var serverId: String? = null
        var detail: Servo? = null
        fun start(activity: Activity, detail: Servo?) {
            Companion.detail = detail
            serverId = detail?.id
            val intent = Intent(activity, ManageChannelActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
