/*
 * Wraps one user in a ProfileAccess, copying the user's fields but taking address and flatId from
 * the given address.
 */
package net.calmelor.component.personalization_impl.data.mappers

import javax.inject.Inject

import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.PersonalizationUser
import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.component.personalization_impl.domain.mappers.ProfileAccessMapper

class ProfileAccessMapperImpl @Inject constructor(
) : ProfileAccessMapper {
  /**
   * Any address or flatId already on the user is replaced by the address's values. Only the user
   * argument is passed to ProfileAccess, and every other user field is copied unchanged.
   */
  override fun map(user: PersonalizationUser, address: PersonalizationAddress): ProfileAccess {
    return ProfileAccess(
      user = PersonalizationUser(
        userId = user.userId,
        dogovorNum = user.dogovorNum,
        current = user.current,
        confirmed = user.confirmed,
        roleId = user.roleId,
        dogovorOwnerName = user.dogovorOwnerName,
        address = address.address,
        flatId = address.flatId,
        uslugaList = user.uslugaList,
        manageRoleHasAccess = user.manageRoleHasAccess,
      )
    )
  }
}
