/*
 * Screen for withdrawing money: it shows the balance passed to it and the last digits of the
 * stored user's phone, then takes an amount and an SMS code. Sending a code goes through
 * MyInComeMoneyViewModel and locks the send button for a countdown. Submitting checks the input
 * locally, converts it to cents and hands it with the code and target type to the same view model.
 * Results come back through the view model's LiveData, observed from initData, and a successful
 * withdrawal closes the screen.
 */
package com.rensalia.wayouji.ui.mine.income

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.databinding.ActivityTakeOutCashBinding
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.income.viewmodel.MyInComeMoneyViewModel
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.utils.setOnSingleClickListener

/**
 * 提现
 */
class TakeOutCashActivity : BaseActivity() {

    private lateinit var binding: ActivityTakeOutCashBinding

    companion object {
        private const val TAKE_OUT_CASH = "take_out_cash"
        private const val TAKE_OUT_TYPE = "take_out_type"

        //提现到微信
        const val TYPE_WECHAT = 200
        //提现到支付宝
        const val TYPE_ALI = 300

        /**
         * The balance travels as a display string and the target is TYPE_WECHAT or TYPE_ALI.
         */
        fun start(outCash: String, outCashType: Int) {
            val bundle = Bundle()
            bundle.putString(TAKE_OUT_CASH, outCash)
            bundle.putInt(TAKE_OUT_TYPE, outCashType)
            ActivityUtils.startActivity(bundle, TakeOutCashActivity::class.java)
        }
    }

    override fun isImmersion() = true
    override fun getLayout(): Int {
        return R.layout.activity_take_out_cash
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(MyInComeMoneyViewModel::class.java)
    }
    /**
     * The binding is created before super.onCreate so it already exists if the base class runs
     * initView or initData during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityTakeOutCashBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
    override fun onClicks(v: View) {
    }

    override fun initView() {
        // The balance is shown as received and is never parsed or compared with the entered
        // amount.
        var moneyLeave = intent?.getStringExtra(TAKE_OUT_CASH);
        binding.toolbar.title.text="提现"
        setupEditText(binding.etMoney)
        initUser()
        binding.tvEnableMoney.text="当前可提现金额￥"+moneyLeave+"元"
        initClick();
    }

    private fun initUser(){
        // Reads the local user table, and the subscription is disposed with the lifecycle; errors
        // leave the phone line unchanged.
        BaseActivity.db.userDao.getUser()?.compose(RxSchedulers.dispatchObs())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object : RxObserver<List<User>>() {
            override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
            }

            override fun onSuccess(user: List<User>) {
                if (user.isEmpty()) return
                val mobile = user[0].mobile
                // takeLast(4) keeps the whole string if the number is shorter than four
                // characters.
                var last4Characters = mobile?.takeLast(4)
                binding.tvPhone.text="您手机尾号后四位"+last4Characters
            }

        })

    }
    override fun initData() {
        initObserver()
    }


    private fun initClick(){
        binding.toolbar.close.setOnClickListener {
            finish()
        }

        binding.tvSms.setOnSingleClickListener {
            sendMsgCode()
        }
        binding.tvPayoutMoney.setOnSingleClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (binding.etMoney.text.isEmpty()) {
                    ToastUtils.showShort("请输入提现金额")
                    return
                }
                // Converts the yuan amount to cents, for example "12.34" becomes 1234; text that
                // is not a number counts as 0 and then fails the minimum check.
                val toInt = NumUtil.mulGiveUp(100.0 , binding.etMoney.text.toString().toDoubleOrNull() ?: 0.0).toInt()

                LogUtils.d("amount : 转成分 ${toInt} ")
                // The minimum is 10 cents, so "0.05" (5 cents) is rejected, while "0.1" passes.
                if (toInt<10){
                    ToastUtils.showShort("最低提现一毛钱，请重新输入")
                    return
                }

                if (binding.etSms.text.isEmpty()) {
                    ToastUtils.showShort("请输入短信验证码")
                    return
                }
                val sms = binding.etSms.text.toString()
                // The amount is checked before the SMS code; a missing type extra falls back to
                // TYPE_ALI.
                viewModel.userOutCash(this@TakeOutCashActivity,toInt,sms, intent.getIntExtra(TAKE_OUT_TYPE, TYPE_ALI))

            }
        })
    }

    /**
     * 观察验证码发送结果和提现结果
     */
    private fun initObserver() {
        viewModel.sendSmsCodeLiveData().observe(this,{
            if (it) {
                ToastUtils.showShort("验证码发送成功")
            } else {
                ToastUtils.showShort("验证码发送失败，请稍后再试")
            }
        })

        // Only a true result closes the screen, and on false the user stays on the form.
        viewModel.userOutCashLiveData().observe(this,{
            if (it){
                finish()
            }
        })
    }
    private fun sendMsgCode() {
        viewModel.sendSmsCode(this)

        // The countdown starts as soon as the request is made, whether or not sending succeeds,
        // and disables the button for 60 seconds.
        object : CountDownTimer(60 * 1000L, 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                binding.tvSms.isClickable = false
                binding.tvSms.isEnabled = false
                // Whole seconds left, for example 59400 ms shows 59.
                binding.tvSms.text = String.format(resources.getString(R.string.send_code_second), (millisUntilFinished / 1000).toString())
                binding.tvSms.setTextColor(ContextCompat.getColor(this@TakeOutCashActivity, R.color.gray2))
            }

            override fun onFinish() {
                binding.tvSms.text = resources.getString(R.string.send_again_the_code)
                binding.tvSms.setTextColor(ContextCompat.getColor(this@TakeOutCashActivity, R.color.blue1))
                binding.tvSms.isClickable = true
                binding.tvSms.isEnabled = true
                cancel()
            }

        }.start()
    }

    private fun setupEditText(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 小数点后最多保留两位，多余的部分删除
                if (s != null && s.contains(".")) {
                    // Cuts everything past two decimals: in "12.345" the dot is at 2 and the
                    // length is 6, so characters from 5 onward are deleted, giving "12.34". The
                    // watcher fires again after the delete, but the check then fails, so it stops.
                    if (s.indexOf(".") < s.length - 3) {
                        s.delete(s.indexOf(".")+ 3, s.length)
                    }
                }
            }
        })
    }
}
