/*
 * Wraps each email and phone contact call of the notifications API in the inherited handler, so
 * callers get a Result instead of the raw API response. The add methods send the new address or
 * number and return the created contact. The send and check methods act on an existing contact by
 * its numeric id.
 */
package net.calmelor.feature.notifications_impl.data.network

import javax.inject.Inject

import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result
import net.calmelor.feature.notifications_impl.data.VerifyCode
import net.calmelor.feature.notifications_impl.data.models.CheckCodeRequest
import net.calmelor.library.core_common.profile.UserEmail
import net.calmelor.library.core_common.profile.UserEmailRequest
import net.calmelor.library.core_common.profile.UserPhone
import net.calmelor.library.core_common.profile.UserPhoneRequest

class PersonalDataCloudSource @Inject constructor(
    private val api: NotificationsServiceWithApiResult
) : CloudDataSource.Api() {

    suspend fun addNewUserEmail(email: String): Result<UserEmail> = handler.invoke {
        api.addNewUserEmail(UserEmailRequest(email))
    }

    suspend fun sendConfirmCodeEmail(id: Int): Result<Unit> = handler.invoke {
        api.confirmUserEmail(id)
    }

    suspend fun addNewUserPhone(phone: String): Result<UserPhone> = handler.invoke {
        // The second UserPhoneRequest argument is always null here, so only the number itself is
        // sent.
        api.addNewUserPhone(UserPhoneRequest(phone, null))
    }

    suspend fun sendConfirmCodePhone(id: Int): Result<Unit> = handler.invoke {
        api.sendUserPhoneConfirm(id)
    }

    suspend fun checkConfirmCodePhone(request: CheckCodeRequest): Result<Unit> = handler.invoke {
        // The code string is parsed with toInt before sending, so "0123" goes out as 123, and a
        // non-numeric code throws NumberFormatException inside the handler block.
        api.confirmUserPhoneWithCode(request.id, VerifyCode(request.code.toInt()))
    }
}
