/*
 * Cancels auto-pay for the current payId. It returns null without calling the use case when the
 * account state, autoPayInfo or payId is null.
 */
package net.calmelor.feature.pay_impl.presenter.main

internal suspend fun SharedPayViewModel.cancelAutoPayRequest() =
    _payAccountState.value?.autoPayInfo?.payId?.let { payId ->
        cancelAutoPayUseCase(payId).collect(CancelAutoPayCollector(this))
    }
