/*
 * Provides a one-field editor for a group's name, remark, member alias or notice, picked by the
 * type given to start. start stores the type, the starting text and the group id in companion
 * fields, and the screen reads them when it fills its views, so start has to run first. Tapping
 * finish trims the text and sends it to the matching view-model call. Once editSuccess reports
 * true, the screen returns the text under EDIT_CONTENT. Closing asks for confirmation in a popup
 * first.
 */
package com.rensalia.wayouji.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.databinding.ActivityEditGroupBinding
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.ui.viewModel.CreateGroupChatVM

class EditGroupActivity : BaseActivity() {
    private lateinit var binding: ActivityEditGroupBinding
    private lateinit var popCommonMsg: PopCommonMsg
    /**
     * Created on first access and scoped to this activity.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[CreateGroupChatVM::class.java]
    }

    override fun getLayout(): Int {
        return R.layout.activity_edit_group
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityEditGroupBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

    }

    override fun initView() {
        popCommonMsg = PopCommonMsg(this)
        popCommonMsg.initTitle("确认退出")
        popCommonMsg.initContent("您确认退出吗?\n退出后当前编辑内容不会保留哦!")
        popCommonMsg.initSure("确认", R.color.red0)
        popCommonMsg.setOnPopClick(object : PopCommonMsg.OnPopClick {
            override fun onItemClick(type: Int) {
                when (type) {
                    // Only type 2 finishes the screen, dropping the unsaved text; any other type
                    // is ignored here.
                    2 -> {
                        //确认退出
                        finish()
                    }
                }
            }
        })
    }


    override fun initData() {

        binding.toolbar.title.text = "编辑"
        // Prefilled from the companion field set by start; it stays empty if start was never
        // called.
        binding.editContentEt.setText(editContent)

        // Both listeners route through onClicks, which tells the two views apart by id.
        binding.editFinishTv.setOnClickListener(this)

        binding.toolbar.close.setOnClickListener(this)

    }


    fun edit() {
        val editContentStr = binding.editContentEt.text.toString().trim()

        // A type outside 1 to 4 matches no branch and sends nothing, but the observer below is
        // still registered.
        when (editType) {
            EDIT_TYPE_1 -> {
//                编辑群聊名
                if (editContentStr.isEmpty()) {
                    ToastUtils.showShort("群聊名称不能为空")
                    return
                }
                viewModel.qunNameEdit(this, qunId, editContentStr)
            }

            EDIT_TYPE_2 -> {
//                编辑备注
                viewModel.editRemarks(this, qunId, editContentStr,editType)
            }

            EDIT_TYPE_3 -> {
//                编辑群成员别名
                viewModel.qunMemberAliasEdit(this, qunId, editContentStr)
            }

            EDIT_TYPE_4 -> {
//                编辑群公告
                viewModel.editNotice(this, qunId, editContentStr)
            }
        }


        // Each tap on the finish button calls edit() again, which drops the earlier observer and
        // adds one holding the latest trimmed text, so the result extra matches the saved text.
        // Only a true value sets RESULT_OK and closes the screen.
        viewModel.editSuccess.removeObservers(this)
        viewModel.editSuccess.observe(this) {
            if (!it) return@observe
            val intent = Intent()
            intent.putExtra(EDIT_CONTENT, editContentStr)
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    override fun onClicks(v: View) {
        when (v.id) {

            binding.editFinishTv.id -> {
                edit()
            }

            binding.toolbar.close.id -> {//返回
                // Keeps repeated taps from calling show on a popup that is already visible.
                if (!popCommonMsg.isShowing) {
                    popCommonMsg.show()
                }
            }
        }
    }


    companion object {
        var EDIT_CONTENT = "edit_content"
        const val EDIT_TYPE_1 = 1 //编辑群聊名
        const val EDIT_TYPE_2 = 2 //备注
        const val EDIT_TYPE_3 = 3//编辑群成员别名
        const val EDIT_TYPE_4 = 4//编辑群公告

        const val CODE_REQUEST_100 = 100
        const val CODE_REQUEST_200 = 200
        const val CODE_REQUEST_300 = 300
        const val CODE_REQUEST_400 = 400


        /**
         * These fields are shared by every instance and overwritten by each start call, so a later
         * start replaces the values an earlier screen would read.
         */
        private var editType = 0
        private var editContent = ""
        private var qunId = ""
        fun start(
            context: BaseActivity,
            editType: Int,
            editContent: String,
            qunId: String?,
            code: Int
        ) {
            // A null or empty qunId opens nothing and leaves the stored fields unchanged.
            if (!qunId.isNullOrEmpty()) {
                Companion.editType = editType
                Companion.editContent = editContent
                Companion.qunId = qunId
                // The caller receives code back in onActivityResult along with the result set in
                // edit.
                context.startActivityForResult(
                    Intent(context, EditGroupActivity::class.java),
                    code
                )
            }
        }
    }
}
