/*
 * Exercises SubscriptionsClient against a BackendStandIn server. Each test seeds offers and
 * per-user subscription records in server.state.payments, calls the client, then checks both what
 * the client reports and which orders the server holds. The PaymentClient and the API service
 * share one set of signed clients, so every request goes out signed in as the same user. Client
 * calls go through awaitWithMainLooper, while subscribe runs on Dispatchers.IO so the test thread
 * stays free to drive the bank activity the flow starts.
 */
package com.calmelor.subscriptions

import android.os.Looper
import android.webkit.WebView
import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.result.HttpException
import com.calmelor.payments.PaymentClient
import com.calmelor.payments.PaymentsTestApp
import com.calmelor.payments.R
import com.calmelor.payments.awaitWithMainLooper
import com.calmelor.payments.core.mpi.ui.MpiActivity
import com.calmelor.payments.paymentConfig
import com.calmelor.payments.signedClients
import com.calmelor.subscriptions.core.OrderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.stubs.backend.BackendStandIn
import net.calmelor.stubs.backend.OrderKind
import net.calmelor.stubs.backend.payments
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentsTestApp::class)
class SubscriptionsClientTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, user and
     * client, and stop closes that server afterwards.
     */
    private val server = BackendStandIn().start()
    private val user = server.state.addUser("Иванов Иван Иванович", "+7 900 000-00-01", "A-1")
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The signed clients carry this user's sign-in; both the payment client and the API service
     * below are built on them.
     */
    private val clients = signedClients(server.state.signIn(user))
    private val client = SubscriptionsClient(
        app,
        PaymentClient(app, paymentConfig(server), clients),
        ApiServiceBuilder(clients).setTargetUrl(server.baseUrl).build(SubscriptionsApiService::class.java),
    )

    @After
    fun stop() = server.close()

    /** Starts subscribing off the main thread; its first result is awaited later. */
    private fun subscribe(id: Int) = CoroutineScope(Dispatchers.IO).async {
        // first() takes the first state the subscribe flow emits. The coroutine may wait there
        // until the test has finished the bank step on its own thread.
        client.subscribe(id, user.id, "ivanov@mail.example", "https://app.example/subs/", "Облачный архив").first()
    }

    @Test
    fun `a subscription's state is read from the server and kept`() {
        server.state.payments.addOffer(3, 199)
        // Premium and recurring with a future nextPayDate is the record the test expects isActive
        // to accept.
        server.state.payments.subscription(user.id, 3).apply { premium = true; recurring = true; nextPayDate = "2030-01-01" }

        awaitWithMainLooper { client.updateSubscriptionInfo(3) }

        assertTrue(awaitWithMainLooper { client.getSubscription(3) }!!.isActive())
        // The subscription flow's first value must already contain id 3 after
        // updateSubscriptionInfo, which shows the client keeps the state instead of only returning
        // it.
        assertEquals("2030-01-01", awaitWithMainLooper { client.subscription.first() }.single { it.id == 3 }.nextPayDate)
    }

    @Test
    fun `a trial binds a card and starts once the bank confirms it`() {
        server.state.payments.addOffer(9, 299, trial = true)
        val result = subscribe(9)
        // The flow starts an activity for the bank step; once that start is recorded, the order is
        // expected to exist on the server.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val order = server.state.payments.orders.values.single()
        // A trial offer produces a card-binding order rather than a payment of the offer's cost.
        assertEquals(OrderKind.CARD_BINDING, order.kind)

        server.state.payments.confirmByBank(order.id)
        // Robolectric records started activities without launching them, so the test builds
        // MpiActivity from the recorded intent itself.
        val activity = Robolectric.buildActivity(MpiActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The web view client is told a page at the order's result URL began loading; after
        // confirmByBank, this is the signal the waiting flow completes on.
        shadowOf(webView).webViewClient.onPageStarted(webView, order.resultUrl(server.baseUrl), null)
        waitUntil { result.isCompleted }

        assertEquals(OrderState.SUCCESS, runBlocking { result.await() }.state)
        assertTrue(awaitWithMainLooper { client.getSubscription(9) }!!.isTrial)
    }

    @Test
    fun `a subscription the server doesn't know fails before any payment`() {
        // Offer 404 was never added, so the flow must end in FAIL and the check below requires
        // that no order was created.
        val result = subscribe(404)
        waitUntil { result.isCompleted }

        assertEquals(OrderState.FAIL, runBlocking { result.await() }.state)
        assertTrue(server.state.payments.orders.isEmpty())
    }

    @Test
    fun `cancelling stops renewal, and a subscription never started can't be cancelled`() {
        server.state.payments.addOffer(4, 150)
        server.state.payments.addOffer(5, 90)
        server.state.payments.subscription(user.id, 4).apply { premium = true; recurring = true }

        awaitWithMainLooper { client.subscriptionCancel(4) }

        assertFalse(awaitWithMainLooper { client.getSubscription(4) }!!.isRecurring)
        // Offer 5 exists but the user has no subscription to it; the server answers 409, and the
        // client throws it as an HttpException instead of returning.
        val error = runCatching { awaitWithMainLooper { client.subscriptionCancel(5) } }.exceptionOrNull()
        assertEquals(409, (error as HttpException).statusCode)
    }

    @Test
    fun `a paused subscription resumes renewal, and a purchase without a sum orders the recommended one`() {
        server.state.payments.addOffer(6, 250)
        // Not recurring but with an endDate, this record is a paused subscription; after resuming,
        // nextPayDate is expected to equal that endDate.
        server.state.payments.subscription(user.id, 6).apply { premium = true; recurring = false; endDate = "2030-02-01" }

        awaitWithMainLooper { client.resumeSubscription(6) }

        val resumed = awaitWithMainLooper { client.getSubscription(6) }!!
        assertTrue(resumed.isRecurring)
        assertEquals("2030-02-01", resumed.nextPayDate)

        server.state.payments.addOffer(7, 350)
        // subscribe passes no sum, so the order's cost of 350 can only come from offer 7 itself.
        val result = subscribe(7)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(350, server.state.payments.orders.values.single().cost)
        // The flow is still waiting at the bank step; cancelling the deferred ends that IO
        // coroutine before the server is closed.
        result.cancel()
    }
}
