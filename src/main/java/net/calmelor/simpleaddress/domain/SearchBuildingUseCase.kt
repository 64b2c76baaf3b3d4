/*
 * Contract for a building search that takes query, streetId and lastObjectName and returns a Flow
 * of Result-wrapped SimpleAddress lists.
 */
package net.calmelor.simpleaddress.domain

import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.simpleaddress.model.dto.SimpleAddress

interface SearchBuildingUseCase {
    operator fun invoke(
        query: String,
        streetId: String,
        lastObjectName: String
    ): Flow<Result<List<SimpleAddress>>>
}
