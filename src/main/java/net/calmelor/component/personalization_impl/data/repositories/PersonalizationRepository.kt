package net.calmelor.component.personalization_impl.data.repositories

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.personalization_api.data.AddressAliasBody
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.component.personalization_api.data.ContractAccessAvailability
import net.calmelor.component.personalization_api.data.ContractAccessRequestBadgeResponse
import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.PersonalizationStatus
import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.component.personalization_api.data.ProfilesAccessGroup
import net.calmelor.component.personalization_api.data.RoleConfirmByLoginResponse
import net.calmelor.component.personalization_api.data.RoleDelete
import net.calmelor.component.personalization_api.data.RoleRequestResponse
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.profile.UserOnAddress
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import net.calmelor.library.user_session_api.model.authorization.AuthSession

import okhttp3.ResponseBody

/**
 * Репозиторий получения данных персонализации профилей для работы с информацией по адресу [PersonalizationAddress],
 * правами на адрес [UserRole], информацией профиля [PersonalizationProfile]
 */
interface PersonalizationRepository {

  /**
   * Flow getters observe data; suspend methods run one-shot calls and report failure through
   * Result.
   */
  fun getCurrentAccess(): Flow<ProfileAccess?>

  fun getUserStatus(): Flow<PersonalizationStatus?>

  /**
   * Has no return value, so the outcome is not reported to the caller.
   */
  suspend fun loadUserStatus()

  fun getAddressesList(): Flow<List<PersonalizationAddress>>

  /**
   * Unlike getAddressesList, this suspends and returns the list once, wrapped in Result.
   */
  suspend fun loadPersonalizationAddresses(): Result<List<PersonalizationAddress>>

  fun getCurrentAccessList(): Flow<List<ProfileAccess>>

  fun getNotConfirmedProfilesAccessGroup(): Flow<ProfilesAccessGroup>

  fun getConfirmedProfilesAccessGroup(): Flow<ProfilesAccessGroup>

  fun getManageAccessList(): Flow<List<ProfileAccess>>

  /**
   * @return данные о правах, к которым есть доступ у текущего профиля и
   * недоступные права, полученные от подтверждённых профилей
   */
  suspend fun getManagedAccesses(): Result<Pair<List<ProfileAccess>, List<ProfileAccess>>>

  /**
   * @return данные о всех правах, полученных из всех адресов и профилей
   */
  suspend fun getAllManagedAccesses(): Result<List<ProfileAccess>>

  suspend fun getSharedRoleList(): Result<List<PersonalizationAddress>>

  /**
   * @return данные с информацией о профиле владельца(?)
   */
  suspend fun getProfile(): Result<PersonalizationOwnProfile>

  /**
   * @return данные об информации о пользователях связанных с правом полученных от подтверждённых профилей
   */
  suspend fun getUsersOnAddress(flatId: Int?): Result<List<UserOnAddress>>

  /**
   * Измеение или обновление информации профиля в allrole
   * @param profile данные об изменении профиля
   * @return данные об успешности изменения профиля
   */
  suspend fun updateProfile(
    profileId: Int,
    profile: PersonalizationOwnProfile
  ): Result<ResponseBody>

  /**
   * Requesting a role needs both ids, while checkRequestRole takes only userId.
   */
  suspend fun requestRole(userId: Int, roleId: Int): Result<RoleRequestResponse>

  suspend fun checkRequestRole(userId: Int): Result<ContractAccessAvailability>

  suspend fun confirmProfileRoleByLogin(
    login: String,
    pwd: String
  ): Result<RoleConfirmByLoginResponse>

  /**
   * profileId and phone default to null, so a caller may confirm with userId and roleId alone.
   */
  suspend fun confirmProfileRoleByOwner(userId: Int, profileId: Int? = null, roleId: Int, phone: String? = null): Result<ResponseBody>

  /**
   * profileId and userId may be null, but code is always required.
   */
  suspend fun confirmProfileRoleByCode(profileId: Int?, userId: Int?, code: Int): Result<ResponseBody>

  /**
   * Deleting and changing a role both yield an AuthSession, unlike the other role calls, which
   * return ResponseBody or a response model.
   */
  suspend fun deleteProfileRole(role: RoleDelete): Result<AuthSession>

  suspend fun changeProfileRole(userId: Int): Result<AuthSession>

  suspend fun getContractAccessRequestsBadge(): Result<ContractAccessRequestBadgeResponse>

  fun getAddressAliasInfo(): Flow<AddressAliasModel>

  /**
   * Returns a plain String, not Result, so failures are not wrapped here.
   */
  suspend fun getCurrentAlias(userId: Int): String

  suspend fun setApiAddressAlias(aliasBody: AddressAliasBody): Result<Unit>
}
