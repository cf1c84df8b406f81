/*
 * Shows a bottom-anchored popup with a five-column grid of share and action entries, and passes
 * the tapped entry to a registered listener. Construction inflates the layout, binds the
 * RecyclerView and fills it with the default list. Callers then swap in one of the prebuilt lists
 * with initList, initListAndTop or initListHelper, may relabel the code-10 entry with initZD, and
 * call show. The adapter and the listener are the state these calls share. The listener is read at
 * tap time, so it can be set before or after a list is chosen.
 */
package com.rensalia.wayouji.ui.forum.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.forum.ShareTypeBean
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Content, bottom gravity and outside-tap dismissal are set in the init block, and the slide-in
 * and slide-out animations come from the two overridden factory methods.
 */
class PopAction(context: Context) : BasePopupWindow(context) {
    private lateinit var rvShare: RecyclerView
    /**
     * initZD writes this value into topTag of code-10 entries: 0 when isZD is true, 1 otherwise.
     * It stays -1 only until initZD first runs.
     */
    private var isTop: Int = -1
    private var topStr: String = "置顶"
    /**
     * initRv creates this during construction, so the null-safe calls below only skip work if that
     * step has not run.
     */
    private var adapterPopMyJoin: ShareBottomAdapter? = null

    /**
     * Shown right after construction: seven entries with codes 1 to 7, which fill one row of five
     * and a second row of two in the five-column grid. Each list builds its own ShareTypeBean
     * instances, so relabelling an entry in one list leaves the others unchanged.
     */
    private val defList: ArrayList<ShareTypeBean> = arrayListOf(
        // 微信
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_wechat_ic)!!,
            "微信分享",
            1
        ),
        // qq
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_qq_ic)!!,
            "QQ分享",
            2
        ),
        // wechat moment
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_moment_ic)!!,
            "朋友圈",
            3
        ),
        // 微博
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_wb_ic)!!,
            "微博",
            4
        ),
        // App内分享
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.kf_share_inapp)!!,
            "好友",
            5
        ),
        // 复制链接
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_link_ic)!!,
            "分享链接",
            6
        ),
        // 社区
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_qzone_ic)!!,
            "社区分享",
            7
        )
    )


    /**
     * Two entries with codes 1 and 6, which fit in a single grid row.
     */
    private val helperList: ArrayList<ShareTypeBean> = arrayListOf(
        // 微信
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_wechat_ic)!!,
            "微信分享",
            1
        ),
        // 复制帮扶码
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_link_ic)!!,
            "复制帮扶码",
            6
        )
    )

    // 自己分享自己
    private val isMySelfList: ArrayList<ShareTypeBean> = arrayListOf(
        // 微信
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_wechat_ic)!!,
            "微信分享",
            1
        ),
        // qq
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_qq_ic)!!,
            "QQ分享",
            2
        ),
        // wechat moment
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_moment_ic)!!,
            "朋友圈",
            3
        ),
        // 微博
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_wb_ic)!!,
            "微博",
            4
        ),
        // App内分享
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.kf_share_inapp)!!,
            "好友",
            5
        ),
        // 复制链接
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_link_ic)!!,
            "分享链接",
            6
        ),
        // 社区
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_qzone_ic)!!,
            "社区分享",
            7
        ),

        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.ic_action_delete)!!,
            "删除",
            9
        )
    )

    // 自己分享别人
    private val isOtherList: ArrayList<ShareTypeBean> = arrayListOf(
        // 微信
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_wechat_ic)!!,
            "微信分享",
            1
        ),
        // qq
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_qq_ic)!!,
            "QQ分享",
            2
        ),
        // wechat moment
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_moment_ic)!!,
            "朋友圈",
            3
        ),
        // 微博
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_wb_ic)!!,
            "微博",
            4
        ),
        // App内分享
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.kf_share_inapp)!!,
            "好友",
            5
        ),
        // 复制链接
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_link_ic)!!,
            "分享链接",
            6
        ),
        // 社区
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_qzone_ic)!!,
            "社区分享",
            7
        ),

        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.ic_action_report)!!,
            "举报",
            8
        )
    )

    // 首页分享他人
    private val forumHomeList: ArrayList<ShareTypeBean> = arrayListOf(
        // 微信
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_wechat_ic)!!,
            "微信分享",
            1
        ),
        // qq
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_qq_ic)!!,
            "QQ分享",
            2
        ),
        // wechat moment
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_moment_ic)!!,
            "朋友圈",
            3
        ),
        // 微博
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_wb_ic)!!,
            "微博",
            4
        ),
        // App内分享
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.kf_share_inapp)!!,
            "好友",
            5
        ),
        // 复制链接
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_link_ic)!!,
            "分享链接",
            6
        ),
        // 社区
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_qzone_ic)!!,
            "社区分享",
            7
        ),

        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.ic_action_report)!!,
            "举报",
            8
        ),
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.ic_action_top)!!,
            "置顶",
            10
        )
    )

    // 首页分享自己
    private val forumHomeMySelfList: ArrayList<ShareTypeBean> = arrayListOf(
        // 微信
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_wechat_ic)!!,
            "微信分享",
            1
        ),
        // qq
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_qq_ic)!!,
            "QQ分享",
            2
        ),
        // wechat moment
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_moment_ic)!!,
            "朋友圈",
            3
        ),
        // 微博
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_wb_ic)!!,
            "微博",
            4
        ),
        // App内分享
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.kf_share_inapp)!!,
            "好友",
            5
        ),
        // 复制链接
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_link_ic)!!,
            "分享链接",
            6
        ),
        // 社区
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.share_qzone_ic)!!,
            "社区分享",
            7
        ),

        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.ic_action_delete)!!,
            "删除",
            9
        ),
        ShareTypeBean(
            ResourceUtils.getDrawable(R.drawable.ic_action_top)!!,
            "置顶",
            10
        )
    )

    /**
     * Both lists hold codes 1 to 7 and end with code 10. The own-post list puts code 9 before the
     * code-10 entry, and the other list puts code 8 there. That makes nine entries, laid out as
     * five plus four.
     */
    fun initListAndTop(isMySelf: Boolean) {
        if (isMySelf) {
            adapterPopMyJoin?.submitList(forumHomeMySelfList)
        } else {
            adapterPopMyJoin?.submitList(forumHomeList)
        }
    }

    /**
     * Same as initListAndTop but with no code-10 entry: codes 1 to 7 plus 9 for isMySelf or 8
     * otherwise. A later initZD therefore relabels nothing in these lists.
     */
    fun initList(isMySelf: Boolean) {
        if (isMySelf) {
            adapterPopMyJoin?.submitList(isMySelfList)
        } else {
            adapterPopMyJoin?.submitList(isOtherList)
        }
    }

    fun initListHelper() {
        adapterPopMyJoin?.submitList(helperList)
    }


    /**
     * Relabels the code-10 entry of the list the adapter currently holds. For example,
     * initZD(true) sets topTag 0 and label "取消置顶", and initZD(false) sets topTag 1 and label "置顶".
     * Calling it again simply overwrites both fields.
     */
    fun initZD(isZD: Boolean) {

        if (isZD) {// 在置顶集合中
            isTop = 0
            topStr = "取消置顶"
        } else {
            isTop = 1
            topStr = "置顶"
        }
        // Only entries the adapter holds right now are touched, so call this after the list is
        // chosen. With defList, helperList or the initList lists, no entry has code 10, and only
        // the two fields above change.
        adapterPopMyJoin?.items?.forEach {
            if (it.sharePlatform == 10) {
                it.topTag = isTop;
                it.shareName = topStr
            }
        }

        // The beans were edited in place rather than replaced, so a full refresh is used to redraw
        // the relabelled cell.
        adapterPopMyJoin?.notifyDataSetChanged()

    }

    private fun initRv() {
        // Five columns: seven entries wrap to 5 + 2, nine to 5 + 4, and two stay on one row.
        rvShare.layoutManager = GridLayoutManager(context, 5)
        adapterPopMyJoin = ShareBottomAdapter()
        rvShare.adapter = adapterPopMyJoin
        // Shows defList until a caller picks another list, so show() without any init call
        // displays codes 1 to 7.
        adapterPopMyJoin?.submitList(defList)

        // If the lookup by position returns null, the tap is dropped. onOptionListener is read on
        // every tap, so a listener set after construction still receives taps.
        adapterPopMyJoin?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) ?: return@setOnItemClickListener
            onOptionListener?.share(bean)
        }
    }

    private fun initView(view: View) {
        // rvShare is lateinit. It must be assigned here before initRv reads it, or construction
        // fails with an uninitialized-property error.
        rvShare = view.findViewById(R.id.rv_shareList)
    }

    /**
     * Declared above the init block, so its null initializer runs before the click handler is
     * installed. It stays null until setListener is called, and taps made before then are ignored.
     */
    private var onOptionListener: OnOptionListener? = null

    init {
        // Inflated without a parent, and then handed to the popup as its content view.
        val view = View.inflate(context, R.layout.pop_action, null)
        // Tapping outside the popup closes it.
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM;
        contentView = view;

        // Order matters: initView binds rvShare, and initRv then depends on it.
        initView(view)
        initRv()
    }

    /**
     * Logs and then opens the popup, which plays the bottom slide-in animation from
     * onCreateShowAnimation.
     */
    fun show() {
        LogUtils.d("======show()======")
        showPopupWindow();
    }

    /**
     * Slides the content up from the bottom edge, matching the bottom gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Slides the content back down past the bottom edge when the popup closes.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * Replaces any earlier listener, so only one receiver gets taps.
     */
    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }


    /**
     * Receives the whole tapped bean, so a receiver can tell entries apart by fields such as
     * sharePlatform and, for code 10, the topTag set by initZD.
     */
    interface OnOptionListener {
        fun share(item: ShareTypeBean)
    }
}
