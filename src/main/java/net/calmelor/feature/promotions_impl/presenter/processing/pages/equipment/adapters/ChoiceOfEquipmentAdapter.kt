/*
 * Binds one EquipmentsSection into a card that holds two nested lists. SectionHolder gets both
 * action interfaces. The section's expand action goes on the title, and the equipment actions pass
 * on to each nested list's EquipmentsAdapter, together with the section's section value. Sections
 * are matched by that value and compared by equality, so a changed section is rebound in place.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.EquipmentSectionBinding
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentsSection
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Outline of one equipment section of the choice screen: its title (a click expands or collapses
 * it), the recommended equipment always shown, and the rest of the section shown only while the
 * section is expanded.
 */
internal class ChoiceOfEquipmentAdapter(
    private val sectionActions: Actions,
    private val equipmentActions: EquipmentsAdapter.Actions,
) : ItemOutline<EquipmentSectionBinding, EquipmentsSection> {

    interface Actions {
        fun expand(section: EquipmentsSection)
    }

    override fun isRelativeItem(item: Item): Boolean = item is EquipmentsSection

    override fun getLayoutId(): Int = R.layout.equipment_section

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<EquipmentSectionBinding, EquipmentsSection> =
        SectionHolder(EquipmentSectionBinding.inflate(layoutInflater, parent, false), sectionActions, equipmentActions)

    override fun getDiffUtil(): DiffUtil.ItemCallback<EquipmentsSection> =
        object : DiffUtil.ItemCallback<EquipmentsSection>() {
            override fun areItemsTheSame(oldItem: EquipmentsSection, newItem: EquipmentsSection) =
                oldItem.section == newItem.section

            override fun areContentsTheSame(oldItem: EquipmentsSection, newItem: EquipmentsSection) =
                oldItem == newItem
        }

    class SectionHolder(
        binding: EquipmentSectionBinding,
        private val sectionActions: Actions,
        private val equipmentActions: EquipmentsAdapter.Actions,
    ) : BaseViewHolder<EquipmentSectionBinding, EquipmentsSection>(binding) {

        override fun onBind(item: EquipmentsSection) = with(binding) {
            sectionTitle.text = item.title
            // Puts the section's icon at the start of the title. The zeros leave the other three
            // sides without a drawable.
            sectionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(item.titleDrawableId, 0, 0, 0)
            // Passes the bound section as it is, and what expanding means is left to the receiver.
            sectionTitle.setOnClickListener { sectionActions.expand(item) }
            // A new adapter is created on every bind. The nested list starts fresh each time the
            // section is rebound rather than being diffed against the previous one.
            recommendedEquipments.adapter = EquipmentsAdapter(item.section, equipmentActions)
                .apply { submitList(item.recommendedList) }
            // While the section is collapsed, the second list is hidden and is also given an empty
            // list, so it holds no rows.
            equipmentsWithoutRecommended.isVisible = item.expanded
            equipmentsWithoutRecommended.adapter = EquipmentsAdapter(item.section, equipmentActions)
                .apply { submitList(if (item.expanded) item.listWithoutRecommended else emptyList()) }
        }
    }
}
