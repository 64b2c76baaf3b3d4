/*
 * Wraps the unlimited-tariff checkout request for one tariff as a callable object that suspends on
 * the repository's api.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import com.calmelor.extensions.toInt
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo

internal class CheckoutApiResultCall(
    private val repository: TariffsChangeRepositoryImpl,
    private val tariffId: Int,
    private val useCredit: Boolean?
) {
    /**
     * A null useCredit is sent as 0, and a non-null flag goes through the toInt extension. The
     * call stays on the caller's dispatcher.
     */
    suspend operator fun invoke(): ApiResult<CheckoutInfo> =
        repository.api.getUserUnlimCheckout(
            tariffId,
            useCredit?.toInt() ?: 0
        )
}
