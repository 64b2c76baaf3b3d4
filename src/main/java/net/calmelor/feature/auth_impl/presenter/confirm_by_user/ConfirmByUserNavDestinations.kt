/*
 * Lists where the confirm-by-user screen can navigate to. Only Address carries data, a
 * SelectAddressData value.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import net.calmelor.feature.auth_impl.data.SelectAddressData

sealed interface ConfirmByUserNavDestinations {
    data object Login : ConfirmByUserNavDestinations
    data object Home : ConfirmByUserNavDestinations
    data object Back : ConfirmByUserNavDestinations
    data object Sync : ConfirmByUserNavDestinations
    data object Caller : ConfirmByUserNavDestinations
    /**
     * This is a plain class, not a data class, so two Address values with equal data are not
     * equal.
     */
    class Address(
        val data: SelectAddressData
    ): ConfirmByUserNavDestinations
}
