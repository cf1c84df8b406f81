/*
 * Shows a bottom dialog that loads the purchase options of one fixed mall item, lists them in a
 * three-column grid and hands the chosen one to the payment screen. When the view is created,
 * initView wires the two buttons and builds the adapter, and then loadData requests the item
 * detail. The boxes in the response are filtered by their device flag and submitted to that
 * adapter. Confirm reads the adapter's selected position, builds the order parameters, starts
 * PayOrderActivity and closes the dialog.
 */
package com.rensalia.wayouji.ui.mine.props.pop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.knapsack.Box
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.databinding.DialogFragmentWabiBuyBinding
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import com.rensalia.wayouji.ui.mine.props.pop.adapter.BuyWabiAdapter
import com.rensalia.wayouji.ui.pay.PayOrderActivity

class BuyWabiDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogFragmentWabiBuyBinding
    private var adapter: BuyWabiAdapter? = null

    val parameterCheckOrder = HashMap<String, Any?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentWabiBuyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onStart() {
        // The height is set before super.onStart(), so it comes ahead of the base class's start
        // handling.
        setShowDialogHeight(70)
        super.onStart()
    }

    private fun initView() {
        binding.tvCancel.let{
            it.setOnClickListener {
                dismiss()
            }
        }
        binding.tvConfirm.let{
            it.setOnClickListener {
                // A selectedPosition of -1 means no option is picked yet, so the click only shows
                // a toast and the dialog stays open.
                if(adapter?.selectedPosition==-1){
                    ToastUtils.showShort("请选择充值金额")
                    return@setOnClickListener
                }
                // The picked Box supplies the price as the amount and its id as the box, while num
                // is always 1 and id is the fixed item id.
                val select = adapter?.getItem(adapter?.selectedPosition!!)
                val parameter = HashMap<String, Any?>()
                parameter["id"] = WABI_ID
                parameter["num"] = 1
                parameter["amount"] =  select?.price
                parameter["box"] = select?.id?:""
                // TAG is passed along with the pay type and the parameters, and the dialog
                // dismisses right after launching the payment screen.
                PayOrderActivity.start(requireActivity(),"pay_wabi",parameter,TAG)
                dismiss()
            }
        }
        initRv()
    }


    private fun initRv() {
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.layoutManager = layoutManager
        adapter = BuyWabiAdapter()
        binding.recyclerView.adapter = adapter
        adapter?.onBuyWabiListener = (object :BuyWabiAdapter.OnBuyWabiListener{
            override fun onBuyWabi(position: Int, bean: Box) {

            }
        })

    }


    private fun initData() {
        loadData()
    }


    private fun loadData() {
        val parameter = HashMap<String, Any>()
        parameter["id"] = WABI_ID
        // AutoDispose binds the subscription to the fragment's lifecycle, so it is disposed at the
        // matching end event and a late response does not reach a view that is gone.
        BaseActivity.api.mallDetail(RxQuest.qb(parameter))
            .compose(RxSchedulers.dispatchObs())
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            .subscribe(object : RxObserver<Prop>() {
                override fun onSuccess(o: Prop) {
                    val list = o.parseBoxes()
                    // An empty result leaves the adapter's current list untouched.
                    if(list.isNotEmpty()){
                        // Keeps boxes whose device is 0 or has its lowest bit set, and drops any
                        // box with a null device. For example, 3 and 1 is 1, so 3 is kept, while 2
                        // and 1 is 0, so 2 is dropped.
                        val newList = list?.filter {
                            val device = it.device
                            if (device != null) {
                                device == 0 || (device and 1) == 1
                            }else{
                                false
                            }
                        }
                        adapter?.submitList(newList)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })

    }


    companion object {
        private const val SDK_PAY_FLAG: Int = 1

        /* 购买 wabi 的商品 id */
        private const val WABI_ID = "104001"

        /**
         * The arguments are an empty Bundle, because the dialog reads nothing from them.
         */
        fun newInstance(): BuyWabiDialogFragment {
            val args = Bundle()
            val fragment = BuyWabiDialogFragment()
            fragment.arguments = args
            return fragment
        }
        const val TAG = "BuyWabiDialogFragment"
    }
}
