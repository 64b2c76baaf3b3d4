/*
 * Checks whether a flat in a building can be connected. It keeps only the first space-separated
 * token of the flat number and passes it, with the building id, to the repository.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject
import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.CheckAddressUseCase
import net.calmelor.library.core_common.models.Result

class CheckAddressUseCaseImpl @Inject constructor(
    private val connectionRepository: ProcessingConnectionRepository,
) : CheckAddressUseCase {

    override suspend operator fun invoke(buildingId: Int, flatNum: String): Result<AvailableConnection> {
        var flatNumVal = flatNum
        // Only the text before the first space is kept: "12 A" becomes "12", and " 12" becomes an
        // empty string.
        val splitedValue = flatNumVal.split(" ")
        val newFlatNumber = splitedValue.getOrNull(0)
        if(newFlatNumber != null)
            flatNumVal = newFlatNumber else return Result.Failure()
        // The repository's Result is returned unchanged.
        return connectionRepository.checkAddress(buildingId, flatNumVal)
    }
}
