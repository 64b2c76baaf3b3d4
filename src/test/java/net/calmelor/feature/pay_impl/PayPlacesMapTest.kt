/*
 * Tests the places map in two screens, handing HostMap's map to each fragment through its map
 * callbacks as the map service would. Before each test a new user is signed in over a fresh
 * network and pay injector; after it the user is signed out. The first test moves the camera and
 * reports it idle so the tab loads the places near that point, then taps one marker; the second
 * opens a place's screen with its args. assertSheet waits for the bottom sheet to settle and
 * checks its state and texts.
 */
package net.calmelor.feature.pay_impl

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.Duration
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_impl.presenter.payplaces.detail.PayPlacesDetailFragment
import net.calmelor.feature.pay_impl.presenter.payplaces.detail.PayPlacesDetailFragmentArgs
import net.calmelor.feature.pay_impl.presenter.payplaces.main.PayPlacesMainFragment
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.library.core_common_ui.maps.MarkerInfo
import net.calmelor.maps.HostMap
import net.calmelor.stubs.backend.PayPlaceRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payPlaces
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The places to pay in cash on the map: the map tab marks the places within
 * 2.5 km of where the map stands, a tapped marker opens the place's sheet; the place's own screen
 * marks it and shows it. The map is the Google Maps service, here the HostMap stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PayPlacesMapTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        SharedBackend.use()
        SharedBackend.resetNetwork()
        PayFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, SharedBackend.newUser())
        HostMap.forgetPlayServicesVersion()
    }

    @After
    fun signOut() = SharedBackend.signOut(app)

    @Test
    fun `the map tab marks the places near where the map stands and a tapped marker shows its place`() {
        // From the camera at (55.10, 61.55): m-1 is about 0.56 km off and m-2 about 0.85 km, while
        // m-3 is about 3.9 km away, beyond 2.5 km.
        SharedBackend.use().state.payPlaces += listOf(
            PayPlaceRecord("m-1", "ул. Гагарина, 3", "Касса на Гагарина", 55.105, 61.550, "1"),
            PayPlaceRecord("m-2", "ул. Рылеева, 7", "Банк на Рылеева", 55.095, 61.560, "2"),
            PayPlaceRecord("m-3", "ул. Дзержинского, 1", "Касса за рекой", 55.135, 61.550, "1"),
        )
        val main = PayGraphHost().open(PayPlacesMainFragment(), R.navigation.pay_places_graph, R.id.payPlacesMainFragment, null)
        // Page 1 is the map tab; false switches without the scroll animation.
        main.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        // The pager lays out its new page at the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The map tab is the child fragment that takes a map callback and already has its view.
        fun map() = main.childFragmentManager.fragments.firstOrNull { it is OnMapReadyCallback && it.view != null }
        waitUntil("the map tab") { map() != null }
        val screen = map()!!

        val host = HostMap()
        (screen as OnMapReadyCallback).onMapReady(host.map)
        // The user moves the map there, and the map reports its camera idle
        host.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(55.10, 61.55)))
        (screen as GoogleMap.OnCameraIdleListener).onCameraIdle()
        // The home marker is left out of the places compared.
        val home = app.getString(MarkerInfo.HOME.nameId)
        fun places() = host.markers.mapNotNull { it.title }.filter { it != home }.toSet()
        waitUntil("the places nearby") { places() == setOf("Касса на Гагарина", "Банк на Рылеева") }

        // single also checks that exactly one marker has this title.
        val marker = host.markers.single { it.title == "Банк на Рылеева" }
        (screen as GoogleMap.OnMarkerClickListener).onMarkerClick(marker)
        // The tapped marker's position becomes the camera target.
        assertEquals(marker.position, host.target)
        // The sheet shows the address in upper case.
        assertSheet(screen, R.id.detailInfo, "Банк на Рылеева", "УЛ. РЫЛЕЕВА, 7")
    }

    @Test
    fun `the place's screen marks the place and shows it`() {
        val place = PayPlace("d-1", "пр. Победы, 12", "Касса на Победы", 55.18f, 61.30f, "1")
        // The place travels as navigation args, built with the generated args class.
        val args = PayPlacesDetailFragmentArgs(place).toBundle()
        // The args reach both the fragment's arguments and the navigation to its destination.
        val screen = PayGraphHost().open(PayPlacesDetailFragment(), R.navigation.pay_places_graph, R.id.payPlacesDetailFragment, args)

        val host = HostMap()
        (screen as OnMapReadyCallback).onMapReady(host.map)
        // Only the place's own marker is expected here.
        assertEquals(listOf("Касса на Победы"), host.markers.map { it.title })
        // The place holds Float coordinates, so the target is the Float widened to Double, not the
        // literal 55.18.
        assertEquals(LatLng(55.18f.toDouble(), 61.30f.toDouble()), host.target)
        assertSheet(screen, R.id.pay_places_detail_info_container, "Касса на Победы", "ПР. ПОБЕДЫ, 12")
    }

    private fun assertSheet(screen: Fragment, sheetId: Int, title: String, address: String) {
        // The sheet settles over the next frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheet = screen.requireView().findViewById<android.view.View>(sheetId)
        // Each screen's sheet is expected fully expanded once settled.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        assertEquals(title, sheet.findViewById<TextView>(R.id.payPlaceTitle).text.toString())
        assertEquals(address, sheet.findViewById<TextView>(R.id.payPlaceSubTitle).text.toString())
    }
}
