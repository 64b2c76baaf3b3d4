/*
 * Exercises PaymentClient against a BackendStandIn server started for each test instance. It
 * covers card payment with its bank page in MpiActivity, the pay-variant selector, binding and
 * removing a card, and the error paths. Each instance's fields build the server, a user and a
 * client whose requests carry that user's token, and @After closes the server. A test starts a
 * call through pay or awaitWithMainLooper, and openedPage takes the activity intent the library
 * started along with the server's order. The test then builds MpiActivity or the selector itself,
 * idling the main looper so posted results reach the client's LiveData before they are read.
 */
package com.calmelor.payments

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.payments.payselector.data.PayVariant
import com.calmelor.payments.payselector.ui.PaySelectorFragment
import java.time.Duration
import android.webkit.WebView
import com.calmelor.api.result.HttpException
import com.calmelor.api.result.asSuccess
import com.calmelor.payments.core.data.MpiData
import com.calmelor.payments.core.data.PaymentData
import com.calmelor.payments.core.mpi.result.PaymentState
import com.calmelor.payments.core.mpi.ui.MpiActivity
import net.calmelor.feature.yard_impl.assertApart
import net.calmelor.feature.yard_impl.screenRect
import net.calmelor.feature.yard_impl.touch
import net.calmelor.stubs.backend.BackendStandIn
import net.calmelor.stubs.backend.PaymentOrder
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class PaymentClientTest {

    /**
     * JUnit creates a new instance per test, so every test gets its own server, user and client.
     */
    private val server = BackendStandIn().start()
    private val user = server.state.addUser("Иванов Иван Иванович", "+7 900 000-00-01", "A-1")
    private val app = RuntimeEnvironment.getApplication()
    /**
     * signIn yields the token that signedClients puts on every request.
     */
    private val client = PaymentClient(app, paymentConfig(server), signedClients(server.state.signIn(user)))

    @After
    fun stop() = server.close()

    /**
     * The user id, cost and callback go into PaymentData. A cost of 0 is the sum the rejection
     * test expects the server to refuse.
     */
    private fun pay(cost: Int) = awaitWithMainLooper {
        client.payCard(PaymentData.Builder().setUserId(user.id).setCost(cost).setDescription("Оплата услуг").setCallBackUrl("https://app.example/pay/").build())
    }

    /** The MPI page the library opened, and the order behind it on the server. */
    private fun openedPage(): Pair<Intent, PaymentOrder> {
        // nextStartedActivity consumes the recorded intent, so a later call returns the next one
        // or null. The rejection test relies on that null.
        val intent = shadowOf(app).nextStartedActivity
        val mpiData = intent.getSerializableExtra("mpi_data") as MpiData
        // getValue throws if the server holds no order under the page's order id.
        return intent to server.state.payments.orders.getValue(mpiData.orderId)
    }

    @Test
    fun `a card payment reaches the server, opens the bank page and takes its answer`() {
        pay(350)
        // Right after payCard returns, the state is still LOADING: the page is open and the bank
        // has not answered.
        assertEquals(PaymentState.LOADING, client.resultPay.value?.state)
        val (intent, order) = openedPage()
        assertEquals(350, order.cost)
        // The acquiring type is the one paymentConfig passes.
        assertEquals("SBERBANK", order.acquiringType)

        // The server marks the order confirmed before the page is built and reaches the result
        // URL.
        server.state.payments.confirmByBank(order.id)
        val activity = Robolectric.buildActivity(MpiActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The page first loads the server's acquiring URL for this order.
        assertEquals("${server.baseUrl}acquiring/${order.id}", shadowOf(webView).lastLoadedUrl)
        // Starting the order's result URL is what the activity takes as the bank's answer. Idling
        // then runs what that posts before the state is read.
        shadowOf(webView).webViewClient.onPageStarted(webView, order.resultUrl(server.baseUrl), null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PaymentState.SUCCESS, client.resultPay.value?.state)
    }

    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `the bank page's close, host and back lie apart from the page, and a finger on close leaves it`() {
        pay(120)
        val (intent, order) = openedPage()
        val activity = Robolectric.buildActivity(MpiActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // Starts the acquiring URL, not a result URL, so the page stays open while its controls
        // are measured.
        shadowOf(webView).webViewClient.onPageStarted(webView, "${server.baseUrl}acquiring/${order.id}", null)
        shadowOf(Looper.getMainLooper()).idle()

        val (close, host, back) = listOf(R.id.close, R.id.mpiHostText, R.id.back).map { activity.findViewById<View>(it) }
        assertApart(listOf(close, host, back))
        // Robolectric's WebView takes no frame (its provider keeps it): the page's place is what the bar and the back button leave.
        assertTrue(screenRect(back).top - screenRect(close).bottom > back.rootView.height / 2)
        touch(close)
        // The finish is checked only after the looper runs what the touch posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the pay variant chosen in the selector is kept and shown as selected`() {
        val chosen = mutableListOf<PayVariant?>()
        // Records every emitted value so the test can wait for the last one.
        client.currentPayVariant.observeForever { chosen += it }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        client.changePayVariant(activity, title = "Оплата услуг")
        shadowOf(Looper.getMainLooper()).idle()
        val selector = activity.supportFragmentManager.fragments.filterIsInstance<PaySelectorFragment>().single()
        // Measured and laid out by hand so the first two rows have view holders to click and
        // inspect.
        val list = selector.requireView().findViewById<RecyclerView>(R.id.payVariants).apply { measure(0, 0); layout(0, 0, 1000, 3000) }

        // Position 0 is expected to be the card variant, which the wait below checks for.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { chosen.lastOrNull() == PayVariant.CARD_PAY }
        // Moves the main looper 300 ms ahead, then lays the list out again so the rows read below
        // show the new choice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        list.layout(0, 0, 1000, 3000)

        assertEquals("Оплата услуг", selector.requireView().findViewById<TextView>(R.id.title).text.toString())
        // Only the chosen first row shows its check icon; the second's is GONE.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.checkIcon).visibility)
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.checkIcon).visibility)
    }

    @Test
    fun `the selector shown keeps its title when the screen is recreated`() {
        // The screen's theme, which the recreated screen takes again
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = AppCompatActivity::class.java.name
            packageName = app.packageName
            theme = com.google.android.material.R.style.Theme_MaterialComponents_Light
        })
        // recreate destroys and rebuilds the activity from its saved state. The selector found
        // afterwards is the restored fragment, so its title has to survive that.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        client.changePayVariant(screen.get(), title = "Оплата услуг")
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val selector = screen.get().supportFragmentManager.fragments.filterIsInstance<PaySelectorFragment>().single()
        assertEquals("Оплата услуг", selector.requireView().findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun `a card is bound through the bank page, listed and removed`() {
        // Subtype 7 must turn up as a path segment of the order's callback URL.
        awaitWithMainLooper { client.addCard(userId = user.id, subType = 7, callBackUrl = "https://app.example/subs/") }
        val (_, order) = openedPage()
        assertEquals("https://app.example/subs/7/start", order.callBackUrl)
        // Confirms the binding with a masked card number, which must then be the only card the
        // server lists.
        server.state.payments.confirmByBank(order.id, "5555 55** **** 4444")

        val cards = awaitWithMainLooper { client.getCardInfo() }.asSuccess().value
        assertEquals(listOf("5555 55** **** 4444"), cards.map { it.cardNumber })
        // single also checks that exactly one card was listed before removing it.
        awaitWithMainLooper { client.removeCard(cards.single().id) }

        assertEquals(PaymentState.SUCCESS, client.resultRemoveCard.value?.state)
        // After removal the server lists no cards.
        assertTrue(awaitWithMainLooper { client.getCardInfo() }.asSuccess().value.isEmpty())
    }

    @Test
    fun `a card the server doesn't remove is an error`() {
        // An id the server holds no card for. The client must report it as ERROR in
        // resultRemoveCard rather than throw.
        awaitWithMainLooper { client.removeCard("404") }

        assertEquals(PaymentState.ERROR, client.resultRemoveCard.value?.state)
    }

    @Test
    fun `a sum the server rejects is its HTTP error and opens no page`() {
        // The server answers a zero sum with HTTP 400.
        pay(0)

        val result = client.resultPay.value!!
        assertEquals(PaymentState.ERROR, result.state)
        // The result keeps the HttpException itself, with the server's status code.
        assertEquals(400, (result.error as HttpException).statusCode)
        // Null because no activity was started after the rejected request.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun `leaving the bank page before its answer cancels the payment`() {
        pay(120)
        val (intent, _) = openedPage()

        // The page is destroyed without starting any URL, that is, before the bank answers. Idling
        // lets the cancellation reach the client.
        Robolectric.buildActivity(MpiActivity::class.java, intent).setup().destroy()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PaymentState.CANCEL, client.resultPay.value?.state)
    }
}
