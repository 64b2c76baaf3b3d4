/*
 * Picks a fixed colour set for each SkyChipVariant and exposes it through OneUiChipColors, whose
 * three functions each return an animated State<Color>. A caller gets the set from colors(variant)
 * during composition, then calls containerColor, textColor and leadingIconColor with the current
 * pressed flag. Each of these switches its target between the resting and pressed colour and
 * animates toward it over ANIMATION_DURATION. All of these functions are composable, so they can
 * only run inside composition.
 */
package net.calmelor.skyplayer.composables.chip

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import net.calmelor.skyplayer.R

object SkyChipDefaults {
    @Composable
    fun colors(variant: SkyChipVariant): OneUiChipColors =
        when (variant) {
            SkyChipVariant.REGULAR -> regularColors()
            SkyChipVariant.SELECTED -> selectedColors()
            SkyChipVariant.BRAND -> brandColors()
        }

    @Composable
    private fun regularColors(): OneUiChipColors {
        val regularContainer = Color(0xFFEFEFEF)
        val regularTextIcon = Color(0xFF333333)
        // Positional order is container, pressed container, text, pressed text, icon, pressed
        // icon; the four content slots share one colour, so pressing changes only the background.
        return OneUiChipColorsImpl(regularContainer, Color(0xFFCECECE), regularTextIcon, regularTextIcon, regularTextIcon, regularTextIcon)
    }

    @Composable
    private fun selectedColors(): OneUiChipColors = OneUiChipColorsImpl(
        containerColor = Color(0xFF333333),
        pressedContainerColor = Color(0xF0333333),
        textColor = Color.White,
        pressedTextColor = Color.White,
        iconColor = Color.White,
        pressedIconColor = Color.White,
    )

    @Composable
    private fun brandColors(): OneUiChipColors = OneUiChipColorsImpl(
        containerColor = colorResource(R.color.PlayerEventsFilterColorBrand),
        pressedContainerColor = colorResource(R.color.PlayerEventsFilterColorBrand),
        textColor = Color.White,
        pressedTextColor = Color.White,
        iconColor = Color.White,
        pressedIconColor = Color.White,
    )

    @Stable
    interface OneUiChipColors {
        @Composable
        fun containerColor(pressed: Boolean): State<Color>

        @Composable
        fun textColor(pressed: Boolean): State<Color>

        @Composable
        fun leadingIconColor(pressed: Boolean): State<Color>
    }

    /**
     * Milliseconds, shared by the tween of all three colour animations.
     */
    private const val ANIMATION_DURATION = 200

    @Immutable
    private class OneUiChipColorsImpl(
        private val containerColor: Color,
        private val pressedContainerColor: Color,
        private val textColor: Color,
        private val pressedTextColor: Color,
        private val iconColor: Color,
        private val pressedIconColor: Color,
    ) : OneUiChipColors {
        @Composable
        override fun containerColor(pressed: Boolean) =
            animateColorAsState(
                if (pressed) pressedContainerColor else containerColor,
                tween(ANIMATION_DURATION),
                label = "chipBackgroundColor",
            )

        @Composable
        override fun textColor(pressed: Boolean) =
            animateColorAsState(
                targetValue = if (pressed) pressedTextColor else textColor,
                animationSpec = tween(ANIMATION_DURATION),
                label = "chipTextColor",
            )

        @Composable
        override fun leadingIconColor(pressed: Boolean) =
            animateColorAsState(
                targetValue = if (pressed) pressedIconColor else iconColor,
                animationSpec = tween(ANIMATION_DURATION),
                label = "chipLeadingIconColor",
            )
    }
}
