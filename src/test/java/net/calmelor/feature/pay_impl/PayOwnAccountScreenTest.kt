/*
 * Tests the pay screen's own-account tab against the shared backend in two cases: a whole card
 * payment, and a session the server has dropped. Each test resets the network and feature
 * injectors and signs in before opening PayMainFragment through PayGraphHost, so the screen builds
 * its dependencies for that session. The payment test confirms the payment named by the bank
 * page's URL on the backend, then posts the fragment result the pay screen reacts to with its
 * state dialog; the failure test checks that dialog's failed state and the hidden progress bar.
 */
package net.calmelor.feature.pay_impl

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import java.time.Duration
import net.calmelor.android.component.dialog_impl.databinding.DialogStateBinding
import net.calmelor.android.feature.pay_api.R as PayApiR
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.webview_impl.R as WebViewR
import net.calmelor.feature.balance_proxy_injector.BalanceFeatureProxyInjector
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.presenter.main.PayMainFragment
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.stubs.backend.EmailRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.account
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Topping up the own account by card on the pay screen: the own account tab
 * offers the recommended sum, the card chosen as the method, the pay button opens the bank's page
 * the server gives; once the bank confirms, the sum is on the account and the page's result shows
 * the success alert.
 */
@RunWith(RobolectricTestRunner::class)
class PayOwnAccountScreenTest {

    @Test
    fun `the recommended sum paid by card on the pay screen reaches the account`() {
        val app = RuntimeEnvironment.getApplication()
        val backend = SharedBackend.use()
        // The debt of 300 plus the monthly fee of 400 set next gives the 700 the screen is
        // expected to recommend; paying it leaves -300 + 700 = 400.
        val user = SharedBackend.newUser().apply { balance = -300; emails += EmailRecord(1, "sokolov@mail.ru", true) }
        backend.state.account.monthlyFee[user.id] = 400
        SharedBackend.resetNetwork()
        BalanceFeatureProxyInjector.resetFeature()
        UserSessionNetworkFeatureProxyInjector.resetFeature()
        PayFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)

        val host = PayGraphHost()
        val screen = host.open(PayMainFragment(), R.navigation.pay_graph, R.id.payMainFragment, null)
        val view = screen.requireView()
        // Safe calls, as the sum field may not exist before the screen's content is inflated.
        waitUntil("the recommended sum") { view.findViewById<TextView>(R.id.pay_sum)?.text?.toString() == "700" }
        // As the method screen answers the pay screen
        screen.parentFragmentManager.setFragmentResult("methodRequestKey", bundleOf("methodSelectorKey" to PaymentType.CARD))
        // The card title from the pay API's resources is what the method row shows once the card
        // is chosen.
        val card = app.getString(PayApiR.string.pay_type_card_title)
        waitUntil("the card method") { view.findViewById<TextView>(R.id.pay_type_title).text.toString() == card }
        // Two seconds of looper time pass first, as the pay button takes no click in its first
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.findViewById<TextView>(R.id.pay_btn).performClick()

        waitUntil("the bank's page") { host.navigator.opened.lastOrNull()?.first?.id == WebViewR.id.payWebView }
        val bankPage = host.navigator.opened.last().second!!.getString("url")!!
        // The bank page's last path segment is what confirmByBank takes to credit the payment.
        backend.state.payments.confirmByBank(bankPage.substringAfterLast('/'))
        assertEquals(400, user.balance)

        // The bank's page reports the payment to the pay screen
        screen.parentFragmentManager.setFragmentResult("paymentResult", bundleOf("result" to "success"))
        // Binds the view of the state dialog tagged "PAY_STATE_DIALOG"; null while the dialog
        // isn't shown.
        fun alert() = screen.childFragmentManager.findFragmentByTag("PAY_STATE_DIALOG")?.view?.let(DialogStateBinding::bind)
        // The success state counts only once it is the container's current view.
        waitUntil("the success alert") { alert()?.run { stateContainer.currentView == successState.root } == true }
    }

    @Test
    fun `the pay screen whose account data the server refuses stops loading and shows the failure`() {
        val app = RuntimeEnvironment.getApplication()
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.resetNetwork()
        BalanceFeatureProxyInjector.resetFeature()
        UserSessionNetworkFeatureProxyInjector.resetFeature()
        PayFeatureProxyInjector.resetFeature()
        val token = SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)
        // Dropping the token on the server after the app stored it makes the screen's account
        // requests fail.
        backend.state.signOut(token) // the server no longer answers this session

        val screen = PayGraphHost().open(PayMainFragment(), R.navigation.pay_graph, R.id.payMainFragment, null)
        fun alert() = screen.childFragmentManager.findFragmentByTag("PAY_STATE_DIALOG")?.view?.let(DialogStateBinding::bind)
        waitUntil("the failure alert") { alert()?.run { stateContainer.currentView == failState.root } == true }
        // Loading must end: the progress bar is GONE once the failure is shown.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.pay_main_progress).visibility)
    }
}
