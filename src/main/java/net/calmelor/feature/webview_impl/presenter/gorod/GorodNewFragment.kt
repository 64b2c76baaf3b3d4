/*
 * Opens a full-screen web page with zoom turned off. The address is the navigation override if one
 * is given, and otherwise the remote-config address. A key query parameter is added to it on every
 * read.
 */
package net.calmelor.feature.webview_impl.presenter.gorod

import androidx.navigation.fragment.navArgs

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

import timber.log.Timber

class GorodNewFragment : WebViewFragment() {

    // Url из аргументов навигации, заменяющий адрес из удалённого конфига
    private val urlOverride by lazy { args.urlOverride }

    override val useLocationHistoryFallback get() = true

    override val useZoom get() = false

    // Полноэкранный режим
    override val isFullscreen get() = true

    override val url
        get() =
            (urlOverride ?: "${remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode).getGorodWebUrl()}/").run {
                this + (if (contains("?")) "&" else "?") + "key=[access-token]"
            }.also {
                Timber.d("urlWithToken=$it")
            }
    override val analyticsScreen: BaseEvent get() = ScreenEvent.SMART_WEB_VIEW

    private val args by navArgs<GorodNewFragmentArgs>()
}
