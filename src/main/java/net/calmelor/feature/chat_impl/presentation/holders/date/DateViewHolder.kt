/*
 * Date separator row in the chat list; bind writes the given string into the date view of its
 * binding.
 */
package net.calmelor.feature.chat_impl.presentation.holders.date

import net.calmelor.android.feature.chat_impl.databinding.MessageDateBinding
import net.calmelor.feature.chat_impl.presentation.holders.core.BaseMessageRootViewHolder

class DateViewHolder(
    private val binding: MessageDateBinding
) : BaseMessageRootViewHolder(binding.root) {

    internal fun bind(
        date: String,
    ) {
        with(binding) {
            this.date.text = date
        }
    }
}
