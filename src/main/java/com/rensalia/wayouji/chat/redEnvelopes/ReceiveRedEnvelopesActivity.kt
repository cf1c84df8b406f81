/*
 * Shows one received red envelope: the sender's name and avatar, the note, the amount and the list
 * of takes, with pull-to-refresh. start passes the envelope id as the "id" extra. loadNetData asks
 * RedEnvelopesVH for details by that id, and the observer registered in initData fills the header
 * and submits the takes to the adapter. The toolbar's right icon opens a popup whose item 1 opens
 * the record screen and whose item 2 shows a description popup.
 */
package com.rensalia.wayouji.chat.redEnvelopes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.chat.redEnvelopes.adapter.ReceiveRedEnvelopesAdapter
import com.rensalia.wayouji.chat.redEnvelopes.view.PopRedEnvelopeDes
import com.rensalia.wayouji.chat.redEnvelopes.view.PopRedEnvelopeTitleRight
import com.rensalia.wayouji.chat.viewmodel.RedEnvelopesVH
import com.rensalia.wayouji.databinding.ActivityReceiveRedEnvelopesBinding
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.AmountUtils
import com.rensalia.wayouji.utils.GlideUtil
import androidx.lifecycle.ViewModelProvider

/**
 * 接受红包 页面
 *
 */
class ReceiveRedEnvelopesActivity : BaseActivity() {

    lateinit var binding: ActivityReceiveRedEnvelopesBinding

    private val viewModel: RedEnvelopesVH by lazy {
        ViewModelProvider(this)[RedEnvelopesVH::class.java]
    }

    private lateinit var receiveRedEnvelopesAdapter:ReceiveRedEnvelopesAdapter

    override fun getLayout(): Int = R.layout.activity_receive_red_envelopes

    override fun setStatusBarColor(): Int = R.color.red1

    override fun setNavigationBarColor(): Int = R.color.red1
    override fun isImmersion(): Boolean = true

    private lateinit var popRedEnvelope: PopRedEnvelopeTitleRight

    private lateinit var popRedEnvelopeDes: PopRedEnvelopeDes
    /**
     * Holds the envelope id read in initData and is reused for every reload.
     */
    private var id=""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so it is already assigned if anything
        // reached from super.onCreate uses it. setContentView then attaches its root.
        binding = ActivityReceiveRedEnvelopesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.run {
            toolbar.toolbarTitleTv.text = ""
            toolbar.toolbarBackIv.setOnClickListener(this@ReceiveRedEnvelopesActivity)
            toolbar.toolbarRightIv.setOnClickListener(this@ReceiveRedEnvelopesActivity)
            // Both popups are lateinit, so onClicks and the item listener rely on initView having
            // created them.
            popRedEnvelopeDes= PopRedEnvelopeDes(this@ReceiveRedEnvelopesActivity)
            popRedEnvelope= PopRedEnvelopeTitleRight(this@ReceiveRedEnvelopesActivity)
            popRedEnvelope.setOnItemClick(object : PopRedEnvelopeTitleRight.OnSelectClick {
                override fun onSelectClick(position: Int) {
                    // Positions other than 1 and 2 are ignored.
                    when (position) {
                        1 -> {
                            ReceiveRedEnvelopesRecordActivity.start(this@ReceiveRedEnvelopesActivity)
                        }
                        2 -> {
                            popRedEnvelopeDes.show()
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        // Calling toString on a null extra yields the text "null", not an empty string.
        id=intent?.getStringExtra("id").toString()
        LogUtils.d("红包id: $id")
        receiveRedEnvelopesAdapter= ReceiveRedEnvelopesAdapter()
        binding.run {
            receiveRv.adapter=receiveRedEnvelopesAdapter

            // Results arrive here asynchronously after each loadNetData call, not as a return
            // value.
            viewModel.redEnvelopesDetails.observe(this@ReceiveRedEnvelopesActivity) {
                // The refresh indicator is stopped only when a pull started the load.
                if (isRefresh) {
                    sm.finishRefresh()
                }
                // If the response or its redpacket is null, the screen keeps its previous content,
                // though the refresh has already been finished above.
                if (it != null && it.redpacket != null) {
                    UserManager.getInstance()
                        .getUserInfo(it.redpacket!!.userId, false, object : UserInfoListener {
                            override fun userInfo(user: UserInfo?) {
                                //设置昵称和头像
                                binding.sendNameTv.text = "${user?.nickname ?: "xxx"}的红包"
                                GlideUtil.loadHeaderImage(
                                    this@ReceiveRedEnvelopesActivity,
                                    user?.headImgUrl,
                                    sendHeaderIv
                                )
                            }
                        })
                    sendCoverTv.text = it.redpacket!!.note
                    sendQuotaTv.text = "￥${AmountUtils.changeF2Y(it.redpacket!!.amount)}"

                    //列表
                    receiveRedEnvelopesAdapter.submitList(it.takes)

                }
            }
            // A pull sets isRefresh, so the observer knows to close the indicator, and it reloads
            // the same id.
            sm.setOnRefreshListener {
                isRefresh = true
                loadNetData()
            }
        }
    }

    override fun loadNetData() {
        viewModel.getRedEnvelopesDetails(this,id)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.toolbarBackIv.id -> finish()
            binding.toolbar.toolbarRightIv.id -> {
                // The popup is anchored to the icon that was tapped.
                popRedEnvelope.show(binding.toolbar.toolbarRightIv)
            }
        }
    }

    companion object{
        fun start(context: Context,id:String?){
            // A null or empty id launches nothing and gives no feedback.
            if (!id.isNullOrEmpty()){
                val intent= Intent(context, ReceiveRedEnvelopesActivity::class.java)
                intent.putExtra("id",id)
                context.startActivity(intent)
            }
        }
    }
}
