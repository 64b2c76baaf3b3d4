/*
 * Checks scanned or typed camera serial numbers through the use case and turns each of its three
 * outcomes into analytics, view model state and navigation. On success it records the confirmed
 * serial number, which the later connection and service steps read, and advances the pager;
 * failure and lost connection only report.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import androidx.core.os.bundleOf

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCheckResult
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.library.core_common.models.Result

internal suspend fun HomeCamerasAddViewModel.checkCameraResult(serialNumbers: List<String>, isManually: Boolean) {
        // A Success whose value is null falls through with no tracking, no state change and no
        // navigation.
        when (val result = checkHomeCameraUseCase(serialNumbers)) {
            is Result.Success -> {
                result.value?.let { response: HomeCameraCheckResult ->
                    val event = if (isManually) {
                        HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SERIAL_NUM_ENTER_SUCCESS
                    } else {
                        HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SCAN_QR_SUCCESS
                    }
                    trackEvent(
                        event = event,
                        bundle = bundleOf(Params.SERIAL_NUM.value to response.serialNum)
                    )
                    // This is set before the page switch so the next step already sees the
                    // confirmed number.
                    serialNum = response.serialNum
                    setPage(HomeCamerasAddPage.LINE_SECOND)
                }
            }
            is Result.Failure -> {
                val error = result.errorBodyMessage

                val event = if (isManually) {
                    HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SERIAL_NUM_ENTER_FAIL
                } else {
                    HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SCAN_QR_FAIL
                }
                trackEvent(event = event)
                showAddCameraError(error)
            }
            is Result.NoInternet -> onNoInternet.call()
        }
    }
