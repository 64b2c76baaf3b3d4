/*
 * String constants for search analytics parameters, split into groups by blank lines; constants in
 * a group share a name prefix, as RESULT_SCREEN, RESULT_SCREEN_MAIN and RESULT_SCREEN_SEARCH do.
 */
package net.calmelor.feature.search_impl.analytics

const val IS_FOCUS = "is_focus"

const val BUTTON_NAME = "button_name"

const val TYPE_HINT = "type_hint"
const val HISTORY = "history"
const val OFTEN_SEARCH = "often_search"

const val SEARCH_QUERY = "search_query"
const val NAME_HINT = "name_hint"

const val RESULT_SCREEN = "screen"
const val RESULT_SCREEN_MAIN = "main"
const val RESULT_SCREEN_SEARCH = "result"

const val NAME_ITEM = "name_item"

const val TYPE_RESULT = "type_result"
const val TYPE_RESULT_SUITABLE = "suitable"
const val TYPE_RESULT_LIST = "list"

const val HINT = "hint"

const val REASON = "reason"
