/*
 * Shows a web page in the shared WebView screen. It takes the address from navigation arguments
 * and supplies a fixed title and analytics screen event.
 */
package net.calmelor.feature.webview_impl.presenter.privatesector

import androidx.navigation.fragment.navArgs
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

class PrivateSectorWebViewFragment : WebViewFragment() {

    private val args by navArgs<PrivateSectorWebViewFragmentArgs>()

    /**
     * Lazy, so the arguments are read on first access rather than at construction.
     */
    override val url: String by lazy { args.url }

    override val titleId: Int?
        get() = R.string.favorites_bonus

    override val analyticsScreen: BaseEvent
        get() = ScreenEvent.DOMOFON_PRIVATE
}
