package net.calmelor.component.scheduler_impl

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.calmelor.android.component.scheduler_impl.R
import net.calmelor.component.scheduler_api.data.SchedulerType
import net.calmelor.component.scheduler_impl.data.database.SchedulerDatabase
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
 * The intercom call schedule screen (issue 6, job 7) opened on its graph with the arguments the
 * yard's handset button gives it: once the yard has stored the entrance and its handset status,
 * the flat's rules from the backend are listed with their times.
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

    @Test
    fun `the schedule screen lists the flat's rules`() {
        SharedBackend.use()
        // The database an earlier test opened no longer tells its flows of changes here: open a new one.
        SchedulerDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        val relay = SharedBackend.state.yardData.addRelay(RelayRecord("sched-$building", "ул. Южная, подъезд 1", building, main = true, porch = 1))
        val entrance = "entrance-${relay.id}"
        SharedBackend.state.scheduleRules += ScheduleRuleRecord(7001, entrance, user.address!!.flatNum, "23:00", "07:00", listOf(6, 7))
        VoipLib.context = app
        SharedBackend.signIn(app, user)
        // The app syncs the session at start; the screen asks for the rules of the user's flat.
        SharedBackend.syncSession(app, user)
        // What the yard does before it opens the screen: it keeps the entrance and loads the handset status.
        val call = CallFeatureProxyInjector.getFeature(app)
        call.intercomUuidUpdater().update(entrance)
        assertTrue(runBlocking { call.refreshHandsetStatusUseCase()() } is Result.Success)

        // The screen animates without end (progress, onboarding hint): frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val host = NavHostFragment.create(R.navigation.scheduler_graph, SchedulerFragmentArgs(SchedulerType.INTERCOM, entrance).toBundle())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val list = host.requireView().findViewById<RecyclerView>(R.id.schedulerList)
        fun times() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.time).text.toString() }
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.measure(0, 0)
            list.layout(0, 0, 1080, 2000)
            times().isNotEmpty()
        }

        assertEquals(listOf("23:00 - 07:00"), times())
    }
}
