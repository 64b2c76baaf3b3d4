/*
 * Holds two non-null strings and implements java.io.Serializable, so Java serialization accepts
 * it.
 */
package net.calmelor.feature.promotions_impl.data

import java.io.Serializable

data class DecodeAddress(
    val street: String,
    val region: String
): Serializable
