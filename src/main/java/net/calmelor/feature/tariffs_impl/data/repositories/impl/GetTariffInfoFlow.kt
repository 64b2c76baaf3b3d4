/*
 * Builds a cold flow that loads one tariff's info and emits a single Result holding a Tariff or
 * null. The request runs on IO through TariffInfoApiResultCall, and conversion to Result runs on
 * Default through TariffInfoResultTransform. recommendedConstructor then turns a successful Info
 * into a Tariff for the given type.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.Info
import net.calmelor.library.core_common.models.Result

internal fun TariffsChangeRepositoryImpl.getTariffInfoFlow(type: TariffType, tariffId: Int) =
    flow<Result<Tariff?>> {
        val apiResult: ApiResult<out Info> = withContext(Dispatchers.IO) {
            TariffInfoApiResultCall(
                type = type,
                repository = this@getTariffInfoFlow,
                tariffId = tariffId
            ).invoke()
        }

        val result: Result<out Info> = withContext(Dispatchers.Default) {
            TariffInfoResultTransform(apiResult).invoke()
        }

        // A success with a null value emits Success(null). Any other result is replaced by a new
        // Result.Failure() instead of being passed on as is.
        emit(
            when (result) {
                is Result.Success -> Result.Success(
                    value = result.value?.let { info ->
                        recommendedConstructor.build(info, type)
                    }
                )
                else -> Result.Failure()
            }
        )
    }
