/*
 * Web-view screen whose URL is read from the remote config manager each time `url` is accessed,
 * with the debug flag choosing the config, plus a fixed title and screen event.
 */
package net.calmelor.feature.webview_impl.presenter.address

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

class SelectAddressHelpFragment : WebViewFragment() {

    override val url: String
        get() = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode).getSelectAddressHelpUrl()

    override val titleId: Int?
        get() = R.string.auth_screen_select_address_menu_help_title

    override val analyticsScreen: BaseEvent
        get() = ScreenEvent.AUTH_ADDRESS_INFO
}
