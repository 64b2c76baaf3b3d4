/*
 * Builds the tariff page fragments, creating a new instance of each one on every call to create.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.factory.impl

import javax.inject.Inject
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsPageFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.active.ActiveTariffsFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.factory.TariffsPagesFactory
import net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended.RecommendedTariffsFragment

class TariffsPagesFactoryImpl @Inject constructor() : TariffsPagesFactory {

    override fun create(): List<TariffsPageFragment> {
        // List order sets the page order: recommended tariffs come first and active tariffs
        // second.
        return listOf(
            RecommendedTariffsFragment(),
            ActiveTariffsFragment()
        )
    }
}
