/*
 * Animates an ImageView's rotation between two angles, with constants for the zero and half-turn
 * positions.
 */
package net.calmelor.library.core_common_ui.rotate

import android.animation.ObjectAnimator
import android.widget.ImageView

const val ARROW_ROTATE_0 = 0f
const val ARROW_ROTATE_180 = 180f

fun ImageView.rotate(fromDegree: Float, toDegree: Float, duration: Long) {
    // The animation begins at fromDegree rather than the view's current rotation, so the view
    // snaps there first.
    val arrowAnimation = ObjectAnimator.ofFloat(this, "rotation", fromDegree, toDegree)
    arrowAnimation.duration = duration
    arrowAnimation.start()
}
