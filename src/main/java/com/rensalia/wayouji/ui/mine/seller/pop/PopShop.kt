/*
 * Bottom popup that lists Channels for one Goods item and, once a channel is picked, hands over to
 * a PopShopDivide that shows the price split. Callers fill it with initList and initShop and then
 * call show. ShopAdapter reports the picked channel through getChannel. Pressing next hides this
 * popup and opens the divide popup. Cancelling there reopens this list, and confirming there
 * forwards the stored channel to onListener.
 */
package com.rensalia.wayouji.ui.mine.seller.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.ui.mine.seller.pop.adapter.ShopAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopShop(
    context: Context?,
    width: Int,
    height: Int
) : BasePopupWindow(context, width, height), View.OnClickListener,
    ShopAdapter.CallBack, PopShopDivide.OnListener {

    lateinit var cancel: TextView
    lateinit var next: TextView
    lateinit var rv: RecyclerView
    lateinit var adapter: ShopAdapter
    lateinit var pop: PopShopDivide
    var channel: Channel? = null
    var onListener: OnListener? = null
    var goods: Goods? = null

    /**
     * Outside taps do not close this popup, so the user leaves it through cancel or next. initView
     * must run before initClick, which attaches listeners to the views it found and builds the
     * adapter.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_accord_with_shop, null)
        setOutSideDismiss(false)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        initClick()
        initPop()
    }

    /**
     * The divide popup is created once and reused on every next press. It is set to high priority
     * with an overlay mask and reports back to this popup through its OnListener.
     */
    private fun initPop() {
        pop = PopShopDivide(context)
        pop.setPriority(Priority.HIGH)
        pop.setOverlayMask(true)
        pop.setListener(this)
    }

    fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        next = view.findViewById(R.id.next)
        rv = view.findViewById(R.id.rv)
    }

    private fun initClick() {
        cancel.setOnClickListener(this)
        next.setOnClickListener(this)

        initRv()
    }

    private fun initRv() {
        adapter = ShopAdapter()
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setOnCallBack(this)
    }

    /**
     * The same list goes both to submitList for display and to the adapter's initMap.
     */
    fun initList(list: MutableList<Channel>) {
        adapter.submitList(list)
        adapter.initMap(list)
    }

    fun show() {
        showPopupWindow()
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.next -> {
                LogUtils.d("mapp${adapter.map}")
                // Next is refused with a toast when no value in the adapter's map is true.
                // Otherwise this popup closes, and the divide popup is filled from the last
                // channel and goods set before it is shown.
                if (!adapter.map.values.contains(true)) {
                    ToastUtils.showShort("请选择查看的社区")
                }else {
                    dismiss()
                    pop.initTv(channel,goods)
                    pop.show()
                }
            }
        }
    }

    /**
     * Confirmation from the divide popup closes it and passes the stored channel to onListener.
     * That channel is still null if getChannel was never called.
     */
    override fun onOption() {
        pop.dismiss()
        onListener?.onOption(channel)
    }

    /**
     * Cancelling the divide popup brings this list back so that another channel can be picked.
     */
    override fun onCanCel() {
        show()
    }

    override fun getChannel(item: Channel?) {
        this.channel = item
    }

    fun initShop(item: Goods?) {
        this.goods = item
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOption(item: Channel?)
    }
}
