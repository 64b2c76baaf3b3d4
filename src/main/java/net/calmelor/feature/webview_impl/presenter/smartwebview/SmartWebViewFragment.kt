/*
 * Drives the shared web view screen from navigation arguments. The address, the title and the
 * fullscreen, location history fallback, zoom and authorization header switches are all read from
 * the parsed arguments, and analytics reports a fixed screen event.
 */
package net.calmelor.feature.webview_impl.presenter.smartwebview

import androidx.navigation.fragment.navArgs

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

class SmartWebViewFragment : WebViewFragment() {

    private val args: SmartWebViewFragmentArgs by navArgs()

    override val url: String
        get() = args.url

    override fun getTitleString(): String {
        // An empty title, which is also the argument's default, falls back to the app name string.
        return args.title.ifEmpty { getString(R.string.app_name_calmelor) }
    }

    override val isFullscreen: Boolean?
        get() = args.isFullscreen

    override val useLocationHistoryFallback: Boolean?
        get() = args.useLocationHistoryFallback

    override val useZoom: Boolean?
        get() = args.useZoom

    override val useAuthorizationHeader: Boolean?
        get() = args.useAuthorizationHeader

    override val analyticsScreen: BaseEvent = ScreenEvent.SMART_WEB_VIEW
}
