package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import androidx.compose.runtime.MutableIntState

/**
 * Updates the local sensitivity state before notifying the caller about the new value.
 */
class SensitivitySliderChange(
    private val onSensitivityChange: (Int) -> Unit,
    private val currentSensitivity: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Local state is written first so it already matches when the callback runs; the value is
        // not clamped.
        currentSensitivity.intValue = value
        onSensitivityChange(value)
    }
}
