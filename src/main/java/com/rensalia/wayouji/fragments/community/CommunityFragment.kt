package com.rensalia.wayouji.fragments.community

import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.chad.library.adapter4.dragswipe.setItemDragListener

import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.CommunityAdapter
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.databinding.FragmentCommunityBinding
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

/**
 * The community tab: the rail of joined communities (Room servo, refilled by DbManagement) and,
 * beside it, the selected one's ChannelFragment, or JoinFragment when none is joined.
 */
class CommunityFragment : BaseFragment() {
    private lateinit var binding: FragmentCommunityBinding
    val adapter = CommunityAdapter()
    private var servos: List<Servo> = emptyList()

    /** Class name of the fragment in frameLt, so a new list only swaps it when the kind changes. */
    private var shown: String? = null

    override fun getLayout(): Int = R.layout.fragment_community

    override fun bindView(view: View) {
        binding = FragmentCommunityBinding.bind(view)
    }

    override fun bindEvents() {
        binding.add.setOnClickListener(this)
        adapter.setOnItemClickListener { _, _, position ->
            KvUtil.encode("position", position)
            showList()
        }
    }

    override fun initData() {
        binding.rv.layoutManager = LinearLayoutManager(mcontext)
        binding.rv.adapter = adapter
        // A long press drags a community up or down the rail; the adapter moves it in its list.
        QuickDragAndSwipe().setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN).setItemViewSwipeEnabled(false)
            .setDataCallback(adapter).attachToRecyclerView(binding.rv)
            .setItemDragListener(onItemDragEnd = { _, _ -> sort() })
        // Room emits the table again on every change, e.g. after a join, leave or DbManagement.
        db.servoDao.getList().compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<List<Servo>>() {
                override fun onSuccess(o: List<Servo>) {
                    servos = o
                    showList()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
            })
    }

    /**
     * Selects the community at KV position (0 after a join, -1 after a leave), stores its id as KV
     * serverId and hands it to ChannelFragment through the activity's messageLiveData.
     */
    fun showList() {
        val position = KvUtil.decodeInt("position") ?: 0
        servos.forEachIndexed { i, servo -> servo.select = i == position }
        adapter.submitList(servos)
        adapter.notifyDataSetChanged()
        val selected = servos.getOrNull(position)
        if (selected == null) {
            show(if (servos.isEmpty()) JOIN else JoinWelcomeFragment::class.java.name)
            return
        }
        KvUtil.encode("serverId", selected.id)
        show(CHANNEL)
        model.messageLiveData.value = selected
    }

    /** Sends the rail's new order, and keeps KV position on the selected community where it now stands. */
    private fun sort() {
        servos = adapter.items
        KvUtil.encode("position", servos.indexOfFirst { it.select })
        api.servoSortList(RxQuest.qb(mapOf("target" to servos.joinToString(",") { it.id.orEmpty() })))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult?) {}

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun show(name: String) {
        if (name == shown) return
        val fragment: Fragment = MainActivity.newFragment(name) ?: JoinWelcomeFragment()
        shown = name
        childFragmentManager.beginTransaction().replace(R.id.frameLt, fragment).commit()
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.add -> (MainActivity.newFragment(CREATE) as DialogFragment?)?.show(childFragmentManager, CREATE)
        }
    }

    companion object {
        private const val CHANNEL = "com.rensalia.wayouji.fragments.community.ChannelFragment"
        private const val JOIN = "com.rensalia.wayouji.fragments.community.JoinFragment"
        private const val CREATE = "com.rensalia.wayouji.fragments.community.CreateCommunityDialogFragment"
    }
}
