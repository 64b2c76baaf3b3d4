/*
 * Lists the screen names reported to analytics, each exposing its string through Screen's value.
 * The three WEB banner constants report strings containing "Video", not "Web", so renaming
 * constants never changes what is sent.
 */
package net.calmelor.feature.streets_impl.analytics

import net.calmelor.analytics.interfaces.Screen

/**
 * Экраны для аналитики
 */
enum class ScreenEvent(override val value: String) : Screen {
    STREETS_LIST("StreetsOnlineList"),
    STREETS_SEARCH("StreetsOnlineSearch"),
    STREETS_MAP("StreetsOnlineMap"),
    STREETS_BANNER_TG_SHOW("BannerTgShow"),
    STREETS_BANNER_VK_SHOW("BannerVkShow"),
    STREETS_BANNER_WEB_SHOW("BannerVideoShow"),
    STREETS_BANNER_TG_CLICK("BannerTgClick"),
    STREETS_BANNER_VK_CLICK("BannerVkClick"),
    STREETS_BANNER_WEB_CLICK("BannerVideoClick"),
    STREETS_BANNER_TG_CLOSE("BannerTgClose"),
    STREETS_BANNER_VK_CLOSE("BannerVkClose"),
    STREETS_BANNER_WEB_CLOSE("BannerVideoClose"),
}
