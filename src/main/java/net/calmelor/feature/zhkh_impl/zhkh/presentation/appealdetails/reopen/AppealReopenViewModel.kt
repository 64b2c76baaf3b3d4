/*
 * Holds the state of the appeal reopen form: the ids to reopen, a free-text description and an
 * attachment list the view observes. addAttachment and removeAttachment post a rebuilt list, then
 * refresh a flag that is true when the list holds MAX_COUNT_ATTACHMENTS items. sendData passes the
 * ids, description and current attachments to ReopenAppealScenario, then publishes the outcome on
 * reopenResult and logs an analytics event. appealId and incidentId start at 0 and are sent as
 * they stand, so the caller sets them before sendData.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.analytics.AnalyticsEvent
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ReopenAppealScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

class AppealReopenViewModel @Inject constructor(
  private val reopenAppealScenario: ReopenAppealScenario,
  private val attachmentLoader: AttachmentLoader,
  private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

  var appealId = 0L
  var incidentId = 0L

  private var _attachments = MutableLiveData<List<AppealAttachment>>(null)
  val attachments: LiveData<List<AppealAttachment>> = _attachments

  private val _limitCountAttachmentsExceeded = MutableStateFlow(false)
  val limitCountAttachmentsExceeded = _limitCountAttachmentsExceeded.asLiveData()

  var description = String.empty()

  private val _sendCommentResult = MutableLiveData<UIState<AppealCommentSentResult>>(null)
  val sendCommentResult: LiveData<UIState<AppealCommentSentResult>> = _sendCommentResult

  private val _reopenResult = MutableLiveData<UIState<AppealStatusChangingResult?>>(null)
  val reopenResult: LiveData<UIState<AppealStatusChangingResult?>> = _reopenResult

  internal fun addAttachment(filePath: String) {
    // The id is the current time in milliseconds, and the bitmap is built on the calling thread
    // from the file path.
    val attachment = AppealAttachment(
      id = System.currentTimeMillis(),
      filename = filePath,
      bitmap = attachmentLoader.createBitmapFromFile(filePath)
    )

    // A new list is posted instead of mutating the current one, so observers receive a fresh
    // instance; postValue applies it later on the main thread, so attachments.value keeps the old
    // list until then.
    _attachments.postValue(mutableListOf<AppealAttachment>().apply {
      attachments.value?.let { addAll(it) }

      add(attachment)
    })

    checkCountAttachments()
  }

  internal fun removeAttachment(appealAttachment: AppealAttachment) {
    _attachments.postValue(mutableListOf<AppealAttachment>().apply {
      attachments.value?.let { addAll(it) }

      // remove drops only the first element equal to the argument; if none matches, an unchanged
      // copy is posted.
      remove(appealAttachment)
    })

    checkCountAttachments()
  }

  internal fun sendData() {
    viewModelScope.launch(
      SendDataExceptionHandler(message = "Error on send data on reopen appeal")
    ) {
      // When no attachment was ever added, the null list value is sent as an empty list.
      val result = reopenAppealScenario.reopen(
        appealId = appealId,
        comment = description,
        incidentId = incidentId,
        attachments = attachments.value ?: emptyList()
      )

      // NoInternet leaves reopenResult untouched, so observers get no update and no analytics
      // event is tracked.
      when (result) {
        is Result.Success -> {
          _reopenResult.postValue(
            UIState.Success(result.value)
          )
          analytics.get().trackApi().trackEvent(AnalyticsEvent.ZHKH_APPEAL_REOPEN)
        }

        is Result.Failure -> {
          _reopenResult.postValue(
            UIState.Failure(result.errorMessage)
          )
          analytics.get().trackApi().trackEvent(AnalyticsEvent.ZHKH_APPEAL_REOPEN_FAIL)
        }

        is Result.NoInternet -> Unit
      }
    }
  }

  /**
   * The flag is true only when the size equals 4: three items give false, four give true, and a
   * null list gives false. MutableStateFlow skips a value equal to its current one, so observers
   * see only changes.
   */
  private fun checkCountAttachments(): Job = viewModelScope.launch(
    Dispatchers.Main + CheckCountAttachmentsExceptionHandler()
  ) {
    _limitCountAttachmentsExceeded
      .emit(attachments.value?.size == MAX_COUNT_ATTACHMENTS)
  }

  companion object {
    private const val MAX_COUNT_ATTACHMENTS = 4
  }
}
