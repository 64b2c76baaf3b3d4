/*
 * Holds the state of a single rating screen and submits the vote, in either incident mode or
 * network-connection mode. One of the two init overloads picks the mode, and the other mode's data
 * is set to null. As the rating and suggested comments change, the comment list and the send flag
 * are rebuilt and pushed to StateFlows. The saveData overloads store the values that send later
 * submits. send reports Loading and then the result through voteStatus. cancel sends a skip vote
 * only when nothing was saved.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import net.calmelor.feature.service_quality_assessment_impl.ServiceQualityAssessmentConstants
import net.calmelor.feature.service_quality_assessment_impl.data.dto.ReceiverForTips
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.GetReceiverForTipsUseCase
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.VoteIncidentsUseCase
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.VoteIsNetworkConnectionUseCase
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.CommentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.IncidentUi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.user_session_api.model.authorization.AfterAuth

import timber.log.Timber

class IncidentViewModel @Inject constructor(
    private val voteIncidentsUseCase: VoteIncidentsUseCase,
    private val useCase: VoteIsNetworkConnectionUseCase,
    private val getReceiverForTipsUseCase: GetReceiverForTipsUseCase,
    private val appConfig: AppConfig,
) : ViewModel() {

    /**
     * Stays null until the first rating change or comment selection builds a list.
     */
    private val _comments = MutableStateFlow<List<CommentUi>?>(null)
    val comments: StateFlow<List<CommentUi>?> get() = _comments

    /**
     * Starts as true. Each changeRating call then posts whether the new rating differed from the
     * previous one.
     */
    private val _ratingChanged = MutableLiveData(true)
    val ratingChanged: LiveData<Boolean> get() = _ratingChanged

    private val _sendEnabled = MutableStateFlow(false)
    val sendEnabled: StateFlow<Boolean> get() = _sendEnabled

    private val _voteStatus = MutableStateFlow<UIState<Unit>?>(null)
    val voteStatus: StateFlow<UIState<Unit>?> get() = _voteStatus

    private val _receiverForTips = MutableStateFlow<ReceiverForTips?>(null)
    val receiverForTips: StateFlow<ReceiverForTips?> = _receiverForTips

    private val _receiverForTipsError = MutableStateFlow<String?>(null)
    val receiverForTipsError: StateFlow<String?> = _receiverForTipsError

    /**
     * Only one of incidentUi and qData is non-null after init, and that one decides which branch
     * of send runs.
     */
    private var incidentUi: IncidentUi? = null
    private var qData: AfterAuth? = null
    private var assessmentIsNetworkConnection: AssessmentIsNetworkConnection? = null

    /**
     * Always false in network-connection mode, because incidentUi is null there.
     */
    val needTips: Boolean
        get() = incidentUi?.tips == true && appConfig.isGoogleBuild()

    /**
     * pattern and state are snapshots taken by saveData(Int) and read by send. currentRating and
     * currentCommentPattern track the live selection.
     */
    private var pattern: CommentUi? = null
    private var commentText: String? = null
    private var state: Int? = null
    private var currentRating = DEFAULT_RATING
    private var currentCommentPattern: CommentUi? = null

    /**
     * Logs any exception thrown in the coroutines that use it as a warning, tagged with the
     * class's simple name, so the coroutine does not crash.
     */
    private val safetyHandler = CoroutineExceptionHandler { _, throwable ->
        val message = throwable.message ?: String.empty()
        Timber.tag(this::class.simpleName.orEmpty()).w(message)
    }

    internal fun init(incidentUi: IncidentUi?) {
        this.incidentUi = incidentUi
        qData = null
        // Resets voteStatus to null in a coroutine, so the reset happens after init returns.
        clearData()
    }

    internal fun init(qData: AfterAuth?) {
        this.qData = qData
        incidentUi = null
        clearData()
    }

    /**
     * Ratings below 4 show negative suggestions, and ratings of 4 or more show positive ones. For
     * example, going from 0 to 3 lists the negative comments and enables send. Calling again with
     * 3 only posts false to ratingChanged and leaves the list as it is.
     */
    internal fun changeRating(rat: Float) {
        viewModelScope.launch(safetyHandler) {
            _ratingChanged.postValue(currentRating != rat)

            val currentComments = mutableListOf<CommentUi>()
            if (currentRating != rat) {
                currentRating = rat
                // Because this is cleared before the list is built, the comparison below yields
                // false for every item, so a new rating always shows nothing selected.
                currentCommentPattern = null
                val incidentComments = if (rat < POSITIVE_RATING) {
                    incidentUi?.negativeSuggestedComments
                } else {
                    incidentUi?.positiveSuggestedComments
                }
                incidentComments?.forEach {
                    currentComments.add(
                        CommentUi(
                            it.id,
                            it.text,
                            it.state,
                            currentCommentPattern == it,
                        )
                    )
                }
                _comments.emit(currentComments)
            }
            // Emitted on every call, and true only for a rating above 0.
            _sendEnabled.emit(rat > DEFAULT_RATING)
        }
    }

    internal fun selectComment(commentUi: CommentUi) {
        viewModelScope.launch(safetyHandler) {
            val currentComments = mutableListOf<CommentUi>()
            // The tapped comment's state chooses the list: INCIDENT_DISLIKE gives the negative
            // suggestions, and any other value gives the positive ones.
            val incidentComments = when (commentUi.state) {
                ServiceQualityAssessmentConstants.INCIDENT_DISLIKE -> incidentUi?.negativeSuggestedComments
                else -> incidentUi?.positiveSuggestedComments
            }
            incidentComments?.forEach {
                val ui = CommentUi(
                    it.id,
                    it.text,
                    it.state,
                    commentUi == it,
                )
                currentComments.add(ui)
                // When several items match, the last one in list order becomes
                // currentCommentPattern. saveData(Int) keeps it only if its isSelected is true.
                if (it.id == currentCommentPattern?.id || ui.isSelected) {
                    currentCommentPattern = ui
                }
            }
            _comments.emit(currentComments)
        }
    }

    internal fun changeCommentText(text: String?) {
        viewModelScope.launch(safetyHandler) {
            // The assignment runs inside a coroutine, so it takes effect after the call returns.
            commentText = text
        }
    }

    /**
     * Loading is emitted first. The work runs in a separate viewModelScope coroutine, not a child,
     * so the returned Job can complete before the vote finishes.
     */
    internal fun send(): Job = viewModelScope.launch(safetyHandler) {
        _voteStatus.emit(UIState.Loading)

        viewModelScope.launch(safetyHandler) {
            incidentUi?.let { incident ->
                val text = commentText
                    ?.trim()
                    ?.takeIf { value -> value.isNotEmpty() }
                val voteResult = voteIncidentsUseCase(
                    incidentId = incident.id,
                    state = state ?: currentRating.toInt(),
                    commentId = pattern?.id,
                    commentText = text
                )

                _voteStatus.emit(
                    when (voteResult) {
                        is Result.Success -> {
                            // The tip receiver is requested only after a successful vote. Its
                            // failure goes to receiverForTipsError, and the vote status is still
                            // Success.
                            val result = getReceiverForTipsUseCase(incident.id.toLong())
                            when (result) {
                                is Result.Success -> {
                                    _receiverForTips.emit(result.value)
                                }
                                is Result.Failure -> {
                                    _receiverForTipsError.emit(result.errorMessage.orEmpty())
                                }
                                is Result.NoInternet -> {
                                    // Do nothing
                                }
                            }
                            UIState.Success(voteResult.value)
                        }
                        is Result.Failure -> UIState.Failure(voteResult.errorMessage)
                        is Result.NoInternet -> null
                    }
                )
            }
            // If saveData(Float, Float, String) has not run, nothing is emitted and voteStatus
            // stays Loading.
            qData?.let { qData ->
                assessmentIsNetworkConnection?.let { assessmentIsNetworkConnection ->
                    val voteResult = useCase(qData, assessmentIsNetworkConnection)

                    // Если voteResult = Result.NoInternet, то возвращаем null.
                    _voteStatus.emit(
                        when (voteResult) {
                            is Result.Success -> UIState.Success(voteResult.value)
                            is Result.Failure -> UIState.Failure(voteResult.errorMessage)
                            is Result.NoInternet -> null
                        }
                    )
                }
            }
        }
    }

    /**
     * Captures the rating and the comment chosen at this moment. A pattern whose isSelected is
     * false is dropped.
     */
    internal fun saveData(rating: Int) {
        state = rating
        pattern = if (currentCommentPattern?.isSelected == true) currentCommentPattern else null
    }

    internal fun saveData(rating: Float, ait: Float, comment: String) {
        // toInt truncates both values, so 4.7 becomes 4.
        assessmentIsNetworkConnection = AssessmentIsNetworkConnection(
            rating1 = rating.toInt(),
            rating2 = ait.toInt(),
            comment = comment
        )
    }

    /**
     * Runs in a new IO scope rather than viewModelScope, so clearing the ViewModel does not cancel
     * it. The skip vote is sent only in incident mode and only when neither saveData overload has
     * run.
     */
    internal fun cancel() = CoroutineScope(Dispatchers.IO).launch {
        val isEmptyData = state == null && assessmentIsNetworkConnection == null
        if (isEmptyData) {
            incidentUi?.let { incident ->
                voteIncidentsUseCase(incident.id, ServiceQualityAssessmentConstants.INCIDENT_SKIP)
            }
        }
    }

    private fun clearData() = viewModelScope.launch { _voteStatus.emit(null) }

    companion object {
        /**
         * A rating of 0 means nothing is rated yet and keeps send disabled. 4 is the lowest rating
         * that counts as positive.
         */
        const val DEFAULT_RATING = 0F
        const val POSITIVE_RATING = 4F
    }
}
