package com.rensalia.wayouji.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.rensalia.wayouji.databinding.UiDialogBinding

/**
 * The app's dialog window; each kind of dialog is put together by its Builder and opened with show().
 */
open class BaseDialog(context: Context) : AppCompatDialog(context) {

    /**
     * Builds a dialog around one content view. [gravity] and [widthRatio] (of the screen width)
     * place the window; back or a tap outside cancels it, which goes to [onCancelled].
     */
    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B>>(protected val context: Context) {
        private var contentView: View? = null
        protected var gravity = Gravity.CENTER
        protected var widthRatio = 0.85f

        /** The dialog once show() has made it. */
        var dialog: BaseDialog? = null
            private set

        protected fun setContentView(view: View): B {
            contentView = view
            return this as B
        }

        fun show(): BaseDialog {
            val shown = dialog ?: BaseDialog(context).also { made ->
                made.setContentView(contentView!!)
                made.window?.setBackgroundDrawable(ColorDrawable(0))
                made.setOnCancelListener { onCancelled() }
                dialog = made
            }
            shown.show()
            shown.window?.let { window ->
                window.setGravity(gravity)
                val width = (context.resources.displayMetrics.widthPixels * widthRatio).toInt()
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return shown
        }

        fun dismiss() {
            dialog?.dismiss()
        }

        /** The user closed the dialog without choosing: back, a tap outside or the cancel button. */
        protected open fun onCancelled() {}
    }

    /**
     * A dialog in the common frame (ui_dialog): a title, the dialog's own view, and cancel / confirm
     * buttons; an empty title or cancel text leaves that part out. Both buttons close the dialog.
     */
    @Suppress("UNCHECKED_CAST")
    abstract class UiBuilder<B : UiBuilder<B>>(context: Context) : Builder<B>(context) {
        private val ui = UiDialogBinding.inflate(LayoutInflater.from(context))

        init {
            setContentView(ui.root)
            ui.tvUiConfirm.setOnClickListener {
                dismiss()
                onConfirmed()
            }
            ui.tvUiCancel.setOnClickListener {
                dismiss()
                onCancelled()
            }
        }

        protected fun setCustomView(view: View): B {
            ui.llUiContainer.addView(view)
            return this as B
        }

        fun setTitle(text: CharSequence?): B {
            ui.tvUiTitle.text = text
            return this as B
        }

        fun setConfirm(text: CharSequence?): B {
            ui.tvUiConfirm.text = text
            return this as B
        }

        fun setCancel(text: CharSequence?): B {
            ui.tvUiCancel.text = text
            ui.vUiLine.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this as B
        }

        protected abstract fun onConfirmed()
    }
}
