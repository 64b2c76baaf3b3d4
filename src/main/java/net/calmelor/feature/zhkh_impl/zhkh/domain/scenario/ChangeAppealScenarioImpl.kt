/*
 * Wraps three appeal-changing use cases and records an analytics event for the outcome of each,
 * handing the use case's result back to the caller untouched. Comment sending and rating hook into
 * the returned Result's success and failure callbacks, while closing inspects the returned status
 * value directly. Analytics is reached through an injected Provider, so the API is only fetched at
 * the moment an event is tracked.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import androidx.core.os.bundleOf

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.feature.zhkh_impl.analytics.AnalyticsEvent
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.ChangeAppealTypeUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.SendAppealCommentUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.SetAppealRatingUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result

class ChangeAppealScenarioImpl @Inject constructor(
    private val sendAppealCommentUseCase: SendAppealCommentUseCase,
    private val closeAppealUseCase: ChangeAppealTypeUseCase,
    private val setAppealRatingUseCase: SetAppealRatingUseCase,
    private val analytics: Provider<AnalyticsApi>
) : ChangeAppealScenario {

    override suspend fun sendAppealComment(
        appealId: Long,
        comment: String
    ): Result<AppealCommentSentResult?>? {
        // The safe call skips both analytics hooks and returns null when the use case gives no
        // Result; apply hands back the same Result, so the hooks never replace it.
        return sendAppealCommentUseCase(appealId, comment)?.apply {
            doOnSuccess {
                analytics.get().trackApi().trackEvent(AnalyticsEvent.ZHKH_APPEAL_COMMENT_ADD)
            }
            doOnFailure { message ->
                analytics.get().trackApi().trackEvent(AnalyticsEvent.ZHKH_APPEAL_COMMENT_ADD_FAIL)
            }
        }
    }

    override suspend fun closeAppeal(appealId: Long, appealTypeId: Long): AppealStatusChangingResult? {
        // also returns the use case's value itself; only SUCCESS and ERROR are tracked, and null
        // or any other value falls through to else with no event.
        return closeAppealUseCase.invoke(appealId, appealTypeId).also {
            when (it) {
                AppealStatusChangingResult.SUCCESS ->
                    analytics.get().trackApi().trackEvent(AnalyticsEvent.ZHKH_APPEAL_CLOSE)
                AppealStatusChangingResult.ERROR ->
                    analytics.get().trackApi().trackEvent(AnalyticsEvent.ZHKH_APPEAL_CLOSE_FAIL)
                else -> Unit
            }
        }
    }

    override suspend fun sendRating(incidentRequest: IncidentRequest) =
        setAppealRatingUseCase(incidentRequest).apply {
            doOnSuccess {
                // The request's state is turned into a string by the template and sent under the
                // label key, so the success event carries that state alongside it.
                analytics.get().trackApi()
                    .trackEvent(
                        event = AnalyticsEvent.ZHKH_SEND_APPEAL_RATING_OK,
                        bundle = bundleOf(LABEL to "${incidentRequest.state}")
                    )
            }
            doOnFailure {
                analytics.get().trackApi().trackEvent(AnalyticsEvent.ZHKH_SEND_APPEAL_RATING_FAIL)
            }
        }

    companion object {
        private const val LABEL = "label"
    }
}
