/*
 * Holds schema version numbers, and the database's open delegate declares V2.
 */
package net.calmelor.feature.promotions_impl.data.db

internal object PromotionsVersions {
    const val V1 = 1
    const val V2 = 2
}
