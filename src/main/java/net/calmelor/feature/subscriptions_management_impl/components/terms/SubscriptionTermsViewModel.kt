/*
 * Reads the agreements URL from remote settings once, at construction, and converts it into the
 * URI that the terms fragment opens. It also sends the terms-button event to analytics.
 */
package net.calmelor.feature.subscriptions_management_impl.components.terms

import android.net.Uri
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.utils.UrlUtils
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class SubscriptionTermsViewModel @Inject constructor(
    remoteConfigManager: RemoteSettingsConfigManager,
    private val analytics: AnalyticsApi,
    urlUtils: UrlUtils
) : ViewModel() {

    /**
     * This can be null; the fragment then starts no activity but still logs the press.
     */
    val termsUri: Uri? = urlUtils.uriFromString(remoteConfigManager.getYardSubscriptionAgreementsUrl())

    fun onPressTerms() {
        analytics.trackApi().trackEvent(AnalyticsEvent.SUBSCRIPTION_MANAGEMENT_PRESS_TERMS_BUTTON)
    }
}
