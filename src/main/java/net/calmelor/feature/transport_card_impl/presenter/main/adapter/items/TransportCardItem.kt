/*
 * Defines the sealed set of rows the transport card list can show. A header row holds only a
 * title. A waiting-for-activation row holds just a name and number. A full card row can turn
 * itself back into the domain TransportCard through toTransportCard.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.adapter.items

import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard

sealed class TransportCardItem : Item {

    data class TransportCardHeader(
        val title: String,
    ) : TransportCardItem()

    /**
     * This row has no status, type or balance, and has no conversion to TransportCard.
     */
    data class TransportCardWaitingForActivationInfo(
        val itemName: String?,
        val itemNum: String
    ) : TransportCardItem()

    /**
     * itemNum becomes the domain uid and itemName the fio. balance and lastOpening default to
     * null, while lastOpeningText must always be supplied.
     */
    data class TransportCardInfo(
        val itemName: String?,
        val itemNum: String,
        val transportCardItemStatus: TransportCardItemStatus,
        val transportCardItemType: TransportCardItemType,
        val balance: String? = null,
        val lastOpening: String? = null,
        val lastOpeningText: String
    ) : TransportCardItem() {

        /**
         * Only TRANSPORT_KEY yields isKey and only ITEM_ACTIVATED yields isActive. lastCheck is always
         * null and isTransferring always false here.
         */
        internal fun toTransportCard() = TransportCard(
            uid = itemNum,
            fio = itemName,
            isKey = transportCardItemType == TransportCardItemType.TRANSPORT_KEY,
            balance = balance,
            lastCheck = null,
            isActive = transportCardItemStatus == TransportCardItemStatus.ITEM_ACTIVATED,
            isTransferring = false,
            lastOpening = lastOpening,
            lastOpeningText = lastOpeningText
        )
    }
}
