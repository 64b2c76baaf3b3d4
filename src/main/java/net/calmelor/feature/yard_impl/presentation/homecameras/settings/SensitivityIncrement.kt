/*
 * Raises the shared sensitivity by one per call and reports each new value to the callback.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import androidx.compose.runtime.MutableIntState

/**
 * Increases sensitivity with a hard-coded upper bound of 10.
 */
class SensitivityIncrement(
    private val onSensitivityChange: (Int) -> Unit,
    private val currentSensitivity: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // At 10 or above the call does nothing and the callback is not invoked; 9 becomes 10.
        if (currentSensitivity.intValue < 10) {
            currentSensitivity.intValue++
            onSensitivityChange(currentSensitivity.intValue)
        }
    }
}
