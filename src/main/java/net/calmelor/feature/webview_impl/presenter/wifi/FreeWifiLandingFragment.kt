/*
 * Opens a free Wi-Fi landing page inside the app, taking the page address from navigation
 * arguments and passing it, with a title and an analytics event, to the shared web view fragment.
 */
package net.calmelor.feature.webview_impl.presenter.wifi

import androidx.navigation.fragment.navArgs

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

/**
 * Экран бесплатного Wifi
 * который открывает url внутри приложения
 */
class FreeWifiLandingFragment : WebViewFragment() {

    private val args: FreeWifiLandingFragmentArgs by navArgs()

    /**
     * Lazy, so the arguments are read only on first access, after the fragment has them; the
     * address is then kept for the fragment's lifetime.
     */
    override val url: String by lazy { args.url }

    override val titleId: Int
        get() = R.string.free_wifi

    override val analyticsScreen: BaseEvent
        get() = ScreenEvent.WI_FI_LANDING
}
