package com.rensalia.wayouji.ui.hall.check

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Shop
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.hall.check.adapter.HallGoodsCheckAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class HallGoodsCheckFragment : BaseFragment(),
    BaseQuickAdapter.OnItemChildClickListener<Goods> {

    lateinit var sm: SmartRefreshLayout
    private lateinit var rv: RecyclerView
    lateinit var adapter: HallGoodsCheckAdapter

    var state = 0

    var goods = mutableListOf<Goods>()
    var pageNo = 1
    var size = 10
    var pageCount = 0

    override fun getLayout(): Int = R.layout.fragment_hall_goods_check

    override fun bindView(view: View) {
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
    }

    override fun initData() {
        state = arguments?.getInt(STATE, 0)!!
        initSm()

        initList()
        initRv()
    }

    private fun initSm() {
        sm.autoRefresh()
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initList()
                refreshLayout.finishRefresh(800)
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                refreshLayout.finishLoadMore(800)
            }
        })
    }


    private fun initList() {
        val params = mutableMapOf<String, Any?>()
        params["channelId"] = HallGoodsCheckActivity.channelId
        params["pageNo"] = pageNo
        params["pageSize"] = size
        if (state != 0) {
            params["audit"] = state
        }
        api.hallGoodCheckList(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Shop>() {
                override fun onSuccess(shop: Shop?) {

                    if (null == shop) return
                    if (null != shop.pageCount) {
                        pageCount = shop.pageCount!!
                    }
                    val goodes = shop.list ?: return
                    if (pageNo == 1) {
                        goods.clear()
                    }
                    //设置审核状态
                    for (goods: Goodes in goodes) {
                        goods.goods?.audit = goods.audit
                        goods.goods?.checkId = goods.id
                        this@HallGoodsCheckFragment.goods.add(goods.goods!!)
                    }
                    adapter.submitList(goods)
                    if (adapter.items.isEmpty()) {
                        adapter.stateView = emptyView
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                    if (adapter.items.isEmpty()) {
                        adapter.stateView = emptyView
                    }
                }

            })
    }

    private fun initRv() {
        adapter = HallGoodsCheckAdapter()
        adapter.addOnItemChildClickListener(R.id.unGrounding, this)
        adapter.addOnItemChildClickListener(R.id.agree, this)
        adapter.addOnItemChildClickListener(R.id.refuse, this)
        rv.layoutManager = LinearLayoutManager(mcontext)
        adapter.isStateViewEnable = true
        rv.adapter = adapter

    }

    fun check(cid: String?, status: Int) {
        val params = mutableMapOf<String, Any?>()
        params["id"] = cid
        params["op"] = status
        api.hallGoodCheck(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Shop>() {
                override fun onSuccess(result: Shop?) {
                    Bus.sendEvent("upHallList")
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

    private fun recover(cid: String?, pos: Int) {
        val params = mutableMapOf<String, Any?>()
        params["id"] = cid
        api.hallGoodDel(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(result: RxResult?) {
                    if (result == null) {
                        return
                    }
                    if (result.isSuccess) {
                        Bus.sendEvent("upHallList")
                        adapter.removeAt(pos)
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

    override fun bindEvents() {}

    override fun onClicks(v: View) {}

    override fun onItemClick(adapter: BaseQuickAdapter<Goods, *>, view: View, position: Int) {
        val info = adapter.getItem(position)
        var cid: String? = null
        var status = 0
        when (view.id) {
            R.id.agree -> {
                status = 1
                cid = info?.checkId
            }
            R.id.refuse -> {
                status = 2
                cid = info?.checkId
            }
            R.id.unGrounding -> {
                cid = info?.checkId
                recover(cid, position)
                return
            }
        }
        info?.audit = status
        adapter.notifyItemChanged(position, info)
        check(cid, status)
    }

    companion object {
        private const val STATE = "state"
        fun newInstance(state: Int): HallGoodsCheckFragment {
            val fragment = HallGoodsCheckFragment()
            val bundle = Bundle(1)
            bundle.putInt(STATE, state)
            fragment.arguments = bundle
            return fragment
        }
    }
}
