package com.jzyldqxkkykj.xkkykjjzyldq

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The start, run by the README's start command: it does the host's part and no more. The app runs as
 * TestApp (the API server replacement up, the URL setting pointing at it); it launches the manifest's launcher activity as
 * Android would, follows the screens it opens, prints the visible texts of the screen on top and saves a
 * PNG of it under target/. `-Dstart.tap=<view id name>[,...]` taps those views, in order, on each screen that
 * has them (for example the consent dialog's check box and agree button).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var top: Activity = launch(launch)
        val tap = System.getProperty("start.tap").orEmpty()
        repeat(10) {
            tap.split(',').filter { it.isNotBlank() }.forEach { tapView(top, it.trim()) }
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(top).nextStartedActivity ?: return@repeat
            top = launch(next)
        }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = (dialog?.window ?: top.window).decorView.rootView
        println("Screen: ${top.javaClass.name}" + (dialog?.let { " with ${it.javaClass.name}" } ?: ""))
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    private fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun tapView(activity: Activity, name: String) {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        val roots = listOf(activity.window.decorView) +
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                .let { listOfNotNull(it) }
        roots.firstNotNullOfOrNull { it.findViewById<View>(id) }?.performClick()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
