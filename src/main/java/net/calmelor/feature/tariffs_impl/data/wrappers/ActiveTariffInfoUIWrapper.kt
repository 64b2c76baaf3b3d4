/*
 * Bundles tariff rows with preformatted totals; the undiscounted total and locatyPercent may be
 * null.
 */
package net.calmelor.feature.tariffs_impl.data.wrappers

class ActiveTariffInfoUIWrapper(
    val tariffs: List<TariffUIWrapper>,
    val totalSum: String,
    val totalWithoutDiscount: String? = null,
    val locatyPercent: Int?
)
