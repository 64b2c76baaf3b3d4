/*
 * Serves the auto-pay screen's data: the current auto-pay card and the user's email come from the
 * shared payment-data cache, while enabling, cancelling, status and the FAQ go through the
 * network. The two cache reads follow the same pattern: trigger a reload, then wait at most 25
 * seconds for the cache flow to leave Loading, and turn timeouts and non-Ready states into
 * Failure. The API calls pass the raw response through resultMapper and then rebuild the Result
 * with domain models. The FAQ is a cold Flow of server-driven UI JSON that Gson parses and
 * faqMapper converts.
 */
package net.calmelor.feature.auto_pay_impl.data.repositories

import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import net.calmelor.component.faq_impl.presentation.FaqItem
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.auto_pay_api.data.model.AutoPayStatusModel
import net.calmelor.feature.auto_pay_impl.data.api.AutoPayApiService
import net.calmelor.feature.auto_pay_impl.data.mappers.AutoPayChangedMapper
import net.calmelor.feature.auto_pay_impl.data.mappers.FaqMapper
import net.calmelor.feature.auto_pay_impl.data.responses.AutoPayCreateBody
import net.calmelor.feature.auto_pay_impl.data.responses.AutoPayFaqResponse
import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayCardModel
import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayChangeModel
import net.calmelor.feature.auto_pay_impl.domain.models.CardTypeModel
import net.calmelor.feature.auto_pay_impl.domain.models.UserEmailModel
import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository
import net.calmelor.feature.pay_api.cache.CachedPayMethod
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi
import net.calmelor.feature.pay_api.cache.PaymentMethodsCacheState
import net.calmelor.feature.pay_api.cache.UserEmailsCacheState
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

private const val CARD_TYPE = "card"
private const val SBER_PAY_TYPE = "sberPay"
private const val SBP_TYPE = "sbp"
private const val TIME_OUT_MS = 25000L

