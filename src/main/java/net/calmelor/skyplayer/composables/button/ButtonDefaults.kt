/*
 * Turns a button variant into a colour palette, then turns the button's enabled and pressed flags
 * into animated text and background colours. colors picks the palette from colour resources. On
 * each composition the caller asks the returned ButtonColors for textColor and backgroundColor.
 * Each picks a target colour and animates toward it over ANIMATION_DURATION milliseconds.
 */
package net.calmelor.skyplayer.composables.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import net.calmelor.skyplayer.R

internal object ButtonDefaults {
    /**
     * Duration in milliseconds, passed to both colour tweens.
     */
    private const val ANIMATION_DURATION = 200

    @Composable
    fun colors(variant: SkyButtonVariant): ButtonColors {
        // As an expression this when must cover every variant, so adding a variant needs a branch
        // here.
        return when (variant) {
            SkyButtonVariant.PRIMARY -> primaryColors()
        }
    }

    /**
     * colorResource is read during composition, so the palette is rebuilt whenever this runs.
     */
    @Composable
    private fun primaryColors(): ButtonColorsImpl = ButtonColorsImpl(
        buttonColor = colorResource(R.color.PlayerSkyButtonPrimaryBackground),
        textColor = colorResource(R.color.PlayerSkyButtonPrimaryText),
        pressedTextColor = colorResource(R.color.PlayerSkyButtonPrimaryTextPressed),
        pressedButtonColor = colorResource(R.color.PlayerSkyButtonPrimaryBackgroundPressed),
        disabledButtonColor = colorResource(R.color.PlayerSkyButtonPrimaryBackgroundDisabled),
        disabledTextColor = colorResource(R.color.PlayerSkyButtonPrimaryTextDisabled),
        animationDurationMs = ANIMATION_DURATION
    )

    @Stable
    interface ButtonColors {
        @Composable
        fun textColor(enabled: Boolean, pressed: Boolean): State<Color>

        @Composable
        fun backgroundColor(enabled: Boolean, pressed: Boolean): State<Color>
    }

    @Stable
    private class ButtonColorsImpl(
        private val buttonColor: Color,
        private val pressedButtonColor: Color,
        private val disabledButtonColor: Color,
        private val textColor: Color,
        private val pressedTextColor: Color,
        private val disabledTextColor: Color,
        private val animationDurationMs: Int
    ) : ButtonColors {

        @Composable
        override fun textColor(enabled: Boolean, pressed: Boolean): State<Color> {
            // Disabled takes precedence: enabled=false with pressed=true still yields
            // disabledTextColor.
            val targetValue = when {
                !enabled -> disabledTextColor
                pressed -> pressedTextColor
                else -> textColor
            }
            // The returned state keeps its value across recompositions and animates from the
            // current colour to each new target; tween uses its default easing here.
            return animateColorAsState(
                targetValue,
                tween(animationDurationMs),
                label = "textColor"
            )
        }

        @Composable
        override fun backgroundColor(enabled: Boolean, pressed: Boolean): State<Color> {
            val targetValue = when {
                !enabled -> disabledButtonColor
                pressed -> pressedButtonColor
                else -> buttonColor
            }
            // Linear easing, unlike the text tween, so the background and text colours change on
            // different curves.
            return animateColorAsState(
                targetValue,
                tween(animationDurationMs, easing = LinearEasing),
                label = "backgroundColor"
            )
        }
    }
}
