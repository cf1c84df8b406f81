/*
 * Bottom sheet for buying a prop in a chosen spec and quantity. onCreate binds the views and wires
 * the spec adapter, and initBean must run afterwards because it writes to those lateinit views.
 * Picking a spec (index 0 after a delay, then any tap) sets boxName and discountPrice and resets
 * the quantity to 1. The minus and plus buttons then multiply discountPrice by the new quantity.
 * The pay button hands quantity, displayed total, boxName and prop to onListener.
 */
package com.rensalia.wayouji.ui.mine.props.pop

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.popwindow.PopLoad
import com.rensalia.wayouji.utils.DelayUtil
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.NumUtil

/**
 * 购买页面
 */
@SuppressLint("ViewConstructor")
class PopPropDetail(context: Context) : BottomPopupView(context), View.OnClickListener {
    lateinit var icon: ImageView
    lateinit var title: TextView
    lateinit var describe: TextView
    private lateinit var specRv: RecyclerView
    private lateinit var specDescribeRv: RecyclerView
    lateinit var numDel: ImageView
    lateinit var num: TextView
    lateinit var numAdd: ImageView
    /**
     * Holds the total for the current quantity, not the per-unit price.
     */
    private lateinit var unitPrice: TextView//总计
    lateinit var goPay: TextView

    private lateinit var specAdapter: PropDetailAdapter
    private lateinit var specDescAdapter: PropDetailItemAdapter
    
    private var boxName: String? = null
    private var prop: Prop? = null
    private var unit_price: Double? = null
    /**
     * Per-unit price after reductions, set by initDescAdapter and read by both quantity buttons.
     */
    private var discountPrice: Double = 0.0
    
    val api = RxManager.getInstance().create(RxApi::class.java)//请求
    var onListener: OnListener? = null
    var load: PopLoad? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_prop_detail
    }

    override fun getPopupHeight(): Int {
        // For example, a 2000 px screen gives a 1400 px sheet.
        return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
    }

    private fun initData() {
        initClick()
        initRv()
    }

    private fun initView() {
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        describe = findViewById(R.id.describe)
        specRv = findViewById(R.id.specRv)
        specDescribeRv = findViewById(R.id.specDescribeRv)
        unitPrice = findViewById(R.id.unitPrice)
        numDel = findViewById(R.id.numDel)
        num = findViewById(R.id.num)
        numAdd = findViewById(R.id.numAdd)
        goPay = findViewById(R.id.goPay)
    }

    private fun initClick() {
        numDel.setOnClickListener(this)
        numAdd.setOnClickListener(this)
        goPay.setOnClickListener(this)
    }

    private fun initRv() {
        specAdapter = PropDetailAdapter()
        specAdapter.setListener(object : PropDetailAdapter.OnListener {
            override fun onOption(index: Int) {
                // A tap on a spec re-prices and refills the description list for that spec.
                initDescAdapter(index)
            }
        })
        //规格
        specRv.layoutManager = FlexboxLayoutManager(context)
        specRv.adapter = specAdapter

        specDescAdapter = PropDetailItemAdapter()
        //描述
        specDescribeRv.layoutManager = FlexboxLayoutManager(context)
        specDescribeRv.adapter = specDescAdapter
    }

    private fun initDescAdapter(index: Int) {
        val list = specAdapter.items
        if (list.isEmpty()) return
        // Only an empty list is guarded, so the index must be within the submitted list.
        val bean = list[index]
        boxName = bean.id
        // Quantity goes back to 1, so the text set below shows the total for a single unit.
        num.text = "1"
        unit_price = bean.price
        if (bean.reductions?.isNotEmpty() == true) {
            var reAmount = 0.0
            // Null amounts are skipped, so reductions of 2.0, null and 0.5 add up to 2.5.
            bean.reductions!!.forEach {
                if (it.amount != null) {
                    reAmount += it.amount!!
                }
            }
            // Price and reduction sum go to NumUtil as strings; the returned string is shown and
            // also parsed back into discountPrice.
            val totalPrice = NumUtil.subtractAndRoundNew(bean.price.toString(), reAmount.toString())
            unitPrice.text = totalPrice + "挖币"
            discountPrice = totalPrice.toDouble()
        } else {
            unitPrice.text = NumUtil.stripTrailingZeros(unit_price) + "挖币"
            // Without reductions the spec's own price is the unit price and must not be null here.
            discountPrice = unit_price!!
        }
        // If the spec has no items, the price is already updated but the description list keeps
        // its previous contents.
        val items = bean.items ?: return

        specDescAdapter.submitList(items)
    }

    fun show(pop: BasePopupView) {
        // The popup to show is passed in, and it is destroyed once dismissed.
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .isThreeDrag(false)
            .asCustom(pop)
            .show()
    }

    @SuppressLint("SetTextI18n")
    fun initBean(o: Prop) {
        prop = o
        // Writes to views bound in onCreate, so calling this earlier throws for an uninitialized
        // lateinit property.
        GlideUtil.loadImage(context, o.cover, icon)
        title.text = o.name
        describe.text = o.intro
        
        // keep boxes for all devices (0) or those with the lowest device bit set
        val list = o.parseBoxes().filter {
            // Boxes with a null device are dropped; for example device 3 is kept (3 and 1 is 1)
            // and device 2 is dropped.
            it.device != null && (it.device == 0 || (it.device!! and 1) == 1)
        }
        specAdapter.submitList(list)
        // Selects the first spec after 500 ms; if the filter left nothing, initDescAdapter returns
        // without changes.
        DelayUtil.delay(500, object : DelayUtil.DelayCallback {
            override fun onDelayFinished() {
                initDescAdapter(0)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.numDel -> {
                // Text that is not a number ends the click silently.
                val n = num.text.toString().trim().toIntOrNull() ?: return
                if (n == 1) {
                    ToastUtils.showShort("最少购买数量为1")
                    return
                }
                val newNum = n - 1
                num.text = newNum.toString()
                // For example, with discountPrice 7.5, going from 3 to 2 shows 15 (7.5 × 2) with
                // the currency suffix.
                val totalPrice = NumUtil.multiplyAndRoundNew(discountPrice.toString(), newNum.toString())
                unitPrice.text = totalPrice + "挖币"
            }
            R.id.numAdd -> {
                // Unlike the minus branch, this uses toInt(), so non-numeric text throws here.
                val newNum = num.text.toString().trim().toInt() + 1
                num.text = newNum.toString()
                val totalPrice = NumUtil.multiplyAndRoundNew(discountPrice.toString(), newNum.toString())
                unitPrice.text = totalPrice + "挖币"
            }
            R.id.goPay -> {
                val count = num.text.toString().trim().toInt()
                // The total is passed as the displayed text, currency suffix included, rather than
                // as a number.
                val coin = unitPrice.text.toString().trim()
                onListener?.onOption(count, coin, boxName, prop)
            }
        }
    }

    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("提示")
        builder.setMessage("挖币不足请充值")
        builder.setPositiveButton("充值") { _, _ -> }
        builder.setNegativeButton("取消") { _: DialogInterface?, _: Int ->
            dismiss()
        }
        val alertDialog = builder.create()
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
    }

    interface OnListener {
        fun onOption(count: Int, total: String, boxName: String?, prop: Prop?)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

}
