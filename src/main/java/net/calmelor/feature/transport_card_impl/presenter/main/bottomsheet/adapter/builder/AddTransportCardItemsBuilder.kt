/*
 * Collects add-option items in the order its methods are called. Each item pairs a localized title
 * from the resource provider with its item type. Every add method returns the builder through
 * apply, so calls chain into build.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.builder

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.items.AddTransportCardInfo
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.items.AddTransportCardItemType

internal class AddTransportCardItemsBuilder(
    private val resourceProvider: ResourceProvider.Extension
) {
    private val result = mutableListOf<AddTransportCardInfo>()

    fun addTransportCardItem() = apply {
        result.add(
            AddTransportCardInfo(
                title = resourceProvider.string(R.string.button_add_transport_card_text),
                addType = AddTransportCardItemType.TRANSPORT_CARD
            )
        )
    }

    fun addTransportKeyItem() = apply {
        result.add(
            AddTransportCardInfo(
                title = resourceProvider.string(R.string.button_add_key_text),
                addType = AddTransportCardItemType.TRANSPORT_KEY
            )
        )
    }

    /**
     * Returns the builder's own mutable list rather than a copy, so adding after build changes the
     * list already handed out.
     */
    fun build(): List<AddTransportCardInfo> = result
}
