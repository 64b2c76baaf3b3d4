/*
 * Lists the four program states that the icon selector maps to drawables.
 */
package net.calmelor.feature.tv_impl.data

enum class TvProgramState {
    ARCHIVE,
    LIVE,
    EMPTY,
    FUTURE
}
