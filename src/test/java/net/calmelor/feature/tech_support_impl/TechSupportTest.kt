/*
 * Tests the tech support feature through its proxy injector and real fragments, hosted one at a
 * time in an activity built when each test instance is created. Setup restarts Koin with an Events
 * bus, fills the backend's UI component lists for the "support" and "supportAppeal" screens, signs
 * in a new user and clears the appeal state. Because that state is process-wide, the appeal tests
 * poll it until a Success or Warning shows up. The view models are fetched with the fragment's own
 * factory, so the tests drive the same instances the screens observe. Teardown destroys the
 * activity and stops Koin.
 */
package net.calmelor.feature.tech_support_impl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import net.calmelor.android.feature.tech_support_impl.databinding.FragmentAppealBinding
import net.calmelor.android.feature.tech_support_impl.databinding.FragmentTechSupportBinding
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheetFragment
import net.calmelor.feature.profile_impl.clickUp
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.tech_support_impl.data.cloud.AppealStateLocalSource
import net.calmelor.feature.tech_support_impl.data.dto.AppealSendingState
import net.calmelor.feature.tech_support_impl.presentation.appeal.AppealFragment
import net.calmelor.feature.tech_support_impl.presentation.appeal.AppealViewModel
import net.calmelor.feature.tech_support_impl.presentation.main.TechSupportFragment
import net.calmelor.feature.tech_support_impl.presentation.main.TechSupportViewModel
import net.calmelor.feature.tech_support_impl.presentation.uistate.CallbackUiState
import net.calmelor.feature.tech_support_proxy_injector.TechSupportFeatureProxyInjector
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UiComponentRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.techSupport
import net.calmelor.stubs.backend.uiScreens
import net.calmelor.stubs.backend.waitUntil
import io.sellmair.evas.Events
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Tech support through its proxy injector and screens, against the backend stand-in: the answers
 * of the support screen, the topics of the appeal screen, an appeal sent with its files, the
 * network speed test page; then a repeated appeal and a repeated callback request.
 */
