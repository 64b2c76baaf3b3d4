/*
 * Row holder for an intercom history entry, built on a view binding. The image and text views are
 * exposed directly. Address, date and image-card visibility are properties that read from and
 * write to the bound views, so they always reflect what is on screen.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.feature.history_call_impl.databinding.IntercomHistoryItemBinding

class ContentViewHolder(private val binding: IntercomHistoryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val image: ImageView = binding.historyImage
    val typeImage: ImageView = binding.historyTypeImage
    val typeEvent: TextView = binding.historyType
    val keyId: TextView = binding.historyKey

    var address: String
        get() = binding.historyAddress.text.toString()
        set(value) {
            binding.historyAddress.text = value
        }

    var date: String
        get() = binding.historyDate.text.toString()
        set(value) {
            binding.historyDate.text = value
        }

    /**
     * Takes and returns View visibility constants such as VISIBLE or GONE.
     */
    var imageCardVisibility: Int
        get() = binding.historyImageCard.visibility
        set(value) {
            binding.historyImageCard.visibility = value
        }


    companion object {
        internal fun from(parent: ViewGroup): ContentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflates without attaching to the parent, because RecyclerView attaches item views
            // itself.
            val binding = IntercomHistoryItemBinding.inflate(layoutInflater, parent, false)
            return ContentViewHolder(binding)
        }
    }
}
