/*
 * Animates a progress value back and forth between two constraint-set slots, putting each set read
 * from the channel into the slot not currently shown; animate suspends until the channel is closed
 * and emptied.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Keeps animating constraint sets coming from the channel until it closes.
 */
class ConstraintSetAnimationLoop(
    private val channel: Channel<ConstraintSet>,
    private val direction: MutableIntState,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val animateChangesSpec: AnimationSpec<Float>,
    private val finishedAnimationListener: (() -> Unit)?,
    private val startConstraint: MutableState<ConstraintSet>,
    private val endConstraint: MutableState<ConstraintSet>,
) {

    /**
     * Drives the channel consumption and animates toggling between the start/end constraint sets.
     */
    suspend fun animate() {
        for (newConstraintSet in channel) {
            // If a second set is already buffered, the first is dropped and only the second is
            // used.
            val skippedConstraint = channel.tryReceive().getOrNull() ?: newConstraintSet
            // Direction 1 means progress rests at 0 showing start; a set equal to the one shown is
            // ignored.
            if (skippedConstraint != if (direction.intValue == 1) startConstraint.value else endConstraint.value) {
                if (direction.intValue == 1) endConstraint.value = skippedConstraint
                else startConstraint.value = skippedConstraint
                // Suspends until the animation ends, so sets sent meanwhile wait in the channel;
                // e.g. direction 1: end becomes B, progress goes to 1, direction flips to 0.
                progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)
                direction.intValue = if (direction.intValue == 1) 0 else 1
                finishedAnimationListener?.invoke()
            }
        }
    }
}
