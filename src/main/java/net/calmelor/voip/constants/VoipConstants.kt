package net.calmelor.voip.constants

/**
 * Объект-контейнер всех констант VoIP.
 */
object VoipConstants {

    /** Константы ключей и значений DND (Do Not Disturb) устройства. */
    object DeviceKeys {
        /**
         * This is Android's global zen_mode setting, and DND_PRIORITY_ONLY is its priority-only
         * value.
         */
        const val DND_MODE = "zen_mode"
        const val DND_PRIORITY_ONLY = 1
    }

    /** Константы ключей настроек. */
    object PrefsKeys {
        /**
         * These strings are stored preference keys. Renaming one makes values already saved under
         * the old key unreachable.
         */
        const val SIP_ACCOUNT_KEY = "SIP_ACCOUNT_KEY"
        const val ENABLE_CALLS = "ENABLE_CALLS"
        const val ENABLE_BACKGROUND_SERVICE = "ENABLE_BACKGROUND_SERVICE"
        const val AUTO_START_BANNER = "auto_start_banner"
        const val HAS_BEWARD = "HAS_BEWARD"
        const val NEED_ONBOARDING = "voip_onboarding"
        const val LAST_DEVICE_SYNC = "last_device_sync"
        const val MISSED_CALLS_COUNT = "missed_calls_count"
    }

    /** Значения настроек по умолчанию. */
    object PrefsDefaults {
        const val ENABLE_CALLS_DEFAULT = true
    }

    /** Константы статусов и причин блокировки. */
    object BlockInfo {
        const val ALL_BLOCKED = "ALL_BLOCKED"
        const val VIDEO_BLOCKED = "VIDEO_BLOCKED"
        const val CALL_BLOCKED = "CALL_BLOCKED"
        /**
         * The access-allowed status is the plain string "OK", unlike the other statuses.
         */
        const val ACCESS_OK = "OK"

        const val REASON_PAYMENT = "PAYMENT"
        const val REASON_DAMAGE = "DAMAGE"
        const val REASON_UNAVAILABLE = "UNAVAILABLE"
    }

    /** Константы для обработки DTMF кнопки двери. */
    object CallKeys {
        const val ENTRANCE_BUTTON_REMOTE_MAIN_RELAY_NUM = 1
        const val ENTRANCE_BUTTON_RESET_TO_DEFAULT_TIMEOUT = 3000L
        const val ENTRANCE_BUTTON_DTMF_SET_SUCCESS_TIMEOUT = 1500L
    }
}
