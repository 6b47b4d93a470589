/*
 * Tests the Inaction SDK's feedback chat under Robolectric with the harness server. registered
 * waits for the install token the SDK stores in its shared preferences. openChat starts
 * FeedbackActivity and waits until its adapter holds at least one message. send fills the input
 * and clicks send. The tests cover the rule for opening the chat, sending, the manager's reply,
 * the email fallback after a failed send, migration, date labels and the adapter's change
 * notifications.
 */
package life.inaction.sdk

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feedback.FeedbackAdapter
import app.feedback.MessagesObserver
import app.feedback.util.DateFormatter
import com.google.android.material.textfield.TextInputEditText
import life.inaction.dalrotia.R
import life.inaction.sdk.db.FeedbackMessage
import life.inaction.sdk.ui.feedback.FeedbackActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.AppHarness
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppHarness.start()
    }

    @After fun reset() {
        AppHarness.server
        AppHarness.reset()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("Inaction", Context.MODE_PRIVATE)

    private fun registered(): String {
        AppHarness.waitUntil { prefs.getString("install token", null) != null }
        return prefs.getString("install token", null)!!
    }

    private fun openChat() = Robolectric.buildActivity(FeedbackActivity::class.java).setup().also { chat ->
        AppHarness.waitUntil { FeedbackActivity.getAdapter(chat.get()).messages.isNotEmpty() }
    }

    private fun texts(activity: FeedbackActivity) = FeedbackActivity.getAdapter(activity).messages.map { it.content }

    private fun send(activity: FeedbackActivity, text: String) {
        activity.findViewById<TextInputEditText>(R.id.messageInput).setText(text)
        activity.findViewById<View>(R.id.sendButton).performClick()
    }

    @Test
    fun theChatOpensOnlyOnceTheInstallIsRegistered() {
        val token = registered()
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Without a stored token, openFeedback returns false and starts nothing; putting the same
        // token back makes it return true and start FeedbackActivity.
        prefs.edit().remove("install token").commit()
        assertFalse(Inaction.INSTANCE.openFeedback(host))
        assertNull(shadowOf(host).nextStartedActivity)
        prefs.edit().putString("install token", token).commit()
        assertTrue(Inaction.INSTANCE.openFeedback(host))
        assertEquals(FeedbackActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSentMessageJoinsTheThreadWithTheManagersReply() {
        registered()
        val chat = openChat()
        // A new thread holds only the welcome string.
        assertEquals(listOf(app.getString(R.string.inaction_feedback_welcome)), texts(chat.get()))
        send(chat.get(), "The quotes are lovely")
        // isLoading is true right after the click, before the reply is in.
        assertEquals(true, chat.get().viewModel.isLoading.value)
        AppHarness.waitUntil { texts(chat.get()).size == 2 }
        // Once the sent message is in the list, the input is cleared and the progress bar is gone.
        assertEquals("", chat.get().findViewById<TextView>(R.id.messageInput).text.toString())
        assertEquals(View.GONE, chat.get().findViewById<View>(R.id.progressBar).visibility)

        // The thread id comes from the root feedback id preference, 0 if missing, and the reply
        // text is posted as the body to the manager path for that thread.
        val threadId = prefs.getInt("root feedback id", 0)
        (URL(AppHarness.server.url() + "inaction/manager/$threadId?name=Ada").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("Thank you!".toByteArray()) }
            assertEquals(200, responseCode)
        }
        // A reopened chat loads the thread again: the welcome message with id 0, the root message
        // with the thread id, and the reply, which fromManager must mark as the manager's.
        val reopened = openChat()
        AppHarness.waitUntil { texts(reopened.get()).size == 3 }
        val messages = FeedbackActivity.getAdapter(reopened.get()).messages
        assertEquals(listOf(0, threadId), messages.take(2).map { it.id })
        assertEquals("Thank you!", messages[2].content)
        assertTrue(messages[2].fromManager())
    }

    @Test
    fun aFailedSendOffersTheMessageByEmail() {
        val token = registered()
        val chat = openChat()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is given the internet capability and then the server is stopped, so
        // the send is made and fails.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        AppHarness.stopServer()
        send(chat.get(), "Is anyone there?")
        // The error dialog shows asynchronously, and its primary button takes the email route.
        AppHarness.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.inaction_send_error_title), dialog.findViewById<TextView>(R.id.titleText).text.toString())
        dialog.findViewById<View>(R.id.primaryButton).performClick()
        // The chooser wraps an ACTION_SENDTO mailto intent whose text is the email template filled
        // with the token and the unsent message.
        val chooser = shadowOf(chat.get()).nextStartedActivity
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto", email.data!!.scheme)
        assertEquals(app.getString(R.string.inaction_email_template, token, "Is anyone there?"), email.getStringExtra(Intent.EXTRA_TEXT))
        // The progress bar is hidden after the failure as well.
        assertEquals(View.GONE, chat.get().findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun closeFinishesTheChat() {
        registered()
        val chat = openChat()
        val toolbar = chat.get().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertTrue(chat.get().isFinishing)
    }

    @Test
    fun initWithMigrationKeepsTheGivenTokenAndThread() {
        registered()
        // The harness is reset first, then the SDK is set up again from a token and thread id
        // handed in; both must land in the preferences, with feedback ready.
        AppHarness.reset()
        Inaction.INSTANCE.initWithMigration(app, "app-token", "migrated-token", 42)
        assertEquals("migrated-token", prefs.getString("install token", null))
        assertEquals(42, prefs.getInt("root feedback id", 0))
        assertTrue(Inaction.INSTANCE.isFeedbackReady)
    }

    @Test
    fun datesShowTheTimeTodayTheDayThisYearAndTheYearBefore() {
        registered()
        val chat = openChat()
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = Date()
        // earlier is two days back, or two days ahead in the first two days of the year, so it is
        // never today and stays in this year; day 2 moves to day 4.
        val earlier = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, if (get(Calendar.DAY_OF_YEAR) > 2) -2 else 2) }.time
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        // A separate adapter with its own formatter is bound by hand, so each label can be
        // compared with the formatter's own patterns.
        val formatter = DateFormatter(Locale.getDefault())
        val adapter = FeedbackAdapter(formatter)
        // Dates are written as ISO strings in UTC with milliseconds, with ids 1 to 4; the last
        // message carries text that does not parse and must get an empty label.
        adapter.messages = listOf(now, earlier, lastYear, null).mapIndexed { i, date ->
            FeedbackMessage(i + 1, "m$i", 0, null, date?.let { iso.format(it) } ?: "not a date")
        }
        val list = chat.get().findViewById<RecyclerView>(R.id.messageList)
        // Each position gets a fresh holder of its view type, created with the chat's RecyclerView
        // as parent and bound directly.
        val shown = (0 until 4).map { position ->
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.dateText).text.toString()
        }
        // Today shows only the time, another day this year shows the day, and last year's date
        // shows with the year.
        assertEquals(formatter.mDisplayDateFormatOnlyTime.format(now), shown[0])
        assertEquals(formatter.mDisplayDateFormat.format(earlier), shown[1])
        assertEquals(formatter.mDisplayDateFormatWithYear.format(lastYear), shown[2])
        assertEquals("", shown[3])
    }

    @Test
    fun eachUpdateTurnsTheShownMessagesIntoTheNewList() {
        registered()
        val chat = openChat()
        val adapter = FeedbackActivity.getAdapter(chat.get())
        // shown mirrors the list the RecyclerView would display; it starts from the adapter's ids
        // and changes only through the notifications below.
        val shown = adapter.messages.map { it.id }.toMutableList<Int?>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // An inserted item has no earlier id, so its slot holds null.
                repeat(itemCount) { shown.add(positionStart, null) }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                repeat(itemCount) { shown.removeAt(positionStart) }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                // The moved item is taken out and put back at toPosition.
                shown.add(toPosition, shown.removeAt(fromPosition))
            }
        })
        // The fixed seed 7 makes the 300 rounds the same on every run.
        val random = Random(7)
        repeat(300) {
            val old = adapter.messages.map { it.id }
            // Each round keeps each old id with a chance of 3 in 4 and adds up to 5 new ids from
            // 100 to 119. It then drops duplicates, shuffles and keeps 1 to 14 of them. For
            // example, old [0, 1] with next [101, 0] must leave shown as [null, 0].
            val next = (old.filter { random.nextInt(4) > 0 } + List(random.nextInt(6)) { 100 + random.nextInt(20) })
                .distinct().shuffled(random).take(1 + random.nextInt(14))
            // The observer receives the next list, and the adapter's notifications alone must
            // reshape shown.
            MessagesObserver<Any>(chat.get()).onChanged(next.map { FeedbackMessage(it, "m$it", 0, null, "") })
            // At each position shown must hold the kept old id, or null where the message is new,
            // and its size must equal next's.
            next.forEachIndexed { i, id -> assertEquals("round $it: $old -> $next", if (id in old) id else null, shown[i]) }
            assertEquals(next.size, shown.size)
            // shown is then set to the ids of next, so the following round starts from the full
            // list.
            shown.indices.forEach { i -> shown[i] = next[i] }
        }
    }
}
