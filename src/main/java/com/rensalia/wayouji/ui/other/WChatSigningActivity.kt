/*
 * Shows a QR code that encodes a signing string, with the app logo drawn in its centre. start puts
 * the string in a shared companion field before launching, and initData builds the code from it
 * when the screen loads.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.TypedValue
import android.view.View
import com.king.zxing.util.CodeUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity

class WChatSigningActivity : BaseActivity() {
    private lateinit var iv_sign: RoundedImageView

    override fun getLayout(): Int {
        return R.layout.activity_wx_signing
    }

    override fun initView() {
        iv_sign = findViewById(R.id.iv_sign)

    }

    override fun initData() {
        initPop()
    }

    private fun initPop() {
        val str = signStr
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.logo)
        // 120 is in dp. On a display with density 3 this becomes 360 px square.
        val generatedCode = generateQRCodeWithLogo(str, 120, logo)

        // If no bitmap is produced, the image view keeps whatever the layout gives it.
        generatedCode?.let {
            iv_sign.setImageBitmap(it)
        }

    }

    /**
     * 生成中间带logo的二维码
     * @param text 二维码内容
     * @param size 二维码尺寸（dp）
     * @param logo 中间位置logo
     */
    private fun generateQRCodeWithLogo(text: String, size: Int, logo: Bitmap): Bitmap? {
        // Converts dp to pixels using the current screen density so the code has the same physical
        // size on every device.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            size.toFloat(),
            resources.displayMetrics
        ).toInt()

        return CodeUtils.createQRCode(text, px, logo)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.tv_send_code -> {
            }
        }

    }

    override fun getRubric(): String {
        return "签约确认"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    companion object {
        /**
         * Starts empty and is overwritten by each start call, so all instances encode the most
         * recently passed string.
         */
        var signStr = ""
        fun start(activity: Activity, signStr: String) {
            this.signStr = signStr
            val intent = Intent(activity, WChatSigningActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
