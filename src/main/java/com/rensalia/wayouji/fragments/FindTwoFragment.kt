/*
 * Hosts the discovery screen: a five-column tab grid drives a non-swiping pager of five child
 * fragments, with a horizontal row of liked games, a fading search overlay and a teen-mode layer
 * on top. bindView finds the views and fills the pager; initData then fills the tabs, applies the
 * stored teen-mode flag, requests the game list and builds its RecyclerView. Tab taps move the
 * pager, and page changes move the tab highlight back. Game picks and search text are written into
 * the shared model, and EventBus events reload the games, toggle the teen layer or jump to the
 * Show page.
 */
package com.rensalia.wayouji.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.chad.library.adapter4.QuickAdapterHelper
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.chat.search.SearchView
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.EventShowDisplay
import com.rensalia.wayouji.fragments.find.barter.BarterFragment
import com.rensalia.wayouji.fragments.find.buy.FindBuyFragment
import com.rensalia.wayouji.fragments.find.esports.FindEscortsFragment
import com.rensalia.wayouji.fragments.find.show.ShowFragment
import com.rensalia.wayouji.fragments.find.transaction.FindTransactionFragment
import com.rensalia.wayouji.fragments.find.transaction.adapter.FindTransactionGameAdapter
import com.rensalia.wayouji.fragments.find.transaction.adapter.TransactionFootAdapter
import com.rensalia.wayouji.fragments.find.transaction.game.GameManagerActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.ui.create.home.widget.GridSpacingItemDecoration
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.FragmentPagerAdapter
import com.rensalia.wayouji.weight.NestedViewPager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own listener for search text, pager page changes and tab taps, so each of those is
 * handled by a method further down.
 */
class FindTwoFragment : BaseFragment(), SearchView.OnQueryTextListener, ViewPager.OnPageChangeListener, TabFindAdapter.OnTabListener {

    private var pagerAdapter: FragmentPagerAdapter<BaseFragment>? = null
    /**
     * The order must match the pager pages added in bindView, because a tab index is passed
     * straight to setCurrentItem; index titles.size - 1 (4) is Show.
     */
    private val titles = mutableListOf("电竞", "求购", "挖宝", "涂鸦", "Show")
    /**
     * Holds the game row; onTabSelected hides it for tabs 0 and 4 and shows it for tabs 1 to 3.
     */
    lateinit var gameRt: RelativeLayout
    private lateinit var gameRv: RecyclerView
    lateinit var add: ImageView

    private lateinit var gameAdapter: FindTransactionGameAdapter
    /**
     * Holds only the games returned by the server, without the appended "推荐" entry, and is what
     * the game manager screen receives.
     */
    private var havaList = ArrayList<Game>()
    private lateinit var search_view: SearchView
    private lateinit var cancel: TextView
    private lateinit var vp: ViewPager2
    /**
     * Covers the page while teen mode is on; initData and onTeenEvent switch it.
     */
    private var teenageRt: RelativeLayout? = null
    private var tabAdapter: TabFindAdapter? = null

    private lateinit var rv_home_tab: RecyclerView
    private lateinit var vp_home_pager: NestedViewPager
    private lateinit var search: ImageView
    private lateinit var search_overlay: FrameLayout

    override fun getLayout(): Int {
        return R.layout.fragment_find_two
    }

    override fun bindBar() {
        initBar()
    }

