/*
 * Defines the payment data contract. Three StateFlows hold the latest payment methods, autopay and
 * user emails, each wrapped in DataState, and each has a matching update call that triggers its
 * refresh. The other members either return Flows of Result or suspend and return a Result
 * directly. Callers therefore observe the StateFlows for shared state and collect or await the
 * rest per request.
 */
package net.calmelor.feature.pay_impl.data.repository.pay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.feature.pay_impl.data.AccountPay
import net.calmelor.feature.pay_impl.data.AutoPay
import net.calmelor.feature.pay_impl.data.DataState
import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.PayLinkResponse
import net.calmelor.feature.pay_impl.data.SberPayResult
import net.calmelor.feature.pay_impl.data.UserEmail
import net.calmelor.feature.pay_impl.data.paymethods.PayMethodsResponse
import net.calmelor.feature.pay_impl.data.sbp.SbpBank
import net.calmelor.feature.pay_impl.domain.connectAutoPay.AutoPayResultModel
import net.calmelor.library.core_common.models.Result

interface PayRepository {
    // Flow для обновления данных
    val paymentMethodsFlow: StateFlow<DataState<PayMethodsResponse?>>
    val autoPayFlow: StateFlow<DataState<AutoPay?>>
    val userEmailsFlow: StateFlow<DataState<List<UserEmail>?>>
    // Методы для триггера обновления
    fun updatePaymentMethods()
    fun updateAutoPay()
    fun updateUserEmails()
    /**
     * Unlike userEmailsFlow, this returns a non-null list on success and creates its own Flow
     * instead of reading shared state.
     */
    fun getEmailInfo(): Flow<Result<List<UserEmail>>>
    /**
     * Same signature as NspkRepository.getBanks, so a success may carry a null list.
     */
    fun getBanks(): Flow<Result<List<SbpBank>?>>
    suspend fun connectAutoPay(payId: Long?): Result<AutoPayResultModel>
    /**
     * Unlike getBanks, a successful result here is never nullable.
     */
    fun getCardPayLink(request: PayLinkRequest): Flow<Result<PayLinkResponse>>
    suspend fun getPaymentStatus(payId: String): Result<SberPayResult>
    /**
     * Both arguments are nullable, so implementations must handle either one missing.
     */
    suspend fun getAccountSearch(flatId: Int?, phone: String?): Result<List<AccountPay>>
    fun cancelAutoPay(payId: Int): Flow<Result<Unit>>
    fun refreshAllPaymentRelatedData()
    fun invalidatePaymentCaches()
    // Recommended pay
    fun getRecommendedPay(): Flow<Result<RecommendedPay?>>
}
