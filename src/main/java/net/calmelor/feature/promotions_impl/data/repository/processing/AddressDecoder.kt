/*
 * Turns a latitude and longitude into a street line and a region line using Android's Geocoder,
 * which is asked for at most one match. Each address part that is missing becomes an empty string,
 * so a lookup that finds nothing still returns both lines with only their fixed separator text.
 */
package net.calmelor.feature.promotions_impl.data.repository.processing

import android.content.Context
import android.location.Address
import android.location.Geocoder

import java.io.IOException

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.AddressGeo
import net.calmelor.feature.promotions_impl.data.DecodeAddress

class AddressDecoder @Inject constructor(
    context: Context
){
    private val geocoder = Geocoder(context)

    @Throws(IOException::class)
    internal fun address(addressGeo: AddressGeo): DecodeAddress {
        // Geocoder can return null or an empty list when it finds nothing, and it throws
        // IOException when the lookup itself fails; that exception is passed on to the caller.
        val addresses: MutableList<Address>? =
            geocoder.getFromLocation(addressGeo.latitude, addressGeo.longitude, 1)
        val address: Address? = addresses?.firstOrNull()
        val street = address?.thoroughfare.orEmpty() + ", д. ${address?.featureName.orEmpty()}"
        val city = ((address?.adminArea).orEmpty() + ", г. ${address?.locality.orEmpty()}")
        return DecodeAddress(
            street = street,
            region = city
        )
    }
}
