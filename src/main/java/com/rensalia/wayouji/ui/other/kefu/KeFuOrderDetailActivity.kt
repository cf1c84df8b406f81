/*
 * Shows one customer-service ticket passed in through start: its time, order number, phone,
 * question text and an image banner. start stores the ticket in a companion field before
 * launching. initControl reads that field once the views are bound, so start must run first.
 * Images arrive as a JSON string that initBanner turns into a list of URLs for the banner, and
 * tapping a slide opens a full-screen preview. The two copy buttons put the shown order number or
 * phone on the clipboard.
 */
package com.rensalia.wayouji.ui.other.kefu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import cc.shinichi.library.ImagePreview
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.youth.banner.Banner
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.KfQuestion
import com.rensalia.wayouji.ui.askBuy.adapter.AskBuyBannerAdapter

class KeFuOrderDetailActivity : BaseActivity() {

    private lateinit var wOrder_time: TextView
    private lateinit var wOrder_Number: TextView
    private lateinit var wOrder_Number_copy: TextView
    private lateinit var wOrder_Phone: TextView
    private lateinit var wOrder_Phone_copy: TextView
    private lateinit var wOrder_Question: TextView
    private lateinit var banner: Banner<String, AskBuyBannerAdapter>

    override fun getLayout(): Int {
        return R.layout.activity_ke_fu_order_detail
    }

    override fun initView() {
        wOrder_time = findViewById(R.id.wOrder_time)
        wOrder_Number = findViewById(R.id.wOrder_Number)
        wOrder_Number_copy = findViewById(R.id.wOrder_Number_copy)
        wOrder_Phone = findViewById(R.id.wOrder_Phone)
        wOrder_Phone_copy = findViewById(R.id.wOrder_Phone_copy)
        wOrder_Question = findViewById(R.id.wOrder_Question)
        banner = findViewById(R.id.banner)
    }

    override fun initData() {
        initClick()
        initControl()
    }

    private fun initClick() {
        wOrder_Number_copy.setOnClickListener(this)
        wOrder_Phone_copy.setOnClickListener(this)
    }

    private fun initControl() {
        // With a null ticket each safe call yields null, so every text view is left empty.
        wOrder_time.text = question?.createTime
        wOrder_Number.text = question?.orderId
        wOrder_Phone.text = question?.phone
        wOrder_Question.text = question?.content
        initBanner(question)
    }

    private fun initBanner(item: KfQuestion?) {
        val images = item?.images

        // A null or empty images string hides the banner instead of parsing it.
        if (images.isNullOrEmpty()) {
            banner.visibility = View.GONE
        } else {
            val paths = arrayListOf<String>()
            val parseArray = JSON.parseArray(images, Images::class.java)
            paths.clear()
            // Entries with a null url are skipped, so [{url:a},{url:null}] gives paths [a], and
            // banner positions stay aligned with indices into paths.
            parseArray.forEach { paths.add(it.url ?: return@forEach) }

            banner.setAdapter(AskBuyBannerAdapter(paths), false)
            banner.isAutoLoop(false)
            // The banner position indexes the same paths list that is handed to the preview, so
            // the preview opens on the tapped image.
            banner.setOnBannerListener { _, pos -> look(pos, paths) }
        }
    }

    private fun look(pos: Int, paths: List<String>) {
        ImagePreview.getInstance()
            .setContext(this) //上下文
            .setIndex(pos) //从第Index张开始看
            .setImageList(paths) //图片List集合
            .setShowDownButton(false) //是否显示下载按钮
            .start()
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.wOrder_Number_copy -> {
                // Copies the text as currently displayed, so a null order id copies as an empty
                // string.
                ClipboardUtils.copyText(wOrder_Number.text.toString())
                ToastUtils.showShort("已复制")
            }
            R.id.wOrder_Phone_copy -> {
                ClipboardUtils.copyText(wOrder_Phone.text.toString())
                ToastUtils.showShort("已复制")
            }
        }
    }

    companion object {
        /**
         * Shared by every instance and kept until the next start call replaces it.
         */
        private var question: KfQuestion? = null
        fun start(activity: Activity, question: KfQuestion?) {
            this.question = question
            activity.startActivity(Intent(activity, KeFuOrderDetailActivity::class.java))
        }
    }

    override fun getRubric(): String {
        return "客服工单登记表"
    }

    override fun isImmersion(): Boolean {
        return true
    }

}
