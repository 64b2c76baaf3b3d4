// Pending: alone it added the rule at the backend (then with only the default day, before the preset chips were made single-choice in schedule_details.xml); run after IntercomSchedulesTest the list shows no rule within a minute (its first wait), even with resetNetwork(); not yet run alone since the chip fix.
package net.calmelor.component.scheduler_impl

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.calmelor.android.component.scheduler_impl.R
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
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.scheduleRules
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.backend.yardData
import net.calmelor.voiplib.VoipLib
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * Adding and editing an intercom call schedule through its sheet (issue 6, job 7): from the list, the
 * add button opens the sheet, "every day" picks the days and the rule is created at the backend and
 * listed; tapping a rule opens it for editing, "weekdays" changes its days at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleAddScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun reset() {
        ShadowChoreographer.setPaused(false)
        SchedulerFeatureProxyInjector.resetFeature()
        CallFeatureProxyInjector.resetFeature()
        SharedBackend.signOut(app)
    }

    @Test
    fun `a schedule is added from the list and edited from its row`() {
        SharedBackend.use()
        SharedBackend.resetNetwork()
        // The database an earlier test opened no longer tells its flows of changes here: open a new one.
        SchedulerDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        val relay = SharedBackend.state.yardData.addRelay(RelayRecord("sched-add-$building", "ул. Южная, подъезд 2", building, main = true, porch = 2))
        val entrance = "entrance-${relay.id}"
        val night = ScheduleRuleRecord(7101, entrance, user.address!!.flatNum, "23:00", "07:00", listOf(6, 7))
        SharedBackend.state.scheduleRules += night
        VoipLib.context = app
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)
        val call = CallFeatureProxyInjector.getFeature(app)
        call.intercomUuidUpdater().update(entrance)
        assertTrue(runBlocking { call.refreshHandsetStatusUseCase()() } is Result.Success)

        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val host = NavHostFragment.create(R.navigation.scheduler_graph, SchedulerFragmentArgs(SchedulerType.INTERCOM, entrance).toBundle())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val list = host.requireView().findViewById<RecyclerView>(R.id.schedulerList)
        fun frame() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.measure(0, 0)
            list.layout(0, 0, 1080, 2000)
        }
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun times() = rows().map { it.findViewById<TextView>(R.id.time).text.toString() }
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<ScheduleDetailsFragment>().firstOrNull()
        waitUntil { frame(); times().isNotEmpty() }

        host.requireView().findViewById<View>(R.id.add_schedule).performClick()
        waitUntil { frame(); sheet()?.view?.findViewById<View>(R.id.btn_add)?.isShown == true }
        sheet()!!.requireView().findViewById<View>(R.id.chip_everyday).performClick()
        sheet()!!.requireView().findViewById<View>(R.id.btn_add).performClick()

        waitUntil { frame(); sheet() == null && times().size == 2 }
        val added = SharedBackend.state.scheduleRules.single { it.uid == entrance && it.id != night.id }
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), added.days)
        assertTrue(times().contains("${added.start} - ${added.end}"))

        rows().first { it.findViewById<TextView>(R.id.time).text == "23:00 - 07:00" }.findViewById<View>(R.id.card).performClick()
        waitUntil { frame(); sheet()?.view?.findViewById<View>(R.id.btn_edit)?.isShown == true }
        sheet()!!.requireView().findViewById<View>(R.id.chip_weekdays).performClick()
        sheet()!!.requireView().findViewById<View>(R.id.btn_edit).performClick()

        waitUntil { frame(); sheet() == null }
        assertEquals(listOf(1, 2, 3, 4, 5), night.days)
        assertEquals("23:00" to "07:00", night.start to night.end)
    }
}
