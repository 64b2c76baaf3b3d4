/*
 * Declares how the promised-payment dialog gets its failure and success states, each ready to
 * show.
 */
package net.calmelor.feature.personal_account_impl.presentation.promised_payment.dialog

import net.calmelor.component.dialog_impl.presentation.DialogState

interface DialogBuilder {
    fun buildErrorState(message: String? = null): DialogState.Failure
    fun buildSuccessState(connectionDate: String): DialogState.Success
}