    override fun bindView(view: View) {
        // Registers the @Subscribe methods below; it runs before the views are looked up.
        Bus.register(this)
        teenageRt = view.findViewById(R.id.teenageRt)
        // 拦截点击，避免穿透到下层
        teenageRt?.setOnClickListener {

        }

        search = view.findViewById(R.id.search)
        search_overlay = view.findViewById(R.id.search_overlay)
        search_view = view.findViewById(R.id.search_view)
        cancel = view.findViewById(R.id.cancel)
        vp = view.findViewById(R.id.vp)
        gameRt = view.findViewById(R.id.gameRt)
        gameRv = view.findViewById(R.id.gameRv)
        rv_home_tab = view.findViewById(R.id.rv_home_tab)
        vp_home_pager = view.findViewById(R.id.vp_home_pager)
        add = view.findViewById(R.id.add)
        add.setOnClickListener {
            GameManagerActivity.start(requireActivity(), havaList)
        }
        search_view.setOnQueryTextListener(this)

        // Pages are added in the same order as titles, so page n and tab n always refer to the
        // same section.
        pagerAdapter = FragmentPagerAdapter(this)
        pagerAdapter!!.addFragment(FindEscortsFragment(), "电竞")
        pagerAdapter!!.addFragment(FindBuyFragment(), "求购")
        pagerAdapter!!.addFragment(FindTransactionFragment(), "挖宝")
        pagerAdapter!!.addFragment(BarterFragment(), "涂鸦")
        pagerAdapter!!.addFragment(ShowFragment.newInstance("", "", FindTwoFragment::class.java.simpleName, 0), "Show")
        vp_home_pager.setAdapter(pagerAdapter)
        vp_home_pager.addOnPageChangeListener(this)
        this.pagerAdapter!!.setLazyMode(true)
        vp_home_pager.setSwipeEnabled(false)
        // Starts on the last page (Show); initData highlights the same tab so both begin in
        // agreement.
        vp_home_pager.setCurrentItem(titles.size - 1)
        tabAdapter = TabFindAdapter(requireContext())
        rv_home_tab.setLayoutManager(GridLayoutManager(getContext(), 5))
        // For example, at density 3.0 this gives a 6 px gap between the five tab cells.
        val largePaddingDimension = dpToPx(2, requireContext())
        rv_home_tab.addItemDecoration(
            GridSpacingItemDecoration(
                5,
                largePaddingDimension
            )
        )
        rv_home_tab.setAdapter(tabAdapter)
    }

    fun dpToPx(dp: Int, context: Context): Int {
        // The cast truncates, so at density 2.625 two dp become 5.25 and then 5 px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    override fun onClicks(v: View) {

    }

    /**
     * Search fades the overlay in and hides the search icon; cancel starts the fade-out and shows
     * the icon again right away.
     */
    override fun onClick(v: View) {
        if (v.getId() == R.id.search) {
            showSearchOverlay()
            search.setVisibility(View.GONE)
            search_view.showSearchOverlay()
        } else if (v.getId() == R.id.cancel) {
            hideSearchOverlay()
            search.setVisibility(View.VISIBLE)
            search_view.hideSearchOverlay()
        }
    }

