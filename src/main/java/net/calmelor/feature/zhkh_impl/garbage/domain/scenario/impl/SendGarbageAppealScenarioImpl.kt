/*
 * Runs each garbage-appeal operation through its injected use case and, once the call returns,
 * records an analytics event chosen from the outcome. Each result object is handed back to the
 * caller as returned, with `also` only observing it, except that a successful new appeal gets its
 * state set first. Analytics is fetched from a `Provider` at the moment of tracking. The methods
 * share only the injected dependencies and need no particular call order.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.scenario.impl

import androidx.core.os.bundleOf

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.analytics.AnalyticsEvent
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.SendGarbageAppealScenario
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.ChangeStatusGarbageAppealUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.SendGarbageCommentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealState
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendAppealUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.SendAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.SetAppealRatingUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result

class SendGarbageAppealScenarioImpl @Inject constructor(
    private val setAppealRatingUseCase: SetAppealRatingUseCase,
    private val attachmentLoader: AttachmentLoader,
    private val changeStatusGarbageAppealUseCase: ChangeStatusGarbageAppealUseCase,
    private val sendGarbageCommentsUseCase: SendGarbageCommentsUseCase,
    private val sendAppealUseCase: SendAppealUseCase,
    private val sendAttachmentsUseCase: SendAttachmentsUseCase,
    private val analytics: Provider<AnalyticsApi>,
) : SendGarbageAppealScenario {

    companion object {
        /**
         * Bundle key under which the rating event carries the request's state.
         */
        private const val LABEL = "label"
    }

    override suspend fun sendGarbageComments(
        id: Long,
        comment: String,
    ) = sendGarbageCommentsUseCase.invoke(id, comment).also {
        // A success is tracked only when its value is non-null, and `NoInternet` records nothing,
        // so offline attempts never appear as failures.
        when (it) {
            is Result.Success -> it.value?.let {
                trackEvent(AnalyticsEvent.GARBAGE_APPEAL_COMMENT_ADD)
            }
            is Result.Failure -> {
                it.errorMessage
                trackEvent(AnalyticsEvent.GARBAGE_APPEAL_COMMENT_ADD_FAIL)
            }
            is Result.NoInternet -> {}
        }
    }

    override suspend fun changeStatusGarbageAppeal(
        id: Long,
        statusId: Int,
        comment: String?,
    ): AppealStatusChangingResult {
        // The event depends on both the result and `statusId`: any result other than `SUCCESS`
        // counts as a failure. For example, `statusId` 5 with a failed result tracks
        // `GARBAGE_APPEAL_REOPEN_FAIL`.
        return changeStatusGarbageAppealUseCase.invoke(id, statusId, comment).also {
            // status 3 closes the appeal, any other status reopens it
            if (it == AppealStatusChangingResult.SUCCESS) {
                if (statusId == 3) {
                    trackEvent(AnalyticsEvent.GARBAGE_APPEAL_CLOSE)
                } else
                    trackEvent(AnalyticsEvent.GARBAGE_APPEAL_REOPEN)
            } else {
                if (statusId == 3) {
                    trackEvent(AnalyticsEvent.GARBAGE_APPEAL_CLOSE_FAIL)
                } else
                    trackEvent(AnalyticsEvent.GARBAGE_APPEAL_REOPEN_FAIL)
            }
        }
    }

    override suspend fun sendGarbageAppeal(appealRequest: AppealRequest) =
        sendAppealUseCase.invoke(appealRequest).also {
            if (it is Result.Success) {
                // The state is set on the returned value itself, so callers receive the appeal
                // marked as `CREATE`. A null value is left as it is.
                it.value?.appealState = AppealState.CREATE
            }
        }

    override suspend fun setGarbageRating(setRatingRequest: IncidentRequest) =
        setAppealRatingUseCase.invoke(setRatingRequest).also {
            when (it) {
                is Result.Success -> it.value?.let {
                    // Calls the analytics API directly instead of `trackEvent` because this event
                    // also carries a bundle holding the request state as a string.
                    analytics.get().trackApi()
                        .trackEvent(AnalyticsEvent.GARBAGE_SEND_APPEAL_RATING_OK,
                            bundleOf(LABEL to setRatingRequest.state.toString()))
                }
                is Result.Failure -> {
                    it.errorMessage
                    trackEvent(AnalyticsEvent.GARBAGE_SEND_APPEAL_RATING_FAIL)
                }
                is Result.NoInternet -> {}

            }
        }

    /**
     * Pure delegation to the loader, with no analytics recorded.
     */
    override fun createBitmapFromFile(fileName: String) = attachmentLoader.createBitmapFromFile(fileName)

    /**
     * Not suspending and not tracked: the use case's return value is passed straight through.
     */
    override fun sendGarbageAttachment(
        appealId: Long,
        incidentId: Long,
        attachments: List<AppealAttachment>,
    ) = sendAttachmentsUseCase.invoke(appealId, incidentId, attachments)

    /**
     * `get()` runs on every event, so the analytics API is resolved when tracking happens rather
     * than when this class is constructed.
     */
    private fun trackEvent(event: AnalyticsEvent) = analytics.get().trackApi().trackEvent(event)
}
