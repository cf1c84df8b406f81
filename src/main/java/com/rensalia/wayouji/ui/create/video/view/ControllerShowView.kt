package com.rensalia.wayouji.ui.create.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.databinding.ViewShowVideoControllerBinding
import com.rensalia.wayouji.ui.create.video.OnVideoControllerListener
import com.rensalia.wayouji.utils.GlideUtil

/**
 * The controls laid over a Show (video or pictures): author, title, text, tags, subject and the
 * like / collect / gift / comment / share counts; each tap is handed to the listener.
 */
class ControllerShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val binding = ViewShowVideoControllerBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnVideoControllerListener? = null

    init {
        binding.ivHead.setOnClickListener { listener?.onHeadClick() }
        binding.tvNickname.setOnClickListener { listener?.onHeadClick() }
        binding.showPlayFollowIv.setOnClickListener { listener?.onFollowClick() }
        binding.clGifs.setOnClickListener { listener?.onGifsClick() }
        binding.ivReward.setOnClickListener { listener?.onReward() }
        binding.clMessage.setOnClickListener { listener?.onCommentClick() }
        binding.talkRt.setOnClickListener { listener?.onCommentClick() }
        binding.clShare.setOnClickListener { listener?.onShareClick() }
        binding.clLike.setOnClickListener { listener?.onLikeClick() }
        binding.clCollect.setOnClickListener { listener?.onCollectClick() }
        binding.tvContent.setOnClickListener { listener?.onContentClick() }
        binding.tvTags.setOnClickListener { listener?.onTagsClick(binding.tvTags.text.toString()) }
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
        binding.tvTags.text = item.tags
        binding.tvSubject.text = item.subject
        binding.ivLike.text = "${item.diggNum ?: 0}"
        binding.tvCollect.text = "${item.collectNum ?: 0}"
        binding.tvGifs.text = "${item.giftNum ?: 0}"
        binding.tvMessage.text = "${item.postNum ?: 0}"
        binding.tvShare.text = "${item.shareNum ?: 0}"
    }
}
