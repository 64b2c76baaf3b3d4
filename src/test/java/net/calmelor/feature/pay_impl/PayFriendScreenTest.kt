/*
 * Drives the pay screen's friend tab end to end against the shared backend, naming the friend's
 * account in two ways: by phone number through an account picker, and by address through the
 * address section's activity. Both tests get their screen from friendTab, which resets the network
 * and feature injectors, signs the user in and opens the pay graph on the friend tab with the card
 * as the method. Both finish through pay, which clicks the pay button and confirms the payment
 * named by the bank page the recording navigator captured. Assertions then read balances straight
 * off the backend's user records, and signOut restores the flat source the address test replaces.
 */
package net.calmelor.feature.pay_impl

import android.os.Looper
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.calmelor.lk.di.AppApiServiceModule
import com.calmelor.lk.di.module.HttpModule
import com.calmelor.lk.model.address.repository.AddressRepositoryImpl
import com.calmelor.lk.model.address.scenario.CreateAdditionalSourceScenarioImpl
import com.calmelor.lk.model.address.usecase.GetFlatUseCaseImpl
import com.calmelor.lk.section.ui.SectionActivity
import java.time.Duration
import net.calmelor.android.component.address_impl.R as AddressR
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.webview_impl.R as WebViewR
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.component.address_api.data.models.FeatureAddress
import net.calmelor.feature.balance_proxy_injector.BalanceFeatureProxyInjector
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.presenter.main.PayMainFragment
import net.calmelor.feature.pay_impl.presenter.main.tabs.friend.PayFriendFragment
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.feature.profile_impl.clickUp
import net.calmelor.feature.profile_impl.findText
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.stubs.backend.AddressRecord
import net.calmelor.stubs.backend.EmailRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.addresses
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Topping up a friend's account on the pay screen: the friend tab finds the
 * accounts of the phone number typed, the one picked fills the account field, and the sum paid by
 * card reaches the friend's account once the bank confirms it.
 */
@RunWith(RobolectricTestRunner::class)
class PayFriendScreenTest {

    /**
     * Robolectric's application, used to sign in and out, to read string resources and to build
     * the HTTP client of the address test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Read when JUnit creates the instance for a test, before any test body assigns the source, so
     * signOut can put back the value that held before the address test replaced it.
     */
    private val flatSourceBefore = FeatureAddress.additionalSource

    /**
     * Runs after each test, passed or failed, so a later test starts signed out and never inherits
     * the flat source built here.
     */
    @After
    fun signOut() {
        SharedBackend.signOut(app)
        FeatureAddress.additionalSource = flatSourceBefore
    }

    @Test
    fun `the friend's account found by phone is topped up by card`() {
        SharedBackend.use()
        // The friend owes 350 (balance -350), which is the sum the tab is expected to propose and
        // which brings the balance to 0 once paid.
        val friend = SharedBackend.newUser().apply { phone = "79005550817"; balance = -350 }
        // The payer's balance is asserted as 0 at the end, which shows the card payment went to
        // the friend's account and was not charged against the payer's.
        val user = SharedBackend.newUser().apply { emails += EmailRecord(1, "sokolov@mail.ru", true) }
        val (host, screen, view) = friendTab(user)

        // The phone is typed in its formatted form; the lookup has to match it to the friend's
        // stored digits for any account to be found.
        view.findViewById<TextView>(R.id.edit_field).text = "+7 (900) 555-08-17"
        // Clicking the field's clickable area starts the lookup; the accounts found come up in a
        // separate fragment, not inside the tab's view.
        view.findViewById<android.view.View>(CoreUiR.id.clickable_area).performClick()
        // Searches every fragment of the activity for a radio group that already has rows,
        // returning null while the picker is missing or still empty.
        fun accounts() = screen.requireActivity().supportFragmentManager.fragments
            .firstNotNullOfOrNull { it.view?.findViewById<RadioGroup>(CoreUiR.id.radio_group) }?.takeIf { it.childCount > 0 }
        waitUntil("the friend's accounts") { accounts() != null }
        val found = accounts()!!
        // Exactly one account belongs to the friend's phone, so one row is expected.
        assertEquals(1, found.childCount)
        (found.getChildAt(0) as RadioButton).performClick()
        // Gives the picker 300 ms of main looper time to close and pass the chosen account to the
        // tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val accountField = view.findViewById<TextView>(CoreUiR.id.input)
        // The chosen account fills the account input with the friend's account number.
        waitUntil("the friend's account") { accountField.text.toString() == friend.accountNum }
        // With the account found by phone, the address row stays hidden.
        assertFalse(view.findViewById<android.view.View>(R.id.pay_address).isShown)

        // The friend's sum due is proposed
        waitUntil("the sum due") { view.findViewById<TextView>(R.id.pay_sum).text.toString() == "350" }
        // The 350 proposed is paid as is: -350 + 350 leaves the friend at 0.
        pay(host, view)
        assertEquals(0, friend.balance)
        assertEquals(0, user.balance)
    }

