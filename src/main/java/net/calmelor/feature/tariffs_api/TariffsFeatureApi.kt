/*
 * Declares the tariffs feature's contract: a BaseApi that hands out a TariffsRepository.
 */
package net.calmelor.feature.tariffs_api

import net.calmelor.feature.tariffs_api.data.TariffsRepository
import net.calmelor.library.core_injector.BaseApi

interface TariffsFeatureApi : BaseApi {
    fun tariffsRepository() : TariffsRepository
}
