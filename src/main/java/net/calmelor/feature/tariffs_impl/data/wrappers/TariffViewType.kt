/*
 * Tags a tariff row as active or recommended, each with a numeric typeId.
 */
package net.calmelor.feature.tariffs_impl.data.wrappers

enum class TariffViewType(val typeId: Int) {
    ACTIVE(0),
    RECOMMENDED(1)
}
