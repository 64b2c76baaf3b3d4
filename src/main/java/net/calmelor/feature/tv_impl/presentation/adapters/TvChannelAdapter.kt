/*
 * Lists TV channels, showing each channel's icon, number, name and archive markers, and reports
 * taps on a channel card to a listener. setData replaces the contents of the backing list and
 * redraws every row. onBindViewHolder passes the channel at the position together with the stored
 * listener. setListener must be called before the first bind, because reading the lateinit
 * listener while it is unset throws UninitializedPropertyAccessException.
 */
package net.calmelor.feature.tv_impl.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.calmelor.extensions.setVisibility
import javax.inject.Inject
import net.calmelor.android.feature.tv_impl.databinding.ItemTvChannelBinding
import net.calmelor.feature.tv_api.data.TvChannel

class TvChannelAdapter @Inject constructor() : RecyclerView.Adapter<TvChannelAdapter.TvChannelBinder>() {

    private lateinit var tvChannelClickListener: TvChannelClickListener

    /**
     * Public and mutable; setData clears and refills this same instance instead of replacing it,
     * so outside references see the current contents.
     */
    val tvChannels: MutableList<TvChannel> = arrayListOf()

    class TvChannelBinder(private val binding: ItemTvChannelBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(channel: TvChannel, listener: TvChannelClickListener) = binding.apply {

            // Both archive views are driven by the same canArchive flag.
            tvChannelArchive.setVisibility(channel.canArchive)
            tvChannelArchiveIcon.setVisibility(channel.canArchive)



            // Coil's shared image loader fetches the icon asynchronously and writes it into
            // tvChannelIcon when the request completes.
            SingletonImageLoader.get(tvChannelIcon.context).enqueue(
                ImageRequest.Builder(tvChannelIcon.context).data(channel.iconUrl).target(tvChannelIcon).build()
            )
            // lcn is shown through toString, so channel number 7 displays as "7".
            tvChannelNumber.text = channel.lcn.toString()
            tvChannelTitle.text = channel.name

            tvChannelCard.setOnClickListener {
                listener.onClick(channel)
            }
        }
    }

    interface TvChannelClickListener {
        fun onClick(channel: TvChannel)
    }

    internal fun setListener(newListener: TvChannelClickListener) {
        tvChannelClickListener = newListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvChannelBinder {
        return TvChannelBinder(
            ItemTvChannelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return tvChannels.size
    }

    override fun onBindViewHolder(holder: TvChannelBinder, position: Int) {
        val channel = tvChannels[position]
        holder.bind(channel, tvChannelClickListener)
    }

    internal fun setData(data: List<TvChannel>) {
        tvChannels.clear()
        tvChannels.addAll(data)
        // Rebinds every visible row, since no per-item difference is computed.
        notifyDataSetChanged()
    }
}
