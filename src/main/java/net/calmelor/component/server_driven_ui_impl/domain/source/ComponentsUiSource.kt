/*
 * Fetches UI component JSON from the remote API service for optional request parameters, returning
 * a data-layer Result.
 */
package net.calmelor.component.server_driven_ui_impl.domain.source

import com.google.gson.JsonObject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result
import net.calmelor.component.server_driven_ui_impl.api.ComponentsUiApiService

class ComponentsUiSource @Inject constructor(private val api: ComponentsUiApiService) :
    CloudDataSource.Api() {
    /**
     * Runs on the IO dispatcher and wraps the API call in the inherited handler.
     */
    suspend fun getUiComponents(params: JsonObject?): Result<JsonObject> = withContext(Dispatchers.IO) {
        handler { api.getUiComponents(params) }
    }
}
