package net.calmelor.feature.chat_impl

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.chat_impl.databinding.FragmentContentChatBinding
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.presentation.ChatContentFragment
import net.calmelor.feature.chat_impl.presentation.ChatContentFragmentArgs
import net.calmelor.feature.chat_proxy_injector.ChatFeatureProxyInjector
import net.calmelor.stubs.backend.ChatSocketStandIn
import net.calmelor.stubs.backend.HintsSocketStandIn
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.chatStorageFiles
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The support chat screen against the chat socket, hints and storage stand-ins: a file sent, hints
 * while typing, answer buttons and widgets in the operator's answers, a lost connection.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val socket = ChatSocketStandIn(SharedBackend.state).start()
    private val hints = HintsSocketStandIn().start()
    /**
     * Kept as the controller rather than the activity, so tearDown can take the activity's
     * lifecycle down to destroy.
     */
    private val screenActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
    private lateinit var user: UserRecord
    private lateinit var fragment: ChatContentFragment
    private lateinit var screen: FragmentContentChatBinding
    /**
     * Read through the view model on each use, so it is always the client of the fragment now
     * shown.
     */
    private val chat get() = fragment.viewModel.chatClient

    /**
     * Blocks for the first value the messages flow emits for this chat type: a snapshot of the
     * store at that moment, which is why callers poll it inside waitUntil.
     */
    private fun stored() = runBlocking { chat.getMessages(fragment.viewModel.chatType).first() }

    /**
     * Filters on sender and user id, so operator messages and other users' messages on the socket
     * don't count.
     */
    private fun userTexts() = socket.messages.filter { it.from == "user" && it.userId == user.id }.map { it.text }

    /** Lays the list out (the test has no frames) and finds the shown text. */
    private fun ViewGroup.shown(text: String): TextView? {
        // Width exactly 1080 and height at most 1920; a RecyclerView binds rows only during
        // layout, so without this pass the search would find nothing.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        // Depth-first, in child order, returning the first view whose whole text equals the one
        // sought.
        fun View.find(): TextView? = when {
            this is TextView && this.text.toString() == text -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find() }
            else -> null
        }
        return find()
    }

    /**
     * Goes through the input field and the send button, the same path a user's tap takes.
     */
    private fun send(text: String) {
        screen.chatControlPanel.inputView.setText(text)
        screen.chatControlPanel.buttonSendView.performClick()
    }

    @Before
    fun openChat() {
        // The endpoints are set before sign-in and before getFeature builds the chat feature.
        val backend = SharedBackend.use()
        System.setProperty("endpoints.chatWsUrl", socket.url)
        System.setProperty("endpoints.hintsApiUrl", hints.url)
        System.setProperty("endpoints.chatStorageUrl", backend.baseUrl + "chat-storage/")
        user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // getWorkerFactory() returns a function; the second pair of parentheses calls it to get
        // the factory itself.
        val workers = ChatFeatureProxyInjector.getFeature(app).getWorkerFactory()()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(workers).build())
        // The Material theme goes on before setup, because Material views need a Material theme
        // when they are inflated.
        val activity = screenActivity
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        fragment = ChatContentFragment().apply { arguments = ChatContentFragmentArgs(chatQid = "7").toBundle() }
        // commitNow creates the fragment's view at once, so the binding below can find it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        screen = FragmentContentChatBinding.bind(fragment.requireView())
        waitUntil { socket.presences.any { it.first == user.id } }
    }

    @After
    fun tearDown() {
        // Destroying the activity also takes down the fragment; resetting the feature makes the
        // next test build a fresh one.
        screenActivity.pause().stop().destroy()
        socket.close()
        hints.close()
        ChatFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `a file sent in the chat is uploaded to the storage and its link reaches the operator`() {
        // The content is 8 ASCII bytes, which the size check below expects.
        val file = File(app.cacheDir, "check.pdf").apply { writeText("%PDF-1.4") }

        fragment.viewModel.sendMessage(filenames = listOf(file.path))

        waitUntil { SharedBackend.state.chatStorageFiles.any { it.name == "check.pdf" } }
        // last picks the newest upload with this name, since the shared backend state may also
        // hold files from other tests.
        val uploaded = SharedBackend.state.chatStorageFiles.last { it.name == "check.pdf" }
        assertEquals(8, uploaded.size)
        // The storage link is sent to the operator as the user's own message text.
        waitUntil { uploaded.uri in userTexts() }
        waitUntil { stored().any { message -> message.attachments.any { it.url == uploaded.uri && it.state == Attachment.State.UPLOADED } } }
    }

    @Test
    fun `a file that can't be read is not sent and its message is marked not sent`() {
        // The file is never created, so reading it fails.
        fragment.viewModel.sendMessage(filenames = listOf(File(app.cacheDir, "missing.jpg").path))

        waitUntil { stored().any { it.message.state == MessageState.State.NOT_SEND } }
        // A failed attachment makes the whole message NOT_SEND, with every attachment marked
        // ERROR_UPLOAD and nothing sent on the socket.
        assertTrue(stored().single { it.message.state == MessageState.State.NOT_SEND }.attachments.all { it.state == Attachment.State.ERROR_UPLOAD })
        assertTrue(userTexts().isEmpty())
    }

    @Test
    fun `hints for the text typed are shown and a chosen hint is sent to the chat`() {
        waitUntil { user.id.toInt() in hints.sessions }

        screen.chatControlPanel.inputView.setText("сменить тариф")

        waitUntil { screen.hints.isShown && screen.hints.shown("Как сменить тариф") != null }
        assertEquals(listOf("сменить тариф"), hints.inputs)
        screen.hints.shown("Как сменить тариф")!!.performClick()
        waitUntil { "Как сменить тариф" in userTexts() }
        waitUntil { hints.chosen == listOf(hints.questions.indexOf("Как сменить тариф")) }
        assertTrue(screen.chatControlPanel.inputView.text.isNullOrEmpty())
        waitUntil { !screen.hints.isShown }
    }

    @Test
    fun `text typed after a message is sent gets hints again`() {
        waitUntil { user.id.toInt() in hints.sessions }
        send("Нет связи")
        waitUntil { stored().any { it.message.text == "Получили: Нет связи" } }

        screen.chatControlPanel.inputView.setText("не работает интернет")

        waitUntil { screen.hints.isShown && screen.hints.shown("Не работает интернет") != null }
        // Only the new text reaches the hints service; the text set inside send() is not among the
        // recorded queries.
        assertEquals(listOf("не работает интернет"), hints.inputs)
    }

    @Test
    fun `an answer button of the operator's question and a widget button in an offer are answered`() {
        send("Можно сменить тариф?")
        // The operator's reply carries an answer button labelled "Да", found among the laid-out
        // message rows.
        waitUntil { screen.dialogView.shown("Да") != null }
        screen.dialogView.shown("Да")!!.performClick()
        waitUntil { stored().any { it.message.text == "Получили: Да" } }
        assertTrue("Да" in userTexts())

        send("Тариф «Быстрый»!")
        waitUntil { stored().any { it.message.text == "Предлагаем: Тариф «Быстрый»" && it.widgets.isNotEmpty() } }
        val widget = stored().first { it.message.text == "Предлагаем: Тариф «Быстрый»" }.widgets.single()
        assertEquals("Предлагаем: Тариф «Быстрый»", widget.widgetEntity.header)
        val accept = widget.buttonEntities.first { it.text == "Подключить" }
        // The widget action goes out first; updateWidgetState then marks the button by the
        // command's id, after which the operator's reply and the used flag both show up in the
        // store.
        chat.sendWidgetAction(accept.commandAction)
        chat.updateWidgetState(accept.commandAction.getId())
        waitUntil { stored().any { it.message.text == "Нажата кнопка ${accept.buttonsId}" } }
        waitUntil { stored().flatMap { it.widgets }.flatMap { it.buttonEntities }.any { it.buttonsId == accept.buttonsId && it.isUsed } }
    }

    @Test
    fun `a message typed after the connection is lost is not sent and stays in the input`() {
        socket.close()
        waitUntil { !chat.isConnected }

        send("Вы тут?")

        // The typed text stays in the input, and neither the store nor the socket gets it.
        waitUntil { screen.chatControlPanel.inputView.text.toString() == "Вы тут?" }
        assertFalse(stored().any { it.message.text == "Вы тут?" })
        assertFalse("Вы тут?" in userTexts())
    }
}
