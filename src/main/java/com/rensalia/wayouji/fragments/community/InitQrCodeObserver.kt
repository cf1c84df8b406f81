/*
 * Uses a fetched ServoCode in one of two ways chosen by isCommunityCode. When true, it copies the
 * id to the clipboard and shows a recruiting toast. Otherwise it renders qrCode with ZXing into a
 * 300-pixel code bitmap without a logo and passes it to the fragment's QR popup.
 */
package com.rensalia.wayouji.fragments.community

import android.graphics.Bitmap
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.utils.ToastUtils
import com.rensalia.wayouji.bean.ServoCode
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.CopyUtils

class InitQrCodeObserver internal constructor(
    private val isCommunityCode: Boolean,
    private val fragment: ChannelFragment
) : RxObserver<ServoCode>() {
    override fun onSuccess(o: ServoCode) {
        if (isCommunityCode) {
            CopyUtils.copyToClipboard(
                fragment.requireContext(),
                if (o.id == null) "" else o.id!!
            )
            ToastUtils.showToast(fragment.requireContext(), "复制成功，快去招募吧")
        } else {
            val bitmap: Bitmap = CodeUtils.createQRCode(o.qrCode, 300, null)
            fragment.popQr?.initCode(bitmap)
        }
    }

    /**
     * Errors are swallowed, with no toast.
     */
    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}

}
