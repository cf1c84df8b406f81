/*
 * Binds invitation-code rows in a BaseQuickAdapter list. Each row shows the invitation id as the
 * code, the inviter's nickname with the invite count, and the inviter's avatar. The row also has a
 * copy button that puts the id on the clipboard.
 */
package com.rensalia.wayouji.ui.other.commsetting.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.InvitationManagerBean
import com.rensalia.wayouji.utils.CopyUtils
import com.rensalia.wayouji.utils.GlideUtil

class InvitationManagerAdapter :  BaseQuickAdapter<InvitationManagerBean.Data.Info, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_invitation_manager, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: InvitationManagerBean.Data.Info?
    ) {
        holder.setText(R.id.tv_code, item?.id)
        holder.setText(
            R.id.tv_name,
            "${item?.user?.nickname}已邀请${item?.inviteNum}人加入社区"
        )
        // The listener is replaced on each bind and captures the current item, so a recycled row
        // copies its own id.
        holder.getView<TextView>(R.id.tv_copy).setOnClickListener {
            // A null item or id copies an empty string, and the success toast is still shown.
            CopyUtils.copyToClipboard(context, item?.id ?: "")
            ToastUtils.showShort("复制成功")
        }

        GlideUtil.loadImage2(context,item?.user?.headImgUrl.toString(),holder.getView<RoundedImageView>(R.id.iv_photo))
    }
}
