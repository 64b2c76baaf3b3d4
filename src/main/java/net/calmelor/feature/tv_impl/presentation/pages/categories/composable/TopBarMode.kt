/*
 * Two top bar states: PLAIN and SEARCH.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories.composable

enum class TopBarMode {
    PLAIN,
    SEARCH
}
