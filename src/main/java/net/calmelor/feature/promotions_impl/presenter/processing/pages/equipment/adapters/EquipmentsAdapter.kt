/*
 * Binds a list of equipment cards, each with name, price, a recommended marker, a nested parameter
 * list, an image loaded through Coil and an add panel. Diffing matches items by id and compares
 * contents by equality. Card clicks and the add, plus and minus buttons report to the Actions
 * passed in, together with the adapter's section. After reporting, the holder changes the item's
 * count itself and redraws the panel and its label.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.calmelor.extensions.setVisibility
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.EquipmentItemBinding
import net.calmelor.android.library.core_common_ui.R as CR
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEvent
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

/**
 * Адаптер списка оборудования.
 */
internal class EquipmentsAdapter(
    private val section: String,
    private val actions: Actions
) : ListAdapter<EquipmentUiState, EquipmentsAdapter.EquipmentsHolder>(
    EquipmentsDiffUtil()
) {
    companion object {
        /**
         * Step for the add and plus buttons; the minus button passes its negation, so each tap
         * changes the count by exactly one.
         */
        private const val INCREMENT_COUNT = 1
    }

    interface Actions {
        /**
         * addedCount is the signed change, +1 or -1 from the panel buttons, not the new total.
         */
        fun add(equipment: EquipmentUiState, addedCount: Int, event: BaseEvent)
        fun toDetail(equipment: EquipmentUiState, section: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = EquipmentsHolder(
        EquipmentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        section,
        actions
    )

    override fun getItemCount() = currentList.size

    override fun onBindViewHolder(
        holder: EquipmentsHolder,
        position: Int
    ) {
        holder.bind(currentList[position])
    }

    private class EquipmentsDiffUtil : DiffUtil.ItemCallback<EquipmentUiState>() {

        override fun areItemsTheSame(
            oldItem: EquipmentUiState,
            newItem: EquipmentUiState
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: EquipmentUiState,
            newItem: EquipmentUiState
        ) = oldItem == newItem
    }

    class EquipmentsHolder(
        private val binding: EquipmentItemBinding,
        private val section: String,
        private val actions: Actions
    ) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(item: EquipmentUiState): Unit = with(binding) {
            name.text = item.name
            price.text = item.price
            isRecommended.isVisible = item.isRecommended

            // A new nested adapter with the default start gravity is made on every bind, replacing
            // whatever adapter the recycled row held before.
            val parametersAdapter = EquipmentParametersAdapter()

            with(params) {
                adapter = parametersAdapter
                parametersAdapter.submitList(item.mainParameters)
            }

            setupBtnPanel(item)

            // Listeners are set anew on every bind, so each lambda captures the item of the
            // current bind and a recycled view never reports a previous item.
            equipmentAddPanel.btnAdd.setOnClickListener {
                addCount(item, INCREMENT_COUNT, PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CLICK_ADD)
            }

            equipmentAddPanel.btnPlus.setOnClickListener {
                addCount(item, INCREMENT_COUNT, PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_ADD_UNIT)
            }

            equipmentAddPanel.btnMinus.setOnClickListener {
                addCount(item, -INCREMENT_COUNT, PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_REMOVE_UNIT)
            }

            equipmentInfoGroup.setOnClickListener {
                actions.toDetail(item, section)
            }
            val imageUrl = item.imageUrl
            SingletonImageLoader.get(image.context).enqueue(
                ImageRequest.Builder(image.context)
                    .data(imageUrl)
                    .target(image)
                    .build()
            )
        }

        /**
         * actions.add is called before item.count is changed; the panel is then redrawn from the
         * changed count without submitting a new list.
         */
        private fun addCount(
            item: EquipmentUiState,
            count: Int,
            event: BaseEvent
        ) {
            actions.add(item, count, event)
            item.count += count
            setupBtnPanel(item)
        }

        private fun setupBtnPanel(item: EquipmentUiState) {
            binding.equipmentAddPanel.apply {
                btnAdd.setVisibility(item.simpleAddBtnVisible)
                // Exactly one of two things is shown, chosen by simpleAddBtnVisible: the simple
                // add button, or the extended group with plus, minus and the label.
                extendedGroup.setVisibility(!item.simpleAddBtnVisible)
                btnLabel.text = createSpannableBtnLabel(item.count)
            }
        }

        /**
         * Builds the label from the base text, a space and the count, and colors everything after
         * the base text with the secondary text color. For example, with a 10-character base and a
         * count of 3, the text has 12 characters. The span then runs from index 10 to the end,
         * covering the space and the digit.
         */
        private fun createSpannableBtnLabel(count: Int): SpannableString {
            val baseText = binding.root.context.getString(
                R.string.processing_choice_of_equipment_count_label
            )
            val span = SpannableString(baseText + " " + count)
            span.setSpan(
                ForegroundColorSpan(
                    binding.root.context.getColor(
                        CR.color.colorTextSecondary
                    )
                ),
                baseText.length,
                span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return span
        }
    }
}
