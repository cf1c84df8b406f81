package com.rensalia.wayouji.bean.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.databinding.ActivityShareFriendsBinding
import com.rensalia.wayouji.ui.group.custom.bindTitles

/**
 * Shares a target to a channel of one of the user's communities: the page lists the communities
 * (ShareCommunitysFragment), a community opens its channels, a channel shares and closes. The
 * target is held in the companion, where the page reads it.
 */
class ShareCommunitysActivity : BaseActivity() {

    companion object {
        var targetId: String? = null
        var targetType: Int = 0

        fun start(context: Context, targetId: String?, targetType: Int) {
            this.targetId = targetId
            this.targetType = targetType
            context.startActivity(Intent(context, ShareCommunitysActivity::class.java))
        }
    }

    private lateinit var binding: ActivityShareFriendsBinding

    override fun getLayout(): Int = R.layout.activity_share_friends

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityShareFriendsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
    }

    override fun initData() {
        showPages(this, binding, listOf("社区")) { ShareCommunitysFragment() }
    }

    override fun getRubric() = "分享到社区"

    override fun isImmersion() = true

    override fun onClicks(v: View) {
    }
}

/** One title and one page per entry of [titles], in the share screens' mg + vp layout. */
internal fun showPages(
    activity: BaseActivity,
    binding: ActivityShareFriendsBinding,
    titles: List<String>,
    page: (Int) -> Fragment
) {
    binding.vp.adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = titles.size
        override fun createFragment(position: Int): Fragment = page(position)
    }
    bindTitles(binding.mg, binding.vp, titles)
}
