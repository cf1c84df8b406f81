/*
 * Shows a pull-to-refresh list of channels for one server and opens HallSetActivity for a tapped
 * channel, passing the shared game list along. start stores the server id in a companion field
 * before launching, and loaData reads it from there. The games list also lives in the companion
 * and is filled by a GameManager callback. Posted event-bus strings "upList" or "upChannelInfo"
 * rerun the fetch through the same refresh path.
 */
package com.rensalia.wayouji.ui.hall.set

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.databinding.ActivityCommunityMarketDetailsBinding
import com.rensalia.wayouji.dbManager.GameManager
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.hall.set.adapter.CommunityMarketDetailsAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityMarketDetailsActivity : BaseActivity() {

    private val binding: ActivityCommunityMarketDetailsBinding by lazy {
        ActivityCommunityMarketDetailsBinding.inflate(layoutInflater)
    }
    private lateinit var adapter: CommunityMarketDetailsAdapter

    override fun getLayout(): Int {
        return R.layout.activity_community_market_details
    }

    /**
     * Any other posted string is ignored. autoRefresh fires the listener set in initData, so it
     * reruns loaData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(string: String) {
        if (string == "upList" || string == "upChannelInfo") {
            binding.sm.autoRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading binding here forces the lazy inflation before super.onCreate runs.
        binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        // Registering lets refreshList receive strings posted on the bus.
        Bus.register(this)
        binding.toolbar.title.text = "社区挖宝详情"
        binding.toolbar.close.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        initGames()
        adapter = CommunityMarketDetailsAdapter()
        binding.rv.adapter = adapter
        // The item at the clicked position is cast to Channel and sent together with the companion
        // games list.
        adapter.setOnItemClickListener { adapter1, _, position ->
            val item = adapter1.items[position] as Channel
            HallSetActivity.start(this, item, games)
        }
        // Every refresh, whether manual, automatic or event-driven, goes through loaData.
        binding.sm.setOnRefreshListener { loaData() }
        binding.sm.autoRefresh()
    }

    private fun initGames() {
        GameManager.getInstance().getGameList(object : GameManager.GameListListener {
            override fun list(list: MutableList<Game>) {
                LogUtils.e("games size: ${list.size}")
                // The list is cleared before adding because it lives in the companion and outlives
                // any single activity instance.
                if(games.isNotEmpty()){
                    games.clear()
                }
                games.addAll(list)
            }
        })
    }

    private fun loaData() {
        val map = HashMap<String, String?>()
        // The server id is the one stored by the last start call.
        map["serverId"] = serverId
        api.hallChannelList(RxQuest.qb(map))?.let {
            // AutoDispose disposes the subscription at the lifecycle event that ends the current
            // one, such as onDestroy after onCreate.
            it.compose(RxSchedulers.dispatchObs())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<List<Channel>?>() {
                    override fun onSuccess(o: List<Channel>?) {
                        binding.sm.finishRefresh()
                        // A null or empty result leaves the previous rows shown, and the refresh
                        // still counts as a success.
                        if (!o.isNullOrEmpty())
                            adapter.submitList(o)
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        binding.sm.finishRefresh(false)
                        ToastUtils.showShort(errorMsg)
                    }
                })
        }
    }

    override fun onClicks(v: View) {}

    override fun isImmersion(): Boolean {
        return true
    }

    companion object {
        private var serverId: String? = null
        private var games = mutableListOf<Game>()
        fun start(context: Context, serverId: String?) {
            // A null or empty id does nothing, so the activity never opens without a server id.
            if (!serverId.isNullOrEmpty()) {
                this.serverId = serverId
                context.startActivity(Intent(context, CommunityMarketDetailsActivity::class.java))
            }
        }
    }
}
