package net.calmelor.library.core_navigation

/**
 * File of global [String] constants (all values it's keys of map arguments)
 */

// CHAIN KEYS
const val KEY_SCREEN_TAG = "tag"
/**
 * Sender and receiver both look arguments up by these keys. A renamed value leaves the other side
 * reading null.
 */
const val KEY_NOTIFICATION_ID = "notificationId"
const val KEY_DEEP_LINK_TAG = "data_string"

//WEB
const val WEB_URL_KEY = "url"
const val WEB_SCREEN_TITLE = "title"
/**
 * Navigation params are Map<String, String>, so flags like this travel as text.
 */
const val WEB_IS_FULLSCREEN = "is_fullscreen"
const val WEB_USE_ZOOM = "use_zoom"
const val WEB_OPEN_DEEP_LINKS_IN_BROWSER = "open_deep_links_in_browser"
const val WEB_USE_AUTHORIZATION_HEADER = "use_authorization_header"
const val WEB_USE_LOCATION_HISTORY_FALLBACK = "use_location_history_fallback"

// YARD PAGE
const val YARD_MAIN_SECTION_PARAM = "yardMainSectionParam"
const val YARD_PAGE_KEY = "yard_screen_page"
const val YARD_PAGE_HOME_CAMERA = "HOME_CAMERAS"
const val YARD_PAGE_VIDEO = "VIDEO"

const val PAGE_PARAM = "page"

/** Сбор обратной связи */
const val REPORT_SHOW = "report_show"
