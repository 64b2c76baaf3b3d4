/*
 * Names the two origins an incoming navigation intent can be classified as.
 */
package net.calmelor.library.core_navigation.source

enum class NavigationSource {
    DEEP_LINK, NOTIFICATION
}
