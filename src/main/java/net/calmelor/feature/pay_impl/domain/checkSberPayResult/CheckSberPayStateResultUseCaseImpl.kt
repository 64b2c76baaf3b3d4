/*
 * Polls the pay repository for a payment's status until it leaves the waiting state or the
 * attempts run out.
 */
package net.calmelor.feature.pay_impl.domain.checkSberPayResult

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.delay

import net.calmelor.feature.pay_impl.data.SberPayResult
import net.calmelor.feature.pay_impl.data.SberPayResultStatus
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.library.core_common.models.Result

class CheckSberPayStateResultUseCaseImpl @Inject constructor(
    private val payRepository: PayRepository
) : CheckSberPayStateResultUseCase {

    companion object {
        private const val CHECK_DELAY = 5_000L
        private const val REPEAT_COUNT = 5
    }

    override suspend operator fun invoke(payId: String): Result<SberPayResult> {
        // Returned only when every poll still reports waiting, as a gateway-timeout failure.
        val result = Result.Failure(errorCode = HttpURLConnection.HTTP_GATEWAY_TIMEOUT)

        // Each attempt waits first, so five attempts take at least 25 seconds before giving up.
        repeat(REPEAT_COUNT) {
            delay(CHECK_DELAY)
            val statusResult = payRepository.getPaymentStatus(payId)
            // Failures, and results with no data or status, count as not waiting and are returned
            // at once.
            if (!statusResult.isAwaiting()) return statusResult
        }

        return result
    }

    private fun Result<SberPayResult>.isAwaiting(): Boolean =
        (this as? Result.Success<SberPayResult>)?.value?.data?.status == SberPayResultStatus.WAITING
}
