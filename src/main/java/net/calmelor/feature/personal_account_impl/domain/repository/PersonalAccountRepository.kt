/*
 * Gathers personal-account data for the feature from a server-driven UI API, a cloud source, local
 * balance storage and a shared payment-methods cache. Tooltip results are parsed with Gson into a
 * TooltipUiComponent and published through a StateFlow. A balance refresh saves its result to
 * storage, and getBalance streams from that storage. Promised-payment calls are wrapped in cold
 * flows that run on the IO dispatcher. The autopay check reads the shared cache when it holds data
 * for the account, and otherwise queries the cloud source directly.
 */
package net.calmelor.feature.personal_account_impl.domain.repository

import com.google.gson.Gson
import com.google.gson.JsonObject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import net.calmelor.common.data.Result as CommonResult
import net.calmelor.component.server_driven_ui_api.ComponentInfo
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi
import net.calmelor.feature.pay_api.cache.PaymentMethodsCacheState
import net.calmelor.feature.personal_account_api.data.balance.BalanceViewDataImpl
import net.calmelor.feature.personal_account_api.data.balance.data.Balance
import net.calmelor.feature.personal_account_api.data.balance.data.Pay
import net.calmelor.feature.personal_account_api.data.tooltip.model.TooltipUiComponent
import net.calmelor.feature.personal_account_impl.data.responses.PromisedPayResponse
import net.calmelor.feature.personal_account_impl.di.PersonalAccountFeature
import net.calmelor.feature.personal_account_impl.domain.database.storage.BalanceStorage
import net.calmelor.feature.personal_account_impl.domain.source.PersonalAccountSource
import net.calmelor.library.core_common.models.Result

@PersonalAccountFeature
class PersonalAccountRepository @Inject constructor(
    private val componentsFeatureApi: UiComponentsFeatureApi,
    private val cloudSource: PersonalAccountSource,
    private val balanceStorage: BalanceStorage,
    private val paymentDataCache: PayPaymentDataCacheApi
) {
    /**
     * Backing state for tooltip. It starts as null and is written only by updateTooltip.
     */
    private val _tooltip = MutableStateFlow<ComponentInfo?>(null)

    /**
     * Suspends until the UI-component fetch flow completes. Each result becomes a Result of
     * TooltipUiComponent. Success publishes the parsed tooltip, Failure clears it to null, and
     * NoInternet leaves the last value unchanged.
     */
    suspend fun updateTooltip(screenParams: JsonObject) {
        flow<Result<TooltipUiComponent>> {
            componentsFeatureApi.getUiComponents()
                .fetchResult(
                    params = screenParams
                )
                .collect { result ->
                    when (result) {
                        is Result.Failure -> emit(
                            Result.Failure(
                                result.errorMessage,
                                result.errorBodyMessage,
                                result.errorCode
                            )
                        )
                        Result.NoInternet -> emit(Result.NoInternet)
                        is Result.Success -> {
                            val value = result.value
                            // A successful response with a null body counts as a failure, so the
                            // collector below clears the tooltip.
                            if (value == null) emit(Result.Failure())
                            else emit(
                                Result.Success(
                                    Gson().fromJson(
                                        value.toString(),
                                        TooltipUiComponent::class.java
                                    )
                                )
                            )
                        }
                    }
                }
        }
            .collect { result ->
                when (result) {
                    is Result.Success -> _tooltip.emit(result.value)
                    is Result.Failure -> _tooltip.emit(null)
                    // Offline results keep the previously shown tooltip rather than clearing it.
                    Result.NoInternet -> Unit
                }
            }
    }

    /**
     * Read-only view of the tooltip state for collectors.
     */
    val tooltip: StateFlow<ComponentInfo?> = _tooltip

    /**
     * Only a Success with a non-null balance reaches storage. On any other result the stored
     * balance stays as it was, and the caller is not told of the outcome.
     */
    suspend fun updateBalance() {
        val result = cloudSource.updateBalance()
        if (result is CommonResult.Success) {
            result.value?.let { balance ->
                balanceStorage.save(balance)
            }
        }
    }

    /**
     * Makes the same cloud request as updateBalance but skips storage, so getBalance collectors
     * see no change.
     */
    suspend fun fetchBalance(): CommonResult<Balance> {
        return cloudSource.updateBalance()
    }

    /**
     * Emits whatever balanceStorage holds, so it reflects updateBalance saves rather than
     * fetchBalance calls.
     */
    fun getBalance(): Flow<BalanceViewDataImpl> = balanceStorage.read()

    /**
     * A cold flow, so each collection sends a new request on the IO dispatcher.
     */
    internal fun promisedPayInfo(): Flow<CommonResult<Pay>> {
        return flow {
            emit(cloudSource.getPromisedPay())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Each collection calls usePromisedPay on the source again. Collecting this flow twice repeats
     * the operation.
     */
    internal fun usePromisedPay(): Flow<CommonResult<PromisedPayResponse>> {
        return flow {
            emit(cloudSource.usePromisedPay())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Проверяет наличие карты автоплатежа.
     *
     * Если данных о методах оплаты для аккаунта нет в [paymentDataCache], выполняет
     * собственный запрос через [cloudSource].
     * Если данные для аккаунта уже есть в кэше, читает их из
     * [PayPaymentDataCacheApi.paymentMethods] — предварительно запускает обновление
     * (refreshPaymentData), если состояние в загрузке, и ждёт окончания загрузки
     * не дольше таймаута.
     */
    internal suspend fun isConnectAutoPayment(number: String): Boolean = withContext(Dispatchers.IO) {
        // Fallback path: true when any returned card has autoPayOn set. A non-success result or a
        // null value gives false.
        if (!paymentDataCache.isCachedForAccount(number)) {
            // Кэш ещё не прогружен — делаем собственный запрос.
            return@withContext when (val result = cloudSource.paymentMethod(number)) {
                is CommonResult.Success -> result.value?.cards?.any { it.autoPayOn } ?: false
                else -> false
            }
        }
        // Кэш прогружен — читаем из него с ожиданием актуальных данных, если нужно.
        if (paymentDataCache.paymentMethods.value is PaymentMethodsCacheState.Loading) {
            // A refresh is requested only when the cache reports Loading. Ready or other states
            // are read as they are.
            paymentDataCache.refreshPaymentData()
        }
        // Waits up to 25 000 ms for the first non-Loading state. If the wait times out, the result
        // is null.
        val state = withTimeoutOrNull(PAYMENT_METHODS_LOAD_TIMEOUT_MS) {
            paymentDataCache.paymentMethods.first { it !is PaymentMethodsCacheState.Loading }
        }
        // A null from the timeout, or any state other than Ready, yields false.
        if (state !is PaymentMethodsCacheState.Ready) return@withContext false
        val data = state.snapshot ?: return@withContext false
        return@withContext data.methods.any { it.autoPayOn }
    }

    private companion object {
        /** Таймаут ожидания данных из общего кэша. */
        private const val PAYMENT_METHODS_LOAD_TIMEOUT_MS = 25_000L
    }
}
