/*
 * Bottom popup that splits Servo items into two horizontal lists: items whose owned equals 1, and
 * all the others. onCreate finds both RecyclerViews and gives each a new PopInvateAdapter, so
 * initBean has to be called after onCreate, since the adapters are null before that and the data
 * is dropped. A tap in either list sends the tapped Servo to onListener through the method for
 * that list.
 */
package com.rensalia.wayouji.fragments.community.invatepopu

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo

class PopInvateToCommunity(context: Context) : BottomPopupView(context) {
    lateinit var rv_myCreate: RecyclerView
    lateinit var rv_myJoin: RecyclerView

    var adapterPopMyCreate: PopInvateAdapter?=null
    var adapterPopMyJoin: PopInvateAdapter?=null

    private var servos:List<Servo>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_invate_community
    }

    /**
     * Half the screen height, truncated: a 2401 px screen gives 1200 px.
     */
    override fun getPopupHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()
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
        rv_myCreate = findViewById(R.id.rv_myCreate)
        rv_myJoin = findViewById(R.id.rv_myJoin)
    }

    private fun initRv() {
        rv_myCreate.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        adapterPopMyCreate = PopInvateAdapter()
        rv_myCreate.adapter = adapterPopMyCreate
        adapterPopMyCreate?.setOnItemClickListener { a, _, position ->
            val topic = a.getItem(position)?: return@setOnItemClickListener
            onListener?.setOnclickMyCreateItem(topic)
        }

        rv_myJoin.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        adapterPopMyJoin = PopInvateAdapter()
        rv_myJoin.adapter = adapterPopMyJoin
        adapterPopMyJoin?.setOnItemClickListener { a, _, position ->
            val topic = a.getItem(position)?: return@setOnItemClickListener
            onListener?.setOnclickMyJoinItem(topic)
        }
    }

    private fun initClick() {
    }

    /**
     * Shows the popup it is given, not necessarily this instance. The popup does not move up for
     * the keyboard and is destroyed on dismiss.
     */
    fun show(pop: BasePopupView) {
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .isThreeDrag(false)
            .asCustom(pop).show()
    }

    fun initBean(bean: List<Servo>) {
        this.servos = bean
        // Example: owned values 1, 0 and 2 put the first item in the created list and the other
        // two in the joined list.
        val created = servos?.filter { it.owned == 1 }
        val joined = servos?.filter { it.owned != 1 }
        adapterPopMyCreate?.submitList(created)
        adapterPopMyJoin?.submitList(joined)
    }

    interface OnFollowListener{
        fun setOnclickMyCreateItem(item: Servo)
        fun setOnclickMyJoinItem(item: Servo)
    }

    var onListener: OnFollowListener? = null

    fun setListener(onListener: OnFollowListener) {
        this.onListener = onListener
    }

}
