/*
 * Converts API results for the send-code and confirm requests into Result values. Both public
 * methods dispatch on the ApiResult subtype. On success the payload passes through after a shared
 * "not my address" entry is appended. HTTP errors keep the status and the parsed body message, and
 * other errors become NoInternet or a generic failure. The same two failure helpers serve both
 * payload types.
 */
package net.calmelor.feature.auth_impl.domain.mappers.impl

import com.calmelor.api.result.ApiResult
import java.net.UnknownHostException
import javax.inject.Inject
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.feature.auth_impl.data.CheckConfirmDataAddress
import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.feature.auth_impl.domain.mappers.ConfirmCodeApiResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.getErrorBodyMessage

class ConfirmCodeApiResultMapperImpl @Inject constructor(
    resourceProvider: ResourceProvider.Extension
) : ConfirmCodeApiResultMapper {

    // Extra "not my address" entry appended to non-empty address lists
    private val checkConfirmDataAddress = CheckConfirmDataAddress(
        -10,
        resourceProvider.string(R.string.auth_screen_not_my_address)
    )

    override fun map(apiResult: ApiResult<AuthIdData>): Result<AuthIdData> = when (apiResult) {
        is ApiResult.Success -> mapOnSuccessSendCode(apiResult)
        is ApiResult.Failure.HttpError -> mapOnHttpErrorSendCode(apiResult)
        is ApiResult.Failure.Error -> mapOnErrorSendCode(apiResult)
    }

    override fun mapConfirm(apiResult: ApiResult<ConfirmData>): Result<ConfirmData> = when (apiResult) {
        is ApiResult.Success -> mapOnSuccessSendConfirm(apiResult)
        is ApiResult.Failure.HttpError -> mapOnHttpErrorSendCode(apiResult)
        is ApiResult.Failure.Error -> mapOnErrorSendCode(apiResult)
    }

    private fun mapOnSuccessSendCode(apiResult: ApiResult.Success<AuthIdData>): Result.Success<AuthIdData> {
        // Null or empty lists stay untouched, so the extra entry appears only alongside real
        // addresses; the list is changed in place, so mapping the same response twice adds a
        // second entry.
        if (apiResult.value?.addresses.orEmpty().isNotEmpty()) {
            apiResult.value?.addresses?.add(checkConfirmDataAddress)
        }

        return Result.Success(apiResult.value)
    }

    private fun mapOnSuccessSendConfirm(apiResult: ApiResult.Success<ConfirmData>): Result.Success<ConfirmData> {
        // Same rule as for the send-code payload, applied to confirm data.
        if (apiResult.value?.addresses.orEmpty().isNotEmpty()) {
            apiResult.value?.addresses?.add(checkConfirmDataAddress)
        }

        return Result.Success(apiResult.value)
    }

    /**
     * errorMessage and errorCode come from the HTTP status, while errorBodyMessage is extracted
     * from the raw error body.
     */
    private fun mapOnHttpErrorSendCode(apiResult: ApiResult.Failure.HttpError): Result.Failure {
        return Result.Failure(
            errorMessage = apiResult.statusMessage,
            errorBodyMessage = apiResult.error.errorBody.getErrorBodyMessage(),
            errorCode = apiResult.statusCode
        )
    }

    /**
     * Generic so it fits either public method's return type; an UnknownHostException maps to
     * NoInternet, and any other throwable maps to a Failure with default fields.
     */
    private fun <T> mapOnErrorSendCode(apiResult: ApiResult.Failure.Error): Result<T> {
        return when (apiResult.error) {
            is UnknownHostException -> Result.NoInternet
            else -> Result.Failure()
        }
    }
}
