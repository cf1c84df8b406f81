/*
 * Shows the current user's profile page and sends each tapped entry to its own screen. initData
 * starts a load chain: initUser reads the stored user list, and initControl renders the first
 * entry. If the list is empty or the read fails, initInfo fetches the user over the network, and
 * initUpData stores it and then renders it. The `user` field holds whatever was last rendered, and
 * onClicks passes it to the screens it opens. The scan entry runs a permission check and may show
 * a dialog before requesting access and opening the scanner. resultCallBack then dispatches the
 * scanned code by its prefix, and string events on the bus can start any of the load steps again.
 */
package com.rensalia.wayouji.fragments

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.dialog.PermissionDialogFragment
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.CreateCommunityHomeViewModel
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.ui.create.mine.WorkCenterActivity
import com.rensalia.wayouji.ui.helper.HelperCenterActivity
import com.rensalia.wayouji.ui.mine.PushMsgActivity
import com.rensalia.wayouji.ui.mine.backpack.MineBackPackActivity
import com.rensalia.wayouji.ui.mine.buyer.MineBuyerActivity
import com.rensalia.wayouji.ui.mine.entrust.MineEntrustActivity
import com.rensalia.wayouji.ui.mine.entrust.MineEntrustHandleActivity
import com.rensalia.wayouji.ui.mine.property.MinePropertyActivity
import com.rensalia.wayouji.ui.mine.props.PropMallActivity
import com.rensalia.wayouji.ui.mine.seller.MineSellerActivity
import com.rensalia.wayouji.ui.mine.wantTobuy.MineWantToBuyActivity
import com.rensalia.wayouji.ui.other.AboutActivity
import com.rensalia.wayouji.ui.other.LoginPcActivity
import com.rensalia.wayouji.ui.other.MineIdentityActivity
import com.rensalia.wayouji.ui.other.ScanActivity
import com.rensalia.wayouji.ui.other.UserInfoActivity
import com.rensalia.wayouji.ui.other.kefu.KeFuWorkOrderActivity
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment() {
    /**
     * Stays null until a load reaches initControl or initUpData. Clicks before that pass null, or
     * a null id, to the screens they open.
     */
    var user: User? = null

    /**
     * 个人资料
     */
    private lateinit var set: ImageView
    private lateinit var sweep: ImageView
    private lateinit var infoRt: RelativeLayout
    private lateinit var icon: RoundedImageView
    private lateinit var nick: TextView
    private lateinit var roleTv: TextView
    private lateinit var number: TextView
    private lateinit var sign: TextView

    //资产
    private lateinit var propertyRt: RelativeLayout
    private lateinit var legumes: TextView
    lateinit var keFuTv: TextView

    //权益
    private lateinit var interestRt: RelativeLayout
    private lateinit var createTv: TextView//我的创作
    private lateinit var buyerTv: TextView//我买到的
    private lateinit var sellerTv: TextView//我卖出的
    private lateinit var wtbTv: TextView//我想买的

    //委托，背包，道具，帮助
    private lateinit var entrustTv: TextView//委托
    private lateinit var entrustHandle: TextView//委托处理
    private lateinit var backpackTv: TextView//背包
    private lateinit var propTv: TextView//道具
    private lateinit var helpTv: TextView//帮助
    private lateinit var balanceRoleLt: LinearLayout
    private lateinit var bagLt: LinearLayout
    private lateinit var orderLt: LinearLayout
    private lateinit var tvHelper: TextView//帮助中心
    private lateinit var pushTv: TextView//推送消息
    private lateinit var icVip:ImageView
    /**
     * Created on first use with this fragment as its owner. Only resultCallBack uses it, to join
     * by a scanned code.
     */
    private val viewModel: CreateCommunityHomeViewModel by lazy {
        ViewModelProvider(this)[CreateCommunityHomeViewModel::class.java]
    }
    /**
     * A missing result, missing data or a missing "SCAN_RESULT" extra gives a null code, which
     * ends in the same toast as an unknown code. For example, "A0xyz" opens LoginPcActivity with
     * "xyz", and "A1abc" calls goJoinByCode with "abc". "A2q", "A" or "Bxyz" all show the toast.
     */
    override fun resultCallBack(result: ActivityResult?) {
        val code: String? = result?.data?.getStringExtra("SCAN_RESULT")
        LogUtils.d("CreateCommunityDialog", "code : $code")
        if (code.isNullOrEmpty()) {
            ToastUtils.showShort("未识别出二维码")
            return
        }
        if (code.startsWith("A")) {
            if (code.startsWith("A0")) {
                // substring(2) removes the two-character prefix, so the code "A0" alone passes an
                // empty string.
                LoginPcActivity.start(requireActivity(), code.substring(2))
            } else if (code.startsWith("A1")) {
                viewModel.goJoinByCode(this@MineFragment, code.substring(2))
            } else {
                ToastUtils.showShort("未识别出二维码")
            }
        } else {
            ToastUtils.showShort("未识别出二维码")
        }
    }
    override fun getLayout(): Int  = R.layout.fragment_mine

    override fun bindBar() {
        initBar()
    }

    override fun bindView(view: View) {
        // Registration happens here, so onEvent can receive bus strings once the views are bound.
        Bus.register(this)
        set = view.findViewById(R.id.set)
        sweep = view.findViewById(R.id.sweep)
        infoRt = view.findViewById(R.id.infoRt)
        icon = view.findViewById(R.id.icon)
        nick = view.findViewById(R.id.nick)
        roleTv = view.findViewById(R.id.roleTv)
        number = view.findViewById(R.id.number)
        sign = view.findViewById(R.id.sign)
        propertyRt = view.findViewById(R.id.propertyRt)
        legumes = view.findViewById(R.id.legumes)
        interestRt = view.findViewById(R.id.interestRt)
        createTv = view.findViewById(R.id.createTv)
        buyerTv = view.findViewById(R.id.buyerTv)
        sellerTv = view.findViewById(R.id.sellerTv)
        wtbTv = view.findViewById(R.id.wtbTv)
        entrustTv = view.findViewById(R.id.entrustTv)
        entrustHandle = view.findViewById(R.id.entrustHandle)
        backpackTv = view.findViewById(R.id.backpackTv)
        propTv = view.findViewById(R.id.propTv)
        keFuTv = view.findViewById(R.id.keFuTv)

        helpTv = view.findViewById(R.id.helpTv)
        balanceRoleLt = view.findViewById(R.id.balanceRoleLt)
        bagLt = view.findViewById(R.id.bagLt)
        orderLt = view.findViewById(R.id.orderLt)
        tvHelper = view.findViewById(R.id.tv_helper)
        pushTv = view.findViewById(R.id.tv_push)
        icVip = view.findViewById(R.id.iv_vip)
    }


    /**
     * Every listener is this fragment, so each tap arrives at onClicks, which chooses the action
     * by view id. A view added to onClicks also needs a listener set here, or it will not react.
     */
    override fun bindEvents() {
        set.setOnClickListener(this)
        sweep.setOnClickListener(this)
        infoRt.setOnClickListener(this)
        propertyRt.setOnClickListener(this)
        interestRt.setOnClickListener(this)
        createTv.setOnClickListener(this)
        buyerTv.setOnClickListener(this)
        sellerTv.setOnClickListener(this)
        wtbTv.setOnClickListener(this)
        entrustTv.setOnClickListener(this)
        entrustHandle.setOnClickListener(this)
        backpackTv.setOnClickListener(this)
        propTv.setOnClickListener(this)
        keFuTv.setOnClickListener(this)
        helpTv.setOnClickListener(this)
        tvHelper.setOnClickListener(this)
        pushTv.setOnClickListener(this)
    }

    override fun initData() {
        initUser()
    }

    private fun initBalance() {
        val map: HashMap<String, Any> = HashMap()
        api.userBalance(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(t: User) {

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

    /**
     * AutoDispose ties the subscription to this fragment's lifecycle, so a result that arrives
     * after the matching end event is not delivered. initInfo and initBalance follow the same
     * pattern.
     */
    private fun initUser() {
        db.getUserDao().getUser()?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(t: List<User>) {
                    // Only the first stored user is rendered, and any others are ignored. An empty
                    // list is handled like a failed read: both fall back to the network fetch.
                    if (t.isEmpty()) initInfo() else initControl(t[0])
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    initInfo()
                }
            })
    }

    /**
     * The nickname is also written to KvUtil under "nickName" on every render. `user` is assigned
     * only after all the views are updated.
     */
    private fun initControl(t: User) {
        KvUtil.encode("nickName", t.nickname)
        GlideUtil.loadImageChat(activity, t.headImgUrl, icon)
        nick.text = t.nickname
        number.text = String.format(resources.getString(R.string.mine_wj_number), t.unionId)
        // Without this, a null moment would be formatted as the text "null". The change is made on
        // the passed User object itself.
        if (t.moment == null) t.moment = ""
        sign.text = String.format(
           resources.getString(R.string.mine_sign),
           t.moment
        )
        // The label is set only when titles contains "101" and is never cleared here. A later
        // render for a user without it keeps the earlier text.
        val titles = t.titles
        if (!(titles == null || titles.isEmpty()) && titles.contains("101")) roleTv.text =
            "大商人"
        // Any non-zero vip value shows the icon, and only 0 hides it.
        if (t.vip != 0)
            visible(icVip)
       else
           gone(icVip)
        if (t.isOpenWd) legumes.text = "已开通" else legumes.text = "未开通"
        // A teenMode of null or 0 shows the three layouts. Any other value, such as 1 or 2, hides
        // all three.
        if (t.teenMode == null || t.teenMode == 0) {
            visible(bagLt)
            visible(orderLt)
            visible(balanceRoleLt)
        } else {
            gone(bagLt)
            gone(orderLt)
            gone(balanceRoleLt)
        }
        user = t
    }

    /**
     * Sends an empty parameter map. On failure, only the server message is shown, and `user` and
     * the views keep their earlier state.
     */
    private fun initInfo() {
        val map: HashMap<String, Any> = HashMap()
        api.user(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(t: User) {
                    initUpData(t)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * The insert is handed to RxDisposable with an empty callback, and rendering does not wait for
     * it. The screen updates even if the store write fails.
     */
    fun initUpData(t: User) {
        RxDisposable.addDisposable(db.getUserDao().insert(t)) {}
        user = t
        initControl(t)
    }

    /**
     * The dialog is skipped only when the camera and image permissions are both already granted.
     * Otherwise, the user sees the explanation before the system request.
     */
    private fun initPermission() {
        if (!XXPermissions.isGranted(requireContext(), Permission.READ_MEDIA_IMAGES,
                Permission.CAMERA)){
            showPermissionDialog()
        }else
            openPermission()
    }

    /**
     * Only confirming the dialog goes on to openPermission. The tag names the dialog within this
     * fragment's child manager.
     */
    private fun showPermissionDialog() {
        PermissionDialogFragment.newInstance(
            getString(R.string.text_camera_permission_tips),
            object : PermissionDialogFragment.OnPermissionConfirm {
                override fun onPermissionConfirm() {
                    openPermission()

                }
            }).show(childFragmentManager, "PermissionDialogFragment")
    }

    /**
     * The scanner opens from onGranted only when the camera was granted, so it does not start
     * when only image access was granted.
     */
    private fun openPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_MEDIA_IMAGES)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (permissions.contains(Permission.CAMERA)) ScanActivity.start(start, requireActivity())
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // After a permanent denial, the app's permission settings page opens with the
                    // denied list. Otherwise, only a toast is shown, and the user can tap scan
                    // again to retry.
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(requireActivity(), permissions)
                    } else {
                        ToastUtils.showShort("需要相关权限才能使用")
                    }
                }

            })
    }

    /**
     * Ids not matched here do nothing. Most entries open their screen with no extra data, while
     * set, infoRt, interestRt, propTv and tv_push pass the current user or its id.
     */
    override fun onClicks(view: View) {
        when (view.id) {
            R.id.set -> {
                UserInfoActivity.start(requireActivity(), user)
            }
            R.id.sweep -> {
                initPermission()
            }
            R.id.infoRt -> {
                PersonalDataActivity.start(requireActivity(), user?.id)
            }
            R.id.propertyRt -> {
                ActivityUtils.startActivity(MinePropertyActivity::class.java)
            }
            R.id.interestRt -> {
                // Only a teenMode of exactly 1 blocks this page. Null, 0 or any other value opens
                // it.
                if (user?.teenMode != null && user?.teenMode == 1) return
                MineIdentityActivity.start(requireActivity(), user)
            }
            R.id.createTv -> {
                ActivityUtils.startActivity(WorkCenterActivity::class.java)
            }
            R.id.buyerTv -> {
                ActivityUtils.startActivity(MineBuyerActivity::class.java)
            }
            R.id.sellerTv -> {
                ActivityUtils.startActivity(MineSellerActivity::class.java)
            }
            R.id.wtbTv -> {
                ActivityUtils.startActivity(MineWantToBuyActivity::class.java)
            }
            R.id.entrustTv -> {
                ActivityUtils.startActivity(MineEntrustActivity::class.java)
            }
            R.id.entrustHandle -> {
                ActivityUtils.startActivity(MineEntrustHandleActivity::class.java)
            }
            R.id.backpackTv -> {
                ActivityUtils.startActivity(MineBackPackActivity::class.java)
            }
            R.id.propTv -> {
                PropMallActivity.start(requireActivity(), user)
            }
            R.id.keFuTv -> {
                ActivityUtils.startActivity(KeFuWorkOrderActivity::class.java)
            }
            R.id.helpTv -> {
                ActivityUtils.startActivity(
                    AboutActivity::class.java
                )
            }
            R.id.tv_helper -> ActivityUtils.startActivity(HelperCenterActivity::class.java)
            R.id.tv_push -> PushMsgActivity.start(mcontext, user)
        }
    }

    override fun isCatchBk(): Boolean {
        return true
    }

    /**
     * Every String posted on the bus arrives here on the main thread, and unmatched strings are
     * ignored. "upInfo" always refetches from the network. "upInfoLocation" rereads the store and
     * reaches the network only when the store is empty or fails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        when (msg) {
            "upBalance" -> {
                initBalance()
            }
            "upInfo" -> {
                initInfo()
            }
            "upInfoLocation" -> {
                initUser()
            }
        }
    }

}
