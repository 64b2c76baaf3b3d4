/*
 * Enumerates three screen modes: main page, search, and error.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.screens

enum class SearchScreenState {
    MAIN_PAGE,
    SEARCH,
    ERROR
}
