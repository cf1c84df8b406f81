package com.rensalia.wayouji.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.rensalia.wayouji.R
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.viewModel.MessageViewModel
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.popwindow.PopLoad
import com.rensalia.wayouji.room.base.RoomBase
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.KvUtil

/**
 * Base of the app's fragments, the counterpart of BaseActivity: inflates getLayout(), then runs
 * bindBar, bindView, initData and bindEvents once the view exists.
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {
    lateinit var mcontext: Context

    @get:JvmName("load")
    var load: PopLoad? = null

    @get:JvmName("emptyView")
    lateinit var emptyView: View

    /**
     * Starts a screen for a result; the answer comes back through resultCallBack.
     */
    val start: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resultCallBack(it) }

    val width = ScreenUtils.getScreenWidth()
    val height = ScreenUtils.getScreenHeight()
    val hTwoOne: Int = ScreenUtils.getScreenHeight() / 2
    val hThreeOne = ScreenUtils.getScreenHeight() / 3
    val hThree = ScreenUtils.getScreenHeight() / 5 * 3
    val hFour = ScreenUtils.getScreenHeight() / 5 * 4

    /**
     * The host activity's view model, so the tabs of one screen share the selected community,
     * game and search text.
     */
    val model by lazy {
        ViewModelProvider(requireActivity())[MessageViewModel::class.java]
    }

    val api: RxApi @JvmName("api") get() = BaseActivity.api
    val db: RoomBase @JvmName("db") get() = BaseActivity.db

    fun getApi() = api
    fun getDb() = db
    fun getLoad() = load

    abstract fun getLayout(): Int

    abstract fun bindView(view: View)

    abstract fun initData()

    abstract fun bindEvents()

    abstract fun onClicks(v: View)

    /**
     * A page's request for its data. Each fragment that has one starts its first load itself (its
     * refresh layout's autoRefresh in initData), so the base does not call it a second time.
     */
    open fun loadNetData() {}

    /**
     * For fragments that set up the status bar themselves (initBar).
     */
    open fun bindBar() {}

    /**
     * True when the fragment's own background runs under a transparent status bar.
     */
    open fun isCatchBk(): Boolean = false

    open fun resultCallBack(result: ActivityResult?) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mcontext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load = PopLoad(mcontext)
        emptyView = View.inflate(mcontext, R.layout.layou_empty_list, null)
        bindBar()
        bindView(view)
        initData()
        bindEvents()
    }

    protected fun initBar() {
        val bar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
        if (!isCatchBk()) bar.fitsSystemWindows(true)
        bar.init()
    }

    /**
     * Sets the loading popup's hint and returns the popup.
     */
    fun load(hint: String): PopLoad? {
        load?.initHint(hint)
        return load
    }

    protected fun userId(): String = KvUtil.decodeString("userId")

    fun gone(view: View?) {
        if (view?.visibility == View.GONE) return
        view?.visibility = View.GONE
    }

    fun visible(view: View?) {
        if (view?.visibility == View.VISIBLE) return
        view?.visibility = View.VISIBLE
    }

    @JvmName("goneView")
    fun View.gone() = gone(this)
    @JvmName("visibleView")
    fun View.visible() = visible(this)

    fun inVisibility(view: View?) {
        if (view?.visibility == View.INVISIBLE) return
        view?.visibility = View.INVISIBLE
    }

    protected fun inVisible(view: View?) = inVisibility(view)

    override fun onClick(v: View) {
        if (!ClickUtil.isFastClick()) return
        onClicks(v)
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
    }
}
