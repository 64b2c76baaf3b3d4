/*
 * Supplies the current year and month as strings for tariff date logic.
 */
package net.calmelor.feature.tariffs_impl.data.mappers

interface TariffDateHelper {
    fun getCurrentYear(): String
    fun getCurrentMonth(): String
}
