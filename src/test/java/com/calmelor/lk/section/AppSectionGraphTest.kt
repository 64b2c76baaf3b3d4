/*
 * Checks every section in AppSectionGraph that has a navigation graph. Each graph must inflate,
 * and its start destination, followed through any nested graphs, must name a class that loads and
 * extends Fragment. One Robolectric activity's fragment manager backs all the navigators.
 */
package com.calmelor.lk.section

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSectionGraphTest {

    @Test
    fun `every section graph inflates and starts on an existing screen`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only graph, fragment and dialog navigators are registered, so a graph using any other
        // destination kind fails to inflate.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        // Sections without a graph drop out as null, and distinct checks a shared graph once.
        val graphs = AppSectionGraph.entries.mapNotNull { it.navGraph }.distinct()
        assertTrue(graphs.size > 80)
        for (graphRes in graphs) {
            var start = NavInflater(activity, provider).inflate(graphRes).let { it.findNode(it.startDestinationId) }
            // A nested graph as start is unwrapped level by level, graph to subgraph to fragment,
            // until a plain destination remains.
            while (start is NavGraph) start = start.findNode(start.startDestinationId)
            // A destination that is neither fragment nor dialog fails the cast and so the test.
            val className = (start as? FragmentNavigator.Destination)?.className
                ?: (start as DialogFragmentNavigator.Destination).className
            assertTrue(className, Fragment::class.java.isAssignableFrom(Class.forName(className)))
        }
    }
}
