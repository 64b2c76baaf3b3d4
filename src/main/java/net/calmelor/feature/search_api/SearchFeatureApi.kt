/*
 * Declares what the search feature exposes beyond BaseApi: a use case for placeholder strings and
 * the storage for placeholders.
 */
package net.calmelor.feature.search_api

import net.calmelor.feature.search_api.data.mmkv.PlaceholdersStorage
import net.calmelor.feature.search_api.domain.GetPlaceholdersListUseCase
import net.calmelor.library.core_injector.BaseApi

interface SearchFeatureApi : BaseApi {
    fun placeholdersUseCase(): GetPlaceholdersListUseCase
    fun getPlaceHoldersStorage(): PlaceholdersStorage
}
