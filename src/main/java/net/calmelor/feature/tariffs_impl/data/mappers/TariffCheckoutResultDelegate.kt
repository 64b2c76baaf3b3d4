/*
 * Property delegate that turns a Retrofit checkout response into a Result. A 2xx response with a
 * body becomes Success, and a 2xx response without a body becomes Failure. Status 422 is treated
 * as a usable answer rather than an error, and every other status becomes Failure.
 */
package net.calmelor.feature.tariffs_impl.data.mappers

import com.google.gson.Gson
import kotlin.reflect.KProperty
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import net.calmelor.library.core_common.models.Result
import retrofit2.Response

class TariffCheckoutResultDelegate(
    private val response: Response<CheckoutInfo>
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Result<CheckoutInfo> {
        return when {
            response.isSuccessful -> onSuccess(response)
            // On 422 the server's checkout details arrive in the error body, so they are parsed
            // with Gson as CheckoutInfo and returned as Success. Callers then get the refusal
            // details instead of a bare failure.
            response.code() == 422 -> onUnprocessableEntity(response)
            else -> Result.Failure()
        }
    }

    private fun onUnprocessableEntity(
        response: Response<CheckoutInfo>
    ): Result<CheckoutInfo> {
        val info = Gson().fromJson(response.errorBody()?.string(), CheckoutInfo::class.java)
        return Result.Success(info)
    }

    private fun onSuccess(response: Response<CheckoutInfo>): Result<CheckoutInfo> {
        val body = response.body()
            ?: return Result.Failure()
        return Result.Success(body)
    }
}
