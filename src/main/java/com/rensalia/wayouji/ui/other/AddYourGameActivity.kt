/*
 * Shows a bubble picker of game titles with skip and next buttons, and both buttons open
 * MainActivity and finish this screen. initData attaches the listeners and fills the picker from a
 * fixed list of ten titles. The adapter builds each bubble on request and gives it a gradient from
 * two adjacent entries of the colors array. initGames fetches hall games over the network and
 * passes their names to initPicker. The activity's onResume and onPause are forwarded to the
 * picker.
 */
package com.rensalia.wayouji.ui.other

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.igalata.bubblepicker.adapter.BubblePickerAdapter
import com.igalata.bubblepicker.model.BubbleGradient
import com.igalata.bubblepicker.model.PickerItem
import com.igalata.bubblepicker.rendering.BubblePicker
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import java.util.ArrayList
import java.util.HashMap

class AddYourGameActivity : BaseActivity() {
    override fun getLayout(): Int = R.layout.activity_add_your_game

    override fun isImmersion(): Boolean {
        return true
    }

    lateinit var skip: TextView
    lateinit var next: TextView
    private lateinit var picker: BubblePicker

    override fun initView() {
        picker = findViewById(R.id.picker)
        skip = findViewById(R.id.skip)
        next = findViewById(R.id.next)
    }

    override fun initData() {
        initClick()
        initPicker(null)
    }

    private fun initClick() {
        skip.setOnClickListener(this)
        next.setOnClickListener(this)
    }

    private fun initGames() {
        val params = HashMap<String, Any>()
        api.hallGames(
            RxQuest.qb(params)
        )?.compose(RxSchedulers.dispatchObs<List<Game>>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<List<Game>>() {
                override fun onSuccess(gameList: List<Game>) {
                    // An empty game list returns early and leaves the picker as it is.
                    if (gameList.isEmpty()) {
                        return
                    }
                    val names: MutableList<String> = ArrayList()
                    names.clear()
                    for (icon in gameList) {
                        names.add(icon.name!!)
                    }
                    initPicker(names)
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

    private fun initPicker(names: List<String>?) {
        val list = arrayListOf<String>(
            "王者荣耀",
            "王者荣耀",
            "王者荣耀",
            "王者荣耀",
            "王者荣耀",
            "王者荣耀",
            "王者荣耀",
            "王者荣耀",
            "王者荣耀",
            "王者荣耀",
        )
        val typedArray = resources.obtainTypedArray(R.array.colors)
        // The adapter reports this size as totalCount, so positions run from 0 to 9 for the ten
        // fixed titles.
        val count = list.size
        picker.bubbleSize = -10
        picker.setCenterImmediately(true)
        picker.adapter = object : BubblePickerAdapter {

            override val totalCount: Int
                get() = count

            override fun getItem(position: Int): PickerItem {
                val item = PickerItem()
                item.textSize = 14f
                item.title = list[position]

                // Picks an even color index from 0, 2, 4 or 6 and pairs it with the next index, so
                // the array needs at least eight colors. For example, position 5 gives 10 % 8 = 2,
                // which uses colors 2 and 3. Any missing index falls back to color 0.
                val score = position * 2 % 8
                item.gradient = BubbleGradient (
                    typedArray.getColor(score,0),
                    typedArray.getColor(score + 1,0),1)

                item.typeface = Typeface.SERIF
                item.textColor = ContextCompat.getColor(this@AddYourGameActivity, android.R.color.white)
                return item
            }
        }

        typedArray.recycle()
    }

    private fun jumpMain() {
        // Starts MainActivity first, then finishes this activity so that going back does not
        // return to the picker.
        ActivityUtils.startActivity(MainActivity::class.java)
        ActivityUtils.finishActivity(this)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.skip -> {
                jumpMain()
            }
            R.id.next -> {
                jumpMain()
            }

        }
    }

    override fun onResume() {
        // Forwarding the lifecycle keeps the picker resuming and pausing together with the screen.
        super.onResume()
        picker.onResume()
    }

    override fun onPause() {
        super.onPause()
        picker.onPause()
    }

}
