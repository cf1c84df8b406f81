/*
 * Shows a centered, full-width dialog with a message and cancel and confirm buttons, where confirm
 * runs a caller-supplied callback before closing. Callers build it through newInstance, which puts
 * the message in the arguments and attaches the listener. onCreateView creates the binding, and
 * onViewCreated then sizes the window and wires the buttons through initView.
 */
package com.rensalia.wayouji.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rensalia.wayouji.databinding.FragmentPermissionDialogBinding

class PermissionDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView and read in initView, so it is only usable once the view exists.
     */
    private lateinit var binding: FragmentPermissionDialogBinding

    /**
     * Null when the fragment is created without newInstance; confirm then only dismisses.
     */
    private var permissionConfirm: OnPermissionConfirm? = null


    companion object {

        fun newInstance(
            message: String,
            onPermissionConfirm: OnPermissionConfirm
        ): PermissionDialogFragment {

            val args = Bundle()
            args.putString(ARG_MESSAGE, message)

            val fragment = PermissionDialogFragment()
            fragment.arguments = args

            // The message travels in the args Bundle and the listener is held by the instance,
            // so each dialog keeps its own values.
            fragment.permissionConfirm = onPermissionConfirm
            return fragment
        }

        private const val ARG_MESSAGE = "message"
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermissionDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // There is no window to adjust when no dialog is attached, so the layout changes are
        // skipped.
        val win = dialog?.window
        if (win != null) {
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            win.setBackgroundDrawableResource(android.R.color.transparent)
            win.setGravity(Gravity.CENTER) // 设置 Gravity 为 CENTER
        }

        initView()
    }

    private fun initView() {

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            permissionConfirm?.onPermissionConfirm()
            dismiss()
        }
        // A missing argument shows empty text rather than the word null.
        binding.tvMessage.text = arguments?.getString(ARG_MESSAGE).orEmpty()
    }

    interface OnPermissionConfirm {
        fun onPermissionConfirm()
    }

}
