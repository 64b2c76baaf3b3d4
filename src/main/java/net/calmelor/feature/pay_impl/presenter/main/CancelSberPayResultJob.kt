/*
 * Dialog-button callback that cancels the view model's pending SberPay result job, if one exists.
 */
package net.calmelor.feature.pay_impl.presenter.main

import net.calmelor.component.dialog_impl.presentation.DialogState

class CancelSberPayResultJob(private val viewModel: SharedPayViewModel) : (DialogState) -> Unit {
    override fun invoke(p1: DialogState) {
        viewModel.sberPayResultJob?.cancel()
    }
}
