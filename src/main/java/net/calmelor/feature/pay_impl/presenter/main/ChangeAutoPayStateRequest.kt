/*
 * Reacts to a flip of the auto-pay switch.
 */
package net.calmelor.feature.pay_impl.presenter.main

import androidx.core.os.bundleOf

import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.data.PaymentSnackbar
import net.calmelor.feature.pay_impl.data.SnackbarText

/**
 * Turning off an active auto-pay whose payment method allows it calls cancelAutoPay; turning on an
 * inactive one shows the conditions snackbar. If autoPay is null, neither branch runs, but the
 * analytics click is tracked every time, with turn_type "on" for true and "off" for false.
 */
internal suspend fun SharedPayViewModel.changeAutoPayStateRequest(state: Boolean) {
    // postValue hands the value to the main thread asynchronously, so observers may get it after
    // the checks below have run.
    _autoPayState.postValue(state)
    //отключаем автоплатеж -> отменяем автоплатеж
    if (_payAccountState.value?.autoPay == true && !state
        && _payAccountState.value?.paymentMethod?.autoPayAvailable == true
    ) cancelAutoPay()
    //включаем автоплатеж -> выводим сообщение об условиях работы автоплатежа
    if (_payAccountState.value?.autoPay == false && state) {
        _paymentSnackbarMessage.emit(
            PaymentSnackbar(SnackbarText.AUTO_PAY_CONDITIONS.value)
        )
    }
    // аналитика
    trackAnalytics(
        event = PayAnalyticsScreenEvent.LK_PAY_CLICK_AUTO_PAYMENT,
        bundle = bundleOf("turn_type" to state.let { if (it) "on" else "off" })
    )
}
