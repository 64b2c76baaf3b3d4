/*
 * Converts a nullable FlatType into the TypeAddress string used in analytics; JvmName sets the
 * class name that Java callers see.
 */
@file:JvmName("PromotionsAnalyticsEventKt")

package net.calmelor.feature.promotions_impl.analytics

import net.calmelor.component.address_api.data.address.FlatType

/**
 * A null receiver or any FlatType not listed falls through to NOT_SPECIFIED, so the result is
 * never null.
 */
internal fun FlatType?.toTypeAddress(): String {
    return when (this) {
        FlatType.FLAT -> TypeAddress.MKD.value
        FlatType.PRIVATE_SECTOR -> TypeAddress.PRIVATE_SECTOR.value
        else -> TypeAddress.NOT_SPECIFIED.value
    }
}
