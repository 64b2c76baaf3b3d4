/*
 * Card number outcome: data-free Failure, or Success with brand and number.
 */
package net.calmelor.feature.subscriptions_management_impl.data

sealed class CardNumberResult {

    object Failure : CardNumberResult()

    data class Success(val firm: CardFirm, val number: String) : CardNumberResult()

}
