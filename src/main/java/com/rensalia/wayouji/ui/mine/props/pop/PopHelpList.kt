/*
 * Shows a bottom popup that lists Servo items, where tapping a row's help view reports that item
 * to the caller and closes the popup. The constructor inflates the layout, enables dismiss on an
 * outside touch, binds the cancel icon and the list, and creates the adapter. Callers can
 * therefore call initList and then show right away. Showing slides the content up from the bottom,
 * and dismissing slides it back down.
 */
package com.rensalia.wayouji.ui.mine.props.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.ui.mine.props.pop.adapter.PopHelpAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopHelpList(context: Context?, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener ,
    BaseQuickAdapter.OnItemChildClickListener<Servo> {
    lateinit var cancel: ImageView
    lateinit var rv: RecyclerView

    lateinit var adapter: PopHelpAdapter
    var onListener: OnListener? = null

    init {
        val view = View.inflate(context, R.layout.pop_help_list, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        contentView = view
        cancel = view.findViewById(R.id.cancel)
        rv = view.findViewById(R.id.rv)
        initClick()
        initData()
    }



    private fun initClick() {
        //设置点击事件
        cancel.setOnClickListener(this)
    }

    private fun initData() {
        initRv()
    }

    private fun initRv() {
        //设置适配器
        adapter = PopHelpAdapter()
        // Only clicks on the help child view of a row reach onItemClick, so a tap elsewhere on the
        // row does nothing.
        adapter.addOnItemChildClickListener(R.id.help, this)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    fun initList(list: List<Servo>){
        adapter.submitList(list)
    }

    fun show() {
        showPopupWindow()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<Servo, *>, view: View, position: Int) {
        // A position with no item returns early, which leaves the popup open and the listener
        // uncalled.
        val servo = adapter.getItem(position) ?: return
        onListener?.onOption(servo)
        dismiss()
    }

    /**
     * Only the cancel icon is registered with this listener, which is why the other branch is
     * empty.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cancel ->{
                dismiss()
            }
            else -> {
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        //创建显示时动画
        return AnimationHelper.asAnimation()
            //向上移动 (从底部到顶部)
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        //创建消失时动画
        return AnimationHelper.asAnimation()
            //向下移动(从顶部到底部)
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }







    fun setListener(onListener: OnListener){
        this.onListener = onListener
    }

    /**
     * Declared as a fun interface, so callers may pass a lambda to setListener or assign one to
     * onListener.
     */
    fun interface OnListener{
        fun onOption(bean: Servo)
    }

}
