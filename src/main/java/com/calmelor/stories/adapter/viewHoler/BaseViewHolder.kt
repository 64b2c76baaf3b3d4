/*
 * Sealed root type giving every story list holder its binding's root view.
 */
package com.calmelor.stories.adapter.viewHoler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

sealed class BaseViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root)
