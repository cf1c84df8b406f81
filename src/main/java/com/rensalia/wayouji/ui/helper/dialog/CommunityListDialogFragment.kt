/*
 * Shows a dialog that lists community templates fetched from the server. A free option and one row
 * per template each open CreateCommunityActivity and then dismiss the dialog. pcode, intent type
 * and group id come from companion fields that newInstance fills in. The template index is put in
 * the extras, with -1 meaning the free option. If the fetch fails or returns nothing, only the
 * free option and cancel remain usable.
 */
package com.rensalia.wayouji.ui.helper.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.helper.CommunityTemplate
import com.rensalia.wayouji.databinding.DialogFragmentCommunityListBinding
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import com.rensalia.wayouji.ui.helper.CreateCommunityActivity
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * @desc： 帮扶中心 创建社群 模板列表弹窗
 */
class CommunityListDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentCommunityListBinding

    private val api = RxManager.instance.create(RxApi::class.java)

    /**
     * These values live in the companion object rather than in fragment arguments, so every
     * instance reads whatever the most recent newInstance call wrote.
     */
    companion object {
        private var mPcode = ""
        private var intentType = ""
        private var qunId = ""

        // This variant clears qunId so that an id left by an earlier three-argument call is not
        // sent with the new request.
        fun newInstance(pCode: String, intentType: String): CommunityListDialogFragment {
            val fragment = CommunityListDialogFragment()
            this.intentType = intentType
            mPcode = pCode
            qunId = ""
            return fragment
        }

        fun newInstance(pCode: String, type: String, qunId: String): CommunityListDialogFragment {
            val fragment = CommunityListDialogFragment()
            this.intentType = type
            mPcode = pCode
            this.qunId = qunId
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentCommunityListBinding.inflate(inflater)
        // A tap outside the dialog does not close it. The cancel button or a selection closes it.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        // The value 90 is passed to the base class before super.onStart(), so it is in place
        // before DialogFragment's own start handling runs.
        setShowDialogHeight(90)
        super.onStart()
    }

    private fun initView() {
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }

            clFree.setOnClickListener {
                createCommunity(intentType, -1)
            }
        }


        // The template request runs once per view creation, and its rows are appended below the
        // free option whenever the response arrives.
        getCommunityTemplate()
    }

    /**
     * index is the template's position in the server list (tapping the third row passes 2), or -1
     * from clFree. The dialog dismisses itself after starting the activity.
     */
    private fun createCommunity(intentType: String, index: Int) {
        val bundle = Bundle()
        bundle.putString("community_pcode", mPcode)
        bundle.putInt("COMMUNITY_template", index)
        bundle.putString("community_intent_type", intentType)
        bundle.putString("community_qun_id", qunId)
        ActivityUtils.startActivity(bundle, CreateCommunityActivity::class.java)
        dismiss()
    }

    private fun getCommunityTemplate() {

        // The raw response string is parsed by hand below. AutoDispose ties the subscription to
        // the fragment lifecycle, so a late response is dropped once the matching end event has
        // passed.
        api.getCommunityTemplate().compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    // An empty body leaves the list with only the free option. A parse failure is
                    // printed and leaves template null, which has the same effect.
                    if (TextUtils.isEmpty(t)) {
                        return
                    }
                    var template: CommunityTemplate? = null
                    try {
                        template = GsonUtils.fromJson(t, CommunityTemplate::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (template != null && template.templates.isNotEmpty()) {
                        // Each row is inflated with llTemplateGroup as parent for its layout
                        // params but not attached, then added explicitly. Each click listener
                        // captures its own index.
                        for ((index, value) in template.templates.withIndex()) {
                            val itemView =
                                LayoutInflater.from(requireContext())
                                    .inflate(R.layout.item_community_select_template, binding.llTemplateGroup, false)



                            itemView.findViewById<TextView>(R.id.tv_community_name).text = value.name

                            itemView.setOnClickListener {
                                createCommunity(intentType, index)
                            }

                            binding.llTemplateGroup.addView(itemView)
                        }
                    }


                }

                // Errors are only logged, and the dialog stays open with the free option.
                override fun onError(e: Throwable) {
                    LogUtils.d("DialogFragment : e ${e.message}")
                }

                override fun onComplete() {

                }

            })
    }
}
