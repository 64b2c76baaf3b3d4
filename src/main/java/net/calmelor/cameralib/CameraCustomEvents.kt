/*
 * Callbacks for photo-camera actions; @Keep stops code shrinkers from removing or renaming them.
 */
package net.calmelor.cameralib

import androidx.annotation.Keep

@Keep
interface CameraCustomEvents {
    fun openPhotoPreviewEvent()
    fun onRepeatPhotoEvent()
    fun onTakePhotoEvent()
    fun onCloseCameraEvent()
}
