/*
 * Screens of the yard main view, each with a fixed numeric index.
 */
package net.calmelor.feature.yard_impl.data.model

enum class YardMainScreens(val index: Int) {
    CONTENT(0),
    ADDRESS(1)
}
