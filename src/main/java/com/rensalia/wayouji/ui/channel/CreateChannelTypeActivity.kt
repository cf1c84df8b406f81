/*
 * Lets the user name a new channel group and create it on the server. As text changes, a counter
 * shows the current length against a 30-character limit, and longer input is cut back to 30 with
 * the cursor kept inside it. Confirm trims the name, refuses an empty one with a toast, and posts
 * it together with the serverId stored in KvUtil. A successful result sends "upList" and closes
 * the screen, and an error shows its message.
 */
package com.rensalia.wayouji.ui.channel

import android.text.Editable
import android.text.Selection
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
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

class CreateChannelTypeActivity : BaseActivity(), TextWatcher {
    override fun getLayout(): Int = R.layout.activity_create_channel_type

    var type: EditText? = null
    var number: TextView ?= null
    var confirm: TextView ?= null

    override fun initView() {
        type = findViewById(R.id.type)
        number = findViewById(R.id.number)
        confirm = findViewById(R.id.confirm)
    }

    override fun initData() {
        // The activity is its own TextWatcher, so onTextChanged runs on every edit of the name
        // field.
        type?.addTextChangedListener(this)
        confirm?.setOnClickListener(this)
    }

    fun create() {
        // Trimmed before the check, so a name of only spaces counts as empty.
        val name = type?.text.toString().trim()
        if (TextUtils.isEmpty(name)){
            ToastUtils.showShort("请输入分类名称")
            return
        }
        val map = mutableMapOf<String,String?>()
        // The server id is read from the KvUtil store, not from the intent, so the map allows a
        // null value.
        map["serverId"] = KvUtil.decodeString("serverId")
        map["name"] = name
        RxManager.getInstance().create(RxApi::class.java)
            .channelGroup(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CreateChannelTypeActivity.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>(null){
                override fun onSuccess(t: RxResult) {
                    // When isSuccess is false nothing is shown and the screen stays open.
                    if (t.isSuccess) {
                        Bus.sendEvent("upList")
                        ActivityUtils.finishActivity(this@CreateChannelTypeActivity)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun onClicks(v: View) {
        when(v.id){
            R.id.confirm -> create()
        }
    }

    /**
     * Character limit shared by the counter text, the cut-off and the toast.
     */
    private val maxLen = 30

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val editable = type?.text
        val len = editable?.length
        // For example, 12 characters show "12/30".
        number?.text = "$len/$maxLen"
        // Cut the input down to maxLen and keep the cursor inside the new text
        if (len != null && len > maxLen){
            var selEndIndex = Selection.getSelectionEnd(editable)
            val str = editable.toString()
            val newStr: String = str.substring(0, maxLen)
            // setText fires onTextChanged again, but that pass sees exactly 30 characters and does
            // not cut again.
            type?.setText(newStr)
            val newEditable = type?.getText()
            val newLen = newEditable!!.length
            // If the cursor was past the new end, for example at 35 after a 35-character paste, it
            // is moved to 30.
            if (selEndIndex > newLen) {
                selEndIndex = newEditable.length
            }
            Selection.setSelection(newEditable, selEndIndex)
            ToastUtils.showShort("最多输入${maxLen}个字符")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun getRubric(): String = "创建频道分类"

    override fun isImmersion() = true
}
