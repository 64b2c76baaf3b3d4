/*
 * Drives an appeal's comments screen. It keeps one AppealCommentsUi in a state flow that the UI
 * observes, and each loader copies its result into that state through update. setAppeal must come
 * first, because the details, attachments and send operations read the appeal id back from the
 * stored appeal and return quietly while it is null. Loading then fans out into separate
 * coroutines in viewModelScope, so details, attachments and comments arrive independently and in
 * any order. UI actions reach the model through onEvent, and exceptions thrown inside any of these
 * coroutines are only logged as warnings.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ChangeAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealAttachmentsScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealDetailsScenario
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.state.AppealCommentsUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.state.AppealCommentsUiEvents
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.AppealDetailsViewModelNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi
import net.calmelor.library.core_common.models.Result
import timber.log.Timber
import javax.inject.Inject

class AppealCommentsViewModel @Inject constructor(
    private val getAppealDetailsScenario: GetAppealDetailsScenario,
    private val changeAppealScenario: ChangeAppealScenario,
    private val getAppealAttachmentsScenario: GetAppealAttachmentsScenario
) : ViewModel() {

    private val _appealCommentsUi = MutableStateFlow(AppealCommentsUi())
    val appealCommentsUi: StateFlow<AppealCommentsUi> = _appealCommentsUi

    /**
     * Stays a no-op until setOnBackClick supplies a handler, so an OnBackClick event before that
     * does nothing.
     */
    private var onBackClick: () -> Unit = {}

    /**
     * Read from the current state on every access rather than cached; it is null until setAppeal
     * has stored an appeal.
     */
    private val appealId get() = _appealCommentsUi.value.appeal?.id

    internal fun setOnBackClick(block: () -> Unit) {
        onBackClick = block
    }

    /**
     * Like every coroutine here, its exception handler logs the throwable's message as a warning,
     * tagged with AppealDetailsViewModelNew's simple name or an empty tag if that is null.
     */
    internal fun setAppeal(appealUi: AppealUi): Job =
        viewModelScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->
                Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "")
                    .w(throwable.message ?: String.empty())
            }
        ) {
            // The appeal must be stored before the loaders start, since getAppealDetails and
            // getAppealAttachments read appealId from this state when they run.
            _appealCommentsUi.update {
                it.copy(appeal = appealUi)
            }
            // Each loader launches its own coroutine in viewModelScope, so this block returns
            // without waiting for any of them and they run concurrently.
            getAppealDetails()
            getAppealAttachments()
            // Unlike the other loaders, this one takes the id as an argument instead of reading it
            // from state.
            getComments(appealId = appealUi.id)
        }

    internal fun getAppealDetails(): Job =
        viewModelScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->
                Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "")
                    .w(throwable.message ?: String.empty())
            }
        ) {
            val appealId = appealId ?: return@launch
            when (val result = getAppealDetailsScenario.getAppeal(appealId = appealId)) {
                is Result.Success -> {
                    // A Success carrying a null value leaves the previously stored details
                    // unchanged.
                    result.value?.let { details ->
                        _appealCommentsUi.update { appealCommentsUi ->
                            appealCommentsUi.copy(appealDetails = details)
                        }
                    }
                }

                is Result.Failure -> {
                    Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "")
                        .w("%s", result.errorMessage)
                }

                // A null result, like NoInternet, is ignored with no logging and no state change.
                null -> {}

                is Result.NoInternet -> {}
            }
        }

    internal fun getAppealAttachments(): Job =
        viewModelScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->
                Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "")
                    .w(throwable.message ?: String.empty())
            }
        ) {
            val appealId = appealId ?: return@launch
            val attachmentsListFlow =
                getAppealAttachmentsScenario.getAttachments(
                    appealId = appealId
                )

            // Collection lasts as long as the flow keeps emitting, and each emission replaces the
            // whole attachments list rather than appending to it.
            attachmentsListFlow.collect { attachments ->
                _appealCommentsUi.update { appealCommentsUi ->
                    appealCommentsUi.copy(attachments = attachments)
                }
            }
        }

    internal fun getComments(appealId: Long): Job =
        viewModelScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->
                Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "")
                    .w(throwable.message ?: String.empty())
            }
        ) {
            // Each emitted list overwrites the stored comments wholesale.
            getAppealDetailsScenario.getComments(appealId = appealId).collect { commentsList ->
                _appealCommentsUi.update { appealCommentsUi ->
                    appealCommentsUi.copy(comments = commentsList)
                }
            }
        }

    internal fun onEvent(event: AppealCommentsUiEvents) {
        when (event) {
            is AppealCommentsUiEvents.SendComment -> sendComment(event.comment)
            AppealCommentsUiEvents.OnBackClick -> onBackClick()
        }
    }

    internal fun sendComment(comment: String): Job =
        viewModelScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->
                Timber.tag(AppealDetailsViewModelNew::class.simpleName ?: "")
                    .w(throwable.message ?: String.empty())
            }
        ) {
            // Without a stored appeal the comment is dropped silently. The scenario's return value
            // is discarded, and this method itself never changes the UI state.
            val appealId = appealId ?: return@launch
            changeAppealScenario.sendAppealComment(
                appealId = appealId,
                comment = comment
            )
        }
}
