/*
 * Shows the invite-friend page in the web view, taking its address from remote config chosen by
 * the debug flag, and logs one analytics event each time the fragment is created.
 */
package net.calmelor.feature.webview_impl.presenter.invite_friend

import android.os.Bundle
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.presenter.WebViewFragment
import net.calmelor.library.core_analytics.di.AnalyticsApi

class InviteFriendFragment: WebViewFragment() {

    override val analyticsScreen: BaseEvent? = null

    /**
     * A getter, so remote config is read again on every access instead of once.
     */
    override val url: String get() = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode).getInviteFriendUrl()

    override val titleId: Int? = R.string.favorites_invite_friend

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent()
    }

    /**
     * The event name is lowercased before it is sent.
     */
    private fun trackEvent() {
        (analytics.get()).trackApi().trackEvent("SERVICE_INVITE_FRIEND_OPEN".lowercase())
    }
}
