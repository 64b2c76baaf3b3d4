/*
 * Row types for a sharing profile list: a title row carrying a request count, plus confirmed and
 * unconfirmed entries with identical fields that are told apart only by their type.
 */
package net.calmelor.feature.profile_impl.presenter.sharing.models

import net.calmelor.library.core_common.recyclerview.Item

sealed class SharingProfileUi(
    open val name: String? = null,
) : Item {
    /**
     * Passes nothing to the base, so name is null for this row.
     */
    data class RequestedAccessTitle(val count: Int) : SharingProfileUi()

    /**
     * userId is required, while profileId and address may be null.
     */
    data class Confirmed(
        override val name: String?,
        val phone: String?,
        val role: Role,
        val roleDesc: String,
        val userId: Int,
        val profileId: Int?,
        val address: String?,
    ) : SharingProfileUi(name = name)

    data class Unconfirmed(
        override val name: String?,
        val phone: String?,
        val role: Role,
        val roleDesc: String,
        val userId: Int,
        val profileId: Int?,
        val address: String?,
    ) : SharingProfileUi(name = name)
}
