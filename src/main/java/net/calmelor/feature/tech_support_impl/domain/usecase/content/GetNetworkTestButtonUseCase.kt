/*
 * Declares a suspending lookup of the network speed test button data, wrapped in Result.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.content

import net.calmelor.feature.tech_support_impl.data.dto.NetworkSpeedTestDto
import net.calmelor.library.core_common.models.Result

interface GetNetworkTestButtonUseCase {
    suspend operator fun invoke(): Result<NetworkSpeedTestDto>
}
