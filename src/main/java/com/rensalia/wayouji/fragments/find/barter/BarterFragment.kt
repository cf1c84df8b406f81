/*
 * Shows the barter screen: it binds the header views, turns the radio group's choice into a sort
 * code and posts it to the model, copies the model's game and search values into FindTwoFragment's
 * static fields, and hosts a ForumHomeFragment in the fm container. The sort code lives in the
 * companion, so every instance shares it.
 */
package com.rensalia.wayouji.fragments.find.barter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.fragments.FindTwoFragment
import com.rensalia.wayouji.ui.forum.ForumHomeFragment

class BarterFragment : BaseFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_barter
    }

    private lateinit var topLt: LinearLayout
    private lateinit var trendsLt: LinearLayout
    lateinit var gameName: TextView
    private lateinit var trendsCount: TextView
    private lateinit var followCount: TextView
    lateinit var rp: RadioGroup
    override fun bindView(view: View) {
        topLt = view.findViewById(R.id.topLt)
        trendsLt = view.findViewById(R.id.trendsLt)
        gameName = view.findViewById(R.id.gameName)
        trendsCount = view.findViewById(R.id.trendsCount)
        followCount = view.findViewById(R.id.followCount)
        rp = view.findViewById(R.id.rp)
    }

    @SuppressLint("NonConstantResourceId")
    override fun bindEvents() {
        rp.setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                // rpTime maps to 1 and rpZan to 2; any other checked id leaves sort as it was, yet
                // the current value is still posted.
                R.id.rpTime -> sort = 1
                R.id.rpZan -> sort = 2
            }
            model.sortLiveData.value = sort
        }
    }

    private fun initFragment() {
        var fmTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // replace swaps out whatever sits in fm, so a repeated call leaves a single
        // ForumHomeFragment rather than stacking them.
        fmTransaction.replace(R.id.fm, ForumHomeFragment())

        // commitAllowingStateLoss does not throw if the host state has already been saved, but the
        // change may then be lost on restore.
        fmTransaction.commitAllowingStateLoss()
    }

    companion object {
        var sort = 1

    }

    override fun initData() {
        // removeObservers first clears every observer tied to this view lifecycle, so a repeated
        // initData call does not register a second copy.
        model.gameLiveData.removeObservers(viewLifecycleOwner)
        model.gameLiveData.observe(viewLifecycleOwner) {
            FindTwoFragment.game = it
        }
        model.searStr.removeObservers(viewLifecycleOwner)
        model.searStr.observe(viewLifecycleOwner) {
            FindTwoFragment.searStr = it
        }
        initFragment()
    }

    override fun onClicks(v: View) {

    }
}
