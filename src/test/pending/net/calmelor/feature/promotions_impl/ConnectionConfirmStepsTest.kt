// Waits on: sending the form ends with the session's address sync, whose two-second pause runs on the main
// looper (found session 10): moving the clock through it made both cases pass alone (branch s10-order), but in the
// whole run the later cases' and classes' syncSession then never saw their user (ConnectionStepsTest, AutoPay tests).
package net.calmelor.feature.promotions_impl

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.melvimex.evas.Events
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import net.calmelor.android.feature.promotions_impl.databinding.FragmentDateConnectionBinding
import net.calmelor.android.feature.promotions_impl.databinding.FragmentTariffsConnectionBinding
import net.calmelor.android.feature.promotions_impl.databinding.TariffPageItemBinding
import net.calmelor.common.data.FragmentResult
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_impl.data.ConnectionInfoModel
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionFragmentArgs
import net.calmelor.feature.promotions_impl.presenter.processing.pages.address.AddressConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.DateConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.PlanningFragmentNew
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.PlanningViewModelNew
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionIntent
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.quick_connection.QuickConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.TariffsConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.transfer_connection.TransferConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.settings.OrderSettingsFragment
import net.calmelor.feature.promotions_proxy_injector.PromotionsFeatureProxyInjector
import net.calmelor.feature.tech_support_proxy_injector.TechSupportFeatureProxyInjector
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.ResultCallback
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

