/*
 * Shows the taxi order form in the shared web view screen, giving the base fragment only its page
 * address, toolbar title and analytics screen event.
 */
package net.calmelor.feature.webview_impl.presenter.taxi

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

/**
 * Фрагмент для отображения формы заказа такси в WebView
 */
class TaxiFragment : WebViewFragment() {

    /**
     * Computed on every read from the remote config chosen by the debug mode flag, so it follows
     * the current remote config.
     */
    override val url: String
        get() = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode).getTaxiUrl()

    override val titleId: Int
        get() = R.string.screen_info_taxi

    override val analyticsScreen: BaseEvent
        get() = ScreenEvent.TAXI_ORDER
}
