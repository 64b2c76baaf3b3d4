/*
 * Contract for holders that render message text according to a format type string.
 */
package net.calmelor.feature.chat_impl.presentation.holders.core

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class MessageTextViewHolder(view: View): RecyclerView.ViewHolder(view) {

    abstract fun bind(text: String, txtFormatType: String)
}
