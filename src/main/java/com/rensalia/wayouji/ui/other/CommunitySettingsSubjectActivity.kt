/*
 * Shows which subjects are linked to a community and lets the user open the subject picker for it.
 * The community id and an optional preloaded ShowSubjectsBean pass through the companion's start
 * call. initView seeds the list from that bean. onResume asks ShowSettingViewModel for a fresh
 * list on each resume, and the observer replaces the list and redraws it. initData turns the
 * current list into a description with the subject names highlighted, or restores the layout's
 * original text when there are none.
 */
package com.rensalia.wayouji.ui.other

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.StringUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.show.ShowSubjectsBean
import com.rensalia.wayouji.databinding.ActivityCommunitySubjectBinding
import com.rensalia.wayouji.fragments.community.subject.ShowSettingViewModel
import com.rensalia.wayouji.fragments.community.subject.SubjectListActivity

//社区设置-话题
class CommunitySettingsSubjectActivity : BaseActivity() {
    private lateinit var binding: ActivityCommunitySubjectBinding

    companion object {
        /**
         * Arguments pass through these companion fields (the id is also kept as an Intent extra), so every instance
         * shares them and the latest start call overwrites them.
         */
        private var showSubjectsBean: ShowSubjectsBean? = null
        private var id: String = ""
        /**
         * Does nothing when id is null or empty, so the activity never opens without an id.
         */
        fun start(context: Context, id: String?, showSubjectsBean: ShowSubjectsBean?) {
            if (!id.isNullOrEmpty()) {
                this.id = id
                this.showSubjectsBean = showSubjectsBean
                val intent = Intent(context, CommunitySettingsSubjectActivity::class.java)
                intent.putExtra("id", id)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Starts as the preloaded bean's data and is replaced by each list the view model emits, so it
     * always reflects the latest source.
     */
    private var listSubject: ArrayList<String>? = null
    /**
     * Captured from the freshly inflated layout before any list is shown, so initData can put back
     * the original text when the list becomes empty.
     */
    private var defaultSubjectDesc: CharSequence? = null
    override fun getLayout(): Int {
        return R.layout.activity_community_subject
    }

    private val viewModel: ShowSettingViewModel by lazy {
        ViewModelProvider(this)[ShowSettingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Falls back to the Intent extra when the companion id is empty, for example after the
        // process is recreated and the static field is reset.
        if (id.isEmpty()) id = intent.getStringExtra("id") ?: ""
        binding = ActivityCommunitySubjectBinding.inflate(layoutInflater)
        // Must be read before initData can overwrite the text.
        defaultSubjectDesc = binding.tvSubjectDesc.text
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.toolbar.title.text = StringUtils.getString(R.string.community_subject)
        binding.toolbar.close.setOnClickListener(this)

        listSubject = showSubjectsBean?.data
        binding.tvAddSubject.setOnClickListener {
            // Passes an empty list instead of null so the picker always receives a list, along
            // with the same community id.
            SubjectListActivity.start(if (listSubject.isNullOrEmpty()) arrayListOf() else listSubject!!, id)
        }
        // Each emission overwrites the list and redraws the description. A null response clears
        // the list, which brings back the default text.
        viewModel.subjectsLiveData.observe(this, {
           listSubject = it?.data
            initData()
        })
    }


    override fun initData() {
        // With an empty or null list the description shows its initial text.
        if (listSubject.isNullOrEmpty().not()) {
            val subjectStr = StringBuilder()
            listSubject?.forEach {
                subjectStr.append(it).append(",")
            }
            // Drops the trailing comma. This is safe only because the list is non-empty here, so
            // at least one comma was appended.
            subjectStr.deleteCharAt(subjectStr.length - 1)
            val temp = "已关联${subjectStr}${listSubject?.size}项主题"
            // highlight the joined subject names in red
            val index = temp.indexOf(subjectStr.toString())
            val endIndex = index + subjectStr.toString().length
            val spannableStr = SpannableString(temp)
            spannableStr.setSpan(ForegroundColorSpan(Color.RED), index, endIndex, 0)
            binding.tvSubjectDesc.text = spannableStr
        } else {
            binding.tvSubjectDesc.text = defaultSubjectDesc
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from SubjectListActivity picks up the new selection
        // through the observer above.
        viewModel.requestSubjectList(this, id)
    }

    override fun isImmersion(): Boolean {
        return true
    }


    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.close.id -> finish()
        }
    }


}
