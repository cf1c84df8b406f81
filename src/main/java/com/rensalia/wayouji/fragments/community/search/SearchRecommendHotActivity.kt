/*
 * Shows a list of recommended servos and lets the user join one. initData first starts a query of
 * the locally stored servos into dbServos. It then builds the adapter and requests the recommended
 * list, setting show to false on every fetched item whose id matches a stored servo. Tapping join
 * hides that row's button and posts the servo id. On success, the returned servo is saved to the
 * database and an "upList" event is sent on Bus. Every request is bound to the activity lifecycle
 * through AutoDispose, so its subscription is disposed with the activity.
 */
package com.rensalia.wayouji.fragments.community.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.community.Communities
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.search.adapter.SearchRecommendAdapter
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

class SearchRecommendHotActivity : BaseActivity() {

    /**
     * initRv reads this field, so initView must have assigned it before initData runs.
     */
    lateinit var rv: RecyclerView
    var adapter: SearchRecommendAdapter? = null
    /**
     * Servos already in the local database, used only as an id lookup. A fetched item matching one
     * of them gets show set to false, so its join button stays hidden.
     */
    var dbServos = mutableListOf<Servo>()

    override fun getLayout(): Int {
        return R.layout.activity_recommend_hot
    }

    override fun initView() {
        rv = findViewById(R.id.rv)
    }

    /**
     * initRv must run before iniRecommendList, because the response handler reaches the adapter
     * through adapter?. and would do nothing if it were still null.
     */
    override fun initData() {

        initDb()

        initRv()

        iniRecommendList()

    }

    private fun initDb() {
        db.servoDao.getList()?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<List<Servo>>() {

                    override fun onSuccess(t: List<Servo>) {
                        // An empty query result keeps whatever dbServos held before rather than
                        // clearing it.
                        if (t.isNotEmpty()) {
                            dbServos.clear()
                            dbServos.addAll(t)
                        }
                    }

                    // Errors are swallowed, so dbServos stays as it was and no fetched item is
                    // hidden because of stored data.
                    override fun onError(
                            e: Throwable,
                            errorMsg: String?,
                            errorCode: Int,
                            errorData: String?
                    ) {
                    }

                })
    }

    private fun initRv() {
        adapter = SearchRecommendAdapter().also {
            // Handles taps on the join child view of a row; position indexes the adapter's current
            // list.
            it.addOnItemChildClickListener(R.id.join) { adapter, _, position ->
                val servo = adapter.getItem(position)
                // Flipping show and notifying with the item as payload redraws just that row
                // before the network call starts.
                servo?.show = false
                adapter.notifyItemChanged(position, servo)
                joinCommunity(servo!!)
            }
        }
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(RecyclerViewSpacing(16f, 0f, 0f))
        rv.adapter = adapter

        findViewById<TextView>(R.id.search).setOnClickListener { ActivityUtils.startActivity(SearchCommunityActivity::class.java) }
    }

    /**
     * Requests a page of up to 100 hot items and appends each one with adapter.add, so existing
     * rows are kept. It applies the same id check against dbServos as iniRecommendList.
     */
    private fun initList() {
        val maps = HashMap<String, Any>()
        maps["pageSize"] = 100
        RxManager.instance.create(RxApi::class.java)
                .servoHotLists(RxQuest.qb(maps))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<Communities>() {

                    override fun onSuccess(t: Communities?) {
                        if (t == null) {
                            return
                        }
                        if (!t.list.isNullOrEmpty()) {
                            t.list!!.forEach {

                                // Each fetched item is compared with every stored servo. For
                                // example, 20 items and 5 stored servos make 100 id comparisons.
                                dbServos.forEach { db ->
                                    if (it.id == db.id) {
                                        it.show = false
                                    }
                                }

                                adapter?.add(it)
                            }
                        }
                    }

                    override fun onError(
                            e: Throwable,
                            errorMsg: String?,
                            errorCode: Int,
                            errorData: String?
                    ) {
                    }

                })
    }

    /**
     * Sends an empty parameter map. The marking uses whatever dbServos holds at the moment the
     * response arrives.
     */
    private fun iniRecommendList() {
        val maps = HashMap<String, Any>()
        api.servoHotList(RxQuest.qb(maps))?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<List<Servo>>() {

                    override fun onSuccess(t: List<Servo>?) {
                        // A null or empty response leaves the list already shown untouched.
                        if (t.isNullOrEmpty()) {
                            return
                        }
                        val servos = arrayListOf<Servo>()
                        servos.clear()
                        t.forEach {

                            dbServos.forEach { db ->
                                if (it.id == db.id) {
                                    it.show = false
                                }
                            }

                            servos.add(it)
                        }
                        // Replaces the adapter's whole list with the marked copy, unlike add in
                        // initList.
                        adapter?.submitList(servos)
                    }

                    override fun onError(
                            e: Throwable,
                            errorMsg: String?,
                            errorCode: Int,
                            errorData: String?
                    ) {
                    }

                })
    }

    /**
     * Joins the servo whose id is in item. The response is read as a raw string, so the code and
     * data fields are parsed here by hand.
     */
    private fun joinCommunity(item: Servo) {
        val maps = HashMap<String, Any?>()
        maps["serverId"] = item.id
        RxManager.instance.create(RxApi::class.java)
                .jsonServo(RxQuest.qb(maps))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: String) {
                        val json = JSONObject(t)
                        val code = json.optInt("code")
                        val msg = json.optString("message")
                        // A code of 0 means success. The data object, if present, is converted by
                        // Gson into a Servo and inserted into the servo table.
                        if (code == 0) {
                            json.optJSONObject("data")?.let {
                                val servo = GsonUtils.fromJson(it.toString(), Servo::class.java)

                                RxDisposable.addDisposable(DbManager.db.servoDao.insertServo(servo)) {
                                    LogUtils.d("插入单条数据成功")
                                }
                                // Stores 0 under the key "position" and then posts "upList" for
                                // any Bus listeners.
                                KvUtil.encode("position", 0)
                                Bus.sendEvent("upList")
                            } ?: let {
                                LogUtils.d("ViewModel", "message : $msg")
                                ToastUtils.showShort(msg)
                            }
                        } else {
                            // For a non-zero code, the message and the data field's text are
                            // joined into a single toast.
                            ToastUtils.showShort(msg + json.optString("data"))
                        }
                    }

                    // A stream error only shows a toast. The row's show flag stays false, so its
                    // join button is not restored.
                    override fun onError(e: Throwable) {
                        ToastUtils.showShort("加入社区失败")
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Fixed title text handed to BaseActivity.
     */
    override fun getRubric(): String {
        return "热门推荐"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {

    }

}
