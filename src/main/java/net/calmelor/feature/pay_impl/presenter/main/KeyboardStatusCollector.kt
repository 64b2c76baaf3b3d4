/*
 * Forwards each keyboard status from a flow into the view model's _keyboardStatus, suspending for
 * as long as that emit suspends.
 */
package net.calmelor.feature.pay_impl.presenter.main

import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.library.core_common.keyboard.KeyboardStatus

internal class KeyboardStatusCollector(
    private val viewModel: SharedPayViewModel
) : FlowCollector<KeyboardStatus> {
    override suspend fun emit(value: KeyboardStatus) = viewModel._keyboardStatus.emit(value)
}
