/*
 * Starts a subscription purchase by collecting the current user's id, confirmed emails, the
 * payment description for the chosen subscription and the merchant injection code from remote
 * settings, then passing them with the subscriptions callback URL to the subscriptions client and
 * returning its order result flow. Kotlin evaluates the named arguments in the order written, so
 * the session lookup runs first and the injection code lookup runs last, each suspending in turn.
 */
package net.calmelor.feature.subscriptions_impl.utils

import com.calmelor.subscriptions.SubscriptionsClient
import com.calmelor.subscriptions.core.OrderResult
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.subscriptions_impl.loader.SellingContentLoader
import net.calmelor.library.core_common.useremails.UserEmailsLoader
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import javax.inject.Inject

/**
 * It keeps no state of its own beyond the injected collaborators, so every sell call repeats all
 * the lookups instead of reusing results from an earlier call.
 */
class SubscriptionSeller @Inject constructor(
        private val userSessionFeatureApi: UserSessionFeatureApi,
        private val subscriptionsClient: SubscriptionsClient,
        private val contentLoader: SellingContentLoader,
        private val remoteConfigManager: RemoteSettingsConfigManager,
        private val userEmailsLoader: UserEmailsLoader
) {
    /**
     * Every argument is loaded before subscribe is called, so a failure in any lookup throws from
     * sell and no order flow is returned. A null recommendedPay is passed on unchanged.
     */
    suspend fun sell(subscriptionId: Int, recommendedPay: Int?): Flow<OrderResult> = subscriptionsClient.subscribe(
            subscriptionId = subscriptionId,
            userId = userSessionFeatureApi.userSessionInfo().userId,
            email = userEmailsLoader.loadConfirmedEmails(),
            callBackUrl = Endpoints.subscriptionsUrl,
            description = contentLoader.loadDescriptionForPayment(subscriptionId),
            jsInject = remoteConfigManager.getMerchantInjectionCode(),
            recommendedPay = recommendedPay
    )
}
