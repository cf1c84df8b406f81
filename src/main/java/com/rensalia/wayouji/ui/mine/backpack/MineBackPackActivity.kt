/*
 * Shows the user's backpack as a two-column grid. initView finds the RecyclerView, and initData
 * starts the knapsack request and then builds the adapter. The request runs on an io thread and
 * its result is delivered on the main thread. A non-null list of slots is handed to
 * BackPackAdapter; on failure only a short toast appears. The subscription is bound to the
 * activity lifecycle.
 */
package com.rensalia.wayouji.ui.mine.backpack

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.knapsack.Rucksack
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MineBackPackActivity : BaseActivity() {
    lateinit var rv: RecyclerView
    private val spanCount = 2
    private val space = 5f

    /**
     * This is assigned in initRv and read by the success callback, so that callback must not run
     * before initRv.
     */
    lateinit var adapter: BackPackAdapter

    override fun getRubric(): String {
        return "我的背包"
    }

    override fun getLayout(): Int {
        return R.layout.activity_mine_back_pack
    }

    override fun initView() {
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        // The request starts before the adapter exists. When initData runs on the main thread,
        // observeOn posts the result back to that thread, so onSuccess runs only after initRv has
        // set the adapter.
        initList()
        initRv()
    }

    private fun initList() {
        // If knapsack returns null, the safe-call chain never subscribes, so the grid stays empty
        // and no toast appears; AutoDispose drops the subscription at the matching lifecycle end
        // event.
        api.knapsack(
            RxQuest.qb(HashMap())
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Rucksack>() {
                override fun onSuccess(o: Rucksack?) {
                    // A null body or null slots returns early and keeps the adapter's current
                    // list; otherwise submitList replaces the list.
                    if (o == null) return
                    val slots = o.slots
                    if (slots == null) return
                    adapter.submitList(slots)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Only errorMsg is shown; the throwable, the code and the data are ignored.
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    private fun initRv() {
        adapter = BackPackAdapter()
        rv.layoutManager = GridLayoutManager(context, spanCount)
        // The decoration receives 5f and twice that, 10f.
        rv.addItemDecoration(RecyclerViewSpacing(space, 2f * space))
        rv.adapter = adapter

    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {

    }
}
