/*
 * Shows a bottom popup listing saved discounts that the user can pick from, add to, or swipe to
 * delete. The constructor inflates the layout and then sets up the views, the click handlers, the
 * add popup, the database load and the list, in that order. Tapping a row marks it as the only
 * checked entry, passes it to the registered OnOptionListener and closes the popup. The confirm
 * button opens PopHallUpDiscountAdd. Its result is inserted through the DAO and appended to the
 * adapter. Swipe deletes go through the DAO and the dis list by row position.
 */
package com.rensalia.wayouji.ui.hall.up.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Discount
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.room.dao.DiscountDao
import com.rensalia.wayouji.ui.hall.up.pop.adapter.PopHallUpDiscountAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopHallUpDiscount(context: Context?, width: Int, height: Int, private val height2: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {

    private var onOptionListener: OnOptionListener? = null
    var cancel: ImageView? = null
    lateinit var title: TextView
    var confirm: TextView? = null
    var rv: SwipeRecyclerView? = null
    var adapter: PopHallUpDiscountAdapter? = null
    var pop: PopHallUpDiscountAdd? = null

    /**
     * Backing list for the rows. initList fills it, and swipe delete shrinks it. Its indices are
     * used as adapter positions, so it has to stay in step with the adapter's rows.
     */
    var dis: MutableList<Discount> = ArrayList()

    /**
     * Resolved on first use, which is the getList call made by initList during construction.
     */
    val dao: DiscountDao by lazy {
        DbManager.db.getDiscountDao()
    }

    interface OnOptionListener {
        fun confirm(dt: Discount?)
    }

    init {
        val view = View.inflate(context, R.layout.pop_hall_up_discount_set, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(view)
        initView(view)
        initClick()
        initPop()
        initList()
        initRv()
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismiss()
            // Confirm does not close this popup; it opens the add form over it.
            R.id.confirm -> pop?.show()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    private fun initPop() {
        // The sizes are passed in a different order. The add popup keeps this width, takes height2
        // as its own height, and gets this popup's height as its height2, which it uses for its
        // option wheel.
        pop = PopHallUpDiscountAdd(context, width, height2, height)
        pop!!.setListener(object : PopHallUpDiscountAdd.OnOptionListener {
            override fun option(discount: Discount) {
                // The insert runs with an empty callback and is not awaited. The row is placed at
                // dis's current size; for example, with 3 rows it goes to position 3.
                RxDisposable.addDisposable(dao.insert(discount)){}
                adapter?.add(dis.size, discount)
            }
        })
        pop?.setPriority(BasePopupWindow.Priority.HIGH)
        pop?.setOverlayMask(true)
    }

    fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        title = view.findViewById(R.id.title)
        confirm = view.findViewById(R.id.confirm)
        rv = view.findViewById(R.id.rv)

        title.text = "折扣设置"
    }

    private fun initClick() {
        cancel?.setOnClickListener(this)
        confirm?.setOnClickListener(this)
    }

    private fun initList(){
        // Loads saved discounts off the main thread and delivers them on it. An empty result
        // still hands the adapter the dis list before returning; errors are dropped
        // silently.
        dao.getList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : RxObserver<List<Discount>>() {
            override fun onSuccess(list: List<Discount>) {
                if (list.isEmpty()) {
                    // The adapter is read with ?. because initRv creates it only after initList
                    // has been called.
                    adapter?.submitList(dis)
                    return
                }
                dis.clear()
                dis.addAll(list)
                adapter?.submitList(dis)
            }

            override fun onError(e: Throwable, errorMsg: String?, code: Int, response: String?) {

            }
        })
    }

    fun initRv() {
        adapter = PopHallUpDiscountAdapter()
        // Sets isCheck to false on every row except the tapped one, so at most one row stays
        // checked. For example, tapping position 1 of three rows leaves false, true, false.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            for (i in adapter.items.indices) {
                if (position == i) {
                    adapter.items[i].isCheck = true
                } else {
                    adapter.items[i].isCheck = false
                }
            }
            // A full refresh is used because the check state of any row may have changed.
            adapter.notifyDataSetChanged()
            onOptionListener?.confirm(adapter.getItem(position))
            dismiss()
        }
        rv?.layoutManager = LinearLayoutManager(context)
        // Every row gets one right-side swipe item, 65dp wide. A height of -1 is the value of
        // MATCH_PARENT, so the item fills the row height.
        val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
            val width = SizeUtils.dp2px(65f)
            val deleteItem = SwipeMenuItem(context).setBackground(R.color.red9)
                .setText("移除")
                .setTextColor(Color.parseColor("#ffffff"))
                .setWidth(width)
                .setHeight(-1)
            rightMenu.addMenuItem(deleteItem)
        }
        rv?.setSwipeMenuCreator(mSwipeMenuCreator)
        rv?.setOnItemMenuClickListener { menuBridge, position ->
            adapter?.notifyItemRemoved(position)
            // The entity for the DAO delete is looked up in dis by adapter position, and then
            // removed from dis at that same position.
            RxDisposable.addDisposable(dao.delete(dis[position])){}
            dis.removeAt(position)
        }
        rv?.adapter = adapter
    }
}
