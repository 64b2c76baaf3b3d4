/*
 * Activation state of a card row; toTransportCard maps only ITEM_ACTIVATED to an active card.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.adapter.items

enum class TransportCardItemStatus {
    ITEM_ACTIVATED,
    ITEM_DEACTIVATED
}
