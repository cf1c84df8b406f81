/*
 * Lists the record-point tiers that can be bought for one order in a three-column grid, and buys
 * the chosen tier. On view creation it reads the order id from its arguments, wires the buttons
 * and attaches the adapter. It then fetches a config whose rec_discount2 string is parsed into
 * tiers and added to the adapter. The adapter's listener copies the tapped position into
 * selectedPosition, which the buy button sends as index together with orderId. The purchase result
 * goes to the listener set through setOnRecordPointBuyListener, and a success also closes the
 * dialog.
 */
package com.rensalia.wayouji.cloud.pop

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.databinding.DialogFragmentBuyRecordShopBinding
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class BuyRecordShopDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentBuyRecordShopBinding
    private var adapter: BuyRecordShopAdapter? = null
    /**
     * Mirrors the adapter's selection and changes only through the adapter listener; while it is
     * -1 the buy button just shows a toast.
     */
    private var selectedPosition: Int = -1
    private var orderId: String = ""

    companion object {
        private const val ORDER_ID = "order_id"
        /**
         * The order id is passed in the arguments Bundle, which the framework keeps across
         * fragment recreation, and initView reads it back.
         */
        fun newInstance(orderId: String): BuyRecordShopDialogFragment {
            val dialog = BuyRecordShopDialogFragment()
            val args = Bundle()
            args.putString(ORDER_ID, orderId)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentBuyRecordShopBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRv()
        initData()
    }

    override fun onStart() {
        setShowDialogHeight(80)
        super.onStart()
    }

    private fun initView() {
        orderId = arguments?.getString(ORDER_ID).orEmpty()
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.tvBuy.setOnClickListener {
            // Without an order id the tap is ignored silently, with no toast and no request.
            if (TextUtils.isEmpty(orderId)) {
                return@setOnClickListener
            }
            if (selectedPosition == -1) {
                ToastUtils.showShort("请选择需要购买的点数")
                return@setOnClickListener
            }
            buyRecordPoint()
        }
    }

    private fun initRv() {
        val manager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.layoutManager = manager

        adapter = BuyRecordShopAdapter()
        binding.recyclerView.adapter = adapter
        adapter!!.onRecordPointListener = object : BuyRecordShopAdapter.OnRecordPointListener {
            override fun onRecordPointItem(position: Int, bean: RecordDiscountBean) {
                LogUtils.d("DialogFragment", " position ${position} ;  bean : ${bean.discount}")
                selectedPosition = position
            }
        }
    }

    private fun initData() {
        initConfig()
    }

    private fun initConfig() {
        val map: MutableMap<String, Any> = HashMap()
        // AutoDispose binds the subscription to the fragment lifecycle, so the callback is dropped
        // once the matching lifecycle event passes.
        BaseActivity.api.useConfig(RxQuest.qb(map))
            ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<DiscountConfig>() {
                override fun onSuccess(response: DiscountConfig?) {
                    if (response != null){
                        val cfg = response.cfg
                        val rec_discount2 = cfg!!.rec_discount2
                        // A missing or empty rec_discount2 leaves the grid empty, and onError does
                        // nothing, so a failed config load shows no tiers and no message.
                        if (!TextUtils.isEmpty(rec_discount2)){
                            val list = parseRecordDiscountData(rec_discount2!!)
                            adapter?.addAll(list)
                        }
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {}
            })
    }

    private fun buyRecordPoint() {
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = orderId
        // index is the adapter position, so it matches a tier only while the grid keeps the order
        // of the config entries.
        map["index"] = selectedPosition
        // load comes from the base class; both callbacks dismiss it if it is showing, so the
        // spinner closes on either outcome.
        load?.show()
        BaseActivity.api.buyRecordPoint(RxQuest.qb(map))
            .compose(com.rensalia.wayouji.net.RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(t: RxResult) {
                    if (load != null && load?.isShowing!!) {
                        load?.dismiss()
                    }
                    // Only a successful result closes the dialog; a failed one keeps it open with
                    // the current selection intact.
                    if (t.isSuccess) {
                        onRecordPointBuyListener?.buyRecordStatus(true)
                        ToastUtils.showShort("购买成功")
                        dismiss()
                    } else {
                        onRecordPointBuyListener?.buyRecordStatus(false)
                        ToastUtils.showShort("购买失败")
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                    if (load != null && load?.isShowing!!) {
                        load?.dismiss()
                    }
                }
            })
    }

    /**
     * Each comma-separated entry has the form point:rate:price. For "100:0.5:50" the rate times
     * ten is 5.0, a whole number, so discount is "5"; recordPoint is "100"; waAllPrice is 50 / 0.5
     * = "100.0"; and waMoney is "50". A rate of 0.75 gives discount "7.5". An entry with fewer
     * than three fields throws IndexOutOfBoundsException, and a non-numeric field throws
     * NumberFormatException, both inside onSuccess.
     */
    fun parseRecordDiscountData(data: String): List<RecordDiscountBean> {
        return data.split(",").map {
            it.split(":").let { l ->
                val discount = (l[1].toDouble() * 10).let {
                    if (it % 1 == 0.0) {
                        it.toInt().toString()
                    } else {
                        it.toString()
                    }
                }
                val real = l[0]
                val pointCost = (l[2].toDouble() / l[1].toDouble()).toString()
                val all = l[2].toString()
                RecordDiscountBean(discount, real, pointCost, all)
            }
        }
    }

    /**
     * All four fields are display strings already formatted by parseRecordDiscountData; the
     * adapter only appends a unit suffix to each.
     */
    data class RecordDiscountBean(
        var discount: String,
        var recordPoint: String,
        var waAllPrice: String,
        var waMoney: String
    )

    interface BuyRecordPointListener {
        fun buyRecordStatus(isSuccess: Boolean);
    }

    /**
     * Null by default, in which case a purchase result is shown only as a toast.
     */
    private var onRecordPointBuyListener: BuyRecordPointListener? = null

    fun setOnRecordPointBuyListener(listener: BuyRecordPointListener?) {

        onRecordPointBuyListener = listener

    }
}
