/*
 * Shows tariffs in a RecyclerView with one holder type per TariffViewType. Each item's
 * viewType.typeId becomes the view type, onCreateViewHolder maps it back to the enum and inflates
 * the matching binding, and onBindViewHolder hands the item and the click listener to the holder's
 * bind. The list changes only through updateItems, which diffs it against the previous one.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.feature.tariffs_impl.databinding.ItemTariffActiveBinding
import net.calmelor.android.feature.tariffs_impl.databinding.ItemTariffRecommendedBinding
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffViewType
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.holders.ItemActiveTariffViewHolder
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.holders.ItemRecommendedTariffsViewHolder
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.holders.ItemTariffViewHolder

class TariffsListAdapter : RecyclerView.Adapter<ItemTariffViewHolder>() {

    var listener: TariffClickListener? = null
    /**
     * Read only when an active holder is created, so setting it after holders exist does not reach
     * them; listener, by contrast, is read on every bind.
     */
    var tariffInfoListener: TariffInfoListener? = null

    private var tariffs: List<TariffUIWrapper> = listOf()

    override fun getItemViewType(position: Int): Int {
        return tariffs[position].viewType.typeId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTariffViewHolder {
        // An id that no enum entry has throws here rather than falling back to a default layout.
        val tariffType = TariffViewType.entries.firstOrNull { it.typeId == viewType }
                ?: throw IllegalStateException("View type not found")
        val inflater = LayoutInflater.from(parent.context)
        return when (tariffType) {
            TariffViewType.ACTIVE -> {
                val binding = ItemTariffActiveBinding.inflate(inflater, parent, false)
                ItemActiveTariffViewHolder(tariffInfoListener, binding)
            }

            TariffViewType.RECOMMENDED -> {
                val binding = ItemTariffRecommendedBinding.inflate(inflater, parent, false)
                ItemRecommendedTariffsViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemTariffViewHolder, position: Int) {
        holder.bind(tariffs[position], this.listener)
    }

    override fun getItemCount(): Int {
        return tariffs.size
    }

    internal fun updateItems(tariffs: List<TariffUIWrapper>) {
        // The diff is taken between the old and new lists before the swap and dispatched after it,
        // so the notify calls that follow read the new list.
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(TariffsDUCallback(this.tariffs, tariffs))
        this.tariffs = tariffs
        result.dispatchUpdatesTo(this)
    }

    fun interface TariffClickListener {
        fun onClick(tariff: TariffUIWrapper)
    }

    fun interface TariffInfoListener {
        fun onClick()
    }
}
