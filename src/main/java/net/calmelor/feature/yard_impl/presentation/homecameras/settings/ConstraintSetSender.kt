package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Sends the captured [ConstraintSet] to the coroutine channel that drives animations.
 */
class ConstraintSetSender(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet,
) : () -> Unit {
    override fun invoke() {
        // trySend never suspends; if the channel cannot accept the set, the failed result is
        // ignored.
        channel.trySend(constraintSet)
    }
}
