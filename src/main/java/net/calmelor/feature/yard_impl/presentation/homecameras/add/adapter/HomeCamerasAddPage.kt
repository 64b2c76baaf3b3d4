package net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter

enum class HomeCamerasAddPage(
	val numPage: Int,
	val progress: Int,
	// учитывать ли переход на эту страницу в стеке возврата по нажатию Back
	val useBackStack: Boolean = true,
	// если нужно очистить backstack при переходе на эту страницу
	val clearBackStack: Boolean = false,
) {
	/**
	 * numPage runs 0 to 11 with no gaps. Progress restarts for the Wi-Fi steps (20, 40) after the
	 * line steps (25, 50).
	 */
	CAMERA_SELECT(numPage = 0, progress = 0),
	LINE_FIRST(numPage = 1, progress = 25),
	LINE_SECOND(numPage = 2, progress = 50),
	WIFI_FIRST(numPage = 3, progress = 20),
	WIFI_SECOND(numPage = 4, progress = 40),
	WIFI_CONNECT(numPage = 5, progress = 50),
	WIFI_QR_CODE(numPage = 6, progress = 50),
	/**
	 * Back does not return to waiting, reset or selection-error pages.
	 */
	WAITING(numPage = 7, progress = 50, useBackStack = false),
	CAMERA_RESET(numPage = 8, progress = 50, useBackStack = false),
	CAMERA_CONNECTED(numPage = 9, progress = 70, clearBackStack = true),
	TARIFFS(numPage = 10, progress = 100, clearBackStack = true),
	CAMERA_SELECT_ERROR(numPage = 11, progress = 0, useBackStack = false),
	;
}
