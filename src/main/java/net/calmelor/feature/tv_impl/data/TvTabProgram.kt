package net.calmelor.feature.tv_impl.data

/**
 * One day tab of a channel's program guide; title is the text shown on the tab.
 */
data class TvTabProgram(val title: String)
