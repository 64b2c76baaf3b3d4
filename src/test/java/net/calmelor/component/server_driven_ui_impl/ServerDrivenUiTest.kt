/*
 * Drives the server-driven UI feature against the screens seeded in the backend stub's uiScreens
 * map. The first test hosts the support screen in an activity and checks that the cards the
 * service sends for "support" are drawn in order. It then checks that clicking a card starts an
 * activity carrying the chat graph id. The other two tests call the feature directly and decode a
 * screen into HelpScreen through getResult. One checks that components are taken by kind name and
 * in order, with a widget dropped by its minimum build code. The other checks that an unseeded
 * screen comes back as a Failure.
 */
package net.calmelor.component.server_driven_ui_impl

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.annotations.SerializedName
import io.sellmair.evas.Events
import net.calmelor.android.feature.tech_support_impl.databinding.ActionViewBinding
import net.calmelor.android.feature.tech_support_impl.databinding.FragmentTechSupportBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.component.server_driven_ui_api.ComponentInfo
import net.calmelor.component.server_driven_ui_api.usecase.getResult
import net.calmelor.component.server_driven_ui_proxy_injector.UiComponentsFeatureProxyInjector
import net.calmelor.feature.tech_support_impl.presentation.main.TechSupportFragment
import net.calmelor.feature.tech_support_proxy_injector.TechSupportFeatureProxyInjector
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UiComponentRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.uiScreens
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A screen built from the components the server-driven UI service sends for it: the support screen, as the app opens it, and the service's rules. */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenUiTest {

    /** The screen as a feature reads it: its cards and widgets. */
    data class HelpScreen(
        @SerializedName("smallCard") val cards: List<Map<String, String>>?,
        @SerializedName("widget") val widgets: List<Map<String, String>>?,
    ) : ComponentInfo

    /**
     * Runs once per test, since JUnit builds a new test instance for each. SharedBackend.use()
     * runs first, and its result is dropped by let, before the feature is fetched.
     */
    private val feature = SharedBackend.use().let { UiComponentsFeatureProxyInjector.getFeature(RuntimeEnvironment.getApplication()) }

    @Test
    fun `the support screen draws the cards the service sends for it, and a card's deep link opens its section`() {
        val app = RuntimeEnvironment.getApplication()
        // Two smallCard records for "support". Each has a text, a deep link and a component name.
        SharedBackend.state.uiScreens["support"] = listOf(
            UiComponentRecord("smallCard", mapOf("text" to "Нет интернета", "deep_link" to "isapp://lk?screen=chatstp", "component_name" to "internet")),
            UiComponentRecord("smallCard", mapOf("text" to "Нет ТВ", "deep_link" to "isapp://lk?screen=OrderCall", "component_name" to "tv")),
        )
        // Signs in a new user before the screen is built. The finally block signs out again.
        SharedBackend.signIn(app, SharedBackend.newUser())
        // stopKoin first, because startKoin throws when a global Koin context is already running.
        stopKoin()
        // A fresh Koin context whose only definition is a single Events instance.
        startKoin { modules(module { single { Events() } }) }
        // Built outside the try so the finally block can tear the activity down even when setup or
        // a check fails.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        try {
            // The theme is set on the activity before setup creates it, so its views inflate under
            // a Material3 theme.
            val activity = host.apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
            // Called for its effect of setting up the tech support feature before the fragment is
            // created.
            TechSupportFeatureProxyInjector.getFeature(app)
            val screen = TechSupportFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            val cards = FragmentTechSupportBinding.bind(screen.requireView()).tabs
            // Binds the view holder at that adapter position, or gives null while that row has not
            // been laid out yet.
            fun card(at: Int) = cards.findViewHolderForAdapterPosition(at)?.itemView?.let(ActionViewBinding::bind)
            fun text(at: Int) = card(at)?.description?.text?.toString()

            // Waits on the second card only; once it has text, both cards are bound.
            waitUntil("the two cards drawn") { text(1) != null }
            assertEquals(listOf("Нет интернета", "Нет ТВ"), listOf(text(0), text(1)))
            // The first card's deep link is the one with screen=chatstp.
            card(0)!!.card.performClick()

            // The intent Robolectric recorded for the click. A missing graph extra reads as 0,
            // which fails the check.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(net.calmelor.android.library.core_navigation.R.id.chat_graph, opened.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        } finally {
            // Left open, the support screen would go on loading, and show the process-wide appeal state's dialogs, in later tests
            host.pause().stop().destroy()
            // Ends the Koin context this test started, so a later test starts one cleanly.
            stopKoin()
            SharedBackend.signOut(app)
        }
    }

    @Test
    fun `the screen gets the components the app build knows, by kind and in order`() {
        // The middle record is a widget whose minimum build code is Int.MAX_VALUE. The test
        // expects it dropped, leaving no widget list at all rather than an empty one.
        SharedBackend.state.uiScreens["Help"] = listOf(
            UiComponentRecord("smallCard", mapOf("title" to "Чат")),
            UiComponentRecord("widget", mapOf("title" to "Новая услуга"), minAssemblyCode = Int.MAX_VALUE),
            UiComponentRecord("smallCard", mapOf("title" to "Позвонить")),
        )

        // createScreenParams()("Help") builds the request for that screen. getResult fills
        // HelpScreen's fields by the components' kind names, and first takes one emission.
        val screen = runBlocking { feature.getUiComponents().getResult<HelpScreen>(feature.createScreenParams()("Help")).first() }

        // The two smallCards keep the order they were seeded in, with the dropped widget between
        // them making no gap.
        assertEquals(listOf("Чат", "Позвонить"), (screen as Result.Success).value.cards?.map { it["title"] })
        assertEquals(null, screen.value.widgets)
    }

    @Test
    fun `a screen the service does not know is a failure`() {
        // "Nowhere" has no entry in uiScreens.
        val screen = runBlocking { feature.getUiComponents().getResult<HelpScreen>(feature.createScreenParams()("Nowhere")).first() }

        assertTrue(screen is Result.Failure)
    }
}
