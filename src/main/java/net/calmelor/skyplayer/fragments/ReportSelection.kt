/*
 * Closes the report picker and starts playback at the chosen millisecond time, updating fragment
 * state first.
 */
package net.calmelor.skyplayer.fragments

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Скрытие bottom sheet выбора отчёта и запуск воспроизведения.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheetAndPlayReport(
    sheetState: SheetState,
    fragment: PlayerFragment, millis: Long
) {
    // hide() suspends until the sheet animation ends, so the steps below wait for it.
    sheetState.hide()
    fragment.mainViewModel.onReportSelected(millis)
    fragment.isTimeBarChangedInCallback = true
    fragment.interactionWithEvents = true
    fragment.playCurrentTime(millis)
    fragment.bsViewModel.dismiss()
}
