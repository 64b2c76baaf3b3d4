/*
 * A list Item pairing a service type with its display name and icon.
 */
package net.calmelor.feature.personal_account_impl.domain.models

import androidx.annotation.DrawableRes
import net.calmelor.feature.personal_account_impl.data.type.PersonalAccountServiceType
import net.calmelor.library.core_common.recyclerview.Item

data class PersonalAccountService(
    val type: PersonalAccountServiceType,
    val name: String,
    @DrawableRes val iconRes: Int
) : Item
