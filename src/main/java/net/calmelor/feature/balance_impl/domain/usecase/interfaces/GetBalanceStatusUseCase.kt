/*
 * Declares a suspending use case that derives a nullable status string from promised-pay state,
 * recommended payment and current balance.
 */
package net.calmelor.feature.balance_impl.domain.usecase.interfaces

interface GetBalanceStatusUseCase {
    suspend operator fun invoke(promisedPayState:String?,recommendedPay: Int,currentBalance:Double):String?
}
