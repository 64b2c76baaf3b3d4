/*
 * Shows tariffs and loading placeholders in one RecyclerView list. The layout resource id serves
 * as the view type, so getItemViewType, onCreateViewHolder and onBindViewHolder agree on which
 * holder serves each item. Clicks on a real tariff row go to the optional listener set by the
 * host, and placeholders only show their layout.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.feature.tariffs_impl.databinding.ItemTariffAvailableBinding
import net.calmelor.android.feature.tariffs_impl.databinding.ItemTariffAvailablePlaceholderBinding
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper

class AvailableTariffsAdapter :
  ListAdapter<AvailableTariffsAdapter.TariffItems, RecyclerView.ViewHolder>(AvailableTariffsAdapter.TariffUiWrapperCallback()) {
  fun interface OnChangeTariffListener {
    fun onChange(tariff: TariffUIWrapper)
  }

  /**
   * Read when the click happens, not when the row is bound, so a listener set later still gets
   * clicks, and null means clicks are ignored.
   */
  var listener: OnChangeTariffListener? = null

  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is TariffItems.Tariff -> R.layout.item_tariff_available
      is TariffItems.TariffPlaceholder -> R.layout.item_tariff_available_placeholder
      else -> throw Resources.NotFoundException("Item not found")
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return LayoutInflater.from(parent.context)
      .inflate(viewType, parent, false)
      .let {
        // viewType is the layout id from getItemViewType, so one id picks both the inflated layout
        // and the holder class.
        when (viewType) {
          R.layout.item_tariff_available -> AvailableTariffViewHolder(it)
          R.layout.item_tariff_available_placeholder -> AvailableTariffPlaceholderViewHolder(it)
          else -> throw Resources.NotFoundException("Item not found")
        }
      }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    // The cast holds because a tariff holder is only created for the tariff layout, which only
    // Tariff items map to.
    when (holder) {
      is AvailableTariffViewHolder -> holder.bind((item as TariffItems.Tariff).tariff)
      is AvailableTariffPlaceholderViewHolder -> holder.bind()
    }
  }

  inner class AvailableTariffViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemTariffAvailableBinding::bind)

    internal fun bind(tariff: TariffUIWrapper) {
      viewBinding.apply {
        name.text = tariff.title
        description.text = tariff.speed
        cost.text = tariff.cost
        // The lambda captures this bind's tariff, so a recycled row reports the item it shows now.
        root.setOnClickListener { listener?.onChange(tariff) }
      }
    }
  }

  inner class AvailableTariffPlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemTariffAvailablePlaceholderBinding::bind)

    internal fun bind(): ItemTariffAvailablePlaceholderBinding {
      return viewBinding
    }
  }

  private class TariffUiWrapperCallback : DiffUtil.ItemCallback<TariffItems>() {
    override fun areItemsTheSame(oldItem: TariffItems, newItem: TariffItems): Boolean {
      // Placeholders never count as the same item, not even as each other, so DiffUtil removes and
      // re-inserts them on each update. Tariffs match by id.
      return oldItem is TariffItems.Tariff && newItem is TariffItems.Tariff && oldItem.tariff.id == newItem.tariff.id
    }

    override fun areContentsTheSame(oldItem: TariffItems, newItem: TariffItems): Boolean {
      // Tariff items are equal when their wrapped values are equal, and the placeholder object
      // only equals itself.
      return oldItem == newItem
    }
  }

  sealed class TariffItems {
    data class Tariff(val tariff: TariffUIWrapper) : TariffItems()
    object TariffPlaceholder : TariffItems()
  }
}
