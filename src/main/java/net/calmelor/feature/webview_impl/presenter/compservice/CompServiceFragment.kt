/*
 * Opens a page in the shared web-view screen. It takes the page address from the remote config,
 * which is selected by the debug flag.
 */
package net.calmelor.feature.webview_impl.presenter.compservice

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

class CompServiceFragment : WebViewFragment() {

    /**
     * A getter runs again on every read, so the address is fetched from the config each time
     * rather than stored.
     */
    override val url get() = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode).getCompServiceUrl()
    override val titleId get() = R.string.screen_info_service
    override val analyticsScreen: BaseEvent get() = ScreenEvent.COMP_SERVICE
}
