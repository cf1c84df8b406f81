/*
 * Opens a channel's group chat after the server reports success. It builds a Group conversation
 * from the channel's imGroupId and starts SessionActivity with the channel's name and id plus the
 * fragment's userRoleIds.
 */
package com.rensalia.wayouji.fragments.community

import cn.wildfirechat.model.Conversation
import com.luck.picture.lib.utils.ToastUtils
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.session.SessionActivity

class SubChannelObserver internal constructor(private val channel: Channel?, private val fragment: ChannelFragment) :
    RxObserver<RxResult>() {
    override fun onSuccess(o: RxResult) {
        if (o.isSuccess) {
            // A null channel gives a null group id, and null name and id are passed on too.
            val conversation = Conversation(
                Conversation.ConversationType.Group, channel?.imGroupId
            )
            SessionActivity.start(
                fragment.requireActivity(),
                conversation,
                channel?.name,
                channel?.id,
                fragment.userRoleIds
            )
        }
    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        // Unlike the other observers here, this uses fragment.mcontext rather than
        // requireContext().
        ToastUtils.showToast(fragment.mcontext, errorMsg)
    }

}
