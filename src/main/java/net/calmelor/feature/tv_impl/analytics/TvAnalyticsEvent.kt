/*
 * Lists the TV feature's analytics events as Event implementations, and each constant supplies the
 * string that goes out in value.
 */
package net.calmelor.feature.tv_impl.analytics

import net.calmelor.analytics.interfaces.Event

/**
 * Read value rather than name, because the two differ: TV_OPEN_SEARCH sends TV_make_search.
 */
internal enum class TvAnalyticsEvent(override val value: String) : Event {

    TV_VIEW("TV_view"),
    TV_OPEN_CATEGORIES("TV_categories"),
    /**
     * This string and help_click below carry no TV_ prefix, unlike the other entries.
     */
    TV_PLAY_START("play_start"),
    TV_OPEN_SEARCH("TV_make_search"),

    TV_OPEN_CATEGORY("TV_view_channel_programs"),
    TV_OPEN_FAVORITE("TV_favorite"),
    TV_OPEN_FAVORITE_CHANNEL("TV_favorite_channel_programs"),
    TV_HIDE_EXPLAIN("TV_favorite_hide_explain"),

    TV_OPEN_CHANNEL("TV_view_channel"),
    TV_PROGRAM_SELECT("TV_view_program_select"),
    TV_PROGRAM_PLAY_LIVE("TV_view_program_play_live"),
    TV_PROGRAM_PLAY_VOD("TV_view_program_play_vod"),
    TV_FAVORITE_ADD("TV_favorite_add"),
    TV_FAVORITE_DELETE("TV_favorite_delete"),

    TV_BECOME_ABONENT("TV_want_to_be_abonent"),

    TV_OPEN_CHAT_HELP("help_click"),
}