class AutoPayRepositoryImpl @Inject constructor(
    private val autoPayApiService: AutoPayApiService,
    private val resultMapper: ResultMapper,
    private val autoPayChangedMapper: AutoPayChangedMapper,
    private val uiComponentsFeatureApi: UiComponentsFeatureApi,
    private val faqMapper: FaqMapper,
    private val paymentDataCache: PayPaymentDataCacheApi,
) : AutoPayRepository {

    /**
     * Built once when the repository is created, using the "autoPay" screen key, and reused on
     * every getAutoPayFaq call.
     */
    private val faqParams: JsonObject = uiComponentsFeatureApi.createScreenParams()("autoPay")

    /**
     * Returns Failure on timeout or when the cache settles in any state other than Ready. Returns
     * Success(null) when there is no snapshot, no method list, or no method with auto-pay turned
     * on.
     */
    override suspend fun getAutoPayCard(
        ownAccNum: String,
    ): Result<AutoPayCardModel?> = withContext(Dispatchers.IO) {
        // Сбрасываем кеш платёжных методов и немного ждём перед подпиской
        paymentDataCache.invalidatePaymentCaches()
        delay(200.milliseconds)
        // Ждём первое состояние, отличное от Loading, не дольше 25 секунд
        val state = withTimeoutOrNull(25_000L.milliseconds) {
            // first() stops collecting at the first match, so any non-Loading state ends the wait,
            // not just Ready.
            paymentDataCache.paymentMethods.first { it !is PaymentMethodsCacheState.Loading }
        }

        // withTimeoutOrNull gives null only when the 25-second limit runs out.
        if (state == null) {
            return@withContext Result.Failure()
        }

        val ready = state as? PaymentMethodsCacheState.Ready ?: return@withContext Result.Failure()
        // A Ready state with no data counts as an empty answer, not as an error.
        val methods = ready.snapshot?.methods ?: return@withContext Result.Success(null)

        return@withContext Result.Success(toAutoPayCardModel(methods))
    }

    override suspend fun getUserConfirmedEmail(): Result<UserEmailModel?> = withContext(Dispatchers.IO) {
        // Если кеш ещё не прогружен — догружаем на лету
        val current = paymentDataCache.userEmails.value
        // A refresh runs only if the cached state is not Ready or holds no emails. Otherwise the
        // wait below returns the current Ready state at once.
        if (current !is UserEmailsCacheState.Ready || current.emails.isNullOrEmpty()) {
            paymentDataCache.refreshPaymentData()
        }
        // Ждём первое состояние, отличное от Loading, не дольше 25 секунд
        val state = withTimeoutOrNull(25_000L.milliseconds) {
            paymentDataCache.userEmails.first { it !is UserEmailsCacheState.Loading }
        }

        if (state == null) {
            return@withContext Result.Failure()
        }

        val ready = state as? UserEmailsCacheState.Ready ?: return@withContext Result.Failure()
        val emails = ready.emails ?: return@withContext Result.Success(null)

        // Only the first entry is used. Its confirmed flag is copied as it is and is not checked.
        val email = emails.firstOrNull() ?: return@withContext Result.Success(null)

        return@withContext Result.Success(
            UserEmailModel(
                confirmed = email.confirmed,
                email = email.email,
                id = email.id,
                type = email.type,
            )
        )
    }

    /**
     * Builds the create body from the account number, payment type and email, then sends it. The
     * mapped response becomes an AutoPayChangeModel.
     */
    override suspend fun connectedAutoPay(
        ownAccNum: String,
        type: CardTypeModel,
        email: String,
    ): Result<AutoPayChangeModel?> = withContext(Dispatchers.IO) {
        val body = AutoPayCreateBody.createBody(ownAccNum, type, email)
        // Failure is rebuilt field by field so that the error message, body and code carry over
        // into the result with the mapped type. NoInternet is an object and is returned unchanged.
        return@withContext resultMapper.map(
            apiResult = autoPayApiService.autoPayCreate(body),
        ).let { response ->
            when (response) {
                is Result.Success -> Result.Success(autoPayChangedMapper.map(response.value))
                is Result.NoInternet -> Result.NoInternet
                is Result.Failure -> Result.Failure(
                    errorMessage = response.errorMessage,
                    errorBodyMessage = response.errorBodyMessage,
                    errorCode = response.errorCode,
                )
            }
        }
    }

    /**
     * Same response handling as connectedAutoPay, but the request needs only the auto-pay id.
     */
    override suspend fun cancelAutoPay(
        autoPayId: Int,
    ): Result<AutoPayChangeModel?> = withContext(Dispatchers.IO) {
        return@withContext resultMapper.map(
            apiResult = autoPayApiService.autoPayCancel(
                autoPayId = autoPayId,
            ),
        ).let { response ->
            when (response) {
                is Result.Success -> Result.Success(autoPayChangedMapper.map(response.value))
                is Result.NoInternet -> Result.NoInternet
                is Result.Failure -> Result.Failure(
                    errorMessage = response.errorMessage,
                    errorBodyMessage = response.errorBodyMessage,
                    errorCode = response.errorCode,
                )
            }
        }
    }

    /**
     * Nothing is fetched until the returned flow is collected, and each collection calls
     * fetchResult again.
     */
    override fun getAutoPayFaq(): Flow<Result<List<FaqItem>>> {
        val uiComponents = uiComponentsFeatureApi.getUiComponents()
        val result = flow {
            // Every result that fetchResult emits is forwarded, so the returned flow can emit more
            // than once.
            uiComponents.fetchResult(faqParams).collect { result ->
                when (result) {
                    is Result.Failure -> emit(
                        Result.Failure(
                            errorMessage = result.errorMessage,
                            errorBodyMessage = result.errorBodyMessage,
                            errorCode = result.errorCode,
                        )
                    )
                    is Result.NoInternet -> emit(
                        Result.NoInternet
                    )
                    is Result.Success -> {
                        // A successful response with no payload is reported as a Failure without a
                        // message.
                        if (result.value == null) {
                            emit(Result.Failure())
                        } else {
                            // The payload is turned back into a JSON string and parsed into
                            // AutoPayFaqResponse. Malformed JSON throws out of the flow instead of
                            // becoming a Failure.
                            emit(
                                Result.Success(
                                    value = Gson().fromJson(
                                        result.value.toString(),
                                        AutoPayFaqResponse::class.java
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }.flowOn(Dispatchers.IO)

        // This map sits after flowOn, so faqMapper runs on the collector's dispatcher rather than
        // on IO.
        return result.map { response ->
            when (response) {
                is Result.Success -> Result.Success(
                    value = faqMapper.map(response.value)
                )
                is Result.NoInternet -> Result.NoInternet
                is Result.Failure -> Result.Failure(
                    errorMessage = response.errorMessage,
                    errorBodyMessage = response.errorBodyMessage,
                    errorCode = response.errorCode,
                )
            }
        }
    }

    /**
     * A null response value passes through as Success(null) because of the safe call.
     */
    override suspend fun getAutoPayStatus(): Result<AutoPayStatusModel?> = withContext(Dispatchers.IO) {
        return@withContext resultMapper.map(autoPayApiService.getAutoPayStatus())
            .let { response ->
                when (response) {
                    is Result.Success -> Result.Success(response.value?.toModel())
                    is Result.NoInternet -> Result.NoInternet
                    is Result.Failure -> Result.Failure(
                        errorMessage = response.errorMessage,
                        errorBodyMessage = response.errorBodyMessage,
                        errorCode = response.errorCode,
                    )
                }
            }
    }

    /**
     * Picks the first method with autoPayOn set and returns null if there is none. Type strings
     * map as follows: "sberPay" becomes SBER_PAY and "sbp" becomes SBP. Any other value, whether
     * "card" or an unknown string, falls back to CARD.
     */
    private fun toAutoPayCardModel(
        methods: List<CachedPayMethod>,
    ): AutoPayCardModel? {
        val autoPay = methods.firstOrNull { it.autoPayOn } ?: return null
        return AutoPayCardModel(
            autoPayAllow = autoPay.autoPayAllow,
            autoPayOn = autoPay.autoPayOn,
            hidden = autoPay.hidden,
            maskCard = autoPay.maskCard,
            name = autoPay.name,
            payId = autoPay.payId,
            shortName = autoPay.shortName,
            type = when (autoPay.type) {
                "sberPay" -> CardTypeModel.SBER_PAY
                "sbp" -> CardTypeModel.SBP
                else -> CardTypeModel.CARD
            },
        )
    }
}
