/*
 * Library-wide constants, grouped into nested objects by the name of each object. The groups are
 * push keys, preference keys, a device key, block states and reasons, and call-button timings. The
 * companion holds call status and media codes, error tags, fragment tags, tags for where an open
 * came from, and MIUI intent names and extras. VoipConstants keeps no state. Every value is const,
 * so it is inlined at each use.
 */
package net.calmelor.voiplib.utils

class VoipConstants {
    object PushKeys {
        /**
         * Key spellings mix camelCase and upper case, so lookups have to use these exact strings,
         * for example UUID in upper case.
         */
        const val PUSH_SNAPSHOT_KEY = "snapshotUrl"
        const val PUSH_CALL_ADDRESS_KEY = "address"
        const val PUSH_CALL_DATE_KEY = "callDate"
        const val PUSH_UUID_KEY = "UUID"
    }

    object PrefsKeys {
        const val AUTO_START_BANNER = "auto_start_banner"
        const val SIP_ACCOUNT_KEY = "SIP_ACCOUNT_KEY"
        const val HAS_BEWARD = "HAS_BEWARD"
        const val MAC_BEWARD = "MAC_BEWARD"
        const val LAST_DEVICE_SYNC = "last_device_sync"
        const val ENABLE_CALLS = "ENABLE_CALLS"
        /**
         * A boolean default that pairs with the ENABLE_CALLS key. It is the only non-string
         * constant in PrefsKeys.
         */
        const val ENABLE_CALLS_DEFAULT = true
        const val ENABLE_BACKGROUND_SERVICE = "ENABLE_BACKGROUND_SERVICE"

        const val NEED_ONBOARDING = "voip_onboarding"
    }

    object DeviceKeys {
        const val DND_MODE = "zen_mode"
    }

    object BlockInfo {
        const val ALL_BLOCKED = "ALL_BLOCKED" // полная блокировка
        const val CALL_BLOCKED = "CALL_BLOCKED" // блокировка вызова
        const val VIDEO_BLOCKED = "VIDEO_BLOCKED" // блокировка видео

        /**
         * Unlike the three block states above, these values drop their prefix: ACCESS_OK is the
         * string OK, and REASON_PAYMENT is PAYMENT.
         */
        const val ACCESS_OK = "OK"
        const val REASON_PAYMENT = "PAYMENT"
        const val REASON_DAMAGE = "DAMAGE"
        const val REASON_UNAVAILABLE = "UNAVAILABLE"
    }

    //Utility
    object CallKeys {
        const val ENTRANCE_BUTTON_RESET_TO_DEFAULT_TIMEOUT = 3000L  // 3 сек
        /**
         * Timeouts are Long milliseconds, so this one is 1.5 seconds. The relay number below is a
         * plain Int.
         */
        const val ENTRANCE_BUTTON_DTMF_SET_SUCCESS_TIMEOUT = 1500L
        const val ENTRANCE_BUTTON_REMOTE_MAIN_RELAY_NUM = 1
    }

    companion object {
        /**
         * Status codes run from 1 to 6 without gaps. The media codes below reuse 1 and 2, so a
         * status and a media type cannot be told apart by value alone.
         */
        const val CALL_STATUS_CONNECTED = 1
        const val CALL_STATUS_INCOMING = 2
        const val CALL_STATUS_RELEASED = 3
        const val CALL_STATUS_OUTGOING = 4
        const val CALL_STATUS_LOAD_SUCCESS = 5
        const val CALL_STATUS_LOAD_FAIL = 6
        const val CALL_MEDIA_IMAGE = 1
        const val CALL_MEDIA_VIDEO = 2
        const val HTTP_ERROR = "http_error"
        /**
         * The four invite error tags differ only in their numeric suffix.
         */
        const val INVITE_ERROR_1 = "error_1"
        const val INVITE_ERROR_2 = "error_2"
        const val INVITE_ERROR_3 = "error_3"
        const val INVITE_ERROR_4 = "error_4"

        //Fragment types
        const val PLAYER_FRAGMENT = "player_fragment"
        const val LIST_FRAGMENT = "list_fragment"
        const val LIST_MAIN_FRAGMENT = "list_main_fragment"
        const val SETTINGS_FRAGMENT = "settings_fragment"
        const val SETTINGS_LIST_FRAGMENT = "setting_list_fragment"
        const val DETAIL_FRAGMENT = "detail_fragment"
        const val VOIP_SETTINGS_FRAGMENT = "voip_settings_fragment"

        //Опен с кнопки
        const val INTERCOM_OPEN_FROM_WIDGET = "widget"
        const val INTERCOM_OPEN_FROM_NOTIFICATION = "notification"
        const val INTERCOM_OPEN_FROM_APP = "app"

        const val SOUND_NAME = "domofon_open"

        /**
         * Both keys are lowercase snake_case strings, while USER_ACTION below uses camelCase.
         */
        const val OPEN_FROM_NOTIFICATION_KEY = "open_from_notification"
        const val ACCEPT_FROM_NOTIFICATION_KEY = "accept_from_notification"

        const val USER_ACTION = "userAction"   //Обработка нажатий с оповещения

        //Для поиска активити разлоичных настроек
        const val MIUI_PACKAGE_NAME = "package_name"
        const val MIUI_PACKAGE_LABEL = "package_label"
        /**
         * A system package name, used alongside MIUI_PACKAGE_NAME and MIUI_PACKAGE_LABEL.
         */
        const val MIUI_SECURITY_PACKAGE = "com.miui.securitycenter"

        //Работа с разрешениями MIUI (в частности, нужно для BACKGROUND, SHOW_ON_LOCK_SCREEN)
        const val MIUI_PERM_INTENT = "miui.intent.action.APP_PERM_EDITOR"
        /**
         * Extra names that go with the MIUI_PERM_INTENT action, one for the package name and one
         * for the package uid.
         */
        const val MIUI_PERM_PACKAGE = "extra_pkgname"
        const val MIUI_PERM_UID = "extra_package_uid"

        //Настройки приложения
        const val MIUI_APP_SETTING = "com.miui.appmanager.ApplicationsDetailsActivity"
        /**
         * A case-sensitive value: any comparison against it has to match Xiaomi with that
         * capitalisation.
         */
        const val XIAOMI_DEVICE = "Xiaomi"
    }
}
