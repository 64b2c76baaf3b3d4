/*
 * Draws the spinner drawable as a tinted icon and rotates it through a graphics layer. The
 * rotation comes either from an endlessly repeating animation or from a fixed angle derived from a
 * progress value.
 */
package net.calmelor.skyplayer.composables.spinner

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import net.calmelor.skyplayer.R

/**
 * Duration in milliseconds of one full turn. With linear easing the spinner turns a steady 360
 * degrees every 3000 ms and restarts at 0 after each turn.
 */
private const val ANIMATION_SPEED = 3000
/**
 * Degrees of rotation per unit of progress, negative so it turns the same way as the animation:
 * progress 0.5 gives -50 degrees, and progress 3.6 gives a full -360.
 */
private const val POWER_AND_DIRECTION = -100

@Composable
internal fun Spinner(
    modifier: Modifier = Modifier,
    color: Color = colorResource(id = R.color.PlayerSpinnerColor),
    progress: Float = Float.NaN
) {
    val infiniteTransition = rememberInfiniteTransition(label = "SpinnerAnimation")
    // The transition is created and keeps running even when a progress value is given; its angle
    // is then simply not used.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = -360f, label = "SpinnerAnimation",
        animationSpec = infiniteRepeatable(
            animation = tween(ANIMATION_SPEED, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // A given progress sets a fixed rotation; otherwise the spinner keeps rotating
    val value = if (!progress.isNaN()) POWER_AND_DIRECTION * progress else angle
    val painter = painterResource(id = R.drawable.player_spinner)
    // The rotation is set in the graphics layer, so it changes only drawing, not layout size. A
    // null contentDescription marks the icon as decorative.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier.graphicsLayer { rotationZ = value },
        tint = color
    )
}

@Composable
@Preview
private fun SpinnerPreview() {
    // Uses every default, so the preview shows the animated rotation in the resource colour.
    Spinner()
}
