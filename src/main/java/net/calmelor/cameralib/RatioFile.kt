package net.calmelor.cameralib

/** Это enum, для выбора режима соотношения сторон фото/видео */
enum class RatioFile {
	/**
	 * Passed through newInstance to setRatio for photo and video aspect.
	 */
	RATIO_4_3,
	RATIO_16_9
}
