package net.calmelor.feature.promotions_impl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import net.calmelor.android.feature.promotions_impl.databinding.FragmentDateConnectionBinding
import net.calmelor.android.feature.promotions_impl.databinding.FragmentProcessingConnectionBinding
import net.calmelor.android.feature.promotions_impl.databinding.FragmentTariffsConnectionBinding
import net.calmelor.android.feature.promotions_impl.databinding.TariffPageItemBinding
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.feature.promotions_impl.data.ConnectionInfoModel
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.DateConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.TariffsConnectionFragment
import net.calmelor.feature.tariffs_impl.composeFrames
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.stubs.backend.ConnectionOrder
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.promotions
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTextCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The connection order's date and confirmation steps on the order screen, over
 * ConnectionStepsTest's customer and screen: the technician's first free time is taken and the
 * confirmed order placed; the order settings change the tariff at the order's planned time.
 * Sending the order ends with the session's address sync, which pauses on the main looper, so
 * these cases move Robolectric's clock: the whole run gives this class a process of its own
 * (own.process.tests in app/pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
class ConnectionConfirmStepsTest {

    private val steps = ConnectionStepsTest()

    @Before
    fun startEvents() = steps.startEvents()

    @After
    fun close() = steps.close()

    private fun confirmModel(screen: ProcessingConnectionFragment): NewConfirmConnectionViewModel {
        val page = with(steps) { screen.page<NewConfirmConnectionFragment>()!! }
        return ViewModelProvider(page, page.factory)[NewConfirmConnectionViewModel::class.java]
    }

    /** The order's summary the confirmation step loaded from the server. */
    private fun waitForSummary(screen: ProcessingConnectionFragment): ConnectionInfoModel {
        waitUntil("the order's summary") {
            with(steps) { screen.page<NewConfirmConnectionFragment>() }?.let { confirmModel(screen).connectionInfo.value is UIState.Success } == true
        }
        return (confirmModel(screen).connectionInfo.value as UIState.Success).data
    }

    /** A finger's tap on the confirmation step's button, once its Compose page is measured as a drawn frame measures it. */
    private fun confirm(screen: ProcessingConnectionFragment, button: String) {
        val page = screen.requireView()
        waitUntil("the button $button") { page.composeFrames(); page.composeTextCenter(button) != null }
        page.composeTextCenter(button)!!.let { touch(page.rootView, it.x, it.y) }
    }

    /** The list item that holds this view. */
    private fun View.itemRoot(): View = if (parent is RecyclerView) this else (parent as View).itemRoot()

    @Test
    fun `a tariff without equipment goes to the first free time and the confirmed order is placed`() = with(steps) {
        val user = customer()
        val screen = openScreen()
        waitUntil("the tariffs") { screen.page<TariffsConnectionFragment>()?.view?.text("Старт") != null }
        // No error view stands over the order's pages
        val processing = FragmentProcessingConnectionBinding.bind(screen.requireView())
        assertFalse(processing.errorState.isShown)
        val tariffs = FragmentTariffsConnectionBinding.bind(screen.page<TariffsConnectionFragment>()!!.requireView())
        waitUntil("a tariff chosen") { tariffs.buttonPanel.next.isEnabled }
        tap(tariffs.buttonPanel.next)

        // The date step shows the house's free times; the first one is taken by itself
        waitUntil("the date page") { screen.page<DateConnectionFragment>()?.view != null }
        val date = FragmentDateConnectionBinding.bind(screen.page<DateConnectionFragment>()!!.requireView())
        assertFalse(date.state.isShown)
        waitUntil("the date step") { screen.page<DateConnectionFragment>()?.view?.text("12:00") != null }
        assertFalse(date.state.isShown || processing.errorState.isShown)
        // At a phone's size the month's title heads its days, seven a row, every week laid out
        waitUntil("the date step laid out") { !date.root.isLayoutRequested }
        val days = date.calendarView.findViewById<GridView>(CommonUiR.id.daysContainer)
        assertTrue(date.calendarView.findViewById<View>(CommonUiR.id.titleLayout).bottom <= days.top)
        assertEquals(listOf(7, days.count), listOf(days.numColumns, days.childCount))
        // The weekday names head the days' seven columns, in one row
        val week = date.calendarView.findViewById<ViewGroup>(CommonUiR.id.weekLayout)
        assertEquals(listOf("Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс"), (0 until week.childCount).map { (week.getChildAt(it) as TextView).text.toString() })
        assertTrue(week.bottom <= days.top && (0 until week.childCount).all { week.getChildAt(it).top == 0 && week.getChildAt(it).width > 0 })
        // The date page lies over the tariffs' page: a touch on it at another tariff's place reaches no tariff
        touch(tariffs.tariffs.find { it is TextView && it.text.toString() == "Взлёт" }!!.itemRoot())
        tap(date.buttonPanel.next)

        // The summary is what the server sums up for the order; confirming sends it
        val summary = waitForSummary(screen)
        assertEquals("Старт", summary.tariff.title)
        assertEquals("450.00 ₽", summary.conditions.single().price)
        confirm(screen, "Подтвердить")

        val activity = host!!.get()
        // Sending ends with the session's address sync, which pauses two seconds on the main thread
        waitUntil("the order's information opened") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).peekNextStartedActivity() != null
        }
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
    fun `a day whose only free time lies outside the day's hours shows its times all taken`() = with(steps) {
        val user = customer()
        SharedBackend.state.promotions.freeSlots.getValue(user.address!!.buildingId)[day] = listOf("20:00")
        val screen = openScreen()
        waitUntil("the tariffs") { screen.page<TariffsConnectionFragment>()?.view?.text("Старт") != null }
        val tariffs = FragmentTariffsConnectionBinding.bind(screen.page<TariffsConnectionFragment>()!!.requireView())
        waitUntil("a tariff chosen") { tariffs.buttonPanel.next.isEnabled }
        tap(tariffs.buttonPanel.next)

        // The day is shown with its times, none of them free, and none is taken
        waitUntil("the date page") { screen.page<DateConnectionFragment>()?.view != null }
        val date = FragmentDateConnectionBinding.bind(screen.page<DateConnectionFragment>()!!.requireView())
        waitUntil("the day's times") { date.times.isShown && date.times.text("12:00") != null }
        assertFalse(date.state.isShown)
    }

    @Test
    fun `another tariff chosen from the order settings is saved to the order at its planned time`() = with(steps) {
        val user = customer()
        SharedBackend.state.promotions.orders[user.id] = ConnectionOrder(30, user.address!!.buildingId, "12", "$day 12:00", 33, 4, false)
        val screen = openScreen(ConnectionPage.TARIFFS)

        waitUntil("the tariffs") { screen.page<TariffsConnectionFragment>()?.view?.text("Старт") != null }
        val tariffs = FragmentTariffsConnectionBinding.bind(screen.page<TariffsConnectionFragment>()!!.requireView())
        tap(TariffPageItemBinding.bind(tariffs.tariffs.find { it is TextView && it.text.toString() == "Старт" }!!.itemRoot()).root)
        // The user picks the tariff's promotion too
        waitUntil("the tariff's promotion") { tariffs.promotions.text("Скидка 10%") != null }
        tap(tariffs.promotions.text("Скидка 10%")!!.itemRoot())
        waitUntil("a tariff chosen") { tariffs.buttonPanel.next.isEnabled }
        tap(tariffs.buttonPanel.next)

        // The date step keeps the planned time and goes straight on to the summary
        assertEquals("Старт", waitForSummary(screen).tariff.title)
        confirm(screen, "Сохранить изменения")
        waitUntil("the order changed") { SharedBackend.state.promotions.orders.getValue(user.id).tariffId == 34 }
        assertEquals("$day 12:00", SharedBackend.state.promotions.orders.getValue(user.id).connectDate)
    }
}
