/*
 * Declares the source of the fragments shown as tariff pages, returned as one list.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.factory

import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsPageFragment

/**
 * Возвращает фрагменты страниц тарифов.
 */
interface TariffsPagesFactory {

    fun create(): List<TariffsPageFragment>
}
