/*
 * Shows Damage items as compact rows with only a status icon and the description text. Items go
 * through the same UIDamage conversion as in the damage list, but only iconId and description are
 * read from it. Row identity and change detection use the id and Damage equality, as in
 * DamagesAdapter's callback.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.setDrawable
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.databinding.EddsItemBinding
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage

class EddsAdapter @Inject constructor() : ListAdapter<Damage, EddsAdapter.EddsHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EddsHolder {
        return EddsHolder(EddsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: EddsHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<Damage>() {

        override fun areItemsTheSame(oldItem: Damage, newItem: Damage): Boolean {
            // Rows match by id only; content changes are left to areContentsTheSame.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Damage, newItem: Damage): Boolean {
            return oldItem == newItem
        }
    }

    inner class EddsHolder(private val binding: EddsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(damage: Damage) {
            // A new UIDamage is built per bind; its dates, type and category are computed but not
            // shown in this row.
            val uIDamage = UIDamage().build(damage)
            with(binding) {
                // A status id with a mapped icon id sets the drawable; any other clears it.
                val iconId = uIDamage.iconId
                if (iconId != null) damageIcon.setDrawable(iconId) else damageIcon.setImageDrawable(null)

                damageNotificationText.text = uIDamage.description
            }
        }
    }
}
