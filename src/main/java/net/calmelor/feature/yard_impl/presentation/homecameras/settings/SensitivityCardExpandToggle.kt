package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import androidx.compose.runtime.MutableState

/**
 * Toggles the expanded state of the sensitivity card and notifies the caller about the new value.
 */
class SensitivityCardExpandToggle(
    private val onExpandedStatusChange: (Boolean) -> Unit,
    private val isExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The callback receives the value after the flip, so it gets the new state rather than the
        // previous one.
        isExpanded.value = !isExpanded.value
        onExpandedStatusChange(isExpanded.value)
    }
}
