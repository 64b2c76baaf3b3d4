/*
 * Groups tariffs under a name and reports on the group's list.
 */
package net.calmelor.feature.tariffs_api.data

data class TariffGroup(
    val name: String,
    var tariffs: List<Tariff>,
) {
    /**
     * Recomputed on each access, so it follows any reassignment of tariffs.
     */
    val size: Int
        get() = tariffs.size
    val isNotEmpty: Boolean
        get() = tariffs.isNotEmpty()
}
