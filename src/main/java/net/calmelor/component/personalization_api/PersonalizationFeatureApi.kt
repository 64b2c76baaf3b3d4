/*
 * Contract the personalization feature offers to other modules. It provides use cases that read
 * profiles, user status, addresses and accesses; use cases for role requests, confirmation,
 * change, check and deletion; interactors for several bottom sheets; and helpers for profile
 * utilities, clearing user data and loading addresses. Some entries are read-only properties and
 * others are functions, and the interface does not say whether either kind returns a new instance
 * on each access. Like PayOfferComponentApi, it extends BaseApi.
 */
package net.calmelor.component.personalization_api

import net.calmelor.common.Clear
import net.calmelor.component.personalization_api.usecase.AddressAliasBottomSheetInteractor
import net.calmelor.component.personalization_api.usecase.ChangeAddressBottomSheetInteractor
import net.calmelor.component.personalization_api.usecase.ChangeRoleUseCase
import net.calmelor.component.personalization_api.usecase.CheckRoleUseCase
import net.calmelor.component.personalization_api.usecase.ConfirmRoleByCodeUseCase
import net.calmelor.component.personalization_api.usecase.ConfirmRoleByLoginUseCase
import net.calmelor.component.personalization_api.usecase.ConfirmRoleByOwnerUseCase
import net.calmelor.component.personalization_api.usecase.ContractAccessBottomSheet
import net.calmelor.component.personalization_api.usecase.DeleteRoleUseCase
import net.calmelor.component.personalization_api.usecase.GetAddressesListUseCase
import net.calmelor.component.personalization_api.usecase.GetAllManagedAccessesUseCase
import net.calmelor.component.personalization_api.usecase.GetConfirmedProfilesAccessGroupUseCase
import net.calmelor.component.personalization_api.usecase.GetCurrentAccessUseCase
import net.calmelor.component.personalization_api.usecase.GetCurrentAliasUseCase
import net.calmelor.component.personalization_api.usecase.GetManageAccessListUseCase
import net.calmelor.component.personalization_api.usecase.GetManagedAccessesUseCase
import net.calmelor.component.personalization_api.usecase.GetNotConfirmedProfilesAccessGroupUseCase
import net.calmelor.component.personalization_api.usecase.GetPersonalizationRequestsScenario
import net.calmelor.component.personalization_api.usecase.GetProfileUseCase
import net.calmelor.component.personalization_api.usecase.GetSharedRoleUseCase
import net.calmelor.component.personalization_api.usecase.GetUserStatusUseCase
import net.calmelor.component.personalization_api.usecase.GetUsersOnAddressUseCase
import net.calmelor.component.personalization_api.usecase.GrantAcceptBottomSheetInteractor
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase
import net.calmelor.component.personalization_api.usecase.LoadUserStatusUseCase
import net.calmelor.component.personalization_api.usecase.ProfileManager
import net.calmelor.component.personalization_api.usecase.RequestRoleUseCase
import net.calmelor.component.personalization_api.usecase.UpdateProfileUseCase
import net.calmelor.component.personalization_api.utils.ProfileUtils
import net.calmelor.library.core_injector.BaseApi

/**
 * API фичи назначения пользователю административных ролей
 * */
interface PersonalizationFeatureApi : BaseApi {
    /**
     * Read-side use cases are exposed as properties, while updating the profile is exposed as a
     * function.
     */
    val profileUseCase: GetProfileUseCase
    fun updateProfileUseCase(): UpdateProfileUseCase
    val userStatusUseCase: GetUserStatusUseCase
    val getSharedRoleUseCase: GetSharedRoleUseCase
    val usersOnAddressUseCase: GetUsersOnAddressUseCase
    val currentAccessUseCase: GetCurrentAccessUseCase
    val currentAliasUseCase: GetCurrentAliasUseCase
    val managedAccessesUseCase: GetManagedAccessesUseCase
    /**
     * Every role operation is a function: request, the three confirmation variants (by owner, by
     * login and by code), change, check and delete.
     */
    fun requestRoleUseCase(): RequestRoleUseCase
    fun confirmRoleByOwnerUseCase(): ConfirmRoleByOwnerUseCase
    fun confirmRoleByLoginUseCase(): ConfirmRoleByLoginUseCase
    fun confirmRoleByCodeUseCase(): ConfirmRoleByCodeUseCase
    fun changeRoleUseCase(): ChangeRoleUseCase
    fun checkRoleUseCase(): CheckRoleUseCase
    fun deleteRoleUseCase(): DeleteRoleUseCase
    /**
     * Loading the user status is a function, kept apart from the userStatusUseCase property that
     * gets it.
     */
    fun loadUserStatusUseCase(): LoadUserStatusUseCase
    /**
     * The managed-access and address list use cases are properties, unlike the role operations
     * above.
     */
    val allManagedAccessesUseCase: GetAllManagedAccessesUseCase
    val addressesListUseCase: GetAddressesListUseCase
    val manageAccessListUseCase: GetManageAccessListUseCase
    /**
     * Bottom sheet entries are properties. contractAccessBottomSheet is typed
     * ContractAccessBottomSheet, while the other three use interactor types.
     */
    val contractAccessBottomSheet: ContractAccessBottomSheet
    val grantAcceptBottomSheet: GrantAcceptBottomSheetInteractor
    val changeAddressBottomSheet: ChangeAddressBottomSheetInteractor
    val addressAliasBottomSheet: AddressAliasBottomSheetInteractor
    /**
     * Confirmed and not confirmed profile access groups each come from their own use case.
     */
    val confirmedProfilesAccessGroupUseCase: GetConfirmedProfilesAccessGroupUseCase
    val notConfirmedProfilesAccessGroupUseCase: GetNotConfirmedProfilesAccessGroupUseCase
    /**
     * The profile manager and the personalization requests scenario are both exposed as
     * properties.
     */
    val profileManager: ProfileManager
    val personalizationRequestsScenario: GetPersonalizationRequestsScenario
    fun profileUtils(): ProfileUtils
    /**
     * Returns the common Clear type for the user's data, obtained through a function call.
     */
    fun clearUserData(): Clear
    /**
     * Loading personalization addresses is a function, separate from the addressesListUseCase
     * property.
     */
    fun loadPersonalizationAddressesUseCase(): LoadPersonalizationAddressesUseCase
}
