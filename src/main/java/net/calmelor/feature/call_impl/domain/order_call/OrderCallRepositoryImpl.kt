/*
 * Implements OrderCallRepository by sending an OrderCallRequest to OrderCallApiService on the IO
 * dispatcher and converting the response into a Result. Exceptions of type Exception are not
 * rethrown to the caller. Each of them becomes NoInternet or Failure.
 */
package net.calmelor.feature.call_impl.domain.order_call

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.feature.call_impl.api.OrderCallApiService
import net.calmelor.feature.call_impl.api.OrderCallRequest
import net.calmelor.feature.call_impl.api.OrderCallSession
import net.calmelor.feature.call_impl.api.toSession
import net.calmelor.library.core_common.models.Result

import retrofit2.HttpException

import timber.log.Timber

class OrderCallRepositoryImpl @Inject internal constructor(
    private val orderCallApiService: OrderCallApiService
) : OrderCallRepository {

    private companion object {
        const val TAG = "OrderCallRepository"
    }

    override suspend fun createSession(orderType: String, orderId: Int): Result<OrderCallSession> =
        withContext(Dispatchers.IO) {
            try {
                val response = orderCallApiService.createOrderCall(
                    OrderCallRequest(orderType = orderType, orderId = orderId)
                )
                val session = response.toSession()
                // toSession can return null. That case is reported as Failure with the code
                // "empty_sip_uri" and does not produce a Success.
                if (session == null) {
                    Result.Failure("empty_sip_uri")
                } else {
                    Result.Success(session)
                }
            } catch (exception: UnknownHostException) {
                Result.NoInternet
            } catch (exception: HttpException) {
                Timber.tag(TAG).w(exception, "createOrderCall http error")
                // HTTP errors keep the response status code from the exception together with its
                // message.
                Result.Failure(exception.message, exception.message, exception.code())
            } catch (exception: Exception) {
                Timber.tag(TAG).w(exception, "createOrderCall failed")
                Result.Failure(exception.message)
            }
        }
}
