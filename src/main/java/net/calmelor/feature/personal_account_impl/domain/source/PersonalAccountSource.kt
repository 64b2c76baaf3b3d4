/*
 * Exposes the personal account API calls for balance, promised payments and payment methods, each
 * returned as a Result instead of a raw response. All four methods pass their call to the handler
 * inherited from CloudDataSource.Api, and the API service arrives through constructor injection.
 * This Result comes from net.calmelor.common.data and is a different type from the core_common
 * Result used by the repository interfaces.
 */
package net.calmelor.feature.personal_account_impl.domain.source

import javax.inject.Inject
import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result
import net.calmelor.feature.personal_account_api.data.balance.data.Balance
import net.calmelor.feature.personal_account_api.data.balance.data.Pay
import net.calmelor.feature.personal_account_impl.data.responses.NumberBody
import net.calmelor.feature.personal_account_impl.data.responses.PaymentMethodsResponse
import net.calmelor.feature.personal_account_impl.data.responses.PromisedPayResponse
import net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountApiService

class PersonalAccountSource @Inject constructor(
    private val api: PersonalAccountApiService
) : CloudDataSource.Api() {

    /**
     * Fetches the balance through api.getBalance and returns whatever Result the handler builds
     * from that call.
     */
    suspend fun updateBalance(): Result<Balance> {
        return handler {
            api.getBalance()
        }
    }

    /**
     * Reads the promised payment as a Pay, while usePromisedPay below makes a separate call to use
     * it.
     */
    suspend fun getPromisedPay(): Result<Pay> {
        return handler {
            api.getPromisedPay()
        }
    }

    suspend fun usePromisedPay(): Result<PromisedPayResponse> {
        return handler {
            api.usePromisedPay()
        }
    }

    /**
     * Wraps the raw number string in NumberBody to form the request body before asking for the
     * available payment methods.
     */
    suspend fun paymentMethod(number : String): Result<PaymentMethodsResponse> {
        return handler {
            api.paymentMethods(NumberBody(number))
        }
    }
}
