/*
 * Shows a row of three buttons, info, autostart and permission, and sends each tap to action as a
 * fixed IntercomSettingsXiaomiType value. Nothing in the view depends on the bound item: onBind
 * only wires the listeners. As a result, DiffUtil matches rows by equality and never rebinds a
 * matched row.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomSettingsXiaomiItemBinding
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingsXiaomiType
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * The callback receives only which button was tapped and no data from the item.
 */
class YardSettingsXiaomiOutline(private val action: (type: IntercomSettingsXiaomiType) -> Unit) :
    ItemOutline<YardIntercomSettingsXiaomiItemBinding, YardSettingsType.SettingXiaomi> {

    override fun isRelativeItem(item: Item): Boolean = item is YardSettingsType.SettingXiaomi

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.yard_intercom_settings_xiaomi_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<YardIntercomSettingsXiaomiItemBinding, YardSettingsType.SettingXiaomi> {
        return ViewHolder(YardIntercomSettingsXiaomiItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<YardSettingsType.SettingXiaomi> {
        return object : DiffUtil.ItemCallback<YardSettingsType.SettingXiaomi>() {
            /**
             * Identity is decided by the whole item's equals, so an old item that is unequal to
             * the new one is replaced rather than updated.
             */
            override fun areItemsTheSame(
                oldItem: YardSettingsType.SettingXiaomi,
                newItem: YardSettingsType.SettingXiaomi
            ): Boolean = oldItem == newItem

            /**
             * Always true, because the item's content is never shown, so a row that matched needs
             * no rebinding.
             */
            override fun areContentsTheSame(
                oldItem: YardSettingsType.SettingXiaomi,
                newItem: YardSettingsType.SettingXiaomi
            ): Boolean = true
        }
    }

    inner class ViewHolder(
        binding: YardIntercomSettingsXiaomiItemBinding
    ) : BaseViewHolder<YardIntercomSettingsXiaomiItemBinding, YardSettingsType.SettingXiaomi>(binding) {
        /**
         * The item parameter is unused. The labels are not set here, and the listeners close over
         * nothing item-specific, so rebinding gives the same result.
         */
        override fun onBind(item: YardSettingsType.SettingXiaomi) {
            with(binding) {
                yardIntercomSettingsInfoBtn.setOnClickListener {
                    action(IntercomSettingsXiaomiType.INFO)
                }
                yardIntercomSettingsAutostart.setOnClickListener {
                    action(IntercomSettingsXiaomiType.AUTOSTART)
                }

                yardIntercomSettingsPerm.setOnClickListener {
                    action(IntercomSettingsXiaomiType.PERMISSION)
                }
            }
        }
    }
}
