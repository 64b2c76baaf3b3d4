/*
 * Supplies the intercom card shown in the player by inflating its layout straight into this view
 * and handing the base item view its open button, address texts, status text and progress
 * indicator from the generated binding. Both constructors inflate the same way, so the child views
 * exist once construction finishes.
 */
package com.calmelor.lk.ui.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.calmelor.lk.databinding.PlayerIntercomMainContentBinding
import net.calmelor.feature.yard_impl.presentation.views.BaseIntercomItemView
import net.calmelor.library.core_common_ui.yardviews.CircularProgressView

class PlayerIntercomContentView : BaseIntercomItemView {
    /**
     * Assigned in each constructor; every overridden view property reads through this binding.
     */
    private val _binding: PlayerIntercomMainContentBinding

    val binding: PlayerIntercomMainContentBinding
        get() = _binding

    override val openButton: ImageButton
        get() = binding.intercomContentOpenBtn

    override val addressTitle: TextView
        get() = binding.playerIntercomTitle

    override val addressSubtitle: TextView
        get() = binding.playerIntercomSubtitle

    override val openingStatus: TextView
        get() = binding.playerOpenState

    override val progressBar: CircularProgressView
        get() = binding.intercomContentProgress

    constructor(context: Context) : super(context) {
        _binding = PlayerIntercomMainContentBinding.inflate(
            LayoutInflater.from(getContext()), this as ViewGroup, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        _binding = PlayerIntercomMainContentBinding.inflate(
            LayoutInflater.from(getContext()), this as ViewGroup, true
        )
    }
}
