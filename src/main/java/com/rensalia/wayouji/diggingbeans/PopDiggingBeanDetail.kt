/*
 * Shows a bottom sheet for picking a box of a digging-bean prop, a quantity and delivery details,
 * then hands the choice to a listener. onCreate binds the views, wires the clicks and adapters,
 * and registers with the event bus so that a posted Address fills the address field; dismiss
 * unregisters it. initBean must run after onCreate. It fills the header, shows the fields that
 * match the prop's sendType and submits the filtered boxes, then selects the first box through
 * DelayUtil.delay(500). Selecting a box resets the count to 1 and sets discountPrice, which the
 * +/- buttons multiply into total; goPay validates the fields and passes count, total, box id and
 * prop to onOption.
 */
package com.rensalia.wayouji.diggingbeans

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Address
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.ui.hall.home.pay.HallAddressActivity
import com.rensalia.wayouji.ui.mine.props.pop.PropDetailItemAdapter
import com.rensalia.wayouji.utils.DelayUtil
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.NumUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//仅针对挖豆 扩展BottomPopupView
class PopDiggingBeanDetail(context: Context) : BottomPopupView(context),
    View.OnClickListener {
    var onListener: OnListener? = null

    private lateinit var tipTv: TextView
    private lateinit var receivingAddressTv: TextView
    private lateinit var receivingAddressLl: LinearLayout
    private lateinit var phoneEt: EditText
    private lateinit var phoneLl: LinearLayout
    private lateinit var noteEt: EditText
    private lateinit var noteLl: LinearLayout
    /**
     * List price of the selected box; it stays null until initDescAdapter runs.
     */
    private var unit_price: Double? = null
    /**
     * Per-unit price after reductions; every total is computed from it.
     */
    private var discountPrice: Double = 0.0
    /**
     * discountPrice times the current count as a NumUtil string; this is the value sent to
     * onOption.
     */
    private var total: String = ""
    /**
     * Holds the selected box's id.
     */
    private var boxName: String? = null
    lateinit var icon: ImageView
    lateinit var title: TextView
    lateinit var describe: TextView

    private lateinit var specRv: RecyclerView
    private lateinit var specDescribeRv: RecyclerView

    private lateinit var specAdapter: PropDiggingBeanAdapter
    private lateinit var specDescAdapter: PropDetailItemAdapter

    /**
     * Latest address received from the bus; goPay checks prop.address, not this field.
     */
    private var address: Address? = null
    private var prop: Prop? = null

    private lateinit var unitPrice: TextView
    lateinit var numDel: ImageView
    lateinit var num: TextView
    lateinit var numAdd: ImageView
    lateinit var goPay: TextView


    override fun getImplLayoutId(): Int = R.layout.pop_digging_bean_detail

    /**
     * Takes 70% of the screen height, e.g. a 2000 px screen gives 1400 px.
     */
    override fun getPopupHeight(): Int {
        return (0.7f * XPopupUtils.getScreenHeight(context)).toInt()
    }

    /**
     * EventBus calls this on the main thread while the popup is registered, between onCreate and
     * dismiss. A null address is ignored. The text joins region and address with no separator.
     * prop.address only changes if initBean has already set prop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setAddress(address: Address?) {
        if (address == null) {
            return
        }

        this.address = address
        receivingAddressTv.text = address.region + address.address
        prop?.address = address
    }

    /**
     * Unregisters before the parent dismiss so that no address events reach views that are
     * closing.
     */
    override fun dismiss() {
        Bus.unregister(this)
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        Bus.register(this)

        // initView must come first because initData's click and adapter setup read the lateinit
        // views.
        initView()
        initData()
    }

    private fun initData() {
        initClick()

        initRv()
    }

    private fun initView() {
        tipTv = findViewById<TextView>(R.id.tip_tv)
        receivingAddressTv = findViewById<TextView>(R.id.receiving_address_tv)
        receivingAddressLl = findViewById<LinearLayout>(R.id.receiving_address_ll)
        phoneEt = findViewById<EditText>(R.id.phone_et)
        phoneLl = findViewById<LinearLayout>(R.id.phone_ll)
        noteEt = findViewById<EditText>(R.id.note_et)
        noteLl = findViewById<LinearLayout>(R.id.note_ll)

        icon = findViewById<ImageView>(R.id.icon)
        title = findViewById<TextView>(R.id.title)
        describe = findViewById<TextView>(R.id.describe)
        specRv = findViewById<RecyclerView>(R.id.specRv)
        specDescribeRv = findViewById<RecyclerView>(R.id.specDescribeRv)
        unitPrice = findViewById<TextView>(R.id.unitPrice)
        numDel = findViewById<ImageView>(R.id.numDel)
        num = findViewById<TextView>(R.id.num)
        numAdd = findViewById<ImageView>(R.id.numAdd)

        goPay = findViewById<TextView>(R.id.goPay)
    }

    private fun initClick() {
        numDel.setOnClickListener(this)
        numAdd.setOnClickListener(this)
        goPay.setOnClickListener(this)
        receivingAddressTv.setOnClickListener(this)
    }

    /**
     * Both lists use FlexboxLayoutManager so their items wrap. Picking a box in specRv calls
     * initDescAdapter with that index.
     */
    private fun initRv() {
        specAdapter = PropDiggingBeanAdapter()
        specAdapter.setListener(object : PropDiggingBeanAdapter.OnListener {
            override fun onOption(index: Int) {
                initDescAdapter(index)
            }
        })
        specRv.layoutManager = FlexboxLayoutManager(context)
        specRv.adapter = specAdapter


        specDescAdapter = PropDetailItemAdapter()
        specDescribeRv.layoutManager = FlexboxLayoutManager(context)
        specDescribeRv.adapter = specDescAdapter
    }

    /**
     * Recomputes the price state for the box at index, which must be within specAdapter's items.
     * An empty list returns early and leaves the current state. The count resets to 1 because
     * total is rebuilt for a single unit.
     */
    private fun initDescAdapter(index: Int) {
        val items = specAdapter.items
        if (items.isEmpty()) {
            return
        }

        val box = items[index]
        boxName = box.id
        num.text = "1"
        unit_price = box.price

        // 计算优惠
        run {
            // Adds up every non-null reduction amount and subtracts the sum from the box price.
            // For example, price 100 with reductions 10 and 5 gives minusNum 15, and the result of
            // subtractAndRoundNew("100.0", "15.0") becomes both the label and discountPrice.
            // return@run skips the fallback below. A null or empty reduction list falls through to
            // it.
            box.reductions?.let { r ->
                if (r.isNotEmpty()) {
                    var minusNum = 0.0
                    r.forEach {
                        it.amount?.let { amount ->
                            minusNum += amount
                        }
                    }

                    val di: String =
                        NumUtil.subtractAndRoundNew(box.price.toString(), minusNum.toString())
                    unitPrice.text = "${di}挖豆"
                    discountPrice = di.toDouble()
                    return@run
                }
            }

            // With no reductions, the list price is both the label and the per-unit price.
            unitPrice.text = "${NumUtil.stripTrailingZeros(unit_price)}挖豆"
            discountPrice = unit_price!!
        }

        // Total for the quantity of 1 set above.
        total = NumUtil.multiplyAndRoundNew(discountPrice.toString(), "1")

        // When the box has no items, the description list keeps its previous content.
        val list = box.items ?: return
        specDescAdapter.submitList(list)
    }


    /**
     * Hides every optional row first and then shows rows by sendType: 1 shows the address, note
     * and tip rows, 2 shows the phone, note and tip rows, and any other value leaves them all
     * hidden.
     */
    private fun initViews(prop: Prop) {
        // 相关展示
        GlideUtil.loadImage(context, prop.cover, icon)
        title.text = prop.name
        describe.text = prop.intro

        receivingAddressLl.visibility = GONE
        phoneLl.visibility = GONE
        noteLl.visibility = GONE
        tipTv.visibility = GONE

        when (prop.sendType) {
            1 -> {
                receivingAddressLl.visibility = VISIBLE
                noteLl.visibility = VISIBLE
                tipTv.visibility = VISIBLE

                noteEt.hint = StringUtils.getString(R.string.note_hint)
                tipTv.text = StringUtils.getString(R.string.tip_material_object)
            }

            2 -> {
                phoneLl.visibility = VISIBLE
                noteLl.visibility = VISIBLE
                tipTv.visibility = VISIBLE

                noteEt.hint = StringUtils.getString(R.string.note_hint_virtual_props)
                tipTv.text = StringUtils.getString(R.string.tip_virtual_props)
            }
        }

        // Module 2 labels the button as exchange; every other module labels it go pay.
        val go_pay = if (prop.module == 2) {
            StringUtils.getString(R.string.exchange)
        } else StringUtils.getString(R.string.go_pay)
        goPay.text = go_pay
    }

    /**
     * Must be called after the popup's views exist. Keeps the boxes whose device is 0 or has its
     * lowest bit set. For example, 3 passes, 2 is dropped, and null is dropped because neither
     * test matches it.
     */
    fun initBean(prop: Prop) {
        this.prop = prop

        initViews(prop)

        // 过滤规格
        val filterDevice = prop.parseBoxes().filter { it.device == 0 || it.device?.and(1) == 1 }
        specAdapter.submitList(filterDevice)

        DelayUtil.delay(500, object : DelayUtil.DelayCallback {
            override fun onDelayFinished() {
                initDescAdapter(0)
            }
        })
    }

    /**
     * Shows the popup passed in, not necessarily this one, with keyboard shifting and three-stage
     * drag turned off, and it is destroyed on dismiss.
     */
    fun show(pop: BasePopupView) {
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .isThreeDrag(false)
            .asCustom(pop)
            .show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.receiving_address_tv -> {
                // Opens HallAddressActivity from the popup's activity.
                HallAddressActivity.start(activity)
                return
            }

            R.id.numDel -> {
                // -
                var number = num.text.toString().trim().toIntOrNull() ?: return
                if (number == 1) {
                    ToastUtils.showShort("最少购买数量为1")
                    return
                }
                number--
                num.text = number.toString()

                total = NumUtil.multiplyAndRoundNew(discountPrice.toString(), number.toString())
                unitPrice.text = "${total}挖豆"
            }

            R.id.numAdd -> {
                // +
                var number = num.text.toString().trim().toInt()
                number++
                num.text = number.toString()

                total = NumUtil.multiplyAndRoundNew(discountPrice.toString(), number.toString())
                unitPrice.text = "${total}挖豆"
            }

            // Phone and note are written to prop before validation, so they are kept even when a
            // check fails. sendType 1 needs an address, 2 needs a non-empty phone and note, and
            // other types skip the checks. The listener runs before the popup dismisses.
            R.id.goPay -> {
                val count = num.text.toString().trim().toInt()
                val phone = phoneEt.text.toString().trim()
                val note = noteEt.text.toString().trim()
                prop?.phone = phone
                prop?.note = note

                when (prop?.sendType) {
                    1 -> {
                        if (prop?.address == null) {
                            ToastUtils.showShort(StringUtils.getString(R.string.wtb_address_choose))
                            return
                        }
                    }

                    2 -> {
                        if (phone.count() == 0) {
                            ToastUtils.showShort(StringUtils.getString(R.string.wtb_phone))
                            return
                        }
                        if (note.count() == 0) {
                            ToastUtils.showShort(StringUtils.getString(R.string.note_hint))
                            return
                        }
                    }
                }

                onListener?.onOption(count, total, boxName, prop)
                dismiss()
            }
        }
    }

    /**
     * Replaces any earlier listener; only one receives onOption.
     */
    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    /**
     * Receives the final count, total string, box id and prop when goPay passes its checks.
     */
    interface OnListener {
        fun onOption(count: Int, total: String, boxName: String?, prop: Prop?)
    }

}
