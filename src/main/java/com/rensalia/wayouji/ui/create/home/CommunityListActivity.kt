/*
 * Opens a screen that lists a user's communities, with the user id passed in through the launching
 * intent. start packs the id into a bundle, and initView reads it back into mUserId before
 * initData runs loadData. loadData posts the id to getCommunityList and hands the parsed list to
 * the adapter. The list is fetched in one request, and the refresh layout is set so it neither
 * pulls to refresh nor pages.
 */
package com.rensalia.wayouji.ui.create.home

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.community.CommunityListBean
import com.rensalia.wayouji.databinding.ActivityRecyclerViewBinding
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.ui.create.home.adapter.CommunityListAdapter

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class CommunityListActivity : BaseActivity() {

    companion object{
        private const val USER_ID = "userId"

        /**
         * The id is stored under USER_ID, the same key initView reads, so the two must stay in
         * step.
         */
        fun start(userId:String) {
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            ActivityUtils.startActivity(bundle, CommunityListActivity::class.java)
        }
    }

    private lateinit var binding: ActivityRecyclerViewBinding
    private var adapter: CommunityListAdapter? = null
    private var mUserId = ""

    override fun getLayout(): Int {
        return R.layout.activity_recycler_view
    }

    /**
     * binding is assigned before super.onCreate, so any use of it during the base class's onCreate
     * finds it set rather than hitting an unset lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityRecyclerViewBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.toolbar.title.text = "TA的社区"
        binding.toolbar.close.setOnClickListener {
            finish()
        }

        val intent = intent
        // A missing intent or missing extra leaves mUserId as an empty string, and that empty id
        // is still sent by loadData.
        mUserId = intent?.getStringExtra(USER_ID) ?: ""

        initRv()
    }

    private fun initRv() {
        val manager = LinearLayoutManager(this)
        binding.recyclerGroup.recyclerView.layoutManager = manager
        adapter = CommunityListAdapter()
        binding.recyclerGroup.recyclerView.adapter = adapter
        // Pull to refresh is off and load more is marked finished at once, because the list comes
        // from a single request with no page parameters.
        binding.recyclerGroup.sm.setEnableRefresh(false)
        binding.recyclerGroup.sm.finishLoadMore(true)
    }

    override fun initData() {
        loadData()
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {
    }

    private fun loadData() {
        val map = HashMap<String, Any>()
        map["userId"] = mUserId
        // owned is sent as the fixed value 1 alongside the user id.
        map["owned"] = 1
        api.getCommunityList(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : Observer<String> {

                override fun onSubscribe(d: Disposable) {
                }

                // An empty body, a failed parse or a null data field returns early, so the list
                // keeps whatever it showed before.
                override fun onNext(t: String) {
                    if (t.isEmpty()) {
                        return
                    }
                    val bean = GsonUtils.fromJson(t, CommunityListBean::class.java)
                    val data = bean?.data ?: return
                    // submitList replaces the adapter's contents with this response rather than
                    // appending.
                    adapter?.submitList(data)
                }

                // Errors are swallowed, so a failed request leaves the list empty with no message.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }
}
