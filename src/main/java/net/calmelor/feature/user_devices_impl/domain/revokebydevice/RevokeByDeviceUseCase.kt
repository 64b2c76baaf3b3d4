/*
 * Declares the contract for revoking one device, described by a RevokedDevice, and reporting the
 * outcome.
 */
package net.calmelor.feature.user_devices_impl.domain.revokebydevice

import net.calmelor.common.data.Result
import net.calmelor.feature.user_devices_impl.data.dto.DefaultResult
import net.calmelor.feature.user_devices_impl.data.dto.RevokedDevice

fun interface RevokeByDeviceUseCase {

    /**
     * body says which device to revoke.
     */
    suspend operator fun invoke(body: RevokedDevice): Result<DefaultResult>
}
