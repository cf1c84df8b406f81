/*
 * Collects a recipient name, phone, region and detailed address from four text fields and submits
 * them as a new address when the right-hand text view is tapped. initView binds the fields and
 * labels that view with the sure string. The tap reaches add, which trims each value, stops at the
 * first empty one with a toast, and otherwise sends a map through RxQuest.qb to
 * api.userAddAddress. The request runs on the io scheduler, delivers on the main thread and is
 * disposed with the lifecycle. A successful result sets RESULT_OK and finishes the activity, so
 * the caller that used start gets it back under request code 300.
 */
package com.rensalia.wayouji.ui.hall.home.pay

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class HallAddressAddActivity : BaseActivity() {
    override fun getLayout(): Int = R.layout.activity_hall_address_add
    /**
     * These lateinit views are assigned only in initView, so add must not run before it.
     */
    lateinit var region: EditText;
    lateinit var right: TextView;
    lateinit var address: EditText;
    lateinit var name: EditText;
    lateinit var phone: EditText;
    override fun setNavigationBarColor(): Int = R.color.white

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, HallAddressAddActivity::class.java)
            // The caller matches request code 300 to recognise the result set after a successful
            // save.
            activity.startActivityForResult(intent, 300)
        }
    }

    override fun getRubric(): String = "地址添加"

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        right = findViewById(R.id.right)
        name = findViewById(R.id.name)
        phone = findViewById(R.id.phone)
        region = findViewById(R.id.region)
        address = findViewById(R.id.address)
        right.text = resources.getString(R.string.sure)
        // The activity itself is the listener, and onClicks below handles the R.id.right id.
        right.setOnClickListener(this)
    }

    private fun add() {
        val name1 = name.text.toString().trim()
        val phone1 = phone.text.toString().trim()
        val region1 = region.text.toString().trim()
        val address1 = address.text.toString().trim()

        // The checks run in the order name, phone, region, address, and only the first empty one
        // is reported. Input made only of spaces counts as empty because each value was trimmed.
        if (TextUtils.isEmpty(name1)) {
            ToastUtils.showShort("请输入您的姓名");
            return
        }
        if (TextUtils.isEmpty(phone1)) {
            ToastUtils.showShort("请输入您的手机号");
            return;
        }
        if (TextUtils.isEmpty(region1)) {
            ToastUtils.showShort("请输入您所在的省市区");
            return;
        }
        if (TextUtils.isEmpty(address1)) {
            ToastUtils.showShort("请输入您的详细地址");
            return;
        }
        val map = HashMap<String, String>()
        map["name"] = name1
        map["phone"] = phone1
        map["region"] = region1
        map["address"] = address1
        // Because of the safe calls, a null from userAddAddress means no request is subscribed and
        // the user sees nothing.
        api.userAddAddress(
            RxQuest.qb(map)
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(result: RxResult?) {
                    // A null result, or one whose isSuccess is false, leaves the activity open
                    // without any message.
                    if (result == null) {
                        return
                    }
                    if (result.isSuccess) {
                        // The intent carries no extras, so the caller learns only that the result
                        // is RESULT_OK.
                        val intent = Intent()

                        setResult(RESULT_OK, intent)
                        ActivityUtils.finishActivity(this@HallAddressAddActivity)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // The server or converter message is shown as given, and it may be null.
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    override fun initData() {
    }

    override fun onClicks(v: View) {
        when (v.id) {
            // The adapter row has no other clickable ids here, so clicks on other views are
            // ignored.
            R.id.right -> add()
        }
    }


}
