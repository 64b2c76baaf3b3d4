/*
 * Wraps PayApiService calls for the payment feature and turns each response into a Result through
 * ResultMapper. One-shot calls come back as cold flows or suspend functions that run on
 * Dispatchers.IO. Three hot StateFlows (auto pay, payment methods, user emails) start as Loading.
 * Each is filled by a coroutine that the matching update method launches, and the constructor
 * calls all three update methods. invalidatePaymentCaches sets all three back to Loading before it
 * refreshes them, and the recommended payment is read from the balance feature through a Provider.
 */
package net.calmelor.feature.pay_impl.data.repository.pay

import com.calmelor.extensions.empty
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.calmelor.feature.balance_api.BalanceFeatureApi
import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.feature.pay_impl.api.PayApiService
import net.calmelor.feature.pay_impl.data.AccountPay
import net.calmelor.feature.pay_impl.data.AutoPay
import net.calmelor.feature.pay_impl.data.ConnectAutoPayBody
import net.calmelor.feature.pay_impl.data.ConnectAutoPayDto
import net.calmelor.feature.pay_impl.data.DataState
import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.PayLinkResponse
import net.calmelor.feature.pay_impl.data.SberPayResult
import net.calmelor.feature.pay_impl.data.UserEmail
import net.calmelor.feature.pay_impl.data.paymethods.PayMethodsRequest
import net.calmelor.feature.pay_impl.data.paymethods.PayMethodsResponse
import net.calmelor.feature.pay_impl.data.sbp.SbpBank
import net.calmelor.feature.pay_impl.data.sbp.SbpResponse
import net.calmelor.feature.pay_impl.data.validation.SberPayRequestBody
import net.calmelor.feature.pay_impl.domain.connectAutoPay.AutoPayResultModel
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

