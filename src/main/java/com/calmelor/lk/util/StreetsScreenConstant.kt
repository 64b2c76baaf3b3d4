package com.calmelor.lk.util

/**
 * Константы экрана улиц.
 */
object StreetsScreenConstant {

    /**
     * Ключ видеонаблюдения на улицах.
     */
    @JvmStatic
    val KEY_VIDEO_MONITORING  ="streetsVideoMonitoring"

}
