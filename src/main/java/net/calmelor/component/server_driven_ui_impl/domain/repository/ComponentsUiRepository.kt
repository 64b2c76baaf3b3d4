/*
 * Wraps ComponentsUiSource calls in cold flows that repeat the request on Dispatchers.IO on each
 * collection.
 */
package net.calmelor.component.server_driven_ui_impl.domain.repository

import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.calmelor.common.data.Result
import net.calmelor.component.server_driven_ui_impl.domain.source.ComponentsUiSource

class ComponentsUiRepository @Inject constructor(
    private val cloudSource: ComponentsUiSource
) {

    /**
     * Emits only a non-null Success value; failures or a null value complete the flow without
     * emitting.
     */
    fun getUiComponents(
        params: JsonObject?
    ): Flow<JsonObject> = flow {
        val result = cloudSource.getUiComponents(params)
        if (result is Result.Success) {
            result.value?.let { value -> emit(value) }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Passes the source Result through unchanged, so collectors also see failures.
     */
    fun getResultUiComponents(
        params: JsonObject?
    ): Flow<Result<JsonObject>> = flow {
            val result = cloudSource.getUiComponents(params)
            emit(result)
        }.flowOn(Dispatchers.IO)
}
