/*
 * A full-screen popup where the user picks a payment way from a list and starts payment. onCreate
 * looks up the views, sets up the adapter and hooks up the close and pay buttons. The adapter
 * callback writes the tapped index into payWay. The pay button reads that index to fetch the
 * chosen Pay item and branch on its type. show wraps a given popup view in an XPopup and displays
 * it.
 */
package com.rensalia.wayouji.ui.pay.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.pay.adapter.PayWayAdapter

/**
 * 选择支付方式
 */
class PopSelectPayWay(context: Context) : FullScreenPopupView(context), View.OnClickListener {

    private lateinit var toolBar: Toolbar
    private lateinit var close: ImageView
    private lateinit var title: TextView
    private lateinit var totalPrice: TextView
    private lateinit var rv: RecyclerView
    private lateinit var goPay: TextView
    private lateinit var adapter: PayWayAdapter
    /**
     * Stays -1 until the adapter reports a tap, and goPay stops with a toast while it is -1.
     */
    private var payWay = -1

    override fun getImplLayoutId(): Int {
        return R.layout.activity_pay_select_way
    }

    /**
     * initView must run first because initRv and initClick use the views it looks up.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initImmersion()
        initRv()
        initClick()
    }

    private fun initView() {
        toolBar = findViewById(R.id.toolbar)
        close = findViewById(R.id.close)
        title = findViewById(R.id.title)
        totalPrice = findViewById(R.id.totalPrice)
        rv = findViewById(R.id.rv)
        goPay = findViewById(R.id.goPay)
    }

    private fun initClick() {
        close.setOnClickListener(this)
        goPay.setOnClickListener(this)
    }

    private fun initRv() {
        adapter = PayWayAdapter()
        adapter.setListener(object : PayWayAdapter.OnListener {
            override fun onOption(index: Int) {
                payWay = index
            }
        })
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    private fun initImmersion() {
    }

    private fun goPay() {

        if (payWay == -1) {
            ToastUtils.showShort("请选择支付方式")
            return
        }

        // If no item exists at that index, the method returns without acting.
        val p = adapter.getItem(payWay) ?: return

        // Branches on the Pay type string, either "wx" or "zfb".
        when (p.type) {
            "wx" -> {

            }
            "zfb" -> {

            }
        }
    }

    /**
     * Displays the popup passed in, which need not be this one. It is destroyed on dismiss and the
     * soft keyboard is not opened.
     */
    fun show(pop: BasePopupView) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .isLightStatusBar(true)
            .autoOpenSoftInput(false)
            .asCustom(pop)
            .show()
    }


    /**
     * Both buttons share this listener through initClick, so the view id decides the action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                dismiss()
            }

            R.id.goPay -> {
                goPay()
            }
        }
    }
}
