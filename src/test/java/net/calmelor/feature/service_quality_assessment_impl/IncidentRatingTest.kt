/*
 * Tests the service-quality assessment feature through its list and sheet view models, and through
 * two sheets hosted in a real activity. Most view models are obtained by injecting a fresh
 * fragment only for its factory and building the model in a detached ViewModelStore. The sheet
 * tests instead show fragments in Host and call recreate() to check what survives a configuration
 * change. Each test seeds incidents for a newly signed-in user, drives the view model, and polls
 * with waitUntil. It then checks what the server recorded: the incident's vote or the
 * questionnaire JSON. The feature injector is reset after every test.
 */
package net.calmelor.feature.service_quality_assessment_impl

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.gson.JsonParser
import net.calmelor.android.component.dialog_impl.databinding.DialogStateBinding
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.FragmentAssessmentIsNetworkConnectionBinding
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.ServiceQualityAssessmentItemForSingleModeBinding
import net.calmelor.feature.service_quality_assessment_impl.di.ServiceQualityAssessmentComponentProvider
import net.calmelor.feature.service_quality_assessment_impl.presenter.base.BaseBottomSheetFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.IncidentFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.IncidentViewModel
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.processing.IncidentVoteProcessingFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.isnetworkconnection.AssessmentIsNetworkConnectionFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.EvaluationFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.EvaluationViewModel
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.CommentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.IncidentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.SingleIncidentUi
import net.calmelor.feature.service_quality_assessment_proxy_injector.ServiceQualityAssessmentFeatureProxyInjector
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.user_session_api.model.authorization.AfterAuth
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.serviceQuality
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Rating the work on an incident through EvaluationViewModel against the stand-in server: the
 * incidents to rate are listed with their suggested comments, one is rated two stars with a
 * negative suggestion and a typed comment, and the list then holds only the other one. An
 * incident opened in the list still asks for its tip, and on the incident's own sheet the
 * suggestion shown chosen is the one sent, and the vote's success stays after a rotation. The
 * connection questionnaire made again after a rotation still asks its questions.
 */
