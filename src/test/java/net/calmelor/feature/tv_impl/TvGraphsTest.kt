/*
 * Inflates the tv navigation graph with a minimal set of navigators and checks that the guide's
 * Directions actions lead to destinations that declare and default the expected arguments.
 */
package net.calmelor.feature.tv_impl

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavInflater
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.feature.tv_impl.data.TvCategory
import net.calmelor.feature.tv_impl.presentation.TvFragmentDirections
import net.calmelor.feature.tv_impl.presentation.pages.channel.TvChannelFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tv navigation graphs lead each action of the tv Directions to a destination taking its arguments. */
@RunWith(RobolectricTestRunner::class)
class TvGraphsTest {

    /**
     * Registered under the name "fragment", so NavInflater can build the graph's fragment
     * destinations as plain NavDestination objects without any fragment class.
     */
    @Navigator.Name("fragment")
    private class Destinations : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun `the tv graph opens a category's channels and a channel's card from the guide`() {
        // Both navigators are needed: the graph navigator for the graph elements and the
        // "fragment" one for their destinations; without either, inflate cannot resolve those
        // elements.
        val provider = NavigatorProvider().apply { addNavigator(NavGraphNavigator(this)); addNavigator(Destinations()) }
        val graph = NavInflater(RuntimeEnvironment.getApplication(), provider).inflate(R.navigation.tv_graph)
        val guide = graph.findNode(R.id.tvFragment)!!
        assertEquals(graph.startDestinationId, guide.id)

        val toChannels = TvFragmentDirections.toChannels(TvCategory.NEWS)
        // The Directions' action id is looked up on the guide node, and its destination id is then
        // resolved in the graph.
        val channels = graph.findNode(guide.getAction(toChannels.actionId)!!.destinationId)!!
        assertEquals(setOf("category", "unlockLandscape"), channels.arguments.keys)

        val toChannel = TvFragmentDirections.toChannel("7")
        val card = graph.findNode(guide.getAction(toChannel.actionId)!!.destinationId)!!
        // addInDefaultArgs merges the destination's defaults into the action's arguments: only "7"
        // is passed, and the other two come out as null and true.
        val bundle = card.addInDefaultArgs(toChannel.arguments)!!
        assertEquals(TvChannelFragmentArgs("7", null, true), TvChannelFragmentArgs.fromBundle(bundle))
    }
}
