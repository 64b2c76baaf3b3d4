/*
 * Declares a mapper that combines one user with one address into a single ProfileAccess.
 * Implementations choose the fields taken from each.
 */
package net.calmelor.component.personalization_impl.domain.mappers

import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.PersonalizationUser
import net.calmelor.component.personalization_api.data.ProfileAccess

internal interface ProfileAccessMapper {
    fun map(user: PersonalizationUser, address: PersonalizationAddress): ProfileAccess
}
