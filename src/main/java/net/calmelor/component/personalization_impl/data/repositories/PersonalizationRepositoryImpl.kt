/*
 * Serves personalization data from two sources. Getter methods return flows read straight from
 * local storage or the status DAO. Suspend methods call the remote API and turn each ApiResult
 * into the app's Result through ResultMapper. A few calls also update local state when they
 * succeed: extended roles are written to storage, user status goes to the DAO, and a successful
 * alias change reloads the addresses. Because of this, collectors of the storage and DAO flows see
 * new values after those calls finish. Managed roles come from one endpoint that three methods
 * share, and each method maps the response in its own way.
 */
package net.calmelor.component.personalization_impl.data.repositories

import com.calmelor.api.result.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import net.calmelor.component.personalization_api.data.AddressAliasBody
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.component.personalization_api.data.ContractAccessAvailability
import net.calmelor.component.personalization_api.data.ContractAccessRequestBadgeResponse
import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.PersonalizationStatus
import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.component.personalization_api.data.ProfilesAccessGroup
import net.calmelor.component.personalization_api.data.RoleChangeCurrent
import net.calmelor.component.personalization_api.data.RoleConfirmByLogin
import net.calmelor.component.personalization_api.data.RoleConfirmByLoginResponse
import net.calmelor.component.personalization_api.data.RoleConfirmByOwner
import net.calmelor.component.personalization_api.data.RoleDelete
import net.calmelor.component.personalization_api.data.RoleRequestResponse
import net.calmelor.component.personalization_impl.data.api.PersonalizationApiService
import net.calmelor.component.personalization_impl.data.localdb.PersonalizationStatusDao
import net.calmelor.component.personalization_impl.data.storages.PersonalizationStorage
import net.calmelor.component.personalization_impl.domain.mappers.ManagedRolesMapper
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.profile.UserOnAddress
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import net.calmelor.library.user_session_api.model.authorization.AuthSession

import okhttp3.ResponseBody

