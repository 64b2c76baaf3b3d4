/*
 * Runs one Robolectric scenario against the shared backend. It seeds an offer and a recurring
 * premium subscription, signs a user in over a freshly built network, and stacks the status, info
 * and terms fragments in a bare activity. Each phase edits the backend's subscription object
 * directly, calls loadSubscriptionData on the status view model, and polls the rendered texts
 * until they match. The network is reset and the user signed in before the feature is reset and
 * rebuilt, so the feature is built after the session exists. It ends by checking that the terms
 * button starts a VIEW intent and that the web page's URL ends with the sign-in token.
 */
package net.calmelor.feature.subscriptions_management_impl

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calmelor.payments.PaymentsTestApp
import net.calmelor.android.feature.subscriptions_management_impl.R
import net.calmelor.feature.subscriptions_management_impl.components.info.SubscriptionInfoFragment
import net.calmelor.feature.subscriptions_management_impl.components.status.SubscriptionStatusFragment
import net.calmelor.feature.subscriptions_management_impl.components.status.SubscriptionStatusViewModel
import net.calmelor.feature.subscriptions_management_impl.components.terms.SubscriptionTermsFragment
import net.calmelor.feature.subscriptions_management_impl.web.SubscriptionManagementWebFragment
import net.calmelor.feature.subscriptions_management_proxy_injector.SubscriptionsManagementFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Managing the yard subscription (121): the status, the payment info with the recommended sum and
 * the terms show what the backend holds; after the management page cancels renewal the screens
 * tell when it runs out, and after it resumes they show it active again. The management page
 * itself opens with the user's token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentsTestApp::class)
class SubscriptionManagementTest {

    /**
     * The application instance used for sign-in, for building the feature and for reading started
     * activities from its shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `status, info and terms follow the subscription through cancel and resume`() {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        // Offer 121 is priced 199, and the info screen is later expected to contain "199", so the
        // price shown comes from this offer.
        backend.state.payments.addOffer(121, 199)
        // The returned subscription is kept and later changed in place; each refresh shows
        // whatever these fields hold at that moment.
        val subscription = backend.state.payments.subscription(user.id, 121)
            .apply { premium = true; recurring = true; endDate = "2030-01-15"; nextPayDate = "2030-01-15" }
        SharedBackend.resetNetwork()
        val token = SharedBackend.signIn(app, user)
        SubscriptionsManagementFeatureProxyInjector.resetFeature()
        SubscriptionsManagementFeatureProxyInjector.getFeature(app)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        // Adds each fragment to the same content container with commitNow, so its view exists as
        // soon as the helper returns.
        fun <F : Fragment> add(fragment: F): F = fragment.also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
        val status = add(SubscriptionStatusFragment())
        val info = add(SubscriptionInfoFragment())
        val terms = add(SubscriptionTermsFragment())
        // The fragment is the owner and its own factory builds the model, so this is the same
        // instance the status screen observes; loading data on it refreshes that screen.
        val statusModel = ViewModelProvider(status, status.viewModelFactory)[SubscriptionStatusViewModel::class.java]
        fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

        statusModel.loadSubscriptionData()
        // The first load must show both the active status text and an info text holding the price
        // 199.
        waitUntil { text(status, R.id.statusInfoText) == "Подписка активна" && text(info, R.id.subscriptionInfo).contains("199") }

        // The management page cancels renewal at the backend; the screens read it on refresh.
        backend.state.payments.apply { subscription.recurring = false; subscription.nextPayDate = "" }
        // With renewal off and no next pay date, the status reads not active and the info text
        // tells until when the subscription still runs.
        statusModel.loadSubscriptionData()
        waitUntil {
            text(status, R.id.statusInfoText) == "Подписка не активна" &&
                text(info, R.id.subscriptionInfo).startsWith("Подписка отключена и действует до")
        }

        // Restoring renewal and the next pay date brings the status back to active on the next
        // load.
        subscription.apply { recurring = true; nextPayDate = "2030-01-15" }
        statusModel.loadSubscriptionData()
        waitUntil { text(status, R.id.statusInfoText) == "Подписка активна" }

        terms.requireView().findViewById<android.view.View>(R.id.termsButton).performClick()
        // nextStartedActivity takes the intent the terms button started off the application's
        // queue.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)

        val web = add(SubscriptionManagementWebFragment())
        val loaded = shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The URL is the assertion message, so a failure prints what was loaded; only its ending
        // is checked.
        assertTrue(loaded, loaded.endsWith("token=$token"))
    }
}
