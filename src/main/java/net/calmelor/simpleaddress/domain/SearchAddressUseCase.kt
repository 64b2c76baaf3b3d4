/*
 * Contract for an address search that takes a String query and returns a Flow of Result-wrapped
 * SimpleAddress lists.
 */
package net.calmelor.simpleaddress.domain

import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.simpleaddress.model.dto.SimpleAddress

interface SearchAddressUseCase : UseCaseNotSuspended<String, Flow<Result<List<SimpleAddress>>>>
