/*
 * Shows yard intercom services as rows in a RecyclerView and sends a row tap to the one listener
 * callback that matches the service type. Each bind styles the row from the item's colour, tint,
 * icon, name and notification count. The list diffs items by name to match rows and by full
 * equality to decide whether to rebind them. Payloads are cast only at click time.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.services

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomServicesItemBinding
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.intercom.YardIntercomService
import net.calmelor.feature.yard_impl.data.model.intercom.YardIntercomServiceType
import net.calmelor.library.core_common_ui.badge.BadgeConstants
import net.calmelor.library.core_common_ui.utils.setBadgeText

class YardIntercomServicesAdapter(
    private val listener: YardIntercomServicesClickListener
) : ListAdapter<YardIntercomService, YardIntercomServicesAdapter.ViewHolder>(DiffUtilCallback()) {

    /**
     * Only HISTORY, HANDSET and ARCHIVE send data, taken from the item's params or payload; the
     * other callbacks take no arguments.
     */
    interface YardIntercomServicesClickListener {
        fun onServiceHistoryClick(hasUdr: Map<String, Boolean>?)
        fun onServiceHandsetClick(uuid: String?)
        fun onServiceArchiveClick(item: DomofonRelays?)
        fun onServiceGetAccessClick()
        fun onServiceGrantAccessClick()
        fun onServiceFaceIdClick()
        fun onServiceKeysSelling()
        fun onServiceSettingsClick()
        fun onServiceSmartHomeClick()
        fun onServiceProClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = YardIntercomServicesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<YardIntercomService>() {
        override fun areItemsTheSame(old: YardIntercomService, new: YardIntercomService): Boolean {
            // The name is the identity key, so two services with the same name are matched as the
            // same row.
            return old.name == new.name
        }

        override fun areContentsTheSame(old: YardIntercomService, new: YardIntercomService): Boolean {
            // Uses YardIntercomService's equals, so any changed field makes the row rebind.
            return old == new
        }
    }

    /**
     * Declared inner so that onClick can reach the adapter's listener.
     */
    inner class ViewHolder(private val binding: YardIntercomServicesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view property is set on each bind because recycled rows keep the values from their
         * previous item.
         */
        internal fun bind(item: YardIntercomService) = with(binding) {
            yardIntercomServiceTitle.setTextColor(
                ContextCompat.getColor(itemView.context, item.textColor)
            )
            // SRC_IN paints the whole icon in the tint colour and keeps only its alpha shape.
            yardIntercomServiceImg.setColorFilter(
                ContextCompat.getColor(itemView.context, item.iconTint),
                PorterDuff.Mode.SRC_IN
            )
            yardIntercomServiceTitle.text = item.name
            yardIntercomServiceImg.setImageResource(item.iconRes)
            // The lambda captures the item bound now, and a later bind replaces it, so a recycled
            // row never fires for its old item.
            yardIntercomServiceItemRoot.setOnClickListener { onClick(item) }
            // Passes the count with both small and large badge resources, and the helper picks
            // one.
            setBadgeText(
                yardIntercomServiceBadge,
                item.notificationsCount,
                badgeResourceSmall = BadgeConstants.BADGE_RESOURCE_SMALL,
                badgeResourseBig = BadgeConstants.BADGE_RESOURCE_BIG
            )
        }

        private fun onClick(item: YardIntercomService) {
            when (item.type) {
                YardIntercomServiceType.HISTORY ->
                    listener.onServiceHistoryClick(item.params)
                // A safe cast, so a payload that is missing or not a String reaches the listener
                // as null.
                YardIntercomServiceType.HANDSET ->
                    listener.onServiceHandsetClick(item.payload as? String)
                // The same null fallback applies when the payload is not a DomofonRelays.
                YardIntercomServiceType.ARCHIVE ->
                    listener.onServiceArchiveClick(item.payload as? DomofonRelays)
                YardIntercomServiceType.GET_ACCESS ->
                    listener.onServiceGetAccessClick()
                YardIntercomServiceType.GRANT_ACCESS ->
                    listener.onServiceGrantAccessClick()
                YardIntercomServiceType.FACE_ID ->
                    listener.onServiceFaceIdClick()
                YardIntercomServiceType.KEYS_SELLING ->
                    listener.onServiceKeysSelling()
                YardIntercomServiceType.SETTINGS ->
                    listener.onServiceSettingsClick()
                YardIntercomServiceType.SMART_HOME ->
                    listener.onServiceSmartHomeClick()
                YardIntercomServiceType.PRO ->
                    listener.onServiceProClick()
            }
        }

    }
}
