/*
 * Opens a page in the shared web-view screen. Its address comes from the remote config, which is
 * picked according to the debug flag.
 */
package net.calmelor.feature.webview_impl.presenter.doctor

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

class DoctorFragment : WebViewFragment() {

    /**
     * Being a getter, this asks the config again on every read instead of caching the address.
     */
    override val url get() = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode).getDoctorUrl()
    override val titleId get() = R.string.screen_info_doctor
    override val analyticsScreen: BaseEvent get() = ScreenEvent.DOCTOR
}
