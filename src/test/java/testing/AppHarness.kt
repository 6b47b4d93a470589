package testing

import android.os.Looper
import life.inaction.sdk.Inaction
import local.server.LocalServer
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path
import java.time.Duration

/**
 * The local server the app is pointed at, and what tests need between runs of the app: Koin and the SDK keep
 * process-wide state, which a new app start in the next test must not find.
 */
object AppHarness {
    private var running: LocalServer? = null
    /** Chosen once and bound with address reuse, so that the server can start again on it at once. */
    private val port = java.net.ServerSocket(0).use { it.localPort }

    val server: LocalServer
        get() = running ?: LocalServer(Path.of("stubs/server-data"), port).also {
            running = it
            it.useForApp()
        }

    fun start() {
        server.useForApp()
    }

    /** Stops the server; [server] starts it again on the same port. */
    fun stopServer() {
        running?.stop()
        running = null
    }

    /** Starts the content providers that Android starts from the manifest and Robolectric does not. */
    fun providers() {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java,
            "life.inaction.dalrotia.com.squareup.picasso")
    }

    fun reset() {
        GlobalContext.stop()
        Inaction::class.java.getDeclaredField("mIsInit").apply { isAccessible = true }.setBoolean(null, false)
    }

    /** Lets real time pass, with the main looper's clock and queue going along, until [done] holds. */
    fun waitUntil(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
