/*
 * Row holder for a section header in the history list, holding a plain inflated view and exposing
 * the header's text as a property.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.feature.history_call_impl.R

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Looks up the TextView on every access. If the id is not found, get returns null and set does
     * nothing.
     */
    var historyHeaderText: CharSequence?
        get() = itemView.findViewById<TextView>(R.id.historyHeaderText)?.text
        set(value) {
            itemView.findViewById<TextView>(R.id.historyHeaderText)?.text = value
        }


    companion object {
        internal fun from(parent: ViewGroup): HeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = layoutInflater.inflate(R.layout.intercom_history_header, parent, false)
            return HeaderViewHolder(binding)
        }
    }
}
