package com.draledor.proturbofastvpnfree

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Plays Android's part for the app under Robolectric: creates the declared providers, launches the
 * launcher activity, runs the main looper's timers and starts each activity the app starts.
 */
class AppHost {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Every activity started, in start order. The last unfinished one is the top of the back
     * stack.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()
    /**
     * Activities paused and stopped because another started over them. They restart when they come
     * back on top.
     */
    private val stopped = HashSet<ActivityController<out Activity>>()
    /**
     * Maps each started activity to the one on top when it started; that one receives its result.
     */
    private val callers = HashMap<ActivityController<out Activity>, ActivityController<out Activity>>()
    /**
     * A 1x1 canvas used only to drive draw passes; its pixels are never read.
     */
    private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
    /** Every intent the app started, launched or not. */
    val started = ArrayList<Intent>()

    init {
        // lifecycle 2.3.1 keeps the first test's Application in a static
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // Each provider declared in the manifest is created before any activity, as on a device.
        // info.providers is null when none are declared.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<android.content.ContentProvider>, provider.authority)
        }
    }

    /**
     * Throws if the manifest declares no launcher activity.
     */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Explicit intents only: the component must be set. Everything still running is paused and
     * stopped first, as when a new screen covers it.
     */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // The caller is picked before the stopping below, and it counts even if it was already
        // stopped.
        val caller = controllers.lastOrNull { !it.get().isFinishing }
        controllers.filter { !it.get().isFinishing && it !in stopped }.forEach { it.pause().stop(); stopped.add(it) }
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        if (caller != null) callers[controller] = caller
        return controller.get()
    }

    /** The activity on top: the last one started that has not finished. */
    val current: Activity
        get() = controllers.last { !it.get().isFinishing }.get()

    /** Runs the app for the given time: due timers and posted work, and the activities it starts. */
    fun run(millis: Long = 0, step: Long = 50) {
        var left = millis
        do {
            // Each pass idles at most step ms. For example, millis 120 with step 50 gives passes
            // of 50, 50 and 20. With millis 0 the do-while still makes one 0 ms pass, which
            // flushes posted work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(step, left)))
            left -= step
            while (true) {
                // Drains every start queued so far, including starts made by activities launched
                // in this same loop.
                val next = shadowOf(app).nextStartedActivity ?: break
                started.add(next)
                // only the app's own screens are launched here: a store, browser or chooser is not
                if (next.component?.packageName == app.packageName) start(next)
            }
            // Only finishing activities that are not yet destroyed. destroy() below keeps each one
            // from being handled twice.
            for (done in controllers.filter { it.get().isFinishing && !it.get().isDestroyed }) {
                if (done !in stopped) done.pause()
                // as on Android, the caller on top starts again, gets the result if it asked for one, then resumes
                val caller = callers[done]
                // The caller restarts only if it is now on top and was stopped; stopped.remove
                // both checks that and clears it.
                val back = caller != null && caller == controllers.lastOrNull { !it.get().isFinishing } && stopped.remove(caller)
                if (back) caller!!.restart()
                val result = shadowOf(done.get())
                // A delivery failure is ignored, so a caller that did not ask for a result still
                // resumes.
                caller?.let { runCatching { shadowOf(it.get()).receiveResult(done.get().intent, result.resultCode, result.resultIntent) } }
                if (back) caller!!.resume()
                // An activity that was already stopped is not stopped twice.
                if (done !in stopped) done.stop()
                done.destroy()
            }
            val top = controllers.lastOrNull { !it.get().isFinishing }
            // Brings back a stopped top activity that no caller link restarted.
            if (top != null && stopped.remove(top)) top.restart().resume()
            // Gives the top activity window focus, as a device would.
            if (top != null && !top.get().hasWindowFocus()) top.windowFocusChanged(true)
            // a frame: scrollers and drawer slides move on as the screen draws
            top?.get()?.window?.decorView?.draw(frame)
        } while (left > 0)
    }

    /** Taps a list's row, laying the list out first as the screen would. */
    fun clickRow(list: RecyclerView, position: Int) {
        // measure(0, 0) means unspecified size. Layout uses a 720x1280 box, so a row beyond what
        // fits has no holder and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Texts of the views shown on the current screen. */
    fun texts(view: View = current.window.decorView): List<String> = when {
        // A hidden view and all its children contribute nothing.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun screenshot(file: File) {
        val view = current.window.decorView
        // Needs a laid-out decor view: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
