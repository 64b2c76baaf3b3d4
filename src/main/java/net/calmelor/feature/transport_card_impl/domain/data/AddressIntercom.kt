/*
 * Holds an address string together with its flatId, both non-null.
 */
package net.calmelor.feature.transport_card_impl.domain.data

data class AddressIntercom(val address: String, val flatId: String)
