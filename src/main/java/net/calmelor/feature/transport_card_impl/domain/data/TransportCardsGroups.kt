/*
 * Bundles activated cards, blocked cards and non-activated smart keys as three lists.
 */
package net.calmelor.feature.transport_card_impl.domain.data

data class TransportCardsGroups(
    val activated: List<TransportCard>,
    val blocked: List<TransportCard>,
    val keys: List<NonActivatedSmartKey>,
)
