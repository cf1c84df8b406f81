/*
 * Lists the want-to-buy options from Publish().getWtbList in a vertical list and routes a tap to
 * the matching ask-buy flow. The RecyclerView is found in initView, and the layout manager,
 * spacing, adapter and click listener are set up in initData, so initView must run first because
 * rv is lateinit. A tap on an item of type 1 or 3 starts AskBuyChooseActivity with that type, then
 * this screen is finished.
 */
package com.rensalia.wayouji.ui.publish.wantTobuy

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Publish
import com.rensalia.wayouji.ui.askBuy.publish.AskBuyChooseActivity
import com.rensalia.wayouji.ui.publish.adapter.PublishAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing

class BuyUserActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener<Publish> {
    override fun getLayout(): Int {
        return R.layout.activity_buy_user
    }

    private lateinit var rv: RecyclerView
    private lateinit var adapter: PublishAdapter
    private val space = 5f


    override fun initView() {
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        rv.layoutManager = LinearLayoutManager(this)
        // With space at 5, the decoration gets 20, 10 and 5.
        rv.addItemDecoration(RecyclerViewSpacing(4 * space, 2 * space, space))
        adapter = PublishAdapter()
        adapter.submitList(Publish().getWtbList(context))
        adapter.setOnItemClickListener(this)
        rv.adapter = adapter

    }

    override fun onClicks(v: View) {
    }

    override fun onClick(adapter: BaseQuickAdapter<Publish, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when(item?.type){
            1->{
                AskBuyChooseActivity.start(this,null,1)
            }
            3->{
                AskBuyChooseActivity.start(this,null,3)
            }
        }
        // This runs for every tap, so an item of any other type closes the screen without opening
        // anything.
        ActivityUtils.finishActivity(BuyUserActivity::class.java)
    }

    override fun getRubric(): String {
      return "我要求购"
    }

    override fun isImmersion(): Boolean {
       return true
    }
}
