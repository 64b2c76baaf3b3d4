package net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list

import androidx.recyclerview.widget.DiffUtil
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper

/**
 * Compares the shown tariff list with the new one: the same tariff by id and view type, unchanged
 * when every field is equal.
 */
internal class TariffsDUCallback(
    private val oldList: List<TariffUIWrapper>,
    private val newList: List<TariffUIWrapper>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id &&
            oldList[oldItemPosition].viewType == newList[newItemPosition].viewType

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
