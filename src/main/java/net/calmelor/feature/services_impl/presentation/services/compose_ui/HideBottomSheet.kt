/*
 * Suspends while the given Material 3 sheet state animates hidden, keeping the experimental opt-in
 * here.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
