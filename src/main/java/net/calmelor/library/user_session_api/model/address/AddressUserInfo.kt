/*
 * Plain holder, not a data class, that bundles address flags and display strings with an optional
 * widget address and an optional full Address.
 */
package net.calmelor.library.user_session_api.model.address

class AddressUserInfo(
    val isVillageHouse: Boolean,
    val hasAddress: Boolean,
    val isFakeAddress: Boolean,
    val addressFromWidget: AddressFromWidget?,
    val address: Address?,
    val addressFull: String,
    val addressStreet: String
)
