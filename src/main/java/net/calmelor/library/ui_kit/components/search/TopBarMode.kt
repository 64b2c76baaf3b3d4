/*
 * Lists the two top-bar modes, PLAIN and SEARCH.
 */
package net.calmelor.library.ui_kit.components.search

enum class TopBarMode {
    PLAIN, SEARCH
}
