/*
 * Shows a bottom-sheet popup with another member's profile: avatar, names, ID, moment text, a
 * poster background, the follow state, buyer and big-businessman badges, and a flexbox list of
 * identity entries. onCreate binds every view first, then wires the clicks and the adapter. The
 * setters touch lateinit views, so they must be called only after the popup has been created.
 * Every click is throttled and passed to one OnFollowListener. The popup keeps only the follow
 * flag itself, toggling it locally before reporting the new value.
 */
package com.rensalia.wayouji.fragments.community.personcenter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.editid.EditIdBean
import com.rensalia.wayouji.bean.user.UserInfo
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.GlideUtil

class PopPersonalCenter(context: Context) : BottomPopupView(context), View.OnClickListener {
    lateinit var ll_idOne: LinearLayout
    lateinit var tv_BigBusinessman: TextView
    lateinit var tv_Buyer: TextView
    lateinit var icon: RoundedImageView
    lateinit var tv_name: TextView
    lateinit var tv_wId: TextView
    lateinit var tv_nickname: TextView
    lateinit var tv_autograph: TextView
    lateinit var tv_chat: TextView
    lateinit var tv_add_friend: TextView
    lateinit var sign: TextView
    lateinit var rl_check_home: RelativeLayout
    lateinit var rl_id_setting: RelativeLayout
    lateinit var rl_invite: RelativeLayout
    lateinit var rl_remarks: RelativeLayout
    lateinit var rl_give_gift: RelativeLayout
    private lateinit var rlOutCommunity: RelativeLayout
    private lateinit var rlBlockCommunity: RelativeLayout
    lateinit var iv_bg: ImageView
    lateinit var tv_follow: TextView
    private lateinit var rv_identity_two: RecyclerView
    private var popPersonalIdTwoAdapter: PopPersonalIdTwoAdapter? = null
    /**
     * Holds -1 until initBean copies the user's followed value. 0 means not followed, and any
     * other value is treated as followed, both when drawing the button and when toggling it.
     */
    private var isFollowed: Int = -1
    private var prop: UserInfo? = null
    var onListener: OnFollowListener? = null
    /**
     * Used as the prefix of tv_Buyer's text and joined directly with a level string in
     * setBuyerLevelText.
     */
    private val buyer: String = "求购担保"
    override fun getImplLayoutId(): Int {
        return R.layout.pop_personal_center
    }

    override fun getPopupHeight(): Int {
        // Limits the sheet to 80% of the screen height; for example, a 2000 px screen gives 1600
        // px.
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    /**
     * initView must run before initData, because initClick and initRv read the lateinit views it
     * assigns.
     */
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
        tv_name = findViewById(R.id.tv_name)
        tv_wId = findViewById(R.id.tv_wId)
        tv_nickname = findViewById(R.id.tv_nickname)
        tv_autograph = findViewById(R.id.tv_autograph)
        rv_identity_two = findViewById(R.id.rv_identity_two)
        tv_follow = findViewById(R.id.tv_follow)
        tv_chat = findViewById(R.id.tv_chat)
        tv_add_friend = findViewById(R.id.tv_add_friend)
        rl_check_home = findViewById(R.id.rl_check_home)
        rl_id_setting = findViewById(R.id.rl_id_setting)
        rl_invite = findViewById(R.id.rl_invite)
        rl_remarks = findViewById(R.id.rl_remarks)
        rl_give_gift = findViewById(R.id.rl_give_gift)
        rlOutCommunity = findViewById(R.id.rl_out_community)
        rlBlockCommunity = findViewById(R.id.rl_block_community)
        tv_BigBusinessman = findViewById(R.id.tv_BigBusinessman)
        tv_Buyer = findViewById(R.id.tv_Buyer)
        sign = findViewById(R.id.sign)
        ll_idOne = findViewById(R.id.ll_idOne)
        iv_bg = findViewById(R.id.iv_bg)
    }

    private fun initClick() {
        tv_follow.setOnClickListener(this)
        tv_chat.setOnClickListener(this)
        tv_add_friend.setOnClickListener(this)
        rl_check_home.setOnClickListener(this)
        rl_id_setting.setOnClickListener(this)
        rl_invite.setOnClickListener(this)
        rl_remarks.setOnClickListener(this)
        rl_give_gift.setOnClickListener(this)
        rlOutCommunity.setOnClickListener(this)
        rlBlockCommunity.setOnClickListener(this)
    }

    private fun initRv() {
        popPersonalIdTwoAdapter = PopPersonalIdTwoAdapter()
        rv_identity_two.layoutManager = FlexboxLayoutManager(context)
        rv_identity_two.adapter = popPersonalIdTwoAdapter
    }

    /**
     * Builds a separate XPopup around the given pop, not around this instance. Because
     * destroy-on-dismiss is on, a shown instance is not meant to be shown again after it is
     * dismissed.
     */
    fun show(pop: BasePopupView) {
        XPopup.Builder(context).moveUpToKeyboard(false)
            .isViewMode(true).isDestroyOnDismiss(true)
            .isThreeDrag(false).asCustom(pop).show()
    }

    /**
     * A null or empty list returns early and leaves both moderation rows as the layout set them.
     * Otherwise both rows are hidden unless some rule equals "112", "*" or "999". For example,
     * ["5", "999"] shows both rows and stops at the second entry.
     */
    fun setRules(rules: List<String>?) {
        if (rules.isNullOrEmpty()) {
            return
        }
        rlOutCommunity.visibility = View.GONE
        rlBlockCommunity.visibility = View.GONE
        for (rule in rules) {
            if (StringUtils.equals(rule, "112") || StringUtils.equals(
                    rule,
                    "*"
                ) || StringUtils.equals(rule, "999")
            ) {
                rlOutCommunity.visibility = View.VISIBLE
                rlBlockCommunity.visibility = View.VISIBLE
                break
            }
        }
    }

