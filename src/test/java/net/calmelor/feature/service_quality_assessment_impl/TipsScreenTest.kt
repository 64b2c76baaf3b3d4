/*
 * Three Robolectric tests drive the tipping flow against the shared test backend, each seeding a
 * user and an incident that needs a tip before any screen opens. The first test goes through the
 * app's signed-in start into the rating section and sends a vote through the list's view model. It
 * then waits, one sheet at a time, for what the fragment manager shows by tag: the tips sheet, the
 * card sheet, the 3-D Secure page and the state dialog. The other two tests open the incident's
 * bottom sheet on a host activity, rate it through its binding, recreate the activity and check
 * that the rebuilt sheet shows again. tearDown undoes the shared state a test leaves behind.
 */
package net.calmelor.feature.service_quality_assessment_impl

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.calmelor.lk.AppStartHost
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.AppStartTest
import com.calmelor.lk.section.ui.SectionActivity
import net.calmelor.android.feature.service_quality_assessment_impl.R
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.FragmentTipsBinding
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.FragmentTipsPaymentProcessingBinding
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.ServiceQualityAssessmentItemForSingleModeBinding
import net.calmelor.android.component.dialog_impl.databinding.DialogStateBinding
import net.calmelor.android.library.core_common_ui.databinding.InputBinding
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.EvaluationFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.EvaluationViewModel
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.IncidentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.IncidentFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.TipsFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.processingbottomsheet.TipsPaymentProcessingFragment
import net.calmelor.feature.service_quality_assessment_proxy_injector.ServiceQualityAssessmentFeatureProxyInjector
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.serviceQuality
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.velrovio.sdk.card.ThreeDsDialogFragment
import ru.velrovio.sdk.ui.tips.fragments.PaymentCardFragment
import ru.velrovio.sdk.R as TipsR

