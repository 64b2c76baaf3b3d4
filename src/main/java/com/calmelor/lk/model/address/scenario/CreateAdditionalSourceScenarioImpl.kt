/*
 * Builds an AdditionalSource whose getFlat hands each query and building id to GetFlatUseCase, so
 * flat lookups requested through that interface go through this app's use case.
 */
package com.calmelor.lk.model.address.scenario

import com.calmelor.lk.model.address.usecase.GetFlatUseCase
import javax.inject.Inject
import net.calmelor.component.address_api.data.models.AdditionalSource
import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.ResponseAddressList

class CreateAdditionalSourceScenarioImpl @Inject constructor(
    private val getFlatUseCase: GetFlatUseCase
) : CreateAdditionalSourceScenario {

    /**
     * Each invocation creates a new anonymous object, but every one of them shares the single
     * injected use case.
     */
    override fun invoke(): AdditionalSource = object : AdditionalSource {

        override suspend fun getFlat(
            q: String,
            buildingId: Int
        ): ResponseAddressList<List<AddressFlat>> {
            return getFlatUseCase(q, buildingId)
        }
    }
}
