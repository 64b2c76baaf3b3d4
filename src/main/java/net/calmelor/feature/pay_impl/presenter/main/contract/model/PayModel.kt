/*
 * Holds a phone string and an integer pay value, both nullable.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract.model

internal data class PayModel(val phone: String?, val pay: Int?)
