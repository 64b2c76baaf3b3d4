/*
 * Shows the intercom widget setup guide in the shared web view screen, giving the base fragment a
 * toolbar title, a page address and an analytics screen event.
 */
package net.calmelor.feature.webview_impl.presenter.widgetmanual

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

/**
 * Фрагмент для отображения инструкции по добавлению виджета домофона в WebView
 */
class IntercomWidgetManualFragment : WebViewFragment() {

    override val titleId: Int
        get() = R.string.add_widget

    /**
     * A fixed address, whereas the taxi and Wi-Fi screens take theirs from remote config or
     * navigation arguments.
     */
    override val url: String
        get() = "https://www.isp.example/home/connect/formy_connect/landing/pages/manual_android/"

    override val analyticsScreen: BaseEvent
        get() = ScreenEvent.INTERCOM_WIDGET_MANUAL
}
