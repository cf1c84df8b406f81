/*
 * Shows the user's shop goods in a two-column grid, with pull-to-refresh and paged load-more.
 * initData reads the stored user, sets up the refresh layout, requests page 1 and builds the
 * adapter. Each request sends pageNo, pageSize and a fixed state of 40, and the pageCount in the
 * reply limits further paging. Tapping an item stamps it with the user's nickname and avatar,
 * remembers its position and opens the detail screen. The result from that screen then changes
 * that item's price or removes it.
 */
package com.rensalia.wayouji.ui.mine.seller

import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.seller.GoodsSeller
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.seller.adapter.MineSellerAdapter
import com.rensalia.wayouji.ui.mine.seller.shop.ShopDetailActivity
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MineSellerFragment : BaseFragment() {

    lateinit var notDataRt: RelativeLayout
    lateinit var sm: SmartRefreshLayout
    lateinit var rv: RecyclerView

    lateinit var layoutManager: GridLayoutManager
    lateinit var adapter: MineSellerAdapter

    /**
     * Total pages from the latest reply. It stays 0 until the first reply arrives, so an earlier
     * load-more ends with no more data.
     */
    var pageCount: Int = 0
    var user: User? = null

    var list: List<Goods> = ArrayList()

    private val space = 5f
    private val spanCount = 2
    /**
     * Position of the last tapped item, or -1 before any tap. resultCallBack uses it to find the
     * item to update or remove.
     */
    private var currentDataPos = -1

    override fun getLayout(): Int = R.layout.fragment_mine_seller

    /**
     * pageNo is the 1-based page to request next, and size is the number of items per page.
     */
    var pageNo = 1
    var size = 10

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }

    override fun initData() {
        initUser()
        initSm()
        initList()
        initRv()
    }

    override fun bindView(view: View) {
        notDataRt = view.findViewById(R.id.notDataRt)
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1, and resetNoMoreData lets load-more work again after
                // an earlier end of data.
                pageNo = 1
                initList()
                refreshLayout.finishRefresh(800)
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with pageCount 3, pageNo 2 becomes 3 and is requested, while pageNo
                // 3 marks the footer as having no more data.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else
                    refreshLayout.finishLoadMoreWithNoMoreData()
                refreshLayout.finishLoadMore(800)
            }
        })
    }

    private fun initList() {
        val map = HashMap<String, Any>()

        map["pageNo"] = pageNo
        map["pageSize"] = size
        map["state"] = 40

        api.userShops(
            RxQuest.qb(map)
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GoodsSeller>() {
                override fun onSuccess(t: GoodsSeller?) {
                    if (t == null)
                        return

                    pageCount = t.pageCount!!
                    val list = t.list ?: return
                    // Page 1 replaces the whole list and shows the empty view when it has no
                    // items. Later pages append and always hide the empty view.
                    if (pageNo == 1) {
                        if (list.isEmpty())
                            visible(notDataRt)
                        else
                            gone(notDataRt)

                        adapter.submitList(list)
                    } else {
                        gone(notDataRt)

                        adapter.addAll(list)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again. Page 1 is left as is.
                    if (pageNo > 1) pageNo--
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initRv() {
        adapter = MineSellerAdapter()
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // If initUser has not yet delivered a user, user is null and both fields are set to
            // null.
            item?.nickName = user?.nickname
            item?.headIcon = user?.headImgUrl

            currentDataPos = position
            ShopDetailActivity.start(start, requireActivity(), item)
        }
        layoutManager = GridLayoutManager(mcontext, spanCount)
        // Spacing uses 5 and twice that, 10.
        rv.addItemDecoration(RecyclerViewSpacing(space, 2 * space))
        rv.layoutManager = layoutManager
        rv.adapter = adapter
    }

    private fun initUser() {
        db.userDao.getUser().compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(t: List<User>?) {
                    // Only the first stored user is kept. An empty list leaves user null.
                    if (t!!.isEmpty())
                        return

                    user = t[0]
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    override fun resultCallBack(it: ActivityResult?) {
        val data = it?.data ?: return

        // "change" reads price, defaulting to 0.0, and writes it into the item at currentDataPos.
        // "remove" deletes that item. Any other value, or a missing intent, changes nothing.
        when (data.getStringExtra("operate")) {
            "change" -> {
                val price = data.getDoubleExtra("price", 0.0)
                val item = adapter.getItem(currentDataPos) ?: return
                item.price = price
                adapter.set(currentDataPos, item)
            }

            "remove" -> {
                adapter.removeAt(currentDataPos)
            }
        }
    }
}
