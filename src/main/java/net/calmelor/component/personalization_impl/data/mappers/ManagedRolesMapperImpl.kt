/*
 * Flattens a nested address, user and profile tree into a flat list of ProfileAccess entries, one
 * per profile, each merged with fields from its user and address. Both public methods walk the
 * tree the same way through mapProfilesPerAddress. mapAddresses then splits the result by
 * confirmation, while mapAddressesWithoutFilter returns it whole.
 */
package net.calmelor.component.personalization_impl.data.mappers

import javax.inject.Inject

import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.PersonalizationProfile
import net.calmelor.component.personalization_api.data.PersonalizationUser
import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.component.personalization_impl.domain.mappers.ManagedRolesMapper

/**
 * @param addresses список адресов и пользователей привязанных к владельцу
 *
 * @return данные о правах используемые на подтверждённых адресах и недоступные
 * из-за неподтверждённых адресов пользователя
 */
class ManagedRolesMapperImpl @Inject constructor() : ManagedRolesMapper {

  /**
   * A null list at any level is skipped, so null or empty input gives two empty lists. partition
   * keeps source order: for example, 3 profiles with 2 confirmed give Pair(2 entries, 1 entry),
   * and an entry without a profile falls into the second list.
   */
  override fun mapAddresses(
    addresses: List<PersonalizationAddress>?
  ): Pair<List<ProfileAccess>, List<ProfileAccess>> {
    val profileAccessPairs: MutableList<ProfileAccess> = arrayListOf()

    addresses?.forEach { address ->
      address.users?.forEach { user ->
        user.profiles?.forEach { profile ->
          profileAccessPairs.add(mapProfilesPerAddress(profile, user, address))
        }
      }
    }
    return profileAccessPairs.partition {
      it.profile?.isConfirmed ?: false
    }
  }

  /**
   * This is the same traversal without the split, so null input returns an empty list.
   */
  override fun mapAddressesWithoutFilter(
    addresses: List<PersonalizationAddress>?
  ): List<ProfileAccess> {
    val profileAccessPairs: MutableList<ProfileAccess> = arrayListOf()

    addresses?.forEach { address ->
      address.users?.forEach { user ->
        user.profiles?.forEach { profile ->
          profileAccessPairs.add(mapProfilesPerAddress(profile, user, address))
        }
      }
    }

    return profileAccessPairs
  }

  /**
   * userId, dogovorNum and uslugaList come from the user, address comes from the address, and the
   * rest comes from the profile. The same profile reached twice yields two entries, with no
   * deduplication.
   */
  private fun mapProfilesPerAddress(
    profile: PersonalizationProfile,
    user: PersonalizationUser,
    address: PersonalizationAddress
  ): ProfileAccess {
    return ProfileAccess(
      profile = PersonalizationProfile(
        userId = user.userId,
        profileId = profile.profileId,
        roleId = profile.roleId,
        phones = profile.phones,
        confirmed = profile.confirmed,
        firstName = profile.firstName,
        secName = profile.secName,
        lastName = profile.lastName,
        dogovorNum = user.dogovorNum,
        address = address.address,
        uslugaList = user.uslugaList
      )
    )
  }
}
