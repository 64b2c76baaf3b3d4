/*
 * Turns an AddressGeo into a DecodeAddress by delegating to the repository. The call is
 * synchronous, not a suspend function.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import java.io.IOException
import javax.inject.Inject
import net.calmelor.feature.promotions_impl.data.AddressGeo
import net.calmelor.feature.promotions_impl.data.DecodeAddress
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.DecodeAddressUseCase

class DecodeAddressUseCaseImpl @Inject constructor(
    private val processingRepository: ProcessingConnectionRepository,
) : DecodeAddressUseCase {

    @Throws(IOException::class)
    override operator fun invoke(addressGeo: AddressGeo): DecodeAddress {
        return processingRepository.decodeAddress(
            addressGeo = addressGeo
        )
    }
}
