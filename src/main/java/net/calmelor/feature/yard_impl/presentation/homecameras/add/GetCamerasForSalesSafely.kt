/*
 * Fetches UI components for the "cameraForSale" screen and passes each emitted Result to
 * CamerasForSaleCollector. It suspends until the flow completes.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

internal suspend fun HomeCamerasAddViewModel.getCamerasForSalesSafely() {
	val screenParams = uiComponentsFeatureApi.createScreenParams().invoke("cameraForSale")
	uiComponentsFeatureApi.getUiComponents().fetchResult(screenParams)
		.collect(CamerasForSaleCollector(this))
}
