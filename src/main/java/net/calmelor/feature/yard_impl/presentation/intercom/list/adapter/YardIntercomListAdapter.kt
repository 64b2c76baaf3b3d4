/*
 * Binds the full intercom list with no row cap. Each row shows the address, an optional trouble
 * message, the video suggestion's visibility, an alias and an open button, and a tap on the card
 * goes to the injected click listener. A new OpenButtonManager is built on each bind from the
 * injected handler and the base adapter's current callbacks and interceptor.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomFullListItemBinding
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.utils.intercomHasTrouble
import net.calmelor.feature.yard_data_api.api.utils.isMainIntercom
import net.calmelor.feature.yard_data_api.api.utils.isVideoAvailable
import net.calmelor.feature.yard_impl.domain.openbutton.OpenButtonManager
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler
import net.calmelor.feature.yard_impl.presentation.views.BaseIntercomItemView
import net.calmelor.feature.yard_impl.presentation.yardViews.IntercomContentView
import net.calmelor.feature.yard_impl.utils.interfaces.IntercomListClickListener
import net.calmelor.library.core_common.listeners.setSafeOnClickListener

class YardIntercomListAdapter(
    private val openButtonHandler: OpenButtonHandler,
    private val clickListener: IntercomListClickListener
) : BaseIntercomAdapter<YardIntercomListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = YardIntercomFullListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every position in currentList is bound, unlike the short list adapter, which caps its
        // count.
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(val binding: YardIntercomFullListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(item: DomofonRelays) {
            setContent(item, binding.intercomContentView)
            setOpenManager(item, binding.intercomContentView)
            binding.intercomListCard.setSafeOnClickListener { clickListener.onItemClick(item) }
        }

        private fun setContent(item: DomofonRelays, view: IntercomContentView) {
            view.setAddress(item.address)
            // Both branches are needed because holders are recycled. Skipping the hide would leave
            // a previous row's trouble message on a healthy one.
            if (item.intercomHasTrouble()) {
                view.setTroubleMessage(item.statusText)
            } else {
                view.hideTroubleMessage()
            }
            view.setVideoSuggestVisibility(item.isVideoAvailable())

            // The alias comes first from the entrance label, then from relayType, then from a
            // default string. When neither of the first two is present, a main intercom gets the
            // main alias and any other gets the default one.
            val alias = item.entranceNum?.let(::getEntranceString)
                ?: item.relayType
                ?: getDefaultAlias(item.isMainIntercom())

            view.setAlias(alias)
        }

        private fun getDefaultAlias(isMain: Boolean): String {
            return if (isMain) itemView.context.getString(R.string.intercom_alias_main)
            else itemView.context.getString(R.string.intercom_alias_default)
        }

        private fun getEntranceString(num: Int) =
            itemView.context.getString(R.string.yard_entrance_label, num)

        private fun setOpenManager(data: DomofonRelays, view: IntercomContentView) {
            // The manager is not stored. It is built on each bind, so it targets the current item
            // and picks up any callbacks set on the base adapter since the last bind.
            OpenButtonManager(
                handler = openButtonHandler,
                view = view as BaseIntercomItemView,
                data = data,
                navigateToManual,
                navigateToOpenServiceSettings,
                openFailedAction
            ).setBlockingInterceptor(btnInterceptor)
        }

    }


}
