/*
 * Enumerates streets-feature analytics events, each supplying its reported string through Event's
 * value; the string, not the constant name, is what is sent.
 */
package net.calmelor.feature.streets_impl.analytics

import net.calmelor.analytics.interfaces.Event

// События аналитики в StreetsOnline
enum class StreetsAnalyticsEvent(override val value: String) : Event {
    STREETS_CAMERA_SELECTED("STREETSONLINE_camera_select"),
    STREETS_ITEM_SELECTED("STREETSONLINE_item_select"),
    STREETS_TO_STREETS_ONLINE("STREETSONLINE_to_streetsonline"),
    STREETS_TO_VIDEO_MONITORING("STREETSONLINE_to_video_monitoring"),
    STREETS_MAP_VIEW("STREETSONLINE_map_view"),
    STREETS_MAP_MARKER_SELECT("STREETSONLINE_map_marker_select"),
    STREETS_BECOME_ABONENT("STREETONLINE_want_to_be_abonent"),
    /**
     * Banner events use lowercase strings without the STREETSONLINE prefix and mirror, one for
     * one, the banner entries in ScreenEvent.
     */
    STREETS_BANNER_TG_SHOW("banner_tg_show"),
    STREETS_BANNER_VK_SHOW("banner_vk_show"),
    STREETS_BANNER_WEB_SHOW("banner_video_show"),
    STREETS_BANNER_TG_CLICK("banner_tg_click"),
    STREETS_BANNER_VK_CLICK("banner_vk_click"),
    STREETS_BANNER_WEB_CLICK("banner_video_click"),
    STREETS_BANNER_TG_CLOSE("banner_tg_close"),
    STREETS_BANNER_VK_CLOSE("banner_vk_close"),
    STREETS_BANNER_WEB_CLOSE("banner_video_close"),
}
