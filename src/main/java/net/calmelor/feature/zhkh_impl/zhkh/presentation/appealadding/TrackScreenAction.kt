/*
 * Reports the appeal-adding screen view to analytics through the view model's analytics provider.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import net.calmelor.feature.zhkh_impl.analytics.ScreenEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi

internal class TrackScreenAction(private val model: AddAppealViewModel) {
    /**
     * The provider's result is cast to AnalyticsApi, and any other type throws ClassCastException.
     */
    suspend fun execute() {
        (model.analytics.get() as AnalyticsApi).trackApi()
            .trackScreen(ScreenEvent.ZHKH_ADDING)
    }

}
