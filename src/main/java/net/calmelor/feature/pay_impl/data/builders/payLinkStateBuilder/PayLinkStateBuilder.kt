/*
 * Contract for payment link dialog states: a navigate state carrying the link, a loading state,
 * and a failure state with a caller-supplied button delegate.
 */
package net.calmelor.feature.pay_impl.data.builders.payLinkStateBuilder

import net.calmelor.component.dialog_impl.presentation.DialogState

interface PayLinkStateBuilder {
    fun buildRedirectPay(link: String): DialogState.Navigate
    fun buildLoading(): DialogState.Loading
    fun buildSomethingWrong(errorMessage: String?, buttonDelegate: (DialogState) -> Unit): DialogState.Failure
}
