/*
 * Shows GarbageAppealUI items in a RecyclerView, and diffs each submitted list with
 * GarbageAppealCallback. onCreateViewHolder inflates one item layout per holder. onBindViewHolder
 * passes the item at that position to the holder's bind, which fills in the status text and icon,
 * the number, the date and the subject. A tap on a card goes to whatever listener is set on the
 * adapter at the time of the tap.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.ItemGarbageAppealBinding
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealUI

class GarbageAppealsAdapter @Inject constructor() :
    ListAdapter<GarbageAppealUI, GarbageAppealsAdapter.GarbageAppealsBinder>(GarbageAppealCallback()) {

    /**
     * Optional, and a tap on a card does nothing while it is null. It is read when the tap
     * happens, so it can be set after items are bound.
     */
    var garbageAppealsClickListener: GarbageAppealsClickListener? = null

    fun interface GarbageAppealsClickListener {
        fun onClick(garbageAppealUI: GarbageAppealUI)
    }

    /**
     * Inner so that bind can reach the adapter's click listener.
     */
    inner class GarbageAppealsBinder(private val binding: ItemGarbageAppealBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bind(appeals: GarbageAppealUI) {
            with(binding) {
                garbageStatus.apply {
                    text = appeals.status
                    setTextColor(appeals.statusTextColor)
                }

                garbageStatusIcon.apply {
                    setImageDrawable(appeals.statusIcon)
                    setColorFilter(appeals.statusIconTintColor)
                }

                garbageAppealTitleNumber.text = root.resources.getString(R.string.garbage_appeal_title_text,
                    "${appeals.id}")
                garbageDate.text = root.resources.getString(R.string.garbage_appeal_date_title_text,
                    appeals.createdTime)
                garbageSubject.text = root.resources.getString(R.string.garbage_subject_title_text,
                    appeals.category)
                // Set again on every bind, so a recycled card reports the item it now shows.
                garbageAppealCard.setOnClickListener {
                    garbageAppealsClickListener?.onClick(appeals)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarbageAppealsBinder {
        // attachToParent is false because RecyclerView adds the view itself.
        val binding = ItemGarbageAppealBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return GarbageAppealsBinder(binding)
    }

    override fun onBindViewHolder(holder: GarbageAppealsBinder, position: Int) {
        holder.bind(getItem(position))
    }
}
