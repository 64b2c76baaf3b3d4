/*
 * Runs the Support tab against SharedBackend plus chat and hints socket servers started for each
 * test instance, and checks an appeal with two photos, two photos sent in the chat, and the dial
 * button. The before method points the chat, hints and chat-storage endpoints at those servers and
 * at SharedBackend through system properties, resets the chat feature, maps jpg to image/jpeg and
 * creates the user. supportTab then starts signed in, clears WorkManager's singletons and switches
 * the bottom navigation to Support; chat goes on from there into the chat section. Photos are
 * attached by answering the picker's request with a file URI. Teardown signs out, closes both
 * servers and resets the chat feature again.
 */
package com.calmelor.lk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.work.impl.WorkManagerImpl
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.started
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.section.ui.SectionActivity
import com.calmelor.lk.ui.root.RootActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import net.calmelor.android.component.attachments_impl.databinding.AttachmentPanelViewBinding
import net.calmelor.android.feature.chat_impl.databinding.FragmentContentChatBinding
import net.calmelor.android.feature.tech_support_impl.databinding.FragmentAppealBinding
import net.calmelor.android.feature.tech_support_impl.databinding.FragmentTechSupportBinding
import net.calmelor.component.attachments_impl.presentation.AttachmentsFragment
import net.calmelor.feature.chat_impl.presentation.ChatContentFragment
import net.calmelor.feature.chat_proxy_injector.ChatFeatureProxyInjector
import net.calmelor.feature.tech_support_impl.presentation.appeal.AppealFragment
import net.calmelor.feature.tech_support_impl.presentation.main.TechSupportFragment
import net.calmelor.stubs.backend.ChatSocketStandIn
import net.calmelor.stubs.backend.HintsSocketStandIn
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UiComponentRecord
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.chatStorageFiles
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.techSupport
import net.calmelor.stubs.backend.uiScreens
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/**
 * The Support tab after a signed-in start (AppStartHost), against the backend, chat and hints
 * stand-ins: files attached in the chat and in an appeal, the support phone. Photos come from the
 * device's photo picker, played by answering its request.
 */