    /**
     * Does nothing if called before onCreate, because the adapter is still null then.
     */
    fun setID(ids: List<EditIdBean>) {
        popPersonalIdTwoAdapter?.submitList(ids)
    }

    fun setReMark(reMark: String) {
        sign.text = reMark
    }

    fun setServerName(name: String?) {
        tv_nickname.text = name
    }

    /**
     * Requires followed and posterUrl to be non-null; the !! operators throw a
     * NullPointerException otherwise.
     */
    fun initBean(o: UserInfo) {
        prop = o
        Glide.with(context).load(prop?.headImgUrl).into(icon)
        tv_name.text = prop?.nickname
        tv_wId.text = "ID:${o.unionId}"
        tv_autograph.text = o.moment
        isFollowed = prop?.followed!!
        // Poster URLs ending in ".gif" load as animated GIFs, center-cropped with rounded corners
        // of radius 40. Every other URL goes through GlideUtil.loadImage2.
        if (o.posterUrl!!.endsWith(".gif")) {
            Glide.with(this).asGif().load(o.posterUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCornersTransformation(40f)))
                .into(iv_bg)
        } else {
            GlideUtil.loadImage2(context, o.posterUrl, iv_bg)
        }
        LogUtils.d("initBean: $isFollowed")
        // 0 gives the follow label on the "yes" background with white text; any other value gives
        // the unfollow label with black text.
        if (isFollowed == 0) {
            tv_follow.text = "关注"
            tv_follow.setBackgroundResource(R.drawable.shape_person_follow_yes)
            tv_follow.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            tv_follow.text = "取关"
            tv_follow.setBackgroundResource(R.drawable.shape_up_opus_bg_write)
            tv_follow.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        // Title codes 121-124 map to buyer levels Lv1-Lv4
        var level: String? = null
        // The first matching code wins, so titles that hold both "121" and "123" give Lv1. No
        // match leaves level null.
        if (prop?.titles?.contains("121") == true) {
            level = "Lv1"
        } else if (prop?.titles?.contains("122") == true) {
            level = "Lv2"
        } else if (prop?.titles?.contains("123") == true) {
            level = "Lv3"
        } else if (prop?.titles?.contains("124") == true) {
            level = "Lv4"
        }
        // The badge row appears if either flag is true, and each badge inside it is shown or
        // hidden on its own flag.
        if (prop?.isBigBusinessman == true || prop?.isBuyer == true) {
            ll_idOne.visibility = View.VISIBLE
            if (prop?.isBigBusinessman == true) {
                tv_BigBusinessman.visibility = View.VISIBLE
            } else {
                tv_BigBusinessman.visibility = View.GONE
            }
            if (prop?.isBuyer == true) {
                tv_Buyer.visibility = View.VISIBLE
                // When the buyer has no level code, tv_Buyer keeps whatever text it already had.
                level?.let { setBuyerLevelText(buyer, it) }
            } else {
                tv_Buyer.visibility = View.GONE
            }
        } else {
            ll_idOne.visibility = View.GONE

        }
    }

    /**
     * Joins the two strings with no separator, so the prefix plus "Lv2" reads as the prefix
     * followed directly by Lv2.
     */
    fun setBuyerLevelText(buyer: String, level: String) {
        tv_Buyer.text = "$buyer$level"
    }

    /**
     * The host's callbacks for every clickable row and button in the popup. outCommunityAndBlock
     * takes 0 for the leave row and 1 for the block row.
     */
    interface OnFollowListener {
        fun isFollow(isFollowed: Int)
        fun chat()
        fun addFriend()
        fun checkHomePage()
        fun idSetting()
        fun invite()
        fun remarks()
        fun giveGift()
        fun outCommunityAndBlock(addToBlacklist: Int)
    }

    override fun onClick(v: View?) {
        // A click goes on only when ClickUtil.isFastClick() returns true; otherwise it is dropped
        // without any feedback.
        if (!ClickUtil.isFastClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_follow -> {
                // 0 becomes 1 and shows a toast. Any other value, including the initial -1,
                // becomes 0. The new value is then reported to the listener. The button's label
                // and colours are set only in initBean.
                if (isFollowed == 0) {
                    isFollowed = 1
                    ToastUtils.showShort("已关注")
                } else {
                    isFollowed = 0
                }
                onListener?.isFollow(isFollowed)
            }

            R.id.tv_chat -> {
                onListener?.chat()
            }

            R.id.tv_add_friend -> {
                onListener?.addFriend()
            }

            R.id.rl_check_home -> {
                onListener?.checkHomePage()
            }

            // ID setting and invite dismiss the popup before notifying the listener; every other
            // action leaves it open.
            R.id.rl_id_setting -> {
                dismiss()
                onListener?.idSetting()
            }

            R.id.rl_invite -> {
                dismiss()
                onListener?.invite()
            }

            R.id.rl_remarks -> {
                onListener?.remarks()
            }

            R.id.rl_give_gift -> {
                onListener?.giveGift()
            }

            R.id.rl_out_community -> {
                onListener?.outCommunityAndBlock(0)
            }

            R.id.rl_block_community -> {
                onListener?.outCommunityAndBlock(1)
            }
        }
    }

    /**
     * Replaces any listener set before; this is the same as assigning onListener directly.
     */
    fun setListener(onListener: OnFollowListener) {
        this.onListener = onListener
    }
}
