/*
 * Builds a warning dialog that points the user to a market link and emits it as a flow. getState
 * first fetches the link, then asks the cache viewer whether the dialog still needs to be shown,
 * and emits a Warning only when both checks pass. Both buttons call setViewed and send the same
 * analytics event with the dialog title and their own label. Only the primary button also opens
 * the link through the given context.
 */
package net.calmelor.feature.cinema_impl.domain.scenario

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.android.feature.cinema_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.common.data.Result
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.feature.cinema_impl.analytics.CinemaAnalyticsEvent
import net.calmelor.feature.cinema_impl.analytics.Param
import net.calmelor.feature.cinema_impl.data.storage.CinemaCacheViewer
import net.calmelor.feature.cinema_impl.domain.usecase.GetMarketLinkUseCase
import net.calmelor.library.core_analytics.di.TrackApi

class GetDialogStateScenarioImpl @Inject constructor(
    private val getMarketLinkUseCase: GetMarketLinkUseCase,
    private val cinemaCacheViewer: CinemaCacheViewer,
    private val resourceProvider: ResourceProvider.Extension,
    private val trackApi: TrackApi
) : GetDialogStateScenario {
    /**
     * The flow is cold: the fetch and the check run only when it is collected, and again on every
     * new collection. It emits at most one value and may complete without emitting anything.
     */
    override fun getState(context: Context): Flow<DialogState?> {
        return flow {
            val result = getMarketLinkUseCase()

            // Any non-success result ends the flow with no emission, so collectors get nothing
            // rather than a null state.
            if(result !is Result.Success) return@flow

            if(cinemaCacheViewer.isNeedView()) {
                val title = resourceProvider.string(R.string.cinema_subscriptions_market_alert_title)
                val primaryBtnText = resourceProvider.string(R.string.cinema_subscriptions_market_alert_primary_button)
                val secondaryBtnText = resourceProvider.string(R.string.cinema_subscriptions_market_alert_secondary_button)
                val description = resourceProvider.string(R.string.cinema_subscriptions_market_alert_subtitle)

                // The title string is reused in both button delegates, so the analytics subject
                // matches the text the user saw.
                val state = DialogState.Warning(
                    title,
                    description,
                    DialogStateButton(
                        primaryBtnText,
                        true,
                        buttonDelegate = {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result.value)))
                            cinemaCacheViewer.setViewed()
                            trackAlertButtonClick(title, primaryBtnText)
                        }
                    ),
                    DialogStateButton(
                        secondaryBtnText,
                        true,
                        buttonDelegate = {
                            cinemaCacheViewer.setViewed()
                            trackAlertButtonClick(title, secondaryBtnText)
                        }
                    )
                )

                // This is the only emission; if the cache viewer reports no view is needed, the
                // flow completes empty.
                this.emit(state)
            }
        }
    }

    /**
     * Sends MOVIE_ALERT_BUTTON_CLICK with the dialog title under SUBJECT and the tapped button's
     * label under BUTTON_TEXT.
     */
    private fun trackAlertButtonClick(title: String, btnText: String) {
        trackApi.trackAnalyticsEvent(
            CinemaAnalyticsEvent.MOVIE_ALERT_BUTTON_CLICK,
            bundleOf(
                Param.SUBJECT.value to title,
                Param.BUTTON_TEXT.value to btnText
            )
        )
    }
}
