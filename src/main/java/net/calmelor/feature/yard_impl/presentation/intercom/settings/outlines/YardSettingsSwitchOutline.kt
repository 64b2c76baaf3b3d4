/*
 * Shows a toggle setting row with a title, a subtitle and a divider that can be hidden, and
 * reports each tap to action with the switch type, the switch's new checked state and the
 * availability. A row whose availability is known to be unavailable is drawn unchecked, and after
 * a tap it is forced back off. DiffUtil identifies rows by title and rebinds a row when its data
 * differs.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

import com.calmelor.extensions.setVisibility

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomSettingsSwitchItemBinding
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingsSwitchType
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Availability may be null, which the view holder treats as available.
 */
class YardSettingsSwitchOutline(
    private val action: (type: IntercomSettingsSwitchType, on: Boolean, availability: YardServicesAvailability?) -> Unit
) :
    ItemOutline<YardIntercomSettingsSwitchItemBinding, YardSettingsType.SettingSwitch> {

    override fun isRelativeItem(item: Item): Boolean = item is YardSettingsType.SettingSwitch

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.yard_intercom_settings_switch_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<YardIntercomSettingsSwitchItemBinding, YardSettingsType.SettingSwitch> {
        return ViewHolder(YardIntercomSettingsSwitchItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<YardSettingsType.SettingSwitch> {
        return object : DiffUtil.ItemCallback<YardSettingsType.SettingSwitch>() {
            /**
             * Rows are matched by title alone, so two switches with the same title would be taken
             * for the same row.
             */
            override fun areItemsTheSame(
                oldItem: YardSettingsType.SettingSwitch,
                newItem: YardSettingsType.SettingSwitch
            ): Boolean = oldItem.data.title == newItem.data.title

            /**
             * Any difference in data, by its equals, causes a rebind, which also refreshes the
             * captured item used by the click listener.
             */
            override fun areContentsTheSame(
                oldItem: YardSettingsType.SettingSwitch,
                newItem: YardSettingsType.SettingSwitch
            ): Boolean =
                oldItem.data == newItem.data
        }
    }

    inner class ViewHolder(
        binding: YardIntercomSettingsSwitchItemBinding
    ) : BaseViewHolder<YardIntercomSettingsSwitchItemBinding, YardSettingsType.SettingSwitch>(binding) {
        override fun onBind(item: YardSettingsType.SettingSwitch) {
            with(binding) {
                with(yardIntercomSettingsSwitch) {
                    // This is false only when availability is non-null and isAvailable is false. A
                    // null availability or isAvailable true gives enabled = true.
                    val enabled = !(item.data.availability?.isAvailable == false)
                    // For example, if data.isChecked is true but the service is unavailable, the
                    // switch is drawn off.
                    isChecked = enabled && item.data.isChecked

                    setOnClickListener {
                        // The switch toggles itself before the click listener runs, so isChecked
                        // here is the new state the user chose, not the bound value.
                        action(item.data.type, isChecked, item.data.availability)
                        // An unavailable service reports the click but keeps the switch off
                        if (!enabled) {
                            isChecked = false
                        }
                    }
                }
                with(yardIntercomSettingsTitle) {
                    setText(item.data.title)
                }
                yardIntercomSettingsSubtitle.setText(item.data.subtitle)

                yardIntercomSettingsSwitchDivider.setVisibility(item.data.showDivider)
            }
        }
    }
}
