package ru.velrovio.sdk

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.calmelor.payments.awaitWithMainLooper
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.first
import net.calmelor.stubs.backend.BackendStandIn
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.waitUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.velrovio.sdk.card.ThreeDsDialogFragment
import ru.velrovio.sdk.ui.tips.fragments.PaymentCardFragment

@RunWith(RobolectricTestRunner::class)
class TipsConfiguratorTest {

    /**
     * Built as a field, so JUnit's new instance per test gives each test its own server and tips
     * page. The page's range of 50 to 5000 covers the 300 paid below.
     */
    private val server = BackendStandIn().start().apply {
        state.payments.addTipsPage("L-7", "Мастер Петров", 50.0, 5000.0)
        System.setProperty("endpoints.tipsApiUrl", baseUrl)
    }
    /**
     * Tests compare the whole list, so a second callback for one payment would fail them.
     */
    private val results = mutableListOf<String>()
    private val configurator = TipsConfigurator().apply {
        setPaymentResultListener(object : PaymentResultListener {
            override fun onSuccess() { results += "success" }
            override fun onFailure() { results += "failure" }
        })
    }
    /**
     * The Material theme is set before setup() runs onCreate. The sheet's TextInputLayout needs a
     * MaterialComponents theme to inflate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()

    @After
    fun stop() {
        System.clearProperty("endpoints.tipsApiUrl")
        server.close()
    }

    /** Opens the card sheet as the app does and pays with the card. */
    private fun payTip(cardNumber: String): PaymentCardFragment {
        configurator.launch(activity, TipsSetting("L-7", 300.0, "Петров П. П.", null))
        // Commits the launch's fragment transaction now, so the sheet and its view exist for the
        // lookups below.
        activity.supportFragmentManager.executePendingTransactions()
        val sheet = activity.supportFragmentManager.findFragmentByTag(PaymentCardFragment::class.java.name) as PaymentCardFragment
        val view = sheet.requireView()
        view.findViewById<EditText>(R.id.card_number_input).setText(cardNumber)
        view.findViewById<EditText>(R.id.card_date_input).setText("12/40")
        view.findViewById<EditText>(R.id.card_cvc_input).setText("123")
        view.findViewById<android.view.View>(R.id.main_button).performClick()
        return sheet
    }

    private fun threeDsDialog(): ThreeDsDialogFragment {
        // The payment request ends asynchronously, so this turns the main looper until the dialog
        // tagged NEED3DS is added.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("NEED3DS") != null }
        return activity.supportFragmentManager.findFragmentByTag("NEED3DS") as ThreeDsDialogFragment
    }

    @Test
    fun `the receiver's sum range comes from its payment page`() {
        val amount = awaitWithMainLooper { configurator.getPaymentAmountRange("L-7").first() }

        assertEquals(50.0, amount?.range?.minimal)
        assertEquals(5000.0, amount?.range?.maximal)
    }

    @Test
    fun `a tip by card passes the bank's 3-D Secure page and succeeds once the bank confirms`() {
        payTip("4111 1111 1111 1111")
        val dialog = threeDsDialog()
        val tip = server.state.payments.tips.values.single()
        assertEquals(300.0, tip.amount, 0.0)
        // The dialog is sent to the server's ACS page for this tip: base URL, then acs/, then the
        // tip id.
        assertEquals("${server.baseUrl}acs/${tip.id}", dialog.requireArguments().getString("acs_url"))

        val paRes = server.state.payments.confirmTipByBank(tip.id)
        // The argument is the JSON object text quoted as a JSON string. MD names the tip and PaRes
        // is the value the bank issued for it.
        dialog.onTermPage(JSONObject.quote("""{"MD":"${tip.id}","PaRes":"$paRes"}"""))
        waitUntil { results.isNotEmpty() }

        assertEquals(listOf("success"), results)
    }

    @Test
    fun `a tip the bank never confirmed fails`() {
        payTip("4111 1111 1111 1111")
        val dialog = threeDsDialog()
        val tip = server.state.payments.tips.values.single()

        // This PaRes was never issued by the bank for this tip.
        dialog.onTermPage(JSONObject.quote("""{"MD":"${tip.id}","PaRes":"forged"}"""))
        waitUntil { results.isNotEmpty() }

        assertEquals(listOf("failure"), results)
    }

    @Test
    fun `a card number that fails the check is shown as an error and nothing is sent`() {
        // Differs from the number above only in its last digit, which breaks the Luhn digit sum
        // (31 instead of 30).
        val sheet = payTip("4111 1111 1111 1112")

        assertNotNull(sheet.requireView().findViewById<TextInputLayout>(R.id.card_number_input_layout).error)
        // An empty tip list shows that no payment request reached the server.
        assertTrue(server.state.payments.tips.isEmpty())
    }
}
