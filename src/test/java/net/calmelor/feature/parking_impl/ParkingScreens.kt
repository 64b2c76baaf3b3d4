/*
 * Base for the parking screen tests. Before each test it restarts Koin with a single Events bus,
 * and it stops Koin after each test. openScreen hosts a fragment in a freshly built themed
 * activity. recordNavigation then puts a two-destination nav controller on that fragment's view,
 * so a navigation action is recorded rather than performed, which means it must run after
 * openScreen.
 */
package net.calmelor.feature.parking_impl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import io.sellmair.evas.Events
import org.junit.After
import org.junit.Before
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** What the parking screen tests share: the screens' analytics bus, their host activity and where they navigate. */
abstract class ParkingScreenTest {

    protected val app = RuntimeEnvironment.getApplication()

    /** The app's Koin module gives the screens' analytics events their bus. */
    @Before
    fun startEvents() {
        // Stops any Koin left running first, since startKoin fails if Koin is already started.
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
    }

    @After
    fun stopEvents() = stopKoin()

    /**
     * Builds a new activity on each call and adds the fragment with commitNow, so the view exists
     * when this returns; the activity is returned.
     */
    protected fun openScreen(fragment: Fragment) = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        .also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

    /** Gives the opened [fragment] a nav controller whose [action] leads to a destination that records its arguments. */
    protected fun recordNavigation(fragment: Fragment, action: Int) = RecordingNavigator().also { navigator ->
        val nav = NavHostController(fragment.requireActivity()).apply {
            // Registered under the name "fragment", so destinations it creates are dispatched back
            // to it.
            navigatorProvider.addNavigator(navigator)
            graph = NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
                // Destination 1 is the start, and the action leads from it to destination 2. A
                // navigate by that action id from the start therefore lands in
                // RecordingNavigator.navigate.
                val start = navigator.createDestination().apply { id = 1 }
                addDestination(start)
                addDestination(navigator.createDestination().apply { id = 2 })
                setStartDestination(1)
                // Setting the graph already opens the start destination through this navigator, so
                // opened may hold an entry before any action.
                start.putAction(action, NavAction(2))
            }
        }
        // Lets findNavController on the fragment's view resolve to this controller.
        Navigation.setViewNavController(fragment.requireView(), nav)
    }

    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * One entry per navigate call, in call order, holding the arguments as given.
         */
        val opened = mutableListOf<Bundle?>()
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination itself makes the controller treat the navigation as done.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination.also { opened += args }
    }
}
