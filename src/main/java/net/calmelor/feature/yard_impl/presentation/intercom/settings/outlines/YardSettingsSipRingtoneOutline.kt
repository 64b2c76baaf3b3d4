/*
 * Shows the SIP ringtone settings row in a RecyclerView and passes taps on its three buttons to
 * the constructor callbacks, each along with the row's availability. The methods supply what the
 * list needs for this row: a type check that picks the row, the layout id, a view-holder factory
 * and a DiffUtil callback. Once the list has diffed an update, onBind fills in the text and
 * replaces the click listeners.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomSettingsSipRingtoneItemBinding
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Each callback receives the availability of the item bound at the time of the tap, not a value
 * fixed when the outline was built.
 */
class YardSettingsSipRingtoneOutline(
    private val onPickClick: (YardServicesAvailability) -> Unit,
    private val onSystemRingtoneClick: (YardServicesAvailability) -> Unit,
    private val onDefaultClick: (YardServicesAvailability) -> Unit
) : ItemOutline<YardIntercomSettingsSipRingtoneItemBinding, YardSettingsType.SettingSipRingtone> {

    /**
     * Matches only SettingSipRingtone items, so every other item type is left to the other
     * outlines.
     */
    override fun isRelativeItem(item: Item): Boolean = item is YardSettingsType.SettingSipRingtone

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.yard_intercom_settings_sip_ringtone_item

    /**
     * The binding is inflated with attachToParent false, because RecyclerView adds the item view
     * to the parent itself.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<YardIntercomSettingsSipRingtoneItemBinding, YardSettingsType.SettingSipRingtone> =
        ViewHolder(YardIntercomSettingsSipRingtoneItemBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<YardSettingsType.SettingSipRingtone> =
        object : DiffUtil.ItemCallback<YardSettingsType.SettingSipRingtone>() {

            // Always true, so any old and new ringtone items count as the same row and a change is
            // applied in place instead of as a removal plus an insertion.
            override fun areItemsTheSame(
                oldItem: YardSettingsType.SettingSipRingtone,
                newItem: YardSettingsType.SettingSipRingtone
            ): Boolean = true

            // Only the summary text and the availability are compared. For example, if only the
            // availability changes, the row is rebound, while a change in any other field leaves
            // the old binding on screen.
            override fun areContentsTheSame(
                oldItem: YardSettingsType.SettingSipRingtone,
                newItem: YardSettingsType.SettingSipRingtone
            ): Boolean =
                oldItem.summaryText == newItem.summaryText && oldItem.availability == newItem.availability
        }

    private inner class ViewHolder(
        binding: YardIntercomSettingsSipRingtoneItemBinding
    ) : BaseViewHolder<YardIntercomSettingsSipRingtoneItemBinding, YardSettingsType.SettingSipRingtone>(binding) {

        override fun onBind(item: YardSettingsType.SettingSipRingtone) {
            binding.yardIntercomSipRingtoneTitle.setText(net.calmelor.android.library.core_common_ui.R.string.yard_settings_sip_ringtone_title)
            binding.yardIntercomSipRingtoneSubtitle.text = item.summaryText
            // The listeners are set again on every bind, so a recycled holder captures the current
            // item's availability and not that of an item it showed before.
            binding.yardIntercomSipRingtonePickBtn.setOnClickListener {
                onPickClick(item.availability)
            }
            binding.yardIntercomSipRingtoneSystemBtn.setOnClickListener {
                onSystemRingtoneClick(item.availability)
            }
            binding.yardIntercomSipRingtoneDefaultBtn.setOnClickListener {
                onDefaultClick(item.availability)
            }
        }
    }

}
