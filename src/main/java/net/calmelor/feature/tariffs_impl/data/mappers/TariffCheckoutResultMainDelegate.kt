/*
 * Property delegate that turns a Retrofit checkout response into a Result. Only a 2xx response
 * with a non-null body yields Success, and anything else, including 422, yields Failure.
 */
package net.calmelor.feature.tariffs_impl.data.mappers

import kotlin.reflect.KProperty
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import net.calmelor.library.core_common.models.Result
import retrofit2.Response

class TariffCheckoutResultMainDelegate(
    private val response: Response<CheckoutInfo>
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Result<CheckoutInfo> {
        return when {
            response.isSuccessful -> onSuccess(response)
            else -> Result.Failure()
        }
    }

    private fun onSuccess(response: Response<CheckoutInfo>): Result<CheckoutInfo> {
        // A successful status alone is not enough: a missing body still falls back to Failure.
        val body = response.body()
            ?: return Result.Failure()
        return Result.Success(body)
    }
}
