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

  /**
   * Local cache behind the repository flows of the same names. insertAll is the only write method
   * in this interface.
   */
  fun getAddressesList(): Flow<List<PersonalizationAddress>>

  suspend fun insertAll(addresses: List<PersonalizationAddress>)

  fun getCurrentAccessList(): Flow<List<ProfileAccess>>

  fun getNotConfirmedProfilesAccessGroup(): Flow<ProfilesAccessGroup>

  fun getConfirmedProfilesAccessGroup(): Flow<ProfilesAccessGroup>

  fun getManageAccessList(): Flow<List<ProfileAccess>>

  fun getAddressAliasInfo(): Flow<AddressAliasModel>

  /**
   * Suspends and returns a plain String, matching PersonalizationRepository.getCurrentAlias.
   */
  suspend fun getCurrentAlias(userId: Int): String
}
