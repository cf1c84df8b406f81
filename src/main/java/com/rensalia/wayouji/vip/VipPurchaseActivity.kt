/*
 * Builds the membership purchase screen, with a horizontal list of packages, a vertical list of
 * feature descriptions, and a header showing the user's avatar, nickname and status line. initData
 * creates the adapters first, then starts three independent network requests whose results fill
 * the two lists and the header. Picking a package rebuilds the shared params map from the box at
 * the same position in the filtered boxes list. The buy button passes that map to PayOrderActivity
 * only once the agreement box is ticked and a package is selected.
 */
package com.rensalia.wayouji.vip

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.knapsack.Box
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.centermanager.CenterLinearLayoutManager
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.utils.ApiUtils
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.HtmlUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class VipPurchaseActivity: BaseActivity() {

    private val tag = "VipPurchaseActivity"
    private lateinit var rvTypes: RecyclerView
    private lateinit var icon: RoundedImageView
    private lateinit var nick: TextView
    private lateinit var sign: TextView
    private lateinit var sell: TextView
    private lateinit var agreementTv: TextView
    private lateinit var rv_equity : RecyclerView
    private lateinit var cb: CheckBox

    private lateinit var centerLayoutManager: CenterLinearLayoutManager
    private lateinit var findChildTypeAdapter: VipMemberTypeAdapter
    /**
     * Packages from the detail response after device filtering; null until that request succeeds,
     * and indexed by the same position the type adapter reports.
     */
    private  var boxes: List<Box>? = null
    /**
     * Order parameters handed to PayOrderActivity; empty until a package is picked, and every pick
     * replaces the whole map.
     */
    private var params = HashMap<String, Any?>()

    override fun getLayout(): Int = R.layout.activity_vip_purchase
    override fun isImmersion(): Boolean {
        return true
    }

    override fun getRubric(): String {
        return "开通挖游机会员"
    }

    override fun initView() {

        rvTypes = findViewById(R.id.rv_Member_type)
        rvTypes.isNestedScrollingEnabled = false
        icon = findViewById(R.id.icon)
        nick = findViewById(R.id.nick)
        sell = findViewById(R.id.sell)
        agreementTv = findViewById(R.id.agreementTv)
        rv_equity = findViewById(R.id.rv_equity)
        cb = findViewById(R.id.cb)
        sign = findViewById(R.id.sign) //开通挖游机会员，多项专属特权为您的挖游机提供持续动力
    }

    /**
     * initTypeRv and initRvEquity must run before initDetail and initPurchase, because the request
     * callbacks use the lateinit adapters those two methods create.
     */
    override fun initData() {
        initTypeRv()
        initRvEquity()
        initDetail()
        initClick()
        initPurchase()
        initInfo() // 会员状态
    }

    private lateinit var vipPurchaseAdapter : VipPurchaseAdapter
    private fun initRvEquity() {
        rv_equity.layoutManager = LinearLayoutManager(this)
        vipPurchaseAdapter = VipPurchaseAdapter()

        rv_equity.adapter = vipPurchaseAdapter
    }

    private fun initPurchase() {
        ApiUtils.getVipDescription({
            // Feature descriptions from the description request fill the lower list; on failure
            // the list stays empty.
            vipPurchaseAdapter.submitList(it.vipDescription.features)
        }, {

        })
    }

    private fun initDetail() {
        val map = HashMap<String, Any?>()
        map["id"] = "103001"
        // Fetches the item detail on the IO scheduler, delivers the result on the main thread and
        // ties the subscription to the activity lifecycle; the same id is later sent as the order
        // id.
        Companion.api.mallDetail(
            RxQuest.qb(map))?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.to(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(
            object : RxObserver<Prop?>(load, true) {
                override fun onSuccess(o: Prop?) {
                    if (o == null) {
                        return
                    }
                    boxes = o.parseBoxes()
                    // Keep boxes for all devices (0) or those flagged for this platform (bit 1); the
                    // package picked by position is one of these.
                    boxes = boxes.run {
                        this?.filter {
                            // For example, device 3 is kept (3 and 1 = 1), device 2 is dropped (2
                            // and 1 = 0), and a null device is dropped.
                            it.device == 0 || (it.device != null && it.device!! and 1 == 1)
                        }
                    }.apply {
                        // apply gives the filtered list, or null, to the type adapter and returns
                        // it unchanged, so boxes and the adapter hold the same list.
                        findChildTypeAdapter.submitList(this)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {}
            })
    }

    private fun initTypeRv() {
        centerLayoutManager = CenterLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findChildTypeAdapter = VipMemberTypeAdapter()
        rvTypes.layoutManager = centerLayoutManager
        rvTypes.adapter = findChildTypeAdapter
        findChildTypeAdapter.setListener(object : VipMemberTypeAdapter.OnOptionListener {
            override fun onOptionPicked(position: Int, price: String) {
                // The type adapter shows the same filtered list, so the position maps to the
                // matching box; if boxes is still null, the box id stays null.
                val prop = boxes?.get(position)
            val boxId = prop?.id
                var formatPrice = price
                // Removes a leading currency sign from the amount, so "￥30" becomes "30"; a price
                // without the sign passes through unchanged.
                if (formatPrice.startsWith("￥")) {
                    formatPrice = formatPrice.removePrefix("￥")
                }
                params = hashMapOf<String, Any?>(
                    "id" to "103001",
                    "box" to boxId,
                    "num" to 1,
                    "amount" to formatPrice
                )
                // Asks the custom layout manager to smooth-scroll the package list to the picked
                // item.
                this@VipPurchaseActivity.scrollCenter(position)
            }
        })
    }

    private fun scrollCenter(pos: Int) {
        centerLayoutManager.smoothScrollToPosition(rvTypes, RecyclerView.State(), pos)
    }

    private fun initInfo() {
        val map: MutableMap<String, Any?> = HashMap()
        // Loads the current user through the shared scheduler transform with disposal bound to the
        // lifecycle; only a successful response updates the header.
        api.user(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())?.to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object : RxObserver<User>() {
            override fun onSuccess(o: User) {
                initControl(o)
            }
            override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
            }
        })
    }

    private fun initControl(t: User) {
        GlideUtil.loadImageChat(this, t.headImgUrl, icon)
        nick.text = t.nickname
        // The status line shows the member label when iVip() holds and the promotional text
        // otherwise.
        if (t.iVip()) {
            sign.text = "已开通"
        }else{
            sign.text = "开通挖游机会员，多项专属特权为您的挖游机提供持续动力"
        }
    }

    private fun initClick() {
        sell.setOnClickListener(this)
        HtmlUtil.init(agreementTv, getResources().getString(R.string.apply_vip_protocol), this)
    }

    /**
     * Checks run in order: the agreement box first, then package selection, where -1 means nothing
     * is picked. Only then is params, as set by the last pick, sent to PayOrderActivity together
     * with this screen's tag.
     */
    override fun onClicks(v: View) {
        if (v.id == R.id.sell){
            if (!cb.isChecked){
                ToastUtils.showShort("请阅读并同意相关权限")
                return
            }
            if (findChildTypeAdapter.selectedItem == -1){
                ToastUtils.showShort("请选择会员套餐")
                return
            }
            PayOrderActivity.start(this, "inapppurchase", params, this.tag)
        }
    }
}
