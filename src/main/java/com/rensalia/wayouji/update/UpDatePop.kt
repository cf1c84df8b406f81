/*
 * Shows a centered update popup that only closes through its own buttons, and drives the download
 * and install of the new APK. A caller constructs it, then calls initControl with an UpDateBean.
 * That call fills the text, picks forced or optional labels by the sign of isForce, and shows the
 * popup. The update button reveals the progress bar and starts a DownloadManager download. The
 * download listener disables the button while running, reports percent progress and opens the
 * installer when the file is done. Ignore either finishes all activities (forced) or stores
 * update_app = 1 and dismisses; close always does the latter.
 */
package com.rensalia.wayouji.update

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.azhon.appupdate.view.NumberProgressBar
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.UpDateBean
import com.rensalia.wayouji.utils.KvUtil

import java.io.File

import razerdp.basepopup.BasePopupWindow

class UpDatePop(context: Context?) : BasePopupWindow(
    context
), View.OnClickListener {

    lateinit var title: TextView
    lateinit var content: TextView
    private lateinit var upDate: TextView
    lateinit var ignore: TextView
    lateinit var close: ImageView
    private lateinit var loadProgressBar: NumberProgressBar

    /**
     * initControl sets this. onClick's ignore branch dereferences it with !!, so initControl must
     * run before any button is tapped.
     */
    private var bean: UpDateBean? = null

    /**
     * Outside taps, the back key and fading are all disabled, so only the popup's own buttons can
     * close it.
     */
    init {
        val v: View = View.inflate(context, R.layout.pop_update, null)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOutSideTouchable(false)
        setPopupFadeEnable(false)
        setPopupGravity(Gravity.CENTER)
        setContentView(v)
        initView(v)
        initClick()
    }

    private fun initView(v: View) {
        title = v.findViewById(R.id.title)
        content = v.findViewById(R.id.content)
        upDate = v.findViewById(R.id.upDate)
        ignore = v.findViewById(R.id.ignore)
        close = v.findViewById(R.id.close)
        loadProgressBar = v.findViewById(R.id.load_apk_progress)
    }

    private fun initClick() {
        upDate.setOnClickListener(this)
        ignore.setOnClickListener(this)
        close.setOnClickListener(this)
    }

    /**
     * A negative isForce selects the forced variant: the close button is hidden and forced labels
     * are used. For example, -1 hides close, while 0 or 1 shows it with the optional labels.
     */
    fun initControl(bean: UpDateBean) {
        this.bean = bean
        // upDate_hint is treated as a format string with the version substituted in.
        title.text = String.format(context.getString(R.string.upDate_hint), bean.version)
        content.text = bean.content
        if (bean.isForce < 0) {
            close.visibility = View.GONE
            upDate.text = StringUtils.getString(R.string.upDate_go_force)
            ignore.text = StringUtils.getString(R.string.upDate_ignore_out)
        } else {
            close.visibility = View.VISIBLE
            upDate.text = StringUtils.getString(R.string.upDate_go)
            ignore.text = StringUtils.getString(R.string.upDate_ignore)
        }
        show()
    }

    private fun show() {
        showPopupWindow()
    }

    private fun installApp() {
        val url = bean?.url
        // A null or empty url stops here with a toast, before any download is built.
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort("获取升级地址失效,请重试!!")
            return
        }
        val builder = DownloadManager.Builder(context) //下载地址
        builder.apkUrl(url) //下载文件名
            .apkName(content.resources.getString(R.string.app_name_apk))
        // A null or empty md5 skips the checksum setting entirely.
        bean?.md5?.let {
            if (it.isNotEmpty()) {
                builder.apkMD5(it)
            }
        }
        //设置应用图标
        builder.smallIcon(R.mipmap.logo) //是否显示通知栏
            .showNotification(true)
            //在下载完成后跳转到应用安装界面
            .jumpInstallPage(true)
            .onDownloadListener(object : OnDownloadListener {
                override fun start() {
                    LogUtils.e("Download apk is start")
                    // Disabling the button prevents starting a second download while one runs;
                    // done, cancel and error each re-enable it.
                    upDate.isEnabled = false
                }

                override fun downloading(max: Int, progress: Int) {
                    // When max is -1 no percentage can be computed, so the bar is hidden instead
                    // of updated.
                    if (max != -1) {
                        // Example: progress 512 of max 2048 gives 0.25 × 100 = 25 percent.
                        val percent = ((progress.toDouble() / max.toDouble()) * 100).toInt()
                        loadProgressBar.setProgress(percent)
                        LogUtils.e("Download apk is downloading: $percent%")
                    } else {
                        loadProgressBar.visibility = View.GONE
                    }
                }

                override fun done(apk: File) {
                    upDate.isEnabled = true
                    // Constant.AUTHORITIES is force-unwrapped here, so it must be non-null by the
                    // time the download completes.
                    ApkUtil.installApk(context, Constant.AUTHORITIES!!, apk)
                }

                override fun cancel() {
                    LogUtils.e("Download apk is cancel")
                    upDate.isEnabled = true
                }

                override fun error(e: Throwable) {
                    ToastUtils.showShort(e.message)
                    upDate.isEnabled = true
                }
            }).build().download()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.upDate -> {
                // The bar is revealed before installApp runs; downloading may hide it again if the
                // size is unknown.
                loadProgressBar.visibility = View.VISIBLE
                installApp()
            }
            R.id.ignore -> {
                // For a forced update, declining closes every activity. Otherwise it records
                // update_app as 1 and only dismisses.
                if (bean!!.isForce < 0) {
                    ActivityUtils.finishAllActivities()
                } else {
                    KvUtil.encode("update_app", 1)
                    dismiss()
                }
            }
            R.id.close -> {
                // Close behaves like ignoring an optional update; it is only visible when isForce
                // is not negative.
                KvUtil.encode("update_app", 1)
                dismiss()
            }
        }
    }
}
