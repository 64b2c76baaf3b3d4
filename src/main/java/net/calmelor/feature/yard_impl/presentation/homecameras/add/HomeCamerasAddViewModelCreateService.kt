/*
 * Creates a service for a chosen charge. It builds a request body from the charge's type id and
 * calls the create-service use case. It then either posts the added-camera description or shows an
 * error, tracking a tariff event with the charge's typeDescr.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.library.core_common.models.Result

internal suspend fun HomeCamerasAddViewModel.createServiceSafely(
	charge: HomeCameraCharge
) {
	val body = getCreateServiceBody(
		charge.typeId
	)
		// Without a body, the use case is never called and no event is tracked.
		if (body == null) {
			showUnknownError()
			return
		}
		val serviceResult = createServiceUseCase(body)
		if (serviceResult is Result.Success) {
			serviceResult.value?.let { service ->
				onAddedCamera.postValue(
					getAddedDescriptionUseCase(charge, service)
				)
				trackTariffEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SUCCESS, charge.typeDescr)
			}
		}
		if (serviceResult is Result.Failure) {
			val message = serviceResult.errorBodyMessage
			val code = serviceResult.errorCode
			// Only a 422 response carries a message meant for the user
			if (code != null && code == 422 && message.isNullOrEmpty().not()) {
				showCreateServiceError(message.orEmpty())
			} else {
				showUnknownError()
			}
			trackTariffEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_FAIL, charge.typeDescr)
		}
		// A no-internet result only signals onNoInternet and tracks no tariff event.
		if (serviceResult is Result.NoInternet) {
			onNoInternet.call()
		}
}
