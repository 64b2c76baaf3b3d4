/*
 * Turns personalization addresses into a flat list of profile cards, one per user under each
 * address. Each user gets text fallbacks from the resource provider, a Confirmed or Unconfirmed
 * card chosen by its confirmation state, and a role title plus a Role value from two private
 * lookups. The finished list puts confirmed cards first.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address.mapper

import android.graphics.drawable.Drawable

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.feature.profile_impl.data.model.manage_address.ProfileUI
import net.calmelor.feature.profile_impl.data.model.manage_address.Role

class ProfileUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {

    /**
     * Addresses with a null users list add nothing. sortedBy is stable, so order within each group
     * is kept: [Unconfirmed A, Confirmed B, Unconfirmed C] becomes [B, A, C].
     */
    fun mapUi(data: List<PersonalizationAddress>): List<ProfileUI> =
        data.flatMap { address ->
            address.users?.map { user ->
                val uslugaList =
                    if (user.uslugaList.isNullOrEmpty()) resourceProvider.string(R.string.profile_service_list_unknown) else user.uslugaList
                val ownerName =
                    user.dogovorOwnerName
                        ?: resourceProvider.string(R.string.profile_name_unknown)
                // A missing account number is passed as String.empty(), so the template is still
                // formatted.
                val accountNumber = resourceProvider.string(
                    R.string.profile_manage_address_account_number,
                    user.accountNum ?: String.empty()
                )

                // Only confirmed cards carry the current-profile marker, the manage-role access
                // flag and the address alias.
                if (user.isConfirmed()) {
                    // hasServices checks the raw service list, not the placeholder, so users with no
                    // services cannot manage the address.
                    ProfileUI.Confirmed(
                        address = address.address,
                        serviceList = uslugaList ?: "",
                        userName = ownerName,
                        personalNumber = accountNumber,
                        roleName = getRoleName(user.roleId),
                        role = getRole(user.roleId),
                        userId = user.userId,
                        manageRoleHasAccess = user.manageRoleHasAccess,
                        checkedIcon = mapCurrentProfile(user.isCurrent()),
                        isCurrent = user.isCurrent(),
                        hasServices = !user.uslugaList.isNullOrEmpty(),
                        addressAlias = user.userAddressAlias
                    )
                } else {
                    // Arguments are positional, so their order must match the Unconfirmed
                    // constructor.
                    ProfileUI.Unconfirmed(
                        address.address, uslugaList ?: "", user.userId,
                        ownerName, accountNumber, getRoleName(user.roleId), getRole(user.roleId)
                    )
                }
            } ?: listOf()
        }.sortedBy {
            // Confirmed profiles go before unconfirmed ones
            when (it) {
                is ProfileUI.Unconfirmed -> 1
                is ProfileUI.Confirmed -> 0
            }
        }

    /**
     * Null and unknown role ids fall back to the limited title, which matches getRole's fallback
     * to LIMITED.
     */
    private fun getRoleName(roleId: Int?) = when (roleId) {
        Role.OWNER.id -> resourceProvider.string(CoreCommonUiR.string.profile_sharing_action_owner_title)
        Role.TRUSTED.id -> resourceProvider.string(CoreCommonUiR.string.profile_sharing_action_with_manage_service_title)
        Role.LIMITED.id -> resourceProvider.string(CoreCommonUiR.string.profile_sharing_action_without_manage_service_title)
        else -> resourceProvider.string(CoreCommonUiR.string.profile_sharing_action_without_manage_service_title)
    }

    /**
     * A null or unrecognized id becomes LIMITED, so every card has a role.
     */
    private fun getRole(roleId: Int?) = when (roleId) {
        Role.OWNER.id -> Role.OWNER
        Role.TRUSTED.id -> Role.TRUSTED
        Role.LIMITED.id -> Role.LIMITED
        else -> Role.LIMITED
    }

    /**
     * Picks the filled radio-button drawable for the current profile and the empty one otherwise.
     */
    private fun mapCurrentProfile(isCurrent: Boolean): Drawable? =
        if (isCurrent)
            resourceProvider.drawable(CoreCommonUiR.drawable.radiobutton_on)
        else
            resourceProvider.drawable(CoreCommonUiR.drawable.radiobutton_off)
}
