/*
 * Lowers the shared sensitivity by one per call and reports each new value to the callback.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import androidx.compose.runtime.MutableIntState

/**
 * Decreases sensitivity with a hard-coded lower bound of 1.
 */
class SensitivityDecrement(
    private val onSensitivityChange: (Int) -> Unit,
    private val currentSensitivity: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // At 1 or below the call does nothing and the callback is not invoked; 2 becomes 1.
        if (currentSensitivity.intValue > 1) {
            currentSensitivity.intValue--
            onSensitivityChange(currentSensitivity.intValue)
        }
    }
}
