/*
 * Binds each Order to a row of the item_mine_buyer_adapter layout. onBindViewHolder first looks up
 * the row's views and stores them in the shared lateinit fields. It then fills in the text, the
 * cover image and a state button from those fields. The button's label, its style and a countdown
 * line depend on pstate and, when pstate is 2, on dstate. Each countdown parses a "yyyy-MM-dd
 * HH:mm:ss" string in the default locale and shows the hours and minutes left before that moment,
 * measured from the current clock.
 */
package com.rensalia.wayouji.ui.mine.buyer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.utils.GlideUtil

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 买手的交易中订单
 */
class MineBuyerAdapter: BaseQuickAdapter<Order, QuickViewHolder>() {

    /**
     * Shared view references are reassigned on every bind and point at the views of the row bound
     * most recently, so they are only meaningful during a single onBindViewHolder call.
     */
    lateinit var time: TextView
    lateinit var icon: RoundedImageView
    lateinit var title: TextView
    lateinit var content: TextView
    lateinit var price: TextView
    lateinit var nick: TextView
    lateinit var orderState: TextView
    lateinit var orderRemainTime: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Order?) {
        // initView must run before initData, because initData writes through the fields that
        // initView sets.
        initView(holder)
        initData(item)
    }

    @SuppressLint("SetTextI18n")
    private fun initData(item: Order?) {
        time.text = String.format(content.resources.getString(R.string.order_time), item?.createTime)
        title.text = item?.goodsName
        content.text = item?.goodsInfo
        // On a null item, amount.toString() yields the text "null", and that text is passed into
        // the price format.
        price.text = String.format(content.resources.getString(R.string.order_price), item?.amount.toString())
        GlideUtil.loadImage(context, item?.goodsCover, icon)
        initState(item)
    }

    /**
     * 初始化订单状态
     */
    private fun initState(item: Order?) {
        if (item == null) return
        // pstate picks the button: 0 or 1 means waiting for payment, 2 defers to dstate, and 4
        // means timed out; any other value only clears the countdown line.
        when (item.pstate) {
            0, 1 -> {   //待支付/确认支付
                orderState.text = "立即支付"
                orderState.isEnabled = true
                initStateBg(1)
                // A missing, empty or unparseable expiry string shows the zero countdown and
                // returns here.
                val payExpireTime = convertStringToTimestamp(item.payExpireTime)
                if (payExpireTime == null) {
                    orderRemainTime.text = "剩余支付时间： 0时0分"
                    return
                }
                //倒计时
                val currentTime = System.currentTimeMillis()
                val updateTime = item.payExpireTime
                if (updateTime == null) {
                    orderRemainTime.text = "剩余支付时间： 0时0分"
                    return
                }
                // The same string was parsed successfully just above with the same pattern and
                // locale, so this parse also yields a value for the !! below.
                var timestamp = formatTimeStamp(updateTime)
                // formatTimeDifference returns an empty string once the deadline has passed, and
                // that case falls into the zero text.
                val str = formatTimeDifference(currentTime, timestamp!!)
                if (TextUtils.isEmpty(str)) {
                    orderRemainTime.text = "剩余支付时间： 0时0分"
                } else {
                    orderRemainTime.text = "剩余支付时间：$str"
                }
            }

            2 -> {
                when (item.dstate) {
                    0, 1 -> {
                        orderState.text = "待发货"
                        initStateBg(0)
                        orderRemainTime.text = ""
                    }

                    2 -> {
                        orderState.text = "确认收货"
                        orderState.isEnabled = true
                        initStateBg(1)
                        // The auto-receive deadline follows the same steps as the payment
                        // countdown: if it is missing or unparseable, the zero text is shown and
                        // the method returns.
                        val autoReceiveTime = convertStringToTimestamp(item.autoReceiveTime)
                        if (autoReceiveTime == null) {
                            orderRemainTime.text = "0时0分后将自动发货"
                            return
                        }
                       //倒计时
                        val currentTime = System.currentTimeMillis()
                        val updateTime = item.autoReceiveTime
                        if (updateTime == null) {
                            orderRemainTime.text = "0时0分后将自动发货"
                            return
                        }
                        var timestamp = formatTimeStamp(updateTime)
                        // For example, 5,400,000 ms left gives "1小时30分钟", which is shown before
                        // the suffix.
                        val str = formatTimeDifference(currentTime, timestamp!!)
                        if (TextUtils.isEmpty(str)) {
                            orderRemainTime.text = "0时0分后将自动发货"
                        } else {
                            orderRemainTime.setText(str + " 将自动发货")
                        }
                    }
                    3 -> {
                        orderState.text = "已完成"
                        initStateBg(1)
                        orderRemainTime.text = ""
                    }
                }
            }
            4 -> {   //订单超时
                orderState.text = "已超时"
                initStateBg(0)
                orderRemainTime.text = ""
            }
            else -> {
                orderRemainTime.text = ""
            }
        }
    }


    /**
     * A state of 0 gives gray text on the draft background, used for states with no action; any
     * other value gives white text on the submit background.
     */
    private fun initStateBg(state: Int) {
        if (state == 0) {
            orderState.setTextColor(ContextCompat.getColor(context, R.color.gray30))
            orderState.setBackgroundResource(R.drawable.shape_up_draft_bg)
        } else {
            orderState.setTextColor(ContextCompat.getColor(context, R.color.white))
            orderState.setBackgroundResource(R.drawable.shape_up_submit_bg)
        }
    }

    private fun initView(holder: QuickViewHolder) {
        time = holder.getView(R.id.time)
        icon = holder.getView(R.id.icon)
        title = holder.getView(R.id.title)
        content = holder.getView(R.id.content)
        price = holder.getView(R.id.price)
        orderState = holder.getView(R.id.orderState)
        orderRemainTime = holder.getView(R.id.tv_order_remain_time)
    }

    /**
     * Every row uses the same layout whatever the viewType.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_buyer_adapter, parent)
    }

    /**
     * Unlike convertStringToTimestamp, a null argument here becomes the text "null", which fails
     * to parse, so null is returned.
     */
    private fun formatTimeStamp(dateString: String?): Long? {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = sdf.parse(dateString.toString())
            return date?.time
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将字符串转换为时间戳
     */
    private fun convertStringToTimestamp(dateString: String?): Long? {
        // Null or empty input returns null before any parsing; a parse failure prints the stack
        // trace and also returns null.
        if (dateString.isNullOrEmpty()) return null
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = sdf.parse(dateString)
            return date?.time
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * 格式化时间差
     */
    fun formatTimeDifference(timeStamp1: Long, timeStamp2: Long): String {
        // The result is positive when timeStamp2 is later; callers pass the current time first and
        // the deadline second.
        val timeDifferenceInMillis = timeStamp2 - timeStamp1

        if (timeDifferenceInMillis < 0) { //时间已超时
            return ""
        }

        // 将时间差转换为分钟
        val minutes = timeDifferenceInMillis / (60 * 1000)

        // 计算小时和分钟
        val hours = minutes / 60
        val remainingMinutes = minutes % 60

        // 格式化为 "X小时Y分钟"
        return "${hours}小时${remainingMinutes}分钟"
    }
}
