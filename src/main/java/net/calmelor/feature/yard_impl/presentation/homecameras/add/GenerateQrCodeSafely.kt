/*
 * Calls the QR-code use case with network name, password and model. It then turns each Result kind
 * into analytics events, dialog dismissal, stored state and page navigation on the view model.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import androidx.core.os.bundleOf
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.library.core_common.models.Result

internal suspend fun HomeCamerasAddViewModel.generateQrCodeSafely(
		ssid: String,
		password: String,
		model: String
	) {
		val result = generateQrCodeUseCase.invoke(ssid, password, model)
		if (result is Result.Success) {
			result.value?.let {
				trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_SUCCESS)
				dismissDialog()
				// serialNum is taken from the secret before the code is posted and the page
				// changes, so it is already set when observers of _generatedQrCode run.
				serialNum = it.secret
				_generatedQrCode.postValue(it)
				setPage(HomeCamerasAddPage.WIFI_QR_CODE)
			}
		}
		// A failure only tracks the event and shows the error body. Unlike the other two branches,
		// it does not call dismissDialog.
		if (result is Result.Failure) {
			val error = result.errorBodyMessage
			trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_FAIL)
			showAddCameraError(error)
		}
		if (result is Result.NoInternet) {
			// The toast event carries one bundle entry that maps the TYPE_TOAST value to the
			// NO_INTERNET value.
			val data = Params.TYPE_TOAST.value to Params.NO_INTERNET.value
			trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_TOAST_VIEW, bundleOf(*(arrayOf(data))))
			dismissDialog()
			onNoInternet.call()
		}
	}