/**
 * Tipping the technician from the incidents' rating section (SectionActivity, as
 * the app opens it after a signed-in start): after the vote the tips sheet shows the receiver's sum
 * range from its payment page, the typed tip goes to the tips SDK's card sheet, and once the bank
 * confirms the 3-D Secure check the sheet shows its thanks. A tip skipped from the incident's own
 * sheet (the feature's bottom-sheet opener) is confirmed as skipped, also after a rotation, and the
 * tips sheet opened there still shows its title after a rotation.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class TipsScreenTest {

    /**
     * Runs after every test, so the next one starts without this one's sign-in, a paused frame
     * clock, a running Koin context or a feature component built for the old session.
     */
    @After
    fun tearDown() {
        SharedBackend.signOut(AppStartHost.app)
        // Only the first test pauses frame callbacks. If they stayed paused, later tests would get
        // frames only when the clock is moved by hand.
        ShadowChoreographer.setPaused(false)
        stopKoin()
        // Drops the cached feature, so the next test builds one against its own session.
        ServiceQualityAssessmentFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `a tip in the receiver's range is paid by card and thanked for`() {
        // Pauses Robolectric's frame callbacks for this test; the waits below call step() on each
        // try to move the app on.
        ShadowChoreographer.setPaused(true)
        val user = SharedBackend.newUser()
        // Seeded with needTip = true, this is the incident whose vote the test expects to be
        // followed by the tips sheet.
        val incident = SharedBackend.state.serviceQuality.addIncident(user, "2026-11-21 09:00:00", "Не работает интернет", needTip = true)
        // The page is keyed by "tips-" plus the incident id, the same layout id used later to find
        // the recorded tip. Its two numbers are the range the sheet shows as helper text, 50 to
        // 5000.
        SharedBackend.state.payments.addTipsPage("tips-${incident.id}", "Мастер Сидоров", 50.0, 5000.0)
        // Reset after seeding, so the feature's component is built anew when the app starts below
        // rather than reused from an earlier test.
        ServiceQualityAssessmentFeatureProxyInjector.resetFeature()
        val root = signedInStart(user)
        // The section is started from the root activity returned by signedInStart.
        CoreProxyInjector.getNavigationComponent(AppStartHost.app).sectionNavigator().toSection(root, AppSection.INCIDENTS_RATE, null, false)
        // Robolectric only records the intent that root started. Building it here with setup()
        // takes the section activity through create, start and resume.
        val section = Robolectric.buildActivity(SectionActivity::class.java, shadowOf(root).nextStartedActivity).setup().get()

        // The vote, as the list's rating row sends it
        val list = section.fragments().filterIsInstance<EvaluationFragment>().single()
        // Taken from the list fragment's own store with its factory, so this is the instance the
        // fragment shows, not a new one.
        val votes = ViewModelProvider(list, list.factory)[EvaluationViewModel::class.java]
        // Yields null while the list state is not a Success, so the waits keep trying through
        // loading.
        fun incidents() = (votes.incidents.value as? UIState.Success<MutableList<IncidentUi>?>)?.data
        // Incident ids are strings in the UI model and ints in the backend, hence toString on each
        // comparison.
        waitUntil("the incident to rate") { step(); incidents()?.any { it.id == incident.id.toString() } == true }
        // 5 is the rating given; the two nulls pass nothing for the remaining arguments.
        votes.sendVote(incidents()!!.single { it.id == incident.id.toString() }, 5, null, null)

        val manager = section.supportFragmentManager
        // Sheets are found by their class name used as tag. The wait is for a non-null view, not
        // just the fragment, so the layout exists before it is bound.
        waitUntil("the tips sheet") { step(); manager.findFragmentByTag(TipsFragment::class.java.name)?.view != null }
        val sheet = manager.findFragmentByTag(TipsFragment::class.java.name)!!.requireView()
        val sum = InputBinding.bind(sheet.findViewById(R.id.sum))
        // The helper text must show the 50 and 5000 seeded for this page before a sum is typed.
        waitUntil("the sum range") { step(); sum.textInput.helperText?.toString() == "От 50 до 5000 ₽" }
        // 300 lies inside 50..5000, and the amount check below expects it to reach the backend
        // unchanged as 300.0.
        sum.editText.setText("300")
        sheet.findText("Отправить чаевые", shown = false)!!.performClick()

        // The card sheet comes from the tips SDK and uses that SDK's own ids, imported as TipsR.
        waitUntil("the card sheet") { step(); manager.findFragmentByTag(PaymentCardFragment::class.java.name)?.view != null }
        val card = manager.findFragmentByTag(PaymentCardFragment::class.java.name)!!.requireView()
        card.findViewById<EditText>(TipsR.id.card_number_input).setText("4111 1111 1111 1111")
        card.findViewById<EditText>(TipsR.id.card_date_input).setText("12/40")
        card.findViewById<EditText>(TipsR.id.card_cvc_input).setText("123")
        card.findViewById<View>(TipsR.id.main_button).performClick()
        // The dialog tagged NEED3DS stands for the bank's check. Reaching it means the card step
        // sent the payment.
        waitUntil("the bank's 3-D Secure page") { step(); manager.findFragmentByTag("NEED3DS")?.view != null }
        // single fails unless the backend holds exactly one tip for this page.
        val tip = SharedBackend.state.payments.tips.values.single { it.layoutId == "tips-${incident.id}" }
        assertEquals(300.0, tip.amount, 0.0)
        // The backend records the bank's confirmation and returns the PaRes value. It is handed to
        // the dialog with MD set to the tip's id, JSON-quoted, as a term page would return them.
        val paRes = SharedBackend.state.payments.confirmTipByBank(tip.id)
        (manager.findFragmentByTag("NEED3DS") as ThreeDsDialogFragment)
            .onTermPage(JSONObject.quote("""{"MD":"${tip.id}","PaRes":"$paRes"}"""))

        // The state dialog is awaited only after the confirmation, and its success title is what
        // the test checks.
        waitUntil("the thanks") { step(); manager.findFragmentByTag("StateDialogFragment")?.view != null }
        val thanks = DialogStateBinding.bind(manager.findFragmentByTag("StateDialogFragment")!!.requireView())
        // The expected text is read from the feature's resources through the activity, so it
        // matches whatever locale the test runs in.
        assertEquals(section.getString(R.string.tips_payment_success_title), thanks.successState.stateTitle.text.toString())
    }

    @Test
    fun `the skip's confirmation made again after a rotation still confirms the skip`() {
        // Unlike the first test, there is no app start: the user is signed in directly and the
        // sheet is opened on a plain host.
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(AppStartHost.app, user)
        SharedBackend.state.serviceQuality.addIncident(user, "2026-11-22 09:00:00", "Не работает интернет", needTip = true)
        // The host activity class comes from IncidentRatingTest; setup() takes it to resumed so
        // fragments can be added.
        val screen = Robolectric.buildActivity(IncidentRatingTest.Host::class.java).setup()
        // A lambda, not a value: after recreate() the controller holds a new activity with a new
        // fragment manager, so each call reads the current one.
        val manager = { screen.get().supportFragmentManager }
        // The feature's opener is applied to the current fragment manager inside runBlocking,
        // which waits for the suspending call to finish.
        runBlocking { ServiceQualityAssessmentFeatureProxyInjector.getFeature(AppStartHost.app).openServiceQualityAssessmentByBottomSheet()(manager()) }
        waitUntil("the incident's sheet") { manager().fragments.any { it is IncidentFragment && it.view != null } }
        // Sets 5 on the rating bar's view, then clicks send, as a user's tap would.
        ServiceQualityAssessmentItemForSingleModeBinding.bind(manager().fragments.single { it is IncidentFragment }.requireView())
            .expanded.apply { ratingBar.rating.rating = 5f }.send.performClick()
        waitUntil("the tips sheet") { manager().findFragmentByTag(TipsFragment::class.java.name)?.view != null }
        // The skip leads to the processing fragment, which here shows the skip's confirmation.
        manager().findFragmentByTag(TipsFragment::class.java.name)!!.requireView().findViewById<View>(R.id.skip).performClick()
        val confirmation = { manager().findFragmentByTag(TipsPaymentProcessingFragment::class.java.name)?.view }
        waitUntil("the skip's confirmation") { confirmation() != null }

        // recreate() rebuilds the activity as a rotation does. The restored fragments keep their
        // tags, so the same lookup finds the new confirmation.
        screen.recreate()
        waitUntil("the confirmation made again") { confirmation() != null }
        val title = FragmentTipsPaymentProcessingBinding.bind(confirmation()!!).title.text.toString()
        // Read through the new activity, because the old one has been destroyed.
        assertEquals(screen.get().getString(R.string.tips_skip_payment_title_bottom_sheet), title)
    }

    @Test
    fun `the tips sheet made again after a rotation still shows its title`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(AppStartHost.app, user)
        SharedBackend.state.serviceQuality.addIncident(user, "2026-11-22 09:00:00", "Не работает интернет", needTip = true)
        val screen = Robolectric.buildActivity(IncidentRatingTest.Host::class.java).setup()
        val manager = { screen.get().supportFragmentManager }
        runBlocking { ServiceQualityAssessmentFeatureProxyInjector.getFeature(AppStartHost.app).openServiceQualityAssessmentByBottomSheet()(manager()) }
        waitUntil("the incident's sheet") { manager().fragments.any { it is IncidentFragment && it.view != null } }
        ServiceQualityAssessmentItemForSingleModeBinding.bind(manager().fragments.single { it is IncidentFragment }.requireView())
            .expanded.apply { ratingBar.rating.rating = 5f }.send.performClick()
        // Also a lambda, so it reads the tips sheet from the fragment manager current after the
        // rotation.
        val tips = { manager().findFragmentByTag(TipsFragment::class.java.name)?.view }
        waitUntil("the tips sheet") { tips() != null }

        screen.recreate()
        waitUntil("the tips sheet made again") { tips() != null }
        // The title must come back from the tips_title resource once the sheet is rebuilt.
        assertEquals(screen.get().getString(R.string.tips_title), FragmentTipsBinding.bind(tips()!!).title.text.toString())
    }
}
