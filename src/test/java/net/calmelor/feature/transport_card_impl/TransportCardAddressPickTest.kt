/*
 * Tests the screen that reads a key over NFC when it needs an intercom address. In the first test
 * it is opened on a bare smart_keys graph and sends a user who is not an abonent to the address
 * selection; the address posted as a fragment result then comes back to the same NFC fragment. In
 * the second test it is opened in the keys section, where an abonent whose building has a relay
 * and whose city is in the remote setting is sent to the intercom activation section instead. Each
 * test starts and ends signed out with the feature reset, and the second one removes its relay and
 * clears its setting in finally.
 */
package net.calmelor.feature.transport_card_impl

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.calmelor.lk.AppStartHost
import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.common.data.FragmentResult
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.AddKeyNfcFragment
import net.calmelor.feature.transport_card_impl.presenter.addressselection.IntercomAddressSelectionFragment
import net.calmelor.feature.transport_card_proxy_injector.TransportCardFeatureProxyInjector
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.yardData
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Picking the intercom address for a key: the NFC screen sends a user who is not an abonent to the
 * address selection screen, and the address the selector posts comes back to the NFC screen; an
 * abonent whose building has an intercom goes on to the intercom activation.
 */
@RunWith(RobolectricTestRunner::class)
class TransportCardAddressPickTest {

    /**
     * The getter fetches the application on every access.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The same method runs before and after each test, so no signed-in user or feature state
     * carries over from one test to the next.
     */
    @Before
    @After
    fun reset() {
        SharedBackend.signOut(app)
        TransportCardFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the address picked in the selector comes back to the screen that asked for it`() {
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup().get()
        val host = NavHostFragment.create(R.navigation.smart_keys_graph)
        // Making the host the primary navigation fragment means its child manager's primary
        // fragment is the current destination, which current() reads.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.addKeyNfcFragment)
        fun current() = host.childFragmentManager.primaryNavigationFragment
        waitUntil("the NFC screen") { current() is AddKeyNfcFragment }
        val nfc = current() as AddKeyNfcFragment

        // What the read-error alert's "Yes" does.
        nfc.checkAddress()
        // The wait requires the selection screen's child fragments, so the selector exists before
        // the result is posted.
        waitUntil("the address selection") { (current() as? IntercomAddressSelectionFragment)?.childFragmentManager?.fragments?.isNotEmpty() == true }
        val picked = SelectedAddress(streetName = "улица Садовая", buildingName = "7", flatId = "flat-12", flatNum = "12")
        // The result goes to the activity's fragment manager under the "OK" key, wrapped in
        // FragmentResult.Success.
        activity.supportFragmentManager.setFragmentResult("OK", bundleOf("address" to FragmentResult.Success(picked)))

        // === checks for the same NFC fragment instance, so navigation returned to it rather than
        // creating a new one.
        waitUntil("back on the NFC screen with the address") { current() === nfc && nfc.flatId == "flat-12" }
        // The expected text is the string resource formatted with the picked address's
        // fullAddress.
        assertEquals(app.getString(R.string.keys_main_activation_address, picked.fullAddress), nfc.addressStr)
        // The screen then checks the address's intercom: the stand-in knows no flat "flat-12", so its "not exist" alert comes in this test, not a later one
        waitUntil("the intercom check's alert") { nfc.childFragmentManager.findFragmentByTag("StateDialogFragment") != null }
    }

    @Test
    fun `an abonent whose building has an intercom goes on to its activation`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        // The relay's id is derived from the user's id and its building is the user's own, which
        // makes this user an abonent whose building has an intercom.
        val relay = SharedBackend.state.yardData.addRelay(RelayRecord("tc-${user.id}", "ул. Ленина", user.address!!.buildingId))
        // The setting's value is a JSON array holding the user's city id.
        AppStartHost.remoteSetting("smart_keys_identified_city_ids", "[\"${user.address!!.cityId}\"]")
        try {
            SharedBackend.signIn(app, user)
            SharedBackend.syncSession(app, user)
            val activity = openSection(AppSection.KEYS.graphResId)
            // The keys section hosts its graph in the activity's hostFragment.
            val host = activity.supportFragmentManager.findFragmentById(com.calmelor.lk.R.id.hostFragment) as NavHostFragment
            host.navController.navigate(R.id.addKeyNfcFragment)
            waitUntil("the NFC screen") { host.childFragmentManager.primaryNavigationFragment is AddKeyNfcFragment }

            (host.childFragmentManager.primaryNavigationFragment as AddKeyNfcFragment).checkAddress()
            // peek leaves the intent in place, and the next line then takes it.
            waitUntil("the intercom activation") { shadowOf(activity).peekNextStartedActivityForResult() != null }
            // The started section is identified by its graph id extra, which has to be the
            // intercom activation graph.
            assertEquals(AppSection.ACTIVATION_KEYS_INTERCOM.graphResId, shadowOf(activity).nextStartedActivityForResult.intent.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        } finally {
            // Later tests' users are of the same city, and the yard tests read the stand-in's relays
            SharedBackend.state.yardData.relays -= relay
            AppStartHost.remoteSetting("smart_keys_identified_city_ids", null)
        }
    }
}
