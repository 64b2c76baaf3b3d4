/*
 * Shows the promotions landing page in the shared WebView screen, using an address from remote
 * config. It also logs an analytics event with a source of "landing" each time the fragment is
 * created.
 */
package net.calmelor.feature.webview_impl.presenter.promotionslanding

import android.os.Bundle
import androidx.core.os.bundleOf
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment
import net.calmelor.library.core_analytics.di.AnalyticsApi

class PromotionsLandingFragment : WebViewFragment() {
    
    /**
     * The getter runs on each access. It picks the config variant by debug mode and re-reads the
     * URL every time.
     */
    override val url: String
        get() = remoteSettingsApi
            .remoteConfigApi
            .getRC(appConfig.isDebugMode)
            .getPromotionsLandingUrl()
    
    override val analyticsScreen: BaseEvent
        get() = ScreenEvent.SELF_PLANNING_LANDING
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including when the fragment is recreated, so the event can be
        // logged more than once.
        trackEvent()
    }
    
    private fun trackEvent() {
        val analyticsApi: AnalyticsApi = analytics.get()
        analyticsApi.trackApi()
            .trackAnalyticsEvent(
                "SELF_PLANNING_START".lowercase(),
                bundleOf(ENTRY_KEY to SOURCE_LANDING_PARAM)
            )
    }
    
    companion object {
        const val SOURCE_LANDING_PARAM = "landing"
        const val ENTRY_KEY = "source"
    }
}
