package com.rensalia.wayouji.ui.create.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.databinding.ViewControllerBinding
import com.rensalia.wayouji.ui.create.video.OnVideoControllerListener
import com.rensalia.wayouji.utils.GlideUtil

/**
 * The controls laid over a creation-plaza video: author, title, text and the like and collect
 * counts; each tap is handed to the listener.
 */
class ControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val binding = ViewControllerBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnVideoControllerListener? = null

    init {
        binding.ivHead.setOnClickListener { listener?.onHeadClick() }
        binding.ivFocus.setOnClickListener { listener?.onFollowClick() }
        binding.talkRt.setOnClickListener { listener?.onCommentClick() }
        binding.ivLike.setOnClickListener { listener?.onLikeClick() }
        binding.ivCollect.setOnClickListener { listener?.onCollectClick() }
        binding.tvContent.setOnClickListener { listener?.onContentClick() }
    }

    fun setListener(listener: OnVideoControllerListener?) {
        this.listener = listener
    }

    fun initData(item: Works.Work?) {
        item ?: return
        GlideUtil.loadImage(context, item.user?.headImgUrl ?: item.headImgUrl, binding.ivHead)
        binding.tvNickname.text = item.user?.nickname ?: item.nickname
        binding.tvTitle.text = item.title
        binding.tvContent.text = item.content
        binding.ivLike.text = "${item.diggNum ?: 0}"
        binding.ivCollect.text = "${item.collectNum ?: 0}"
    }
}
