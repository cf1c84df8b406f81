package com.rensalia.wayouji.ui.session

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.remote.ChatManager
import com.rensalia.wayouji.chat.Draft
import com.rensalia.wayouji.chat.MentionSpan
import com.rensalia.wayouji.chat.viewmodel.MessageViewModel
import com.rensalia.wayouji.chat.weight.InputAwareLayout
import com.rensalia.wayouji.databinding.ConversationPanelBinding
import com.rensalia.wayouji.ui.session.ext.core.ConversationExtension

/**
 * The input bar under a conversation: the text box and send button, the "@" button where the user
 * may mention, the emoji panel and the "+" page of extensions. The text left in the box is kept
 * as the conversation's draft.
 */
class ConversationInputPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnInputPanelChangeListener {
        fun onInputPanelExpanded()
        fun onInputPanelCollapsed()
    }

    private val binding: ConversationPanelBinding
    val editText: EditText
    lateinit var extension: ConversationExtension
        private set
    private lateinit var rootLayout: InputAwareLayout
    private var messageViewModel: MessageViewModel? = null
    private var conversation: Conversation? = null
    private var listener: OnInputPanelChangeListener? = null
    private var quotedMessage: Message? = null

    init {
        orientation = VERTICAL
        binding = ConversationPanelBinding.inflate(LayoutInflater.from(context), this)
        editText = binding.editText
        binding.sendButton.isEnabled = false
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.sendButton.isEnabled = !s.isNullOrBlank()
            }
        })
        binding.sendButton.setOnClickListener { sendText() }
        binding.extImg.setOnClickListener { toggle(binding.extFrameLayout) }
        binding.emotionImg.setOnClickListener { toggle(binding.emotionFrameLayout) }
        binding.atImg.setOnClickListener { editText.editableText.insert(editText.selectionStart.coerceAtLeast(0), "@") }
        binding.refClearBtn.setOnClickListener { clearQuote() }
    }

    fun init(fragment: Fragment, rootLayout: InputAwareLayout) {
        this.rootLayout = rootLayout
        messageViewModel = ViewModelProvider(fragment)[MessageViewModel::class.java]
        extension = ConversationExtension(fragment, this, binding.extViewPager)
    }

    fun setOnInputPanelChangeListener(listener: OnInputPanelChangeListener?) {
        this.listener = listener
    }

    /**
     * Fills the "+" page for this conversation and puts its draft back in the box.
     */
    fun initConversation(conversation: Conversation) {
        this.conversation = conversation
        extension.bind(conversation)
        val draft = Draft.fromDraftJson(ChatManager.Instance().getConversation(conversation).draft)
        editText.setText(draft?.content ?: "")
        editText.setSelection(editText.text.length)
    }

    fun setAT(enable: Boolean) {
        binding.atImg.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * In a channel where the user may not speak, the input bar gives way to a notice.
     */
    fun setIsSpeak(isSpeak: Boolean) {
        binding.inputParentLt.visibility = if (isSpeak) View.VISIBLE else View.GONE
        binding.noSpeakTv.visibility = if (isSpeak) View.GONE else View.VISIBLE
    }

    fun disableInput(reason: String) {
        closeConversationInputPanel()
        editText.isEnabled = false
        binding.disableTv.text = reason
        binding.disableTv.visibility = View.VISIBLE
        binding.inputParentLt.visibility = View.GONE
    }

    fun enableInput() {
        editText.isEnabled = true
        binding.disableTv.visibility = View.GONE
        binding.inputParentLt.visibility = View.VISIBLE
    }

    fun initQuoteMessage(message: Message) {
        quotedMessage = message
        binding.refEditText.setText(message.digest())
        binding.refRt.visibility = View.VISIBLE
    }

    fun setInputText(content: String) {
        editText.setText(content)
        editText.setSelection(editText.text.length)
    }

    fun closeConversationInputPanel() {
        if (!::rootLayout.isInitialized) return
        val open = rootLayout.currentInput != null
        rootLayout.hideCurrentInput(editText)
        if (open) listener?.onInputPanelCollapsed()
    }

    fun onKeyboardShown() {
        listener?.onInputPanelExpanded()
    }

    fun onKeyboardHidden() {
    }

    fun onActivityPause() {
        saveDraft()
    }

    fun onDestroy() {
        saveDraft()
    }

    private fun toggle(panel: InputAwareLayout.InputView) {
        if (rootLayout.currentInput === panel) {
            rootLayout.showSoftkey(editText)
            listener?.onInputPanelCollapsed()
        } else {
            rootLayout.show(editText, panel)
            listener?.onInputPanelExpanded()
        }
    }

    /**
     * Sends the box's text: "@" mentions in it name the users it mentions, or everyone.
     */
    private fun sendText() {
        val conversation = conversation ?: return
        val text = editText.text
        if (text.isBlank()) return
        val content = TextMessageContent(text.toString().trim())
        val mentions = text.getSpans(0, text.length, MentionSpan::class.java)
        if (mentions.any { it.isMentionAll }) {
            content.mentionedType = MessageContent.MENTION_ALL
        } else if (mentions.isNotEmpty()) {
            content.mentionedType = MessageContent.MENTION_USERS
            content.mentionedTargets = mentions.mapNotNull { it.uid }.distinct().toMutableList()
        }
        quotedMessage?.let { content.quoteInfo = QuoteInfo.initWithMessage(it) }
        messageViewModel?.sendMessage(conversation, content)
        editText.setText("")
        clearQuote()
        ChatManager.Instance().setConversationDraft(conversation, null)
    }

    private fun clearQuote() {
        quotedMessage = null
        binding.refEditText.setText("")
        binding.refRt.visibility = View.GONE
    }

    private fun saveDraft() {
        val conversation = conversation ?: return
        ChatManager.Instance().setConversationDraft(conversation, Draft.toDraftJson(editText.text.toString()))
    }
}
