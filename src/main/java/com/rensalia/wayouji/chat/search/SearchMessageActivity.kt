package com.rensalia.wayouji.chat.search

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.chat.Utils.TimeUtils
import com.rensalia.wayouji.ui.session.SessionActivity

/**
 * Searches the chat history of the conversation in the "conversation" extra: the messages whose
 * text holds the query, newest first. A result opens the conversation at that message.
 */
class SearchMessageActivity : BaseActivity(), SearchView.OnQueryTextListener {
    private lateinit var searchView: SearchView
    private lateinit var rv: RecyclerView
    private var conversation: Conversation? = null
    private val results = ArrayList<Message>()

    override fun getLayout(): Int = R.layout.activity_search_message

    override fun getRubric(): String = "查找聊天记录"

    override fun isImmersion(): Boolean = true

    override fun initView() {
        searchView = findViewById(R.id.search_view)
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        conversation = intent.getParcelableExtra("conversation")
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = Results()
        searchView.setOnQueryTextListener(this)
        searchView.showSearchOverlay()
    }

    override fun onQueryTextChange(newText: String?) {
        results.clear()
        val conversation = conversation
        if (conversation != null && !newText.isNullOrBlank()) {
            ChatManager.Instance().getMessages(conversation, 0, true, Int.MAX_VALUE)
                .filter { it.digest().contains(newText.trim(), ignoreCase = true) }
                .asReversed()
                .forEach { results.add(it) }
        }
        rv.adapter?.notifyDataSetChanged()
    }

    private fun open(message: Message) {
        val intent = Intent(this, SessionActivity::class.java)
            .putExtra("conversation", conversation)
            .putExtra("toFocusMessageId", message.messageId)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    override fun onClicks(v: View) {
    }

    private inner class Results : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun getItemCount(): Int = results.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = results[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = message.digest()
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = TimeUtils.getMsgFormatTime(message.serverTime)
            holder.itemView.setOnClickListener { open(message) }
        }
    }
}
