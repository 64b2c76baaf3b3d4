/*
 * Holds the order screen's shared fixture and its own cases. startEvents and close bracket each
 * test: Koin gets a fresh Events bus, and teardown destroys the hosted activity, drops the built
 * features and signs the user out. customer() seeds the stub backend and session, and it must run
 * before openScreen() or host(), which rebuild the promotions feature for that user. Other test
 * classes create an instance and call these helpers through with(steps). Cases that switch a
 * remote config flag restore it and fetch again in finally, so later tests see it off.
 */
package net.calmelor.feature.promotions_impl

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calmelor.lk.section.ui.SectionActivity
import io.sellmair.evas.Events
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.promotions_impl.databinding.FragmentDateConnectionBinding
import net.calmelor.android.feature.promotions_impl.databinding.FragmentOrderSettingsBinding
import net.calmelor.android.feature.promotions_impl.databinding.FragmentProcessingConnectionBinding
import net.calmelor.android.feature.promotions_impl.databinding.FragmentQuickConnectionBinding
import net.calmelor.android.feature.promotions_impl.databinding.FragmentTariffsConnectionBinding
import net.calmelor.common.data.FragmentResult
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.address.AddressConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.DateConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.PlanningFragmentNew
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.PlanningViewModelNew
import net.calmelor.feature.promotions_impl.presenter.processing.pages.quick_connection.QuickConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.TariffsConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.transfer_connection.TransferConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.settings.OrderSettingsFragment
import net.calmelor.feature.promotions_proxy_injector.PromotionsFeatureProxyInjector
import net.calmelor.feature.tech_support_proxy_injector.TechSupportFeatureProxyInjector
import net.calmelor.feature.yard_impl.descendants
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.offScreen
import net.calmelor.feature.yard_impl.screenRect
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.ConnectionOrder
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.TariffOffer
import net.calmelor.stubs.backend.UiComponentRecord
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.promotions
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.uiScreens
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The connection order's steps on the order screen, opened as the program opens
 * it: the user's address is checked and the house's tariffs offered, a house out of reach stops
 * there; the planning shows the order and the order settings cancel it; a wired flat is connected
 * at once, and a subscriber moving house is offered to move the connection. The date and
 * confirmation steps are ConnectionConfirmStepsTest's, over these helpers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
class ConnectionStepsTest {

    /**
     * The Robolectric application every sign-in, feature and remote-config call is made against.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The activity controller last built by host() or openScreen(). Each call overwrites it, and
     * close() tears down only the one held at the end. Other classes read it through host!!.get().
     */
    internal var host: ActivityController<out AppCompatActivity>? = null
    /**
     * Tomorrow as LocalDate.toString() gives it (yyyy-MM-dd). It is computed once per instance, so
     * seeded slots, orders and assertions share one key.
     */
    internal val day = LocalDate.now().plusDays(1).toString()

    /** The app's Koin module gives the screens' events their bus. */
    @Before
    fun startEvents() {
        // stopKoin first, because startKoin throws if a context from an earlier test is still
        // running.
        stopKoin()
        // One Events instance per test, which every screen resolving Events shares.
        startKoin { modules(module { single { Events() } }) }
    }

    /**
     * Runs after every test, and also when the test failed or never opened a screen.
     */
    @After
    fun close() {
        // The safe calls skip the lifecycle when no activity was built.
        host?.pause()?.stop()?.destroy()
        // Both injectors drop their built features, so the next test's getFeature builds them anew
        // under its own session.
        PromotionsFeatureProxyInjector.resetFeature()
        TechSupportFeatureProxyInjector.resetFeature()
        // Signing out clears the session that the next customer() would otherwise build on.
        SharedBackend.signOut(app)
        stopKoin()
    }

    /**
     * Depth-first, parent before children, in child order. It returns the first match or null.
     * Visibility is not checked, so callers that care test isShown themselves.
     */
    internal fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    /**
     * Matches the whole text exactly: "Старт" does not match "Старт " or a longer label.
     */
    internal fun View.text(text: String): View? = find { it is TextView && it.text.toString() == text }

