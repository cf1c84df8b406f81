/*
 * Shows the helper center screen: invitations the current user has received, and the community
 * entries whose userId matches that user, each as a row inflated into a container. A user read
 * from the local database drives the promotions query, while the helper list is fetched again on
 * every resume. Both results arrive through view-model LiveData observed here. The community
 * filter reads the user field, so its outcome depends on whether the database read has finished
 * when the helper list arrives. Tapping a row opens either the invitation detail or the create
 * screen.
 */
package com.rensalia.wayouji.ui.helper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.helper.HelperPromotionBean
import com.rensalia.wayouji.bean.helper.HelperServersBean
import com.rensalia.wayouji.databinding.ActivityHelperCenterBinding
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.helper.viewmodel.CommunityHelperViewModel

//帮扶中心
class HelperCenterActivity : BaseActivity() {

    private lateinit var binding: ActivityHelperCenterBinding

    private var viewModel: CommunityHelperViewModel? = null

    private var user: User? = null

    override fun getLayout(): Int {
        return R.layout.activity_helper_center
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so it is already initialized if any code
        // run within super.onCreate reaches it.
        binding = ActivityHelperCenterBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(CommunityHelperViewModel::class.java)

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        initObserver()
        initUser()
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so returning from a detail or create screen refreshes the
        // helper list.
        viewModel?.getHelperList(this)
    }

    //注册观察者
    private fun initObserver() {
        // A non-empty list shows the invitation rows and hides the empty text; an empty list does
        // the reverse.
        viewModel?.promotionLiveData?.observe(this) {
            if (it.list.isEmpty().not()) {
                //已收到
                binding.llReceiveInvitation.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE

                setInvitationData(it)
            } else {
                //未收到
                binding.llReceiveInvitation.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
            }
        }

        viewModel?.helperServerLiveData?.observe(this) {

            LogUtils.d("Helper : userId  " + user?.id)

            // Only entries owned by the loaded user are kept; while user is still null, each
            // userId is compared against null.
            val mutableList = it.filter {
                it.userId == user?.id
            }.toMutableList()
            LogUtils.d("Helper : toMutableList  " + mutableList.size)
            if (mutableList.isNullOrEmpty().not()) {
                binding.llCommunity.visibility = View.VISIBLE
                setCommunityHelper(mutableList)
            }
        }
    }

    private fun initUser() {
        db.userDao.getUser()?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>) {
                    // An empty result leaves user null and skips the promotions query.
                    if (o.isNullOrEmpty()) return
                    user = o[0]
                    // The first row is taken as the current user, and a missing id is sent as an
                    // empty string.
                    viewModel?.helperPromotionsQuery(this@HelperCenterActivity, user?.id ?: "")
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    LogUtils.d("USER : " + errorMsg + " . code: " + errorCode)
                }
            })
    }

    //设置已收到的邀请数据
    private fun setInvitationData(it: HelperPromotionBean.Data) {
        // Clearing first stops repeated LiveData emissions from stacking duplicate rows.
        binding.llReceiveInvitation.removeAllViews()
        it.list.forEach { promotionData ->
            val inflate =
                LayoutInflater.from(this).inflate(
                    R.layout.item_helper_center,
                    binding.llReceiveInvitation,
                    false
                )
            val tvName = inflate.findViewById<TextView>(R.id.tv_name)
            val tvRight = inflate.findViewById<TextView>(R.id.tv_right)
            // Invitation rows show no right-hand label.
            tvRight.text = ""

            tvName.text = promotionData.user.nickname
            binding.llReceiveInvitation.addView(inflate)

            inflate.setOnClickListener {
                val bundle = Bundle().apply {
                    // The detail screen receives the promotion id under this key.
                    putString("community_helper_info_detail", promotionData.id)
                }
                ActivityUtils.startActivity(bundle, CommunityHelperActivity::class.java)
            }
        }
    }

    //设置社区帮扶
    private fun setCommunityHelper(list: List<HelperServersBean.ServerData>) {
        // Old rows are cleared so that each emission rebuilds the community list from scratch.
        binding.llCommunity.removeAllViews()
        list.forEach {
            val inflate =
                LayoutInflater.from(this).inflate(
                    R.layout.item_helper_center,
                    binding.llCommunity,
                    false
                )
            val tvName = inflate.findViewById<TextView>(R.id.tv_name)
            val tvRight = inflate.findViewById<TextView>(R.id.tv_right)
            tvRight.text = "创建帮扶"
            tvName.text = it.name
            binding.llCommunity.addView(inflate)
            inflate.setOnClickListener { v->
                CommunityHelperCreateActivity.startHelperCreate(it.name.toString(),it.id.toString(),it.iconUrl ?: "")
            }
        }
    }

    override fun isImmersion() = true

    override fun onClicks(v: View) {
    }
}
