/*
 * Enumerates the analytics events of the search screen, its input field and its results, each as a
 * BaseEvent constant.
 */
package net.calmelor.feature.search_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class SearchEvents: BaseEvent {
    SEARCH_INPUT_HINT_CLICK,
    SEARCH_SCREEN_VIEW,
    SEARCH_INPUT_FIND_CLICK,
    SEARCH_RESULT_SHOW,
    SEARCH_RESULT_ITEM_CLICK,
    SEARCH_RESULT_FAIL,
    SEARCH_RESULT_FAIL_BUTTON_CLICK,
    SEARCH_INPUT_FOCUS,
}
