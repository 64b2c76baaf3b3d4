/*
 * Describes the local cache for personalization data. Addresses are written through insertAll and
 * read back as flows, next to access lists, confirmed and unconfirmed profile groups, and alias
 * info.
 */
package net.calmelor.component.personalization_impl.data.storages

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.component.personalization_api.data.ProfilesAccessGroup

/**
 * Репозиторий локального кэширования данных персонализации
 */
interface PersonalizationStorage {

  val addressesList: Flow<List<PersonalizationAddress>>

  /**
   * insertAll is the only write here, and the members below expose data only for reading.
   */
  suspend fun insertAll(addresses: List<PersonalizationAddress>)

  val currentAccessList: Flow<List<ProfileAccess>>

  val notConfirmedProfilesAccessGroup: Flow<ProfilesAccessGroup>

  val confirmedProfilesAccessGroup: Flow<ProfilesAccessGroup>

  val manageAccessList: Flow<List<ProfileAccess>>

  val addressAliasInfo: Flow<AddressAliasModel>

  /**
   * Unlike the flow members, this returns the alias for one userId once, as a suspend call.
   */
  suspend fun getCurrentAlias(userId: Int): String
}
