/*
 * Lets the user set an avatar, a sex and a nickname, then moves on to AddYourGameActivity. Tapping
 * the avatar shows PopIcon, whose two callbacks open a camera or gallery picker with cropping; the
 * cropped path goes to initIcon, which shows it, stores it in the local user row and uploads it.
 * Picking a radio button and pressing next both go through modify, which sends the change to the
 * server and updates local data for sex. Every request subscribes with ScopeProvider.UNBOUND, so
 * none is disposed along with this screen.
 */
package com.rensalia.wayouji.ui.other

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.ScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopIcon
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.utils.CropUtil
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.utils.StrUtil
import com.rensalia.wayouji.utils.WhatUtil

import java.util.ArrayList
import java.util.HashMap

class ChooseSexActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {

    lateinit var icon: RoundedImageView
    lateinit var name: EditText
    lateinit var clear: ImageView

    lateinit var rp: RadioGroup
    private lateinit var rbMan: RadioButton
    private lateinit var rbWoman: RadioButton

    lateinit var cancel: TextView
    lateinit var next: TextView

    /**
     * Built in initPop during initData and null before then, which is why the avatar click uses a
     * safe call.
     */
    private var popIcon: PopIcon? = null

    override fun getLayout(): Int {
        return R.layout.activity_choose_sex
    }

    override fun initView() {
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        clear = findViewById(R.id.clear)
        rp = findViewById(R.id.rp)
        rbMan = findViewById(R.id.rbMan)
        rbWoman = findViewById(R.id.rbWoman)
        cancel = findViewById(R.id.cancel)
        next = findViewById(R.id.next)
    }

    /**
     * initClick needs the views that initView looks up; until initPop runs, tapping the avatar
     * does nothing.
     */
    override fun initData() {
        initClick()
        initPop()
    }

    private fun initClick() {
        // The activity itself is the listener for each view, and onClicks below tells the views
        // apart by id.
        icon.setOnClickListener(this)
        clear.setOnClickListener(this)
        rp.setOnCheckedChangeListener(this)
        cancel.setOnClickListener(this)
        next.setOnClickListener(this)
    }

    private fun initPop() {
        popIcon = PopIcon(this)
        // onPhotoClick leads to the camera flow and onPhoneClick to the gallery flow; both crop
        // and end in initIcon.
        popIcon!!.setViewClick(object : PopIcon.OnViewClick {
            override fun onPhotoClick() {
                photo()
            }

            override fun onPhoneClick() {
                phone()
            }
        })
    }

    private fun photo() {
        // The crop step runs only when the picker hands over a fragment; with a null fragment the
        // let block is skipped and CropUtil is not called.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                fragment?.requireActivity()?.let { activity ->
                    CropUtil.crop("icon", srcUri, destinationUri, dataSource, activity, fragment, requestCode)
                }
            }
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Only the first item is read and its cut path is used. A null list or a null
                    // first item passes null to initIcon.
                    initIcon(if (result != null && result[0] != null) result[0]!!.getCutPath() else null)
                }

                override fun onCancel() {
                }
            })
    }

    private fun phone() {
        // Single selection with direct return gives back the one picked image, which is then
        // cropped the same way as a camera shot.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                fragment?.requireActivity()?.let { activity ->
                    CropUtil.crop("icon", srcUri, destinationUri, dataSource, activity, fragment, requestCode)
                }
            }
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    initIcon(if (result != null && result[0] != null) result[0]!!.getCutPath() else null)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Shows the image, writes the path to the user row, and sends upInfoLocation only after that
     * write completes. It then uploads, in this order and even when path is null.
     */
    fun initIcon(path: String?) {
        GlideUtil.loadImage(this, path, icon)

        RxDisposable.addDisposable(DbManager.db.userDao.updateIcon(path)) {
            Bus.sendEvent("upInfoLocation")
        }

        // What goes to the server is the string StrUtil.toByte builds from the path, not the path
        // itself.
        upLoad(StrUtil.toByte(path))
    }

    /**
     * Despite its name, path holds the converted value and is sent under the key image. Both
     * callbacks are empty, so success and failure change nothing on screen.
     */
    private fun upLoad(path: String?) {
        val map = HashMap<String, String?>()
        map["image"] = path
        api.upIcon(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(
                AutoDispose.autoDisposable(
                    ScopeProvider.UNBOUND
                )
            )
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    /**
     * The map carries the field type under what and the value under the key
     * WhatUtil.editUFO(what). Choosing man, for example, sends what = TYPE_USER_SEX with msg "1".
     * The local update runs right away and does not wait for the server.
     */
    private fun modify(msg: String, what: Int) {
        val map = HashMap<String, Any>()
        map["what"] = what
        map[WhatUtil.editUFO(what)] = msg
        api.modifyInfo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(
                AutoDispose.autoDisposable(
                    ScopeProvider.UNBOUND
                )
            )
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })

        upDateDb(msg, what)
    }

    /**
     * Only TYPE_USER_SEX writes to the DAO, parsing msg with toInt, so it must be "1" or "2". For
     * the nickname nothing is stored and only the event is sent. The event goes out at once,
     * possibly before the sex write finishes.
     */
    private fun upDateDb(msg: String, what: Int) {
        val userDao = DbManager.db.userDao
        when (what) {
            MarkUtil.TYPE_USER_SEX -> {
                RxDisposable.addDisposable(userDao.updateSex(msg.toInt())) { }
            }
        }
        Bus.sendEvent("upInfoLocation")
    }

    /**
     * isSelected is set to match the checked button. Man sends "1" and woman sends "2"; any other
     * id changes nothing.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rbMan) {
            rbWoman.isSelected = false
            rbMan.isSelected = true
            modify("1", MarkUtil.TYPE_USER_SEX)
        } else if (checkedId == R.id.rbWoman) {
            rbWoman.isSelected = true
            rbMan.isSelected = false
            modify("2", MarkUtil.TYPE_USER_SEX)
        }
    }

    private fun jumpGame() {
        // The nickname is trimmed, so a blank field sends an empty string.
        modify(name.text.toString().trim(), MarkUtil.TYPE_USER_NIKE)
        ActivityUtils.startActivity(AddYourGameActivity::class.java)
        // Finishing this screen right after the start keeps it out of the back stack. The request
        // in modify is bound to no lifecycle, so it still completes after this screen is gone.
        ActivityUtils.finishActivity(this@ChooseSexActivity)
    }

    private fun jumpMain() {
        modify(name.text.toString().trim(), MarkUtil.TYPE_USER_NIKE)
        ActivityUtils.startActivity(MainActivity::class.java)
        ActivityUtils.finishActivity(this@ChooseSexActivity)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.icon -> popIcon?.show()
            R.id.clear -> name.setText("")
            // Leaves without sending the nickname; sex and avatar changes made earlier have
            // already been sent.
            R.id.cancel -> ActivityUtils.finishActivity(this@ChooseSexActivity)
            R.id.next -> jumpGame()
        }
    }

    override fun getRubric(): String {
        return "设置个人信息"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
