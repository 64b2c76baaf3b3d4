/*
 * Loads charges for the created camera and routes each result kind to its own UI reaction.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import net.calmelor.library.core_common.models.Result

internal suspend fun HomeCamerasAddViewModel.loadCharges() {
	// With no created camera, an empty uid is passed.
	val result = getHomeCameraChargesUseCase(createdCamera?.uid.orEmpty())
	if (result is Result.Success) {
		result.value?.let { setInitialTariffsList(it) }
	}
	if (result is Result.Failure) {
		showUnknownError()
	}
	if (result is Result.NoInternet) {
		onNoInternet.call()
	}
}
