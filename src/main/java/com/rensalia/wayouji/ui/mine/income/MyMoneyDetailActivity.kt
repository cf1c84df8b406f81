/*
 * Hosts the income detail screen, which swaps between an income list and an expense list inside
 * frameLayout. Income is shown first from initData. The two header labels act as tabs: each click
 * recolours the pair so the chosen label is red and loads its fragment.
 */
package com.rensalia.wayouji.ui.mine.income

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.databinding.ActivityMyMoneyDetailBinding
import com.rensalia.wayouji.ui.mine.income.fragment.ComeMoneyFragment
import com.rensalia.wayouji.ui.mine.income.fragment.OutMoneyFragment

/**
 * 我的收益 - 明细
 */
class MyMoneyDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityMyMoneyDetailBinding

    override fun getLayout(): Int {
        return R.layout.activity_my_money_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMyMoneyDetailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }


    override fun initView() {
        binding.toolbar.title.text = "明细"
        initClick()
    }

    override fun initData() {
        showComeMoneyFragment()
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {

    }

    private fun initClick() {
        binding.toolbar.close.setOnClickListener {
            finish()
        }

        // Each tab click builds a fresh fragment and replaces the current one, even when the same
        // tab is tapped again, so that list reloads from scratch.
        binding.tvCome.setOnClickListener {

            //选中收入
            binding.tvCome.setTextColor(ContextCompat.getColor(this, R.color.red9))
            binding.tvOut.setTextColor(ContextCompat.getColor(this, R.color.black0))

            showComeMoneyFragment()
        }

        binding.tvOut.setOnClickListener {
            //选中支出
            binding.tvOut.setTextColor(ContextCompat.getColor(this, R.color.red9))
            binding.tvCome.setTextColor(ContextCompat.getColor(this, R.color.black0))

            showOutMoneyFragment()
        }

    }


    private fun showComeMoneyFragment() {
        val comeMoneyFragment = ComeMoneyFragment.newInstance()
        // commitAllowingStateLoss does not throw if the activity state is already saved, but such
        // a replacement can be lost when the activity is restored.
        supportFragmentManager.beginTransaction()
            .replace(binding.frameLayout.id, comeMoneyFragment)
            .commitAllowingStateLoss()

    }

    private fun showOutMoneyFragment() {

        val comeMoneyFragment = OutMoneyFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(binding.frameLayout.id, comeMoneyFragment)
            .commitAllowingStateLoss()
    }
}
