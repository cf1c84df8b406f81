/*
 * Shows a text preview of the first file attached to a work passed in the intent's "work" extra.
 * initBundle puts that file's URL into the url field, then initDb looks up a stored Book by a name
 * built from the URL's last path segment. A stored match is shown at once. An empty result or a
 * failed query makes initFile download the file from url, keep at most its first 200 characters as
 * a new Book, show it in the page view and insert it so that a later open finds it in the
 * database. The url field must be set before initFile runs, since the download reads the field
 * rather than a parameter.
 */
package com.rensalia.wayouji.ui.create.read

import android.net.Uri
import android.view.View
import android.widget.TextView

import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Files
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.utils.StrUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class ReadActivity : BaseActivity() {

    var page: TextView? = null

    //传递过来的数据
    var work: Works.Work? = null

    /**
     * Holds the first file's URL; it stays empty when the files list is null or empty, and
     * initFile downloads from whatever it holds.
     */
    var url: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_read
    }

    override fun initImmersionBar() {
        // White status bar with dark font and dark navigation icons, with content fitted below the
        // system bars.
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fitsSystemWindows(true)
            init()
        }.init()
    }

    override fun initView() {
        page = findViewById(R.id.page)
    }

    override fun initData() {
        initBundle()
    }

    //接受传递数据
    private fun initBundle() {
        //获取数据
        val `object` = intent.getSerializableExtra("work") ?: return
        // A missing extra returns above, which leaves the page blank with no lookup or download;
        // this cast throws if the extra is some other Serializable type.
        work = `object` as Works.Work
        // files holds a JSON array of entries; with two entries only the first one's URL is used.
        val list = JSON.parseArray(work?.files, Files::class.java)
        if (list != null && list.isNotEmpty()) {
            url = list[0].url.toString()
        }
        //查询数据库
        initDb(StrUtil.strCut(Uri.parse(url).lastPathSegment))
    }

    //查询数据库
    private fun initDb(fileName: String?) {
        //判断数据库是否存在改文件
        DbManager.db.bookDao.findByName(fileName)?.let { o ->
            o.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                    ?.subscribe(object : RxObserver<MutableList<com.rensalia.wayouji.ui.create.read.db.Book>>() {
                        // The query emits every Book stored under that name; only the first is
                        // shown.
                        override fun onSuccess(o: MutableList<com.rensalia.wayouji.ui.create.read.db.Book>) {
                            if (o.isEmpty()) {
                                initFile(fileName)
                            } else {
                                initBook(o[0])
                            }
                        }

                        // A failed query is treated like a missing record, so the file is
                        // downloaded instead.
                        override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                            initFile(fileName)
                        }
                    })
        }


    }

    //数据库没有改文件
    private fun initFile(name: String?) {
        //下载文件
        val readParm2 = RxManager.getInstance().create(RxApi::class.java).downRead(url)
        // The whole body is read on an io thread and turned into one Book before the result
        // reaches the main thread.
        readParm2.subscribeOn(Schedulers.io())
                .map { responseBody ->
                    val book = com.rensalia.wayouji.ui.create.read.db.Book()
                    var content: String
                    try {
                        val `in` = responseBody.byteStream()
                        val reader = BufferedReader(InputStreamReader(`in`, "UTF-8"))
                        val sb = StringBuilder()
                        // Each line gets a trailing newline, so a body "ab\r\ncd" with no final
                        // break becomes "ab\ncd\n".
                        while (true) {
                            val str = reader.readLine() ?: break
                            sb.append(str)
                            sb.append('\n')
                        }
                        `in`.close()
                        reader.close()
                        // Only the first 200 characters are kept: a 500-character text is cut to
                        // 200, while a 150-character one is kept whole.
                        if (sb.toString().length >= 200)
                            content = sb.toString().substring(0, 200) else
                            content = sb.toString()

                    } catch (e: IOException) {
                        e.message
                        // A read failure is passed on as an error, so no Book is shown or
                        // inserted.
                        throw e
                    }
                    // name is the same key that initDb searched with, so the inserted Book is
                    // found on the next open.
                    book.name = name
                    book.path = url
                    book.content = content

                    return@map book
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(object : RxObserver<com.rensalia.wayouji.ui.create.read.db.Book?>(load, true) {
                    override fun onSuccess(book: com.rensalia.wayouji.ui.create.read.db.Book?) {
                        book?.let { initBook(it) }
                        // The Book is stored after it is shown; the insert's callback does
                        // nothing.
                        RxDisposable.addDisposable(DbManager.db.bookDao.inserts(book)) { }

                    }

                    // A download or read failure leaves the page as it was.
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {


                    }
                })


    }

    //设置
    private fun initBook(book: com.rensalia.wayouji.ui.create.read.db.Book?) {
        // A null Book or null content shows an empty page.
        page?.text = book?.content
    }


    override fun isImmersion(): Boolean {
        return false
    }

    override fun onClicks(v: View) {
    }
}
