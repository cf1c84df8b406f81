/*
 * A dialog offering two actions for one fixed community: one opens a web page in LinkActivity and
 * closes, while the other asks CreateCommunityHomeViewModel to join by code. onCreateView inflates
 * the binding, and onViewCreated then sizes the window and wires up the clicks and the observer.
 * After a join attempt, the dialog closes when the view model's joinCommunityState emits, not when
 * the join button is pressed.
 */
package com.rensalia.wayouji.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.rensalia.wayouji.databinding.FragmentBlackMonkeyActivityBinding
import com.rensalia.wayouji.fragments.community.CreateCommunityHomeViewModel
import com.rensalia.wayouji.ui.channel.LinkActivity

class BlackMonkeyDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentBlackMonkeyActivityBinding
    /**
     * Scoped to this fragment, so the view model lives as long as the dialog, and it is created on
     * first access in initObserver.
     */
    private val viewModel: CreateCommunityHomeViewModel by lazy {
        ViewModelProvider(this)[CreateCommunityHomeViewModel::class.java]
    }

    companion object {
        /**
         * goJoinByCode receives this same id as both of its arguments.
         */
        private const val MONKEY_COMMUNITY_ID = "1mjbnnsdux34"

        fun newInstance(): com.rensalia.wayouji.dialog.BlackMonkeyDialogFragment {
            val args = Bundle()
            val fragment = com.rensalia.wayouji.dialog.BlackMonkeyDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBlackMonkeyActivityBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each window call uses ?., so sizing is skipped if the dialog has no window.
        val window = dialog?.window
        // Full width, height wrapped to the content, and the transparent background lets the
        // layout's own background show.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)
        initView()
        initObserver()

    }

    private fun initObserver() {
        // Uses the fragment itself as lifecycle owner, and an emitted true or false both close the
        // dialog.
        viewModel.joinCommunityState.observe(this) {
            if (it)
                dismiss()
            else
                dismiss()
        }
    }

    private fun initView() {
        binding.tvAttend.setOnClickListener {
            LinkActivity.start(
                requireActivity(),
                "https://www.portal.example/blackMythWuKong"
            )
            dismiss()
        }
        binding.tvJoin.setOnClickListener {
            viewModel.goJoinByCode(this, MONKEY_COMMUNITY_ID, MONKEY_COMMUNITY_ID)
        }


    }
}
