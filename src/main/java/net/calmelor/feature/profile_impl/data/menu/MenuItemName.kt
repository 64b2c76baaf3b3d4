/*
 * Codes naming each menu button; MenuItem stores one as its name through MenuBaseName.
 */
package net.calmelor.feature.profile_impl.data.menu

enum class MenuItemName : MenuBaseName {
	CONTRACTS,
	TRUSTEES,
	RATE_SUPPORT,
	PAY_PLACES,
	FEEDBACK,
	NOTIFICATION_PREFERENCES,
	HOME_PREFERENCES,
	USER_DEVICES,
	RATE_APP,
	PRIVACY,
	CLEAR_CACHE,
	LOGOUT,
	DEVELOPERS_MENU,
	NIGHT_MODE,
	UPDATE_APP
}
