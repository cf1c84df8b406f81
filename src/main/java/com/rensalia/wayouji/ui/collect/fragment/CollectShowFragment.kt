/*
 * Shows the user's collected items of target type 12 in a two-column staggered grid that supports
 * pull-to-refresh and paging. initSm sets up the refresh layout so that a refresh resets pageNo to
 * 1 and a load-more increments it, and both then call loadNetData. After that it starts an
 * automatic refresh. loadNetData copies the non-null show entries of the returned page into
 * collectList. It replaces the adapter's items on page 1 and appends them on later pages. A
 * "upShowList" string event also starts a refresh.
 */
package com.rensalia.wayouji.ui.collect.fragment

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.CollectListBean
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.databinding.FragmentPersonShowBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.video.VideoShowActivity
import com.rensalia.wayouji.ui.person.adapter.PersonShowAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectShowFragment : BaseFragment() {

    companion object {
        fun newInstance(): CollectShowFragment {
            return CollectShowFragment()
        }
    }

    private lateinit var binding: FragmentPersonShowBinding
    private lateinit var adapter: PersonShowAdapter
    private lateinit var empty: View

    /**
     * Buffer for one page only, cleared at the start of each load; page 1 hands the adapter a copy
     * rather than this list itself.
     */
    private var collectList = mutableListOf<Recommend>()

    /**
     * Starts at 1 on every refresh and goes up by one per load-more, so a refresh followed by two
     * load-mores requests pages 1, 2 and 3.
     */
    private var pageNo = 1
    private var pageSize = 20

    private val spanCount = 2
    private val space = 5f

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpList(code:String){
        // Other string events are ignored; autoRefresh shows the header and runs onRefresh, which
        // reloads page 1.
        if(code=="upShowList"){
            binding.sm.autoRefresh()
        }
    }
    override fun getLayout(): Int {
        return R.layout.fragment_person_show
    }

    override fun bindView(view: View) {
        Bus.register(this)
        binding = FragmentPersonShowBinding.bind(view)
        empty = View.inflate(mcontext,R.layout.base_not_data,null)
    }

    override fun bindEvents() {

    }

    override fun initData() {
        initRv()
        initSm()
    }

    override fun onClicks(v: View) {

    }

    fun initSm(){

        // Keeps the footer attached below the last item once the no-more-data state is set.
        binding.sm.setEnableFooterFollowWhenNoMoreData(true)
        binding.sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1

                // Clears any earlier no-more-data state so that load-more works again after the
                // list is reloaded from page 1.
                binding.sm.resetNoMoreData()

                loadNetData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                pageNo++

                loadNetData()
            }
        })

        binding.sm.autoRefresh()
    }

    fun initRv(){

        adapter = PersonShowAdapter(this)

        // 创建一个列数为2，垂直方向交错的瀑布流
        binding.rv.layoutManager = StaggeredGridLayoutManager(
            spanCount, StaggeredGridLayoutManager.VERTICAL
        )
        binding.rv.setHasFixedSize(true)
        // Caches as many item views as one page holds (20).
        binding.rv.setItemViewCacheSize(pageSize)  //设置item缓存个数
        binding.rv.isNestedScrollingEnabled = false
        binding.rv.itemAnimator = null

        binding.rv.adapter =adapter
        // Must be enabled for the empty view assigned in onSuccess to be displayed.
        adapter.isStateViewEnable = true

        //设置item间距
        if (binding.rv.itemDecorationCount == 0) binding.rv.addItemDecoration(RecyclerViewSpacing(space, space))

        // Passes the whole current list as JSON, plus the tapped index and a source label, so the
        // player can page through every loaded item.
        adapter.setOnItemClickListener { adapter, _, position ->

            val data = GsonUtils.toJson(adapter.items)

            VideoShowActivity.start(requireActivity(),data ?: "",position,"PersonalDataActivity")
        }
    }

    override fun loadNetData() {
        super.loadNetData()

        if(collectList.isNotEmpty()){
            collectList.clear()
        }

        val params = hashMapOf<String,Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["targetType"] = 12

        api.collectList(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object :RxObserver<CollectListBean>(){

                override fun onSuccess(it: CollectListBean) {
                    finishLoad()
                    if(it.list!!.isNotEmpty()){
                        for (bean in it.list!!){
                            // Entries without a show object are skipped, so a page may add fewer
                            // than pageSize items.
                            if(bean.show!=null){
                                collectList.add(bean.show!!)
                            }
                        }
                    }

                    // For example, if pageCount is 3 and the third load-more returns, pageNo
                    // equals 3, so the footer switches to no-more-data.
                    if(pageNo == 1){
                        adapter.submitList(collectList.toMutableList())
                        if(it.pageCount!=null&&it.pageCount==pageNo){
                            binding.sm.finishRefreshWithNoMoreData()
                        }
                    }else{
                        adapter.addAll(collectList)
                        if(it.pageCount!=null&&it.pageCount==pageNo){
                            binding.sm.finishLoadMoreWithNoMoreData()
                        }
                    }

                    // Checked after merging, so the empty view appears only when no page has
                    // produced any items.
                    if(adapter.items.isEmpty()){
                        adapter.stateView = empty
                    }
                }
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Closes the active indicator so the layout can accept another refresh or
                    // load-more.
                    finishLoad()
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Uses pageNo to tell which gesture started the request and closes that indicator after a 500
     * ms delay.
     */
    private fun finishLoad(){
        if(pageNo==1){
            binding.sm.finishRefresh(500)
        }else{
            binding.sm.finishLoadMore(500)
        }
    }
}
