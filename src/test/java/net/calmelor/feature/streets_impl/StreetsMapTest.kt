/*
 * Runs the street cameras map screen against the shared backend. It seeds one root group with two
 * cameras, rebuilds the network and the streets feature, and signs a new user in. It hosts
 * StreetsMapFragment with a NavHostController whose fragment and dialog navigators only record
 * what they are asked to open. The test hands the fragment a HostMap's map, checks the markers and
 * a tapped marker's details, then taps Live and reads the last recorded navigation.
 */
package net.calmelor.feature.streets_impl

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.google.android.gms.maps.model.LatLng
import net.calmelor.android.feature.streets_impl.R
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_impl.presentation.map.StreetsMapFragment
import net.calmelor.feature.streets_impl.presentation.map.StreetsMapFragmentArgs
import net.calmelor.feature.streets_proxy_injector.StreetsFeatureProxyInjector
import net.calmelor.maps.HostMap
import net.calmelor.stubs.backend.CameraRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.streets
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The street cameras map: once the map is ready the screen marks every camera of the
 * all-streets group where it stands, a tapped marker shows its camera, and "Live" opens it in the
 * player. The map itself is the Google Maps service, here the HostMap stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StreetsMapTest {

    /**
     * Registered under the name fragment, so it creates and navigates the graph's fragment
     * destinations. navigate records and returns the destination but shows nothing.
     */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        val opened = mutableListOf<Pair<NavDestination, Bundle?>>()
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination.also { opened += it to args }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the map marks the cameras where they stand and a marker's Live opens its camera`() {
        SharedBackend.use().state.streets.run {
            addGroup("225", "Все улицы", parentId = null)
            addCamera(CameraRecord("s-1", "Кировка", 55.16, 61.40))
            addCamera(CameraRecord("s-2", "Алое поле", 55.17, 61.38))
            groups.getValue("225").members += listOf("s-1", "s-2")
        }
        SharedBackend.resetNetwork()
        // Drops a streets feature built by an earlier test, so it is built again over the network
        // component just reset.
        StreetsFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, SharedBackend.newUser())
        HostMap.forgetPlayServicesVersion()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        val navigator = RecordingNavigator()
        val args = StreetsMapFragmentArgs(cityPosition = null).toBundle()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(navigator)
            // Inflating the graph looks up a navigator by each destination's name, so one named
            // dialog is registered first. A separate recorder keeps dialog navigations out of
            // navigator.opened.
            navigatorProvider.addNavigator("dialog", RecordingNavigator())
            graph = navInflater.inflate(R.navigation.streets_graph)
            // Puts the map destination on the back stack, so the screen's later navigate calls
            // start from it.
            navigate(R.id.streetsMapFragment, args)
        }
        val screen = StreetsMapFragment().apply { arguments = args }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The screen's views find their controller through this binding on the fragment's root
        // view.
        Navigation.setViewNavController(screen.requireView(), nav)

        val host = HostMap()
        // Called directly with the HostMap's map, since no map view delivers the callback here.
        screen.onMapReady(host.map)
        waitUntil { host.markers.size == 2 }
        assertEquals(setOf(LatLng(55.16, 61.40), LatLng(55.17, 61.38)), host.markers.map { it.position }.toSet())

        // Picks the Алое поле camera by its position; single fails if no marker or more than one
        // stands there.
        val marker = host.markers.single { it.position == LatLng(55.17, 61.38) }
        screen.onMarkerClick(marker)
        // The map's camera target equals the marker's position, which shows the click moved the
        // map to it.
        assertEquals(LatLng(55.17, 61.38), host.target)
        assertEquals("Алое поле", screen.requireView().findViewById<TextView>(R.id.streetsMarkerSubtitle).text.toString())

        screen.requireView().findViewById<android.view.View>(R.id.streetsMarkerLive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Live click must reach a destination inside player_graph, with the tapped camera,
        // s-2, as its cameraInfo argument.
        val (player, playerArgs) = navigator.opened.last()
        assertEquals(R.id.player_graph, player.parent?.id)
        assertEquals("s-2", (playerArgs!!.getSerializable("cameraInfo") as CameraInfo).camId)
    }
}
