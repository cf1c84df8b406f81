/*
 * Shows a bottom dialog with a user's name, icon and a count of people who gave gifts, plus two
 * tabs that switch between child fragments. onNewInstance packs the values into the fragment
 * arguments, and initView reads them back after the view is created. When showId is non-empty,
 * initView reuses child fragments found by tag or creates and adds both, then opens the record
 * tab. Each tab click recolours the two labels and swaps which child is visible through a
 * hide/show transaction. The tab handlers need initView to have run, because they read the
 * lateinit child fragments.
 */
package com.rensalia.wayouji.ui.create.video.dialog.show

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rensalia.wayouji.R
import com.rensalia.wayouji.databinding.DialogFragmentShowGifRecordBinding
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import com.rensalia.wayouji.utils.GlideUtil

/**
 * 微赏 礼物、微赏记录
 * 一共三个页面 : 大神榜、礼物榜、记录榜
 */
class GiftDialogFragment : BaseDialogFragment() {
    /**
     * Created only in initView when showId is non-empty. Nothing here creates bigGodRankFragment, so
     * the tab handlers check it, and with an empty showId a tab only moves its highlight.
     */
    private lateinit var rankListFragment: GiftRankListFragment
    private lateinit var recordFragment: GiftRecordFragment
    private lateinit var bigGodRankFragment: GiftBigGodRankFragment
    private lateinit var binding: DialogFragmentShowGifRecordBinding
    private var showId = ""
    private var subject = ""
    private var userName = ""
    private var userIcon = ""
    private var recordNum = -1

    /**
     * Argument keys shared by onNewInstance, which writes them, and initView, which reads them, so
     * the two must stay in step.
     */
    companion object {
        private const val VIDEO_DETAIL_SHOW_ID = "video_detail_show_id"
        private const val SHOW_USER_NAME = "show_user_name"
        private const val SHOW_USER_ICON = "show_user_ICON"
        private const val SHOW_RECORD_NUM = "show_record_num"

        fun onNewInstance(
            id: String,
            userName: String,
            userIcon: String,
            recordNum: Int
        ) = GiftDialogFragment().apply {
            arguments = Bundle().apply {
                putString(VIDEO_DETAIL_SHOW_ID, id)
                putString(SHOW_USER_NAME, userName)
                putString(SHOW_USER_ICON, userIcon)
                putInt(SHOW_RECORD_NUM, recordNum)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentShowGifRecordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    override fun onStart() {
        setShowDialogHeight(70)
        super.onStart()
    }

    private fun initView() {
        showId = arguments?.getString(VIDEO_DETAIL_SHOW_ID) ?: ""
        userName = arguments?.getString(SHOW_USER_NAME) ?: ""
        userIcon = arguments?.getString(SHOW_USER_ICON) ?: ""
        // getInt already yields 0 for a missing key, so the fallback only matters when arguments
        // is null; for example, a stored 5 renders as "5人对本作品进行了微赏".
        recordNum = arguments?.getInt(SHOW_RECORD_NUM) ?: 0
        binding.tvName.text = userName
        GlideUtil.loadImage2(requireContext(), userIcon, binding.ivPhoto)
        binding.tvRecordNum.text = "${recordNum}人对本作品进行了微赏"

        //showId不为空  显示礼物榜和记录 不显示大神榜
        if (!TextUtils.isEmpty(showId)) {
            binding.tvSubject.visibility = View.GONE
            // The tags searched here are the class simple names that showFragmentCommit uses when
            // adding, so after recreation the existing children are picked up instead of being
            // created again.
            val restoredRank = childFragmentManager.findFragmentByTag(
                GiftRankListFragment::class.java.simpleName
            ) as? GiftRankListFragment
            val restoredRecord = childFragmentManager.findFragmentByTag(
                GiftRecordFragment::class.java.simpleName
            ) as? GiftRecordFragment
            rankListFragment = restoredRank ?: GiftRankListFragment.newInstance(showId)
            recordFragment = restoredRecord ?: GiftRecordFragment.newInstance(showId)
            // The add transaction runs only when neither child was found, so restored children are
            // never added to the container a second time.
            if (restoredRank == null && restoredRecord == null) {
                showFragmentCommit(rankListFragment, recordFragment, rankListFragment)
            }
            // Called even after restoration so the tab highlight and the visible child match, with
            // the record list shown and the rank list hidden.
            giftRecordShow()
        }


        binding.tvGifs.setOnClickListener {
            giftRankListShow()
        }

        binding.tvGifRecord.setOnClickListener {
            giftRecordShow()
        }
    }

    /**
     * 先add在指定容器当中，
     * 然后隐藏hide
     */

    private fun showFragmentCommit(
        fragmentFirst: Fragment,
        fragmentSecond: Fragment,
        hideFragment: Fragment
    ) {
        // Both children go into the same container in one transaction, each tagged with its class
        // simple name, and hideFragment is hidden before the commit so only the other child
        // appears.
        childFragmentManager.beginTransaction().apply {
            add(
                R.id.fragment_container,
                fragmentFirst,
                fragmentFirst.javaClass.simpleName
            )
            add(
                R.id.fragment_container,
                fragmentSecond,
                fragmentSecond.javaClass.simpleName
            )
            hide(hideFragment)
            commitAllowingStateLoss()
        }

    }


    //在礼物榜选项上显示底部下划线 并将记录选项设置为灰色
    private fun giftRankListShow() {
        // The selected tab gets the orange colour and a visible underline, and the other tab turns
        // black0 with its underline INVISIBLE, so the layout space is kept.
        binding.tvGifLine.visibility = View.VISIBLE
        binding.tvGifs.setTextColor(requireContext().resources.getColor(R.color.orange))
        binding.tvRecordLine.visibility = View.INVISIBLE
        binding.tvGifRecord.setTextColor(requireContext().resources.getColor(R.color.black0))
        if (!TextUtils.isEmpty(showId)) {
            toggleFragment(rankListFragment, recordFragment)
        } else if (::bigGodRankFragment.isInitialized) {
            // Without a showId, this tab shows recordFragment and hides bigGodRankFragment, and
            // only if the latter has been initialized.
            toggleFragment(recordFragment, bigGodRankFragment)

        }

    }

    //在记录选项上显示底部下划线 并将礼物榜选项设置为灰色
    private fun giftRecordShow() {
        binding.tvGifLine.visibility = View.INVISIBLE
        binding.tvGifs.setTextColor(requireContext().resources.getColor(R.color.black0))
        binding.tvRecordLine.visibility = View.VISIBLE
        binding.tvGifRecord.setTextColor(requireContext().resources.getColor(R.color.orange))
        if (!TextUtils.isEmpty(showId)) {
            toggleFragment(recordFragment, rankListFragment)
        } else if (::bigGodRankFragment.isInitialized) {
            toggleFragment(bigGodRankFragment, recordFragment)

        }
    }


    // 切换fragment
    // 隐藏另一个fragment
    // 显示需要的fragment
    private fun toggleFragment(showFragment: Fragment, hideFragment: Fragment) {
        // The hide and the show are committed together in one transaction, using
        // commitAllowingStateLoss so the commit still goes ahead after the state has been saved.
        childFragmentManager.beginTransaction().apply {
            hide(hideFragment)
            show(showFragment)
            commitAllowingStateLoss()
        }
    }

}
