package net.calmelor.feature.yard_data_api.api.model.yard

/**
 * Типы видеонаблюдения
 * @param type - возможны следующие значения:
 * 1 – Yard Pro
 * 2 – Yard Pro+
 */
enum class YardSubsType(val type: Int) {
    /**
     * Match by type, not ordinal: PRO has ordinal 0 but type 1.
     */
    PRO(1),
    PRO_PLUS(2)
}