@RunWith(RobolectricTestRunner::class)
class IncidentRatingTest {

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The questionnaire's host in Home's theme (RootActivity's LkTheme), set again when the activity is made again. */
    class Host : AppCompatActivity() {
        // The theme must be set before super.onCreate, because fragments restored by super inflate
        // their views with Material attributes.
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Resets the feature after each test, so the next test builds a new component.
     */
    @After
    fun tearDown() = ServiceQualityAssessmentFeatureProxyInjector.resetFeature()

    /** The list screen's view model, injected as EvaluationFragment is. */
    private fun evaluationViewModel(): EvaluationViewModel {
        // The feature is built before injection, because the component provider needs it to exist.
        ServiceQualityAssessmentFeatureProxyInjector.getFeature(app)
        val fragment = EvaluationFragment()
        ServiceQualityAssessmentComponentProvider.component.inject(fragment)
        // Each call gets a new store and therefore a new view model with no earlier state.
        return ViewModelProvider(ViewModelStore(), fragment.factory)[EvaluationViewModel::class.java]
    }

    /**
     * Null while the list is loading, has failed, or holds null data; the generic cast is
     * unchecked.
     */
    private fun EvaluationViewModel.incidentsShown(): List<IncidentUi>? = (incidents.value as? UIState.Success<MutableList<IncidentUi>?>)?.data

    /** An incident sheet's view model, injected as the sheets' base fragment is. */
    private fun incidentViewModel(): IncidentViewModel {
        val fragment = BaseBottomSheetFragment()
        ServiceQualityAssessmentFeatureProxyInjector.getFeature(app)
        ServiceQualityAssessmentComponentProvider.component.inject(fragment)
        return ViewModelProvider(ViewModelStore(), fragment.factory)[IncidentViewModel::class.java]
    }

    @Test
    fun `an incident is rated with a suggested comment and leaves the list`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val server = SharedBackend.state.serviceQuality
        // The returned record is kept so its id and its recorded vote can be checked; the two
        // incidents differ in typeId.
        val internet = server.addIncident(user, "2026-12-10 10:00:00", "Не работает интернет", typeId = 1)
        server.addIncident(user, "2026-12-12 10:00:00", "Не показывает ТВ", typeId = 2)

        val viewModel = evaluationViewModel()
        fun incidents() = viewModel.incidentsShown()

        viewModel.getInst()
        waitUntil { incidents()?.size == 2 }
        // The incident registered later comes first in the expected order.
        assertEquals(listOf("Не показывает ТВ", "Не работает интернет"), incidents()!!.map { it.type })
        // IncidentUi ids are strings, so the server's id is converted before comparing.
        val item = incidents()!!.single { it.id == internet.id.toString() }
        // The negative suggestions listed for this incident come from the server for its type.
        assertEquals(listOf("Долго ждал", "Не решили проблему"), item.negativeSuggestedComments.map { it.text })

        // Two stars, the first negative suggestion and a typed comment are sent together.
        viewModel.sendVote(item, 2, item.negativeSuggestedComments.first(), "Мастер опоздал")
        waitUntil { viewModel.voteStatus.value is UIState.Success }
        val vote = checkNotNull(internet.vote)
        // The server must store the star count and the typed comment, and patternId 3 for the
        // first negative suggestion.
        assertEquals(Triple(2, "Мастер опоздал", 3), Triple(vote.state, vote.comment, vote.patternId))
        // After a successful vote the list reloads, and the rated incident is no longer offered.
        waitUntil { incidents()?.map { it.type } == listOf("Не показывает ТВ") }
    }

    @Test
    fun `the connection work is rated under the keys the questionnaire names`() {
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        val viewModel = incidentViewModel()
        // Only the keys of this object matter to the sent JSON; the zero values do not appear in
        // the expected result.
        val data = JsonParser.parseString("""{"work":0,"quality":0,"comment":""}""")
        // The first argument, "questionnaire", becomes the top-level key of the JSON that is sent.
        viewModel.init(AfterAuth("questionnaire", emptyList(), data, "", "Как прошло подключение?", "sheet", "7"))

        // The ratings are truncated, not rounded: 4.6f is expected as 4 and 5f as 5.
        viewModel.saveData(4.6f, 5f, "Всё работает")
        viewModel.send()
        waitUntil { viewModel.voteStatus.value is UIState.Success }
        // Both sides are parsed, so key order and whitespace do not affect the comparison.
        assertEquals(
            JsonParser.parseString("""{"questionnaire":{"work":4,"quality":5},"comment":{"comment":"Всё работает"}}"""),
            JsonParser.parseString(SharedBackend.state.serviceQuality.questionnaires.single())
        )
    }

    @Test
    fun `a questionnaire naming no comment field still sends its two ratings`() {
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        val viewModel = incidentViewModel()
        // No "comment" key here, so the sent comment object is expected to be empty.
        val data = JsonParser.parseString("""{"work":0,"quality":0}""")
        viewModel.init(AfterAuth("questionnaire", emptyList(), data, "", "Как прошло подключение?", "sheet", "7"))

        // 3f and 4f are sent as 3 and 4.
        viewModel.saveData(3f, 4f, "")
        viewModel.send()
        waitUntil { viewModel.voteStatus.value is UIState.Success }
        val sent = SharedBackend.state.serviceQuality.questionnaires
        val questionnaire = sent.last().also { sent.remove(it) } // the test above counts the questionnaires sent
        assertEquals(
            JsonParser.parseString("""{"questionnaire":{"work":3,"quality":4},"comment":{}}"""),
            JsonParser.parseString(questionnaire)
        )
    }

    @Test
    fun `the connection questionnaire made again after a rotation still asks its questions`() {
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        // setup() drives the activity to resumed, so its fragment manager accepts the sheet.
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        // Here the values are question texts. The first two are expected on the sheet's two
        // question labels.
        val data = JsonParser.parseString("""{"work":"Как работает интернет?","quality":"Как прошло подключение?","comment":"Что не так?"}""")
        // The feature hands back a function that shows the sheet in the given fragment manager;
        // its callback is left empty.
        ServiceQualityAssessmentFeatureProxyInjector.getFeature(app).openAssessmentOfIsNetworkConnection()
            .invoke(screen.get().supportFragmentManager, AfterAuth("after-connect-questions", emptyList(), data, "", "", "bottom_sheet", "7")) {}
        // Idling the main looper commits the sheet's transaction before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one such sheet must exist after recreation, the restored one, with no duplicate.
        val sheet = screen.get().supportFragmentManager.fragments.single { it is AssessmentIsNetworkConnectionFragment }
        val questions = FragmentAssessmentIsNetworkConnectionBinding.bind(sheet.requireView())
        // The restored sheet must show both questions again, not blank labels.
        assertEquals(listOf("Как работает интернет?", "Как прошло подключение?"), listOf(questions.textQ1.text.toString(), questions.textQ2.text.toString()))
    }

    @Test
    fun `an incident opened in the list still asks for its tip`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // The server flags this incident as needing a tip.
        SharedBackend.state.serviceQuality.addIncident(user, "2026-12-14 10:00:00", "Не работает интернет", needTip = true)

        val viewModel = evaluationViewModel()
        fun incidents() = viewModel.incidentsShown()

        viewModel.getInst()
        waitUntil { incidents()?.size == 1 }
        // Expanding the item must keep the tip flag that came with the list.
        viewModel.changeList(incidents()!!.single())
        waitUntil { incidents()?.single()?.expanded == true }
        assertEquals(true, incidents()!!.single().tips)
    }

