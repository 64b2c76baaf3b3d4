/*
 * Keeps the state of an appeal details screen in one StateFlow and fills it from scenario calls
 * once setAppeal has stored an appeal. Every action method starts its own coroutine on
 * viewModelScope with a handler that only logs thrown exceptions as warnings, so those failures
 * leave the state unchanged. Details, attachments and comments load as separate jobs, and the
 * attachment and comment ones keep collecting flows, merging each emission into the state. The
 * host must install its callbacks through the setters. Until then they are no-ops, and closing
 * does nothing because the close action is handed to a callback that ignores it.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealType
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ChangeAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealAttachmentsScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealDetailsScenario
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.state.AppealDetailsUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.state.AppealDetailsUiEvents
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealStatusUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

/**
 * Holds no appeal of its own until setAppeal stores one, and every later load reads the id back
 * from the state.
 */
class AppealDetailsViewModelNew @Inject constructor(
    private val getAppealDetailsScenario: GetAppealDetailsScenario,
    private val changeAppealScenario: ChangeAppealScenario,
    private val getAppealAttachmentsScenario: GetAppealAttachmentsScenario
) : ViewModel() {

    /**
     * Every write goes through update, which retries its copy on contention, so concurrent jobs
     * setting different fields do not lose each other's changes.
     */
    private val _appealDetailsUi: MutableStateFlow<AppealDetailsUi> = MutableStateFlow(AppealDetailsUi())
    /**
     * Only a Success screen counts as content. Before setAppeal, or after a failed details load,
     * this returns null.
     */
    private fun currentContent(): AppealDetailsUi? =
        if (_appealDetailsUi.value.screenState is UIState.Success) _appealDetailsUi.value else null

    /**
     * Read from the current state on each call, so it is null while no appeal is stored, and every
     * action that needs an id then returns without doing anything.
     */
    fun getAppealId(): Long? = _appealDetailsUi.value.appeal?.id

    val appealDetailsUi: StateFlow<AppealDetailsUi> = _appealDetailsUi.asStateFlow()

    /**
     * The branches mostly start further coroutines of their own on viewModelScope and return at
     * once, so this job ends before their work does, and its handler only sees exceptions thrown
     * in this job itself.
     */
    internal fun onEvent(event: AppealDetailsUiEvents) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable -> Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty()) }
    ) {
        // CloseAppeal does not close directly: it passes the close action to the host's
        // onCloseAppeal block, which decides whether to run it. ToAppealComments and OnBackClick
        // only forward to host callbacks.
        when (event) {
            is AppealDetailsUiEvents.Load -> {
                // Load reuses the stored id and starts details and attachments as two independent
                // jobs with no order between them. Comments are not reloaded here.
                getAppealDetails()
                getAppealAttachments()
            }

            is AppealDetailsUiEvents.CloseAppeal -> onCloseAppeal { closeAppeal() }

            is AppealDetailsUiEvents.SendAppealReview ->
                sendRatingReview(rating = event.rating, comment = event.comment)

            is AppealDetailsUiEvents.SendComment -> sendComment(event.comment)
            is AppealDetailsUiEvents.ToAppealComments -> onCommentsClick()
            AppealDetailsUiEvents.OnBackClick -> onBackClick()
        }
    }

    /**
     * Each host callback starts as a no-op until its setter replaces it, and each is called from a
     * coroutine on viewModelScope.
     */
    private var onCloseAppealSuccess: ((Long) -> Unit) = {}
    private var onRateAppealSuccess: () -> Unit = {}
    private var onCommentsClick: () -> Unit = {}
    private var onBackClick: () -> Unit = {}
    /**
     * Takes the close action as its argument, so the host controls whether and when closeAppeal
     * runs. The default drops it.
     */
    private var onCloseAppeal: (() -> Unit) -> Unit = {}

    internal fun setOnCloseAppealSuccess(block: (Long) -> Unit) {
        onCloseAppealSuccess = block
    }  // срабатывает, когда обращение успешно закрыто. вернет его Id

    internal fun setOnRateAppealSuccess(block: () -> Unit) {
        onRateAppealSuccess = block
    }    // срабатывает, когда обращение успешно оценено

    internal fun setOnCommentsClick(block: () -> Unit) {
        onCommentsClick = block
    }         // срабатывает при переходе к комментариям обращения

    internal fun setOnBackClick(block: () -> Unit) {
        onBackClick = block
    }             // срабатывает по нажатию "назад"

    internal fun setOnCloseAppeal(block: (() -> Unit) -> Unit) {
        onCloseAppeal = block
    } // получает действие, закрывающее обращение

    internal fun setAppeal(appealUi: AppealUi) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable -> Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty()) }
    ) {
        // The state must become Success with the appeal before the loads below, because they read
        // the id back from the state.
        _appealDetailsUi.update {
            it.copy(appeal = appealUi, screenState = UIState.Success(Unit))
        }
        getAppealDetails()
        getAppealAttachments()
        // Comments take the id from the argument rather than from the state, and their flow is
        // collected for as long as it emits.
        getComments(appealId = appealUi.id)
    }

    internal fun sendRatingReview(rating: Float, comment: String) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable -> Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty()) }
    ) {
        // With no stored appeal the review is dropped and no call is made.
        val appealId = getAppealId() ?: return@launch
        // The incident id comes only from details loaded while the screen is Success; otherwise
        // DEFAULT_INCIDENT_ID is sent.
        val incidentId = currentContent()?.appealDetails?.incidentId ?: DEFAULT_INCIDENT_ID
        // The Float rating is truncated toward zero, e.g. 4.9f becomes 4 and 0.5f becomes 0.
        val review = IncidentRequest(
            appealId = appealId,
            state = rating.toInt(),
            comment = comment,
            idIncident = incidentId
        )
        val answer = changeAppealScenario.sendRating(review)
        // Other results and a null value leave both the state and the callbacks untouched.
        if (answer is Result.Success && answer.value != null) {
            // The callback runs before isAppealRated is set, so state read inside it still shows
            // the appeal as unrated.
            onRateAppealSuccess.invoke()
            _appealDetailsUi.update { it.copy(isAppealRated = true) }
        }
    }

    internal fun closeAppeal() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable -> Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty()) }
    ) {
        val appealId = getAppealId() ?: return@launch
        val statusId = AppealType.DONE.statusId
        // Only the exact SUCCESS result counts; any other result does nothing.
        val isClosed = changeAppealScenario.closeAppeal(appealId, statusId) == AppealStatusChangingResult.SUCCESS

        if (isClosed) {
            // The status switches to DONE locally first, so isAppealRated and the screen see it
            // without waiting for the reload.
            _appealDetailsUi.update { it.copy(appeal = it.appeal?.copy(status = AppealStatusUi.DONE)) }
            // The reload is started but not awaited, so onCloseAppealSuccess below fires before
            // fresh details arrive.
            getAppealDetails()
            onCloseAppealSuccess(appealId)
        }
    }

    internal fun isAppealRated(appealId: Long) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable -> Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty()) }
    ) {
        // Each emission is checked against the status stored at that moment, and a non-null rating
        // means rated. Emissions that arrive before the status becomes DONE are skipped and not
        // reapplied later, and each call adds another collector.
        getAppealDetailsScenario.getAppealRating(appealId).collect { rating ->
            // оценка учитывается только для выполненного обращения
            if (_appealDetailsUi.value.appeal?.status == AppealStatusUi.DONE)
                _appealDetailsUi.update { it.copy(isAppealRated = rating != null) }
        }
    }

    internal fun getAppealDetails() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable -> Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty()) }
    ) {
        val appealId = getAppealId() ?: return@launch
        // A null result from the scenario leaves the state as it is.
        getAppealDetailsScenario.getAppeal(appealId)?.let {
            // NoInternet changes nothing, so the screen keeps whatever it showed before.
            when (it) {
                is Result.Success -> {
                    // A Success with a null value is ignored, so any earlier screen state,
                    // including Failure, stays.
                    if (it.value != null) {
                        _appealDetailsUi.update { appealDetailsUi ->
                            appealDetailsUi.copy(appealDetails = it.value, screenState = UIState.Success(Unit))
                        }
                    }
                }

                is Result.Failure -> {
                    // Switching to Failure keeps the appeal id, so a later reload can retry.
                    it.errorMessage
                    _appealDetailsUi.update { appealDetailsUi ->
                        appealDetailsUi.copy(
                            screenState = UIState.Failure()
                        )
                    }
                }

                is Result.NoInternet -> Unit
            }
        }
    }

    internal fun getAppealAttachments() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable -> Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty()) }
    ) {
        val appealId = getAppealId() ?: return@launch
        // Each emission replaces the whole attachment list; collection lasts until the flow
        // completes or the ViewModel is cleared.
        getAppealAttachmentsScenario.getAttachments(appealId).collect { attachments ->
            _appealDetailsUi.update { it.copy(attachments = attachments) }
        }
    }

    internal fun getComments(appealId: Long) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable -> Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty()) }
    ) {
        // Every emitted comment list replaces the stored one.
        getAppealDetailsScenario.getComments(appealId).collect { comments ->
            _appealDetailsUi.update { it.copy(comments = comments) }
        }
    }

    internal fun sendComment(comment: String) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable -> Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty()) }
    ) {
        val appealId = getAppealId() ?: return@launch
        // The scenario's return value is not checked, and nothing in this method updates the
        // comment list.
        changeAppealScenario.sendAppealComment(appealId, comment)
    }

    companion object {
        /**
         * Sent as the incident id whenever details have not been loaded into a Success state.
         */
        private const val DEFAULT_INCIDENT_ID = 0L
    }
}
