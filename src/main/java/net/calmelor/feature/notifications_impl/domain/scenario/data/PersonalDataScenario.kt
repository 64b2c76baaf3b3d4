/*
 * Sends a user's new email or phone to the repository and reshapes the results for callers.
 * sendNewData picks the email or phone path from the EditData subtype. Each path maps the
 * repository's Result stream into an EditDataResponse tagged with the matching ResponseDataType.
 * confirmNewData later reads that tag to choose the phone or email confirm-code call, so its input
 * should come from sendNewData. checkConfirmCode passes the code check straight to the repository.
 */
package net.calmelor.feature.notifications_impl.domain.scenario.data

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.calmelor.common.data.Result
import net.calmelor.feature.notifications_impl.data.models.CheckCodeRequest
import net.calmelor.feature.notifications_impl.data.models.EditDataResponse
import net.calmelor.feature.notifications_impl.data.models.ResponseDataType
import net.calmelor.feature.notifications_impl.domain.repository.PersonalDataRepository
import net.calmelor.library.core_common.phoneemail.EditData
import net.calmelor.library.core_common.utils.getValidPhoneNumber

class PersonalDataScenario @Inject constructor(
    private val dataRepository: PersonalDataRepository
) {
    /**
     * The when is an expression with no else branch, so it must cover every EditData subtype; a
     * new subtype needs its own branch here.
     */
    internal fun sendNewData(data: EditData): Flow<Result<EditDataResponse?>> =
        when (data) {
            is EditData.Email -> sendEmailData(data = data.value)
            is EditData.Phone -> sendPhoneData(data = data.value)
        }

    internal fun confirmNewData(data: EditDataResponse): Flow<Result<Unit>> =
        when (data.type) {
            ResponseDataType.PHONE -> dataRepository.sendConfirmCodePhone(id = data.id)
            ResponseDataType.EMAIL -> dataRepository.sendConfirmCodeEmail(id = data.id)
        }

    internal fun checkConfirmCode(request: CheckCodeRequest): Flow<Result<Unit>> =
        dataRepository.checkConfirmCode(request = request)

    private fun sendPhoneData(data: String): Flow<Result<EditDataResponse?>> =
        dataRepository.addNewUserPhone(phone = getValidPhoneNumber(data)).map { response ->
            when (response) {
                is Result.Failure -> Result.Failure(
                    response.errorMessage,
                    response.errorBodyMessage,
                    response.errorCode
                )
                is Result.Success -> Result.Success(
                    value = response.value?.let {
                        // Only a confirmed value of exactly 1 counts as confirmed, so 0 or any
                        // other number becomes false; a null payload stays null instead of
                        // failing.
                        EditDataResponse(
                            id = it.id,
                            confirmed = it.confirmed == 1,
                            type = ResponseDataType.PHONE
                        )
                    }
                )
                // NoInternet passes through unchanged, while Failure is rebuilt with the same
                // message, body message and code so it fits the new result type.
                Result.NoInternet -> Result.NoInternet
            }
        }

    private fun sendEmailData(data: String): Flow<Result<EditDataResponse?>> =
        dataRepository.addNewUserEmail(email = data).map { response ->
            when (response) {
                is Result.Failure -> Result.Failure(
                    response.errorMessage,
                    response.errorBodyMessage,
                    response.errorCode
                )
                is Result.Success -> Result.Success(
                    value = response.value?.let {
                        // This is the same mapping as the phone path except for the EMAIL tag,
                        // which confirmNewData uses to pick the email confirm call.
                        EditDataResponse(
                            id = it.id,
                            confirmed = it.confirmed == 1,
                            type = ResponseDataType.EMAIL
                        )
                    }
                )
                Result.NoInternet -> Result.NoInternet
            }
        }
}
