/*
 * Contract for a holder that shows a message's time and delivery state, leaving the actual
 * rendering to each subclass.
 */
package net.calmelor.feature.chat_impl.presentation.holders.core

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.calmelor.feature.chat_impl.data.dto.MessageState

abstract class MessageInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(time: String, state: MessageState.State)
}
