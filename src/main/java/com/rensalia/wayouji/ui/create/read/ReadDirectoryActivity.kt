/*
 * Makes sure the first file attached to a passed-in work exists on local storage, and records a
 * browse of the work on the server. initData reads the "work" extra and takes the first entry's
 * url from its files JSON. It then checks a target path built from DownRouteUtil.locationPath and
 * the URL's last path segment. An existing file closes the screen at once; otherwise the body of
 * downRead(url) is streamed to that path, and the screen closes when the copy completes.
 * initBrowse then sends a browse request for the work's id and ignores its result. The url field
 * is set by initBundle and read by both download methods, so initBundle must run first.
 */
package com.rensalia.wayouji.ui.create.read

import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.alibaba.fastjson.JSON
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Files
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.DownRouteUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ReadDirectoryActivity : BaseActivity() {


    var rv: RecyclerView? = null

    var tv: TextView? = null
    //传递过来的作品数据
    var work: Works.Work? = null

    /**
     * Read again inside initDown's map on an io thread, so it must keep the value initFile used
     * while a download runs.
     */
    var url: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_read_directory
    }

    override fun initView() {

        rv = findViewById(R.id.rv)
        tv = findViewById(R.id.tv)

    }

    /**
     * The browse request is sent even when initBundle returns early for a missing extra, with
     * targetId then null.
     */
    override fun initData() {
        initBundle()
        initBrowse()
    }

    //接受传递数据
    private fun initBundle() {
        //获取数据
        val `object` = this.intent.getSerializableExtra("work") ?: return
        // The cast throws if the extra is not a Works.Work.
        work = `object` as Works.Work
        // Only the first file entry's URL is used; a null or empty list leaves url empty.
        val list = JSON.parseArray(work?.files, Files::class.java)
        if (list != null && list.isNotEmpty()) {
            url = list[0].url.toString()
        }
        //判断本地是否存在改文件
        initFile()
    }

    /**
     * 1.判断是否存在本地
     * 2.存在本地就跳阅读界面
     * 3.不存在本地就下载
     * 4.下载成功后直接跳阅读界面
     */

    //下载文件
    private fun initFile() {
        //文件名
        val fileName = Uri.parse(url).lastPathSegment ?: return
        //下载文件
        val down = DownRouteUtil.locationPath(fileName)
        val folder = File(down)
        if (!folder.exists()) //判断是否存在文件夹如果不存在则创建文件夹
            folder.mkdirs()

        // The path is the folder plus the URL's last segment, so a URL ending in /docs/book.txt
        // gives the folder path followed by /book.txt, the same path initDown writes to.
        val associatedFile = "$folder/$fileName"
        val file = File(associatedFile)
        // Any existing file counts as already downloaded, whatever its size, so the screen closes
        // without a request.
        if (file.exists()) {
            finish()
        } else {
            //下载文件
            initDown();
        }


    }

    /**
     * Streams the response body to the same path initFile checked, then closes the screen once the
     * copy has finished.
     */
    private fun initDown() {
        val imgParm2 = RxManager.getInstance().create(RxApi::class.java).downRead(url)
        imgParm2.subscribeOn(Schedulers.io())
                .map { body ->
                    var filePath = ""
                    try {
                        val inputStream = body.byteStream()
                        // The path is rebuilt here rather than passed in, so it depends on url
                        // still holding the value initFile used.
                        val fileName = Uri.parse(url).lastPathSegment
                        //下载文件
                        val down = DownRouteUtil.locationPath(fileName!!)
                        //判断是否存在文件夹如果不存在则创建文件夹
                        val folder = File(down)
                        if (!folder.exists()) folder.mkdirs()
                        filePath = "$folder/$fileName"
                        val outputStream = FileOutputStream(filePath)
                        // The copy uses 1024-byte chunks and writes only count bytes each time: a
                        // 2500-byte body is written as 1024, 1024 and 452 bytes, and the next read
                        // returns -1, which ends the loop.
                        val fileReader = ByteArray(1024)
                        var count: Int
                        while (true) {
                            count = inputStream.read(fileReader)
                            if (count <= 0) {
                                break
                            }
                            outputStream.write(fileReader, 0, count)
                        }
                        inputStream.close()
                        outputStream.close()
                    } catch (e: IOException) {
                        // On an IOException the streams above are not closed; a partial file at
                        // filePath is removed and the error is passed on.
                        if (filePath.isNotEmpty()) File(filePath).delete()
                        throw e
                    }
                    // The path is returned only after a complete copy.
                    filePath
                }
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<String>(load, true) {
                    override fun onSuccess(s: String) {
                        // The screen closes after the file was written.
                        finish()
                    }

                    // On failure the screen stays open, and nothing here reports the error.
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                    }

                })

    }


    //浏览
    private fun initBrowse() {
        //参数
        val map = HashMap<String, Any?>()
        // targetId is null when no work was passed; 5 is sent as the target type.
        map["targetId"] = work?.id
        map["targetType"] = 5
        //网络请求
        RxManager.getInstance().create(RxApi::class.java).browse(RxQuest.qb(map))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>(null) {
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                    }

                    // Both callbacks are empty, so the request's outcome does not change this
                    // screen.
                    override fun onSuccess(result: RxResult) {

                    }
                })

    }


    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {
    }
}
