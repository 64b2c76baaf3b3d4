/*
 * Opens a help page in the shared web-view screen. Its address comes from the remote config,
 * chosen by the debug flag.
 */
package net.calmelor.feature.webview_impl.presenter.help

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

class KeysHelpFragment : WebViewFragment() {

    /**
     * The getter looks up the config on each read, so the address is never cached here.
     */
    override val url get() = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode).getSmartKeysHelpUrl()
    override val titleId get() = R.string.keys_help_title
    override val analyticsScreen: BaseEvent get() = ScreenEvent.KEYS_HELP
}
