/*
 * Fetches the network speed test button data by handing straight off to the repository's
 * suspending call.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.content

import javax.inject.Inject

import net.calmelor.feature.tech_support_impl.data.dto.NetworkSpeedTestDto
import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepository
import net.calmelor.library.core_common.models.Result

class GetNetworkTestButtonUseCaseImpl @Inject constructor(
    private val repositoryImpl: TechSupportRepository,
) : GetNetworkTestButtonUseCase {
    override suspend fun invoke(): Result<NetworkSpeedTestDto> {
        // Errors arrive inside the Result from the repository, and nothing is caught or mapped
        // here.
        return repositoryImpl.getNetworkSpeedTest()
    }
}
