/*
 * Holds the state of one appeal details screen. setAppealInfo has to be called first, because most
 * loaders and actions read the stored appeal and either return early or fall back to id 0 when it
 * is missing. Storing the appeal starts collecting its status, which fills appealType and hides
 * the edit button once the status maps to DONE. That status later decides changeAppealStatus and
 * the rating check. Detail, comment, close and rating requests run in viewModelScope, turn each
 * Result into a UIState or plain result, and post it to LiveData the screen observes, while
 * exceptions inside them are only logged.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_impl.analytics.ScreenEvent
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealDetails
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealState
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealType
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ChangeAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealAttachmentsScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealDetailsScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.DeleteAttachmentsUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

/**
 * analytics comes in as a Provider, so the AnalyticsApi instance is only fetched inside the init
 * coroutine when the screen event is reported.
 */
internal class AppealDetailsViewModel @Inject constructor(
    private val getAppealDetailsScenario: GetAppealDetailsScenario,
    private val changeAppealScenario: ChangeAppealScenario,
    private val getAppealAttachmentsScenario: GetAppealAttachmentsScenario,
    private val analytics: Provider<AnalyticsApi>,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase
) : ViewModel() {

    /**
     * Stays null until setAppealInfo runs, and every coroutine below checks it before calling a
     * scenario.
     */
    private var appeal: Appeal? = null
    /**
     * Remains 0 until getAppeal succeeds with non-null details; sendRating and removeAttachment
     * send whatever value it holds at that moment.
     */
    var incidentId = DEFAULT_INCIDENT_ID
    /**
     * Set from the screen as a float and truncated by toInt in sendRating, so 4.7f is sent as 4.
     */
    var rating = DEFAULT_RATING

    private val _appealType = MutableLiveData<AppealStatus?>(null)
    val appealType = _appealType as LiveData<AppealStatus?>

    private val _appealDetails = MutableLiveData<UIState<AppealDetails>?>(null)
    val appealDetails = _appealDetails as LiveData<UIState<AppealDetails>?>

    /**
     * Only onCommentEntered changes this, and sendComment sends its last value, even when that is
     * empty.
     */
    private var comment = String.empty()

    private val _sendCommentResult = MutableLiveData<UIState<AppealCommentSentResult?>?>(null)
    val sendCommentResult = _sendCommentResult as LiveData<UIState<AppealCommentSentResult?>?>

    private val _appealState = MutableLiveData<AppealState?>(AppealState.NONE)
    val appealState = _appealState as LiveData<AppealState?>

    private val _closeAppealResultState = MutableLiveData<AppealStatusChangingResult?>(null)
    val closeAppealResultState =
        _closeAppealResultState as LiveData<AppealStatusChangingResult?>

    private val _attachments = MutableLiveData<List<AppealAttachment>>()
    val attachments = _attachments as LiveData<List<AppealAttachment>>

    var ratingComment = String.empty()
    private val _isRated = MutableLiveData<Boolean?>(null)
    val isRated = _isRated as LiveData<Boolean?>
    /**
     * Starts visible; no-internet details loading and a DONE status both set it to false, and
     * nothing here sets it back to true.
     */
    private val _editBtnIsVisible = MutableLiveData(true)
    val editBtnIsVisible = _editBtnIsVisible as LiveData<Boolean>

    private val _sentRatingResult = MutableLiveData<UIState<String?>?>(null)
    val sentRatingResult = _sentRatingResult as LiveData<UIState<String?>?>

    init {
        // Report the opening of the appeal screen to analytics
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Timber.tag(AppealDetailsViewModel::class.simpleName.orEmpty())
                .w(error.message ?: String.empty())
        }) {
            // If tracking throws, the handler above only writes a warning with the error message,
            // or an empty one.
            analytics.get().trackApi().trackScreen(ScreenEvent.ZHKH_ITEM)
        }
    }

    internal fun setAppealInfo(appeal: Appeal) {
        this.appeal = appeal
        // Each call launches another status collector in viewModelScope for the given id.
        getAppealType(appeal.id)
    }

    fun getAppeal() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(AppealDetailsViewModel::class.simpleName.orEmpty())
                .w("Error on getting appeals")
        }) {
            // If no appeal is set, nothing is posted and appealDetails keeps its previous value.
            val appealId = appeal?.id ?: return@launch
            val details = when (val result = getAppealDetailsScenario.getAppeal(appealId)) {
                is Result.Success -> {
                    // A successful result with a null value still posts Success(null) but leaves
                    // incidentId unchanged.
                    result.value?.let { incidentId = it.incidentId }
                    UIState.Success(result.value)
                }
                is Result.Failure -> {
                    UIState.Failure(result.errorMessage)
                }
                is Result.NoInternet -> {
                    // When there is no connection, the edit button is hidden and a Failure without
                    // a message is posted.
                    _editBtnIsVisible.postValue(false)
                    UIState.Failure()
                }
                // A null scenario result posts null, which clears any earlier details state.
                null -> {
                    null
                }
            }
            _appealDetails.postValue(details)
        }
    }

    fun onCommentEntered(s: Editable?) {
        comment = s?.toString() ?: String.empty()
    }

    /**
     * Returns the launched Job, or null when no appeal has been set.
     */
    internal fun sendComment() =
        appeal?.let { appeal ->
            viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                Timber.tag(AppealDetailsViewModel::class.simpleName.orEmpty())
                    .w("Error on sending comment")
            }) {
                val commentSentResult = changeAppealScenario.sendAppealComment(appeal.id, comment)
                val uiState =
                    when (commentSentResult) {
                        is Result.Success -> {
                            UIState.Success(commentSentResult.value)
                        }
                        is Result.Failure -> {
                            UIState.Failure(commentSentResult.errorMessage)
                        }
                        is Result.NoInternet -> null
                        null -> null
                    }
                _sendCommentResult.postValue(uiState)
            }
        }

    internal fun changeAppealStatus() {
        val state =
            if (appealType.value != null && appealType.value?.id == AppealType.DONE.statusId) {
                AppealState.CLOSE
            } else {
                AppealState.OPEN
            }
        // postValue hands the value to the main thread later, so reading appealState right after
        // this call can still return the old state.
        _appealState.postValue(state)
    }

    internal fun closeAppeal() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(AppealDetailsViewModel::class.simpleName.orEmpty())
                .w("Error on closing appeal")
        }) {
            val appealId = appeal?.id ?: return@launch
            val result = changeAppealScenario.closeAppeal(appealId, AppealType.DONE.statusId)
            _closeAppealResultState.postValue(result)
            // Details are reloaded only after SUCCESS; any other result is just posted for the
            // screen.
            if (result == AppealStatusChangingResult.SUCCESS) getAppeal()
        }
    }

    /**
     * Each call wraps a new flow collection in a new LiveData, so every caller observes its own
     * stream.
     */
    fun getComments(appealId: Long) =
        getAppealDetailsScenario.getComments(appealId).asLiveData()

    suspend fun getSentAttachments() = getAppealAttachmentsScenario.checkSentAttachments()

    suspend fun getRemovedAttachments() = getAppealAttachmentsScenario.checkRemovedAttachments()

    internal fun sendRating(): Job = viewModelScope.launch(CoroutineExceptionHandler { _, error ->
        Timber.tag(AppealDetailsViewModel::class.simpleName.orEmpty())
            .w(error.message ?: String.empty())
    }) {
        val appeal = appeal ?: return@launch
        // The request pairs the appeal id with incidentId from the last loaded details and the
        // truncated integer rating.
        val incidentRequest = IncidentRequest(appeal.id, incidentId, rating.toInt(), ratingComment)
        val result = changeAppealScenario.sendRating(incidentRequest)
        when (result) {
            is Result.Success -> {
                _sentRatingResult.postValue(UIState.Success(result.value))
            }
            is Result.Failure -> {
                _sentRatingResult.postValue(UIState.Failure(result.errorMessage))
            }
            is Result.NoInternet -> {
            }
            null -> {
            }
        }
    }

    fun getAppealIsRated(): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Timber.tag(AppealDetailsViewModel::class.simpleName.orEmpty())
                .w(error.message ?: String.empty())
        }) {
            appeal?.let { appeal ->
                getAppealDetailsScenario.getAppealRating(appeal.id).collect {
                    // The status is read again on every rating emission; while appealType is still
                    // null, type is null and isRated is not updated.
                    val type = appealType.value
                        ?.id
                        ?.let { id -> AppealType.getType(id) }
                    // Only for DONE appeals: any non-null rating emission means rated, and a null
                    // emission means not rated.
                    if (type == AppealType.DONE) _isRated.postValue(it != null)
                }
            }
        }

    /**
     * Resets the one-shot results to null so a re-attached observer does not act on them again;
     * sendCommentResult and appealDetails are left unchanged.
     */
    internal fun clearStates() {
        _sentRatingResult.postValue(null)
        _appealState.postValue(null)
        _closeAppealResultState.postValue(null)
    }

    internal fun removeAttachment(appealAttachment: AppealAttachment) {
        // If no appeal is set, the deletion is requested for appeal id 0 together with the current
        // incidentId.
        deleteAttachmentsUseCase(appeal?.id ?: 0L, incidentId, listOf(appealAttachment))
    }

    private fun getAppealType(appealId: Long) =
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(AppealDetailsViewModel::class.simpleName.orEmpty())
                .w("Error on getting attachments of appeals")
        }) {
            getAppealDetailsScenario.getAppealType(appealId).collect {
                // Null emissions are skipped, so appealType keeps the last known status.
                if (it != null) {
                    _appealType.postValue(it)
                    if (AppealType.getType(it.id) == AppealType.DONE) {
                        _editBtnIsVisible.postValue(false)
                    }
                }
            }
        }

    fun getAttachments(): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(AppealDetailsViewModel::class.simpleName.orEmpty())
                .w("Error on getting categories of appeal")
        }) {
            val appealId = appeal?.id ?: return@launch
            // Every list the flow emits replaces the previous attachments value.
            getAppealAttachmentsScenario.getAttachments(appealId).collect {
                _attachments.postValue(it)
            }
        }

    /**
     * Starting values for incidentId and rating until details load or the screen sets a rating.
     */
    private companion object {
        private const val DEFAULT_INCIDENT_ID = 0L
        private const val DEFAULT_RATING = 0.0f
    }
}
