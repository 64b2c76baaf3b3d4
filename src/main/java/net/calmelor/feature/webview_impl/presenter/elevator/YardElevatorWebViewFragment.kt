/*
 * Opens an address supplied through navigation arguments in the shared web-view screen, rather
 * than one read from remote config.
 */
package net.calmelor.feature.webview_impl.presenter.elevator

import androidx.navigation.fragment.navArgs

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

class YardElevatorWebViewFragment : WebViewFragment() {

    /**
     * This is lazy, so the argument is read on first use and that value is then kept for the
     * fragment's life.
     */
    override val url: String by lazy { args.url }
    override val titleId get() = R.string.yard_elevator_title
    override val analyticsScreen: BaseEvent get() = ScreenEvent.YARD_ELEVATOR_WEB

    /**
     * The navArgs delegate reads the fragment's arguments only when they are first accessed.
     */
    private val args by navArgs<YardElevatorWebViewFragmentArgs>()
}
