/*
 * Declares suspending calls that read the current address and submit an address update, and each
 * wraps its outcome in Result.
 */
package net.calmelor.component.address_api

import net.calmelor.component.address_api.data.models.AddressRequest
import net.calmelor.component.address_api.data.models.UpdatedAddress
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.address.Address

interface AddressActions {
    suspend fun get(): Result<Address>
    suspend fun update(info: AddressRequest): Result<UpdatedAddress>
}
