/*
 * Supplies a search placeholder to the view model.
 */
package com.calmelor.lk.ui.root.screens.home

import net.calmelor.library.core_common.models.Result

internal class PlaceholdersCheck(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.searchFeatureApi.let { api ->
            if (!api.placeHoldersStorage.checkExpiredKey()) {
                viewModel.getPlaceholder()
            } else {
                api.placeholdersUseCase().invoke().let {
                    // A failed or null result leaves both storage and the posted placeholder
                    // unchanged.
                    if (it is Result.Success && it.value != null) {
                        api.placeHoldersStorage.savePlaceholders(it.value!!)
                        viewModel._placeholder.postValue(it.value!!.random())
                    }
                }
            }
        }
    }
}
