/*
 * Declares the contract for revoking all of the user's devices in one suspend call.
 */
package net.calmelor.feature.user_devices_impl.domain.revokeall

import net.calmelor.common.data.Result
import net.calmelor.feature.user_devices_impl.data.dto.DefaultResult

fun interface RevokeAllDevicesUseCase {

    suspend operator fun invoke(): Result<DefaultResult>
}
