/*
 * Turns domain transport cards into list items for the money transfer screen, building one item
 * per card in input order and marking every item as activated.
 */
package net.calmelor.feature.transport_card_impl.presenter.moneytransfer.adapter.mapper

import javax.inject.Inject
import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.common.Mapper
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItem
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItemStatus
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItemType

class ActivatedKeysMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) : Mapper<List<TransportCard>, List<TransportCardItem>> {
    /**
     * An empty input list yields an empty result; no card is filtered out or reordered.
     */
    override fun map(data: List<TransportCard>): List<TransportCardItem> {
        return buildList {
            for (x in data) {
                add(
                    TransportCardItem.TransportCardInfo(
                        x.fio,
                        x.uid,
                        TransportCardItemStatus.ITEM_ACTIVATED,
                        if (x.isKey) TransportCardItemType.TRANSPORT_KEY
                        else TransportCardItemType.TRANSPORT_CARD,
                        resourceProvider.string(R.string.balance_text, x.balanceSum),
                        x.lastOpening,
                        x.lastOpeningText
                    )
                )
            }
        }
    }
}
