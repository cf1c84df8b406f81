package com.rensalia.wayouji.dialog

import android.content.Context
import android.view.LayoutInflater
import com.rensalia.wayouji.databinding.MessageDialogBinding

/**
 * A question for the user: a title, a message and confirm / cancel; the listener hears which one
 * was chosen (back or a tap outside counts as cancel).
 */
class MessageDialog {

    class Builder(context: Context) : BaseDialog.UiBuilder<Builder>(context) {
        private val binding = MessageDialogBinding.inflate(LayoutInflater.from(context))
        private var listener: OnListener? = null

        init {
            setCustomView(binding.root)
        }

        fun setMessage(text: CharSequence?): Builder {
            binding.tvMessageMessage.text = text
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onConfirmed() {
            listener?.onConfirm(dialog)
        }

        override fun onCancelled() {
            listener?.onCancel(dialog)
        }
    }

    interface OnListener {
        fun onConfirm(dialog: BaseDialog?)

        fun onCancel(dialog: BaseDialog?) {}
    }
}
