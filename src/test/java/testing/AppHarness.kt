package testing

import android.os.Looper
import life.inaction.sdk.Inaction
import local.server.LocalServer
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

/**
 * The local server the app is pointed at, and what tests need between runs of the app: Koin and the SDK keep
 * process-wide state, which a new app start in the next test must not find.
 */
object AppHarness {
    private var running: LocalServer? = null
    private var port = 0

    val server: LocalServer
        get() = running ?: LocalServer(Path.of("stubs/server-data"), port).also {
            running = it
            it.useForApp()
            port = it.url().substringAfterLast(':').trimEnd('/').toInt()
        }

    fun start() {
        server.useForApp()
    }

    /** Stops the server; [server] starts it again on the same port. */
    fun stopServer() {
        running?.stop()
        running = null
    }

    fun reset() {
        GlobalContext.stop()
        Inaction::class.java.getDeclaredField("mIsInit").apply { isAccessible = true }.setBoolean(null, false)
    }

    /** Runs the main looper until [done] holds, at most [seconds]. */
    fun waitUntil(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
