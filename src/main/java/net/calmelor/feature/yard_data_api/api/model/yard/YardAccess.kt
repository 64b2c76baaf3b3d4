/*
 * Groups access flags with a numeric subscription type.
 */
package net.calmelor.feature.yard_data_api.api.model.yard

data class YardAccess(
    val hasAccess: Boolean,
    val hasAddrAuth: Boolean,
    val hasSubscription: Boolean,
    val hasUdr: Boolean,
    val isLight: Boolean,
    val freeYard: Boolean,
    val subscriptionType: Int
) {
    /**
     * Declared in the body, so data-class equals and copy ignore it; starts at 0.
     */
    var id: Int = 0
}
