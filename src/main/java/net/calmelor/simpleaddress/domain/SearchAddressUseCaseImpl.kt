/*
 * Hands the query straight to AddressRepository.searchAddress. A null query becomes
 * String.empty(), so the repository always gets a non-null string. Otherwise the class adds
 * nothing.
 */
package net.calmelor.simpleaddress.domain

import com.calmelor.extensions.empty
import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.simpleaddress.model.dto.SimpleAddress
import net.calmelor.simpleaddress.model.repository.AddressRepository
import javax.inject.Inject

internal class SearchAddressUseCaseImpl @Inject constructor(
    private val repo: AddressRepository
) : SearchAddressUseCase {
    override fun invoke(params: String?): Flow<Result<List<SimpleAddress>>> =
        repo.searchAddress(params ?: String.empty())
}
