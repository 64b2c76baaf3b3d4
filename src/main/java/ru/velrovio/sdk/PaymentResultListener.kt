/*
 * Two-method callback interface that TipsConfigurator hands on to PaymentCardFragment.
 */
package ru.velrovio.sdk

interface PaymentResultListener {
    fun onSuccess()
    fun onFailure()
}
