/*
 * Shared RecyclerView holder supertype for message and date rows; it adds no behavior.
 */
package net.calmelor.feature.chat_impl.presentation.holders.core

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseMessageRootViewHolder(
    view: View,
): RecyclerView.ViewHolder(view)
