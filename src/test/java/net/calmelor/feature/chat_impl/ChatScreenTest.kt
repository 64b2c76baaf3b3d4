package net.calmelor.feature.chat_impl

import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.chat_impl.databinding.FragmentContentChatBinding
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.presentation.ChatContentFragment
import net.calmelor.feature.chat_impl.presentation.ChatContentFragmentArgs
import net.calmelor.feature.chat_proxy_injector.ChatFeatureProxyInjector
import net.calmelor.stubs.backend.ChatSocketStandIn
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The support chat screen opened through the chat proxy injector, against the chat socket stand-in:
 * the user's message goes to the operator, whose answer is stored and shown.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started as the instance is built, so its url exists before the test writes it into the
     * endpoint property; it works on SharedBackend.state.
     */
    private val socket = ChatSocketStandIn(SharedBackend.state).start()
    /**
     * Only built here; the test sets the theme before setup, and tearDown drives this same
     * controller through pause, stop and destroy.
     */
    private val screenActivity = Robolectric.buildActivity(AppCompatActivity::class.java)

    @After
    fun tearDown() {
        // Leaving the screen clears its view model, which closes the chat connection.
        screenActivity.pause().stop().destroy()
        socket.close()
        // Drops the injector's feature so a later test does not get the one built against this
        // user and these endpoints.
        ChatFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `a message typed in the chat screen reaches the operator and the answer is shown`() {
        SharedBackend.use()
        System.setProperty("endpoints.chatWsUrl", socket.url)
        System.setProperty("endpoints.hintsApiUrl", SharedBackend.use().baseUrl)
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // getWorkerFactory returns a function; calling it gives the factory WorkManager uses, so
        // workers the screen schedules come from the chat feature.
        val workers = ChatFeatureProxyInjector.getFeature(app).getWorkerFactory()()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(workers).build())

        val activity = screenActivity
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val fragment = ChatContentFragment().apply { arguments = ChatContentFragmentArgs(chatQid = "7").toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Presences are pairs of user id and chat id; once this user's presence arrives, the last
        // one must carry the id from the args.
        waitUntil { socket.presences.any { it.first == user.id } }
        assertEquals(7L, socket.presences.last().second)

        val screen = FragmentContentChatBinding.bind(fragment.requireView())
        screen.chatControlPanel.inputView.setText("Нет интернета")
        screen.chatControlPanel.buttonSendView.performClick()

        val chat = fragment.viewModel.chatClient
        // Re-reads the first emission on each call, so every wait below sees the current stored
        // messages.
        val stored = { runBlocking { chat.getMessages(fragment.viewModel.chatType).first() } }
        waitUntil { stored().any { it.message.text == "Получили: Нет интернета" } }
        // Exactly one user message reached the socket, so the click sent once.
        assertEquals(listOf("Нет интернета"), socket.messages.filter { it.from == "user" }.map { it.text })
        // Every stored user message has left the NOT_SEND state.
        assertTrue(stored().filter { it.message.author == "user" }.all { it.message.state != MessageState.State.NOT_SEND })
        // Both messages stand in the screen's list.
        waitUntil { fragment.dialogAdapter.currentList.size >= 2 }
        // The input is cleared after a successful send.
        assertTrue(screen.chatControlPanel.inputView.text.isNullOrEmpty())
    }
}
