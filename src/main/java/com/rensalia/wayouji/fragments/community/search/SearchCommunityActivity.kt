/*
 * Hosts the community search screen: a text field, a clear icon and a search action above a frame
 * holding either the hot-and-history fragment or a results fragment. A search, started by the
 * action button or by setInputContent, swaps in a new SearchCommunityFragment for the trimmed
 * text. It then stores the query with the saved user id through the history DAO. Clearing the
 * field puts the first fragment back.
 */
package com.rensalia.wayouji.fragments.community.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.community.search.History
import com.rensalia.wayouji.fragments.community.search.fragment.SearchCommunityFragment
import com.rensalia.wayouji.fragments.community.search.fragment.SearchHotAndHistoryFragment
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.utils.KvUtil

class SearchCommunityActivity : BaseActivity() {
    /**
     * Index 0 is the hot-and-history page that show(0) brings back; these instances are reused on
     * each show, while search results always come from newInstance.
     */
    private val fragments = mutableListOf<BaseFragment>(SearchHotAndHistoryFragment(), SearchCommunityFragment())
    override fun getLayout(): Int {
        return R.layout.activity_search_community
    }

    lateinit var action: TextView
    var search: EditText? = null
    lateinit var clear: ImageView

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        action = findViewById(R.id.action)
        search = findViewById(R.id.search)
        clear = findViewById(R.id.clear)
        initListener()
    }

    private fun initListener() {
        action.setOnClickListener(this)
        clear.setOnClickListener(this)
        search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    clear.gone()
                } else {
                    clear.visible()
                }
            }

        })
    }

    override fun initData() {
        show(0)
    }

    private fun show(index: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Both transactions use replace without a back stack entry, so frameLt holds one fragment
        // at a time.
        beginTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
        beginTransaction.replace(R.id.frameLt, fragments[index])
        beginTransaction.commit()
    }

    private fun showSearchFragment(content: String) {
        val searchFragment = SearchCommunityFragment.newInstance(content)
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
        beginTransaction.replace(R.id.frameLt, searchFragment)
        beginTransaction.commit()
    }

    private fun goSearch() {
        // Spaces are trimmed, so input of only spaces counts as empty and shows a toast instead of
        // searching.
        val s = search?.text.toString().trim()
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        search?.clearFocus()

        showSearchFragment(s)

        val history = History()
        history.content = s
        history.userId = KvUtil.decodeString("userId")
        // The results fragment is already shown before this insert, so the search does not wait
        // for it; the callback only logs.
        RxDisposable.addDisposable(db.getHistoryDao().insert(history)) {
            LogUtils.d("历史搜索信息插入成功")
        }

    }

    /**
     * Fills the field first so goSearch reads this content from it.
     */
    fun setInputContent(content:String) {
        search?.setText(content)
        goSearch()
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.action -> goSearch()
            R.id.clear -> {
                search?.setText("")
                clear.gone()
                // initData is reused here to swap the hot-and-history page back in.
                initData()
            }
        }
    }
}
