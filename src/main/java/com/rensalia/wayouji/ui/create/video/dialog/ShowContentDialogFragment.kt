/*
 * Dialog fragment that shows one serialized work: the author's avatar and name, server name,
 * subject line, and body text followed by the work's tags as clickable bold blue hashtags. The
 * work travels through the argument bundle built by newInstance and is read back in initData once
 * the view exists. Tapping a hashtag opens a tags dialog as a child fragment, and that dialog is
 * given a listener that closes it when its list reports an item click.
 */
package com.rensalia.wayouji.ui.create.video.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.databinding.DialogFragmentShowContentBinding
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import com.rensalia.wayouji.utils.GlideUtil

class ShowContentDialogFragment : BaseDialogFragment() {
    companion object {

        private const val SHOW_INFO_DATA = "show_info_data"


        /**
         * Use this instead of the bare constructor: initData casts the stored argument to a
         * non-null work, so a missing or null argument makes that cast throw.
         */
        fun newInstance(showInfoData: Works.Work?): ShowContentDialogFragment {
            val args = Bundle()
            args.putSerializable(SHOW_INFO_DATA, showInfoData)
            val fragment = ShowContentDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }


    private lateinit var binding: DialogFragmentShowContentBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentShowContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onStart() {
        // The height value is handed to the base class before super.onStart runs.
        setShowDialogHeight(75)
        super.onStart()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {
        val dialogBean = arguments?.getSerializable(SHOW_INFO_DATA) as Works.Work
        binding.apply {
            GlideUtil.loadImage(
                requireContext(),
                dialogBean.user?.headImgUrl,
                ivHead
            )
            tvName.text = dialogBean.user?.nickname
            // The text is set first and the view hidden only for a null or empty name; nothing
            // here sets it visible again, so the layout's own visibility applies otherwise.
            tvServer.text = dialogBean.server?.name ?: ""
            if (dialogBean.server?.name.isNullOrEmpty()) {
                tvServer.visibility = View.GONE
            }
            if (TextUtils.isEmpty(dialogBean.subject)) {
                tvSubject.visibility = View.GONE
            } else {
                tvSubject.visibility = View.VISIBLE
                tvSubject.text = "主题 | " + dialogBean.subject
            }

            // A null tags field becomes empty, which formatString turns into no hashtags, so only
            // the body text is shown.
            val tags = dialogBean.tags ?: ""
            LogUtils.d("DialogFragment", "tags $tags")
            val info = dialogBean.content ?: ""
            val formattedString = formatString(tags, info)
            LogUtils.d("DialogFragment", "formattedString $formattedString")
            tvContent.text = formattedString
            // LinkMovementMethod is what routes taps inside the TextView to the ClickableSpan
            // onClick of each hashtag.
            tvContent.movementMethod =
                LinkMovementMethod.getInstance()
        }

    }

    /**
     * Appends each comma-separated tag as "#tag" directly after the body text, with no separator,
     * and marks exactly its range as clickable and bold. Example: tags ",cat,,dog," trims to
     * "cat,,dog", splits into cat, empty, dog, and drops the empty entry; with info "Hi" the
     * result is "Hi#cat#dog" with spans over 2..6 and 6..10.
     */
    private fun formatString(input: String, info: String): SpannableStringBuilder {
        val hashtags = input.trim(',').split(",").filter { it.isNotEmpty() }.map { "#$it" }
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(info)
        for (hashtag in hashtags) {
            val start = spannableBuilder.length
            spannableBuilder.append(hashtag)
            val end = spannableBuilder.length
            spannableBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showTagsDialog(hashtag)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.BLUE
                    ds.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableBuilder
    }

    private fun showTagsDialog(showTag: String) {
        val showTagsFragment = ShowTagsDialogFragment.newInstance(showTag)
        showTagsFragment.show(childFragmentManager, "showTagsDialogFragment")
        // Assigned after show; the tags dialog reads it only when its list reports an item click,
        // which cannot happen before that dialog is on screen.
        showTagsFragment.onShowTagsDialogDismissListener = object :
            ShowTagsDialogFragment.OnShowTagsDialogDismissListener {
            override fun onShowTagsDialogDismiss() {
                if (showTagsFragment.isAdded) {
                    showTagsFragment.dismiss()
                }
            }
        }
        if (showTagsFragment.isAdded){
            dismiss()
        }
    }
}
