/*
 * Takes the first entry of a user email response list and copies its confirmed, email, id and type
 * into UserEmailModel.
 */
package net.calmelor.feature.auto_pay_impl.data.mappers

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.auto_pay_impl.data.responses.UserEmailsResponse
import net.calmelor.feature.auto_pay_impl.domain.models.UserEmailModel

internal class UserEmailMapper @Inject constructor() : Mapper<List<UserEmailsResponse>?, UserEmailModel?> {

    /**
     * Null or empty lists give null, and takeIf keeps first() from throwing on an empty list.
     * Entries after the first are ignored, even when the first one is unconfirmed.
     */
    override fun map(from: List<UserEmailsResponse>?): UserEmailModel? {
        return from
            ?.takeIf { it.isNotEmpty() }
            ?.first()
            ?.let {
                UserEmailModel(
                    confirmed = it.confirmed,
                    email = it.email,
                    id = it.id,
                    type = it.type
                )
            }
    }
}
