/*
 * Shows the publish options for one channel and sends the user on to the screen for the chosen
 * option. start() stores the channel in a shared companion field before launching. initData then
 * builds the option list and asks the server for channel detail, which replaces that field and
 * fills in the shop's game name from the local game table. An item tap routes on the item's type,
 * using whatever channel the field holds at that moment, and then closes this screen.
 */
package com.rensalia.wayouji.ui.hall.up

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.PublishBean
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.publish.AskBuyChooseActivity
import com.rensalia.wayouji.ui.hall.up.adapter.HallAddGoodsAdapter
import com.rensalia.wayouji.ui.mine.seller.MineSellerActivity
import com.rensalia.wayouji.weight.RecyclerViewSpacing

/**
 * Lets the user pick what kind of item to publish for the current channel.
 */
class HallAddGoodsActivity : BaseActivity(),
    BaseQuickAdapter.OnItemClickListener<PublishBean> {

    lateinit var next: TextView
    lateinit var rv: RecyclerView
    lateinit var cancel: TextView

    var list: MutableList<PublishBean> = mutableListOf()
    var adapter: HallAddGoodsAdapter? = null
    /**
     * Base unit for the list decoration, which receives 15f, 20f and 0f.
     */
    private val space = 5f

    override fun getLayout(): Int {
        return R.layout.activity_hall_add_goods
    }

    override fun initView() {
        cancel = findViewById(R.id.cancel)
        next = findViewById(R.id.next)
        rv = findViewById(R.id.rv)

        cancel.setOnClickListener(this)
        next.setOnClickListener(this)
    }

    override fun initData() {
        initDetail()
        initRv()
        initList()
    }

    private fun initRv() {
        adapter = HallAddGoodsAdapter()
        // The activity is its own item-click listener, so taps arrive in onClick at the bottom of
        // this class.
        adapter!!.setOnItemClickListener(this)

        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(
            RecyclerViewSpacing(
                space * 3,
                space * 4,
                0f
            )
        )
        rv.adapter = adapter
    }

    private fun initList() {
        // Clearing first means a repeat call rebuilds the three entries instead of appending
        // duplicates.
        list.clear()

        // The first argument is the type that onClick switches on: 0 opens the shelf screen, 1 the
        // seller page and 2 the ask-buy chooser.
        val bean0 = PublishBean(
            0, R.mipmap.ic_publish_grounding,
            resources.getString(R.string.groundingGoods),
            resources.getString(R.string.grounding_des)
        )

        val bean1 = PublishBean(
            1, R.mipmap.ic_publish_entity,
            resources.getString(R.string.register),
            resources.getString(R.string.register_des)
        )
        val bean2 = PublishBean(
            2, R.mipmap.ic_publish_entity,
            resources.getString(R.string.askBuy),
            resources.getString(R.string.askBuy_des)
        )
        list.add(bean0)
        list.add(bean1)
        // The ask-buy entry is hidden when the shop's goods type is 2
        if (channel?.shop?.goodsType?.equals(2) != true) {
            list.add(bean2)
        }

        adapter?.submitList(list)
    }

    private fun initDetail() {
        val params = HashMap<String, Any?>()
        // With no channel, the id is sent as a null value rather than being left out.
        params["channelId"] = channel?.id

        RxManager.getInstance().create(RxApi::class.java)
            .channelDetail(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Channel>() {
                override fun onSuccess(t: Channel?) {
                    // A null body keeps the channel that start supplied.
                    t ?: return
                    // This overwrites the shared companion field, so later taps forward the
                    // fetched channel and not the original argument.
                    channel = t

                    // The game lookup runs only after the detail arrives, so it fills in the
                    // fetched shop rather than the one passed to start.
                    initGame()
                }

                // Failures are ignored, and the channel from start stays in use.
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    private fun initGame() {
        db.gameDao.getList()
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<MutableList<Game>>() {
                override fun onSuccess(t: MutableList<Game>) {
                    if (t.isEmpty()) return

                    t.forEach {
                        // Every game whose id matches the shop's gameId writes its name, so with
                        // duplicate ids the last match wins.
                        if (it.id == channel?.shop?.gameId) {
                            channel?.shop?.gameName = it.name
                        }
                    }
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

    override fun getRubric(): String {
        return "添加商品"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun isGoBack(): Boolean {
        return true
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.cancel -> {
                ActivityUtils.finishActivity(this)
            }
            R.id.next -> {
                // The next button only prompts the user, because picking a list item is what moves
                // on.
                ToastUtils.showShort("请选择您发布的类型")
            }
        }
    }

    companion object {
        /**
         * This static field outlives each activity instance. Opening the activity without start()
         * leaves the previous channel, or null, in place.
         */
        private var channel: Channel? = null
        fun start(activity: Activity, channel: Channel?) {
            this.channel = channel
            activity.startActivity(Intent(activity, HallAddGoodsActivity::class.java))
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<PublishBean, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (item?.type) {
            0 -> {
                HallUpActivity.start(this, channel, channel?.shop?.goodsType)
            }
            1 -> {
                ActivityUtils.startActivity(MineSellerActivity::class.java)
            }
            2 -> {
                //代求购
                AskBuyChooseActivity.start(this, channel, channel?.shop?.goodsType)
            }
        }
        // The screen closes after any tap, including a type that matches no branch.
        ActivityUtils.finishActivity(this)
    }
}
