package com.calmelor.lk.util

/**
 * Константы корневого экрана тарифов.
 */
object TariffsRootScreenConstant {

    /**
     * Ключ идентификатора тега
     */
    @JvmStatic
    val TAG_ID = "tag_id"
}
