package net.calmelor.feature.chat_impl

import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import net.calmelor.android.component.attachments_impl.R as AttachmentsR
import net.calmelor.android.feature.chat_impl.databinding.FragmentContentChatBinding
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.component.attachments_impl.presentation.AttachmentsFragment
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheet
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheetFragment
import net.calmelor.feature.chat_impl.presentation.ChatContentFragment
import net.calmelor.feature.chat_impl.presentation.holders.ChatDialogSectionItem
import net.calmelor.feature.chat_proxy_injector.ChatFeatureProxyInjector
import net.calmelor.feature.yard_impl.await
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.yard_impl.screenRect
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.stubs.backend.ChatSocketStandIn
import net.calmelor.stubs.backend.HintsSocketStandIn
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chat section (SectionActivity) at a phone's size: the panel's attach button, the attachment
 * panel's add button, a file's tile and its remove button each take a finger at their own place,
 * and the messages lie between the toolbars and the panels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
class ChatPanelLayoutTest {

    private val app = RuntimeEnvironment.getApplication()
    private val socket = ChatSocketStandIn(SharedBackend.state).start()
    private val hints = HintsSocketStandIn().start()
    /**
     * Set once the fragment is found, so tearDown can clear its view model; it stays null if the
     * test fails earlier.
     */
    private var chat: ChatContentFragment? = null

    @After
    fun tearDown() {
        chat?.viewModelStore?.clear() // closes the chat connection, as leaving the screen does
        socket.close()
        hints.close()
        ChatFeatureProxyInjector.resetFeature()
    }

    /** Whether a finger at the view's place reaches the view itself (no view lying over it takes the touch). */
    private fun reaches(view: View): Boolean {
        var reached = false
        // The listener returns false, so the touch is not consumed and the view still handles it;
        // only the down event counts, as that is the event hit-testing routes to the view under
        // the finger.
        view.setOnTouchListener { _, e -> if (e.action == MotionEvent.ACTION_DOWN) reached = true; false }
        touch(view)
        // Removed right away so the check leaves no listener behind on the view.
        view.setOnTouchListener(null)
        // Runs whatever the touch posted to the main thread before the result is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return reached
    }

    @Test
    fun `the attach, add, tile and remove take their own finger and the messages lie above the panels`() {
        val backend = SharedBackend.use()
        System.setProperty("endpoints.chatWsUrl", socket.url)
        System.setProperty("endpoints.hintsApiUrl", hints.url)
        System.setProperty("endpoints.chatStorageUrl", backend.baseUrl + "chat-storage/")
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val workers = ChatFeatureProxyInjector.getFeature(app).getWorkerFactory()()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(workers).build())
        // The chat is opened as an app section with chatQid "7", as the navigation graph receives
        // it.
        val activity = openSection(AppSection.CHAT.graphResId, bundleOf("chatQid" to "7"))
        activity.await { socket.presences.any { it.first == user.id } }
        val fragment = activity.fragments().filterIsInstance<ChatContentFragment>().single().also { chat = it }
        val screen = FragmentContentChatBinding.bind(fragment.requireView())
        val panel = screen.chatControlPanel

        panel.inputView.setText("Нет связи")
        touch(panel.buttonSendView)
        // Waits for the operator's reply to reach the adapter and for layout to settle, so the
        // list holds a date, the sent message and an answer.
        activity.await { fragment.dialogAdapter.currentList.any { it is ChatDialogSectionItem.IncomingMessage } && !screen.root.isLayoutRequested }

        touch(panel.buttonAttachFile)
        activity.await { screen.attachmentsGroup.isShown }
        val attachments = fragment.childFragmentManager.fragments.filterIsInstance<AttachmentsFragment>().single()
        // Feeds the file straight to the attachments fragment's success callback, skipping the
        // system picker.
        attachments.onSuccess(Uri.fromFile(File(app.cacheDir, "photo.jpg").apply { writeText("jpg") }))
        val tiles = attachments.requireView().findViewById<RecyclerView>(AttachmentsR.id.attachments_list_view)!!
        activity.await { tiles.childCount == 1 && !screen.root.isLayoutRequested }

        touch(attachments.requireView().findViewById<View>(AttachmentsR.id.add_attachment_btn)!!)
        shadowOf(Looper.getMainLooper()).idle()
        // A tap on add opens the bottom sheet for choosing a file; it is dismissed and the looper
        // idled so the sheet cannot cover the tile for the touches that follow.
        assertTrue("a finger on add opens the choice of a file", activity.fragments().any { it is BottomSheetFragment })
        BottomSheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val tile = tiles.getChildAt(0)
        assertTrue("a finger on the tile reaches it", reaches(tile.findViewById<View>(UiR.id.image)!!))
        touch(tile.findViewById<View>(UiR.id.buttonRemoveAttachment)!!)
        // Removing the only tile empties the adapter; the wait for layout matters because the
        // panel changes height.
        activity.await { tiles.adapter!!.itemCount == 0 && !screen.root.isLayoutRequested }

        // The messages lie under the toolbars and above the attachment panel, itself above the control panel.
        val list = screenRect(screen.dialogView)
        assertTrue("messages $list above the attachment panel ${screenRect(screen.attachmentsGroup)}", list.bottom <= screenRect(screen.attachmentsGroup).top)
        assertTrue(screenRect(screen.attachmentsGroup).bottom <= screenRect(panel.root).top)
        // The control panel ends flush with the bottom of the window.
        assertEquals(screenRect(panel.root).bottom, activity.window.decorView.height)
        // The unread banner and the model disclaimer take no height here, so they leave no gap
        // between the list and the panels.
        assertEquals("no blank lines between them", listOf(0, 0), listOf(screen.unreadMessage, screen.llmDisclaimer).map { it.height })
        // The date, the message sent and the answer: no row reaches under the panels
        val rows = (0 until screen.dialogView.childCount).map { screenRect(screen.dialogView.getChildAt(it)) }.filter { it.height() > 0 }
        assertTrue("rows $rows in $list", rows.size >= 3 && rows.all { it.bottom <= list.bottom })
        // Each control, including the scroll-down button, must get its own down event, so no other
        // view lies over any of them.
        assertTrue("the panel's controls each take their own finger",
            listOf(panel.buttonAttachFile, panel.buttonCallView, panel.buttonSendView, panel.inputView, screen.scrollDownButton).all(::reaches))
    }
}
