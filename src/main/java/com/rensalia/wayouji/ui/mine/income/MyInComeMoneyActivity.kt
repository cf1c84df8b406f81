/*
 * Shows the user's platform income, reloading it from MyInComeMoneyViewModel on every resume and
 * rendering the observed amounts, which arrive in fen, as yuan text. The toolbar opens the detail
 * screen, the review icon shows a fixed explanatory dialog, and the cash-out button opens
 * OutCashDialogFragment only when loaded data reports a positive canCashOut. The dialog receives
 * the already formatted text from tvCanOutCash, so the observer must have run before cash-out can
 * start.
 */
package com.rensalia.wayouji.ui.mine.income

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.databinding.ActivityMyIncomeMoneyBinding
import com.rensalia.wayouji.ui.mine.income.viewmodel.MyInComeMoneyViewModel
import com.rensalia.wayouji.utils.NumUtil

class MyInComeMoneyActivity : BaseActivity() {
    private lateinit var binding: ActivityMyIncomeMoneyBinding

    companion object {
        //金额换算比例（分转元）
        const val MONEY_RATIO = 100
    }

    /**
     * Created lazily on first use and scoped to this activity, so the observed LiveData survives
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MyInComeMoneyViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.activity_my_income_money
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate so it is already set for any code the base
        // class runs from there.
        binding = ActivityMyIncomeMoneyBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }


    override fun initView() {
        binding.toolbar.title.text = "平台收益"
        binding.toolbar.right.text = "明细"
        initClick()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in initData refreshes the balances each time the user
        // returns, for example from the detail screen.
        viewModel.getMyMoneyInfo(this)
    }

    override fun initData() {

    }

    override fun isImmersion(): Boolean {
        return true
    }

    private fun initClick() {
        binding.toolbar.close.setOnClickListener {
            finish()
        }

        binding.toolbar.right.setOnClickListener {
            ActivityUtils.startActivity(MyMoneyDetailActivity::class.java)
        }

        //提现
        binding.tvPayoutMoney.setOnClickListener {

            // The LiveData value stays null until the first load answers, and the check below
            // treats that as nothing to cash out.
            val comeMoneyInfoBean = viewModel.comeMoneyInfoLiveData().value
            //满足最低提现额度
            if (comeMoneyInfoBean != null && comeMoneyInfoBean.canCashOut > 0) {
                showOutCashDialog()
            } else {
                ToastUtils.showShort("可提现金额不足")
            }
        }

        binding.ivReview.setOnClickListener {
            showReviewDialog()
        }
    }

    private fun initObserver() {
        viewModel.comeMoneyInfoLiveData().observe(this) {
            if (it != null) {

                // The displayed balance is total minus already cashed out, in fen: 1500 and 500
                // give "1000", which is divided by "100" into a yuan value of 10.
                val canUseMoneyStr = (it.totalCanCashOut - it.alreadyCashOut).toString()
                val canUseMoneyShowStr = NumUtil.divideAndRoundNew(
                    canUseMoneyStr, MONEY_RATIO.toString()
                )

                //设置显示金额
                binding.tvTotalMoney.text = canUseMoneyShowStr

                //设置可提现金额
                binding.tvCanOutCash.text = NumUtil.divideAndRoundNew(
                    it.canCashOut.toString(), MONEY_RATIO.toString()
                )
                //设置审核金额
                binding.tvReviewMoney.text = NumUtil.divideAndRoundNew(
                    it.inAudit.toString(), MONEY_RATIO.toString()
                )
            }
        }
    }


    /**
     * 提现弹窗
     *
     */
    private fun showOutCashDialog() {
        // Passes the formatted yuan text shown on screen, not the raw fen value.
        val dialogFragment = OutCashDialogFragment.newInstance(binding.tvCanOutCash.text.toString())
        dialogFragment.show(supportFragmentManager, "OutCashDialogFragment")
    }


    private fun showReviewDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.text_review_money))
            .setNegativeButton("确定") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onClicks(v: View) {

    }


}
