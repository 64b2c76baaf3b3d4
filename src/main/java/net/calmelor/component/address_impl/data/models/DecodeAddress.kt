/*
 * Pairs a street with a region, Serializable so it can be passed between components.
 */
package net.calmelor.component.address_impl.data.models

import java.io.Serializable

data class DecodeAddress(
    val street: String,
    val region: String
) : Serializable
