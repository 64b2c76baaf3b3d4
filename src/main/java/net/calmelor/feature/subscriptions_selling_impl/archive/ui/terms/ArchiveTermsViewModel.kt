/*
 * Supplies the terms screen with the subscription cost text, the link URIs and analytics hooks for
 * its two buttons. loadCost fetches the cost on the IO dispatcher inside viewModelScope and posts
 * the result to LiveData. A failure or a null result is dropped, so nothing is posted. Both URIs
 * are rebuilt from remote settings on every read.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.feature.subscriptions_selling_impl.core.model.SubscriptionCostModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.utils.UrlUtils
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

internal class ArchiveTermsViewModel @Inject constructor(
    private val costModel: SubscriptionCostModel,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val analytics: AnalyticsApi,
    private val urlUtils: UrlUtils,
) : ViewModel() {

    /**
     * Only this class can write the value, while observers get the read-only cost.
     */
    private val _cost = MutableLiveData<String>()
    internal val cost: LiveData<String>
        get() = _cost

    /**
     * Re-read from remote settings on each access, so a changed setting applies on the next click.
     * The value is null when urlUtils cannot build a URI.
     */
    internal val termsUri: Uri?
        get() = urlUtils.uriFromString(
            remoteConfigManager.getAgreementsUrl()
        )

    internal val policyUrl: Uri?
        get() = urlUtils.uriFromString(remoteConfigManager.getPolicyUrl())

    fun onPressPrivacyPolicy() {
        analytics.trackApi().trackEvent(AnalyticsEvent.ARCHIVE_SUBSCRIPTION_PRESS_PRIVACY_POLICY_BUTTON)
    }

    internal fun loadCost() {
        // Because this runs off the main thread, postValue is used. The job is cancelled when the
        // view model is cleared.
        viewModelScope.launch(context = Dispatchers.IO) {
            val loadedCostFullText = loadRecommendedPay()
            // On failure the previous value stays and no observer is notified.
            loadedCostFullText ?: return@launch

            _cost.postValue(loadedCostFullText)
        }
    }

    // Returns null when loading the cost fails
    private suspend fun loadRecommendedPay(): String? = try {
        // The argument 129 is passed as is. Any Exception from getData is turned into null.
        costModel.getData(129)
    } catch (e: Exception) {
        null
    }

    fun onPressTerms() {
        analytics.trackApi().trackEvent(AnalyticsEvent.ARCHIVE_SUBSCRIPTION_PRESS_TERMS_BUTTON)
    }
}
