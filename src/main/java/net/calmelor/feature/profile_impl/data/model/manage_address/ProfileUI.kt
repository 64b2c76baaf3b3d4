/*
 * Models the two row variants a recycler list can show, unconfirmed and confirmed, each carrying
 * the address, user and role data it displays.
 */
package net.calmelor.feature.profile_impl.data.model.manage_address

import android.graphics.drawable.Drawable
import net.calmelor.library.core_common.recyclerview.Item

/**
 * Sealed, so a when over ProfileUI covers both variants without an else branch.
 */
sealed class ProfileUI : Item {
    data class Unconfirmed(
            val address: String,
            val serviceList: String?,
            val userId: Int,
            val userName: String,
            val personalNumber: String?,
            val roleDescr: String,
            val role: Role
    ) : ProfileUI()

    /**
     * Unlike Unconfirmed, it adds display state such as an optional icon and a current-entry flag.
     */
    data class Confirmed(
            val address: String,
            val serviceList: String?,
            val userName: String,
            val personalNumber: String?,
            val roleName: String,
            val role: Role,
            val userId: Int,
            val manageRoleHasAccess: Boolean,
            val checkedIcon: Drawable?,
            val isCurrent: Boolean,
            val hasServices: Boolean,
            val addressAlias: String?
    ) : ProfileUI()
}
