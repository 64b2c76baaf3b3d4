/*
 * Finds the first flat whose name matches query q, with or without a letter.
 */
@file:JvmName("AddressFlatKt")

package net.calmelor.component.address_api.data.models

import timber.log.Timber

fun List<AddressFlat>.getNeededFlat(q: String):AddressFlat?{
    return try{
        firstOrNull { address ->
            return@firstOrNull address.isExistWithoutLetter(q) || address.isExistWithLetter(q)
        }
    }catch (e: Exception){
        // Any exception during matching is logged with q, and null is returned.
        Timber.e(e, "q = $q || set flat error")
        null
    }
}
