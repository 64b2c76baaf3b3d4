/*
 * Pairs an address with its city in one value-compared record.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.model

data class LocalityAddress(
        val address: String,
        val city: String
)
