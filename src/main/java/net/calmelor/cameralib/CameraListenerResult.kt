package net.calmelor.cameralib

import android.net.Uri

/** Listener, который обеспечивает обратную связь с приложением */
interface CameraListenerResult {

	/** Фото/видео было успешно выбрано/сделано */
	fun onSuccess(uri: Uri)

	/** Во время фото/съемки произошла ошибка */
	fun onError(throwable: Throwable?)
}
