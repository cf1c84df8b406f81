package com.rensalia.wayouji.bean.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.databinding.ActivityShareFriendsBinding

/**
 * Shares a target (goods, props, a want-to-buy, a post, a Show, a community) to one of the user's
 * friends inside the app: the page lists the friends (ShareFriendsFragment), a tap shares and
 * closes. The target is held in the companion, where the page reads it.
 */
class ShareFriendsActivity : BaseActivity() {

    companion object {
        var targetId: String? = null
        var targetType: Int = 0

        fun start(context: Context, targetId: String?, targetType: Int) {
            this.targetId = targetId
            this.targetType = targetType
            context.startActivity(Intent(context, ShareFriendsActivity::class.java))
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
        showPages(this, binding, listOf("好友")) { ShareFriendsFragment() }
    }

    override fun getRubric() = "分享给好友"

    override fun isImmersion() = true

    override fun onClicks(v: View) {
    }
}
