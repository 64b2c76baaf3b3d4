/*
 * Draws one intercom row of the settings list with its address, a service image, a divider and a
 * switch. getDiffUtil keys rows by the intercom's relayId. onBind sets the switch's enabled and
 * checked state from the item and forwards taps to the action passed in the constructor. The
 * switch state shown on screen comes from the item data each time the row is bound, and this class
 * does not store it.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

import com.calmelor.extensions.setVisibility

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomSettingsItemBinding
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Renders SettingPanel rows: one intercom with a switch that turns the open-from-notification
 * service on or off for it. A tap reports the new switch state and the row's intercom.
 */
class YardSettingsPanelOutline(
    private val action: (isChecked: Boolean, intercom: DomofonRelays) -> Unit
) : ItemOutline<YardIntercomSettingsItemBinding, YardSettingsType.SettingPanel> {

    /**
     * Matches only SettingPanel items; any other Item gives false.
     */
    override fun isRelativeItem(item: Item): Boolean = item is YardSettingsType.SettingPanel

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.yard_intercom_settings_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<YardIntercomSettingsItemBinding, YardSettingsType.SettingPanel> {
        return ViewHolder(YardIntercomSettingsItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<YardSettingsType.SettingPanel> {
        return object : DiffUtil.ItemCallback<YardSettingsType.SettingPanel>() {
            /**
             * Rows are matched by relayId, so an intercom whose address or switch state changes
             * stays the same row and is updated in place rather than removed and reinserted.
             */
            override fun areItemsTheSame(
                oldItem: YardSettingsType.SettingPanel,
                newItem: YardSettingsType.SettingPanel
            ): Boolean = oldItem.data.intercom.relayId == newItem.data.intercom.relayId

            /**
             * Contents compare the whole data object with equals, which is a wider test than the
             * relayId identity above.
             */
            override fun areContentsTheSame(
                oldItem: YardSettingsType.SettingPanel,
                newItem: YardSettingsType.SettingPanel
            ): Boolean = oldItem.data == newItem.data
        }
    }

    inner class ViewHolder(
        binding: YardIntercomSettingsItemBinding
    ) : BaseViewHolder<YardIntercomSettingsItemBinding, YardSettingsType.SettingPanel>(binding) {
        override fun onBind(item: YardSettingsType.SettingPanel) {
            with(binding) {
                yardIntercomSettingsAddress.text = item.data.intercom.address
                yardIntercomSettingsImg.setVisibility(item.data.hasService)
                yardIntercomSettingsDivider.setVisibility(item.data.showDivider)
                with(yardIntercomSettingsSwitch) {
                    // A disabled switch delivers no clicks, so action is never called for a row
                    // bound with isEnabled false.
                    isEnabled = item.data.isEnabled
                    isChecked = item.data.isChecked
                    // isChecked is read when the tap happens, after the switch has already toggled
                    // itself, so action receives the new state; a switch bound unchecked reports
                    // true on its first tap. The listener is replaced on every bind, so a recycled
                    // holder reports the intercom it currently shows.
                    setOnClickListener { action(isChecked, item.data.intercom) }
                }
            }
        }
    }
}
