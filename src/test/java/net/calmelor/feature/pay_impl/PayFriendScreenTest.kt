package net.calmelor.feature.pay_impl

import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import java.time.Duration
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.webview_impl.R as WebViewR
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.feature.balance_proxy_injector.BalanceFeatureProxyInjector
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.presenter.main.PayMainFragment
import net.calmelor.feature.pay_impl.presenter.main.tabs.friend.PayFriendFragment
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.stubs.backend.EmailRecord
import net.calmelor.stubs.backend.SharedBackend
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Topping up a friend's account on the pay screen (issue 8, job 3): the friend tab finds the
 * accounts of the phone number typed, the one picked fills the account field, and the sum paid by
 * card reaches the friend's account once the bank confirms it.
 */
@RunWith(RobolectricTestRunner::class)
class PayFriendScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = SharedBackend.signOut(app)

    @Test
    fun `the friend's account found by phone is topped up by card`() {
        val backend = SharedBackend.use()
        val friend = SharedBackend.newUser().apply { phone = "79005550817"; balance = -350 }
        val user = SharedBackend.newUser().apply { emails += EmailRecord(1, "sokolov@mail.ru", true) }
        SharedBackend.resetNetwork()
        BalanceFeatureProxyInjector.resetFeature()
        UserSessionNetworkFeatureProxyInjector.resetFeature()
        PayFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)

        val host = PayGraphHost()
        val screen = host.open(PayMainFragment(), R.navigation.pay_graph, R.id.payMainFragment, null)
        waitUntil("the own and friend tabs") { screen.requireView().findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount == 2 }
        screen.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        // The pager lays out its new page at the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fun tab() = screen.childFragmentManager.fragments.filterIsInstance<PayFriendFragment>().firstOrNull { it.view != null }
        waitUntil("the friend tab") { tab() != null }
        val view = tab()!!.requireView()
        screen.parentFragmentManager.setFragmentResult("methodRequestKey", bundleOf("methodSelectorKey" to PaymentType.CARD))

        view.findViewById<TextView>(R.id.edit_field).text = "+7 (900) 555-08-17"
        view.findViewById<android.view.View>(CoreUiR.id.clickable_area).performClick()
        fun accounts() = screen.requireActivity().supportFragmentManager.fragments
            .firstNotNullOfOrNull { it.view?.findViewById<RadioGroup>(CoreUiR.id.radio_group) }?.takeIf { it.childCount > 0 }
        waitUntil("the friend's accounts") { accounts() != null }
        val found = accounts()!!
        assertEquals(1, found.childCount)
        (found.getChildAt(0) as RadioButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val accountField = view.findViewById<TextView>(CoreUiR.id.input)
        waitUntil("the friend's account") { accountField.text.toString() == friend.accountNum }
        assertFalse(view.findViewById<android.view.View>(R.id.pay_address).isShown)

        // The friend's sum due is proposed
        waitUntil("the sum due") { view.findViewById<TextView>(R.id.pay_sum).text.toString() == "350" }
        val pay = view.findViewById<TextView>(R.id.pay_friend_btn)
        waitUntil("the pay button") { pay.isEnabled }
        // The pay button takes no click in the first second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        pay.performClick()
        waitUntil("the bank's page") { host.navigator.opened.lastOrNull()?.first?.id == WebViewR.id.payWebView }
        val bankPage = host.navigator.opened.last().second!!.getString("url")!!
        backend.state.payments.confirmByBank(bankPage.substringAfterLast('/'))
        assertEquals(0, friend.balance)
        assertEquals(0, user.balance)
    }
}
