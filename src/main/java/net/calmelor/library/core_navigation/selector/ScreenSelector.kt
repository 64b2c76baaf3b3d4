/*
 * Resolves a tag string to a screen of type T, or to null.
 */
package net.calmelor.library.core_navigation.selector

interface ScreenSelector<T> {
    fun selectScreenByTag(tag: String): T?
}
