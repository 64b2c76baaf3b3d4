/*
 * Implements AddressActions so that get and update both return an empty Result.Failure without
 * doing any work. ZhkhComponentProvider passes an instance to the component factory whenever
 * profileAddressAction is null.
 */
package net.calmelor.feature.zhkh_impl.di.components

import net.calmelor.component.address_api.AddressActions
import net.calmelor.component.address_api.data.models.AddressRequest
import net.calmelor.component.address_api.data.models.UpdatedAddress
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.address.Address

internal class FailingAddressActions : AddressActions {
    override suspend fun get(): Result<Address> {
        return Result.Failure()
    }

    override suspend fun update(info: AddressRequest): Result<UpdatedAddress> {
        return Result.Failure()
    }

}