    @Test
    fun `the suggestion shown chosen after the stars change is the one sent`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val incident = SharedBackend.state.serviceQuality.addIncident(user, "2026-12-10 10:00:00", "Не работает интернет")
        val viewModel = incidentViewModel()
        // Two negative suggestions, with ids 3 and 4.
        val negative = listOf(CommentUi(3, "Долго ждал", -1), CommentUi(4, "Не решили проблему", -1))
        viewModel.init(IncidentUi(incident.id.toString(), incident.regDate, incident.type, "1", "", 1, negativeSuggestedComments = negative, regDepartment = null, executorUserId = null))

        // Two stars leads to the negative suggestions being offered.
        viewModel.changeRating(2f)
        waitUntil { viewModel.comments.value?.size == 2 }
        viewModel.selectComment(viewModel.comments.value!!.first())
        waitUntil { viewModel.comments.value?.first()?.isSelected == true }
        // The current list object is kept so the change caused by the new rating can be detected
        // by identity.
        val chosen = viewModel.comments.value
        viewModel.changeRating(3f)
        // The wait uses !== because the new list may have equal contents.
        waitUntil { viewModel.comments.value !== chosen }
        viewModel.saveData(3)
        viewModel.send()
        waitUntil { viewModel.voteStatus.value is UIState.Success }
        // The id selected in the list now shown, or null if none is selected, must equal the
        // patternId recorded by the server. So what is displayed as chosen and what is sent agree
        // after the stars change.
        assertEquals(viewModel.comments.value!!.singleOrNull { it.isSelected }?.id, checkNotNull(incident.vote).patternId)
    }

    @Test
    fun `the vote's success made again after a rotation still shows the success`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val incident = SharedBackend.state.serviceQuality.addIncident(user, "2026-12-10 10:00:00", "Не работает интернет")
        ServiceQualityAssessmentFeatureProxyInjector.getFeature(app)
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        // A function rather than a value, because recreate() replaces the activity and its
        // fragment manager.
        val manager = { screen.get().supportFragmentManager }
        IncidentFragment.newInstance(
            SingleIncidentUi(incident.id.toString(), "10.12.2026 10:00:00", incident.type, "1", "", 1, positiveSuggestedComments = emptyList(), negativeSuggestedComments = emptyList(), tips = false)
        ).showOnce(manager())
        // Polls until the sheet's view exists, so its binding can be made.
        waitUntil { manager().fragments.any { it is IncidentFragment && it.view != null } }
        ServiceQualityAssessmentItemForSingleModeBinding.bind(manager().fragments.single { it is IncidentFragment }.requireView())
            .expanded.apply { ratingBar.rating.rating = 5f }.send.performClick()
        // Read from the activity's store, which survives recreate(). The test relies on the sheet
        // sharing this activity-scoped instance.
        val viewModel = ViewModelProvider(screen.get())[IncidentViewModel::class.java]
        // Looked up on each call, because after recreation the processing fragment and its dialog
        // child are new instances.
        val shown = { DialogStateBinding.bind(manager().fragments.filterIsInstance<IncidentVoteProcessingFragment>().single().childFragmentManager.fragments.single().requireView()) }
        waitUntil { viewModel.voteStatus.value is UIState.Success }

        screen.recreate()
        // After recreation the status must settle out of Loading before the dialog is checked.
        waitUntil { viewModel.voteStatus.value !is UIState.Loading }
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's state container must be showing its success view, so the success is shown
        // again after the rotation.
        assertEquals(shown().successState.root, shown().stateContainer.currentView)
    }
}
