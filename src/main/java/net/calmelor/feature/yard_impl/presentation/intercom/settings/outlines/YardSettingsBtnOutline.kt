/*
 * Renders a YardSettingsType.SettingBtn row in a RecyclerView list. The outline claims matching
 * items, inflates the row binding, and supplies the DiffUtil callback that decides which rows are
 * the same item and which need rebinding. The view holder fills the title, subtitle, divider and
 * button from the item's data. A button tap reports the button type and availability through the
 * action passed to the constructor. Because rows are recycled, each bind either sets or clears
 * every view it touches.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.calmelor.extensions.setVisibility
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomSettingsBtnItemBinding
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingsBtnType
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class YardSettingsBtnOutline(
    private val action: (IntercomSettingsBtnType, YardServicesAvailability?) -> Unit
) : ItemOutline<YardIntercomSettingsBtnItemBinding, YardSettingsType.SettingBtn> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is YardSettingsType.SettingBtn
    }

    override fun getLayoutId() = R.layout.yard_intercom_settings_btn_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<YardIntercomSettingsBtnItemBinding, YardSettingsType.SettingBtn> {
        val binding = YardIntercomSettingsBtnItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getDiffUtil() = object : DiffUtil.ItemCallback<YardSettingsType.SettingBtn>() {
        override fun areItemsTheSame(
            oldItem: YardSettingsType.SettingBtn,
            newItem: YardSettingsType.SettingBtn
        ): Boolean {
            // Rows are matched by reference equality (===) on the title, not by ==. Two rows count
            // as the same item only when they share the same title object.
            return oldItem.data.title === newItem.data.title
        }

        override fun areContentsTheSame(
            oldItem: YardSettingsType.SettingBtn,
            newItem: YardSettingsType.SettingBtn
        ): Boolean {
            // Whether a row rebinds depends on what data's equals compares. When identity matches
            // but this returns false, the row is bound again with the new item.
            return oldItem.data == newItem.data
        }
    }

    /**
     * The class is inner so the click listener can reach the outline's action without passing it
     * in.
     */
    inner class ViewHolder(
        binding: YardIntercomSettingsBtnItemBinding,
    ) : BaseViewHolder<YardIntercomSettingsBtnItemBinding, YardSettingsType.SettingBtn>(binding) {
        override fun onBind(item: YardSettingsType.SettingBtn) {
            with(binding) {
                with(yardIntercomSettingsBtn) {
                    // When btnText is null, the button's text and click listener are cleared in
                    // this bind.
                    item.data.btnText?.let {
                        setText(it)
                        setOnClickListener {
                            // The listener captures the item from this bind, so a tap reports the
                            // type and availability of the item bound most recently.
                            action.invoke(item.data.type, item.data.availability)
                        }
                    } ?: run {
                        text = null
                        setOnClickListener(null)
                    }
                }

                yardIntercomSettingsTitle.setText(item.data.title)
                yardIntercomSettingsSubtitle.setText(item.data.subtitle)
                yardIntercomSettingsDivider.setVisibility(item.data.showDivider)
            }
        }
    }

}