    @Test
    fun `a friend's account chosen by address in the address section is topped up by card`() {
        SharedBackend.use()
        // Builds the directory region, city, street, building, flat; each add returns the record
        // the next level hangs on, and their ids feed the friend's address.
        val directory = SharedBackend.state.addresses
        val street = directory.addStreet(directory.addCity(directory.addRegion("Тверская область"), "Тверь"), "улица Заречная")
        val house = directory.addBuilding(street, "14")
        val flat = directory.addFlat(house, "27 А")
        val friend = SharedBackend.newUser().apply {
            // The friend's address carries the flat, house and street ids of these directory
            // entries, which is what lets the address search below reach this friend's account.
            address = AddressRecord(flat.id, house.id, street.id, 2, "Тверь", street.name, "14", "27 А", 1, 7, "Тверская область")
        }
        val (host, screen, view) = friendTab(SharedBackend.newUser().apply { emails += EmailRecord(1, "sokolov@mail.ru", true) })
        // The root screen gives the address section its flat source
        val api = AppApiServiceModule().providePublicApiService(HttpModule().provideHttpClient(app))
        // The scenario object is invoked once and its result becomes the flat source the address
        // section reads.
        FeatureAddress.additionalSource = CreateAdditionalSourceScenarioImpl(GetFlatUseCaseImpl(AddressRepositoryImpl(api)))()
        // The by-address contract type sits at position 1 of the list; scrolling there makes its
        // row bound, so findText can reach it.
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.contract_type_list).scrollToPosition(1)
        frames("the contract types") { view.findText(app.getString(R.string.contract_by_address)) != null }
        view.findText(app.getString(R.string.contract_by_address))!!.clickUp()
        // Opening the address row starts the address section for a result from the pay screen's
        // activity.
        view.findViewById<android.view.View>(R.id.pay_address).performClick()

        // Robolectric recorded that start; its intent builds a real SectionActivity here, and the
        // same intent is used again to deliver the result.
        val request = shadowOf(screen.requireActivity()).nextStartedActivityForResult
        val section = Robolectric.buildActivity(SectionActivity::class.java, request.intent).setup().get()
        val page = section.window.decorView
        frames("the address page") { page.findViewById<EditText>(AddressR.id.editRegionText) != null }
        // The street and house go into the region field; two seconds of looper time let the search
        // answer before the suggestion is looked for.
        page.findViewById<EditText>(AddressR.id.editRegionText).apply { requestFocus(); setText("Заречная 14") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The house suggestion is matched by its exact text, trailing comma and space included.
        frames("the house") { page.findText("улица Заречная, 14, ") != null }
        page.findText("улица Заречная, 14, ")!!.clickUp()
        frames("the flat field") { page.findViewById<EditText>(AddressR.id.editFlatEditText).isShown }
        // Only "27" is typed for the flat "27 А"; the accept button turning enabled is taken as
        // the flat having been found.
        page.findViewById<EditText>(AddressR.id.editFlatEditText).setText("27")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        frames("the flat found") { page.findViewById<android.view.View>(AddressR.id.accept_address_button).isEnabled }
        // The account field's clickable area opens the list of the flat's accounts.
        page.findViewById<android.view.View>(AddressR.id.account_field).findViewById<android.view.View>(CoreUiR.id.clickable_area).performClick()
        // Searches every fragment's root view for the line naming the friend's account number and
        // short name.
        fun row() = section.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.rootView?.findText("Счёт ${friend.accountNum}, ${friend.shortFio}") }
        frames("the flat's account") { row() != null }
        row()!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        page.findText(app.getString(R.string.accept_button_text))!!.clickUp()
        // Accepting finishes the section, which by then holds the result code and intent handed on
        // next.
        assertTrue(section.isFinishing)

