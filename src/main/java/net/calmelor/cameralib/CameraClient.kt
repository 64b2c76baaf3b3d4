/*
 * Entry point that shows the camera dialogs. Each method builds a photo, video or QR-code fragment
 * with its content type and ratio, then shows it on the given FragmentManager under a fixed tag.
 * The result listener given at construction goes only to the photo and video fragments, while QR
 * scanning is configured by its own params.
 */
package net.calmelor.cameralib

import androidx.camera.core.CameraSelector
import androidx.fragment.app.FragmentManager
import net.calmelor.cameralib.qrcode.CameraQrCodeFragment
import net.calmelor.cameralib.qrcode.QrCodeScannerParams

class CameraClient(
    private val fragmentManager: FragmentManager,
    private val cameraListenerResult: CameraListenerResult?
) {

    @Suppress("LongParameterList")
    fun takePhoto(
        ratio: RatioFile = RatioFile.RATIO_4_3,
        isFaceId: Boolean = false,
        hasSwitchCameraButton: Boolean = true,
        startCameraSelector: CameraType = CameraType.BACK,
        cameraCustomEvents: CameraCustomEvents? = null
    ) {
        // Defaults open the back camera at 4:3 with a switch button; the CameraType is turned into
        // its CameraX selector here.
        CameraPhotoFragment.newInstance(
            cameraListenerResult = cameraListenerResult,
            cameraType = ContentType.PHOTO,
            ratio = ratio,
            isFaceId = isFaceId,
            hasSwitchCameraButton = hasSwitchCameraButton,
            startCameraSelector = startCameraSelector.cameraSelector,
            cameraCustomEvents = cameraCustomEvents
        ).show(fragmentManager, "CameraPhotoFragment")
    }

    fun takeVideo(
        ratio: RatioFile = RatioFile.RATIO_4_3
    ) {
        CameraVideoFragment.newInstance(
            cameraListenerResult = cameraListenerResult,
            cameraType = ContentType.VIDEO,
            ratio = ratio
        ).show(fragmentManager, "CameraVideoFragment")
    }

    /**
     * Defaults to 16:9, unlike photo and video, which default to 4:3; params has no default, so
     * callers pass it by name or after an explicit ratio.
     */
    fun scanQrCode(
        ratio: RatioFile = RatioFile.RATIO_16_9,
        params: QrCodeScannerParams
    ) {
        CameraQrCodeFragment.newInstance(
            cameraType = ContentType.QR_CODE,
            ratio = ratio,
            qrCodeParams = params
        ).show(fragmentManager, "CameraQrCodeFragment")
    }

    /**
     * Maps each option to the CameraX default back or front camera selector.
     */
    enum class CameraType(val cameraSelector: CameraSelector) {
        BACK(cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA),
        FRONT(cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA)
    }
}
