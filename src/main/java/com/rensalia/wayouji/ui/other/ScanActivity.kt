/*
 * Scans QR codes with the camera through CaptureHelper, and adds an album button that picks one
 * gallery image and decodes it. The activity forwards its resume, pause, destroy and touch events
 * to the helper. A gallery image that decodes returns its text in the "SCAN_RESULT" extra with
 * RESULT_OK and closes the screen. One that fails to decode shows a toast and closes without
 * setting a result. Callers open it through start with an ActivityResultLauncher and get the
 * result from that launcher.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.king.zxing.CaptureHelper
import com.king.zxing.ViewfinderView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.chat.QRCodeHelper
import com.rensalia.wayouji.utils.GlideEngine

class ScanActivity : BaseActivity() {
    private var surfaceView: SurfaceView? = null
    /**
     * Stays null until initData, so the ?. forwards in the lifecycle and touch methods do nothing
     * before then.
     */
    private var mCaptureHelper: CaptureHelper? = null
    private var viewfinderView: ViewfinderView? = null
    private lateinit var right: TextView

    override fun getLayout(): Int {
        return R.layout.activity_scan
    }

    override fun isImmersion(): Boolean {
        return true
    }
    override fun setStatusBarColor(): Int {
        return R.color.transparent
    }
    override fun barColor() = R.color.black0_5
    override fun setBackColor() = ContextCompat.getColor(this, R.color.white)
    override fun getRubric()="扫一扫"

    override fun initView() {
        surfaceView = findViewById(R.id.preview_view)
        viewfinderView = findViewById(R.id.viewfinder_view)
        right = findViewById(R.id.right)
        right.text = "相冊"

        title?.setTextColor(ContextCompat.getColor(this, R.color.white))

        right.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun initData() {
        right.setOnClickListener(this)
        // Needs the preview and viewfinder views that initView found; onCreate is called once
        // here, and the other lifecycle calls are forwarded below.
        mCaptureHelper = CaptureHelper(this, surfaceView, viewfinderView)
        mCaptureHelper!!.onCreate()
        mCaptureHelper!!.vibrate(true)
            .fullScreenScan(true)//全屏扫码
            .supportVerticalCode(false)// 支持扫垂直条码，建议有此需求时才使用。
            .continuousScan(false)
    }

    private fun phone() {

        // Opens the gallery in single-image mode; the pick comes back to onActivityResult under
        // REQUEST_CODE_IMAGE.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)// 单选
            .forResult(REQUEST_CODE_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?,) {

        if (requestCode == REQUEST_CODE_IMAGE && resultCode == Activity.RESULT_OK) {

            val selectList = PictureSelector.obtainSelectorList(data)
            // A null or empty selection falls through to the return below, leaving the scanner
            // open.
            if ((selectList?.size ?: 0) > 0) {
                //取选中的第一张图片
                val realPath = selectList?.get(0)?.realPath?:run {
                    return
                }
                val result = QRCodeHelper.decodeQR(realPath)
                val resultIntent = Intent()
                // On a failed decode no result is set, so the caller gets the default
                // RESULT_CANCELED once finish runs.
                if (result == null) {
                    Toast.makeText(this, "识别二维码失败", Toast.LENGTH_SHORT).show()
                } else {

                    resultIntent.putExtra("SCAN_RESULT", result.text)
                    setResult(RESULT_OK, resultIntent)
                }
                finish()

            }
            // Results for this request code skip super, even when not RESULT_OK; other request
            // codes reach super.
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.right -> phone()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The helper sees each touch first, then the default handling decides the return value.
        mCaptureHelper?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    override fun onResume() {
        super.onResume()
        mCaptureHelper?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mCaptureHelper?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCaptureHelper?.onDestroy()
    }

    companion object {
        private const val REQUEST_CODE_IMAGE = 100
        var activity: FragmentActivity? = null
        /**
         * With a null launcher nothing is started.
         */
        fun start(launch: ActivityResultLauncher<Intent>?, activity: Activity) {
            launch?.launch(Intent(activity, ScanActivity::class.java))
        }
    }
}