@RunWith(RobolectricTestRunner::class)
class TechSupportTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup()
    private val activity = screen.get()
    /**
     * The getter reads the state on every access, so it follows whatever backend use() installed
     * during setup.
     */
    private val support get() = SharedBackend.state.techSupport

    /** The app's Koin module gives the support screen its events bus. */
    @Before
    fun signIn() {
        // startKoin throws if a Koin context is already running, so any context left by an earlier
        // test is stopped first.
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        // The support screen builds its answers from the two smallCard records and its widget from
        // the widgetWithButton record.
        SharedBackend.state.uiScreens["support"] = listOf(
            UiComponentRecord("smallCard", mapOf("text" to "Нет интернета", "deep_link" to "calmelor://faq/1", "component_name" to "internet")),
            UiComponentRecord("smallCard", mapOf("text" to "Нет ТВ", "deep_link" to "calmelor://faq/2", "component_name" to "tv")),
            UiComponentRecord("widgetWithButton", mapOf("title" to "Не работает домофон?", "text" to "Сообщить")),
        )
        // Each bottomSheet record becomes an appeal topic. feature_int_id 11 belongs to
        // "Интернет", and the file test expects that id on its ticket.
        SharedBackend.state.uiScreens["supportAppeal"] = listOf(
            UiComponentRecord("advice", mapOf("text" to "Перезагрузите роутер")),
            UiComponentRecord("bottomSheet", mapOf("title" to "Интернет", "ticket" to mapOf("feature_int_id" to 11, "resolved_int_id" to 2, "admin_question_int_id" to 3))),
            UiComponentRecord("bottomSheet", mapOf("title" to "Телевидение", "ticket" to mapOf("feature_int_id" to 12, "resolved_int_id" to 2, "admin_question_int_id" to 3))),
        )
        SharedBackend.signIn(app, SharedBackend.newUser())
        TechSupportFeatureProxyInjector.getFeature(app)
        // join waits until the reset is done, so a Success or Warning from an earlier test cannot
        // satisfy this test's waits.
        runBlocking { AppealStateLocalSource.setState(null).join() }
    }

    /** A support screen left open would answer the process-wide appeal state of later tests (a dialog and a reload). */
    @After
    fun stopEvents() {
        screen.destroy()
        stopKoin()
    }

    /**
     * commitNow attaches the fragment at once, so its view exists when this returns.
     */
    private fun <T : Fragment> open(fragment: T): T = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * Using the fragment as owner together with its factory returns the instance the screen
     * already holds.
     */
    private fun mainViewModel(screen: TechSupportFragment) = ViewModelProvider(screen, screen.factory)[TechSupportViewModel::class.java]

    /**
     * Walks the view tree depth-first and collects every TextView in it.
     */
    private fun View.texts(): List<TextView> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull(this as? TextView)

    @Test
    fun `the support screen shows the answers and the widget of its components`() {
        val screen = open(TechSupportFragment())
        val view = FragmentTechSupportBinding.bind(screen.requireView())

        // The two smallCard records give two answers.
        waitUntil { view.tabs.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, view.tabs.visibility)
        assertEquals("Не работает домофон?", view.widget.widgetHeader.text.toString())
        assertEquals("Сообщить", view.widget.button.text.toString())
        // The address stands in its own row; the chat keeps its subtitle; no action row shows a badge
        assertEquals(view.personalization, view.subtitle.parent)
        assertEquals("Напишите нам в чат", view.chat.subtitle)
        assertTrue(listOf(view.operator, view.phone, view.testNetwork).none { it.binding.badge.visibility == View.VISIBLE })
    }

    @Test
    fun `the appeal screen offers the topics and the advice of its components`() {
        val screen = open(AppealFragment())
        val view = FragmentAppealBinding.bind(screen.requireView())

        waitUntil { view.advices.text.isNotEmpty() }
        assertEquals("Перезагрузите роутер", view.advices.text.toString())
        view.root.findText("Выберите тему")!!.clickUp()
        // Idling the main looper runs the work posted by the click, so the sheet is attached
        // before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        waitUntil { sheet.view?.texts()?.any { it.text.toString() == "Телевидение" } == true }
        assertTrue(sheet.requireView().texts().any { it.text.toString() == "Интернет" })
    }

    @Test
    fun `an appeal with a file is made and its file is attached to the ticket`() {
        // The feature's factory is invoked to get a WorkerFactory. Any work the appeal enqueues is
        // then created with the feature's dependencies.
        val workers = TechSupportFeatureProxyInjector.getFeature(app).getWorkerFactory()()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(workers).build())
        val photo = File.createTempFile("router", ".jpg").apply { writeText("jpeg") }
        val screen = open(AppealFragment())
        val view = FragmentAppealBinding.bind(screen.requireView())
        val model = ViewModelProvider(screen, screen.factory)[AppealViewModel::class.java]
        // The topics come from the two bottomSheet records.
        waitUntil { model.topics.size == 2 }

        // Topic 0 is "Интернет", with feature id 11.
        model.selectTopic(model.topics[0])
        view.comment.editText.setText("Нет связи")
        // The file paths are posted under the request key as if a file picker had answered, so no
        // picker is opened.
        screen.childFragmentManager.setFragmentResult("array_of_file_path_request_key", bundleOf("array_of_file_path" to arrayListOf(photo.path)))
        view.root.findText("Отправить")!!.performClick()

        // The ticket's comment is the topic title and the text joined with "; ". The wait also
        // requires a file name on the ticket.
        waitUntil { support.tickets.any { it.comment == "Интернет; Нет связи" && it.fileNames.isNotEmpty() } }
        // last takes the newest matching ticket.
        val ticket = support.tickets.last { it.comment == "Интернет; Нет связи" }
        assertEquals(11, ticket.featureId)
        assertEquals(listOf(photo.name), ticket.fileNames)
        assertTrue(AppealStateLocalSource.appealSendingState.value is AppealSendingState.Success)
        // A successful send finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the network speed test button opens the speed test page`() {
        // The flag is set on the backend before the fetch, and the screen opens only after the
        // fetch has ended. Either callback ends the wait, since neither result is asserted.
        SharedBackend.state.services.remoteConfig["is_enabled_network_test"] = "true"
        var fetched: Boolean? = null
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { fetched = true }
            override fun onError(e: Exception?) { fetched = false }
        })
        waitUntil { fetched != null }
        val screen = open(TechSupportFragment())
        val view = FragmentTechSupportBinding.bind(screen.requireView())

        // The click is made only once the button's state has been loaded.
        waitUntil { mainViewModel(screen).networkSpeedTestButton.value != null }
        view.root.findText("Проверка скорости")!!.clickUp()

        val opened = shadowOf(activity).nextStartedActivity
        // getIntExtra returns 0 when the graph id is missing, which no real graph id equals.
        assertEquals(net.calmelor.android.library.core_navigation.R.id.network_test_web_view_graph, opened.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        // The page opens the link that the backend holds for the speed test.
        assertEquals(support.speedTestLink, opened.getStringExtra("url"))
    }

    @Test
    fun `a second appeal on the same topic is a warning, not a new ticket`() {
        val screen = open(AppealFragment())
        val model = ViewModelProvider(screen, screen.factory)[AppealViewModel::class.java]
        waitUntil { model.topics.size == 2 }
        // Topic 1 is "Телевидение".
        model.selectTopic(model.topics[1])
        model.changeComment("Нет каналов")

        model.createAppeal()
        waitUntil { AppealStateLocalSource.appealSendingState.value is AppealSendingState.Success }
        // The ticket count after the first appeal must stay the same after the second.
        val tickets = support.tickets.size
        model.createAppeal()

        waitUntil { AppealStateLocalSource.appealSendingState.value is AppealSendingState.Warning }
        val warning = AppealStateLocalSource.appealSendingState.value as AppealSendingState.Warning
        assertTrue(warning.response!!.title.startsWith("Обращение уже есть"))
        assertEquals(tickets, support.tickets.size)
    }

    @Test
    fun `a second callback request is a warning that the call is already booked`() {
        val model = mainViewModel(open(TechSupportFragment()))

        // The second request is made only after the first has succeeded, so the warning can only
        // come from the repeat.
        model.createCallback()
        waitUntil { model.createCallbackResult.value is CallbackUiState.Success }
        model.createCallback()

        waitUntil { model.createCallbackResult.value is CallbackUiState.Warning }
    }
}
