/*
 * Shows a fixed list of report reasons, read from a string array, between a header and a footer,
 * and posts the chosen reason with typed text. start stores the target id and type in the
 * companion before launching. ReportAdapter's check callback sets pos, and the footer's submit
 * callback calls submitTo. submitTo needs both a selection and non-empty text before it calls
 * RxApi.report, and it finishes the screen on success.
 */
package com.rensalia.wayouji.ui.create.report

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Report
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.report.adapter.ReportAdapter
import com.rensalia.wayouji.ui.create.report.adapter.ReportFootAdapter
import com.rensalia.wayouji.ui.create.report.adapter.ReportHeadAdapter
import java.util.HashMap

class ReportActivity : BaseActivity() {
    lateinit var rv: RecyclerView
    var reports: MutableList<Report> = mutableListOf()
    var adapter: ReportAdapter? = null
    /**
     * Stays -1 until the check callback reports a true entry, and submitTo sends nothing while it
     * is -1.
     */
    private var pos = -1

    companion object {
        /**
         * Kept in the companion, so the values outlive instances; each start call overwrites them.
         */
        private var targetId: String? = null
        private var targetType: Int? = null

        fun start(ac: Activity, id: String?, type: Int) {
            targetId = id
            targetType = type
            ac.startActivity(Intent(ac, ReportActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_report
    }

    override fun setNavigationBarColor(): Int {
        return R.color.white
    }

    override fun initView() {
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        // initList must run first, because initRv hands reports to the adapter and builds its
        // check map from it.
        initList()
        initRv()
    }

    private fun initList() {
        reports.clear()
        val data = this.resources.getStringArray(R.array.report)
        // Counts from 1 so the id can equal the position, with data[i - 1] mapping back; an empty
        // array gives no reasons.
        for (i in 1..data.size) {
            val report = Report()
            // A 14-item array yields ids 1 to 12, then 99, then 14.
            report.id = if (i == 13) 99 else i//第13项的类型编号为99
            report.content = data[i - 1]
            reports.add(report)
        }

    }

    private fun initRv() {
        val head = ReportHeadAdapter()
        val foot = ReportFootAdapter()
        foot.setListener(object : ReportFootAdapter.OnListener {
            override fun submit(content: String?) {
                submitTo(content)
            }
        })
        adapter = ReportAdapter()
        // The head sits above the reasons and the foot below them; the RecyclerView shows this
        // combined adapter, not ReportAdapter.
        val adapterHelper = QuickAdapterHelper.Builder(adapter!!).build()
                .addAfterAdapter(foot)
                .addBeforeAdapter(head)
        adapter?.submitList(reports)
        adapter?.initMap(reports)
        adapter?.setOnClickCheck(object : ReportAdapter.OnCkCheck {
            override fun checks(map: HashMap<Int, Boolean>) {
                // With several true entries the last one iterated wins; with none, pos keeps its
                // earlier value.
                if (map.isEmpty()) return
                for (i in map.entries)
                    if (i.value) pos = i.key
            }
        })

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapterHelper.adapter
    }

    private fun submitTo(content: String?) {
        if (pos == -1)
            ToastUtils.showShort("请选择举报信息")
        else {
            if (!content.isNullOrEmpty()) {
                val map = HashMap<String, Any?>()
                map["targetId"] = targetId
                map["targetType"] = targetType
                // reportType is the reason's id, so the thirteenth reason sends 99, not 13.
                map["reportType"] = reports[pos].id
                map["content"] = content
                // AutoDispose binds the request to this activity's lifecycle, so it is disposed at
                // the matching end event.
                RxManager.getInstance()
                        .create(RxApi::class.java)
                        .report(RxQuest.qb(map))
                        ?.compose(RxSchedulers.dispatchObs())
                        ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                        ?.subscribe(object : RxObserver<RxResult>() {
                            override fun onSuccess(o: RxResult) {
                                // An unsuccessful result shows nothing and leaves the screen open.
                                if (o.isSuccess) {
                                    ToastUtils.showShort("提交成功")
                                    ActivityUtils.finishActivity(this@ReportActivity)
                                }
                            }

                            override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                                ToastUtils.showShort(errorMsg)
                            }
                        })
            } else
                ToastUtils.showShort("请输入举报内容")
        }
    }


    override fun getRubric(): String {
        return "举报投诉"
    }

    override fun isFitsSystemWindows(): Boolean {
        return true
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {
    }
}
