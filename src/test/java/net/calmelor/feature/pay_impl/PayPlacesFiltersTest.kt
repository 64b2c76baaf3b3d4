/*
 * Opens the filters fragment as payPlacesFiltersFragment of pay_places_graph, with the stored
 * filters starting from every PayPlaceType on. It switches off the SBER row, presses save through
 * the options item, then reads FiltersSettingsStorage again and checks that the host's controller
 * moved to payPlacesMainFragment.
 */
package net.calmelor.feature.pay_impl

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import java.util.EnumMap
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.feature.pay_api.data.PayPlaceType
import net.calmelor.feature.pay_impl.data.FiltersSettingsStorage
import net.calmelor.feature.pay_impl.presenter.payplaces.filters.PayPlacesFiltersFragment
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem

/**
 * The filters of the places to pay in cash: a type switched off on the filters
 * screen is stored for the map and list tabs once saved, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class PayPlacesFiltersTest {

    @Test
    fun `a place type switched off and saved is stored and the screen closes`() {
        val app = RuntimeEnvironment.getApplication()
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        PayFeatureProxyInjector.resetFeature()
        // A second storage over the same context; the screen's saved filters are read back through
        // it.
        val storage = FiltersSettingsStorage(app)
        // Every type starts on, so only the switch clicked below changes anything.
        storage.setFilters(EnumMap<PayPlaceType, Boolean>(PayPlaceType::class.java).apply { PayPlaceType.values().forEach { put(it, true) } })

        val host = PayGraphHost()
        val screen = host.open(PayPlacesFiltersFragment(), R.navigation.pay_places_graph, R.id.payPlacesFiltersFragment, null)
        // The screen's root view is the list itself.
        val rows = screen.requireView() as RecyclerView
        val sber = app.getString(PayPlaceType.SBER.titleId)
        // Scans only the rows attached so far, so it stays null until the SBER row is laid out.
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.filterTitle).text.toString() == sber }
        waitUntil { row() != null }
        row()!!.findViewById<View>(R.id.filterSwitch).performClick()
        // onOptionsItemSelected is deprecated; a RoboMenuItem with the save id runs the save path
        // directly.
        @Suppress("DEPRECATION")
        screen.onOptionsItemSelected(RoboMenuItem(R.id.payPlacesFiltersSave))

        // The map holds exactly CITY and SBER, so these are all the types the check allows; SBER
        // is false after one click.
        assertEquals(mapOf(PayPlaceType.CITY to true, PayPlaceType.SBER to false), storage.getFilters().toMap())
        // The screen's navigation after saving lands in the host's controller, whose current
        // destination is asserted.
        assertEquals(R.id.payPlacesMainFragment, host.nav.currentDestination?.id)
    }
}
