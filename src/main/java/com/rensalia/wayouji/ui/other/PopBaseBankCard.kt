/*
 * Shows a bottom popup that lists bank records read from a raw JSON resource, with a search box
 * that narrows the list and a row click that passes the chosen record to the caller. Construction
 * inflates the layout, binds the views and wires their listeners, then builds the adapter and
 * fills it from the resource. Each query change reads and parses the resource again, then filters
 * and submits the result. Row clicks reach the caller only after setListener has been called.
 */
package com.rensalia.wayouji.ui.other

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.search.SearchView
import com.rensalia.wayouji.weight.DividerItemDecoration
import java.io.ByteArrayOutputStream
import org.json.JSONArray
import org.json.JSONException
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopBaseBankCard(
    context: Context, width: Int, height: Int, private val loadMoreListener: LoadMoreListener
) : BasePopupWindow(context, width, height), View.OnClickListener, SearchView.OnQueryTextListener {

    /**
     * Stays null until setListener is called, so row clicks before that are silently dropped.
     */
    private var onContentClick: OnContentClick? = null

    lateinit var adapter: BankCardAdapter

    var cancel: ImageView? = null
    var title: TextView? = null
    var rv_channel: RecyclerView? = null

    var search_view: SearchView? = null

    init {
        val view = View.inflate(context, R.layout.pop_base_bank_card, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        // initView must run before initRv, because initRv works through rv_channel, which is
        // assigned here; otherwise the ?. calls skip and no adapter is attached.
        initView(view)
        initRv()
    }

    private fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        title = view.findViewById(R.id.title)
        rv_channel = view.findViewById(R.id.rv_channel)
        search_view = view.findViewById(R.id.search_view)

        viewEvent()
    }

    private fun initRv() {
        adapter = BankCardAdapter()
        adapter.setListener { position ->
            val item = adapter.getItem(position)
            onContentClick?.onInputContent(item)
        }
        // This can submit null when the resource is missing valid JSON or a parse error occurs.
        adapter.submitList(getBankList(context))
        // 设置recyclerView的LayoutManager
        rv_channel?.setLayoutManager(LinearLayoutManager(context))
        // 设置item之间的间隔
        val decoration = DividerItemDecoration.getDefaultDividerItemDecoration(context)
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider))
        rv_channel?.addItemDecoration(decoration)
        (rv_channel?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // 设置recyclerView的适配器
        rv_channel?.setAdapter(adapter)

    }

    private fun viewEvent() {
        cancel?.setOnClickListener(this)

        search_view?.setOnQueryTextListener(this)
    }

    fun initTitle(topic: String) {
        title?.text = topic
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the cancel view registers this listener, so other ids fall into the empty
            // branch.
            R.id.cancel -> dismiss()
            else -> {}
        }
    }


    /**
     * 获取本地数据
     */
    private fun getBankList(context: Context): List<Data>? {
        // Rows are collected here, but a JSONException part-way through throws away the rows
        // already added and returns null.
        val client = ArrayList<Data>()
        try {
            val provinceJson = getProvinceJson(context) ?: return null
            for (i in 0 until provinceJson.length()) {
                // Each array element is turned into a string and split on commas, and the first
                // five pieces fill Data in order; for example "a,b,c,d,e" gives Data(a, b, c, d,
                // e).
                val excelData = provinceJson[i].toString().split(",")
                client.add(
                    Data(
                        excelData[0],
                        excelData[1],
                        excelData[2],
                        excelData[3],
                        excelData[4]
                    )
                )
            }
        } catch (e: JSONException) {
            return null
        }

        return client
    }

    /**
     * 返回Json
     */
    private fun getProvinceJson(context: Context): JSONArray? {
        try {
            val inputStream = context.resources.openRawResource(R.raw.banklist)
            val outputStream = ByteArrayOutputStream()
            val buf = ByteArray(512)
            var len: Int
            // Copies the stream in 512-byte chunks until read returns -1. toString then decodes
            // the bytes with the platform default charset.
            while (inputStream.read(buf).also { len = it } != -1) {
                outputStream.write(buf, 0, len)
            }
            outputStream.close()
            inputStream.close()
            return JSONArray(outputStream.toString())
        } catch (e: JSONException) {
            return null
        }
    }

    override fun onQueryTextChange(newText: String?) {
        var addressList: List<Data>? = null

        // A null or blank query restores the full list. Otherwise only rows whose
        // account_bank_code contains the text, case-sensitive, are kept.
        if (!newText.isNullOrBlank()) {
            addressList = getBankList(context)?.let {
                it.filter { data ->
                    data.account_bank_code!!.contains(newText)
                }
            }
        } else {
            addressList = getBankList(context)
        }

        adapter.submitList(addressList)
    }


    /**
     * Replaces any listener set before, so only the latest one receives clicks.
     */
    fun setListener(onContentClick: OnContentClick) {
        this.onContentClick = onContentClick
    }

    interface LoadMoreListener {
        fun onLoadMoreData()
    }

    interface OnContentClick {
        fun onInputContent(data: Data?)
    }
}
