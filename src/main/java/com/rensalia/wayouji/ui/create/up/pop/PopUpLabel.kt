/*
 * A bottom popup where the user picks tags and topics from two flow-wrapped lists, adds new
 * entries through a secondary list popup, opens a zone picker, and reports the choices through
 * OnViewClick. The add buttons set TAG before opening the shared add popup, and the onNick
 * callback reads TAG to decide which list the new entry goes into. Each adapter's check map is
 * turned into tagCheck or columnCheck, and those two lists are what the right button and tag
 * deletion hand to the listener. Views are looked up in init before any listener or adapter is
 * wired to them.
 */
package com.rensalia.wayouji.ui.create.up.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.android.flexbox.FlexboxLayoutManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.create.pop.PopManageColum
import com.rensalia.wayouji.ui.create.pop.PopTag
import com.rensalia.wayouji.ui.create.pop.adapter.TagFlowAdapter
import com.rensalia.wayouji.ui.create.pop.adapter.TagHeadAdapter
import com.rensalia.wayouji.ui.create.pop.adapter.TalkFlowAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopUpLabel(context: Context) : BasePopupWindow(context), View.OnClickListener {
    private val width = ScreenUtils.getScreenWidth()//屏幕宽
    /**
     * Integer division truncates first: for a 2401-pixel-high screen this gives 800, and the next
     * line gives 2401 / 4 = 600, times 3 = 1800.
     */
    private val hThreeOne = ScreenUtils.getScreenHeight() / 3//屏幕高1/3
    private val hFourThree = ScreenUtils.getScreenHeight() / 4 * 3//屏幕高3/4

    //base
    var right: TextView? = null
    var left: ImageView? = null
    var title: TextView? = null
    //zone
    var zoneRt: RelativeLayout? = null
    var zone: TextView? = null
    //tag
    var label: RecyclerView? = null
    var lAdapter: TagFlowAdapter? = null

    //talk
    var talk: RecyclerView? = null
    var tAdapter: TalkFlowAdapter? = null

    //添加列表
    var pop: PopManageColum? = null

    //选择地点
    var popTag: PopTag? = null

    //数据
    var TAG = "TAG"
    val type = "添加话题"
    /**
     * Positions in the tag adapter's check map and delete callback are used as indexes into this
     * list.
     */
    var tags: MutableList<String> = ArrayList()
    var tagCheck: MutableList<String> = ArrayList()
    var columns: MutableList<String> = ArrayList()
    var columnCheck: MutableList<String> = ArrayList()//选择话题

    /**
     * initView must run before initData, because initClick and initFlow use the views it finds; if
     * a view is missing from the layout, its safe calls skip it.
     */
    init {
        //0. 创建好view
        val view = LayoutInflater.from(context).inflate(R.layout.pop_zone_talk, null)
        // 1. 设置PopupWindow的基础属性
        setOutSideDismiss(true)
        // 1.3 设置显示的位置
        popupGravity = Gravity.BOTTOM
        // 1.4 设置内容view
        contentView = view
        //2. 初始化View和数据
        initView(view)
        initData()
    }

    private fun initData() {
        initClick()
        initFlow()
    }

    private fun initView(view: View) {
        //base
        left = view.findViewById<View>(R.id.left) as ImageView?
        title = view.findViewById<View>(R.id.title) as TextView?
        right = view.findViewById<View>(R.id.right) as TextView?
        //zone
        zoneRt = view.findViewById<View>(R.id.zoneRt) as RelativeLayout?
        zone = view.findViewById<View>(R.id.zone) as TextView?
        //tags
        label = view.findViewById<View>(R.id.label) as RecyclerView?
        //talks
        talk = view.findViewById<View>(R.id.talk) as RecyclerView?
    }

    private fun initClick() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
        zoneRt?.setOnClickListener(this)
    }

    private fun initPop() {
        pop = PopManageColum(context, width, hFourThree)
        // High priority and an overlay mask are set so this add popup can stack above the popup
        // that is already showing.
        pop!!.setPriority(Priority.HIGH)
        pop?.setOverlayMask(true)
        pop?.setViewClick(object : PopManageColum.OnViewClick {
            override fun onNick(msg: String) {
                // TAG is set by whichever add button was tapped last, so the entry goes to the
                // list that opened the popup; any other value adds nothing.
                when (TAG) {
                    "TAG" -> {
                        // The new entry is appended at the end, and the position checked is the
                        // first index of msg, so a duplicate name checks the older copy instead.
                        lAdapter?.add(tags.size, msg);
                        lAdapter?.check(lAdapter?.items?.indexOf(msg))
                    }
                    "TALK" -> {
                        tAdapter?.add(columns.size, msg);
                        tAdapter?.check(tAdapter?.items?.indexOf(msg))
                    }
                }
            }
        })
    }

    /**
     * The add popup is created last, but it is only opened from a head-item click, so the flows
     * can be built before it exists.
     */
    private fun initFlow() {
        //提前初始化
        initPicker()

        initTagFlow()

        initTalkFlow()

        initPop()
    }

    private fun initPicker() {
        popTag = PopTag(context, width, hThreeOne)
        popTag!!.setPriority(Priority.HIGH)
        popTag?.setOverlayMask(true)
    }

    //流式标签
    private fun initTagFlow() {
        val head = TagHeadAdapter()
        head.item = "添加标签"
        head.setOnItemClickListener { _, _, _ ->
            TAG = "TAG"
            pop?.showPopupWindow()
        }
        lAdapter = TagFlowAdapter()
        lAdapter!!.del = true
        val builder = QuickAdapterHelper.Builder(lAdapter!!)
        // The head adapter is placed after the tag adapter, so the add-tag button follows the last
        // tag in the flow.
        val app = builder.build().addAfterAdapter(head)
        lAdapter?.items = tags
        lAdapter?.initMap(tags)
        label?.layoutManager = FlexboxLayoutManager(context)
        label?.adapter = app.adapter
        lAdapter?.setOnClickCheck(object : TagFlowAdapter.OnCkCheck {
            override fun checks(map: HashMap<Int, Boolean>) {
                // An empty map returns early and leaves the previous selection untouched, so
                // clearing every check does not empty tagCheck.
                if (map.isEmpty()) return
                tagCheck.clear()
                // Only entries marked true are kept; they are added in the map's iteration order,
                // which need not match the order on screen.
                for ((pos, check) in map) {
                    if (check) {
                        tagCheck.add(tags[pos])
                    }
                }
            }

            override fun del(position: Int) {
                // The deleted tag is dropped from tagCheck before the selection is reported.
                tagCheck.remove(tags[position])
                // The name is read from tags before the item is removed, because afterwards that
                // index may hold a different tag or none at all.
                lAdapter?.removeAt(position)
                click?.onEvent(tagCheck, columnCheck)
            }
        })
        lAdapter?.notifyDataSetChanged()
    }


    //流式话题
    private fun initTalkFlow() {
        val head = TagHeadAdapter()
        head.item = "添加话题"
        head.setOnItemClickListener { _, _, _ ->
            TAG = "TALK"
            pop?.showPopupWindow()
        }
        tAdapter = TalkFlowAdapter()
        val builder = QuickAdapterHelper.Builder(tAdapter!!)
        val app = builder.build().addAfterAdapter(head)
        tAdapter?.items = columns
        tAdapter?.initMap(columns)
        talk?.layoutManager = FlexboxLayoutManager(context)
        talk?.adapter = app.adapter
        tAdapter?.setOnClickCheck(object : TalkFlowAdapter.OnCkCheck {
            override fun checks(map: HashMap<Int, Boolean>) {
                // As with tags, an empty map keeps the previous topic selection.
                if (map.isEmpty()) return
                //data
                columnCheck.clear()
                for ((pos, check) in map) {
                    if (check) {
                        columnCheck.add(columns[pos])
                    }
                }
            }

            override fun del(position: Int) {
                // Unlike the tag list, deleting a topic does not notify click; the deleted topic
                // is still dropped from columnCheck.
                columnCheck.remove(columns[position])
                tAdapter?.removeAt(position)
            }
        })
        tAdapter?.notifyDataSetChanged()
    }

    /**
     * Only sets the zone label's text; the zone picker opened by zoneRt is not wired to call this
     * here.
     */
    fun setTv(msg: String) {
        zone?.text = msg
    }

    fun show() {
        showPopupWindow()
    }

    /**
     * The popup slides in from the bottom edge, matching Gravity.BOTTOM set in init.
     */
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
        when (v?.id) {
            R.id.left -> {
                dismiss()
            }
            R.id.right -> {
                // The listener receives the same list objects that later check callbacks clear and
                // refill, not snapshots, and the popup is dismissed only after the listener
                // returns.
                click?.onEvent(tagCheck, columnCheck)
                dismiss()
            }
            R.id.zoneRt -> {
                popTag?.showPopupWindow()
            }
        }
    }

    //点击事件
    var click: OnViewClick? = null

    /**
     * Without a listener, confirming or deleting a tag only updates the local lists.
     */
    fun setViewClick(click: OnViewClick) {
        this.click = click
    }

    interface OnViewClick {
        fun onEvent(tags: MutableList<String>, columns: MutableList<String>)
        fun onArea()
    }
}
