/*
 * Delegates to AddressRepository.searchBuilding and passes query, streetId and lastObjectName
 * through unchanged and in the same order. The class adds no checks and does not transform the
 * returned flow.
 */
package net.calmelor.simpleaddress.domain

import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.simpleaddress.model.dto.SimpleAddress
import net.calmelor.simpleaddress.model.repository.AddressRepository
import javax.inject.Inject

internal class SearchBuildingUseCaseImpl @Inject constructor(
    private val repo: AddressRepository
) : SearchBuildingUseCase {
    override operator fun invoke(
        query: String,
        streetId: String,
        lastObjectName: String
    ): Flow<Result<List<SimpleAddress>>> =
        repo.searchBuilding(query, streetId, lastObjectName)
}