    /**
     * The newest child fragment of that type, or null while the pager has not created it yet,
     * which is why waits poll page<T>()?.view.
     */
    internal inline fun <reified T : Fragment> ProcessingConnectionFragment.page(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** A signed-in user with the address in the session and no planning stored; the house is reached, two tariffs are on offer and a technician is free tomorrow. */
    internal fun customer(reachable: Boolean = true, moving: Boolean = false): UserRecord {
        // The backend is taken before the user is created, so the user's records land in this
        // test's state.
        val backend = SharedBackend.use()
        // moving sets abonentType to "2", which the house-moving case relies on to be offered the
        // transfer.
        val user = SharedBackend.newUser().apply { if (moving) abonentType = "2" }
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        // Puts the user's address into the session, which the order screen reads instead of asking
        // the network.
        SharedBackend.syncSession(app, user)
        // The feature's one database keeps an earlier user's planning (same flat line) until a logout deletes it, as the app's logout does
        runBlocking { PromotionsFeatureProxyInjector.getFeature(app).planningRepository().delete() }
        // The seeds are keyed by the user's own building, so each call prepares the house of the
        // user it just created.
        backend.state.promotions.apply {
            val building = user.address!!.buildingId
            // An unreachable house is simply absent from buildings, which the address check reads
            // (see ConnectionOrderTest).
            if (reachable) buildings[building] = "Челябинск, ул. Ленина, ${user.address!!.house}"
            // Each tariff is added only if its id is absent, so repeated calls on the same state
            // keep one offer per id: 33 with action 4, and 34 with action 5.
            if (tariffs.none { it.id == 33 }) tariffs += TariffOffer(33, "Взлёт", 650, "500 Мбит/с", actions = mapOf(4 to "Первый месяц даром"))
            if (tariffs.none { it.id == 34 }) tariffs += TariffOffer(34, "Старт", 450, "100 Мбит/с", actions = mapOf(5 to "Скидка 10%"))
            // Replaces the building's slots with tomorrow's 12:00 and 15:00. Cases that need other
            // times overwrite the day's list after this call.
            freeSlots[building] = mutableMapOf(day to listOf("12:00", "15:00"))
        }
        return user
    }

    /** The promotions feature built through its proxy injector, and an activity to host its screens. */
    private fun host(): AppCompatActivity {
        // The feature is rebuilt after customer() signed in, so it is built against that user.
        PromotionsFeatureProxyInjector.resetFeature()
        PromotionsFeatureProxyInjector.getFeature(app)
        // The MaterialComponents theme is set before setup, because Material widgets in the
        // fragments need it when they inflate.
        host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup()
        // Fragments under test are added to this activity's android.R.id.content.
        return host!!.get()
    }

    /** The order in its section, opened as the services' Internet tile opens it (PAGE: the step the order settings ask for). */
    internal fun openScreen(page: ConnectionPage? = null): ProcessingConnectionFragment {
        // The feature is rebuilt here as well, because a previous openScreen in the same test
        // built it for an earlier state.
        PromotionsFeatureProxyInjector.resetFeature()
        PromotionsFeatureProxyInjector.getFeature(app)
        // The section graph, the Internet open tag and, only when given, the PAGE step to start
        // on, as the settings' step choice passes it.
        val intent = Intent().setClassName(app, SectionActivity::class.java.name)
            .putExtra(SectionNavigator.GRAPH_ID_KEY, AppSection.PROMOTIONS.graphResId)
            .putExtra("PROMOTION_OPEN", PromotionOpenTag.Internet.name)
            .apply { page?.let { putExtra("PAGE", it) } }
        // setup() takes the activity through create, start and resume, so the section's fragments
        // exist on return.
        host = Robolectric.buildActivity(SectionActivity::class.java, intent).setup()
        // single() throws unless the section shows exactly one order screen right after setup.
        return host!!.get().fragments().filterIsInstance<ProcessingConnectionFragment>().single()
    }

    /** A finger's tap at the view's place on the screen, once a scroll view holding it brings it in. */
    internal fun tap(view: View) {
        // The assertion names any part of the view that stays off screen, so a control hidden
        // under a toolbar fails before the touch.
        assertEquals(emptyList<View>(), offScreen(listOf(view)))
        touch(view)
        // Runs the main-looper work the touch posted, so the next line sees its effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * customer() with defaults: a reachable house, so the address step passes on to the tariffs
     * without a tap.
     */
    @Test
    fun `the user's address is checked and the house's tariffs are offered`() {
        customer()
        val screen = openScreen()

        waitUntil("the tariffs") { screen.page<TariffsConnectionFragment>()?.view?.text("Старт") != null }
        // Both seeded tariffs are listed, 34 "Старт" and 33 "Взлёт".
        assertTrue(screen.requireView().text("Взлёт") != null)
        // Finding the tariffs' text is not enough, because the pager must also have moved to the
        // tariffs' page number.
        waitUntil("the tariff step") { screen.currentPage.value == ConnectionPage.TARIFFS.numPage }
        assertFalse(FragmentProcessingConnectionBinding.bind(screen.requireView()).progressBar.isShown)
        // Loaded, the step shows no progress; next reads its word, and the call line waits for the remote config's call button
        val tariffs = FragmentTariffsConnectionBinding.bind(screen.page<TariffsConnectionFragment>()!!.requireView())
        // The call button flag is not set in this case, so the call line stays hidden. The
        // call-line case below turns it on.
        assertFalse(tariffs.loadingView.isShown || tariffs.buttonPanel.call.isShown)
        assertEquals("Далее", tariffs.buttonPanel.next.text.toString())
        // Under the section's toolbars every word and picture of the step lies on the screen or scrolls into it
        waitUntil("the step laid out") { !screen.requireView().isLayoutRequested }
        // Only views that show something are collected: shown TextViews with non-empty text and
        // shown ImageViews that hold a drawable.
        val shown = descendants(screen.requireView()).filter { it.isShown && (it is TextView && it.text.isNotEmpty() || it is ImageView && it.drawable != null) }
        assertEquals(emptyList<View>(), offScreen(shown))
    }

    /**
     * With the building missing from the backend, the address check fails and the flow stays on
     * the address page.
     */
    @Test
    fun `a house the network doesn't reach stops at the address with the server's reason`() {
        customer(reachable = false)
        val screen = openScreen()

        waitUntil("the reason") { screen.page<AddressConnectionFragment>()?.view?.text("Дом пока не подключён к сети") != null }
        // The tariffs' page is never created.
        assertEquals(null, screen.page<TariffsConnectionFragment>())
    }

    @Test
    fun `the planning shows the order placed`() {
        val user = customer()
        // Order 40 at tomorrow's 15:00 with tariff 33 and action 4, stored before the planning
        // screen asks for it.
        SharedBackend.state.promotions.orders[user.id] = ConnectionOrder(40, user.address!!.buildingId, "12", "$day 15:00", 33, 4, false)
        val activity = host()
        // The planning fragment is hosted directly in a bare activity, not reached through the
        // section's navigation.
        val planning = PlanningFragmentNew()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, planning).commitNow()

        // The same owner and the same class key return the view model instance that the fragment
        // itself uses.
        val model = ViewModelProvider(planning, planning.viewModelFactory)[PlanningViewModelNew::class.java]
        waitUntil("the order's summary") { model.planningInfo.value is UIState.Success }
        val info = (model.planningInfo.value as UIState.Success).data
        assertEquals("Заявка принята", info.message)
        // The first item is skipped, and the rest read the planned time, then tariff 33's name.
        assertEquals(listOf("$day 15:00", "Взлёт"), info.planningInfoItems.drop(1).map { it.title })
    }

    @Test
    fun `cancelling in the order settings removes the order and frees its time`() {
        val user = customer()
        // The cancelled order holds 15:00, so tomorrow's free list below keeps only 12:00.
        SharedBackend.state.promotions.orders[user.id] = ConnectionOrder(50, user.address!!.buildingId, "12", "$day 15:00", 33, 4, false)
        // The order holds its time
        SharedBackend.state.promotions.freeSlots.getValue(user.address!!.buildingId)[day] = listOf("12:00")
        val activity = host()
        val settings = OrderSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()

        // The settings' questions are the first ListView found in the fragment's tree.
        val questions = settings.requireView().find { it is ListView } as ListView
        // Nothing stands over the list
        val view = FragmentOrderSettingsBinding.bind(settings.requireView())
        assertFalse(view.progressBar.isShown || view.state.isShown)
        // Clicks the third question, at position 2, with a view the adapter builds for it.
        questions.performItemClick(questions.adapter.getView(2, null, questions), 2, 2)
        // Moves Robolectric's clock two seconds, so work the click posted with a delay runs and
        // the dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // single() throws unless exactly one dialog fragment is open.
        val dialog = settings.childFragmentManager.fragments.single { it is DialogFragment }
        // The button is searched for by its shown text inside the dialog, then clicked directly
        // rather than touched.
        dialog.requireView().find { it is TextView && it.isShown && it.text.toString() == "Отменить заявку" }!!.performClick()

        // The backend removing the order is awaited before the app's alert, since the alert
        // follows the server's answer.
        waitUntil("the order cancelled") { user.id !in SharedBackend.state.promotions.orders }
        waitUntil("the cancellation's alert") {
            settings.childFragmentManager.fragments.any { it is DialogFragment && it.view?.text("Заявка на подключение отменена") != null }
        }

        // A new order's date step offers the cancelled order's time again
        host!!.pause().stop().destroy()
        // A fresh order screen for the same user, whose feature is rebuilt by openScreen.
        val screen = openScreen()
        waitUntil("the tariffs") { screen.page<TariffsConnectionFragment>()?.view?.text("Старт") != null }
        val tariffs = FragmentTariffsConnectionBinding.bind(screen.page<TariffsConnectionFragment>()!!.requireView())
        waitUntil("a tariff chosen") { tariffs.buttonPanel.next.isEnabled }
        // performClick skips tap()'s on-screen check here.
        tariffs.buttonPanel.next.performClick()
        // 15:00 shows again only if cancelling returned the order's time to the house's free
        // slots.
        waitUntil("the freed time") { screen.page<DateConnectionFragment>()?.view?.text("15:00") != null }
    }

    /**
     * Fetches the remote config again after a test changes the backend's flags. It waits for
     * either callback, and the outcome itself is not asserted.
     */
    private fun fetchRemoteConfig() {
        // Stays null until a callback sets it, which is what the wait below polls for.
        var fetched: Boolean? = null
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { fetched = true }
            override fun onError(e: Exception?) { fetched = false }
        })
        waitUntil("the remote config") { fetched != null }
    }

    /**
     * A one-component screen named quickPlanning with an empty icon, the given title and text, and
     * a style and title map for each button pair.
     */
    private fun quickScreen(name: String, text: String, vararg buttons: Pair<String, String>) = listOf(
        UiComponentRecord(
            "quickPlanning",
            mapOf(
                "component_name" to "quickPlanning", "icon" to "", "title" to name, "text" to text,
                "buttons" to buttons.map { (style, title) -> mapOf("style" to style, "title" to title) },
            ),
        )
    )

    /** A wired flat with the quick connection on: the order goes from the tariffs, by a finger on next, to the quick connection's offer of its two ways. */
    private fun quickOffer(check: (screen: ProcessingConnectionFragment, user: UserRecord) -> Unit) {
        // The quick flow starts from a normal customer, whose flat is then marked as wired.
        val user = customer()
        // Only flats listed in quickFlats are offered the quick connection.
        SharedBackend.state.promotions.quickFlats += user.address!!.flatId
        // The offer screen has two buttons, primary and secondary, and the start screen has one.
        SharedBackend.state.uiScreens["quickPlanningAvailable"] =
            quickScreen("Можно без мастера", "Кабель уже в квартире", "primary" to "Подключить сейчас", "secondary" to "Вызвать мастера")
        SharedBackend.state.uiScreens["quickPlanningStart"] = quickScreen("Подключите кабель", "Вставьте кабель в роутер", "primary" to "Кабель подключён")
        // The flag is fetched before the screen opens, so the app reads it as on.
        SharedBackend.state.services.remoteConfig["quick_planning_enabled"] = "true"
        fetchRemoteConfig()
        // Everything after the flag is set runs in try, so the flag is switched off again even
        // when a step or the check fails.
        try {
            val screen = openScreen()
            waitUntil("the tariffs") { screen.page<TariffsConnectionFragment>()?.view?.text("Старт") != null }
            val tariffs = FragmentTariffsConnectionBinding.bind(screen.page<TariffsConnectionFragment>()!!.requireView())
            waitUntil("a tariff chosen") { tariffs.buttonPanel.next.isEnabled }
            tap(tariffs.buttonPanel.next)

            // The offer's secondary button must be shown, not just present, before the check goes
            // on.
            waitUntil("the quick connection offered") { screen.page<QuickConnectionFragment>()?.view?.text("Вызвать мастера")?.isShown == true }
            // Next goes to the quick connection page instead of the date page.
            assertEquals(null, screen.page<DateConnectionFragment>())
            // The offer's words and its two ways lie on the screen one below another
            val offer = listOf("Можно без мастера", "Кабель уже в квартире", "Подключить сейчас", "Вызвать мастера")
                .map { screen.page<QuickConnectionFragment>()!!.requireView().text(it)!! }
            waitUntil("the offer laid out") { !screen.requireView().isLayoutRequested }
            assertEquals(emptyList<View>(), offScreen(offer))
            // zipWithNext pairs each text with the one after it: every bottom edge is at or above
            // the next one's top edge, in the listed order.
            assertTrue(offer.zipWithNext().all { (above, below) -> screenRect(above).bottom <= screenRect(below).top })
            // The case's own steps run inside try, so finally still restores the flag.
            check(screen, user)
        } finally {
            // Removing the flag and fetching again leaves later tests with the quick connection
            // off.
            SharedBackend.state.services.remoteConfig.remove("quick_planning_enabled")
            fetchRemoteConfig()
        }
    }

    /**
     * Takes the primary way, then confirms that the cable is in.
     */
    @Test
    fun `in a wired flat the connection is started at once without a technician`() = quickOffer { screen, user ->
        tap(screen.page<QuickConnectionFragment>()!!.requireView().text("Подключить сейчас")!!)
        waitUntil("the start step") { screen.page<QuickConnectionFragment>()?.view?.text("Кабель подключён")?.isShown == true }
        tap(screen.page<QuickConnectionFragment>()!!.requireView().text("Кабель подключён")!!)

        // The screen's final words stand for the connection having started.
        waitUntil("the connection started") { screen.page<QuickConnectionFragment>()?.view?.text("Интернет подключается") != null }
        // The order stored for the user is marked quick.
        assertTrue(SharedBackend.state.promotions.orders.getValue(user.id).quick)
    }

    /**
     * Takes the secondary way, which leaves the quick flow for the normal date step.
     */
    @Test
    fun `in a wired flat the user may call a technician and goes on to the date`() = quickOffer { screen, _ ->
        tap(screen.page<QuickConnectionFragment>()!!.requireView().text("Вызвать мастера")!!)
        waitUntil("the date step") { screen.currentPage.value == ConnectionPage.DATE.numPage }
        // The start step's button must not be showing, and the check also passes when that text is
        // absent.
        assertFalse(screen.page<QuickConnectionFragment>()!!.requireView().text("Кабель подключён")?.isShown == true)
    }

    /** A wired flat whose quick connection screen the server can't give: the page's loading gives way to the error alert. */
    @Test
    fun `in a wired flat a quick connection screen the server can't give ends in an error`() {
        // Same setup as quickOffer, except the offer screen is removed so the server has none to
        // send.
        val user = customer()
        SharedBackend.state.promotions.quickFlats += user.address!!.flatId
        SharedBackend.state.uiScreens.remove("quickPlanningAvailable")
        SharedBackend.state.services.remoteConfig["quick_planning_enabled"] = "true"
        fetchRemoteConfig()
        try {
            val screen = openScreen()
            waitUntil("the tariffs") { screen.page<TariffsConnectionFragment>()?.view?.text("Старт") != null }
            val tariffs = FragmentTariffsConnectionBinding.bind(screen.page<TariffsConnectionFragment>()!!.requireView())
            waitUntil("a tariff chosen") { tariffs.buttonPanel.next.isEnabled }
            tap(tariffs.buttonPanel.next)

            // The error alert is a dialog fragment in the quick page's child fragment manager, and
            // it is polled until it shows.
            waitUntil("the error") {
                screen.page<QuickConnectionFragment>()?.childFragmentManager?.fragments.orEmpty()
                    .any { it is DialogFragment && it.view?.text("Что-то пошло не так") != null }
            }
            // The loading view is hidden once the error has replaced it.
            assertFalse(FragmentQuickConnectionBinding.bind(screen.page<QuickConnectionFragment>()!!.requireView()).loadingView.isShown)
        } finally {
            SharedBackend.state.services.remoteConfig.remove("quick_planning_enabled")
            fetchRemoteConfig()
        }
    }

    /** With the remote config's call button on, the tariff and date steps' call line reads its words and asks whether to order a call. */
    @Test
    fun `the call line of the tariff and date steps orders a call`() {
        customer()
        // With this flag on, the call line appears on both the tariff and the date steps.
        SharedBackend.state.services.remoteConfig["need_show_samoplan_call_button"] = "true"
        fetchRemoteConfig()
        try {
            val screen = openScreen()
            waitUntil("the tariffs") { screen.page<TariffsConnectionFragment>()?.view?.text("Старт") != null }
            val tariffs = FragmentTariffsConnectionBinding.bind(screen.page<TariffsConnectionFragment>()!!.requireView())
            waitUntil("a tariff chosen") { tariffs.buttonPanel.next.isEnabled }
            // The call button and next are read in one list, so both labels are checked together.
            assertEquals(listOf("Перезвоните мне", "Далее"), listOf(tariffs.buttonPanel.call, tariffs.buttonPanel.next).map { it.text.toString() })
            tap(tariffs.buttonPanel.call)
            val question = screen.page<TariffsConnectionFragment>()!!.childFragmentManager
            waitUntil("the call's question") { question.fragments.any { it is DialogFragment && it.view?.text("Заказать звонок?") != null } }
            // The question is dismissed so that it does not cover next when next is tapped.
            question.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }

            tap(tariffs.buttonPanel.next)
            // Waiting for 15:00, the second seeded time, makes sure the date step's times have
            // loaded.
            waitUntil("the times") { screen.page<DateConnectionFragment>()?.view?.text("15:00") != null }
            val date = FragmentDateConnectionBinding.bind(screen.page<DateConnectionFragment>()!!.requireView())
            assertEquals(listOf("Перезвоните мне", "Далее"), listOf(date.buttonPanel.call, date.buttonPanel.next).map { it.text.toString() })
        } finally {
            SharedBackend.state.services.remoteConfig.remove("need_show_samoplan_call_button")
            fetchRemoteConfig()
        }
    }

    /**
     * customer(moving = true) marks the user as moving, and the transfer flag below turns the
     * offer on.
     */
    @Test
    fun `a subscriber moving house who picks another address is offered to move the connection`() {
        customer(moving = true)
        // The new building id is 9100 plus the number of known buildings, so with one building it
        // is 9101.
        val newHouse = 9100 + (SharedBackend.state.promotions.buildings.size)
        SharedBackend.state.promotions.buildings[newHouse] = "Челябинск, ул. Кирова, 7"
        SharedBackend.state.services.remoteConfig["self_planning_transfer_connection_enabled"] = "true"
        fetchRemoteConfig()
        try {
            val screen = openScreen()
            waitUntil("the tariffs") { screen.page<TariffsConnectionFragment>()?.view?.text("Старт") != null }

            // The user changes the address and the address selector hands over another house
            screen.requireView().findViewById<View>(net.calmelor.android.feature.promotions_impl.R.id.edit_address_icon).performClick()
            // The address selector's result is built by hand, with the new building's id as a
            // string.
            val picked = SelectedAddress(buildingId = "$newHouse", buildingName = "7", streetName = "ул. Кирова", flatId = "77", flatNum = "5", cityName = "Челябинск")
            // The result goes to the activity's fragment manager under the key "OK", where the
            // screen's listener for the selector's answer receives it.
            host!!.get().supportFragmentManager.setFragmentResult("OK", bundleOf("address" to FragmentResult.Success(picked)))

            // The transfer page is Compose, so its texts are read with composeTexts rather than
            // TextView search.
            waitUntil("the transfer offered") { screen.page<TransferConnectionFragment>()?.view?.composeTexts()?.contains("Перенести") == true }
            // tapText returns false when no such text is found, which fails the assertion.
            assertTrue(screen.requireView().tapText("Перенести"))
            // Accepting the transfer goes on to the tariffs of the new house.
            waitUntil("the tariff step") { screen.currentPage.value == ConnectionPage.TARIFFS.numPage }
        } finally {
            // The transfer flag is removed and fetched again, whatever happened above.
            SharedBackend.state.services.remoteConfig.remove("self_planning_transfer_connection_enabled")
            fetchRemoteConfig()
        }
    }
}
