/*
 * Groups one user's account, address and profile rows into a list item.
 */
package net.calmelor.feature.profile_impl.presenter.sharing.models

import net.calmelor.library.core_common.recyclerview.Item

/**
 * With profiles null the count is null, and with three profiles of which two are Unconfirmed it
 * reads 2.
 */
data class SharingUsersUi(
    val userId: Int,
    val accountNum: String? = null,
    val address: String,
    val profiles: List<SharingProfileUi>? = null,
    val serviceList: String? = null,
) : Item {
    /** колличество - ожидающие подтверждения пользователи */
    val requestAccessCount: Int?
        get() = profiles?.filterIsInstance<SharingProfileUi.Unconfirmed>()?.size
}
