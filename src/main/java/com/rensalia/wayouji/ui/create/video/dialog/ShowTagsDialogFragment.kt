/*
 * Dialog fragment that lists works for one tag. It receives the tag string through its arguments,
 * shows it as the title, stores it without a leading # in the shared FindTwoFragment.searStr, and
 * embeds a ShowFragment in frame_layout. An item click in that list is forwarded to the optional
 * dismiss listener set by the host. The shared search string is cleared both in dismiss and in
 * onDestroyView, covering explicit dismissal as well as teardown by other paths.
 */
package com.rensalia.wayouji.ui.create.video.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.databinding.DialogShowTagsFragmentBinding
import com.rensalia.wayouji.fragments.FindTwoFragment
import com.rensalia.wayouji.fragments.find.show.ShowFragment
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment

class ShowTagsDialogFragment : BaseDialogFragment() {
    companion object {
        private const val SHOW_TAG = "show_tags"

        fun newInstance(showTag: String): ShowTagsDialogFragment {
            val args = Bundle()
            args.putString(SHOW_TAG, showTag)
            val fragment = ShowTagsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogShowTagsFragmentBinding


    override fun onStart() {
        setShowDialogHeight(85)
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShowTagsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    /**
     * Read only inside the ShowFragment item callback, so it may be assigned any time before the
     * first item click; while null, clicks are not forwarded.
     */
    var onShowTagsDialogDismissListener: OnShowTagsDialogDismissListener? = null

    /** The same as setting the property, in the form the callers use. */
    @JvmName("setOnShowTagsDialogDismissListenerFrom")
    fun setOnShowTagsDialogDismissListener(listener: OnShowTagsDialogDismissListener?) {
        onShowTagsDialogDismissListener = listener
    }

    interface OnShowTagsDialogDismissListener {
        fun onShowTagsDialogDismiss()
    }

    private fun initView() {
        val tags = arguments?.getString(SHOW_TAG) ?: ""
        LogUtils.d("tags:$tags")
        binding.tvTitle.text = tags
        addShowFragment(tags)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun addShowFragment(tags: String) {
        // Example: "#cat" and "cat" both store "cat"; an empty tag leaves searStr untouched and
        // the list is created anyway. The value is set before the ShowFragment is created and
        // committed.
        if (tags.isNotEmpty()) {
            if (tags.startsWith("#")) {
                val str = tags.substring(1)
                FindTwoFragment.searStr = str
            } else {
                FindTwoFragment.searStr = tags
            }
        }
        val showFragment =
            ShowFragment.newInstance("", "", "ShowTagsDialogFragment", 0, object : ShowFragment.OnShowItemClickListener{
                override fun onItemClick(position: Int) {
                    onShowTagsDialogDismissListener?.onShowTagsDialogDismiss()
                }
            })
        // commitAllowingStateLoss lets the commit go through even after the host state was saved,
        // at the cost that the change may not survive a restore; replace keeps a single list in
        // the container.
        childFragmentManager.beginTransaction().replace(R.id.frame_layout, showFragment, "showFragmentInTags")
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FindTwoFragment.searStr = ""
    }

    override fun dismiss() {
        super.dismiss()
        FindTwoFragment.searStr = ""
    }
}
