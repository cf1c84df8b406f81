/*
 * Shows the about screen, whose eight text entries each open a fixed document address in
 * LinkActivity. initView looks up the entries, initData registers the activity as their click
 * listener, and onClicks picks the address from the clicked view's id and passes it to jump. The
 * lookups in initView must have run before initClick, since the lateinit fields stay unset until
 * then.
 */
package com.rensalia.wayouji.ui.other

import android.view.View
import android.widget.TextView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.ui.channel.LinkActivity

class AboutActivity : BaseActivity() {

    private lateinit var agreement: TextView
    private lateinit var policy: TextView
    private lateinit var power: TextView
    private lateinit var third: TextView
    private lateinit var person: TextView
    private lateinit var measures: TextView
    private lateinit var settlement: TextView
    private lateinit var qiuGou: TextView

    /**
     * Layout whose ids initView looks up.
     */
    override fun getLayout(): Int = R.layout.activity_about

    override fun initView() {
        agreement = findViewById(R.id.agreement)
        policy = findViewById(R.id.policy)
        power = findViewById(R.id.power)
        third = findViewById(R.id.third)
        person = findViewById(R.id.person)
        measures = findViewById(R.id.measures)
        settlement = findViewById(R.id.settlement)
        qiuGou = findViewById(R.id.tv_qiu_gou)
    }

    override fun initData() {
        initClick()
    }

    /**
     * All eight entries share this activity as their listener, so the single onClicks handles
     * every one of them.
     */
    private fun initClick() {
        agreement.setOnClickListener(this)
        policy.setOnClickListener(this)
        power.setOnClickListener(this)
        third.setOnClickListener(this)
        person.setOnClickListener(this)
        measures.setOnClickListener(this)
        settlement.setOnClickListener(this)
        qiuGou.setOnClickListener(this)
    }

    /**
     * Every entry opens its page through LinkActivity.start, with this activity as the starting
     * context.
     */
    private fun jump(url: String) {
        LinkActivity.start(this, url)
    }

    override fun onClicks(v: View) {
        // An id without a branch here falls through with no action.
        when (v.id) {
            R.id.agreement -> {
                jump("http://docs.sample.example/doc/agreement.html")
            }
            R.id.policy -> {
                jump("http://docs.sample.example/doc/privacy.html")
            }
            R.id.power -> {
                jump("http://docs.sample.example/doc/qxqd.html")
            }
            R.id.third -> {
                jump("http://docs.sample.example/doc/dsfgxqd.html")
            }
            R.id.person -> {
                jump("http://docs.sample.example/doc/grxxsjqd.html")
            }
            R.id.measures -> {
                jump("http://docs.sample.example/doc/xfzqybzsm.html")
            }
            R.id.settlement -> {
                jump("http://docs.sample.example/doc/shrzxy.html")
            }
            R.id.tv_qiu_gou -> {
                jump("http://docs.sample.example/doc/qgdbrz.html ")
            }
        }


    }

    override fun getRubric(): String = "关于我们"

    override fun isImmersion() = true
}
