/*
 * Walks a guest from LaunchActivity through phone sign-in to the choice of one of two contracts
 * held on the same phone. Two contracts are added to SharedBackend first, the device is set up and
 * the network reset, then follow brings the launch to a SectionActivity whose NavHostFragment's
 * primary fragment is the current screen. The test types the phone, enters the code SharedBackend
 * last delivered, opens and closes the address FAQ and clicks the second contract. It ends by
 * checking that the synchronization section was started and that the session's bearer token
 * belongs to that second contract. Each move is awaited by pumping step inside waitUntil.
 */
package com.calmelor.lk

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.lk.AppStartHost.follow
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.section.ui.SectionActivity
import com.calmelor.lk.ui.launch.LaunchActivity
import net.calmelor.android.feature.auth_impl.R as AuthR
import net.calmelor.feature.auth_impl.presenter.address.FaqFragment
import net.calmelor.feature.auth_impl.presenter.address.SelectAddressFragment
import net.calmelor.feature.auth_impl.presenter.confirm.ConfirmPhoneFragment
import net.calmelor.feature.profile_impl.findText
import net.calmelor.library.core_common_ui.bottomsheet.TopBar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_common_ui.confirmcode.ConfirmCodeEditText
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.AddressRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.auth
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/** Sign-in from a guest start: the phone's code, the address FAQ, the chosen contract, then synchronization. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class SignInFromStartTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        SharedBackend.signOut(AppStartHost.app) // a start left signed in stalls the next guest start
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    @Test
    fun `a guest signs in by the SMS code, reads the address FAQ, picks a contract and goes on to synchronization`() {
        val phone = "+79008883344"
        // Each call adds a user on the same phone with its own account; the flat number feeds
        // three address fields, e.g. flat 21 gives 21, 921 and "21".
        fun contract(account: String, flat: Int) = SharedBackend.state.addUser(
            "Зуев Павел Ильич", phone, account,
            AddressRecord(flat, 900 + flat, 40, 2, "Тверь", "ул. Мира", "7", "$flat", 1, 69, "Тверская"),
        )
        contract("F-1", 21)
        val second = contract("F-2", 22)
        AppStartHost.device()
        SharedBackend.resetNetwork()
        // The result of follow is cast to SectionActivity, so the test fails right here if the
        // launch leads anywhere else.
        val section = follow(Robolectric.buildActivity(LaunchActivity::class.java).setup().get()) as SectionActivity
        val host = section.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
        // The primary navigation fragment is read again on each call, because every step of the
        // flow replaces it.
        val screen = { host.childFragmentManager.primaryNavigationFragment }
        // The !! fails at once when no screen is current.
        fun <T : View> view(id: Int): T = screen()!!.requireView().findViewById(id)

        // The number is typed as ten digits, without the prefix the stored phone carries.
        view<EditText>(AuthR.id.phone_edit_text).setText("9008883344")
        screen()!!.requireView().findText("Войти по номеру телефона")!!.performClick()
        waitUntil { step(); screen() is ConfirmPhoneFragment }
        // The code is whatever SharedBackend last delivered to this phone; the !! fails if nothing
        // was sent.
        view<ConfirmCodeEditText>(AuthR.id.code_auth).text = SharedBackend.state.auth.lastDelivery(phone)!!.code
        waitUntil { step(); screen() is SelectAddressFragment }

        view<View>(AuthR.id.info_auth).performClick()
        // Only a FaqFragment that still has a view counts, so once it is closed the lookup turns
        // null even if the fragment lingers in the manager.
        val faq = { host.childFragmentManager.fragments.filterIsInstance<FaqFragment>().firstOrNull { it.view != null } }
        waitUntil { step(); faq() != null }
        val page = faq()!!.requireView().findViewById<WebView>(AuthR.id.select_address_help_fragment)
        // The FAQ's WebView must have loaded the support page's address.
        assertEquals("https://www.isp.example/external/mp_webview/support/faqAdress.php", shadowOf(page).lastLoadedUrl)
        // The FAQ is closed through its TopBar's close handler, and the wait below confirms its
        // view is gone.
        faq()!!.requireView().findViewById<TopBar>(AuthR.id.title_divider).onCloseClick()
        waitUntil { step(); faq() == null }

        val list = view<RecyclerView>(AuthR.id.addresses)
        waitUntil { step(); list.childCount == 3 } // both contracts and "not my address"
        // Row 1 is expected to be the second contract, F-2, the one the last assertion checks the
        // token against.
        list.getChildAt(1).performClick()

        // Synchronization's section is started next; from there a signed-in start runs on (AppStartTest).
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so its value
        // is kept in next inside the wait rather than read twice.
        waitUntil("the next section") { step(); next = shadowOf(section).nextStartedActivity; next != null }
        // The started intent must name the synchronization graph by its id; 0 is returned when the
        // extra is missing.
        assertEquals(AppSection.SYNCHRONIZATION.graphResId, next!!.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        val token = UserSessionFeatureProxyInjector.getFeature(AppStartHost.app).authorizationUserInfo().bearerToken
        // The session's bearer token must resolve to the second contract's user, which shows the
        // pick reached the backend.
        assertEquals(second, SharedBackend.state.userByToken(token))
    }
}
