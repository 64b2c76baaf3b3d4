/*
 * Reports to analytics whether creating or editing an appeal succeeded. The isAppealSent flag and
 * whether appealId is null together pick one of four events: add, edit, add failure or edit
 * failure. Successful events carry the attachment count and the address-change flag as strings,
 * while failure events carry no extra data.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

import androidx.core.os.bundleOf
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.feature.zhkh_impl.analytics.AnalyticsEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi

class SendChangingAppealAnalyticsUseCaseImpl @Inject constructor(
    private val analytics: Provider<AnalyticsApi>
) : SendChangingAppealAnalyticsUseCase {

    companion object {
        private const val COUNT = "count"
        private const val LABEL = "label"
    }

    override fun invoke(
        isAppealSent: Boolean,
        attachmentCount: Int,
        isChangingAddress: Boolean,
        appealId: Long?
    ) {
        // Example: a sent appeal with 3 attachments and an address change yields count "3" and
        // label "true".
        if (isAppealSent) {
            val bundle = bundleOf(
                COUNT to "$attachmentCount",
                LABEL to "$isChangingAddress"
            )
            // A non-null appealId selects the edit event; null selects the add event.
            if (appealId != null) {
                analytics.get().trackApi().trackEvent(
                    event = AnalyticsEvent.ZHKH_APPEAL_EDIT,
                    bundle = bundle
                )
            } else {
                analytics.get().trackApi().trackEvent(
                    event = AnalyticsEvent.ZHKH_APPEAL_ADD,
                    bundle = bundle
                )
            }
        } else {
            // On failure the same null check chooses between the add and edit failure events, sent
            // without a bundle.
            if (appealId == null) {
                analytics.get().trackApi().trackEvent(
                    event = AnalyticsEvent.ZHKH_APPEAL_ADD_FAIL
                )
            } else {
                analytics.get().trackApi().trackEvent(
                    event = AnalyticsEvent.ZHKH_APPEAL_EDIT_FAIL
                )
            }
        }
    }

}