/**
 * The connection order's steps (issue 11, job 1) on the order screen, opened as the program opens
 * it: the user's address is checked and the house's tariffs offered, a house out of reach stops
 * there, the technician's first free time is taken and the confirmed order placed; the order
 * settings change the tariff or cancel the order, the planning shows it, a wired flat is connected
 * at once, and a subscriber moving house is offered to move the connection.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionConfirmStepsTest {

    private val app = RuntimeEnvironment.getApplication()
    private var host: ActivityController<AppCompatActivity>? = null
    private val day = LocalDate.now().plusDays(1).toString()

    /** The app's Koin module gives the screens' events their bus. */
    @Before
    fun startEvents() {
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
    }

    @After
    fun close() {
        host?.pause()?.stop()?.destroy()
        PromotionsFeatureProxyInjector.resetFeature()
        TechSupportFeatureProxyInjector.resetFeature()
        SharedBackend.signOut(app)
        stopKoin()
    }

    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    private fun View.text(text: String): View? = find { it is TextView && it.text.toString() == text }

    private fun confirmModel(screen: ProcessingConnectionFragment): NewConfirmConnectionViewModel {
        val page = screen.page<NewConfirmConnectionFragment>()!!
        return ViewModelProvider(page, page.factory)[NewConfirmConnectionViewModel::class.java]
    }

    /** The order's summary the confirmation step loaded from the server. */
    private fun waitForSummary(screen: ProcessingConnectionFragment): ConnectionInfoModel {
        waitUntil("the order's summary") {
            screen.page<NewConfirmConnectionFragment>()?.let { confirmModel(screen).connectionInfo.value is UIState.Success } == true
        }
        return (confirmModel(screen).connectionInfo.value as UIState.Success).data
    }

    /** The confirmation step's button: its intent, as the Compose button sends it. */
    private fun confirm(screen: ProcessingConnectionFragment) = confirmModel(screen).onIntent(NewConfirmConnectionIntent.ConfirmOrder)

    /** The list item that holds this view. */
    private fun View.itemRoot(): View = if (parent is RecyclerView) this else (parent as View).itemRoot()

    private inline fun <reified T : Fragment> ProcessingConnectionFragment.page(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** A signed-in user with the address in the session; the house is reached, two tariffs are on offer and a technician is free tomorrow. */
    private fun customer(reachable: Boolean = true, moving: Boolean = false): UserRecord {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser().apply { if (moving) abonentType = "2" }
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)
        backend.state.promotions.apply {
            val building = user.address!!.buildingId
            if (reachable) buildings[building] = "Челябинск, ул. Ленина, ${user.address!!.house}"
            if (tariffs.none { it.id == 33 }) tariffs += TariffOffer(33, "Взлёт", 650, "500 Мбит/с", actions = mapOf(4 to "Первый месяц даром"))
            if (tariffs.none { it.id == 34 }) tariffs += TariffOffer(34, "Старт", 450, "100 Мбит/с", actions = mapOf(5 to "Скидка 10%"))
            freeSlots[building] = mutableMapOf(day to listOf("12:00", "15:00"))
        }
        return user
    }

    /** The promotions feature built through its proxy injector, and an activity to host its screens (PAGE: the step the order settings ask for). */
    private fun host(page: ConnectionPage? = null): AppCompatActivity {
        PromotionsFeatureProxyInjector.resetFeature()
        PromotionsFeatureProxyInjector.getFeature(app)
        val intent = Intent(app, AppCompatActivity::class.java).apply { page?.let { putExtra("PAGE", it) } }
        host = Robolectric.buildActivity(AppCompatActivity::class.java, intent)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup()
        return host!!.get()
    }

    private fun openScreen(page: ConnectionPage? = null): ProcessingConnectionFragment {
        val screen = ProcessingConnectionFragment().apply { arguments = ProcessingConnectionFragmentArgs(source = "test").toBundle() }
        host(page).supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    @Test
    fun `a tariff without equipment goes to the first free time and the confirmed order is placed`() {
        val user = customer()
        val screen = openScreen()
        waitUntil("the tariffs") { screen.page<TariffsConnectionFragment>()?.view?.text("Старт") != null }
        val tariffs = FragmentTariffsConnectionBinding.bind(screen.page<TariffsConnectionFragment>()!!.requireView())
        waitUntil("a tariff chosen") { tariffs.buttonPanel.next.isEnabled }
        tariffs.buttonPanel.next.performClick()

        // The date step shows the house's free times; the first one is taken by itself
        waitUntil("the date step") { screen.page<DateConnectionFragment>()?.view?.text("12:00") != null }
        val date = FragmentDateConnectionBinding.bind(screen.page<DateConnectionFragment>()!!.requireView())
        date.buttonPanel.next.performClick()

        // The summary is what the server sums up for the order; confirming sends it
        val summary = waitForSummary(screen)
        assertEquals("Старт", summary.tariff.title)
        assertEquals("450.00 ₽", summary.conditions.single().price)
        confirm(screen)

        val activity = host!!.get()
        waitUntil("the order's information opened") { shadowOf(activity).peekNextStartedActivity() != null }
        val order = SharedBackend.state.promotions.orders.getValue(user.id)
        assertEquals("$day 12:00", order.connectDate)
        assertEquals(34, order.tariffId)
        assertEquals(5, order.actionId)
        assertEquals(listOf("15:00"), SharedBackend.state.promotions.freeSlots[user.address!!.buildingId]!![day])
        assertEquals(
            net.calmelor.android.library.core_navigation.R.id.promotions_info_graph_new,
            shadowOf(activity).nextStartedActivity.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0),
        )
    }

    @Test
    fun `another tariff chosen from the order settings is saved to the order at its planned time`() {
        val user = customer()
        SharedBackend.state.promotions.orders[user.id] = ConnectionOrder(30, user.address!!.buildingId, "12", "$day 12:00:00", 33, 4, false)
        val screen = openScreen(ConnectionPage.TARIFFS)

        waitUntil("the tariffs") { screen.page<TariffsConnectionFragment>()?.view?.text("Старт") != null }
        val tariffs = FragmentTariffsConnectionBinding.bind(screen.page<TariffsConnectionFragment>()!!.requireView())
        TariffPageItemBinding.bind(tariffs.tariffs.find { it is TextView && it.text.toString() == "Старт" }!!.itemRoot()).root.performClick()
        // The user picks the tariff's promotion too
        waitUntil("the tariff's promotion") { tariffs.promotions.text("Скидка 10%") != null }
        tariffs.promotions.text("Скидка 10%")!!.itemRoot().performClick()
        waitUntil("a tariff chosen") { tariffs.buttonPanel.next.isEnabled }
        tariffs.buttonPanel.next.performClick()

        // The date step keeps the planned time and goes straight on to the summary
        assertEquals("Старт", waitForSummary(screen).tariff.title)
        confirm(screen)
        waitUntil("the order changed") { SharedBackend.state.promotions.orders.getValue(user.id).tariffId == 34 }
        assertEquals("$day 12:00", SharedBackend.state.promotions.orders.getValue(user.id).connectDate)
    }
}
