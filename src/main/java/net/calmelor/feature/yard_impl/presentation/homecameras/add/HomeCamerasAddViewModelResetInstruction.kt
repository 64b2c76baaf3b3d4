/*
 * Finds the reset instruction of the checked camera for sale, fetches it through the UI components
 * feature, and hands each emitted result to the reset-instruction collector.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import net.calmelor.feature.yard_impl.data.model.home_cameras.CameraForSaleItem
import net.calmelor.library.core_common.models.UIState

@Suppress("UNCHECKED_CAST")
internal suspend fun HomeCamerasAddViewModel.loadResetInstruction() {
	// Assumes the camera list is loaded; any other state makes this cast throw.
	val state = camerasForSale.value as UIState.Success<List<CameraForSaleItem>>
	// Returns early when no camera is checked or its instruction is empty.
	val instructionUrl = state.data
		.firstOrNull { it.checked }?.cameraForSale?.instruction
		?.takeIf { it.isNotEmpty() } ?: return

	val screenParams = uiComponentsFeatureApi.createScreenParams().invoke(instructionUrl)
	uiComponentsFeatureApi.getUiComponents().fetchResult(screenParams)
		.collect(HomeCamerasAddViewModelResetInstructionCollector(this))
}
