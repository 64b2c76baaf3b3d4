/*
 * Part of the tips SDK stand-in (see ru.velrovio.sdk.network.NetworkClient): what the card payment
 * sheet reports.
 */
package ru.velrovio.sdk.ui.tips.listeners

interface IPaymentCardListener {
    fun onCloseClick()
    fun onPaymentCardSuccess()
    fun onPaymentCardFailure()
}
