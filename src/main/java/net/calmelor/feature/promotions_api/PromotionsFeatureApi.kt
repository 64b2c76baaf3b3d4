/*
 * Extends BaseApi with accessors for the planning repository, the availability-check use case and
 * a Clear instance.
 */
package net.calmelor.feature.promotions_api

import net.calmelor.common.Clear
import net.calmelor.library.core_injector.BaseApi

interface PromotionsFeatureApi : BaseApi {

    fun planningRepository(): PlanningInfoRepository

    fun checkTechAvailableUseCase(): CheckAvailableConnectionUseCase

    fun promotionsDataCleaner(): Clear
}
