/*
 * Shows a dialog where the user picks how many gifts to send to a work, then sends them and
 * reports the count. The work arrives as a Serializable argument and fills the header. Preset
 * tiles set gifNum directly, and the custom tile opens a nested number-input dialog whose callback
 * sets it instead. The reward button asks VideoShowViewModel to send and records an event. The
 * model's sendGiftStatus then closes this dialog and, on success, passes gifNum to the listener.
 * The coin balance is fetched once per view creation.
 */
package com.rensalia.wayouji.ui.create.video.dialog.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.databinding.DialogShowTippingBinding
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.video.ShowEventUpload
import com.rensalia.wayouji.ui.create.video.VideoShowViewModel
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import com.rensalia.wayouji.ui.mine.props.pop.BuyWabiDialogFragment
import com.rensalia.wayouji.utils.GlideUtil

/**
 * @description：赠送礼物对话框
 */
class GiveGiftDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogShowTippingBinding
    /**
     * Null when the argument is missing or of another type; the header then keeps its layout
     * values.
     */
    private var detailBean: Works.Work? = null
    /**
     * Count that will be sent. Zero means nothing is chosen, and the reward button refuses to send
     * it.
     */
    private var gifNum: Int = 0
    /**
     * Last number entered in the custom dialog. It is reused when the custom tile is tapped again,
     * so the first tap sets gifNum to 0 until input returns.
     */
    private var inputNum = 0
    private val viewModel by viewModels<VideoShowViewModel>()
    /**
     * Called only when sendGiftStatus emits true, with the gifNum current at that moment.
     */
    var onGiveGiftSuccessListener: GiveGiftSuccessListener? = null

    /** The same as setting the property, in the form the callers use. */
    @JvmName("setOnGiveGiftSuccessListenerFrom")
    fun setOnGiveGiftSuccessListener(listener: GiveGiftSuccessListener?) {
        onGiveGiftSuccessListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShowTippingBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Every step reads binding, so it relies on onCreateView having run. The observer is tied to
     * the view lifecycle, so results stop arriving once the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

        initView()
        initObserver()
        initData()
    }

    private fun initObserver() {
        viewModel.sendGiftStatus.observe(viewLifecycleOwner) {
            // Dismisses on both success and failure; only the success case reaches the listener.
            dismiss()
            if (it) {
                onGiveGiftSuccessListener?.onGiveGiftSuccess(gifNum)
            }
        }
    }

    private fun init() {
        // as? yields null on a type mismatch instead of throwing.
        detailBean = arguments?.getSerializable(VIDEO_DETAIL_DATA) as? Works.Work
        detailBean?.let {
            val user = it.user
            GlideUtil.loadImage(context, user?.headImgUrl, binding.ivPhoto)
            binding.tvName.text = user?.nickname
            // For example, a giftNum of 12 gives "12人对本作品进行了微赏".
            binding.tvDetail.text =
                "${detailBean?.giftNum}人对本作品进行了微赏"
        }

        binding.tvBuy.setOnClickListener {
            showBuyWabi()
        }
    }

    private fun initView() {
        binding.tvReward.setOnClickListener {
            // Blocks the send while no tile is chosen, or while the custom tile holds 0.
            if (gifNum <= 0){
                ToastUtils.showShort("请选择礼物")
                return@setOnClickListener
            }
            // Each tap both sends and uploads the event; nothing stops a second tap from sending
            // again.
            viewModel.sendGifs(this, detailBean?.id.toString(), gifNum)
            ShowEventUpload.uploadActivityEvent(
                detailBean?.id.toString(),
                6,
                detailBean?.subject.toString(),
                "",
                gifNum
            )
        }
        onViewClick()
    }

    private fun showBuyWabi() {
        BuyWabiDialogFragment.newInstance().show(childFragmentManager, "BuyWabiDialogFragment")
    }

    private fun initData() {
        initBalance()
    }

    private fun onViewClick() {
        binding.clNumOne.setOnClickListener(this)
        binding.clNumSix.setOnClickListener(this)
        binding.clNumNine.setOnClickListener(this)
        binding.clNumTwenty.setOnClickListener(this)
        binding.clNumSixSix.setOnClickListener(this)
        binding.clNumNineNine.setOnClickListener(this)
        binding.clNumDiy.setOnClickListener(this)
    }

    /**
     * Gives the selected view a border and resets the rest. Callers must list every other tile, or
     * a tile selected earlier keeps its border.
     */
    private fun viewStatus(selectView: View, vararg unSelectView: View) {
        selectView.setBackgroundResource(R.drawable.shape_radio_border)
        unSelectView.forEach {
            it.setBackgroundResource(R.drawable.shape_radius_white_5dp)
        }
    }

    override fun onClick(v: View?) {
        // Throws if v is null. Ids that match no tile leave the state unchanged.
        when (v!!.id) {
            binding.clNumOne.id -> {
                gifNum = 1
                viewStatus(
                    binding.clNumOne,
                    binding.clNumSix,
                    binding.clNumNine,
                    binding.clNumTwenty,
                    binding.clNumSixSix,
                    binding.clNumNineNine,
                    binding.clNumDiy
                )
            }
            binding.clNumSix.id -> {
                gifNum = 6
                viewStatus(
                    binding.clNumSix,
                    binding.clNumOne,
                    binding.clNumNine,
                    binding.clNumTwenty,
                    binding.clNumSixSix,
                    binding.clNumNineNine,
                    binding.clNumDiy
                )
            }
            binding.clNumNine.id -> {
                gifNum = 9
                viewStatus(
                    binding.clNumNine,
                    binding.clNumSix,
                    binding.clNumOne,
                    binding.clNumTwenty,
                    binding.clNumSixSix,
                    binding.clNumNineNine,
                    binding.clNumDiy
                )
            }
            binding.clNumTwenty.id -> {
                gifNum = 20
                viewStatus(
                    binding.clNumTwenty,
                    binding.clNumOne,
                    binding.clNumSix,
                    binding.clNumNine,
                    binding.clNumSixSix,
                    binding.clNumNineNine,
                    binding.clNumDiy
                )
            }
            binding.clNumSixSix.id -> {
                gifNum = 66
                viewStatus(
                    binding.clNumSixSix,
                    binding.clNumOne,
                    binding.clNumSix,
                    binding.clNumNine,
                    binding.clNumTwenty,
                    binding.clNumNineNine,
                    binding.clNumDiy
                )
            }
            binding.clNumNineNine.id -> {
                gifNum = 99
                viewStatus(
                    binding.clNumNineNine,
                    binding.clNumOne,
                    binding.clNumSix,
                    binding.clNumNine,
                    binding.clNumTwenty,
                    binding.clNumSixSix,
                    binding.clNumDiy
                )
            }
            binding.clNumDiy.id -> {
                // Takes the previous custom value first, so reselecting the custom tile restores
                // it; the dialog opened below can then replace it.
                gifNum = inputNum
                viewStatus(
                    binding.clNumDiy,
                    binding.clNumNineNine,
                    binding.clNumOne,
                    binding.clNumSix,
                    binding.clNumNine,
                    binding.clNumTwenty,
                    binding.clNumSixSix,
                )
                showInputGiftDialog()
            }
        }
    }

    private fun showInputGiftDialog() {
        val giftInputNumDialogFragment = GiftInputNumDialogFragment.newInstance(
            1,
            object : GiftInputNumDialogFragment.GiftInputNumListener {
                override fun onInputNum(count: String) {
                    // toInt throws on text that is not a decimal integer. Both fields are set so
                    // the custom tile and the pending send agree.
                    inputNum = count.toInt()
                    gifNum = count.toInt()
                    LogUtils.d("Dialog : count $count")
                    binding.tvDivNum.text = "玫瑰*$count"
                    // For example, count "5" shows "玫瑰*5" and 150 (5 × 30).
                    binding.tvWabiCount.text = (count.toInt() * 30).toString()
                }
            }
        )
        giftInputNumDialogFragment.show(childFragmentManager, "inputNumDialogFragment")
    }

    private fun initBalance() {
        // The request body is built from an empty map. The ?. chain does nothing if the call
        // returns null. AutoDispose ties the subscription to the fragment lifecycle, not the view
        // lifecycle.
        BaseActivity.api.userBalance(RxQuest.qb(hashMapOf<String, Any>()))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User?>() {
                override fun onSuccess(bean: User?) {
                    // A null result leaves the balance text unchanged.
                    if (bean == null) {
                        return
                    }
                    // A missing coin value is shown as "0".
                    binding.tvWabi.text = if (bean.coin != null) bean.coin.toString() else "0"
                }

                // Errors are ignored, so the balance keeps whatever text it last had.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    /**
     * Implemented by the caller to learn how many gifts were sent successfully.
     */
    interface GiveGiftSuccessListener {
        fun onGiveGiftSuccess(num: Int)
    }

    companion object {
        private const val VIDEO_DETAIL_DATA = "video_detail_data"

        /**
         * The work is stored under VIDEO_DETAIL_DATA, where init reads it back. A null work is
         * allowed and leaves the header unfilled.
         */
        fun onNewInstance(detailData: Works.Work?) = GiveGiftDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(VIDEO_DETAIL_DATA, detailData)
            }
        }
    }

}
