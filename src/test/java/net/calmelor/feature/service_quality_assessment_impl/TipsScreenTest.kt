package net.calmelor.feature.service_quality_assessment_impl

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import net.calmelor.android.feature.service_quality_assessment_impl.R
import net.calmelor.android.component.dialog_impl.databinding.DialogStateBinding
import net.calmelor.android.library.core_common_ui.databinding.InputBinding
import net.calmelor.feature.service_quality_assessment_impl.data.dto.ReceiverForTips
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.TipsFragment
import net.calmelor.feature.service_quality_assessment_proxy_injector.ServiceQualityAssessmentFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.velrovio.sdk.card.ThreeDsDialogFragment
import ru.velrovio.sdk.ui.tips.fragments.PaymentCardFragment
import ru.velrovio.sdk.R as TipsR

/**
 * Tipping the technician (issue 8, job 10) on the tips sheet the rating screen opens: the sheet
 * shows the receiver's sum range from its payment page, the typed tip goes to the tips SDK's card
 * sheet, and once the bank confirms the 3-D Secure check the sheet shows its thanks.
 */
@RunWith(RobolectricTestRunner::class)
class TipsScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = ServiceQualityAssessmentFeatureProxyInjector.resetFeature()

    @Test
    fun `a tip in the receiver's range is paid by card and thanked for`() {
        val server = SharedBackend.use()
        server.state.payments.addTipsPage("L-31", "Мастер Сидоров", 50.0, 5000.0)
        SharedBackend.signIn(app, SharedBackend.newUser())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()

        // As the rating screen opens it for an incident with a receiver of tips
        TipsFragment.newInstanceCroppedVersion("i-31", 31L, ReceiverForTips("L-31", "Сидоров С. С.", null))
            .show(activity.supportFragmentManager, "tips")
        activity.supportFragmentManager.executePendingTransactions()
        val sheet = activity.supportFragmentManager.findFragmentByTag("tips")!!.requireView()
        val sum = InputBinding.bind(sheet.findViewById(R.id.sum))
        waitUntil("the sum range") { sum.textInput.helperText?.toString() == "От 50 до 5000 ₽" }
        sum.editText.setText("300")
        sheet.findViewById<View>(R.id.send).performClick()

        waitUntil("the card sheet") { activity.supportFragmentManager.findFragmentByTag(PaymentCardFragment::class.java.name) != null }
        val card = activity.supportFragmentManager.findFragmentByTag(PaymentCardFragment::class.java.name)!!.requireView()
        card.findViewById<EditText>(TipsR.id.card_number_input).setText("4111 1111 1111 1111")
        card.findViewById<EditText>(TipsR.id.card_date_input).setText("12/40")
        card.findViewById<EditText>(TipsR.id.card_cvc_input).setText("123")
        card.findViewById<View>(TipsR.id.main_button).performClick()
        waitUntil("the bank's 3-D Secure page") { activity.supportFragmentManager.findFragmentByTag("NEED3DS") != null }
        val tip = server.state.payments.tips.values.single { it.layoutId == "L-31" }
        assertEquals(300.0, tip.amount, 0.0)
        val paRes = server.state.payments.confirmTipByBank(tip.id)
        (activity.supportFragmentManager.findFragmentByTag("NEED3DS") as ThreeDsDialogFragment)
            .onTermPage(JSONObject.quote("""{"MD":"${tip.id}","PaRes":"$paRes"}"""))

        waitUntil("the thanks") { activity.supportFragmentManager.findFragmentByTag("StateDialogFragment")?.view != null }
        val thanks = DialogStateBinding.bind(activity.supportFragmentManager.findFragmentByTag("StateDialogFragment")!!.requireView())
        assertEquals(app.getString(R.string.tips_payment_success_title), thanks.successState.stateTitle.text.toString())
    }
}
