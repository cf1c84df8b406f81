/*
 * Shows one community's name and icon, lists its child items, and lets the user share or copy the
 * community's helper code. Callers launch it through startHelperCreate, which puts the name, id
 * and icon URL into extras that initView reads back. initView then builds the share popup, the
 * list and the click handlers, and starts observing the child list. initData asks the view model
 * for the child list and the community details, using the communityId already read from the
 * extras. The share action reads the details at tap time, so it does nothing until a non-empty
 * pcode has arrived.
 */
package com.rensalia.wayouji.ui.helper

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.databinding.ActivityHelperGroupCreateBinding
import com.rensalia.wayouji.share.ShareUtils
import com.rensalia.wayouji.ui.forum.ShareTypeBean
import com.rensalia.wayouji.ui.forum.pop.PopAction
import com.rensalia.wayouji.ui.helper.adapter.CommunityChildAdapter
import com.rensalia.wayouji.ui.helper.dialog.FriendDialogFragment
import com.rensalia.wayouji.ui.helper.viewmodel.CommunityHelperViewModel
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.setOnSingleClickListener

class CommunityHelperCreateActivity : BaseActivity() {
    private val viewModel: CommunityHelperViewModel by lazy {
        ViewModelProvider(this).get(CommunityHelperViewModel::class.java)
    }
    private lateinit var binding: ActivityHelperGroupCreateBinding
    private lateinit var popAction: PopAction
    private var communityId = ""
    private var communityName = ""
    private var communityIconUrl = ""
    private var adapter: CommunityChildAdapter? = null
    override fun getLayout(): Int {
        return R.layout.activity_helper_group_create
    }
    /**
     * The binding is created before super.onCreate, so it already exists if the base class's
     * onCreate reaches code that touches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityHelperGroupCreateBinding.inflate(
            layoutInflater
        )
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
    override fun initView() {
        // Missing extras become empty strings. A launch without startHelperCreate therefore shows
        // a blank name and sends requests with an empty id.
        communityId = intent.getStringExtra(COMMUNITY_ID) ?: ""
        communityName = intent.getStringExtra(COMMUNITY_NAME) ?: ""
        communityIconUrl = intent.getStringExtra(COMMUNITY_ICON_URL) ?: ""
        binding.tvName.text = communityName
        GlideUtil.loadImage2(this,communityIconUrl,binding.ivPhoto)
        popAction = PopAction(this)
        popAction.initListHelper()
        popAction.setListener(object : PopAction.OnOptionListener {
            override fun share(item: ShareTypeBean) {
                val servo: Servo? = viewModel.communityDetails.value
                // If the details are not loaded yet or carry no code, the tap is ignored without
                // any message.
                if (servo == null || servo.pcode.isEmpty()) return
                LogUtils.d("helper code: " + servo.pcode)
                // Platform 1 shares the helper code, platform 6 copies it to the clipboard
                when (item.sharePlatform) {
                    1 -> ShareUtils.get().qwShareStr(
                        ShareUtils.WECHAT,
                        0,
                        servo.pcode
                    )
                    6 -> {
                        ClipboardUtils.copyText(servo.pcode)
                        ToastUtils.showShort("帮扶码已复制")
                    }
                }
            }
        })
        initRv()
        initClick()
        initObserver()
    }

    private fun initClick(){
        binding.ivBack.setOnClickListener {
            finish()
        }
        // setOnSingleClickListener is used here and on the invite row, while the back button keeps
        // a plain listener.
        binding.clHelper.setOnSingleClickListener {
            val instance = FriendDialogFragment.newInstance(communityId)
            instance.show(supportFragmentManager, "FriendDialogFragment")

        }
        binding.clOutInvi.setOnSingleClickListener {
            popAction.show()
        }
    }

    private fun initRv(){
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CommunityChildAdapter()
        binding.recyclerView.adapter = adapter

        // The clicked child's id goes along with the parent id and name under literal keys, which
        // the detail screen must read with the same strings.
        adapter?.setOnItemClickListener{ adapter, view, position->
            val item = adapter.items[position]
            val bundle = Bundle()
            bundle.putString("param_server_id",communityId)
            bundle.putString("param_child_id",item.id)
            bundle.putString("community_parent", communityName)
            ActivityUtils.startActivity(bundle, CommunityHelperDetailActivity::class.java)
        }
    }

    override fun initData() {
        viewModel.getServerChildrenData(this,communityId)
        viewModel.servoDetail(this, communityId)
    }
    private fun initObserver() {
        // Each non-empty emission is appended to the rows already shown, and nothing is cleared.
        // An empty list leaves the list unchanged.
        viewModel.communityChildLiveData.observe(this) {
            if (it.isNotEmpty()) {
                adapter?.addAll(it)
            }
        }
    }

    override fun onClicks(v: View) {
    }

    override fun isImmersion(): Boolean {
        return true
    }

    companion object{
        private const val COMMUNITY_ID = "community_id"
        private const val COMMUNITY_NAME = "community_name"
        private const val COMMUNITY_ICON_URL = "community_icon_url"
        const val COMMUNITY_HELPER_INFO = "community_helper_info"
        /**
         * The arguments come in the order name, id, icon URL. The extra keys are private, so this
         * is how callers fill them.
         */
        fun startHelperCreate(communityName: String,communityId: String,iconUrl: String){
            val bundle = Bundle()
            bundle.putString(COMMUNITY_NAME,communityName)
            bundle.putString(COMMUNITY_ID,communityId)
            bundle.putString(COMMUNITY_ICON_URL,iconUrl)
            ActivityUtils.startActivity(bundle, CommunityHelperCreateActivity::class.java)
        }
    }
}
