/*
 * Publishes a StateFields value to the view model through the suspending _stateFields.emit call.
 */
package net.calmelor.feature.pay_impl.presenter.main

import net.calmelor.feature.pay_impl.presenter.StateFields

private suspend fun SharedPayViewModel.setStateFields(stateFields: StateFields) {
    _stateFields.emit(stateFields)
}
