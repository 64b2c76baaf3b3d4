/*
 * Renders the SIP login row of the settings list. The outline claims YardSettingsType.SettingSip
 * items and inflates the row binding. Its diff callback identifies rows by login and never reports
 * a content change, so the row is rebound only when the login differs.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomSettingsSipItemBinding
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class YardSettingsSipOutline : ItemOutline<YardIntercomSettingsSipItemBinding, YardSettingsType.SettingSip> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is YardSettingsType.SettingSip
    }

    override fun getLayoutId() = R.layout.yard_intercom_settings_sip_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<YardIntercomSettingsSipItemBinding, YardSettingsType.SettingSip> {
        val binding = YardIntercomSettingsSipItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getDiffUtil() = object : DiffUtil.ItemCallback<YardSettingsType.SettingSip>() {
        override fun areItemsTheSame(
            oldItem: YardSettingsType.SettingSip,
            newItem: YardSettingsType.SettingSip
        ): Boolean {
            // Rows are matched by login, which is also the only field shown. A changed login
            // produces a new item rather than an update of the old one.
            return oldItem.login == newItem.login
        }

        override fun areContentsTheSame(
            oldItem: YardSettingsType.SettingSip,
            newItem: YardSettingsType.SettingSip
        ): Boolean {
            // Once items match by login, nothing else on the row can differ, so the content check
            // always passes and no rebind happens.
            return true
        }
    }

    inner class ViewHolder(
        binding: YardIntercomSettingsSipItemBinding
    ) : BaseViewHolder<YardIntercomSettingsSipItemBinding, YardSettingsType.SettingSip>(binding) {

        override fun onBind(item: YardSettingsType.SettingSip) = with(binding) {
            // An empty login skips setText, so the view keeps whatever text it already had.
            item.login.let { if (it.isNotEmpty()) yardSettingsSip.setText(it) }
        }
    }
}
