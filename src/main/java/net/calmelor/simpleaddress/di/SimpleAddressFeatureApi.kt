/*
 * The feature's public entry point, exposing the two search use cases built by
 * SimpleAddressComponent.
 */
package net.calmelor.simpleaddress.di

import net.calmelor.simpleaddress.domain.SearchAddressUseCase
import net.calmelor.simpleaddress.domain.SearchBuildingUseCase

interface SimpleAddressFeatureApi {

    fun searchAddress(): SearchAddressUseCase

    fun searchBuilding(): SearchBuildingUseCase
}
