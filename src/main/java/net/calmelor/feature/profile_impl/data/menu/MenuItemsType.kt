package net.calmelor.feature.profile_impl.data.menu

/**
 * Типы элементов меню
 */
enum class MenuItemsType {
	/** Раздел настроек */
	SETTINGS,

	/** Основной раздел */
	MAIN
}
