/*
 * Flattens grouped transport cards into one ordered list of adapter rows: activated cards, then
 * blocked cards, then keys waiting for activation. Each group starts with its own header row, and
 * an empty group is left out entirely. The public map builds the three headers from string
 * resources and passes each group to one of two private overloads. The card overload marks every
 * row with one status and picks key or card type, while the key overload emits simpler waiting
 * rows. Nothing is kept between calls.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.adapter.mapper

import javax.inject.Inject

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.common.Mapper
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.transport_card_impl.domain.data.NonActivatedSmartKey
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard
import net.calmelor.feature.transport_card_impl.domain.data.TransportCardsGroups
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItem
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItemStatus
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItemType

/**
 * The resource provider supplies both the header titles and the formatted balance line of each
 * card row.
 */
class TransportCardItemsMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) : Mapper<TransportCardsGroups, List<TransportCardItem>> {

    /**
     * Returns the header followed by one info row per card, in input order; two cards give three
     * rows. The status passed in is applied to every row of the group.
     */
    private fun toTransportCardItemList(
        cards: List<TransportCard>,
        header: TransportCardItem.TransportCardHeader,
        itemStatus: TransportCardItemStatus
    ): List<TransportCardItem> {
        val transportCardItems = mutableListOf<TransportCardItem>()

        // An empty group yields no rows, not even its header, so the list never holds an empty
        // section.
        if (cards.isEmpty()) return emptyList()
        transportCardItems.add(header)
        cards.forEach {
            // isKey selects TRANSPORT_KEY, otherwise TRANSPORT_CARD. The balance text is
            // balanceSum formatted into the balance_text resource.
            transportCardItems.add(
                TransportCardItem.TransportCardInfo(
                    itemName = it.fio,
                    itemNum = it.uid,
                    transportCardItemStatus = itemStatus,
                    transportCardItemType = if (it.isKey) TransportCardItemType.TRANSPORT_KEY else TransportCardItemType.TRANSPORT_CARD,
                    balance = resourceProvider.string(R.string.balance_text, it.balanceSum),
                    lastOpening = it.lastOpening,
                    lastOpeningText = it.lastOpeningText
                )
            )
        }
        return transportCardItems
    }

    /**
     * Same header-then-rows shape for keys not yet activated. These rows carry only name and
     * number, with no status, balance or opening data.
     */
    private fun toTransportCardItemList(
        keys: List<NonActivatedSmartKey>,
        header: TransportCardItem.TransportCardHeader,
    ): List<TransportCardItem> {
        val transportCardItems = mutableListOf<TransportCardItem>()

        if (keys.isEmpty()) return emptyList()
        transportCardItems.add(header)
        keys.forEach {
            transportCardItems.add(
                TransportCardItem.TransportCardWaitingForActivationInfo(
                    itemName = it.fio,
                    itemNum = it.uid
                )
            )
        }
        return transportCardItems

    }


    /**
     * The order of the three addAll calls fixes the order of sections on screen. For example, one
     * activated card, no blocked cards and two keys give five rows: header, card, header, key,
     * key.
     */
    override fun map(data: TransportCardsGroups): List<TransportCardItem> {
        val transportCardItems = mutableListOf<TransportCardItem>()

        val activatedCardHeader =
            TransportCardItem.TransportCardHeader(resourceProvider.string(R.string.activated_transport_items_header))
        val deactivatedCardHeader =
            TransportCardItem.TransportCardHeader(resourceProvider.string(R.string.deactivated_transport_items_header))
        val waitingForActivation =
            TransportCardItem.TransportCardHeader(resourceProvider.string(R.string.waiting_for_activation_transport_items_header))

        transportCardItems.addAll(
            toTransportCardItemList(
                data.activated, activatedCardHeader,
                TransportCardItemStatus.ITEM_ACTIVATED
            )
        )
        // Blocked cards appear under the deactivated header with ITEM_DEACTIVATED.
        transportCardItems.addAll(
            toTransportCardItemList(
                data.blocked, deactivatedCardHeader,
                TransportCardItemStatus.ITEM_DEACTIVATED
            )
        )

        transportCardItems.addAll(toTransportCardItemList(data.keys, waitingForActivation))

        return transportCardItems
    }
}
