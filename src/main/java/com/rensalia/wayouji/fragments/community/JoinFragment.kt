/*
 * Lets the user join a community by a typed code, a scanned QR code or a row of a hot-community
 * list, and switches between a join panel and a search panel. initData reads the stored user to
 * fill isCheck and the stored communities to fill dbServos, then requests the hot list, which uses
 * dbServos to mark communities already held locally. All three join paths end in
 * viewModel.goJoinByCode. A scan starts only after the camera and image permissions are granted,
 * and its text comes back through resultCallBack. Every Rx subscription here is bound to the
 * fragment lifecycle through AutoDispose.
 */
package com.rensalia.wayouji.fragments.community

import android.Manifest
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.fragments.AdvertisementDialogFragment
import com.rensalia.wayouji.fragments.community.search.SearchCommunityActivity
import com.rensalia.wayouji.fragments.community.search.SearchRecommendHotActivity
import com.rensalia.wayouji.fragments.community.search.adapter.SearchRecommendAdapter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.helper.dialog.CommunityListDialogFragment
import com.rensalia.wayouji.ui.other.ApplyCreateActivity
import com.rensalia.wayouji.ui.other.ScanActivity
import com.rensalia.wayouji.weight.RecyclerViewSpacing

class JoinFragment : BaseFragment() {
    private var joinRt: RelativeLayout? = null
    private var servoCode: EditText? = null
    private var join: ImageView? = null
    private var find: TextView? = null
    private var qrCode: TextView? = null
    private var servoStart: TextView? = null
    private var searchLt: LinearLayout? = null
    private var search: TextView? = null
    private var cancel: TextView? = null
    private lateinit var hotRt: RelativeLayout
    private lateinit var recommendRv: RecyclerView
    /**
     * Stays null until the stored user loads; onClicks treats null the same as false.
     */
    private var isCheck: Boolean? = null
    private var alphaHide: AlphaAnimation? = null
    private var alphaShow: AlphaAnimation? = null
    /**
     * Local copy of the stored communities, used to hide join buttons in the hot list; it is
     * replaced only by a non-empty database result, so an empty result keeps the old contents.
     */
    private val dbServos = mutableListOf<Servo>()
    private var recommendAdapter: SearchRecommendAdapter? = null
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel: CreateCommunityHomeViewModel by lazy {
        ViewModelProvider(this)[CreateCommunityHomeViewModel::class.java]
    }
    override fun getLayout(): Int {
        return R.layout.fragment_join
    }

    /**
     * A null result or null Intent gives a null scan text, which StringUtils.isEmpty treats as
     * empty, so nothing is joined.
     */
    override fun resultCallBack(result: ActivityResult?) {
        val scanResult =
            if (result == null || result.data == null) null else result.data?.getStringExtra("SCAN_RESULT")
        LogUtils.i(scanResult)
        if (StringUtils.isEmpty(scanResult)) return
        goJoinByCode(scanResult)
    }

    override fun bindView(view: View) {
        joinRt = view.findViewById(R.id.joinRt)
        servoCode = view.findViewById(R.id.servoCode)
        join = view.findViewById(R.id.join)
        find = view.findViewById(R.id.find)
        qrCode = view.findViewById(R.id.qrCode)
        servoStart = view.findViewById(R.id.servoStart)
        hotRt = view.findViewById(R.id.hotRt)
        recommendRv = view.findViewById(R.id.recommendRv)
        searchLt = view.findViewById(R.id.searchLt)
        search = view.findViewById(R.id.search)
        cancel = view.findViewById(R.id.cancel)
        view.findViewById<ImageView>(R.id.tv_show).setOnClickListener {
            showAdvertisementDialog(1)
        }
        view.findViewById<ImageView>(R.id.tv_publish).setOnClickListener {
            showAdvertisementDialog(2)
        }
    }

    /**
     * Shows the dialog in the child fragment manager under a fixed tag, with type 1 from tv_show
     * and type 2 from tv_publish.
     */
    private fun showAdvertisementDialog(type: Int) {
        AdvertisementDialogFragment.newInstance(type)
            .show(childFragmentManager, "AdvertisementDialogFragment")
    }

    override fun bindEvents() {
        join?.setOnClickListener(this)
        find?.setOnClickListener(this)
        qrCode?.setOnClickListener(this)
        servoStart?.setOnClickListener(this)
        servoCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Non-empty text shows the join button. Whitespace-only text still shows it, and
                // onClicks then trims that text to empty and shows a toast instead of joining.
                if (!TextUtils.isEmpty(s)) visible(join) else gone(join)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        search?.setOnClickListener(this)
        cancel?.setOnClickListener(this)
        hotRt.setOnClickListener(this)
        // The fade animations are built here, so initJoin and initSearch must not run before
        // bindEvents, or they set null animations.
        alphaAnimation()
    }

    /**
     * initUser also starts the local community query, and initRv then starts the hot-list request.
     * Both return asynchronously, so the hot-list marking uses whatever dbServos holds when its
     * response arrives.
     */
    override fun initData() {
        initUser()
        initRv()
    }

