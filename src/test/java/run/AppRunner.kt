/*
 * Runs the app as a scripted session for a person to follow in the console and in screenshots. run
 * launches MainActivity and passes each step to perform, then to show. Both first call front,
 * which takes the next intent the app started, prints it and launches FeedbackActivity when the
 * intent names it. frontController picks the feedback activity while it is not finishing, else the
 * main one, and view and dialog look for ids in the dialog over it first. restart tears down the
 * activities, Koin and two static registries, then runs the application's onCreate again.
 */
package run

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import life.inaction.dalrotia.ui.MainActivity
import life.inaction.sdk.Inaction
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part, for trying the app as a user would: the local server on loopback, the app started as Android
 * starts it (DalrotiaApplication, then the launcher activity), then the steps given in -Dsteps (a file, or steps
 * separated by ';'), printing the screen and writing a PNG into target/screens after each.
 * Steps: wait N | tap ID | swipe ID left|right|up|down | type ID TEXT | back | feedback | restart | home | return
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    companion object {
        /** Before Robolectric creates the application, so that its first start already uses the local server. */
        @org.junit.BeforeClass @JvmStatic fun server() = testing.AppHarness.start()
    }

    /**
     * Set in run and replaced by restart; home, return and restart act on it when no feedback
     * activity is in front.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * A relative path, so screens land under the working directory of the test run.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun run() {
        val server = testing.AppHarness.server
        println("server: ${server.url()}")
        testing.AppHarness.providers()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // With no steps property the run only waits 3 seconds.
        val source = System.getProperty("steps", "wait 3")
        // A value naming an existing file is read line by line; any other value is split on ';',
        // so tap startButton;wait 2 gives two steps.
        val steps = File(source).takeIf { it.isFile }?.readLines() ?: source.split(';')
        show(0, "start")
        // Steps are trimmed, and blank ones and those starting with # are skipped; numbering from
        // 1 leaves 00.png for the start.
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { index, step ->
            perform(step)
            show(index + 1, step)
        }
    }

    private fun front(): Activity {
        // nextStartedActivity takes the intent off the queue, so each started intent is reported
        // once.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (started != null) {
            println("  started: action=${started.action} data=${started.data} component=${started.component?.className}")
            val extra = started.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)
            if (extra != null) println("    chooser for: action=${extra.action} data=${extra.data} type=${extra.type}")
            // Only FeedbackActivity is launched from its intent; other intents, such as choosers,
            // are only printed.
            if (started.component?.className == life.inaction.sdk.ui.feedback.FeedbackActivity::class.java.name) {
                feedback = Robolectric.buildActivity(life.inaction.sdk.ui.feedback.FeedbackActivity::class.java, started).setup()
            }
        }
        return frontController().get()
    }

    private fun frontController(): ActivityController<out Activity> =
        feedback?.takeUnless { it.get().isFinishing } ?: controller!!

    private var feedback: ActivityController<life.inaction.sdk.ui.feedback.FeedbackActivity>? = null

    /** The view with that id name; none while a dialog is in front of it, as a touch reaches only the dialog. */
    private fun view(activity: Activity, name: String): View? {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        val dialog = dialog(activity)
        // A view found in the dialog is returned before the activity is searched.
        dialog?.findViewById<View>(id)?.let { return it }
        val view = activity.findViewById<View>(id) ?: error("no view $name")
        if (dialog == null) return view
        println("  $name is behind the dialog")
        return null
    }

    /** The latest dialog shown over [activity]: its owner, or the context it was made on (or wraps). */
    private fun dialog(activity: Activity): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && (dialog.ownerActivity == activity ||
            generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity })
    }

    /** Taps as a user can: only a shown, enabled view. */
    private fun tap(view: View, name: String) = when {
        !view.isShown -> println("  $name is not shown")
        !view.isEnabled -> println("  $name is not enabled")
        else -> view.performClick()
    }

    private fun perform(step: String) {
        val words = step.split(' ')
        val activity = front()
        when (words[0]) {
            "wait" -> pass((words[1].toDouble() * 1000).toLong())
            "tap" -> view(activity, words[1])?.let { tap(it, words[1]) }
            "type" -> (view(activity, words[1]) as EditText?)?.setText(words.drop(2).joinToString(" "))
            "swipe" -> view(activity, words[1])?.let { swipe(it, words[2]) }
            "back" -> dialog(activity)?.cancel() ?: activity.onBackPressed()
            "feedback" -> println("  openFeedback: ${Inaction.INSTANCE.openFeedback(activity)}")
            "restart" -> restart()
            "home" -> frontController().pause().stop()
            "return" -> frontController().restart().resume()
            else -> error("unknown step $step")
        }
        // 300 ms after every step give the app time to react before show draws the screen.
        pass(300)
    }

    /** Lets real time pass, with the main thread's clock and queue going along. */
    private fun pass(millis: Long) {
        // Sleeping in 50 ms slices lets background threads run in real time, while idleFor moves
        // the main looper's clock by the same amount so posted delays fall due; 300 ms takes about
        // 6 slices.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun swipe(view: View, direction: String) {
        // Any direction other than left, right or up swipes down, and each swipe moves 200 pixels.
        val (dx, dy) = when (direction) {
            "left" -> -200f to 0f
            "right" -> 200f to 0f
            "up" -> 0f to -200f
            else -> 0f to 200f
        }
        val x = view.width / 2f
        val y = view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Only a down at the view's centre and an up 100 ms later at the offset point are sent,
        // with no move events between.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
    }

    /** Ends the app's process state and starts it again over the same files. */
    private fun restart() {
        // The feedback activity, if any, and the main activity are destroyed first.
        feedback?.pause()?.stop()?.destroy()
        feedback = null
        controller!!.pause().stop().destroy()
        // Koin is stopped so that onCreate can start it again.
        GlobalContext.stop()
        // The SDK's mIsInit flag is cleared so its initialisation runs again in onCreate.
        Inaction::class.java.getDeclaredField("mIsInit").apply { isAccessible = true }.setBoolean(null, false)
        // DataStore keeps a static set of active files and refuses a second store on the same
        // file; clearing it lets the restarted app open its files again.
        Class.forName("androidx.datastore.core.SingleProcessDataStore").getDeclaredField("activeFiles")
            .apply { isAccessible = true }.let { (it.get(null) as MutableSet<*>).clear() }
        RuntimeEnvironment.getApplication().onCreate()
        testing.AppHarness.providers()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun show(index: Int, step: String) {
        val activity = front()
        val dialog = dialog(activity)
        println("== $index: $step -> ${activity.javaClass.simpleName}" + (dialog?.let { " + dialog" } ?: ""))
        print(activity.window.decorView, "  ")
        dialog?.let { print(it.window!!.decorView, "  [dialog] ") }
        val root = activity.window.decorView
        // A zero width or height is raised to 1, since createBitmap rejects empty bitmaps.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let {
            // With a dialog, the activity image is dimmed with black at alpha 120 of 255, and the
            // dialog's decor view is drawn centred over it.
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        // Step 3 writes 03.png, and a later run overwrites files with the same numbers.
        val file = File(screens, "%02d.png".format(index))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path}")
    }

    private fun print(view: View, indent: String) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        // runCatching covers ids that have no resource entry name, for which the lookup throws.
        val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (name != null || text != null) {
            // Views with neither name nor text are not printed, but their children still are, all
            // at the same indent; newlines in text show as ' / '.
            println(indent + (name ?: view.javaClass.simpleName) + (text?.let { ": " + it.replace("\n", " / ") } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }
}
