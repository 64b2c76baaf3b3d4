/*
 * Renders the single "change melody" settings row. The outline claims
 * YardSettingsType.SettingSipRingtone items, inflates the row binding, and gives the view holder
 * the action callback and the parent's context. Each bind sets a fixed title string, shows the
 * ringtone name or the summary text, and makes a tap on the whole row pass the item's availability
 * to the action. The diff callback treats any two ringtone items as one row and rebinds it when a
 * displayed or passed field changes.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomSettingsChangeMelodyItemBinding
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class YardSettingsChangeMelodyOutline(
    private val action: (YardServicesAvailability) -> Unit
) : ItemOutline<YardIntercomSettingsChangeMelodyItemBinding, YardSettingsType.SettingSipRingtone> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is YardSettingsType.SettingSipRingtone
    }

    override fun getLayoutId() = R.layout.yard_intercom_settings_change_melody_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<YardIntercomSettingsChangeMelodyItemBinding, YardSettingsType.SettingSipRingtone> {
        val binding = YardIntercomSettingsChangeMelodyItemBinding.inflate(layoutInflater, parent, false)
        // The parent's context is kept by the holder only to resolve the title string on each
        // bind.
        return ViewHolder(binding, action, parent.context)
    }

    override fun getDiffUtil() = object : DiffUtil.ItemCallback<YardSettingsType.SettingSipRingtone>() {
        override fun areItemsTheSame(
            oldItem: YardSettingsType.SettingSipRingtone,
            newItem: YardSettingsType.SettingSipRingtone
        ): Boolean {
            // Any two ringtone items count as the same item. A new list therefore updates the
            // existing row in place, and whether it rebinds is decided entirely by
            // areContentsTheSame.
            return true
        }

        override fun areContentsTheSame(
            oldItem: YardSettingsType.SettingSipRingtone,
            newItem: YardSettingsType.SettingSipRingtone
        ): Boolean {
            // Every field shown or passed by the row is compared, so any change rebinds it.
            return oldItem.summaryText == newItem.summaryText &&
                oldItem.ringtoneName == newItem.ringtoneName &&
                oldItem.availability == newItem.availability
        }
    }

    /**
     * The class is not inner, so it receives the action and context through its constructor
     * instead of reading them from the outline.
     */
    class ViewHolder(
        binding: YardIntercomSettingsChangeMelodyItemBinding,
        private val action: (YardServicesAvailability) -> Unit,
        private val context: Context
    ) : BaseViewHolder<YardIntercomSettingsChangeMelodyItemBinding, YardSettingsType.SettingSipRingtone>(binding) {

        override fun onBind(item: YardSettingsType.SettingSipRingtone) = with(binding) {
            // The listener is replaced on every bind, so a tap always passes the availability of
            // the current item.
            root.setOnClickListener { action.invoke(item.availability) }
            yardIntercomSettingsTitle.setText(
                context.getString(net.calmelor.android.library.core_common_ui.R.string.change_melody_item_title)
            )
            // A non-null ringtoneName wins; summaryText is shown only when no ringtone name is
            // present.
            yardIntercomSettingsSubtitle.setText(item.ringtoneName ?: item.summaryText)
        }
    }
}