    /**
     * Fades the join panel in and the search panel out; initSearch does the reverse.
     */
    private fun initJoin() {
        joinRt?.visibility = View.VISIBLE
        joinRt?.animation = alphaShow
        searchLt?.visibility = View.GONE
        searchLt?.animation = alphaHide
    }

    private fun initSearch() {
        searchLt?.animation = alphaShow
        searchLt?.visibility = View.VISIBLE
        joinRt?.visibility = View.GONE
        joinRt?.animation = alphaHide
    }

    private fun initUser() {
        db.userDao.getUser()?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>?) {
                    // Only the first stored user is read; an empty list or an error leaves isCheck
                    // unchanged.
                    if (o?.isNotEmpty() == true) {
                        val user = o[0]
                        isCheck = user.idChecked
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                }
            })
        initJoinList()
    }

    private fun initJoinList() {
        db.servoDao.getList()?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Servo>>() {
                override fun onSuccess(o: List<Servo>) {
                    if (o.isNotEmpty()) {
                        dbServos.clear()
                        dbServos.addAll(o)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                }
            })
    }

    /**
     * Asks for CAMERA and READ_MEDIA_IMAGES together.
     */
    private fun initPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .request(object : OnPermissionCallback {
                // Opens the scanner on any grant callback, without checking the all flag.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    ScanActivity.start(start, requireActivity())
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // When a permission is permanently refused, a toast is shown and the system
                    // permission page opens. Otherwise only a toast is shown.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(activity!!, permissions)
                    } else {
                        ToastUtils.showShort("需要相关权限才能使用")
                    }
                }
            })
    }

    /**
     * Joins by invite code the way the community menu does: the joined community goes into Room
     * and KV position selects it.
     */
    private fun goJoinByCode(code: String?) {
        // Passes this fragment together with the code; a code from either the text field or a scan
        // reaches the view model unchanged.
        viewModel.goJoinByCode(this, code)
    }

    private fun alphaAnimation() {
        alphaShow = AlphaAnimation(0f, 1f).also {
            // Both fades last 200 ms.
            it.duration = 200
        }
        alphaHide = AlphaAnimation(1f, 0f).also {
            it.duration = 200
        }
    }

    private fun initRv() {
        // The hot-list request starts before the adapter exists. Its result reaches the adapter
        // only through recommendAdapter?.submitList.
        iniRecommendList()
        recommendAdapter = SearchRecommendAdapter().apply {
            // Tapping a row's join button sets show to false and redraws that row with the item as
            // payload, then joins by the item's id. item!! throws if getItem returns null for that
            // position.
            addOnItemChildClickListener(R.id.join) { adapter, _, i ->
                run {
                    val item = adapter.getItem(i)
                    item?.show = false
                    adapter.notifyItemChanged(i, item)
                    goJoinBySid(item!!)
                }
            }
        }
        recommendRv.apply {
            layoutManager = LinearLayoutManager(activity)
            // Adds the project's spacing decoration with values 16f, 0f and 0f.
            addItemDecoration(RecyclerViewSpacing(16f, 0f, 0f))
            adapter = recommendAdapter
        }
    }

    private fun iniRecommendList() {
        val params = hashMapOf<String, Any?>()
        api.servoHotList(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Servo>>() {
                override fun onSuccess(o: List<Servo>?) {
                    if (o?.isNotEmpty() == true) {
                        val list = arrayListOf<Servo>()
                        list.clear()
                        // Hide the join button for communities already stored locally
                        o.forEach { item ->
                            dbServos.forEach {
                                if (item.id == it.id) {
                                    item.show = false
                                }
                            }
                            list.add(item)
                        }
                        // A null or empty response leaves the current list unchanged.
                        recommendAdapter?.submitList(list)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                }
            })
    }

    /**
     * Joins the hot-list community by its id, as goJoinByCode joins by code.
     */
    private fun goJoinBySid(item: Servo) {
        // Joins with a null code and the item's id, or an empty string when the id is null.
        viewModel.goJoinByCode(this, null, item.id ?: "")
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.join -> {
                // Typing "  AB12 " sends "AB12". Text that is only spaces trims to empty, shows a
                // toast and returns.
                val code = servoCode?.text.toString().trim()
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入Code码")
                    return
                }
                goJoinByCode(code)
            }
            R.id.find -> initSearch()
            R.id.hotRt -> ActivityUtils.startActivity(SearchRecommendHotActivity::class.java)
            R.id.search -> ActivityUtils.startActivity(SearchCommunityActivity::class.java)
            R.id.qrCode -> initPermission()
            // Comparing to TRUE makes a null isCheck take the else branch. A checked user gets the
            // community list dialog, opened with "" and "main". Anyone else is sent to
            // ApplyCreateActivity with false.
            R.id.servoStart -> if (isCheck == java.lang.Boolean.TRUE) {
                CommunityListDialogFragment.newInstance("", "main")
                    .show(childFragmentManager, "CommunityListDialogFragment")
            } else {
                ApplyCreateActivity.start(requireActivity(), false)
            }
            // Cancel leaves search and fades the join panel back in.
            R.id.cancel -> initJoin()
        }
    }
}
