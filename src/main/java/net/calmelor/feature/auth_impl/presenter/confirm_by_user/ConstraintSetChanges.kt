/*
 * Animates between constraint sets received from a channel. Each new set is written into whichever
 * of two slots is not on screen, and progress then moves toward that slot.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

// Direction 1 animates from the start constraint towards the end constraint, 0 the other way round.
private suspend fun runConstraintSetChanges(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>,
) {
    for (constraintSet in channel) {
        // If a second set is already waiting, it replaces this one, so a queued A then B animates
        // straight to B.
        val nextConstraintSet = channel.tryReceive().getOrNull()
            ?: constraintSet

        val currentConstraints = when (direction.intValue) {
            1 -> startConstraint.value
            else -> endConstraint.value
        }

        // A set equal to the one already shown causes no animation, no direction flip and no
        // listener call.
        if (nextConstraintSet != currentConstraints) {
            when (direction.intValue) {
                1 -> endConstraint.value = nextConstraintSet
                else -> startConstraint.value = nextConstraintSet
            }

            progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)

            // animateTo suspends until it finishes, so the flip and the listener run only after
            // the animation ends.
            direction.intValue =
                when (direction.intValue) {
                    1 -> 0
                    else -> 1
                }

            finishedAnimationListener?.invoke()
        }
    }
}
