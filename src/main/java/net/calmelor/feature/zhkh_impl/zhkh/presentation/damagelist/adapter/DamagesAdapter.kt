/*
 * Renders a list of Damage items as cards, each showing category, status, type and description,
 * each prefixed by its localized label. Each bound item is first converted by UIDamage, which
 * supplies the shortened dates and the icon id. The holder then fills the binding and shows or
 * hides the two date rows. The DiffUtil callback treats items with the same id as the same row and
 * rebinds that row only when Damage equality reports a change.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.calmelor.extensions.setDrawable
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.DamageItemBinding
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage

class DamagesAdapter @Inject constructor() : ListAdapter<Damage, DamagesAdapter.DamagesHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DamagesHolder {
        return DamagesHolder(DamageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DamagesHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DamagesHolder(private val binding: DamageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(damage: Damage) {
            // A fresh UIDamage is built on every bind, so no values from a previously bound item
            // carry over into this row.
            val uiDamage = UIDamage().build(damage)
            with(binding) {
                // The label and the value are joined with no separator added here, so an empty
                // category still shows the bare label.
                damageCategory.text = root.context.getString(R.string.damage_category) + uiDamage.category
                setDates(uiDamage.startDate, uiDamage.endDate)
                damageStatus.text = root.context.getString(R.string.damage_status) + uiDamage.status
                damageType.text = root.context.getString(R.string.damage_type) + uiDamage.type

                val iconId = uiDamage.iconId
                // Clearing the image when no icon id is mapped matters because holders are reused;
                // without it a recycled row would keep the previous item's icon.
                if (iconId != null) damageIcon.setDrawable(iconId) else damageIcon.setImageDrawable(null)

                // Reads the description from the raw Damage; UIDamage copies the same field
                // unchanged.
                damageNotificationText.text = root.context.getString(R.string.damage_description) + damage.description
            }
        }

        /**
         * True only for a non-null String; with the String? callers it amounts to a null check.
         */
        private fun checkIsValidDate(it: Any?) = (it != null && it is String)

        private fun setDates(startDate: String?, endDate: String?) {
            with(binding) {
                damageCreatedTime.setDateOrHideBlock(R.string.damage_start_date, startDate)
                damageEndedTime.setDateOrHideBlock(R.string.damage_end_date, endDate)
            }
        }

        // Shows the label and the date in the view, or hides the view when there is no date
        private fun MaterialTextView.setDateOrHideBlock(
            label: Int,
            date: String?,
        ) {
            // Dates that UIDamage could not parse arrive as null and hide the row instead of
            // showing a bare label; setVisible is needed because a recycled row may have been
            // hidden before.
            if (checkIsValidDate(date)) {
                text = context.getString(label) + date
                setVisible()
            } else {
                setGone()
            }
        }
    }


    private class DiffUtilCallback : DiffUtil.ItemCallback<Damage>() {

        override fun areItemsTheSame(oldItem: Damage, newItem: Damage): Boolean {
            // Identity is the id alone, so an edited damage with the same id is updated in place
            // rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Damage, newItem: Damage): Boolean {
            return oldItem == newItem
        }
    }
}
