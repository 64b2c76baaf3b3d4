package net.calmelor.cameralib

/** Это enum, для выбора режима камеры */
enum class ContentType {
	/**
	 * Passed through newInstance to setCameraType to pick the camera mode.
	 */
	PHOTO,
	VIDEO,
	QR_CODE,
}
