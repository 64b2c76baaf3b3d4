/*
 * Declares a source of UI component JSON as Flows, plus two reified extensions that decode each
 * JsonObject with Gson into a ComponentInfo type. invoke maps fetch output and moves upstream work
 * onto Dispatchers.IO. getResult re-wraps each Result from fetchResult and converts only the
 * successes.
 */
package net.calmelor.component.server_driven_ui_api.usecase

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import net.calmelor.component.server_driven_ui_api.ComponentInfo
import net.calmelor.library.core_common.models.Result

interface GetUiComponentsUseCase {
    fun fetch(params: JsonObject?): Flow<JsonObject>
    fun fetchResult(params: JsonObject?): Flow<Result<JsonObject>>
}

/**
 * Each emitted JsonObject is turned into text and parsed into T with a new Gson instance, so a
 * parse error reaches the collector as a flow exception.
 */
inline operator fun <reified T : ComponentInfo> GetUiComponentsUseCase.invoke(params: JsonObject?): Flow<T> =
    this.fetch(params).map { Gson().fromJson(it.toString(), T::class.java) }
        .flowOn(Dispatchers.IO)

inline fun <reified T: ComponentInfo> GetUiComponentsUseCase.getResult(params: JsonObject?): Flow<Result<T>> =
    flow {
        this@getResult.fetchResult(params).collect { value ->
            when (value) {
                is Result.Failure -> {
                    emit(Result.Failure(value.errorMessage, value.errorBodyMessage, value.errorCode))
                }
                Result.NoInternet -> emit(Result.NoInternet)
                is Result.Success -> {
                    // A Success that holds null becomes a default Failure rather than a Success of
                    // null.
                    if (value.value == null) {
                        emit(Result.Failure())
                    } else {
                        val newValue = Gson().fromJson(value.value.toString(), T::class.java);
                        emit(Result.Success(newValue))
                    }
                }
            }
        }
    }
