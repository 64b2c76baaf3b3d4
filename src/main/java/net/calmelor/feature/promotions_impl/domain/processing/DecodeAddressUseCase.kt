/*
 * Non-suspending conversion from AddressGeo to DecodeAddress that declares IOException through
 * @Throws, so Java callers must catch it.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import java.io.IOException

import net.calmelor.feature.promotions_impl.data.AddressGeo
import net.calmelor.feature.promotions_impl.data.DecodeAddress

interface DecodeAddressUseCase {
    @Throws(IOException::class)
    operator fun invoke(addressGeo: AddressGeo): DecodeAddress
}
