/*
 * Reacts to a gift record list by refreshing the fragment's gift animation container. A null or
 * empty list hides the container. Otherwise each record starts one gift animation through the
 * fragment, and then the whole container is animated upward and cleared when that animation ends.
 */
package com.rensalia.wayouji.ui.create.video

import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.bean.show.ShowGiftRecordBean
import com.rensalia.wayouji.utils.ShowVideoAnimatorUtils

internal class GiftRecordListObserver(
    private val fragment: VideoShowFragment
) : (List<ShowGiftRecordBean.Data.RecordBean>?) -> Unit {
    override fun invoke(giftRecordBeans: List<ShowGiftRecordBean.Data.RecordBean>?) {
        if (giftRecordBeans.isNullOrEmpty()) {
            LogUtils.d("ShowFragment : 数据为空 ； view 是否为空 " + (fragment.llContainerAnimView != null))
            fragment.llContainerAnimView?.visibility = View.GONE
        } else {
            LogUtils.d("ShowFragment :giftRecordListLiveData 礼物size " + giftRecordBeans.size)
            // Views from the previous list are removed first, so they don't pile up with the new
            // ones.
            fragment.llContainerAnimView?.removeAllViews()
            giftRecordBeans.forEach {
                fragment.startGiftAnim(it.recv.nickname, it.user.nickname, "${it.num}", it.user.headImgUrl)
            }

            fragment.llContainerAnimView?.let { view ->
                ShowVideoAnimatorUtils.animateViewsMoveUp(view) {
                    fragment.llContainerAnimView?.removeAllViews()
                    LogUtils.d("ShowFragment : 动画结束")
                }
            }
        }
    }

}
