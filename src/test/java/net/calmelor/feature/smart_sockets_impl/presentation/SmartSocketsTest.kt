/*
 * Two tests of the smart sockets screens against the shared backend. Each points the MQTT client
 * at a closed local port through a system property and signs in a new user. The first seeds two
 * socket records, adds the list fragment to a plain activity and waits for the adapter to hold
 * both. The second opens the sockets section as the app does, taps add and fills the setup sheet.
 * It fakes the phone's Wi-Fi connection to the socket's network and checks the record the backend
 * stores before the sheet closes back to the list.
 */
package net.calmelor.feature.smart_sockets_impl.presentation

import androidx.appcompat.app.AppCompatActivity
import net.calmelor.android.feature.smart_sockets_impl.databinding.FragmentSmartSocketsBinding
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.smart_sockets_impl.presentation.adapters.SmartSocketsAdapter
import net.calmelor.stubs.backend.CityServicesRoutes
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import net.calmelor.android.feature.smart_sockets_impl.databinding.SocketTuningBinding
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.FindSocketFromScansUseCaseImpl
import net.calmelor.feature.smart_sockets_impl.presentation.tuning.SocketTuningFragment
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import net.calmelor.android.feature.smart_sockets_impl.R
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_navigation.section.AppSection

@RunWith(RobolectricTestRunner::class)
class SmartSocketsTest {

    /**
     * Robolectric's application, used for sign-in, permissions and system services.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the sockets screen lists the user's sockets from the backend`() {
        // No broker can be had here: the MQTT client is pointed at a closed local port.
        System.setProperty("calmelor.mqtt.broker", "tcp://127.0.0.1:1")
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val city = CityServicesRoutes.of(SharedBackend.state)
        // forEachIndexed gives each record its own values: ids 900 and 901, last numbers 111111
        // and 111112.
        listOf("Кухня", "Спальня").forEachIndexed { i, name ->
            city.sockets += CityServicesRoutes.SocketRecord(900 + i, user.id, name, "2026-01-01 10:00:00", 111111 + i)
        }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val fragment = SmartSocketsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The adapter may not be set yet, hence the safe cast. A size of 2 means both seeded
        // records arrived.
        waitUntil("the sockets") { (FragmentSmartSocketsBinding.bind(fragment.requireView()).smartSocketsList.adapter as? SmartSocketsAdapter)?.currentList?.size == 2 }

        val adapter = FragmentSmartSocketsBinding.bind(fragment.requireView()).smartSocketsList.adapter as SmartSocketsAdapter
        assertEquals(listOf("Кухня", "Спальня"), adapter.currentList.map { it.name })
        // The empty-state text must not be shown once the list has items.
        assertFalse(FragmentSmartSocketsBinding.bind(fragment.requireView()).smartSocketsEmptyText.isShown)
    }

    @Test
    fun `manual tuning registers the new socket on its access point with the home network, then returns to the list`() {
        System.setProperty("calmelor.mqtt.broker", "tcp://127.0.0.1:1")
        val backend = SharedBackend.use()
        // The access-point address is the backend's base URL, so the tuning's requests reach the
        // backend that stores the socket checked below.
        System.setProperty("calmelor.socket.accessPoint", backend.baseUrl)
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // Wi-Fi connection info needs these permissions and an enabled location provider, so both
        // are granted up front instead of through dialogs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_WIFI_STATE)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The setup sheet opens from the add button of the sockets screen, in its section as the app opens it
        val activity = openSection(AppSection.SMART_SOCKETS.graphResId)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val add = activity.findViewById<View>(R.id.smartSocketsAdd)
        // Waiting until the button has been laid out gives it a size and position for the touch.
        waitUntil("the add button") { add.isLaidOut }
        touch(add)
        // The sheet is a child of the NavHostFragment, so it is looked up in the host's child
        // fragment manager.
        waitUntil("the setup sheet") { host.childFragmentManager.fragments.any { it is SocketTuningFragment && it.view != null } }
        val fragment = host.childFragmentManager.fragments.filterIsInstance<SocketTuningFragment>().single()
        val binding = SocketTuningBinding.bind(fragment.requireView())

        // The home network's name typed here is what the backend record must hold as homeSsid.
        binding.tuningStart.tuningWifiName.setText("Дом")
        binding.tuningStart.tuningWifiPassword.setText("secret")
        binding.root.findText("Начать настройку")!!.performClick()
        // displayedChild is the index of the flipper's current page, compared with the fragment's
        // page constants.
        waitUntil("the manual instructions") { binding.tuningScreens.displayedChild == SocketTuningFragment.TUNING_MANUAL_INSTRUCTIONS }
        // The page shows at once; the activation code "Далее" sends comes with the server's answer (the connection page's text then changes)
        waitUntil("the activation code") { binding.tuningConnect.tuningProgressText.text.toString() == app.getString(net.calmelor.android.feature.smart_sockets_impl.R.string.tuning_connect_to_socket) }
        // The phone joins the socket's own network, as the instructions say.
        val socketSsid = FindSocketFromScansUseCaseImpl::class.java.getDeclaredField("SOCKET_BSSID")
            .apply { isAccessible = true }.get(null) as String
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The SSID is the constant read by reflection above plus "-1", wrapped in double quotes as
        // WifiInfo reports SSIDs.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("\"$socketSsid-1\"") })
        binding.root.findText("Далее")!!.performClick()
        waitUntil("the last tuning page") { binding.tuningScreens.displayedChild == SocketTuningFragment.TUNING_MANUAL_FINISH }

        assertEquals(SocketTuningFragment.TUNING_MANUAL_FINISH, binding.tuningScreens.displayedChild)
        // single fails unless the tuning created exactly one record for this user.
        val socket = CityServicesRoutes.of(SharedBackend.state).sockets.single { it.userId == user.id }
        assertEquals("Дом", socket.homeSsid)
        // The backend must also have set isConfig to 1 on that record.
        assertEquals(1, socket.isConfig)
        // The sheet closes after the list's refresh (15 s on), back to the sockets' list
        waitUntil("the list") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); host.childFragmentManager.fragments.none { it is SocketTuningFragment } }
        // After the sheet closes, the navigation must be back on the list's destination.
        assertEquals(R.id.smartSocketsFragment, host.navController.currentDestination?.id)
        assertTrue(activity.findViewById<View>(R.id.smartSocketsList).isShown)
    }
}
