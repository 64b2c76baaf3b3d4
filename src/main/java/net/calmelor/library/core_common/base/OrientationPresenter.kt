/*
 * Orientation control on the host side that fragments reach through their activity.
 */
package net.calmelor.library.core_common.base

interface OrientationPresenter {
    fun unlockLandscape()
    fun unlockPortrait()
    fun lockPortrait()
}
