/*
 * Renders a batch of gift records into a ShareShowFragment's animation container. For a non-empty
 * list it clears the old rows, adds one gift animation per record, and then moves the whole
 * container up with AnimEndCallback, which clears the rows when the move ends.
 */
package com.rensalia.wayouji.ui.create.video

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.bean.show.ShowGiftRecordBean
import com.rensalia.wayouji.utils.ShowVideoAnimatorUtils

internal class GiftRecordListHandler(
    private val fragment: ShareShowFragment
) : Function1<MutableList<ShowGiftRecordBean.Data.RecordBean>?, Unit> {
    override fun invoke(list: MutableList<ShowGiftRecordBean.Data.RecordBean>?) {
        // A null or empty list skips the animation and hides the container.
        if (!list.isNullOrEmpty()) {
            LogUtils.d("ShowFragment :giftRecordListLiveData 礼物size ${list.size}")
            // Clearing first keeps rows from an earlier batch out of this one.
            fragment.llContainerAnimView.removeAllViews()
            for (bean in list) {
                fragment.startGiftAnim(bean.recv.nickname, bean.user.nickname, bean.num.toString(), bean.user.headImgUrl)
            }
            ShowVideoAnimatorUtils.animateViewsMoveUp(fragment.llContainerAnimView, AnimEndCallback(fragment))
        } else {
            fragment.llContainerAnimView.visibility = View.GONE
        }
    }
}
