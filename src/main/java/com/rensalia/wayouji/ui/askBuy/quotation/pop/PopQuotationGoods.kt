/*
 * A bottom-anchored popup form for a goods item's title, description, price, up to two photos and,
 * when the user has the welfare feature opened, a welfare ratio. Each text field is edited in a
 * secondary popup whose callback writes the result back into this form's TextViews. initInsert
 * fills the form from an existing Goods and switches to second-edit mode, while initClear resets
 * it to first-upload mode. On confirm, onClick checks the fields for the current mode, passes them
 * to OnListener through onOption or onOptionSecond, and then dismisses. Call initConfigList to
 * supply the ratio choices and initUser to decide whether the ratio row is shown and required.
 */
package com.rensalia.wayouji.ui.askBuy.quotation.pop

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.upload.FooterAdapter
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.ui.askBuy.quotation.adapter.PhotoAdapter
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseLongInput
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseOption
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.NumUtil

import java.io.File

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopQuotationGoods : BasePopupWindow,View.OnClickListener{
    /**
     * Passed, together with width, as the third constructor argument of both the short and the
     * long input popups.
     */
    private val hFour:Int
    /**
     * Passed as the third constructor argument of the ratio option popup.
     */
    private val hThreeOne:Int
    /**
     * Set from item.id in initInsert and cleared by initClear; a second-edit confirm does nothing
     * while it is null or empty.
     */
    private var refGoodsId:String? = null
    private var user:User? =null

    /**
     * Filled either from the goods in initInsert or by the option picker through
     * NumUtil.percentToDouble, and sent to both confirm callbacks.
     */
    private var pwRatio:Double = 0.00

    private lateinit var helper:QuickAdapterHelper
    lateinit var rv: RecyclerView
    private lateinit var adapter: PhotoAdapter
    private lateinit var foot: FooterAdapter
    lateinit var title: TextView
    lateinit var capacity: TextView
    lateinit var price: TextView    //价格
    /**
     * Set in onClick before the shared short input popup opens, so its single callback knows which
     * TextView receives the text.
     */
    var tag: Int = 0    // 0:设置标题，1:价格
    lateinit var cancel: TextView
    lateinit var sure: TextView
    private var popInput:PopBaseShortInput? = null
    private var popInputLong:PopBaseLongInput? = null
    private var popOpinion: PopBaseOption? = null

    private lateinit var openHW:TextView
    private lateinit var welfareRatioLt:LinearLayout
    private lateinit var welfareRatio:TextView

    /**
     * Photo cap, checked before the picker opens and again for each picked result.
     */
    private val MAX = 2

    private var onListener:OnListener? = null

    // 编辑页面标志位,0：代表第二次上传，-1代表第一次上传
    private var type:Int = -1

    /**
     * Rebuilt from the adapter's paths on each first-upload confirm.
     */
    private var files:MutableList<File> = mutableListOf()
    /**
     * Ratio labels shown by the option wheel; the picker callback indexes this list by the picked
     * position.
     */
    private val countList:ArrayList<String>

    /**
     * The layout is inflated and set as contentView before initView, because the findViewById
     * calls there look up views in that inflated layout.
     */
    constructor(context: Context, width: Int,height:Int,hFour:Int,hThreeOne:Int): super(context,width,height){
        this.hFour = hFour
        this.hThreeOne = hThreeOne

        val view = View.inflate(context, R.layout.pop_quotation_goods, null)
        // Taps outside do not close the popup, so only cancel or a successful confirm dismiss it.
        setOutSideDismiss(false)
        popupGravity = Gravity.BOTTOM
        contentView = view

        initView(view)
        viewEvent()
        initPop()
        initRv()

        // Assigned last, which works because the initPop callback reads countList only when an
        // option is picked, after construction.
        countList = arrayListOf()
    }
    private fun initView(view: View){
        title = view.findViewById(R.id.title)
        capacity = view.findViewById(R.id.capacity)
        price = view.findViewById(R.id.price)
        rv = view.findViewById(R.id.rv)
        openHW = view.findViewById(R.id.openHW)
        welfareRatioLt = view.findViewById(R.id.welfareRatioLt)
        welfareRatio = view.findViewById(R.id.welfareRatio)
        cancel = view.findViewById(R.id.cancel)
        sure = view.findViewById(R.id.sure)
    }
    private fun viewEvent(){
        title.setOnClickListener(this)
        capacity.setOnClickListener(this)
        price.setOnClickListener(this)
        openHW.setOnClickListener(this)
        welfareRatio.setOnClickListener(this)

        cancel.setOnClickListener(this)
        sure.setOnClickListener(this)
    }

    /**
     * Puts the photos in a 4-column grid, with FooterAdapter appended after PhotoAdapter through
     * QuickAdapterHelper so the add tile follows the photos; the RecyclerView gets the helper's
     * combined adapter, not PhotoAdapter itself.
     */
    private fun initRv() {
        foot = FooterAdapter()
        rv.layoutManager = FullyGridLayoutManager(
            context, 4,
            GridLayoutManager.VERTICAL, false
        )
        val itemDecoration: RecyclerView.ItemDecoration = GridSpacingItemDecoration(4, DensityUtil.dip2px(context, 8f), false)
        rv.addItemDecoration(itemDecoration)	//添加Item之间的间距
        adapter = PhotoAdapter()
        // Tapping the del child removes the photo at that position, which frees a slot under MAX.
        adapter.addOnItemChildClickListener(R.id.del){
            adapter,view,i->
            adapter.removeAt(i)
        }
        helper =  QuickAdapterHelper.Builder(adapter).build()

        helper.addAfterAdapter(foot)
        foot.setOnItemClickListener{
                adapter, view, i ->
            photo()
        }
        rv.adapter = helper.adapter
    }

    /**
     * Opens the gallery only while fewer than MAX photos exist, and limits the selection to the
     * free slots; with one photo already added, MAX-items.size is 1, so one more can be picked.
     */
    fun photo() {
        val items = adapter.items
        if (items.size >= MAX) {
            ToastUtils.showShort("最多上传+${MAX}张")
            return
        }
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())      //ofAll(),ofVideo()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(MAX-items.size)
            .setRecyclerAnimationMode(1)       //列表动画效果
            .forResult(object :OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if(!result.isNullOrEmpty()){
                        for (item in result) {
                            // Re-checks the count for each result, so the list never grows past
                            // MAX even if the picker returns more.
                            if(adapter.items.size<MAX){
                                // The media path string is stored as is; the confirm step later
                                // parses it with Uri.parse to get a File.
                                var path = item.path
                                adapter.add(path)
                            }
                        }
                    }
                }
                override fun onCancel() {
                }
            })
    }

    /**
     * Builds the three child popups once and reuses them for every edit; each gets high priority
     * and an overlay mask.
     */
    private fun initPop(){
        popInput = PopBaseShortInput(context,width, hFour)
        popInput!!.setPriority(Priority.HIGH)
        popInput!!.setOverlayMask(true)
        popInput!!.setListener(object : PopBaseShortInput.OnContentClick{
            override fun onInputContent(content: String) {
                // Routes the shared popup's text by tag; any other tag value leaves both fields
                // unchanged.
                when(tag){
                    0->title.text = content
                    1->price.text = content
                }
            }
        })

        popInputLong = PopBaseLongInput(context,width, hFour)
        popInputLong!!.setPriority(Priority.HIGH)
        popInputLong!!.initTitle("设置商品描述")
        popInputLong!!.initHintContent("请输入商品描述")
        popInputLong!!.setOverlayMask(true)
        popInputLong!!.setListener(object : PopBaseLongInput.OnContentClick{
            override fun onInputContent(content: String) {
                capacity.text = content
            }
        })

        /*****************************************************选择惠为奇福利比例*************************************************/
        popOpinion = PopBaseOption(context, width,hThreeOne)
        popOpinion!!.setOverlayMask(true)
        popOpinion!!.setPriority(Priority.HIGH)
        popOpinion!!.setListener(object : PopBaseOption.OnOptionListener{
            override fun onOptionPicked(position: Int) {
                // The picked position selects both the label shown and the value converted into
                // pwRatio.
                welfareRatio.text = countList[position]
                pwRatio = NumUtil.percentToDouble(countList[position])
            }
        })
    }
    /**
     * With a null item the method returns without showing anything; otherwise it switches to
     * second-edit mode, prefills the fields and shows the popup.
     */
    fun initInsert(item:Goods?){
        item ?: return

        refGoodsId = item.id
        val mList: ArrayList<String> = arrayListOf()
        type = 0

        //*************** 初始化二次编辑商品回显图片，并隐藏上传布局  ****************************************************************/
        if(!item.images.isNullOrEmpty()){
            mList.clear()
            // Images is parsed as a JSON array, and entries without a url are skipped, so two
            // entries with one null url give one photo.
            val array = JSON.parseArray(item.images, Images::class.java)
            for (e in array){
                e.url?.let {
                    mList.add(it)
                }
            }
        }
        adapter.submitList(mList)
        adapter.isShow = false
        // Removing the footer takes away the add-photo tile, so no photos can be added in this
        // mode.
        helper.clearAfterAdapters()

        title.text = item.name
        capacity.text = item.intro
        price.text = item.price.toString()
        // pwRatio falls back to its default when the goods has none, and the label is left empty.
        pwRatio = item.pwRatio ?: 0.00
        // The label is filled only when the ratio row is visible, so initUser has to run before
        // initInsert for the ratio to appear.
        if(welfareRatioLt.visibility==View.VISIBLE) welfareRatio.text = item.pwRatio?.toString() ?: ""

        show()
    }
    /**
     * Restores first-upload mode and puts the add tile back, but does not show the popup and
     * leaves pwRatio and the ratio label as they were.
     */
    fun initClear(){
        type = -1
        refGoodsId = null
        title.text = ""
        capacity.text = ""
        price.text = ""
        adapter.submitList(emptyList())
        adapter.isShow = true
        helper.addAfterAdapter(foot)
    }
    /**
     * 设置用户数据，开通惠为奇福利时显示布局隐藏开通按钮
     */
    fun initUser(user: User?) {
        this.user = user
        // A null user is handled like a user without the feature, so the open button is shown and
        // the ratio row is hidden.
        if(user!=null && user.isOpenWd) {
            openHW.visibility = View.GONE
            welfareRatioLt.visibility = View.VISIBLE
        }else{
            welfareRatioLt.visibility = View.GONE
            openHW.visibility = View.VISIBLE
        }
    }
    fun show(){
        showPopupWindow()
    }
    fun initHint(hint:String?){
    }

    /**
     * Replaces the stored choices with a copy, so later changes to the caller's list do not reach
     * the wheel.
     */
    fun initConfigList(countList:ArrayList<String>){
        this.countList.clear()
        this.countList.addAll(countList)
        LogUtils.d("countList "+Gson().toJson(countList))
    }

    /**
     * Callbacks the form reports to, chosen by the current mode when sure is tapped, plus the
     * open-feature request.
     */
    interface OnListener {
        /**
         * 第一次编辑选择回调
         */
        fun onOption(title:String, content:String, num:Int, files:List<File>,price:String,pwRatio:Double)

        /**
         * 开通惠为奇福利点击后回调
         */
        fun onOptionOpenWd()
        /**
         * 第二次编辑选择回调
         */
        fun onOptionSecond(refGoodsId: String,price:String,capacity:String,pwRatio:Double)
    }
    fun setListener(onListener: OnListener){
        this.onListener = onListener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title -> {
                /*显示标题输入框**/
                tag = 0
                // The title and price branches share popInput, so each resets the price flag,
                // title, hint and current content before showing it.
                popInput!!.initPrice(false)
                popInput!!.initTitle("设置标题")
                popInput!!.initHintContent("请输入标题")
                popInput!!.initContent(title.text.toString())
                popInput!!.show()
            }
            R.id.capacity -> {
                /*显示描述输入框*/
                popInputLong!!.initContent(capacity.text.toString())
                popInputLong!!.show()
            }
            R.id.price -> {
                /*显示价格输入框**/
                tag = 1
                popInput!!.initPrice(true)
                popInput!!.initTitle("设置商品价格")
                popInput!!.initHintContent("请输入商品价格")
                popInput!!.initContent(price.text.toString())
                popInput!!.show()
            }
            /**
             * 点击开通惠为奇福利
             */
            R.id.openHW -> {
                onListener?.onOptionOpenWd()
            }
            /**选择"惠为奇福利比例"**/
            R.id.welfareRatio -> {
                /**显示福利比例选择器**/
                popOpinion!!.initWheelShow(countList)
            }
            R.id.cancel -> dismiss()
            R.id.sure -> {
                // type stays -1 until initInsert runs, and initClear sets it back to -1, so a
                // confirm after initClear goes through the first-upload branch.
                when(type){
                    -1->{//第一次上传
                        // First-upload checks run in this order: title, description, then photo
                        // collection, then price, then the ratio if its row is visible; any failed
                        // check returns and leaves the popup open.
                        if (TextUtils.isEmpty(title.text.toString().trim())){
                            ToastUtils.showShort("请输入商品标题")
                            return
                        }
                        if (TextUtils.isEmpty(capacity.text.toString().trim())){
                            ToastUtils.showShort("请输入商品描述")
                            return
                        }
                        // files is cleared on every confirm; with no photos an empty list is passed.
                        files.clear()
                        if(!adapter.items.isNullOrEmpty()){
                            for (s in adapter.items) {
                                // Each stored path is parsed as a Uri and converted to a File for
                                // the callback.
                                val file = UriUtils.uri2File(Uri.parse(s))
                                files.add(file)
                            }
                        }
                        if (TextUtils.isEmpty(price.text.toString().trim())){
                            ToastUtils.showShort("请设置商品价格")
                            return
                        }
                        if(welfareRatioLt.visibility == View.VISIBLE){
                            if (TextUtils.isEmpty(welfareRatio.text.toString().trim())){
                                ToastUtils.showShort("请设置优惠比例")
                                return
                            }
                        }

                        // The num argument is fixed at 1 here.
                        onListener?.onOption(title.text.toString().trim(),
                            capacity.text.toString().trim(),1,files,price.text.toString().trim(),pwRatio)
                    }
                    0->{// 第二次编辑
                        // Without a goods id this returns before dismiss, so the popup stays open.
                        if(refGoodsId.isNullOrEmpty()){
                            return
                        }
                        // A second edit sends only the id, price, description and ratio; the title
                        // and photos are not passed.
                        onListener?.onOptionSecond(refGoodsId!!,price.text.toString().trim(),capacity.text.toString().trim(),pwRatio)
                    }
                }
                // Reached only after the branch for the current mode has gone through.
                dismiss()
            }
        }
    }

    /**
     * Slides in from the bottom, matching the BOTTOM gravity set in the constructor.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Slides out toward the bottom, mirroring the show animation.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
