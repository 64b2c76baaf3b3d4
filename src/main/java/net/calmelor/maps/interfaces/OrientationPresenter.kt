package net.calmelor.maps.interfaces

/**
 * Для управления портретным режимом
 */
interface OrientationPresenter {

    /**
     * Зафиксировать текущую ориентацию в портретном режиме
     */
    fun lockPortrait()

    /**
     * Открепить в портретном режиме
     */
    fun unlockPortrait()
}
