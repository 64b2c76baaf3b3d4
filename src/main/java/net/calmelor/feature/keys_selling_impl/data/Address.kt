/*
 * Holds the single address string returned by the address lookup.
 */
package net.calmelor.feature.keys_selling_impl.data

class Address(
    val address: String
)
