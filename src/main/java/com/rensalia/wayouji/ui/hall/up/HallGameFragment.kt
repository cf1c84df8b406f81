/*
 * Implements a form for a hall entry. On start it reads a channel id from the arguments, builds a
 * wheel-picker popup and a text-input popup, and requests a draft from the server, keeping the
 * reply in hall. Taps on the rows arrive in onClicks. The nick, intro and price rows share one
 * input popup, and mark records which of them is being edited. When the popup returns text, that
 * text goes into the matching view and an edit request tagged with mark is sent. Edit requests
 * carry hall's id, so they rely on the draft request having succeeded first.
 */
package com.rensalia.wayouji.ui.hall.up

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Halls
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.hall.up.pop.PopHallGameInput
import com.rensalia.wayouji.ui.hall.up.pop.PopHallGameNick
import com.rensalia.wayouji.utils.WhatUtil
import java.util.HashMap

class HallGameFragment : BaseFragment() {
    companion object {
        private const val CHANNEL_ID = "channelId"
        private const val DATA_TYPE = "dataType"
        /**
         * Bundle(2) is sized for the two arguments, but initData reads back only channelId.
         */
        fun newInstance(channelId: String, type: Int): HallGameFragment {
            val fragment = HallGameFragment()
            val bundle = Bundle(2)
            bundle.putString(CHANNEL_ID, channelId)
            bundle.putInt(DATA_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var channelId: String? = null
    /**
     * Sent as dataType in the draft request. Nothing in the shown code changes it, so the request
     * sends 1.
     */
    private var plazaType = 1

    lateinit var gameRt: RelativeLayout
    lateinit var game: TextView
    lateinit var plateRt: RelativeLayout
    lateinit var plate: TextView
    lateinit var areaRt: RelativeLayout
    lateinit var area: TextView
    lateinit var typeRt: RelativeLayout
    lateinit var type: TextView
    lateinit var nickRt: RelativeLayout
    lateinit var nick: TextView
    lateinit var introRt: RelativeLayout
    lateinit var intro: TextView
    lateinit var priceRt: RelativeLayout
    lateinit var price: TextView
    lateinit var rv: RecyclerView
    lateinit var cancel: TextView
    lateinit var publish: TextView

    override fun getLayout(): Int {
        return R.layout.fragment_hall_game
    }

    override fun bindView(view: View) {
        gameRt = view.findViewById(R.id.gameRt)
        game = view.findViewById(R.id.game)

        plateRt = view.findViewById(R.id.plateRt)
        plate = view.findViewById(R.id.plate)

        areaRt = view.findViewById(R.id.areaRt)
        area = view.findViewById(R.id.area)

        typeRt = view.findViewById(R.id.typeRt)
        type = view.findViewById(R.id.type)

        nickRt = view.findViewById(R.id.nickRt)
        nick = view.findViewById(R.id.nick)

        introRt = view.findViewById(R.id.introRt)
        intro = view.findViewById(R.id.intro)

        priceRt = view.findViewById(R.id.priceRt)
        price = view.findViewById(R.id.price)

        rv = view.findViewById(R.id.rv)

        cancel = view.findViewById(R.id.cancel)
        publish = view.findViewById(R.id.publish)

    }

    /**
     * The fragment itself is the listener for every row and button, so each tap is routed through
     * onClicks.
     */
    override fun bindEvents() {
        gameRt.setOnClickListener(this)
        plateRt.setOnClickListener(this)
        areaRt.setOnClickListener(this)
        typeRt.setOnClickListener(this)
        nickRt.setOnClickListener(this)
        introRt.setOnClickListener(this)
        priceRt.setOnClickListener(this)

        cancel.setOnClickListener(this)
        publish.setOnClickListener(this)
    }

    /**
     * initPop runs before initDraft, so both popups exist before any click can call them.
     */
    override fun initData() {
        channelId = arguments?.getString(CHANNEL_ID)
        initPop()
        initDraft()
    }

    /**
     * Set only by a successful draft response. Until then it is null, and modify sends a null id.
     */
    var hall: Halls.Hall? = null
    private fun initDraft() {
        val map: MutableMap<String, Any?> = HashMap()

        map["channelId"] = channelId
        map["dataType"] = plazaType

        // AutoDispose ties the subscription to the fragment lifecycle, so the callback is dropped
        // once that lifecycle ends instead of writing to a gone fragment.
        val res = RxManager.getInstance()
            .create(RxApi::class.java)
            .hallDraft(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
        res?.subscribe(object : RxObserver<Halls.Hall>() {
            override fun onSuccess(t: Halls.Hall) {
                hall = t
            }

            // Failures are ignored, so hall stays null or keeps an earlier value.
            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {

            }
        })
    }



    var popInput: PopHallGameInput? = null
    var pop: PopHallGameNick? = null

    /**
     * The wheel is filled from this list, and onOptionPicked indexes back into it, so both must
     * use the same list.
     */
    var list: List<String> =
        mutableListOf("one", "two", "three")

    private fun initPop() {
        pop = PopHallGameNick(mcontext, width, hThreeOne)
        pop!!.initWheel(list)
        pop?.setListener(object : PopHallGameNick.OnOptionListener {
            override fun onOptionPicked(position: Int) {
                game.text = list[position]
            }
        })

        popInput = PopHallGameInput(mcontext, width, hFour)
        popInput!!.setListener(object : PopHallGameInput.OnContentClick {
            override fun onInputContent(content: String) {
                setInputTv(content)
            }
        })
    }

    // Which field the input popup edits: 2 = nick, 3 = intro, 12 = price
    var mark = 2
    /**
     * Configures the shared popup for the current mark, then shows it. For example, mark 12 sets
     * the title for 12, calls initHeight(true) and initPrice(true), and prefills the popup with
     * the trimmed price text. Any mark other than 2, 3 or 12 leaves the content empty.
     */
    private fun initInputPop() {
        popInput?.initTitle(mark)

        var content = ""
        when (mark) {
            2 -> {
                popInput?.initHeight(true)
                popInput?.initPrice(false)

                content = nick.text.toString().trim()
            }
            3 -> {
                popInput?.initHeight(false)
                popInput?.initPrice(false)

                content = intro.text.toString().trim()
            }
            12 -> {
                popInput?.initHeight(true)
                popInput?.initPrice(true)

                content = price.text.toString().trim()
            }
        }

        popInput?.initContent(content)
        popInput?.showPopupWindow()
    }

    /**
     * Runs when the popup confirms text. It reads mark at that moment, which is the row last
     * tapped, so the text lands in the field the popup was opened for.
     */
    private fun setInputTv(content: String) {
        when (mark) {
            2 -> nick.text = content
            3 -> intro.text = content
            12 -> price.text = content
        }
        modify(mark, content)
    }

    /**
     * Builds a map with keys id and what, plus one more key chosen by WhatUtil.editWork(what) that
     * holds the new value. For example, a nick edit sends what = 2, with the text under the key
     * returned for 2.
     */
    private fun modify(what: Int, msg: Any?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = hall?.id
        map["what"] = what

        val what2 = WhatUtil.editWork(what)
        map[what2] = msg

        val res = api.editOpus(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
        // Both success and error are ignored, so the view shows the new text even if the server
        // rejects it.
        res?.subscribe(object : RxObserver<RxResult>(null) {
            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {

            }

            override fun onSuccess(t: RxResult) {

            }
        })
    }


    /**
     * The game row opens the wheel. The nick, intro and price rows set mark to 2, 3 or 12 before
     * calling initInputPop, because initInputPop reads mark.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.gameRt -> {
                pop?.showPopupWindow()
            }
            R.id.plateRt -> {

            }
            R.id.areaRt -> {

            }
            R.id.typeRt -> {

            }
            R.id.nickRt -> {
                mark = 2
                initInputPop()
            }
            R.id.introRt -> {
                mark = 3
                initInputPop()
            }
            R.id.priceRt -> {
                mark = 12
                initInputPop()
            }
            R.id.cancel -> {

            }
            R.id.publish -> {

            }
        }
    }

}
