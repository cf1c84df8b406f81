/*
 * A form that slides up from the bottom collects an item's title, description, type, quantity,
 * price and up to five photos, then hands them to a listener. Tapping a row opens one of three
 * child popups, and their callbacks write back into this popup's TextViews. The one short-input
 * popup serves both title and price, so the tag field decides which TextView its text fills.
 * Photos come from PictureSelector into a four-column grid ending in an add-photo footer. Callers
 * give type names through initGoodsType before the picker is used, and show() clears the form each
 * time.
 */
package com.rensalia.wayouji.ui.entrust.pop

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.upload.FooterAdapter
import com.rensalia.wayouji.ui.askBuy.publish.pop.PopBuyPrice
import com.rensalia.wayouji.ui.askBuy.quotation.adapter.PhotoAdapter
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseLongInput
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseOption
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.GlideEngine

import java.io.File

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * hFour is the height given to both input popups and hThreeOne the height of the type picker,
 * while this popup's width is reused for all three.
 */
class PopCreate(
  context: Context?,
  width: Int,
  height: Int,
  private val hFour: Int,
  private val hThreeOne: Int
) : BasePopupWindow(context, width, height), View.OnClickListener {
  lateinit var cancel: TextView
  lateinit var sure: TextView
  lateinit var titleRt: RelativeLayout
  lateinit var title: TextView
  lateinit var capacityRt: RelativeLayout
  lateinit var capacity: TextView
  lateinit var typeRt: RelativeLayout
  lateinit var typeTv: TextView
  lateinit var numDel: ImageView
  lateinit var num: TextView
  lateinit var numAdd: ImageView
  lateinit var rv: RecyclerView
  lateinit var adapter: PhotoAdapter
  lateinit var priceRt: RelativeLayout
  lateinit var price: TextView

  var onListener: OnListener? = null

  var popInput: PopBaseShortInput? = null
  var popInputLong: PopBaseLongInput? = null
  var popOpinion: PopBaseOption? = null

  /**
   * Position last chosen in the type wheel; it starts at 0 and is sent with onOption.
   */
  private var typeIndex = 0
  /**
   * Rebuilt on every confirm; the same list instance goes to onOption and is cleared by the next
   * confirm.
   */
  private val files: MutableList<File> = ArrayList()

  /**
   * Indexed by the wheel position, so it must hold the same items, in the same order, as the
   * wheel.
   */
  private lateinit var types: MutableList<String>
  lateinit var pop: PopBuyPrice
  // 0: the short input edits the title, 1: it edits the price
  private var tag = 0

  /**
   * initView must run first because viewEvent, initPop and initRv all touch the lateinit views it
   * assigns.
   */
  init {
    val rootView = View.inflate(context, R.layout.pop_entrust_create, null)
    setOutSideDismiss(false)
    popupGravity = Gravity.BOTTOM
    setContentView(rootView)
    initView(rootView)
    viewEvent()

    initPop()

    initRv()

    // Assigned after initPop, which works because the picker callback reads types only when a pick
    // happens.
    types = ArrayList()

  }

  private fun initView(rootView: View) {
    cancel = rootView.findViewById(R.id.cancel)
    sure = rootView.findViewById(R.id.sure)

    titleRt = rootView.findViewById(R.id.titleRt)
    title = rootView.findViewById(R.id.title)

    capacityRt = rootView.findViewById(R.id.capacityRt)
    capacity = rootView.findViewById(R.id.capacity)

    typeRt = rootView.findViewById(R.id.typeRt)
    typeTv = rootView.findViewById(R.id.type)

    numDel = rootView.findViewById(R.id.numDel)
    num = rootView.findViewById(R.id.num)
    numAdd = rootView.findViewById(R.id.numAdd)

    rv = rootView.findViewById(R.id.rv)

    priceRt = rootView.findViewById(R.id.priceRt)
    price = rootView.findViewById(R.id.price)


  }

  private fun viewEvent() {
    cancel.setOnClickListener(this)
    sure.setOnClickListener(this)
    titleRt.setOnClickListener(this)
    capacityRt.setOnClickListener(this)
    typeRt.setOnClickListener(this)
    numDel.setOnClickListener(this)
    numAdd.setOnClickListener(this)
    priceRt.setOnClickListener(this)
  }

  private fun initRv() {
    val footer = FooterAdapter()
    // Four columns match the span count of 4 given to the 8dp spacing decoration.
    rv.layoutManager = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
    rv.addItemDecoration(
      GridSpacingItemDecoration(
        4, DensityUtil.dip2px(
          context, 8F
        ), false
      )
    )
    adapter = PhotoAdapter()
    // The footer is a separate adapter, so this position counts only photos.
    adapter.addOnItemChildClickListener(R.id.del) { _, _, position ->
      adapter.removeAt(position)
    }
    // The helper chains the photo adapter and the footer, so the footer always sits after the last
    // photo; rv gets the combined adapter.
    val helper = QuickAdapterHelper.Builder(adapter).build()
    helper.addAfterAdapter(footer)
    footer.setOnItemClickListener { _, _, _ ->
      photo()
    }

    rv.adapter = helper.adapter
  }

  private fun photo() {
    // Shows a toast and skips the picker once five photos are present.
    if (adapter.items.size >= 5) {
      ToastUtils.showShort("最多上传5张")
      return
    }
    PictureSelector.create(context)
      .openGallery(SelectMimeType.ofImage())
      .setImageEngine(GlideEngine.createGlideEngine())
      .setSelectionMode(SelectModeConfig.MULTIPLE)
      .setMaxSelectNum(5)
      .setRecyclerAnimationMode(1)
      .forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
          if (result == null || result.isEmpty()) {
            return
          }
          for (m in result) {
            // The picker allows five per pick but ignores photos already shown, so this check
            // stops at five in total; e.g. 3 shown plus 4 picked adds only the first 2.
            if (adapter.items.size < 5) {
              // The path string is stored here and turned into a Uri and File only on confirm.
              adapter.add(m.path)
            }
          }

        }

        override fun onCancel() {}
      })
  }

  private fun initPop() {
    // HIGH priority and the overlay mask let the child popup show above this one.
    popInput = PopBaseShortInput(context, width, hFour).apply {
      setPriority(Priority.HIGH)
      setOverlayMask(true)
      setListener(object : PopBaseShortInput.OnContentClick {
        override fun onInputContent(content: String) {
          // tag is set by the row that opened the popup: 0 for title, 1 for price.
          when(tag) {
            0 -> this@PopCreate.title.text = content
            1 -> price.text = content
          }
        }
      })

    }

    popInputLong = PopBaseLongInput(context, width, hFour).apply {
      setPriority(Priority.HIGH)
      initTitle("设置商品描述")
      initHintContent("请输入商品描述")
      setOverlayMask(true)
      setListener(object : PopBaseLongInput.OnContentClick {
        override fun onInputContent(content: String) {
          capacity.text = content
        }
      })
    }

    popOpinion = PopBaseOption(context, width, hThreeOne).apply {
      setPriority(Priority.HIGH)
      setOverlayMask(true)
      setListener(object : PopBaseOption.OnOptionListener{
        override fun onOptionPicked(position: Int) {
            // position indexes types, the list also given to the wheel by initGoodsType.
            typeTv.text = types[position]
            typeIndex = position
        }

      })
    }


  }

  /**
   * Quantity resets to 1, while typeIndex and tag keep their values; the emptied type text still
   * forces a new pick before confirm.
   */
  private fun clear() {
    title.text = ""
    capacity.text = ""
    typeTv.text = ""
    num.text = "1"
    price.text = ""
    adapter.submitList(emptyList())
  }

  /**
   * Replaces the local list and the wheel items together so positions agree.
   */
  fun initGoodsType(items: List<String>) {
    types.clear()
    types.addAll(items)
    popOpinion?.initWheel(items)
  }



  /**
   * Clears the form first, so each showing starts empty.
   */
  fun show() {
    clear()
    showPopupWindow()
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.sure -> {
        // Checks run in order: title, description, type, then price; the first empty field stops
        // the confirm with a toast.
        if (TextUtils.isEmpty(title.text.toString().trim())) {
          ToastUtils.showShort("请输入商品标题")
          return
        }
        if (TextUtils.isEmpty(capacity.text.toString().trim())) {
          ToastUtils.showShort("请输入商品描述")
          return
        }
        if (TextUtils.isEmpty(typeTv.text.toString().trim())) {
          ToastUtils.showShort("请选择商品类型")
          return
        }

        // Files are rebuilt before the price check, so a missing price leaves files filled, but
        // the next confirm clears it again.
        files.clear()
        if (adapter.items.isNotEmpty()) {
          for (d in adapter.items) {
            val u = Uri.parse(d)
            val f = UriUtils.uri2File(u)
            files.add(f)
          }
        }

        if (TextUtils.isEmpty(price.text.toString().trim())) {
          ToastUtils.showShort("请设置商品价格")
          return
        }

        // num is changed only by the buttons, so it holds integer text for toInt.
        onListener?.onOption(
          title.text.toString().trim(),
          capacity.text.toString().trim(),
          num.text.toString().toInt(),
          files,
          price.text.toString().trim(),
          typeIndex
        )

        dismiss()

      }

      R.id.cancel -> dismiss()

      R.id.numDel -> {
        // Non-numeric text is ignored and 1 is the floor: 3 becomes 2, and at 1 a toast is shown.
        val n = num.text.toString().trim().toIntOrNull() ?: return
        if (n == 1) {
          ToastUtils.showShort("最少购买一件")
          return
        }
        num.text = (n - 1).toString()
      }

      // No upper limit; each tap adds one.
      R.id.numAdd -> num.text = (num.text.toString().trim().toInt() + 1).toString()

      R.id.titleRt -> {
        // tag and price mode are set before show so the shared popup's result goes to title.
        tag = 0
        popInput?.initPrice(false)
        popInput?.initTitle("设置标题")
        popInput?.initHintContent("请输入标题")
        popInput?.initContent(title.text.toString())
        popInput?.show()
      }

      R.id.capacityRt -> {
        popInputLong?.initContent(capacity.text.toString())
        popInputLong?.show()
      }

      R.id.typeRt -> popOpinion?.show()

      R.id.priceRt -> {
        // tag 1 sends the shared popup's result to price, with initPrice(true) switching its mode.
        tag = 1
        popInput?.initPrice(true)
        popInput?.initTitle("设置商品价格")
        popInput?.initHintContent("请输入商品价格")
        popInput?.initContent(price.text.toString())
        popInput?.show()
      }
    }

  }

  /**
   * Slides in from the bottom, matching the BOTTOM gravity set in init.
   */
  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation()
      .withTranslation(TranslationConfig.FROM_BOTTOM)
      .toShow()
  }

  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation()
      .withTranslation(TranslationConfig.TO_BOTTOM)
      .toDismiss()
  }

  /**
   * Strings arrive trimmed, num is the parsed quantity and typeIndex a position in the list from
   * initGoodsType.
   */
  interface OnListener {
    fun onOption(title: String, content: String, num: Int, files: List<File>, price: String, typeIndex: Int)
  }

  /**
   * Replaces any earlier listener; only one receives onOption.
   */
  fun setListener(onListener: OnListener) {
    this.onListener = onListener
  }


}
