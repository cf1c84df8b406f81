/*
 * Shows one sub-community's detail and lets the user open a breakdown for each kind of revenue.
 * initData reads the server id, child id and parent name from the launching intent, asks the view
 * model for the child detail and observes the result. When data arrives, it is cached in
 * subCommunity and written to the views. Each of the three revenue rows then passes the cached
 * name and creation time, with a money type, to CommunityMoneyDetailActivity.
 */
package com.rensalia.wayouji.ui.helper

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.community.CommunityChildDetailBean
import com.rensalia.wayouji.databinding.ActivityCommunityHelperDetailBinding
import com.rensalia.wayouji.ui.helper.viewmodel.CommunityHelperViewModel
import com.rensalia.wayouji.utils.setOnSingleClickListener

class CommunityHelperDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityCommunityHelperDetailBinding
    /**
     * Only the observer sets this, and it stays null until a detail with data arrives. If a row is
     * tapped before loading finishes, startDetail sends empty strings.
     */
    private var subCommunity: CommunityChildDetailBean.SubCommunity?=null
    private val viewModel: CommunityHelperViewModel by lazy {
        ViewModelProvider(this)[CommunityHelperViewModel::class.java]
    }

    private var serverId = ""
    private var childId = ""

    override fun getLayout(): Int=R.layout.activity_community_helper_detail

    /**
     * initView and initData both read the lateinit binding, so it is inflated here before
     * super.onCreate and the content view is set from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding= ActivityCommunityHelperDetailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
    override fun initView() {
        initClick()
    }

    override fun initData() {
        // Missing extras become empty strings, so the request and the money screen always get
        // non-null ids.
        serverId=intent.getStringExtra(SERVER_ID)?:""
        childId=intent.getStringExtra(CHILD_ID)?:""
        val parent=intent.getStringExtra(COMMUNITY_PARENT)?:""
        binding.tvCommunityParent.text=parent
        viewModel.getChildDetail(this,serverId,childId)
        // The observer is added after the request, but it still gets the result, because LiveData
        // hands its latest value to a new active observer.
        initObserver()
    }

    private fun initObserver(){
        viewModel.communityChildDetailLiveData.observe(this){
            // A response without data is ignored, so the old text and subCommunity stay as they
            // were.
            if(it.data!=null){
                subCommunity=it.data
                binding.tvCommunityName.text=it.data.name
                binding.tvTime.text=it.data.createTime
                binding.tvManagerMoney.text=it.data.totalRevenuePlaza.toString()
                binding.tvShowMoney.text=it.data.totalRevenueShow.toString()
                binding.tvCreateMoney.text=it.data.totalRevenueShop.toString()
            }
        }
    }

    private fun initClick(){
        binding.ivBack.setOnClickListener {
            this.finish()
        }
        // The money type picks the screen title in CommunityMoneyDetailActivity.
        binding.clManagerMoney.setOnSingleClickListener {
            startDetail(CommunityMoneyDetailActivity.PLAZA)
        }
        binding.clShowMoney.setOnSingleClickListener {
            startDetail(CommunityMoneyDetailActivity.SHOW)
        }
        binding.clCreate.setOnSingleClickListener {
            startDetail(CommunityMoneyDetailActivity.SHOP)
        }
    }

    private fun startDetail(type:Int){
        val createTime=subCommunity?.createTime?:""
        val name=subCommunity?.name?:""
        CommunityMoneyDetailActivity.startMoneyDetail(
            serverId,childId,type,createTime,name
        )
    }

    override fun isImmersion(): Boolean=true

    override fun onClicks(v: View) {
    }

    companion object {
        const val SERVER_ID = "param_server_id"
        const val CHILD_ID = "param_child_id"
        const val COMMUNITY_PARENT="community_parent"

    }
}
