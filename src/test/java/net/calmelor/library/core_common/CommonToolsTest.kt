/*
 * Checks a set of core_common utilities under Robolectric: deep-link parsing, push-token storage,
 * both timers, the list column converter, raw resource ids, the outlines RecyclerView adapter,
 * ping output parsing and the local notification sender. Each test builds its own objects and
 * asserts on what comes back. The timer and notification tests also depend on the shadowed main
 * looper, a worker thread or the shadowed notification manager. Every test shares the application
 * context field.
 */
package net.calmelor.library.core_common

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.milliseconds
import net.calmelor.android.library.core_common.R
import net.calmelor.library.core_common.db.DbListConverter
import net.calmelor.library.core_common.media.SoundRegistry
import net.calmelor.library.core_common.network.ping.PingParser
import net.calmelor.library.core_common.network.ping.PingResult
import net.calmelor.library.core_common.notifications.LocalNotificationSender
import net.calmelor.library.core_common.notifications.NotificationChannelInitializer
import net.calmelor.library.core_common.notifications.NotificationIntentBuilder
import net.calmelor.library.core_common.notifications.NotificationModel
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common.utils.CountDownTimer
import net.calmelor.library.core_common.utils.Timer
import net.calmelor.library.core_common.utils.getParamsFromUrl
import net.calmelor.library.core_common.utils.getScreenNameFromUrl
import net.calmelor.library.core_common.utils.isDeepLinkUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonToolsTest {

    /**
     * The Robolectric application for the running test; prefs, resources, the notification manager
     * and views below all come from it.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `deep link gives its screen and decoded params, qid stored as chatQid`() {
        // One link covers several cases: a percent-encoded '@', the screen param, a qid param, and
        // a trailing "b" that has no '='.
        val url = "isapp://lk/profile?email=example%40mail.ru&screen=profile&qid=12&a=1&b"

        assertTrue(url.isDeepLinkUrl())
        assertEquals("profile", getScreenNameFromUrl(url))
        // The screen name is not among the params, qid comes back renamed to chatQid, and the
        // email is percent-decoded. The bare "b" is not a key of its own: it stays in a's value,
        // giving "1&b".
        assertEquals(mapOf("email" to "example@mail.ru", "chatQid" to "12", "a" to "1&b"), getParamsFromUrl(url))
    }

    @Test
    fun `deep link params in Cyrillic are decoded from their UTF-8 bytes`() {
        // The escapes must be decoded as UTF-8 byte sequences, several bytes per letter, not as
        // one character per escape.
        assertEquals(mapOf("city" to "Тверь"), getParamsFromUrl("isapp://lk/profile?city=%D0%A2%D0%B2%D0%B5%D1%80%D1%8C"))
    }

    @Test
    fun `push token is saved where the developer screen reads it and cleared`() {
        MessagingTokenProvider.saveActualToken(context, "tok-1")

        // Reads the prefs file "_" and key "token" directly, so renaming either in
        // MessagingTokenProvider breaks the screen that reads them and fails this line.
        assertEquals("tok-1", context.getSharedPreferences("_", Context.MODE_PRIVATE).getString("token", null))
        MessagingTokenProvider.clearToken(context)
        // After clearToken the shared getter gives null, not an empty string.
        assertNull(MessagingTokenProvider.getSharedToken(context))
    }

    @Test
    fun `timer ticks at 0, 30, 60 and 90 ms of a 100 ms run and then finishes`() {
        // The callbacks may run off the test thread, so the count is atomic and the end is
        // signalled through a latch.
        val ticks = AtomicInteger()
        val finished = CountDownLatch(1)

        // A 100 ms run with a 30 ms interval ticks at 0, 30, 60 and 90 ms; a tick at 120 ms would
        // fall past the end, so 4 ticks are expected before onFinish.
        Timer(100.milliseconds, 30.milliseconds, onTick = { ticks.incrementAndGet() }) { finished.countDown() }.startTimer()

        // Waits at most 5 s for onFinish; if the timer never finishes, await returns false and the
        // test fails here.
        assertTrue(finished.await(5, TimeUnit.SECONDS))
        assertEquals(4, ticks.get())
    }

    @Test
    fun `countdown timer ticks once as it starts and the next tick waits an interval`() {
        val ticks = mutableListOf<Long>()
        // 120 s in all with a 1 s interval, so any tick after the first one would report less than
        // 120 000.
        val timer = object : CountDownTimer(120_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) { ticks += millisUntilFinished }
            override fun onFinish() {}
        }.start()
        // idle runs only the tasks already due on the paused main looper, so the start tick runs
        // but the clock does not reach the tick due 1 s later.
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelled so the pending tick does not run once the looper advances.
        timer.cancel()

        assertEquals(listOf(120_000L), ticks)
    }

    @Test
    fun `a list column keeps every string and an empty list`() {
        val converter = DbListConverter()

        assertEquals(listOf("a.jpg", "b.jpg"), converter.toList(converter.fromList(listOf("a.jpg", "b.jpg"))))
        // An empty list must come back empty, not as a list holding one empty string.
        assertEquals(emptyList<String>(), converter.toList(converter.fromList(emptyList())))
    }

    @Test
    fun `sounds and toolbar ids resolve under their given ids`() {
        // read returns -1 only at the end of the stream, so a result of 0 or more shows the raw
        // sound resource opens and holds at least one byte.
        assertTrue(context.resources.openRawResource(SoundRegistry.DOORBELL.soundId).use { it.read() } >= 0)
        // Compares the raw integer ids themselves, not the resource names.
        assertEquals(2131951620, SoundRegistry.DOMOFON_OPEN.soundId)
        assertEquals(2131362009, R.id.appToolbar)
    }

    private data class Row(val text: String) : Item

    /**
     * Wraps a TextView made in code, so the holder needs no inflated layout.
     */
    private class RowBinding(private val view: TextView) : ViewBinding {
        override fun getRoot() = view
    }

    /**
     * The layout id given here also serves as the adapter's view type, as the assertion on
     * viewType shows.
     */
    private class RowOutline(private val layout: Int) : ItemOutline<RowBinding, Row> {
        override fun getLayoutId() = layout
        override fun getDiffUtil() = object : DiffUtil.ItemCallback<Row>() {
            // Items are the same row when their text matches; contents compare by data-class
            // equality.
            override fun areItemsTheSame(oldItem: Row, newItem: Row) = oldItem.text == newItem.text
            override fun areContentsTheSame(oldItem: Row, newItem: Row) = oldItem == newItem
        }
        override fun isRelativeItem(item: Item) = item is Row
        /**
         * Ignores the inflater and builds a bare TextView under the parent's context.
         */
        override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) =
            object : BaseViewHolder<RowBinding, Row>(RowBinding(TextView(parent.context))) {
                override fun onBind(item: Row) { binding.root.text = item.text }
            }
    }

    @Test
    fun `outlines adapter builds the holder of the claiming outline and binds the item`() {
        val adapter = OutlinesAdapter(listOf(RowOutline(7)))
        adapter.submitList(listOf(Row("Квартира 5")))
        val parent = FrameLayout(context)

        // Position 0 holds a Row, which only RowOutline claims, so the view type is that outline's
        // layout id, 7.
        val viewType = adapter.getItemViewType(0)
        val holder = adapter.onCreateViewHolder(parent, viewType)
        adapter.onBindViewHolder(holder, 0)

        assertEquals(7, viewType)
        assertEquals("Квартира 5", (holder.itemView as TextView).text.toString())
    }

    @Test
    fun `ping output gives min, max, avg and loss, an error output counts as full loss`() {
        val output = "4 packets transmitted, 3 received, 25% packet loss, time 3004ms\n" +
            "rtt min/avg/max/mdev = 10.1/12.5/15.0/1.2 ms"

        // The rtt line lists min/avg/max, while PingResult takes min, max, avg, then loss: 10.1,
        // 15.0, 12.5 and the 25 from "25% packet loss".
        assertEquals(PingResult(10.1, 15.0, 12.5, 25), PingParser().parse(output))
        // Output with no statistics lines gives null times and a loss of 100.
        assertEquals(PingResult(null, null, null, 100), PingParser().parse("Error: no ping"))
    }

    @Test
    fun `local notification creates its channel in place of the old one and is posted with its data`() {
        // Granted so the sender is not stopped by the notification permission check on API levels
        // that have one.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = context.getSystemService(NotificationManager::class.java)
        // A channel already exists under the id that the model's second argument names.
        manager.createNotificationChannel(NotificationChannel("old", "Старый", NotificationManager.IMPORTANCE_LOW))
        val model = NotificationModel("Чат", "old", "chat", "Сообщения", "g", "Общее", android.R.drawable.ic_dialog_info)

        LocalNotificationSender(NotificationIntentBuilder(), NotificationChannelInitializer())
            .invoke(context, model, null, "Новое <b>сообщение</b>", 5, mapOf("qid" to "77"))

        val shadow = shadowOf(manager)
        // The old channel is deleted, and the new one is created under "chat" in group "g".
        assertNull(manager.getNotificationChannel("old"))
        assertEquals("g", manager.getNotificationChannel("chat").group)
        val notification = shadow.getNotification(5)
        assertEquals("Чат", notification.extras.getCharSequence("android.title").toString())
        // savedIntent is the Intent wrapped in the tap PendingIntent; qid arrives as chatQid, and
        // the message keeps its markup untouched.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("77", intent.getStringExtra("chatQid"))
        assertEquals("Новое <b>сообщение</b>", intent.getStringExtra("pushMessage"))
    }
}
