/*
 * Holds a composable lambda that shows AdvertisingBottomSheet with mock model data and a close
 * handler that does nothing.
 */
package net.calmelor.component.advertising_impl.presentation.bottom_sheet

import androidx.compose.runtime.Composable

import net.calmelor.component.advertising_impl.presentation.main.bottomSheetModelMock

internal object ComposableSingletonsAdvertisingBottomSheetKt {
  val lambda365988022: @Composable () -> Unit = {
    AdvertisingBottomSheet(model = bottomSheetModelMock, onClose = {})
  }
}
