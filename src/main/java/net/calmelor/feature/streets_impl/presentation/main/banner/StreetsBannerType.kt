package net.calmelor.feature.streets_impl.presentation.main.banner

/**
 * Entry names are saved as strings and parsed back with valueOf, so renaming an entry invalidates
 * saved values.
 */
enum class StreetsBannerType {
    /**
     * Web type banner
     */
    WEB,
    /**
     * Telegram type banner
     */
    TELEGRAM,

    /**
     * Vk type banner
     */
    VK,

    /**
     * 1st type cameras banner
     */
    CAMERAS_TYPE_FIRST,

    /**
     * 2nd type cameras banner
     */
    CAMERAS_TYPE_SECOND,
}
