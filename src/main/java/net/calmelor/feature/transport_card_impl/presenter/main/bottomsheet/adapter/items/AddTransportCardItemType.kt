/*
 * The kinds of add option, each tied to a drawable resource id used as its icon.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.items

import androidx.annotation.DrawableRes
import net.calmelor.android.library.core_common_ui.R

internal enum class AddTransportCardItemType(@DrawableRes val iconId: Int) {
    TRANSPORT_CARD(R.drawable.bank_card_icon),
    TRANSPORT_KEY(R.drawable.ic_smart_key)
}
