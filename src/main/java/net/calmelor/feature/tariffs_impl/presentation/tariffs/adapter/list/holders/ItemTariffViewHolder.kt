/*
 * Base for tariff row holders: bind runs a fixed sequence of hooks that subclasses fill in, so
 * every row is cleared before new data is written.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.calmelor.feature.tariffs_impl.data.wrappers.TariffIconWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.TariffsListAdapter

abstract class ItemTariffViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    protected abstract fun setTariffInfo(tariff: TariffUIWrapper)

    protected abstract fun setIcon(iconWrapper: TariffIconWrapper)

    protected abstract fun clearView()

    protected abstract fun setListener(tariff: TariffUIWrapper, listener: TariffsListAdapter.TariffClickListener?)

    protected abstract fun setInfoVisibility(tariff: TariffUIWrapper)

    internal fun bind(tariff: TariffUIWrapper, listener: TariffsListAdapter.TariffClickListener?) {
        clearView()
        // Visibility is set before the text, so setTariffInfo can still hide views per item, as
        // the recommended holder does for empty tariffs.
        setInfoVisibility(tariff)
        setTariffInfo(tariff)
        // A null icon wrapper leaves the icon unset for that item; the click listener is always set.
        tariff.iconWrapper?.let { setIcon(it) }
        setListener(tariff, listener)
    }

}
