/*
 * Provides the repository's UI component data as flows, either as plain JSON or as results
 * translated from the data-layer Result into the core-common Result.
 */
package net.calmelor.component.server_driven_ui_impl.domain.usecase

import com.google.gson.JsonObject

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.calmelor.component.server_driven_ui_api.usecase.GetUiComponentsUseCase
import net.calmelor.component.server_driven_ui_impl.domain.repository.ComponentsUiRepository
import net.calmelor.library.core_common.models.Result

class GetUiComponentsUseCaseImpl @Inject constructor(private val repository: ComponentsUiRepository) :
    GetUiComponentsUseCase {
    override fun fetch(params: JsonObject?): Flow<JsonObject> {
        // Passes the repository flow through unchanged, with no result wrapping.
        return repository.getUiComponents(params)
    }

    override fun fetchResult(params: JsonObject?): Flow<Result<JsonObject>> {
        // Maps each emission one-to-one; the when is the lambda's value, so it must cover every
        // data-layer Result subtype, and Failure copies its three error fields.
        return repository.getResultUiComponents(params).map {
            // Convert the data-layer result into the core model result
            when (it) {
                is net.calmelor.common.data.Result.NoInternet -> Result.NoInternet
                is net.calmelor.common.data.Result.Success -> Result.Success(it.value)
                is net.calmelor.common.data.Result.Failure -> Result.Failure(
                    it.errorMessage,
                    it.errorBodyMessage,
                    it.errorCode
                )
            }
        }
    }

}
