/*
 * Opens a fragment in a fresh Robolectric AppCompatActivity and attaches a NavHostController,
 * built over the given graph and moved to the given destination, to the fragment's view. Fragment
 * and dialog navigations go to RecordingNavigator instances, so tests read what would have opened
 * from the navigator list; each open call replaces navigator, so it holds only that screen's
 * navigations.
 */
package net.calmelor.feature.pay_impl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import org.robolectric.Robolectric

/**
 * Hosts a screen of the pay feature in an activity, as the destination given of its graph: the
 * fragment and dialog navigators are stood for by one that records the destinations opened.
 */
class PayGraphHost {

    /**
     * Named "fragment", so addNavigator(navigator) puts it in the place the graph's fragment
     * destinations are created and navigated through.
     */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        val opened = mutableListOf<Pair<NavDestination, Bundle?>>()
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination itself lets the controller take it as the new current
         * destination, which the filters test reads through nav.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination.also { opened += it to args }
    }

    var navigator = RecordingNavigator()
        private set
    lateinit var nav: NavHostController
        private set

    fun open(fragment: Fragment, graph: Int, destination: Int, args: Bundle?): Fragment {
        // The Material theme is set before setup so the screens' Material views can inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        fragment.arguments = args
        navigator = RecordingNavigator()
        nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(navigator)
            // Dialog destinations get their own recorder, which no test keeps.
            navigatorProvider.addNavigator("dialog", RecordingNavigator())
            setGraph(navInflater.inflate(graph), null)
            // The controller's current destination becomes the given one; the fragment itself is
            // not created through the navigator.
            navigate(destination, args)
        }
        // commitNow runs the transaction at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // findNavController on the fragment's view then returns this controller.
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment
    }
}
