/*
 * Shows the user's friend list in a dialog and sends an invitation for the tapped friend under the
 * server id set by newInstance. A result code of 0 shows a success toast and finishes the whole
 * hosting activity. Any other code shows the server's data string, or a generic failure text when
 * data is an object, and then dismisses only the dialog. Friends are requested with pageNo and
 * pageSize.
 */
package com.rensalia.wayouji.ui.helper.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.databinding.DialogFragmentFriendListBinding
import com.rensalia.wayouji.fragments.community.conversation.FollowWithAdapter
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class FriendDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentFriendListBinding

    private var adapter: FollowWithAdapter? = null

    private val api = RxManager.instance.create(RxApi::class.java)

    /**
     * pageCount is stored from each friends response. pageNo decides whether a response replaces
     * or extends the list. size is sent as pageSize, so pageNo 1 with size 10 asks for the first
     * ten friends.
     */
    private var pageCount = 0
    private val space = 5f
    private var pageNo = 1
    private var size = 10

    override fun onStart() {
        setShowDialogHeight(90)
        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentFriendListBinding.inflate(inflater)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRv()
        // initRv must run first so the adapter exists when the response arrives. The adapter?.
        // calls below would otherwise do nothing.
        initList()
    }

    private fun initList() {
        val params: MutableMap<String, Any> = HashMap()
        params["pageNo"] = pageNo
        params["pageSize"] = size
        api.friends(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Friends>() {
                override fun onSuccess(bean: Friends?) {
                    if (bean == null) {
                        return
                    }
                    pageCount = bean.pageCount!!
                    // A response without a list leaves the adapter unchanged, although pageCount
                    // has already been updated.
                    val list = bean.list ?: return



                    // Page 1 replaces the adapter contents through submitList, and any later page
                    // is appended with addAll.
                    if (pageNo == 1) {
                        adapter?.submitList(list)
                    } else {
                        adapter?.addAll(list)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // The error message supplied by RxObserver is shown as a short toast, and the
                    // list keeps its current contents.
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    private fun initRv() {
        adapter = FollowWithAdapter(true)

        adapter!!.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // Rows with a null or empty friendId are ignored, which is what makes the !! on the
            // next line hold.
            if (item == null || TextUtils.isEmpty(item.friendId)) return@setOnItemClickListener
            promotionsAdd(item.friendId!!)

        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // With space at 5f, the spacing decoration receives 15f, 5f and 0f.
        binding.recyclerView.addItemDecoration(RecyclerViewSpacing(space * 3, space, 0f))
        binding.recyclerView.adapter = adapter

        binding.tvCancel.setOnClickListener { dismiss() }
    }

    /**
     * 邀请好友
     */
    private fun promotionsAdd(childId: String) {
        val params: MutableMap<String, Any> = HashMap()
        // mServerId is read from the companion object. It stays empty if newInstance was never
        // called.
        params["serverId"] = mServerId
        params["childId"] = childId
        api.createHelperPromotions(RxQuest.qb(params))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: String) {
                    if (TextUtils.isEmpty(t)) {
                        return
                    }
                    // The body is parsed as a JSON object whose code field picks the branch, with
                    // 0 meaning success.
                    val json = Gson().fromJson(t, JsonObject::class.java)
                    val code = json["code"].asInt
                    val msg = json["message"].asString
                    if (code == 0) {
                        ToastUtils.showShort("邀请成功")
                        // This closes the activity hosting the dialog, not just the dialog.
                        requireActivity().finish()
                    } else {
                        val data = json["data"]
                        // When data is a string it is shown directly. When data is an object the
                        // generic failure text is shown. When data is absent or another kind of
                        // value, no toast appears, but the dialog is still dismissed.
                        if (data != null && data.isJsonPrimitive && data.asJsonPrimitive.isString) {
                            val jsName = data.asString
                            ToastUtils.showShort(jsName)
                        } else if (data != null && data.isJsonObject) {
                            ToastUtils.showShort("邀请失败")
                        }
                        dismiss()
                    }
                }

                // Network errors are ignored, so the dialog stays open and the user can tap again.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }


    companion object {
        /**
         * Because this value is held in the companion object, it is shared by every instance, and
         * the latest newInstance call wins.
         */
        private var mServerId: String = ""

        fun newInstance(serverId: String): FriendDialogFragment {
            val fragment = FriendDialogFragment()
            mServerId = serverId
            return fragment
        }
    }
}
