/*
 * Lists a sub-community's daily revenue share for one kind of revenue. Callers open it through
 * startMoneyDetail, which packs the ids, money type, creation time and name into the extras that
 * initView reads back. There the type picks the title, the creation time is cut to its date to
 * start the query range, and the current date ends it. The view model is then asked for the day
 * list, and each list the observed LiveData emits is passed to the adapter.
 */
package com.rensalia.wayouji.ui.helper

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.chat.Utils.TimeConvertUtils
import com.rensalia.wayouji.databinding.ActivityCommunityMoneyDetailBinding
import com.rensalia.wayouji.ui.helper.adapter.CommunityChildMoneyAdapter
import com.rensalia.wayouji.ui.helper.viewmodel.CommunityHelperViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class CommunityMoneyDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityCommunityMoneyDetailBinding
    private var adapter: CommunityChildMoneyAdapter? = null
    private val viewModel: CommunityHelperViewModel by lazy {
        ViewModelProvider(this)[CommunityHelperViewModel::class.java]
    }

    override fun getLayout(): Int = R.layout.activity_community_money_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        binding=ActivityCommunityMoneyDetailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            this.finish()
        }
        val serverId = intent?.getStringExtra(SERVER_ID)?:""
        val childId = intent?.getStringExtra(CHILD_ID)?:""
        val createTime = intent?.getStringExtra(CREATE_TIME)
        val communityName = intent?.getStringExtra(COMMUNITY_NAME)
        // A missing money type reads as -1, which matches no branch below, so the title keeps its
        // layout text.
        val type = intent?.getIntExtra(MONEY_TYPE,-1)?:-1

        when(type){
            SHOP -> {
                binding.tvTitle.text="创作中心收益累计分成"
            }
            PLAZA -> {
                binding.tvTitle.text="交易管理费累计分成"
            }
            SHOW -> {
                binding.tvTitle.text="Show微赏累计分成"
            }
        }

        binding.tvName.text="分成社区：$communityName"

        // The query range runs from the community's creation date to today. If createTime cannot
        // be parsed, the start is sent as an empty string.
        val startTime=extractDate(createTime)?:""
        val endTime= TimeConvertUtils.getCurrentFormattedDate()

        // The request goes out before the adapter and observer exist. LiveData still delivers its
        // latest value once initObserver registers.
        viewModel.getChildCommunityDayMoney(this,serverId,childId,type,startTime,endTime)
        initRv()
        initObserver()
    }

    /**
     * Left empty, because all setup, including reading the intent, runs in initView.
     */
    override fun initData() {

    }

    private fun initRv() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = CommunityChildMoneyAdapter()
        binding.recyclerView.adapter=adapter
    }

    private fun initObserver(){
        viewModel.communityMoneyDetailLiveData.observe(this){
            adapter?.addAll(it)
        }
    }

    override fun isImmersion(): Boolean=true

    override fun onClicks(v: View) {
    }

    /**
     * Keeps only the date of a yyyy-MM-dd HH:mm:ss timestamp. It parses the text with the full
     * pattern and formats it again with the date-only pattern, which drops the time fields.
     */
    fun extractDate(dateTime: String?): String? {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // An empty or malformed time yields null instead of crashing
        val dt = try {
            LocalDateTime.parse(dateTime, inputFormatter)
        } catch (e: DateTimeParseException) {
            return null
        }
        return dt.format(outputFormatter)
    }

    companion object {
        const val SERVER_ID="server_id"
        const val CHILD_ID="child_id"
        const val CREATE_TIME="create_time"
        const val COMMUNITY_NAME="community_name"
        const val MONEY_TYPE="money_type"
        /**
         * Money type codes shared with CommunityHelperDetailActivity, which sends one code per
         * revenue row. initView maps each code to its title.
         */
        const val SHOP=1
        const val PLAZA=2
        const val SHOW=3

        fun startMoneyDetail(serverId: String,
                             childId: String,
                             moneyType:Int,
                             createTime:String,
                             communityName:String
        ){
            // The extras are keyed by this class's constants, which initView reads back.
            // ActivityUtils starts the screen, so the caller does not need to supply a Context.
            val bundle = Bundle()
            bundle.putString(SERVER_ID,serverId)
            bundle.putString(CHILD_ID,childId)
            bundle.putString(CREATE_TIME,createTime)
            bundle.putString(COMMUNITY_NAME,communityName)
            bundle.putInt(MONEY_TYPE, moneyType)
            ActivityUtils.startActivity(
                bundle,CommunityMoneyDetailActivity::class.java
            )
        }
    }

}
