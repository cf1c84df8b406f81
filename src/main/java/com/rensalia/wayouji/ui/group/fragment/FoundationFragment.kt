/*
 * Shows the name and colour of the role held in IdentityGroupManagerActivity's static fields and
 * lets the user rename it, recolour it, view its channels or delete it. Each row opens its own
 * popup, and the popups are created once in initPop. A confirmed rename or colour updates the row
 * on screen and then posts an editRole request, while a confirmed delete posts delRole. A
 * successful request sends the "upRoles" event on the Bus, and after a delete the management
 * activity is closed.
 */
package com.rensalia.wayouji.ui.group.fragment

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.identity.PopDelete
import com.rensalia.wayouji.popwindow.identity.PopGroupNick
import com.rensalia.wayouji.popwindow.identity.PopIdentityColor
import com.rensalia.wayouji.popwindow.identity.PopLookChannel
import com.rensalia.wayouji.ui.group.IdentityGroupManagerActivity

class FoundationFragment : BaseFragment() {
    /**
     * 修改昵称
     */
    lateinit var nickRt: RelativeLayout
    /**
     * Shows the role name. It is first filled from the role and then replaced as soon as a new
     * name is confirmed, before the server replies.
     */
    lateinit var nick: TextView

    /**
     * 修改颜色
     */
    private lateinit var colorRt: RelativeLayout
    /**
     * A colour swatch whose background is the role's colour.
     */
    lateinit var block: TextView

    /**
     * 查看
     */
    lateinit var channelRt: RelativeLayout

    /**
     * 删除
     */
    private lateinit var deleteRt: TextView
    /**
     * All four popups stay null until initPop runs, and the safe calls in onClicks skip any that
     * do not exist yet.
     */
    private var popGroupNick: PopGroupNick? = null
    private var popIdentityColor: PopIdentityColor? = null
    private var popLookChannel: PopLookChannel? = null

    private var popDelete: PopDelete? = null

    override fun getLayout(): Int {
        return R.layout.fragment_foundation
    }

    /**
     * Each id must exist in fragment_foundation, or the lateinit fields stay unset and the first
     * use of one throws.
     */
    override fun bindView(view: View) {
        nickRt = view.findViewById(R.id.nickRt)
        nick = view.findViewById(R.id.nick)
        colorRt = view.findViewById(R.id.colorRt)
        block = view.findViewById(R.id.block)
        channelRt = view.findViewById(R.id.channelRt)
        deleteRt = view.findViewById(R.id.deleteRt)
    }

    /**
     * The fragment itself is the listener for all four rows, and onClicks tells them apart by view
     * id.
     */
    override fun bindEvents() {
        nickRt.setOnClickListener(this)
        colorRt.setOnClickListener(this)
        channelRt.setOnClickListener(this)
        deleteRt.setOnClickListener(this)
    }

    override fun initData() {
        initSet()
        initPop()
    }

    private fun initSet() {
        //设置默认身份
        if (IdentityGroupManagerActivity.roleType != null && IdentityGroupManagerActivity.roleType == -1) {
            deleteRt.visibility = View.GONE
            nickRt.isEnabled = false
            colorRt.isEnabled = false
        }
        nick.text = IdentityGroupManagerActivity.role?.name
        // Color.parseColor needs a colour string it accepts, such as "#FF8800"; anything else
        // makes it throw.
        block.setBackgroundColor(Color.parseColor(IdentityGroupManagerActivity.role?.color))
    }

    private fun initPop() {
        popGroupNick = PopGroupNick(requireContext(), width, hFour)
        popGroupNick?.setOnClick(object : PopGroupNick.OnRightClick {
            override fun onClick(name: String) {
                nick.text = name
                roleModify(1, name)
            }
        })
        popIdentityColor = PopIdentityColor(requireContext(), width, hFour)
        // The colour popup starts from the role's current colour.
        popIdentityColor?.setDtColor(IdentityGroupManagerActivity.role?.color)
        popIdentityColor?.setOnClick(object : PopIdentityColor.OnRightClick {
            override fun onClick(color: String?) {
                // A null colour sends no request and leaves the swatch unchanged.
                if (color != null) {
                    block.setBackgroundColor(Color.parseColor(color))
                    roleModify(2, color)
                }
            }
        })
        popLookChannel = PopLookChannel(requireContext(), width, hFour)
        popDelete = PopDelete(requireContext())
        // Deletion runs only after the user confirms in this popup.
        popDelete?.setOnClick { roleDel() }
    }

    /**
     * 修改角色特征
     * @param what 1 名称 2 颜色
     * @param msg 对应修改的内容
     */
    fun roleModify(what: Int, msg: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["roleId"] = IdentityGroupManagerActivity.role?.id
        map["what"] = what
        // Only what == 1 stores a name; any other value, not just 2, stores the text as a colour.
        // For example, roleModify(2, "#FF0000") gives {roleId, what=2, color="#FF0000"}.
        if (what == 1) {
            map["name"] = msg
        } else {
            map["color"] = msg
        }
        val observable = api.editRole(RxQuest.qb(map))
        // AutoDispose ties the subscription to the fragment's lifecycle, so a reply that arrives
        // after the fragment is gone reaches no callback.
        observable?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult?) {
                    // Listeners of "upRoles" are told to reload the role list. A failed edit runs
                    // no code here, and the new name or colour stays on screen.
                    Bus.sendEvent("upRoles")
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
     * 删除角色
     */
    fun roleDel() {
        val map: MutableMap<String, Any?> = HashMap()
        map["roleId"] = IdentityGroupManagerActivity.role?.id
        val observable = api.delRole(RxQuest.qb(map))
        observable?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult?) {
                    // The event is sent before the activity is closed, so any listener still alive
                    // can refresh before the role's screen goes away.
                    Bus.sendEvent("upRoles")
                    ActivityUtils.finishActivity(IdentityGroupManagerActivity::class.java)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    // The error message from the request is shown as a short toast.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }


    /**
     * Each row id opens the popup built for it in initPop; a click on any other view does nothing.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.nickRt -> popGroupNick?.showPopupWindow()
            R.id.colorRt -> popIdentityColor?.showPopupWindow()
            R.id.channelRt -> popLookChannel?.showPopupWindow()
            R.id.deleteRt -> popDelete?.showPopupWindow()
        }
    }
}
