/*
 * Declares suspend operations that update the user's address by flat number and read the current
 * user address, each wrapped in a Result.
 */
package net.calmelor.feature.promotions_impl.data.repository.connectionform

import net.calmelor.component.address_api.data.models.UpdatedAddress
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.address.Address

interface ProcessingAddressRepository {
    suspend fun updateUserAddress(flat: Int): Result<UpdatedAddress>
    suspend fun getUserAddress(): Result<Address?>
}
