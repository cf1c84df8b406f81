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
class ShareCommunitysActivity : SharePageActivity("分享到社区", "社区", { ShareCommunitysFragment() }) {
    companion object : ShareTarget(ShareCommunitysActivity::class.java)
}

/** The target a share screen's page reads, set by [start], which opens [screen]. */
open class ShareTarget(private val screen: Class<out SharePageActivity>) {
    var targetId: String? = null
    var targetType: Int = 0

    fun start(context: Context, targetId: String?, targetType: Int) {
        this.targetId = targetId
        this.targetType = targetType
        context.startActivity(Intent(context, screen))
    }
}

/** A share screen: [rubric] over one title, [tab], and its page, in the mg + vp layout. */
abstract class SharePageActivity(
    private val rubric: String,
    private val tab: String,
    private val page: () -> Fragment
) : BaseActivity() {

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
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1
            override fun createFragment(position: Int): Fragment = page()
        }
        bindTitles(binding.mg, binding.vp, listOf(tab))
    }

    override fun getRubric() = rubric

    override fun isImmersion() = true

    override fun onClicks(v: View) {
    }
}
