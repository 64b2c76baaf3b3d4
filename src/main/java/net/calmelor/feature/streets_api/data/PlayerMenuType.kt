/*
 * Player menu modes; the companion extensions decide from the mode whether the menu shows at all
 * and which item it offers.
 */
package net.calmelor.feature.streets_api.data

enum class PlayerMenuType {
    HOME_CAMERA_SETTING, SHARING, NONE;

    companion object {
        /**
         * NONE is the only mode that hides the menu.
         */
        fun PlayerMenuType.showMenu() = this != NONE
        fun PlayerMenuType.showSharingItem() = this == SHARING
        fun PlayerMenuType.showHomeCameraSettingsItem() = this == HOME_CAMERA_SETTING
    }
}
