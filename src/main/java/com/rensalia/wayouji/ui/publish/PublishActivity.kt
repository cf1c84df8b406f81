/*
 * Shows a list of content kinds the user can publish and sends each tap to the screen for that
 * kind. initView finds the list and builds the upload popup, then initData fills the list,
 * registers this activity as the item listener and starts loading the stored user, so initData
 * depends on initView having run first. The loaded user sets isCheck, which onClick reads on every
 * tap to choose between ApplyCreateActivity and the destination for the item's type.
 */
package com.rensalia.wayouji.ui.publish

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Publish
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopImgVideo
import com.rensalia.wayouji.ui.other.ApplyCreateActivity
import com.rensalia.wayouji.ui.askBuy.publish.AskBuyChooseActivity
import com.rensalia.wayouji.ui.hall.up.HallUpActivity
import com.rensalia.wayouji.ui.publish.adapter.PublishAdapter
import com.rensalia.wayouji.ui.publish.show.PublishShowActivity
import com.rensalia.wayouji.utils.ClickUtils
import com.rensalia.wayouji.weight.RecyclerViewSpacing

/**
 * 发布界面
 */
class PublishActivity : BaseActivity(),BaseQuickAdapter.OnItemClickListener<Publish> {
    lateinit var rv:RecyclerView
    lateinit var adapter: PublishAdapter
    private lateinit var popUpload: PopImgVideo
    private val space = 5f
    /**
     * Null until initUser delivers a user; only an explicit false diverts taps to
     * ApplyCreateActivity, so while it is null taps go straight to the item's destination.
     */
    private var isCheck:Boolean? = null

    override fun initView() {
        rv = findViewById(R.id.rv)

        popUpload = PopImgVideo(this)
        // The photo button starts PublishShowActivity with upload type 4, the other button with 2.
        popUpload.setViewClick(object : PopImgVideo.OnViewClick {
            override fun onPhotoClick() {
                startPublish(4)
            }
            override fun onPhoneClick() {

                startPublish(2)
            }
        })

    }

    /**
     * Passes uploadType to PublishShowActivity in the extras under the key type_params_upload.
     */
    private fun startPublish(uploadType:Int){
        val bundle = Bundle()
        bundle.putInt("type_params_upload",uploadType)
        ActivityUtils.startActivity(bundle, PublishShowActivity::class.java)
    }

    override fun initData() {
        adapter = PublishAdapter()
        adapter.submitList(Publish().getList(getContext()))
        adapter.setOnItemClickListener(this)
        rv.layoutManager = LinearLayoutManager(this)
        // Spacing values are multiples of space: 20, 10 and 5.
        rv.addItemDecoration(RecyclerViewSpacing(space*4, space*2, space))
        rv.adapter = adapter

        // The user loads asynchronously, so taps made before it finishes see isCheck as null.
        initUser()
    }

    override fun getLayout(): Int {
        return R.layout.activity_publish
    }


    override fun getRubric(): String {
        return "请选择您要发布的内容"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {
    }

    override fun onClick(adapter: BaseQuickAdapter<Publish, *>, view: View, position: Int) {
        // False comes only from a stored user whose idChecked is false; null and true both fall to
        // the else branch.
        if (isCheck == false)
        {
            ApplyCreateActivity.start(this,false,"PublishActivity")
        }else
        {
            with(ClickUtils) {
                // Runs the navigation through ClickUtils.preventDoubleClick, called on the tapped
                // view via the with(ClickUtils) receiver.
                view.preventDoubleClick {
                    val publish = adapter.getItem(position)
                    // Type 1 opens the upload popup, types 2 to 4 open HallUpActivity with 1 to 3,
                    // types 5 and 6 open AskBuyChooseActivity with 1 and 3, and a null item or any
                    // other type does nothing.
                    when(publish?.type){
                        1 -> {
                            popUpload.show()
                        }
                        2 -> {
                            HallUpActivity.start(this@PublishActivity,null,1)
                        }
                        3 -> {
                            HallUpActivity.start(this@PublishActivity,null,2)
                        }
                        4 -> {
                            HallUpActivity.start(this@PublishActivity,null,3)
                        }
                        5 -> {
                            //求购大厅
                            AskBuyChooseActivity.start(this@PublishActivity,null,1)

                        }
                        6 -> {
                            AskBuyChooseActivity.start(this@PublishActivity,null,3)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Reads users from db.userDao on the schedulers set by RxSchedulers.dispatchObs and disposes
     * with this activity's lifecycle; the whole chain is skipped if userDao is null.
     */
    private fun initUser() {
        val userDao = db.userDao
        val userObs = userDao?.getUser()
        userObs?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object :RxObserver<List<User>>(){
                override fun onSuccess(o: List<User>?) {
                    // Only the first user is used; a null or empty list, or an error, leaves
                    // isCheck unchanged.
                    if (!o.isNullOrEmpty())
                    {
                        val user = o[0]
                        isCheck = user.idChecked
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {

                }
            })
    }

}
