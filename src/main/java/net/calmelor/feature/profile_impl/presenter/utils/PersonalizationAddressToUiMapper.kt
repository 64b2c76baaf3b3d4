package net.calmelor.feature.profile_impl.presenter.utils

import javax.inject.Inject

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.personalization_api.data.PersonalizationProfile
import net.calmelor.component.personalization_api.data.PersonalizationUser
import net.calmelor.feature.profile_impl.presenter.sharing.models.Role
import net.calmelor.feature.profile_impl.presenter.sharing.models.SharingProfileUi
import net.calmelor.feature.profile_impl.presenter.sharing.models.SharingUsersUi

/**
 * Builds the sharing screen's address cards: one card per contract of the user, holding the
 * confirmed trustees, then (when there are any) the title with the number of access requests and
 * the unconfirmed ones.
 */
class PersonalizationAddressToUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {

    fun map(users: List<PersonalizationUser>): List<SharingUsersUi> =
        users.map { user ->
            val (confirmed, unconfirmed) = user.profiles.orEmpty().partition { it.isConfirmed }
            val requests = unconfirmed.map { toUnconfirmed(it, user.address) }
            SharingUsersUi(
                userId = user.userId,
                accountNum = resourceProvider.string(R.string.profile_manage_address_account_number, user.accountNum.orEmpty()),
                address = user.address,
                profiles = confirmed.map { toConfirmed(it, user.address) } +
                    (if (requests.isEmpty()) emptyList() else listOf(SharingProfileUi.RequestedAccessTitle(requests.size)) + requests),
                serviceList = user.uslugaList,
            )
        }

    private fun toConfirmed(profile: PersonalizationProfile, address: String) = SharingProfileUi.Confirmed(
        name = name(profile), phone = profile.phones, role = role(profile.roleId), roleDesc = roleDesc(profile.roleId),
        userId = profile.userId, profileId = profile.profileId, address = profile.address ?: address,
    )

    private fun toUnconfirmed(profile: PersonalizationProfile, address: String) = SharingProfileUi.Unconfirmed(
        name = name(profile), phone = profile.phones, role = role(profile.roleId), roleDesc = roleDesc(profile.roleId),
        userId = profile.userId, profileId = profile.profileId, address = profile.address ?: address,
    )

    /** "Last First Middle" from the parts that are given, or null when none is. */
    private fun name(profile: PersonalizationProfile): String? =
        listOfNotNull(profile.lastName, profile.firstName, profile.secName)
            .filter { it.isNotBlank() }
            .joinToString(" ")
            .ifEmpty { null }

    /** Only the trusted role manages services; any other role is shown without that right. */
    private fun role(roleId: Int): Role = if (roleId == Role.WITH_MANAGE.id) Role.WITH_MANAGE else Role.WITHOUT_MANAGE

    private fun roleDesc(roleId: Int): String = resourceProvider.string(
        if (roleId == Role.WITH_MANAGE.id) CoreCommonUiR.string.profile_sharing_action_with_manage_service_title
        else CoreCommonUiR.string.profile_sharing_action_without_manage_service_title
    )
}
