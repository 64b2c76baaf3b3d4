/*
 * Kind of card row, each tied to the drawable resource used as its icon; toTransportCard marks
 * only TRANSPORT_KEY as a key.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.adapter.items

import androidx.annotation.DrawableRes
import net.calmelor.android.library.core_common_ui.R

enum class TransportCardItemType(
    @DrawableRes val drawableId: Int,
) {

    TRANSPORT_CARD(R.drawable.bank_card_icon),
    TRANSPORT_KEY(R.drawable.ic_smart_key)
}
