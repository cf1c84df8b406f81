/*
 * A dialog that shows one of three child fragments in a single container: a gift record list, a
 * big-gold rank and a rich-more list. newInstance stores the show id and subject in the arguments.
 * onViewCreated reads them into fields, shows the subject as the title, wires the three tab labels
 * and opens the rich-more tab first. Each tab click swaps the child fragment and recolours the
 * labels so only the chosen one is red0.
 */
package com.rensalia.wayouji.ui.create.video.dialog.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.rensalia.wayouji.R
import com.rensalia.wayouji.databinding.DialogFragmentShowGifRichMoreBinding
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment

class GiftRichMoreDialogFragment : BaseDialogFragment() {

    /**
     * Read from the arguments in initView and passed only to the record tab; it stays empty when
     * no id was supplied.
     */
    private var id: String = ""
    private var mSubject: String = ""

    private lateinit var binding: DialogFragmentShowGifRichMoreBinding

    override fun onStart() {
        // The height is set before the base onStart runs.
        setShowDialogHeight(90)
        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentShowGifRichMoreBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClick()
        // Runs after initView so mSubject is already loaded when the default rich-more tab is
        // built.
        replaceRichMoreFragment()
    }

    private fun initView() {
        // The elvis fallback covers both a missing arguments bundle and a missing key.
        id = arguments?.getString(VIDEO_DETAIL_SHOW_ID) ?: ""
        mSubject = arguments?.getString(VIDEO_DETAIL_SUBJECT) ?: ""
        binding.tvTitleSubject.text = mSubject
    }

    private fun initClick() {
        binding.tvRecord.setOnClickListener {
            replaceRecordFragment()
        }
        binding.tvBigGold.setOnClickListener {
            replaceGoldFragment()
        }
        binding.tvRichMore.setOnClickListener {
            replaceRichMoreFragment()
        }
    }

    private fun replaceRecordFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // replace removes whichever tab fragment holds the container, so only one child exists at
        // a time; commitAllowingStateLoss still commits after state is saved, but the change can
        // be lost on restore.
        fragmentTransaction.replace(binding.fragmentContainer.id, GiftRecordFragment.newInstance(id, mSubject)).commitAllowingStateLoss()

        // Every switch sets all three label colours, so no earlier highlight is left behind.
        binding.tvRecord.setTextColor(ContextCompat.getColor(requireContext(), R.color.red0))
        binding.tvBigGold.setTextColor(ContextCompat.getColor(requireContext(), R.color.black0))
        binding.tvRichMore.setTextColor(ContextCompat.getColor(requireContext(), R.color.black0))
    }

    private fun replaceGoldFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Unlike the record tab, this fragment receives only the subject.
        fragmentTransaction.replace(binding.fragmentContainer.id, GiftBigGodRankFragment.newInstance(mSubject))
            .commitAllowingStateLoss()

        binding.tvBigGold.setTextColor(ContextCompat.getColor(requireContext(), R.color.red0))
        binding.tvRecord.setTextColor(ContextCompat.getColor(requireContext(), R.color.black0))
        binding.tvRichMore.setTextColor(ContextCompat.getColor(requireContext(), R.color.black0))
    }

    /**
     * Clicking the tab that is already shown still builds and swaps in a fresh fragment.
     */
    private fun replaceRichMoreFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.fragmentContainer.id, RichMoreFragment.newInstance(mSubject)).commitAllowingStateLoss()

        binding.tvRichMore.setTextColor(ContextCompat.getColor(requireContext(), R.color.red0))
        binding.tvBigGold.setTextColor(ContextCompat.getColor(requireContext(), R.color.black0))
        binding.tvRecord.setTextColor(ContextCompat.getColor(requireContext(), R.color.black0))
    }

    companion object {
        private const val VIDEO_DETAIL_SHOW_ID ="video_detail_show_id"
        private const val VIDEO_DETAIL_SUBJECT ="video_detail_subject"

        /**
         * Values go into the arguments bundle rather than constructor parameters, so the system
         * can restore them when it recreates the fragment.
         */
        fun newInstance(id: String,subject: String): GiftRichMoreDialogFragment {
            val bundle = Bundle().apply {
                putString(VIDEO_DETAIL_SHOW_ID,id)
                putString(VIDEO_DETAIL_SUBJECT,subject)
            }
            val fragment = GiftRichMoreDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
