/*
 * Builds the ordered entry lists for the profile main and settings screens, choosing entries from
 * remote settings, build mode, Android version and whether the session user is the owner.
 * build(type) dispatches to one of two list builders, and each assembles MenuItem and MenuSection
 * entries in display order. Each list then goes through the private build(list) pass, which sets
 * every entry's showDivider from the entry after it. Remote config, the home-preferences flag and
 * the owner flag are read once at construction, while the night-mode flag and all strings are read
 * on each call.
 */
package net.calmelor.feature.profile_impl.data.builders.impl

import android.os.Build

import androidx.annotation.StringRes

import javax.inject.Inject

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.profile_impl.data.builders.MenuItemsBuilder
import net.calmelor.feature.profile_impl.data.menu.MenuItem
import net.calmelor.feature.profile_impl.data.menu.MenuItemName
import net.calmelor.feature.profile_impl.data.menu.MenuItemsType
import net.calmelor.feature.profile_impl.data.menu.MenuSection
import net.calmelor.feature.profile_impl.data.menu.MenuSectionName
import net.calmelor.feature.profile_impl.data.menu.ProfileItem
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * The property initializers below run in declaration order, so remoteConfig must stay above
 * homePreferencesEnabled, which reads from it.
 */
class MenuItemsBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    remoteConfigApi: RemoteConfigApi,
    private val appConfig: AppConfig,
    userSessionFeatureApi: UserSessionFeatureApi
) : MenuItemsBuilder {

    /**
     * getRC receives the debug flag, so the manager used here depends on the build mode.
     */
    private val remoteConfig: RemoteSettingsConfigManager = remoteConfigApi.getRC(appConfig.isDebugMode)
    /**
     * Read once, so the home-preferences entry follows the value at construction for this
     * builder's lifetime, unlike the night-mode flag, which is read on every buildSettings call.
     */
    private val homePreferencesEnabled = remoteConfig.getFavoriteEditorAccess()
    /**
     * Also captured once; later changes to owner status do not affect this builder.
     */
    private val isOwner = userSessionFeatureApi.userSessionInfo().isOwner

    /**
     * The when is an expression with no else branch, so a new MenuItemsType value will not compile
     * until a branch is added here.
     */
    override fun build(type: MenuItemsType): List<ProfileItem> =
        when (type) {
            MenuItemsType.SETTINGS -> buildSettings()
            MenuItemsType.MAIN -> buildMain()
        }


    /**
     * Optional entries are appended to base in a fixed order: notifications, home preferences,
     * night mode, user devices, developer tools. The About-app block follows them. With every flag
     * off, the result has seven entries.
     */
    private fun buildSettings(): List<ProfileItem> {
        val base = mutableListOf(
            MenuItem(
                name = MenuItemName.NOTIFICATION_PREFERENCES,
                title = getString(R.string.profile_settings_menu_item_notification_preferences_title),
                icon = CoreUiR.drawable.ic_bell,
                section = AppSection.NOTIFICATIONS_SETTINGS
            )
        )

        if (homePreferencesEnabled) {
            base.add(
                MenuItem(
                    name = MenuItemName.HOME_PREFERENCES,
                    title = getString(R.string.profile_settings_menu_item_home_preferences_title),
                    icon = CoreUiR.drawable.ic_services,
                )
            )
        }

        // Both conditions must hold: the remote flag, and Android 10 (API 29) or newer. On older
        // devices the entry is left out even when the flag is on.
        if (remoteConfig.getNightModeEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            base.add(
                MenuItem(
                    name = MenuItemName.NIGHT_MODE,
                    title = getString(R.string.profile_settings_menu_item_night_mode_title),
                    icon = CoreUiR.drawable.ic_rate,
                    isAction = true
                )
            )
        }


        // Added only for the session owner, with the USER_DEVICES notification key.
        if (isOwner) {
            base.add(
                MenuItem(
                    name = MenuItemName.USER_DEVICES,
                    title = getString(R.string.profile_settings_menu_item_user_devices_title),
                    icon = CoreUiR.drawable.ic_user_device_blue_24,
                    section = AppSection.USER_DEVICES,
                    notificationKey = NotificationKey.USER_DEVICES.key
                )
            )
        }

        // Added in debug or QA builds only.
        if (appConfig.isDebugMode || appConfig.isQAMode) {
            base.add(
                MenuItem(
                    name = MenuItemName.DEVELOPERS_MENU,
                    title = getString(R.string.profile_settings_menu_item_devtools_title),
                    subtitle = getString(R.string.profile_settings_menu_item_devtools_subtitle),
                    icon = CoreUiR.drawable.ic_gearshape,
                    section = AppSection.FOR_DEVELOPERS,
                )
            )
        }

        // Fixed tail that follows every optional entry. It starts with the ABOUT_APP section, so
        // whichever entry comes just before it gets no divider.
        val other = listOf(
            MenuSection(
                name = MenuSectionName.ABOUT_APP,
                title = getString(R.string.profile_settings_menu_section_about_app_title)
            ),
            MenuItem(
                name = MenuItemName.UPDATE_APP,
                title = getString(R.string.profile_settings_menu_item_update_app_title),
                subtitle = getString(R.string.profile_settings_menu_item_update_app_subtitle),
                icon = CoreUiR.drawable.ic_update_app,
                notificationKey = NotificationKey.UPDATE_APP.key
            ),
            MenuItem(
                name = MenuItemName.RATE_APP,
                title = getString(R.string.profile_settings_menu_item_rate_app_title),
                subtitle = getString(R.string.profile_settings_menu_item_rate_app_subtitle),
                icon = CoreUiR.drawable.ic_star_circle
            ),
            MenuItem(
                name = MenuItemName.PRIVACY,
                title = getString(R.string.profile_settings_menu_item_privacy_title),
                subtitle = getString(R.string.profile_settings_menu_item_privacy_subtitle),
                icon = CoreUiR.drawable.ic_shield_checkerboard
            ),
            MenuItem(
                name = MenuItemName.CLEAR_CACHE,
                title = getString(R.string.profile_settings_menu_item_clear_cache_title),
                subtitle = getString(R.string.profile_settings_menu_item_clear_cache_subtitle),
                icon = CoreUiR.drawable.ic_refresh_double,
                isAction = true
            ),
            MenuItem(
                name = MenuItemName.LOGOUT,
                title = getString(R.string.profile_settings_menu_item_logout_title),
                icon = CoreUiR.drawable.ic_door_open,
                isAction = true
            ),
        )
        // base + other makes one combined list, so the divider pass also sees the boundary at the
        // section. Trace with every flag off: NOTIFICATION_PREFERENCES gets false, because a
        // section follows. The section and UPDATE_APP through CLEAR_CACHE get true. LOGOUT gets
        // false as the last entry.
        return build(base + other)
    }

    /**
     * Fixed entries with no conditions. Divider trace: CONTRACTS true, TRUSTEES false because HELP
     * is a section, HELP true, RATE_SUPPORT true, FEEDBACK false as the last entry.
     */
    private fun buildMain(): List<ProfileItem> =
        build(
            mutableListOf(
                MenuItem(
                    name = MenuItemName.CONTRACTS,
                    title = getString(R.string.profile_main_menu_item_addresses_title),
                    subtitle = getString(R.string.profile_main_menu_item_addresses_subtitle),
                    icon = CoreUiR.drawable.ic_briefcase,
                    section = AppSection.PROFILE_MANAGE_CONTRACT
                ),
                MenuItem(
                    name = MenuItemName.TRUSTEES,
                    title = getString(R.string.profile_main_menu_item_trustees_title),
                    subtitle = getString(R.string.profile_main_menu_item_trustees_subtitle),
                    icon = CoreUiR.drawable.ic_person_multiple,
                    section = AppSection.PROFILE_MANAGE_ACCESS,
                    notificationKey = NotificationKey.TRUSTEES.key
                ),
                MenuSection(
                    name = MenuSectionName.HELP,
                    title = getString(R.string.profile_main_menu_section_help_title)
                ),
                MenuItem(
                    name = MenuItemName.RATE_SUPPORT,
                    title = getString(R.string.profile_main_menu_item_rate_support_title),
                    subtitle = getString(R.string.profile_main_menu_item_rate_support_subtitle),
                    icon = CoreUiR.drawable.ic_rate,
                    section = AppSection.INCIDENTS_RATE,
                    notificationKey = NotificationKey.RATE_SUPPORT.key
                ),
                MenuItem(
                    name = MenuItemName.FEEDBACK,
                    title = getString(R.string.profile_main_menu_item_feedback_title),
                    subtitle = getString(R.string.profile_main_menu_item_feedback_subtitle),
                    icon = CoreUiR.drawable.ic_feedback
                ),
            )
        )

    // A divider is shown under an entry unless it is the last one or the next entry is not a menu item.
    private fun build(menuItems: List<ProfileItem>): List<ProfileItem> =
        menuItems.mapIndexed { index, menuItem ->
            menuItem.showDivider =
                (index != menuItems.size - 1) && menuItems.getOrNull(
                    index + 1
                ) is MenuItem

            // The incoming object itself is returned, so showDivider is changed on the entries
            // passed in, and the result keeps the original order.
            menuItem
        }

    /**
     * Strings are resolved at each build call, not stored in the builder.
     */
    private fun getString(@StringRes stringId: Int) = resourceProvider.string(stringId)
}