class PayRepositoryImpl @Inject constructor(
    private val payApiService: PayApiService,
    private val resultMapper: ResultMapper,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val balanceFeatureApi: Provider<BalanceFeatureApi>
) : PayRepository {

    /**
     * Holds only the first auto pay returned. A failure, an empty list or a null list all become
     * Data(null). No internet leaves the value as it was, so it can stay Loading.
     */
    private val _autoPayFlow = MutableStateFlow<DataState<AutoPay?>>(DataState.Loading)
    override val autoPayFlow: StateFlow<DataState<AutoPay?>> = _autoPayFlow.asStateFlow()

    /**
     * A successful response with a null body emits nothing, so the value can stay Loading, unlike
     * a Failure, which becomes Data(null).
     */
    private val _paymentMethodsFlow = MutableStateFlow<DataState<PayMethodsResponse?>>(DataState.Loading)
    override val paymentMethodsFlow: StateFlow<DataState<PayMethodsResponse?>> = _paymentMethodsFlow.asStateFlow()

    /**
     * This is the only one of the three states that also becomes Data(null) when there is no
     * internet.
     */
    private val _userEmailsFlow = MutableStateFlow<DataState<List<UserEmail>?>>(DataState.Loading)
    override val userEmailsFlow: StateFlow<DataState<List<UserEmail>?>> = _userEmailsFlow.asStateFlow()

    /**
     * Each update call launches its own coroutine and returns at once, so all three flows may
     * still be Loading just after construction.
     */
    init {
        // Initialize data loading
        updateAutoPay()
        updatePaymentMethods()
        updateUserEmails()
    }

    /**
     * The request runs again each time the flow is collected, and it emits exactly one Result.
     */
    override fun getCardPayLink(request: PayLinkRequest): Flow<Result<PayLinkResponse>> = flow {
        val result: Result<PayLinkResponse> =
            resultMapper.map(payApiService.createPayLink(request))
        emit(result)
    }.flowOn(Dispatchers.IO)

    override fun updateAutoPay() {
        // A fresh CoroutineScope is made on every call, so the work is tied to no lifecycle and
        // cannot be cancelled from here. Any exception from the call or the mapper is logged as a
        // warning tagged with the class name, and the flow keeps its previous value.
        CoroutineScope(Dispatchers.IO).launch(
            EmptyCoroutineContext + CoroutineExceptionHandler { _, exception ->
                val message = exception.message ?: String.empty()
                Timber.tag(PayRepositoryImpl::class.simpleName ?: "").w(message)
            }
        ) {
            val result = resultMapper.map(payApiService.getAutoPays())
            when (result) {
                is Result.Success -> {
                    // firstOrNull gives null for an empty list, so "no auto pay" and "request
                    // failed" look the same to collectors.
                    _autoPayFlow.emit(DataState.Data(result.value?.firstOrNull()))
                }
                is Result.Failure -> {
                    _autoPayFlow.emit(DataState.Data(null))
                }
                is Result.NoInternet -> {
                    // Keep the current state when there's no internet
                }
            }
        }
    }

    /**
     * The lambdas passed to handleApiResult decide the outcome. A null or empty list becomes a
     * Failure with no message, an UnknownHostException becomes NoInternet, and any other throwable
     * keeps its message and localized message.
     */
    override suspend fun getAccountSearch(
        flatId: Int?,
        phone: String?
    ): Result<List<AccountPay>> = withContext(Dispatchers.IO) {
        payApiService.getAccountSearch(flatId, phone)
            .handleApiResult(
                onSuccess = { data ->
                    if (!data.isNullOrEmpty()) {
                        Result.Success(data)
                    } else {
                        Result.Failure()
                    }
                },
                onFailure = { throwable ->
                    if (throwable is UnknownHostException) Result.NoInternet
                    else Result.Failure(
                        errorMessage = throwable.message,
                        errorBodyMessage = throwable.localizedMessage
                    )
                }
            )
    }

    /**
     * This wraps payId in a SberPayRequestBody and maps the response on the IO dispatcher.
     */
    override suspend fun getPaymentStatus(payId: String): Result<SberPayResult> =
        withContext(Dispatchers.IO) {
            resultMapper.map(payApiService.getPaymentStatus(body = SberPayRequestBody(payId)))
        }

    /**
     * This fetches emails directly and does not touch userEmailsFlow, so the state that
     * updateUserEmails keeps is not changed by it.
     */
    override fun getEmailInfo(): Flow<Result<List<UserEmail>>> = flow {
        val result = resultMapper.map(payApiService.getUserEmails())
        emit(result)
    }.flowOn(Dispatchers.IO)

    override fun getRecommendedPay(): Flow<Result<RecommendedPay>> = flow {
        // Provider.get() is called only inside the flow, so the balance feature is resolved when
        // the flow is collected, not when the repository is built.
        val invoke = balanceFeatureApi.get().recommendedUseCase().invoke()
        emit(invoke)
    }.flowOn(Dispatchers.IO)

    override fun updatePaymentMethods() {
        CoroutineScope(Dispatchers.IO).launch(
            EmptyCoroutineContext + CoroutineExceptionHandler { _, exception ->
                val message = exception.message ?: String.empty()
                Timber.tag(PayRepositoryImpl::class.simpleName ?: "").w(message)
            }
        ) {
            val user = userSessionFeatureApi.userSessionInfo.invoke().user
            // With no user or no account number, 0 is sent as the number. A conversion that throws
            // goes to the exception handler, and the state stays unchanged.
            val flatId = user?.accountNum?.toInt() ?: 0
            val body = PayMethodsRequest(number = flatId)
            val result = resultMapper.map(payApiService.getPaymentMethods(body))
            when (result) {
                is Result.Success -> {
                    // A null value emits nothing here, so the previous state, possibly Loading,
                    // stays.
                    result.value?.let { methods ->
                        _paymentMethodsFlow.emit(DataState.Data(methods))
                    }
                }
                is Result.Failure -> {
                    _paymentMethodsFlow.emit(DataState.Data(null))
                }
                is Result.NoInternet -> {
                    // Keep the current state when there's no internet
                }
            }
        }
    }

    override fun updateUserEmails() {
        CoroutineScope(Dispatchers.IO).launch(
            EmptyCoroutineContext + CoroutineExceptionHandler { _, exception ->
                val message = exception.message ?: String.empty()
                Timber.tag(PayRepositoryImpl::class.simpleName ?: "").w(message)
            }
        ) {
            val result = resultMapper.map(payApiService.getUserEmails())
            when (result) {
                is Result.Success -> {
                    _userEmailsFlow.emit(DataState.Data(result.value))
                }
                is Result.Failure -> {
                    _userEmailsFlow.emit(DataState.Data(null))
                }
                is Result.NoInternet -> {
                    // A lost connection clears the emails to Data(null) instead of keeping the old
                    // list.
                    _userEmailsFlow.emit(DataState.Data(null))
                }
            }
        }
    }

    override fun refreshAllPaymentRelatedData() {
        // All three launches run at the same time. The call order does not fix which state
        // finishes first.
        updatePaymentMethods()
        updateAutoPay()
        updateUserEmails()
    }

    // Simple cache invalidation for payment-related data
    override fun invalidatePaymentCaches() {
        // Force refresh by resetting to loading state then updating
        _paymentMethodsFlow.value = DataState.Loading
        // Setting value directly happens at once, before any of the refresh coroutines can emit.
        // Collectors therefore see Loading before new data arrives.
        _autoPayFlow.value = DataState.Loading
        _userEmailsFlow.value = DataState.Loading

        // A NoInternet result from an update leaves that flow at the Loading value just set here.
        refreshAllPaymentRelatedData()
    }

    override suspend fun connectAutoPay(payId: Long?) =
        withContext(Dispatchers.IO) {
            val result: Result<ConnectAutoPayDto> =
                resultMapper.map(payApiService.connectAutoPayment(ConnectAutoPayBody(payId ?: 0)))
            // A success whose value or result is null maps to false. Failure keeps message, body
            // message and code, and NoInternet passes through unchanged.
            return@withContext when (result) {
                is Result.Success ->
                    Result.Success(AutoPayResultModel(result.value?.result ?: false))

                is Result.Failure -> Result.Failure(
                    errorMessage = result.errorMessage,
                    errorBodyMessage = result.errorBodyMessage,
                    errorCode = result.errorCode
                )

                Result.NoInternet -> {
                    Result.NoInternet
                }
            }
        }

    /**
     * This is a cold single-emission flow. The call is repeated on every collection.
     */
    override fun cancelAutoPay(payId: Int): Flow<Result<Unit>> = flow {
        val result: Result<Unit> = resultMapper.map(payApiService.cancelAutopay(payId))
        emit(result)
    }.flowOn(Dispatchers.IO)

    override fun getBanks(): Flow<Result<List<SbpBank>?>> = flow {
        val result: Result<SbpResponse> = resultMapper.map(payApiService.getSbpBanks())
        when (result) {
            is Result.Success -> {
                // Only the dictionary is emitted, so a null response or dictionary gives
                // Success(null).
                emit(Result.Success(result.value?.dictionary))
            }
            is Result.Failure -> {
                // Only errorMessage is carried over into the new Failure.
                emit(Result.Failure(result.errorMessage))
            }
            // Nothing is emitted on NoInternet, so the flow completes without any value.
            Result.NoInternet -> Unit
        }
    }.flowOn(Dispatchers.IO)
}
