/*
 * Renames a channel group on the current server. The group arrives as a serializable "group"
 * extra, and its name prefills the input. A TextWatcher keeps a length counter and cuts input
 * beyond maxLen. Confirm sends the old and new names, and on success posts an "upList" bus event
 * and closes the screen.
 */
package com.rensalia.wayouji.ui.channel

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Group
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

class EditTypeNickActivity : BaseActivity(),TextWatcher {
    var type: EditText? = null
    var number: TextView? = null
    var confirm: TextView? = null
    /**
     * Character cap enforced by onTextChanged and shown in the counter.
     */
    private val maxLen = 30
    var group: Group? = null

    override fun getLayout(): Int = R.layout.activity_edit_type_nick

    override fun initView() {
        type = findViewById(R.id.type)
        number = findViewById(R.id.number)
        confirm = findViewById(R.id.confirm)
    }

    override fun initData() {
        initClick()
        initBundle()
    }

    private fun initClick() {
        confirm?.setOnClickListener(this)
        type?.addTextChangedListener(this)
    }

    private fun initBundle() {
        // The non-null cast means the launching intent must carry this extra.
        group = intent.getSerializableExtra("group") as Group
        type?.setText(group?.name)
    }

    fun edit(){
        // Only leading and trailing whitespace is removed, so an all-blank name is rejected below.
        val trim = type?.text.toString().trim()
        if (TextUtils.isEmpty(trim)){
            ToastUtils.showShort("请输入频道名称")
            return
        }
        val map: MutableMap<String, Any?> = HashMap()
        map["serverId"] = KvUtil.decodeString("serverId")
        // The current name identifies the group, and value carries the new name; a null current
        // name throws here.
        map["name"] = group?.name!!
        map["value"] = trim
        RxManager.getInstance().create(RxApi::class.java)
            .channelGroupEditNick(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>(null) {
                override fun onSuccess(t: RxResult) {
                    // A reply whose isSuccess is false stays on the screen without any message.
                    if (t.isSuccess) {
                        Bus.sendEvent("upList")
                        ActivityUtils.finishActivity(this@EditTypeNickActivity)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                   ToastUtils.showShort(errorMsg)
                }
            })
    }
    override fun isImmersion(): Boolean = true

    override fun getRubric(): String = "编辑分类昵称"

    override fun onClicks(v: View) {
        when(v.id){
            R.id.confirm -> {
                edit()
            }
        }
    }



    /**
     * Reads the EditText's own text rather than s, and rewrites the counter on every change.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val editable: Editable? = type?.text
        val len: Int? = editable?.length

        number?.text = "$len/$maxLen"
        if (len != null) {
            // Example: pasting up to 35 characters first shows 35/30, then setText keeps the first
            // 30. That setText runs this method again with a length of 30, which sets the counter
            // to 30/30 and skips truncation.
            if (len > maxLen) {
                // Read before setText, because setText replaces the text and its selection.
                var selEndIndex = Selection.getSelectionEnd(editable)
                val newStr = editable.toString().substring(0, maxLen)
                type?.setText(newStr)
                val newText = type?.text

                //新字符串的长度
                val newLen = newText?.length!!
                //旧光标位置超过字符串长度
                if (selEndIndex > newLen) {
                    // Clamping keeps the old cursor inside the shortened text, so the following
                    // setSelection restores it without going past the end.
                    selEndIndex = newText!!.length
                }
                //设置新光标所在的位置
                Selection.setSelection(newText as Spannable, selEndIndex);
                ToastUtils.showShort("最多输入${maxLen}个字符")
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

}
