package com.rensalia.wayouji

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.rensalia.wayouji.backend.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start example, not a test (Surefire runs it only when named): starts the backend
 * stand-in, launches the launcher as a phone would, and prints what it shows.
 * Run: mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        val backend = Backend.start()
        try {
            val launcher = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(launcher).nextStartedActivity?.component?.className
            println("Activity shown: ${launcher.javaClass.name}" + (next?.let { ", then $it" } ?: ""))
            WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.forEach { root ->
                texts(root).forEach { println("  $it") }
            }
            runCatching {
                // The screen as a phone shows it: each shown window (the launcher's, then a popup over it) drawn where it stands.
                val screen = launcher.window.decorView
                val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.forEach { root ->
                    val at = IntArray(2).also(root::getLocationOnScreen)
                    canvas.save()
                    canvas.translate(at[0].toFloat(), at[1].toFloat())
                    root.draw(canvas)
                    canvas.restore()
                }
                File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: target/start.png")
            }
        } finally {
            backend.shutdown()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