    private fun hideSearchOverlay() {
        // The overlay is only set to GONE and the search view only told to cancel once the 300 ms
        // fade-out ends.
        search_overlay.animate().alpha(0f).setDuration(300).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                search_view.onCancelClick()
                search_overlay.setVisibility(View.GONE)
            }
        })
    }

    private fun showSearchOverlay() {
        // Alpha is set to 0 before VISIBLE so the overlay does not appear at full opacity for a
        // frame.
        search_overlay.setAlpha(0f)
        search_overlay.setVisibility(View.VISIBLE)
        // view.animate() returns the same animator each time and keeps its listener, so clearing
        // it stops the hide listener from firing at the end of this fade-in and hiding the overlay
        // again.
        search_overlay.animate().alpha(1f).setDuration(300).setListener(null)
    }

    private fun initFindChildList() {

    }

    private fun initFindChildRv() {

    }

    /**
     * The network reply in initGameList is delivered on the main thread, so it runs after this
     * method returns, by which point initGameRv has created gameAdapter.
     */
    override fun initData() {
        tabAdapter?.addData(titles)
        tabAdapter?.setOnTabListener(this)
        tabAdapter?.setSelectedPosition(titles.size - 1)
        // Only the value 1 shows the teen layer; null or any other value hides it.
        val teenMode = KvUtil.decodeInt("teenMode")
        if (teenMode != null && teenMode == 1){// 青少年模式启动
            visible(teenageRt)
        }else{
            gone(teenageRt)
        }
        initGameList()
        initGameRv()
        initFindChildList()
        initFindChildRv()
        initClick()
    }

    override fun bindEvents() {

    }

    override fun isCatchBk(): Boolean {
        return true
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Keeps the tab highlight in step when the page changes through setCurrentItem, as in
     * onShowFragmentDisplay.
     */
    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    private fun initClick() {
        search.setOnClickListener(this)
        cancel.setOnClickListener(this)
    }

    private fun initGameList() {
        val map = HashMap<String, Any?>().apply {
            put("id", KvUtil.decodeString("userId"))
        }
        // AutoDispose ties the request to this fragment's lifecycle; the error callback does
        // nothing.
        api.userGameLikeList(RxQuest.qb(map))?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread()
        )
            ?.to(AutoDispose.autoDisposable<List<Game>>(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Game>>() {
                override fun onSuccess(result: List<Game>) {
                    // A copy is made so that the "推荐" entry added below goes only to the adapter
                    // and never into havaList.
                    val o = result.toMutableList()
                    havaList.clear()
                    havaList.addAll(o)
                    // For example, 3 liked games give an adapter list of 4, and index 3 is the
                    // "推荐" entry selected below.
                    o.add(o.size, Game().apply { name = "推荐" })
                    gameAdapter.submitList(o)
                    //默认选中末尾的“推荐”
                    val lastIndex = gameAdapter.items.size - 1
                    gameAdapter.setSelectedPosition(lastIndex)
                    gameRv.layoutManager?.scrollToPosition(lastIndex)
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

    private fun initGameRv() {
        gameRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        gameAdapter = FindTransactionGameAdapter()
        gameAdapter.setListener(object : FindTransactionGameAdapter.OnOptionListener {
            // The pick is dropped whenever ClickUtil.isFastClick() returns false.
            override fun onOptionPicked(position: Int) {
                if (!ClickUtil.isFastClick()) {
                    return
                }
                // The last index is always the appended "推荐" entry, which clears the game filter
                // to null; with 3 games, position 3 gives null and position 1 gives the second
                // game.
                if (position == gameAdapter.items.size - 1) {//推荐
                    game = null
                } else {
                    game = gameAdapter.getItem(position)
                }
                // The chosen game, or null, is kept in the companion and also published through
                // the model's LiveData.
                model.gameLiveData.value = game
            }

        })
        val header = QuickAdapterHelper.Builder(gameAdapter)
            .build()
        // The footer click opens the same game manager screen as the add button, passing only the
        // real games.
        val footAdapter = TransactionFootAdapter().setOnItemClickListener { _, _, _ ->
            GameManagerActivity.start(requireActivity(), havaList)
        }
        header.addAfterAdapter(footAdapter)

        gameRv.adapter = gameAdapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(str: String?) {
        if (!str.isNullOrEmpty()) {
            if (str == "upDataHaveGameList") {
                initGameList()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onTeenEvent(str: String?) {
        if (!str.isNullOrEmpty()) {
             if (str == "open") {
                 visible(teenageRt)
            }else if (str == "close") {
                gone(teenageRt)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFragmentDisplay(display: EventShowDisplay) {
        // Only a true flag jumps to Show; gameRt visibility is changed only in onTabSelected, so
        // it stays as it was.
        if (display.showDisplay) {
            vp_home_pager.setCurrentItem(titles.size - 1)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onQueryTextChange(s: String?) {
        // Every text change, null included, is passed on to the model.
        model.searStr.value = s
    }

    /**
     * A click that is dropped returns false without changing the game row or the pager; for
     * example, tapping tab 2 (挖宝) shows the game row and moves to page 2.
     */
    override fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean {
        if (!ClickUtil.isFastClick()) {
            return false
        }
        if (position == 0) {
            gone(gameRt)
        } else if (position == titles.size - 1) {
            gone(gameRt)
        } else {
            visible(gameRt)
        }
        vp_home_pager.setCurrentItem(position)
        return true
    }

    private fun showGame(index: Int) {
    }

    companion object {
        var searStr: String? = null
        /**
         * Kept in the companion, so it is shared by every instance and outlives this fragment.
         */
        var   game: Game? = null
    }

}
