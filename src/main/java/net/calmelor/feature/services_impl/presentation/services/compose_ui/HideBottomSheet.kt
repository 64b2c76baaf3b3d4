package net.calmelor.feature.services_impl.presentation.services.compose_ui

import androidx.compose.material3.SheetState

/**
 * Suspends until the sheet finishes hiding, so call it from a coroutine.
 */
internal suspend fun hideBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
