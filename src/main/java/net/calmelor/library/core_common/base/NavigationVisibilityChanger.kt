/*
 * Lets a screen ask its host to hide or show bottom navigation.
 */
package net.calmelor.library.core_common.base

interface NavigationVisibilityChanger {
    fun hideBottomNavigation()
    fun showBottomNavigation()
}
