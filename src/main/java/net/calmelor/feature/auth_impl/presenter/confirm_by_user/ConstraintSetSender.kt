/*
 * Binds one fixed ConstraintSet to a channel, so that a no-argument call queues it without
 * suspending.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

private class ConstraintSetSender(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet,
) : () -> Unit {

    override fun invoke() {
        channel.trySend(constraintSet)
    }

}
