/*
 * Serves personalization data from the local database as flows. The DAO's address list is
 * flattened into one profile-access entry per user per address, and each public access list is a
 * filtered view of that shared flattening. Alias info is built either from this stored data or
 * from the user session, depending on whether the session reports a profile. Writes go straight to
 * the DAO, while alias lookup by user id reads a one-shot snapshot instead of a flow.
 */
package net.calmelor.component.personalization_impl.data.storages

import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.PersonalizationUser
import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.component.personalization_api.data.ProfilesAccessGroup
import net.calmelor.component.personalization_impl.data.localdb.PersonalizationDao
import net.calmelor.component.personalization_impl.domain.mappers.ProfileAccessMapper
import net.calmelor.library.core_common.extensions.toIntOrNull
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal class PersonalizationStorageImpl @Inject constructor(
  private val personalizationDao: PersonalizationDao,
  private val profileAccessMapper: ProfileAccessMapper,
  private val userSessionFeatureApi: UserSessionFeatureApi
): PersonalizationStorage {

  private val addressesFlow: Flow<List<PersonalizationAddress>> = personalizationDao.getAddressesListFlow()

  /**
   * Recomputed on every DAO emission. Addresses with null users add nothing, so addresses holding
   * 2 and 1 users yield 3 entries.
   */
  private val allProfilesAccessGroup: Flow<ProfilesAccessGroup> = addressesFlow.map { addressList ->
    val entries = mutableListOf<ProfileAccess>()
    addressList.forEach { address ->
      address.users?.forEach { user ->
        entries += profileAccessMapper.map(user, address)
      }
    }
    ProfilesAccessGroup(entries = ArrayList(entries))
  }

  override val currentAccessList = allProfilesAccessGroup.map { profilesAccessGroup ->
    profilesAccessGroup.entries.filter { it.user?.isCurrent() == true }
  }

  override val manageAccessList = allProfilesAccessGroup.map { profilesAccessGroup ->
    profilesAccessGroup.entries.filter {
      // Entries without a user are dropped, as are users lacking any one of the three conditions.
      it.user?.run { isConfirmed() && isOwner() && manageRoleHasAccess } ?: false
    }
  }

  override val addressesList: Flow<List<PersonalizationAddress>> = addressesFlow

  /**
   * An entry with a null user is excluded, because null == false is false.
   */
  private val currentRequestList = allProfilesAccessGroup.map { profilesAccessGroup ->
    profilesAccessGroup.entries.filter { it.user?.isCurrent() == false }
  }

  /**
   * Confirmed and not-confirmed split the non-current entries, but entries whose user is null land
   * in neither group.
   */
  override val confirmedProfilesAccessGroup = currentRequestList.map { current ->
    ProfilesAccessGroup(
      entries = ArrayList(current.filter { it.user?.isConfirmed() ?: false }),
      isConfirmed = true
    )
  }

  override val notConfirmedProfilesAccessGroup = currentRequestList.map { current ->
    ProfilesAccessGroup(
      entries = ArrayList(current.filter { it.user?.isConfirmed() == false }),
      isConfirmed = false
    )
  }

  /**
   * Gives an empty string both when no user matches and when the matched user has no alias.
   */
  override suspend fun getCurrentAlias(userId: Int): String =
    getPersonalizationUserByUserId(userId)?.userAddressAlias.orEmpty()

  override suspend fun insertAll(addresses: List<PersonalizationAddress>) =
    personalizationDao.updateData(addresses)

  /**
   * Profile state is read again on each address emission, so the alias source can switch between
   * emissions.
   */
  override val addressAliasInfo = personalizationDao.getAddressesListFlow().transform { addresses ->
    val hasProfile = userSessionFeatureApi.profileInfo.invoke().hasProfile
    val addressAlias = if (hasProfile) {
      getPersonalizationAliasModel(addresses = addresses)
    } else {
      getUserSessionAliasModel()
    }
    emit(addressAlias)
  }

  private fun getUserSessionAliasModel(): AddressAliasModel {
    return userSessionFeatureApi.addressUserInfo.invoke().run {
      AddressAliasModel(
        address = addressFull,
        alias = address?.alias
      )
    }
  }

  private fun getPersonalizationAliasModel(addresses: List<PersonalizationAddress>): AddressAliasModel {
    // The first address holding the session user supplies both the address and the alias. If none
    // holds it, the model has an empty address and a null alias.
    val sessionUserId  = userSessionFeatureApi.userSessionInfo.invoke().userId.toIntOrNull()
    return addresses.firstNotNullOfOrNull { address ->
      address.users?.find { it.userId == sessionUserId }?.let { user -> address to user }
    }?.let { AddressAliasModel(address = it.first.address, alias = it.second.userAddressAlias) }
      ?: AddressAliasModel(address = String.empty(), alias = null)
  }

  /**
   * Returns the first match in DAO order, so a user listed under several addresses resolves to the
   * earliest one.
   */
  private suspend fun getPersonalizationUserByUserId(userId: Int): PersonalizationUser? {
    return personalizationDao.getAddressesList().flatMap {
      it.users.orEmpty()
    }.find { it.userId == userId }
  }
}
