/*
 * Declares a suspending call with no arguments and no result that refreshes auto-pay data.
 */
package net.calmelor.feature.pay_impl.domain.refreshPaymentMethod

interface RefreshAutoPayDataUseCase {
    suspend operator fun invoke()
}
