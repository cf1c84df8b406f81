/*
 * A selection dialog lists coupons supplied by a PayOrderDetailViewModel and passes the chosen one
 * back through OnSelectCouponListener. Setup in onViewCreated builds the clicks, then the list,
 * then the data. The adapter's select callback stores the tapped position in selectPosition, and
 * the confirm button uses that index to take the coupon from the adapter's items. The ViewModel is
 * scoped to this fragment, and it loads the coupons using the host activity.
 */
package com.rensalia.wayouji.ui.pay.pop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.coupon.Coupon
import com.rensalia.wayouji.databinding.DialogFragmentSelectCouponBinding
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import com.rensalia.wayouji.ui.pay.PayOrderDetailViewModel
import com.rensalia.wayouji.ui.pay.adapter.CouponSelectAdapter

class SelectCouponDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogFragmentSelectCouponBinding


    /**
     * A value of -1 means no row has been picked yet, and confirm refuses to continue while it
     * stays -1.
     */
    private var selectPosition = -1

    private var adapter: CouponSelectAdapter? = null
    private var onSelectCouponListener: OnSelectCouponListener? = null
    fun setOnSelectCouponListener(listener: OnSelectCouponListener?) {
        onSelectCouponListener = listener
    }

    /**
     * ViewModelProvider(this) scopes the ViewModel to this dialog, so this instance is separate
     * from any PayOrderDetailViewModel the host activity holds.
     */
    private val viewModel: PayOrderDetailViewModel by lazy {
        ViewModelProvider(this)[PayOrderDetailViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentSelectCouponBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRv has to run before initData so the adapter exists when the observer delivers the
        // list; otherwise adapter?.addAll would drop the data without any error.
        initClick()
        initRv()
        initData()

    }

    override fun onStart() {
        //设置弹出的dialog能占的屏幕最大高度
        setShowDialogHeight(80)
        super.onStart()
    }

    private fun initClick() {
        binding.toolbar.title.text = "请选择优惠券"
        binding.toolbar.cancel.setOnClickListener {  //关闭
            dismiss()
        }

        //确认
        binding.toolbar.confirm.setOnClickListener {
            // When the list is missing or empty, confirm only closes the dialog and never calls
            // the listener.
            if (null == adapter?.items || adapter!!.items.isEmpty()) {
                dismiss()
                return@setOnClickListener
            }
            if (selectPosition == -1) {
                ToastUtils.showShort("请选择优惠券")
                return@setOnClickListener
            }
            // selectPosition indexes the adapter items directly: tapping the third row stores 2,
            // so confirm sends items[2].
            val coupon = adapter!!.items[selectPosition]
            onSelectCouponListener?.onSelectCouponPrice(coupon)
            dismiss()
        }
    }

    private fun initRv() {
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = manager
        adapter = CouponSelectAdapter()
        binding.recyclerView.adapter = adapter
        adapter!!.setOnCouponItemSelectListener(object : CouponSelectAdapter.OnCouponItemSelect {
            override fun onCouponItemSelect(position: Int) {
                selectPosition = position
            }
        })
    }

    private fun initData() {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        viewModel.initCouponList(requireActivity() as BaseActivity)
        viewModel.finalDiscountListLiveData.observe(this) {
            if (it.isNotEmpty()) {
                // An empty emission leaves the list as it is, and a non-empty one is appended to
                // the rows the adapter already holds.
                adapter?.addAll(it)
            }
        }
    }


    interface OnSelectCouponListener {
        /**
         * 选择了优惠券
         */
        fun onSelectCouponPrice(coupon: Coupon.SmallCoupon)
    }

    companion object {
        /**
         * The arguments bundle stays empty, so any listener has to be attached with
         * setOnSelectCouponListener after the dialog is created.
         */
        fun newInstance(): SelectCouponDialogFragment {
            val bundle = Bundle()
            val fragment = SelectCouponDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