        // Delivers the section's result to the pay screen's activity as the answer to the request
        // recorded above.
        shadowOf(screen.requireActivity()).receiveResult(request.intent, shadowOf(section).resultCode, shadowOf(section).resultIntent)
        // The tab shows street, house and flat joined by spaces; the text is trimmed before
        // comparing.
        frames("the address on the tab") { view.findViewById<TextView>(R.id.pay_address).text.toString().trim() == "улица Заречная 14 27 А" }
        // The sum is typed here rather than proposed; the friend is asserted at exactly 180
        // afterwards, so their balance must start at 0.
        view.findViewById<TextView>(R.id.pay_sum).text = "180"
        pay(host, view)
        assertEquals(180, friend.balance)
    }

    /** Waits until found, letting the screens draw their frames meanwhile. */
    private fun frames(what: String, found: () -> Boolean) = waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); found() }

    /** The pay screen of a new signed-in user with the friend tab shown and the card as the pay method. */
    private fun friendTab(user: UserRecord): Triple<PayGraphHost, androidx.fragment.app.Fragment, android.view.View> {
        // Resetting the network and the three proxy injectors makes the screen build its
        // dependencies for this sign-in, not reuse those cached by an earlier test.
        SharedBackend.resetNetwork()
        BalanceFeatureProxyInjector.resetFeature()
        UserSessionNetworkFeatureProxyInjector.resetFeature()
        PayFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)

        val host = PayGraphHost()
        // Opens PayMainFragment as the payMainFragment destination of pay_graph, with no
        // arguments.
        val screen = host.open(PayMainFragment(), R.navigation.pay_graph, R.id.payMainFragment, null)
        // Page 1 exists only once the pager's adapter holds both tabs; switching earlier would
        // have no friend page to show.
        waitUntil("the own and friend tabs") { screen.requireView().findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount == 2 }
        // Page 1 is the friend tab; false switches without the scroll animation.
        screen.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        // The pager lays out its new page at the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Looks among the main screen's child fragments for a PayFriendFragment whose view already
        // exists.
        fun tab() = screen.childFragmentManager.fragments.filterIsInstance<PayFriendFragment>().firstOrNull { it.view != null }
        waitUntil("the friend tab") { tab() != null }
        val view = tab()!!.requireView()
        // Sets the card as the pay method through the fragment result keyed "methodRequestKey",
        // without opening a method screen.
        screen.parentFragmentManager.setFragmentResult("methodRequestKey", bundleOf("methodSelectorKey" to PaymentType.CARD))

        return Triple(host, screen, view)
    }

    /** Pays the sum by card and has the bank confirm the payment of the page it opened. */
    private fun pay(host: PayGraphHost, view: android.view.View) {
        // Found once; the same view is polled until the tab enables it.
        val pay = view.findViewById<TextView>(R.id.pay_friend_btn)
        waitUntil("the pay button") { pay.isEnabled }
        // The pay button takes no click in the first second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        pay.performClick()
        // The recording navigator keeps every navigate call; the bank page counts as open once the
        // last one goes to payWebView.
        waitUntil("the bank's page") { host.navigator.opened.lastOrNull()?.first?.id == WebViewR.id.payWebView }
        // The page's URL comes from the navigation arguments; its last path segment is what
        // confirmByBank takes to credit the payment.
        val bankPage = host.navigator.opened.last().second!!.getString("url")!!
        SharedBackend.state.payments.confirmByBank(bankPage.substringAfterLast('/'))
    }
}