/** The first fragment of [type] shown under this manager or its fragments. */
internal fun <F : Fragment> FragmentManager.find(type: Class<F>): F? = fragments.firstNotNullOfOrNull {
    // The search is depth-first in fragment order: a fragment of the type counts only once its
    // view exists, otherwise the child managers of added fragments are searched, so detached
    // fragments are skipped and the first match wins.
    if (type.isInstance(it) && it.view != null) type.cast(it) else if (it.isAdded) it.childFragmentManager.find(type) else null
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class SupportTabTest {

    /**
     * Both servers are started as fields, so each test instance, which JUnit makes per test
     * method, gets its own pair; stop closes them.
     */
    private val socket = ChatSocketStandIn(SharedBackend.state).start()
    private val hints = HintsSocketStandIn().start()
    /**
     * Set in chatServers before each test and read by supportTab and chat.
     */
    private lateinit var user: UserRecord

    @Before
    fun chatServers() {
        ShadowChoreographer.setPaused(true)
        val backend = SharedBackend.use()
        System.setProperty("endpoints.chatWsUrl", socket.url)
        System.setProperty("endpoints.hintsApiUrl", hints.url)
        // Chat storage is served from SharedBackend's base URL, so uploads end up in its
        // chatStorageFiles, which the chat test reads.
        System.setProperty("endpoints.chatStorageUrl", backend.baseUrl + "chat-storage/")
        // Reset after the properties are set, so a chat feature built earlier with other endpoints
        // is not reused.
        ChatFeatureProxyInjector.resetFeature()
        // The stored names are expected to end in .jpeg, e.g. modem.jpg stored as modem.jpeg, and
        // the uploads depend on jpg mapping to image/jpeg here.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        user = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }
    }

    @After
    fun stop() {
        SharedBackend.signOut(AppStartHost.app)
        socket.close()
        hints.close()
        // Resetting again keeps the next test from getting a chat feature still pointing at these
        // closed servers.
        ChatFeatureProxyInjector.resetFeature()
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    /** Home, then the Support tab's screen. */
    private fun supportTab(): Pair<RootActivity, TechSupportFragment> {
        val root = signedInStart(user)
        // WorkManager, started by an earlier test, makes its workers (the uploads) with the features that test built, which
        // send its user's token: it starts again with this start's features.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        // Setting the selected item id switches the tab as a tap would; the screen is then awaited
        // with find because it may sit under nested fragment managers.
        root.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.navSupport
        var screen: TechSupportFragment? = null
        waitUntil { step(); screen = root.supportFragmentManager.find(TechSupportFragment::class.java); screen != null }
        return root to screen!!
    }

    private fun View.click(text: String): Boolean = when {
        // The first TextView whose text matches exactly, searched depth-first, is clicked through
        // the nearest view up its parent chain, itself included, that has a click listener or is a
        // CompoundButton; first throws if no such view exists.
        this is TextView && this.text.toString() == text -> true.also { generateSequence(this as View) { it.parent as? View }.first { it.hasOnClickListeners() || it is CompoundButton }.performClick() }
        // The result tells whether any matching text was found, and false means nothing was
        // clicked.
        this is ViewGroup -> (0 until childCount).any { getChildAt(it).click(text) }
        else -> false
    }

    /** The panel's add button, the gallery in its sheet, and the photo picked there. */
    private fun attachPhoto(activity: FragmentActivity, panel: AttachmentsFragment, name: String) {
        // The add button opens a sheet, and the gallery entry is awaited among its dialog texts
        // before anything is clicked.
        AttachmentPanelViewBinding.bind(panel.requireView()).addAttachmentBtn.performClick()
        waitUntil { step(); "Выбрать из галереи" in AppStartHost.dialogTexts(activity.supportFragmentManager) }
        // The sheet is taken to be the last fragment in the activity's manager.
        activity.supportFragmentManager.fragments.last().requireView().click("Выбрать из галереи")
        // The picker's intent is taken from the activity's queue of requests for a result, and
        // receiveResult answers that same request.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A photo's bytes, as a JPEG's begin: not UTF-8 text
        val photo = File(activity.cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1) + "снимок $name".toByteArray()) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // One step lets the picked file be handled before the next photo or the send.
        step()
    }

    @Test
    fun `an appeal from the Support tab's widget is sent with two photos`() {
        // Both screens are written into uiScreens before supportTab, so the start loads them.
        SharedBackend.state.uiScreens["support"] = listOf(
            UiComponentRecord("widgetWithButton", mapOf("title" to "Не работает домофон?", "text" to "Сообщить")),
        )
        SharedBackend.state.uiScreens["supportAppeal"] = listOf(
            UiComponentRecord("bottomSheet", mapOf("title" to "Интернет", "ticket" to mapOf("feature_int_id" to 11, "resolved_int_id" to 2, "admin_question_int_id" to 3))),
        )
        val (root, screen) = supportTab()
        val widget = FragmentTechSupportBinding.bind(screen.requireView()).widget
        // The wait matters because click only searches views that exist; before the widget fills
        // in, it would return false and click nothing.
        waitUntil { step(); widget.button.text.toString() == "Сообщить" }
        screen.requireView().click("Сообщить")
        // The appeal opens in a SectionActivity started from the root.
        val section = started(root, SectionActivity::class.java)
        var appeal: AppealFragment? = null
        waitUntil { step(); appeal = section.supportFragmentManager.find(AppealFragment::class.java); appeal != null }
        val view = FragmentAppealBinding.bind(appeal!!.requireView())
        view.root.click("Выберите тему")
        waitUntil { step(); "Интернет" in AppStartHost.dialogTexts(section.supportFragmentManager) }
        // The topic sheet is taken as the last fragment of the section's manager.
        section.supportFragmentManager.fragments.last().requireView().click("Интернет")
        waitUntil { step(); view.topic.description == "Интернет" }
        view.comment.editText.setText("Нет связи")
        // The attachment panel is found among the appeal's child fragments.
        val panel = appeal!!.childFragmentManager.find(AttachmentsFragment::class.java)!!

        attachPhoto(section, panel, "modem.jpg")
        attachPhoto(section, panel, "socket.jpg")
        view.root.click("Отправить")

        val support = SharedBackend.state.techSupport
        // The wait ends only when a ticket from this user carries both files.
        waitUntil { step(); support.tickets.any { it.userId == user.id && it.fileNames.size == 2 } }
        // single also fails if this user has more than one ticket.
        val ticket = support.tickets.single { it.userId == user.id }
        // The names end in .jpeg even though the files were written as .jpg.
        assertEquals(setOf("modem.jpeg", "socket.jpeg"), ticket.fileNames.toSet())
        // The Support tab shows the backend's answer (its files go after it): not left to show in a later test
        waitUntil { step(); "Обращение №${ticket.id} принято" in AppStartHost.dialogTexts(root.supportFragmentManager) }
    }

    /** The chat the Support tab's chat button opens. */
    private fun chat(): Pair<FragmentActivity, ChatContentFragment> {
        val (root, screen) = supportTab()
        // The chat button opens its own section, and the presence wait confirms the socket saw
        // this user before anything is sent.
        screen.requireView().click("Чат")
        val section = started(root, SectionActivity::class.java)
        var chat: ChatContentFragment? = null
        waitUntil { step(); chat = section.supportFragmentManager.find(ChatContentFragment::class.java); chat != null }
        // Each presence is a pair whose first value is a user id.
        waitUntil { step(); socket.presences.any { it.first == user.id } }
        return section to chat!!
    }

    @Test
    fun `two photos attached in the chat reach the chat storage and the operator`() {
        val (section, chat) = chat()
        val view = FragmentContentChatBinding.bind(chat.requireView())
        view.chatControlPanel.buttonAttachFile.performClick()
        // The attachment panel is found among the chat's child fragments once the attach button is
        // clicked.
        val panel = chat.childFragmentManager.find(AttachmentsFragment::class.java)!!

        attachPhoto(section, panel, "router.jpg")
        attachPhoto(section, panel, "cable.jpg")
        view.chatControlPanel.buttonSendView.performClick()

        // Re-reads the storage list on each call, keeping just the two photos by their .jpeg
        // names.
        val stored = { SharedBackend.state.chatStorageFiles.filter { it.name == "router.jpeg" || it.name == "cable.jpeg" } }
        // Both files must be stored, and each file's URI must appear in a socket message from this
        // user, so the operator got a link to each.
        waitUntil { step(); stored().size == 2 && stored().all { file -> socket.messages.any { it.userId == user.id && file.uri in it.text } } }
        // The stored bytes must match the originals in the cache directory, found by turning .jpeg
        // back into .jpg.
        stored().forEach { assertArrayEquals(File(section.cacheDir, it.name.replace(".jpeg", ".jpg")).readBytes(), it.bytes) }
        // The link the operator gets serves the photo
        stored().forEach { assertArrayEquals(it.bytes, java.net.URL(it.uri).readBytes()) }
    }

    @Test
    fun `the phone button dials the support phone`() {
        val (root, screen) = supportTab()
        screen.requireView().click("Позвонить")
        var dial: Intent? = null
        // Started intents are polled until one has ACTION_DIAL, and any other intent met on the
        // way is taken from the queue and dropped.
        waitUntil { step(); dial = shadowOf(root).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL }; dial != null }
        // The dialed URI must be "tel:8" followed by the phone SharedBackend holds for support.
        assertEquals("tel:8${SharedBackend.state.techSupport.phone}", dial!!.data.toString())
    }
}
