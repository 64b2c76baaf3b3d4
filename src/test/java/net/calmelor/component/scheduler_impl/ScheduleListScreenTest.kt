package net.calmelor.component.scheduler_impl

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import net.calmelor.android.component.scheduler_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.component.scheduler_api.data.SchedulerType
import net.calmelor.component.scheduler_impl.data.database.SchedulerDatabase
import net.calmelor.component.scheduler_impl.ui.details.ScheduleDetailsFragment
import net.calmelor.component.scheduler_impl.ui.main.SchedulerFragmentArgs
import net.calmelor.component.scheduler_proxy_injector.SchedulerFeatureProxyInjector
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.library.core_common.models.Result
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.ScheduleRuleRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.scheduleRules
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.backend.yardData
import net.calmelor.stubs.compose.frame
import net.calmelor.voiplib.VoipLib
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * The intercom call schedule screen opened on its graph with the arguments the
 * yard's handset button gives it: once the yard has stored the entrance and its handset status,
 * the flat's rules from the backend are listed with their times; the add button's sheet creates a
 * rule and a row's sheet edits it.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleListScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun reset() {
        ShadowChoreographer.setPaused(false)
        SchedulerFeatureProxyInjector.resetFeature()
        CallFeatureProxyInjector.resetFeature()
    }

    /** The screen's host, with the flat's rule (23:00 - 07:00 at weekends) at the backend. */
    private class Screen(val host: NavHostFragment, val entrance: String, val rule: ScheduleRuleRecord) {
        val list: RecyclerView = host.requireView().findViewById(R.id.schedulerList)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun times() = rows().map { it.findViewById<TextView>(R.id.time).text.toString() }
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<ScheduleDetailsFragment>().firstOrNull()
        /** Waits with the clock moving a frame at a time and the list laid out. */
        fun await(condition: () -> Boolean) = waitUntil {
            frame()
            list.measure(0, 0)
            list.layout(0, 0, 1080, 2000)
            condition()
        }
    }

    private fun openScreen(ruleId: Int, porch: Int): Screen {
        // The screen animates without end (progress, onboarding hint), as may a screen an earlier test left
        // open: frames come only as the clock moves, so the waits before the screen opens don't spin on them.
        ShadowChoreographer.setPaused(true)
        SharedBackend.use()
        // The database an earlier test opened no longer tells its flows of changes here: open a new one.
        SchedulerDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        val relay = SharedBackend.state.yardData.addRelay(RelayRecord("sched-$porch-$building", "ул. Южная, подъезд $porch", building, main = true, porch = porch))
        val entrance = "entrance-${relay.id}"
        val rule = ScheduleRuleRecord(ruleId, entrance, user.address!!.flatNum, "23:00", "07:00", listOf(6, 7))
        SharedBackend.state.scheduleRules += rule
        VoipLib.context = app
        SharedBackend.signIn(app, user)
        // The app syncs the session at start; the screen asks for the rules of the user's flat.
        SharedBackend.syncSession(app, user)
        // What the yard does before it opens the screen: it keeps the entrance and loads the handset status.
        val call = CallFeatureProxyInjector.getFeature(app)
        call.intercomUuidUpdater().update(entrance)
        assertTrue(runBlocking { call.refreshHandsetStatusUseCase()() } is Result.Success)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val host = NavHostFragment.create(R.navigation.scheduler_graph, SchedulerFragmentArgs(SchedulerType.INTERCOM, entrance).toBundle())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return Screen(host, entrance, rule)
    }

    @Test
    fun `the schedule screen lists the flat's rules`() {
        val screen = openScreen(7001, 1)
        screen.await { screen.times().isNotEmpty() }

        assertEquals(listOf("23:00 - 07:00"), screen.times())
        assertFalse(screen.host.requireView().findViewById<View>(R.id.emptyListText).isShown)
    }

    @Test
    fun `a schedule is added from the list and edited from its row`() {
        val screen = openScreen(7101, 2)
        val night = screen.rule
        screen.await { screen.times().isNotEmpty() }

        screen.host.requireView().findViewById<View>(R.id.add_schedule).performClick()
        screen.await { screen.sheet()?.view?.findViewById<View>(R.id.btn_add)?.isShown == true }
        // Hours and minutes, no seconds wheel
        assertFalse(screen.sheet()!!.requireView().findViewById<View>(CoreUiR.id.seconds_container).isShown)
        screen.sheet()!!.requireView().findViewById<View>(R.id.chip_everyday).performClick()
        screen.sheet()!!.requireView().findViewById<View>(R.id.btn_add).performClick()

        screen.await { screen.sheet() == null && screen.times().size == 2 }
        val added = SharedBackend.state.scheduleRules.single { it.uid == screen.entrance && it.id != night.id }
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), added.days)
        assertTrue(screen.times().contains("${added.start} - ${added.end}"))

        screen.rows().first { it.findViewById<TextView>(R.id.time).text == "23:00 - 07:00" }.findViewById<View>(R.id.card).performClick()
        screen.await { screen.sheet()?.view?.findViewById<View>(R.id.btn_edit)?.isShown == true }
        screen.sheet()!!.requireView().findViewById<View>(R.id.chip_weekdays).performClick()
        screen.sheet()!!.requireView().findViewById<View>(R.id.btn_edit).performClick()

        screen.await { screen.sheet() == null }
        assertEquals(listOf(1, 2, 3, 4, 5), night.days)
        assertEquals("23:00" to "07:00", night.start to night.end)
    }
}
