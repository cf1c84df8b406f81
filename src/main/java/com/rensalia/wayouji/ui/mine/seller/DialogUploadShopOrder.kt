/*
 * A dialog where a seller enters the courier company name and tracking number for an order and
 * submits them. The order id arrives through arguments that newInstance sets, so the dialog should
 * be built that way. initView reads the id once the view exists, and the confirm button passes
 * both text fields to upload. The request is tied to the dialog's lifecycle through AutoDispose.
 * On success and on error alike it shows a toast and closes the dialog.
 */
package com.rensalia.wayouji.ui.mine.seller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.databinding.DialogUploadShopRecordBinding
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment

class DialogUploadShopOrder : BaseDialogFragment() {

    private lateinit var binding: DialogUploadShopRecordBinding

    private var orderId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUploadShopRecordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        setShowDialogHeight(50)
        super.onStart()
    }

    private fun initView() {
        // Without arguments the id falls back to empty, and upload later returns without sending
        // anything.
        orderId = arguments?.getString(ORDER_ID) ?: ""
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvChange.setOnClickListener {
        }
        binding.tvConfirm.setOnClickListener {
            upload(binding.etName.text.toString(), binding.etOrder.text.toString())
        }
    }

    private fun upload(etName: String, etOrder: String) {
        // The checks run in a fixed order: name, tracking number, then id. The first check that
        // fails returns, so if both fields are empty only the company-name toast appears.
        if (etName.isEmpty()) {
            ToastUtils.showShort("请填写承运快递公司名称")
            return
        }
        if (etOrder.isEmpty()) {
            ToastUtils.showShort("请填写快递单号")
            return
        }
        val map = HashMap<String, String>()
        // An empty order id stops the upload silently, with no toast, even though both fields
        // passed their checks.
        if (orderId.isEmpty()) {
            return
        }
        map["id"] = orderId
        map["expressNo"] = etOrder
        map["expressName"] = etName
        // The three fields go into a map that RxQuest.qb wraps before the call. AutoDispose
        // disposes the subscription with this fragment's lifecycle.
        BaseActivity.api.uploadShopRecord(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    ToastUtils.showShort(o.fullMessage())
                    this@DialogUploadShopOrder.dismiss()
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                    // The dialog also closes on failure, so the user has to reopen it to try
                    // again.
                    this@DialogUploadShopOrder.dismiss()
                }

            })
    }

    companion object {
        fun newInstance(
            orderId: String,
        ): DialogUploadShopOrder {
            val args = Bundle()
            args.putString(ORDER_ID, orderId)
            return DialogUploadShopOrder().apply {
                arguments = args
            }
        }

        /**
         * The Bundle key that newInstance writes and initView reads.
         */
        private const val ORDER_ID = "order_id"
    }
}
