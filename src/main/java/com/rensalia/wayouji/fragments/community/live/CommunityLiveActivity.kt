package com.rensalia.wayouji.fragments.community.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.community.ResLiveData
import com.rensalia.wayouji.databinding.ActivityCommunityLiveBinding
import com.rensalia.wayouji.fragments.community.live.adapter.LiveAdapter
import com.rensalia.wayouji.ui.group.custom.bindTitles

/**
 * A community's live-stream links (ChannelFragment's live card): the list (LiveFragment type 0),
 * the ones the user liked (type 1) and, for managers, the ones waiting for audit (type 2). The tip
 * adds a link, the search filters the page in front by title.
 */
class CommunityLiveActivity : BaseActivity() {

    companion object {
        fun start(context: Context, servo: Servo?, isHavePermission: Boolean) {
            val intent = Intent(context, CommunityLiveActivity::class.java)
            intent.putExtra("servo", servo)
            intent.putExtra("isHavePermission", isHavePermission)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCommunityLiveBinding
    private var servo: Servo? = null
    private var isHavePermission = false
    private val pages = mutableListOf<LiveFragment>()
    private val titles = mutableListOf("直播间", "我的收藏")
    private lateinit var searchAdapter: LiveAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCommunityLiveBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun getLayout(): Int = R.layout.activity_community_live

    override fun initView() {
        servo = intent.getSerializableExtra("servo") as Servo?
        isHavePermission = intent.getBooleanExtra("isHavePermission", false)
        binding.toolbar.title.text = servo?.name ?: "直播"
        binding.toolbar.close.setOnClickListener(this)
        binding.liveTipTv.text = "+ 添加直播间"
        binding.liveTipTv.setOnClickListener(this)
        searchAdapter = LiveAdapter(isHavePermission, 0)
        binding.searchLiveRv.adapter = searchAdapter
        gone(binding.searchLiveRv)
        binding.searchEt.doAfterTextChanged { search(it?.toString()?.trim().orEmpty()) }
    }

    override fun initData() {
        val mode = servo?.liveSubjectMode ?: 0
        if (isHavePermission) titles.add("审核")
        titles.indices.forEach { pages.add(LiveFragment.newInstance(it, servo?.id, isHavePermission, mode)) }
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        bindTitles(binding.mg, binding.vp, titles)
    }

    /** Shows the links of the page in front whose title holds [word]; an empty word shows the pages again. */
    private fun search(word: String) {
        if (word.isEmpty()) {
            gone(binding.searchLiveRv)
            visible(binding.vp)
            return
        }
        val page = pages.getOrNull(binding.vp.currentItem)?.takeIf { it.isAdded }
        searchAdapter.submitList(page?.getLiveData()?.filter { it.title?.contains(word) == true })
        gone(binding.vp)
        visible(binding.searchLiveRv)
    }

    override fun isImmersion() = true

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.close.id -> finish()
            binding.liveTipTv.id -> CreateOrEditLiveActivity.start(
                this, ResLiveData(servo?.id), servo?.liveSubjectMode ?: 0
            )
        }
    }
}
