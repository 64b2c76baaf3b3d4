/*
 * Exercises the parental control screen in two hosts. open() resets and rebuilds the feature, then
 * puts the screen's navigation graph in a nav host inside a plain activity themed like the section
 * activity. The last test instead starts the section activity itself with the parental control
 * graph id. Each test sets up the backend user and Koin before opening the screen, then waits on
 * the shown texts and on the backend's parental state, with settled() looking into the screen's
 * view model to tell when its coroutines are done. The last test pauses frames and swaps the
 * uncaught exception handler, and tearDown restores both and stops Koin before the next test.
 */
package net.calmelor.feature.parental_control_impl

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.calmelor.lk.section.ui.SectionActivity
import net.calmelor.android.feature.parental_control_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import kotlinx.coroutines.job
import net.calmelor.feature.parental_control_impl.presenter.ParentalControlFragment
import net.calmelor.feature.parental_control_impl.presenter.ParentalControlViewModel
import net.calmelor.feature.parental_control_proxy_injector.ParentalControlFeatureProxyInjector
import net.calmelor.feature.profile_impl.clickUp
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.profile_impl.newProfileUser
import net.calmelor.feature.profile_impl.presenter.manage_address.ManageAddressFragment
import net.calmelor.feature.profile_impl.signInWithProfile
import net.calmelor.feature.profile_impl.startAppKoin
import net.calmelor.feature.yard_impl.await
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserScheduleRecord
import net.calmelor.stubs.backend.parental
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The parental control screen as its section opens it (its graph in a nav host), for the owner of
 * the contract: the filter switched on for an hour through the duration sheet and off again, and
 * an active schedule of the filter shown when no timer runs; for a contract without access, the
 * change-contract banner over the screen (the app's section screen, which the banner's fragment overlays),
 * whose button a finger takes to the address management, and leaving the screen then throws nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ParentalControlTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Saved at construction so tearDown can put back the handler that the last test replaces.
     */
    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        // Restores the shared thread handler, frame state and Koin, so a failing test cannot leave
        // them changed for the next one.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    private fun open(): AppCompatActivity {
        // Resetting first drops a feature built by an earlier test, so getFeature builds it for
        // this test's application and backend.
        ParentalControlFeatureProxyInjector.resetFeature()
        ParentalControlFeatureProxyInjector.getFeature(app)
        // The theme is applied to the activity before setup creates it, so the screen's views
        // inflate with that theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.calmelor.lk.R.style.RootTheme_ActionBar) } // as SectionActivity
            .setup().get()
        val host = NavHostFragment.create(R.navigation.parental_control_graph)
        // commitNow adds the host synchronously, and making it the primary navigation fragment is
        // what settled() starts its search from.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return activity
    }

    private fun AppCompatActivity.text(id: Int) = findViewById<TextView>(id)

    /** No request of the screen is running: the timer read that follows the switch-on has answered. */
    private fun AppCompatActivity.settled(): Boolean {
        // single() fails if the nav host shows no parental control fragment, or more than one.
        val fragment = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<ParentalControlFragment>().single()
        // A provider on the fragment returns the view model the fragment already holds, not a new
        // one.
        val viewModel = ViewModelProvider(fragment)[ParentalControlViewModel::class.java]
        // True when no child job of the view model's scope is active, that is, when every
        // coroutine it launched has finished.
        return viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive }
    }

    @Test
    fun `the filter goes on for an hour from the duration sheet and off again`() {
        val backend = SharedBackend.use()
        startAppKoin()
        val user = SharedBackend.newProfileUser()
        SharedBackend.signInWithProfile(app, user)
        val activity = open()
        val off = app.getString(R.string.parental_text_off)
        // A new user starts with the filter off; waiting for that text ensures the first load is
        // done before the button is pressed.
        waitUntil { activity.text(R.id.text_state_parent).text.toString() == off }
        val address = activity.findViewById<View>(CommonUiR.id.contractItemAddress)
        assertTrue(activity.findViewById<View>(CommonUiR.id.contractItemServices).top >= address.bottom) // services under the address

        // With the filter off, the press opens the duration sheet rather than switching on
        // straight away.
        activity.findViewById<View>(R.id.button_parent_control).performClick()
        var row: TextView? = null
        // The sheet is searched through the root views of every fragment in the activity's
        // manager, since it is not inside the nav host. The matched row is the one-hour choice.
        waitUntil { row = activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.rootView?.findText("1 час") }; row != null }
        row!!.clickUp()

        val on = app.getString(R.string.parental_text_on)
        // Besides the on text and the visible timer, settled() ensures the timer read that follows
        // the switch-on has answered before the backend is checked.
        waitUntil { activity.text(R.id.text_state_parent).text.toString() == on && activity.text(R.id.text_view_timer).isShown && activity.settled() }
        assertTrue(user.parentalControl.enabled)
        val end = backend.state.parental.timerEnds[user.id]
        // The end lies about 60 minutes after the switch-on; 58 leaves room for the time the steps
        // above take.
        assertTrue(end!!.isAfter(java.time.LocalDateTime.now().plusMinutes(58)))
        // A one-hour timer read a few seconds after it starts has 59 minutes and some seconds
        // left.
        assertTrue(activity.text(R.id.text_view_timer).text.startsWith("59 мин "))

        // With the filter on, the same button switches it off without a sheet, and the backend's
        // timer entry is removed.
        activity.findViewById<View>(R.id.button_parent_control).performClick()
        waitUntil { activity.text(R.id.text_state_parent).text.toString() == off && !activity.text(R.id.text_view_timer).isShown }
        assertFalse(user.parentalControl.enabled)
        assertEquals(null, backend.state.parental.timerEnds[user.id])
    }

    @Test
    fun `with the filter on and no timer the screen counts down to the next switch-off of an active schedule`() {
        val backend = SharedBackend.use()
        // The filter is on in the backend before sign-in, with no timer entry, so the screen can
        // count only to a schedule.
        val user = SharedBackend.newProfileUser().apply { parentalControl.enabled = true }
        // Seconds are zeroed so the end fits the HH:mm schedule format. For example, at 10:15:30
        // the end is 12:15, which is 1 h 59 min 30 s away.
        val offAt = LocalTime.now().plusHours(2).withSecond(0)
        // The first schedule covers every day (day values 1 to 7 joined by commas) and is active.
        // The second is inactive and must not be the one counted to.
        backend.state.parental.schedules[user.id] = mutableListOf(
            UserScheduleRecord(1, "parent_control", "Ночь", "22:00", "%02d:%02d".format(offAt.hour, offAt.minute),
                DayOfWeek.entries.joinToString(",") { it.value.toString() }, active = true, uniqueDeviceId = null),
            UserScheduleRecord(2, "parent_control", "Выкл", "00:00", "00:01", "1,2,3,4,5,6,7", active = false, uniqueDeviceId = null),
        )
        startAppKoin()
        SharedBackend.signInWithProfile(app, user)
        val activity = open()

        val schedule = app.getString(R.string.parental_text_auto_schedule)
        waitUntil { activity.text(R.id.text_view_desc_timer).text.toString() == schedule && activity.text(R.id.text_view_timer).isShown }
        assertEquals(app.getString(R.string.parental_text_on), activity.text(R.id.text_state_parent).text.toString())
        // Both prefixes pass: zeroing the seconds leaves either just under two hours (1 ч 59 мин
        // …) or exactly two. The timer's actual text serves as the assertion message.
        assertTrue(activity.text(R.id.text_view_timer).text.toString(), activity.text(R.id.text_view_timer).text.startsWith("1 ч 5") ||
            activity.text(R.id.text_view_timer).text.startsWith("2 ч"))
    }

    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `a contract without access blocks the screen with the change-contract banner, whose button a finger takes to the addresses`() {
        ShadowChoreographer.setPaused(true) // the screen's frames come only as the clock moves
        val thrown = CopyOnWriteArrayList<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e } // the banner's dismissal ends on a worker thread
        SharedBackend.use()
        // A disabled reason on the user's parental control is what puts the screen into the
        // no-access state this test checks.
        val user = SharedBackend.newProfileUser().apply { parentalControl.disabledReason = "Нет доступа" }
        startAppKoin()
        SharedBackend.signInWithProfile(app, user)
        ParentalControlFeatureProxyInjector.resetFeature()
        val controller = Robolectric.buildActivity(SectionActivity::class.java, Intent().setClassName(app, SectionActivity::class.java.name)
            .putExtra(SectionNavigator.GRAPH_ID_KEY, AppSection.PARENTAL_CONTROL.graphResId)).setup()
        val section = controller.get()
        // The screen is the only child fragment of the section's host fragment.
        val screen = section.supportFragmentManager.findFragmentById(com.calmelor.lk.R.id.hostFragment)!!.childFragmentManager.fragments.single()
        // The stand-in answers before the screen's first frame, so the banner is shown before its view is made
        waitUntil("the contract's users") { ViewModelProvider(screen)[ParentalControlViewModel::class.java].usersOnAddress.value != null }

        // Each step advances the main looper's clock by 20 ms. With frames paused, this is what
        // lets the next frame and its posted work run.
        val step = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // Looked up on every call, because the banner's views exist only once it is shown.
        val message = { section.findViewById<TextView>(net.calmelor.materialbanner.R.id.banner_message) }
        val button = { section.findViewById<TextView>(net.calmelor.materialbanner.R.id.right_banner_button) }
        // A positive width means the button has been laid out, so the touch below lands on it.
        waitUntil("the banner") { step(); message()?.isShown == true && button().width > 0 }
        assertEquals(app.getString(R.string.parental_control_screen_change_contract), message()!!.text.toString())
        assertEquals(app.getString(R.string.parental_control_screen_change_contract_btn), button().text.toString())

        touch(button())
        // The clock keeps stepping until the address management screen is resumed and visible.
        section.await { step(); section.fragments().any { it is ManageAddressFragment && it.isResumed && it.requireView().isShown } }

        controller.pause().stop().destroy() // leaving the screen
        repeat(100) { step(); Thread.sleep(10) } // the banner's dismissal goes to a worker thread and back to the main one
        // Any exception from the banner's dismissal, on any thread, would have been collected by
        // the handler set at the start.
        assertEquals(emptyList<Throwable>(), thrown)
    }
}
