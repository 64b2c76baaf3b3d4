/*
 * Seeds three parkings in the shared backend and opens the map fragment in a host activity from
 * ParkingScreenTest. It then drives the fragment by hand: it hands over HostMap's map, moves the
 * camera and reports it idle, and the fragment turns the nearby parkings into markers on that map.
 * Clicking one marker and draining the main looper must centre the camera on it and fill the card
 * with that parking's counts.
 */
package net.calmelor.feature.parking_impl

import android.os.Looper
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.feature.parking_impl.ui.tabs.map.ParkingMapFragment
import net.calmelor.feature.parking_proxy_injector.ParkingFeatureProxyInjector
import net.calmelor.maps.HostMap
import net.calmelor.stubs.backend.ParkingRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.parking
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Smart parking's map tab (finding a parking by map): once the camera stops, the parkings
 * around it get markers, and a tapped marker opens that parking's card. The map is the Google Maps
 * service, here the HostMap stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingMapTest : ParkingScreenTest() {

    /**
     * Runs before each test, so HostMap's Play services version does not carry over from one test
     * to the next.
     */
    @Before
    fun forgetPlayServicesVersion() = HostMap.forgetPlayServicesVersion()

    @Test
    fun `the map marks the parkings near the camera and a tapped marker shows its card`() {
        SharedBackend.use().state.parking.run {
            // Judging by the card checked below, the last two numbers are the total and the free
            // places. For 9402 that is 60 and 5, giving "Свободно 5 из 60 мест".
            addParking(ParkingRecord(9401, "Площадь Революции", "ул. Кирова, 100", 56.801, 60.601, 40, 12))
            addParking(ParkingRecord(9402, "Арена", "ул. Энгельса, 22", 56.790, 60.620, 60, 5))
            // About 1.1° of latitude from the camera, while the other two lie within about 0.02°,
            // so this one must get no marker.
            addParking(ParkingRecord(9403, "Аэропорт", "ул. Пилотов, 1", 57.900, 62.500, 90, 70))
        }
        // Sets up the parking feature for this application before the fragment is attached and
        // built.
        ParkingFeatureProxyInjector.getFeature(app)

        val screen = ParkingMapFragment()
        openScreen(screen)

        val host = HostMap()
        // No real map view exists here, so the fragment's map callbacks are called directly, and
        // onMapReady must come first.
        screen.onMapReady(host.map)
        // The user moves the map there, and the map reports its camera idle
        host.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(56.80, 60.60)))
        // Moving the camera alone triggers nothing in this test; the idle callback is what makes
        // the fragment load the parkings around the new target.
        screen.onCameraIdle()
        // Re-reads the markers on each call, so waitUntil sees markers added after it started;
        // markers without a title are skipped.
        fun titles() = host.markers.mapNotNull { it.title }.toSet()
        // containsAll rather than equality, because markers for other parkings may also be on the
        // map.
        waitUntil("the parkings nearby") { titles().containsAll(setOf("Площадь Революции", "Арена")) }
        assertFalse("Аэропорт" in titles())

        // single fails on zero markers and on duplicate markers for this parking.
        val marker = host.markers.single { it.title == "Арена" }
        screen.onMarkerClick(marker)
        // Runs the work the click posted to the main thread, so the camera move and the card are
        // in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        // The camera's target after the click must be the tapped marker's position.
        assertEquals(marker.position, host.target)
        val card = screen.requireView().findViewById<android.view.View>(R.id.parking_detail_info_container)
        assertEquals("Арена", card.findViewById<TextView>(R.id.parking_name).text.toString())
        assertEquals("5", card.findViewById<TextView>(R.id.free_places).text.toString())
        assertEquals("Свободно 5 из 60 мест", card.findViewById<TextView>(R.id.free_places_detail).text.toString())
    }
}
