/*
 * Exposes the repository's payment methods, auto-pay details and user emails as state flows of the
 * cache types that callers consume. Each repository flow passes through a private converter that
 * turns it into either Loading or Ready. stateIn with Eagerly starts collecting when this object
 * is built, in a scope the object owns, so each flow holds the newest converted value. Refresh and
 * invalidate requests go straight to the repository, and its flows then push new states back here.
 * The converters copy repository models into cached types field by field.
 */
package net.calmelor.feature.pay_impl.data.cache

import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.calmelor.feature.pay_api.cache.AutoPayInfoCacheState
import net.calmelor.feature.pay_api.cache.CachedAutoPayInfo
import net.calmelor.feature.pay_api.cache.CachedPayMethod
import net.calmelor.feature.pay_api.cache.CachedPayUserEmail
import net.calmelor.feature.pay_api.cache.CachedPaymentMethodsSnapshot
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi
import net.calmelor.feature.pay_api.cache.PaymentMethodsCacheState
import net.calmelor.feature.pay_api.cache.UserEmailsCacheState
import net.calmelor.feature.pay_impl.data.AutoPay
import net.calmelor.feature.pay_impl.data.DataState
import net.calmelor.feature.pay_impl.data.UserEmail
import net.calmelor.feature.pay_impl.data.paymethods.PayMethodsData
import net.calmelor.feature.pay_impl.data.paymethods.PayMethodsResponse
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.feature.pay_impl.di.PayFeature
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@PayFeature
class PayPaymentDataCacheImpl @Inject constructor(
    private val payRepository: PayRepository,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : PayPaymentDataCacheApi {

    /**
     * SupervisorJob stops a failure in one collecting coroutine from cancelling the other two, and
     * Main.immediate skips re-dispatch when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Because sharing is Eager, the value stays current even with no subscribers, and Loading
     * shows only until the repository's first emission.
     */
    override val paymentMethods: StateFlow<PaymentMethodsCacheState> =
        payRepository.paymentMethodsFlow
            .map { dataState -> dataState.toPaymentMethodsCacheState() }
            .stateIn(scope, SharingStarted.Eagerly, PaymentMethodsCacheState.Loading)

    override val autoPayInfo: StateFlow<AutoPayInfoCacheState> =
        payRepository.autoPayFlow
            .map { dataState -> dataState.toAutoPayCacheState() }
            .stateIn(scope, SharingStarted.Eagerly, AutoPayInfoCacheState.Loading)

    override val userEmails: StateFlow<UserEmailsCacheState> =
        payRepository.userEmailsFlow
            .map { dataState -> dataState.toUserEmailsCacheState() }
            .stateIn(scope, SharingStarted.Eagerly, UserEmailsCacheState.Loading)

    /**
     * Returns nothing; the fresh data reaches callers only through the three flows above.
     */
    override fun refreshPaymentData() {
        payRepository.refreshAllPaymentRelatedData()
    }

    override fun invalidatePaymentCaches() {
        payRepository.invalidatePaymentCaches()
    }

    /**
     * A Data state whose response is null becomes Ready(null), so callers can tell "loaded but
     * empty" apart from Loading.
     */
    private fun DataState<PayMethodsResponse?>.toPaymentMethodsCacheState(): PaymentMethodsCacheState =
        when (this) {
            DataState.Loading -> PaymentMethodsCacheState.Loading
            is DataState.Data -> PaymentMethodsCacheState.Ready(data?.toSnapshot())
        }

    /**
     * The methods list keeps the order and size of the response data; an empty data list gives an
     * empty methods list.
     */
    private fun PayMethodsResponse.toSnapshot(): CachedPaymentMethodsSnapshot =
        CachedPaymentMethodsSnapshot(
            result = result,
            methods = data.map { method -> method.toCached() },
        )

    private fun PayMethodsData.toCached(): CachedPayMethod =
        CachedPayMethod(
            type = type,
            name = name,
            shortName = shortName,
            maskCard = maskCard,
            payId = payId,
            autoPayOn = autoPayOn,
            autoPayAllow = autoPayAllow,
            autoPayAllowAfterPay = autoPayAllowAfterPay,
            hidden = hidden,
        )

    /**
     * Follows the same rule as the payment-method conversion: Data(null) becomes Ready(null), not
     * Loading.
     */
    private fun DataState<AutoPay?>.toAutoPayCacheState(): AutoPayInfoCacheState =
        when (this) {
            DataState.Loading -> AutoPayInfoCacheState.Loading
            is DataState.Data -> AutoPayInfoCacheState.Ready(data?.toCached())
        }

    private fun AutoPay.toCached(): CachedAutoPayInfo =
        CachedAutoPayInfo(
            payId = payId,
            insDate = insDate,
            endDate = endDate,
            mpsCardNum = mpsCardNum,
        )

    /**
     * Data holding two emails becomes Ready with two cached emails in the same order; Data(null)
     * becomes Ready(null).
     */
    private fun DataState<List<UserEmail>?>.toUserEmailsCacheState(): UserEmailsCacheState =
        when (this) {
            DataState.Loading -> UserEmailsCacheState.Loading
            is DataState.Data -> UserEmailsCacheState.Ready(data?.map { email -> email.toCached() })
        }

    /**
     * confirmed is turned into text with toString when it is present, and String.empty() stands in
     * when it is null.
     */
    private fun UserEmail.toCached(): CachedPayUserEmail =
        CachedPayUserEmail(
            id = id,
            email = email,
            confirmed = confirmed?.toString() ?: String.empty(),
            0,
        )

    override fun isCachedForAccount(accountNum: String): Boolean = false
}
