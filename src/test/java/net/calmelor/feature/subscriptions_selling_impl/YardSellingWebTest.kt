/*
 * One test of the yard selling web page. It seeds offer 121 at 199, signs in, and checks the
 * loaded URL ends with the token, then passes a hand-built request for a pay link to the page's
 * web client. The client must take the link over and place an order that starts the payment
 * activity; the test marks that order declined, gives its result URL to the payment page, and
 * reads the order state from the fragment's view model.
 */
package net.calmelor.feature.subscriptions_selling_impl

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calmelor.payments.PaymentsTestApp
import com.calmelor.payments.core.mpi.ui.MpiActivity
import com.calmelor.subscriptions.core.OrderState
import net.calmelor.android.feature.subscriptions_impl.R
import net.calmelor.feature.subscriptions_selling_impl.yard.ui.web.YardSellingWebFragment
import net.calmelor.feature.subscriptions_selling_impl.yard.ui.web.YardSellingWebViewModel
import net.calmelor.feature.subscriptions_selling_proxy_injector.SubscriptionsSellingFeatureProxyInjector
import net.calmelor.stubs.backend.OrderStatus
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.resetNetwork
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
import org.robolectric.annotation.Config

/**
 * Buying the yard services (subscription 121) in the selling web page: the page opens with the
 * user's token, its pay link orders the sum it names, and an order the bank declines fails
 * without starting the subscription.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentsTestApp::class)
class YardSellingWebTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the page's pay link orders its sum, and a declined payment fails`() {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        backend.state.payments.addOffer(121, 199)
        SharedBackend.resetNetwork()
        val token = SharedBackend.signIn(app, user)
        SubscriptionsSellingFeatureProxyInjector.resetFeature()
        SubscriptionsSellingFeatureProxyInjector.getFeature(app)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val fragment = YardSellingWebFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = fragment.requireView().findViewById<WebView>(R.id.webView)
        // Only the URL's ending is checked: the token must be the last query value.
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("token=$token"))

        // The link's sum of 199 matches the offer price, and the order's cost must equal it.
        val payLink = Uri.parse("isapp://lk?screen=SubscriptionPay&sum=199")
        // A minimal main-frame GET request from a gesture, not a redirect, with no headers; only
        // its URL carries the link.
        val request = object : WebResourceRequest {
            override fun getUrl() = payLink
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the web client handles the link and the web view does not load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val order = backend.state.payments.orders.values.single { it.userId == user.id }
        assertEquals(199, order.cost)

        // The order is declined by setting its status directly, before the result URL reaches the
        // payment page.
        order.status = OrderStatus.DECLINED
        val mpi = Robolectric.buildActivity(MpiActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val bankPage = mpi.findViewById<WebView>(com.calmelor.payments.R.id.webView)
        shadowOf(bankPage).webViewClient.onPageStarted(bankPage, order.resultUrl(backend.baseUrl), null)

        // Built with the fragment's own factory and the fragment as owner, this is the model the
        // page uses, so it holds the order state.
        val model = ViewModelProvider(fragment, fragment.viewModelFactory)[YardSellingWebViewModel::class.java]
        waitUntil { model.orderState.value != null }
        // Once set, the state must be FAIL, and the subscription stays without premium.
        assertEquals(OrderState.FAIL, model.orderState.value)
        assertFalse(backend.state.payments.subscription(user.id, 121).premium)
    }
}