internal class PersonalizationRepositoryImpl @Inject constructor(
    private val storage: PersonalizationStorage,
    private val personalizationApiService: PersonalizationApiService,
    private val managedRolesMapper: ManagedRolesMapper,
    private val resultMapper: ResultMapper,
    private val statusDao: PersonalizationStatusDao
) : PersonalizationRepository {

    override fun getAddressAliasInfo(): Flow<AddressAliasModel> = storage.addressAliasInfo

    /**
     * Delegates to resultMapper.map without a transform, so the ApiResult payload passes through
     * unchanged. Calling resultMapper.map directly without a transform, as some methods below do,
     * gives the same outcome.
     */
    private fun <T> map(apiResult: ApiResult<T>) = resultMapper.map(apiResult)

    override suspend fun loadPersonalizationAddresses(): Result<List<PersonalizationAddress>> {
        val apiResult = personalizationApiService.getExtendedRoles()

        // Storage is written only on success with a non-null value. A failure or null body leaves
        // the cached addresses as they were, but the mapped result is still returned so the caller
        // sees the error.
        if (apiResult is ApiResult.Success) {
            apiResult.value?.let {
                storage.insertAll(it)
            }
        }
        return map(apiResult)
    }

    /**
     * Emits the first entry of the current access list, or null when the list is empty. It emits
     * again each time storage publishes a new list.
     */
    override fun getCurrentAccess(): Flow<ProfileAccess?> = storage.currentAccessList.map { currentAccessList -> currentAccessList.firstOrNull() }

    override fun getCurrentAccessList(): Flow<List<ProfileAccess>> = storage.currentAccessList

    override fun getManageAccessList(): Flow<List<ProfileAccess>> = storage.manageAccessList

    override fun getAddressesList(): Flow<List<PersonalizationAddress>> = storage.addressesList

    override fun getUserStatus(): Flow<PersonalizationStatus?> = statusDao.getUserStatus()

    override fun getConfirmedProfilesAccessGroup(): Flow<ProfilesAccessGroup> = storage.confirmedProfilesAccessGroup

    override fun getNotConfirmedProfilesAccessGroup(): Flow<ProfilesAccessGroup> = storage.notConfirmedProfilesAccessGroup

    override suspend fun deleteProfileRole(role: RoleDelete): Result<AuthSession> {
        val apiResult = personalizationApiService.deleteProfileRole(role)
        return map(apiResult)
    }

    override suspend fun checkRequestRole(userId: Int): Result<ContractAccessAvailability> =
        map(personalizationApiService.checkRequestRole(userId))

    override suspend fun requestRole(userId: Int, roleId: Int): Result<RoleRequestResponse> =
        map(personalizationApiService.requestRole(userId, roleId))

    /**
     * A null flatId is passed to the service unchanged.
     */
    override suspend fun getUsersOnAddress(flatId: Int?): Result<List<UserOnAddress>> =
        map(personalizationApiService.getUsersOnAddress(flatId))

    override suspend fun confirmProfileRoleByOwner(
        userId: Int,
        profileId: Int?,
        roleId: Int,
        phone: String?
    ): Result<ResponseBody> {
        // Arguments are positional, so their order must match the RoleConfirmByOwner constructor.
        // A null profileId or phone is packed into the request as is.
        val request = RoleConfirmByOwner(userId, profileId, roleId, phone)
        return map(personalizationApiService.confirmProfileRoleByOwner(request))
    }

    override suspend fun confirmProfileRoleByLogin(
        login: String,
        pwd: String
    ): Result<RoleConfirmByLoginResponse> {
        val request = RoleConfirmByLogin(login, pwd)
        return map(personalizationApiService.confirmProfileRoleByLogin(request))
    }

    override suspend fun confirmProfileRoleByCode(
        profileId: Int?,
        userId: Int?,
        code: Int
    ): Result<ResponseBody> =
        map(personalizationApiService.confirmProfileRoleByCode(profileId, userId, code))

    override suspend fun changeProfileRole(userId: Int): Result<AuthSession> {
        val apiResult: ApiResult<AuthSession> = personalizationApiService.changeProfileRole(
            RoleChangeCurrent(userId)
        )
        return map(apiResult)
    }

    override suspend fun getContractAccessRequestsBadge(): Result<ContractAccessRequestBadgeResponse> {
        val apiResult = personalizationApiService.getContractAccessRequestsBadge()

        return resultMapper.map(apiResult)
    }

    override suspend fun getProfile(): Result<PersonalizationOwnProfile> = map(personalizationApiService.getProfile())

    override suspend fun updateProfile(
        profileId: Int,
        profile: PersonalizationOwnProfile
    ): Result<ResponseBody> = resultMapper.map(
        personalizationApiService.updateProfile(
            profileId,
            profile
        )
    )

    override suspend fun getManagedAccesses(): Result<Pair<List<ProfileAccess>, List<ProfileAccess>>> {
        val apiResult = personalizationApiService.getManagedRoles()
        // managedRolesMapper.mapAddresses turns the managed roles response into a pair of access
        // lists. How entries are split between the two lists is defined in that mapper.
        return resultMapper.map(apiResult, managedRolesMapper::mapAddresses)
    }

    override suspend fun getSharedRoleList(): Result<List<PersonalizationAddress>> {
        val apiResult =
            personalizationApiService.getManagedRoles()
        // This calls the same endpoint as getManagedAccesses and getAllManagedAccesses but applies
        // no mapper, so the response is returned as the service delivers it.
        return resultMapper.map(apiResult)
    }

    override suspend fun loadUserStatus() {
        // Returns nothing to the caller. A failure or a null value is ignored, and getUserStatus
        // keeps emitting whatever status the DAO already held.
        when (val apiResult = personalizationApiService.getUserStatus()) {
            is ApiResult.Success -> {
                apiResult.value?.let { statusDao.insert(it) }
            }

            else -> Unit
        }

    }

    // не отпильтровываем по access class, возвращаем все доступы
    override suspend fun getAllManagedAccesses(): Result<List<ProfileAccess>> {
        val apiResult =
            personalizationApiService.getManagedRoles()
        return resultMapper.map(apiResult, managedRolesMapper::mapAddressesWithoutFilter)
    }

    /**
     * Reads the alias for the given user id from local storage only; no network call is made.
     */
    override suspend fun getCurrentAlias(userId: Int): String = storage.getCurrentAlias(userId)

    override suspend fun setApiAddressAlias(aliasBody: AddressAliasBody): Result<Unit> =
        withContext(Dispatchers.IO) {
            val apiResult = personalizationApiService.setAddressAlias(aliasBody)
            if (apiResult is ApiResult.Success) {
                // The reload's own Result is discarded. A failed reload does not change the
                // returned value, which reflects only the alias call.
                loadPersonalizationAddresses()
            }
            // Maps the alias call's ApiResult, so the caller gets a failure here only when the
            // server write itself failed.
            resultMapper.map(apiResult)
        }
}
