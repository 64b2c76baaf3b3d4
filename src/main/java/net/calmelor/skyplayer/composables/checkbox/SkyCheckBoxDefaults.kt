/*
 * Builds the checkbox color set, replacing each color left as Color.Unspecified with a fallback:
 * white for the checkmark, and color resources for the checked fill and the unchecked border.
 */
package net.calmelor.skyplayer.composables.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.colorResource
import net.calmelor.skyplayer.R

/**
 * Значения по умолчанию используемые при отображении checkbox'а
 */
object SkyCheckBoxDefaults {

    /**
     * This must run inside composition because its fallbacks read color resources.
     */
    @Composable
    fun colors(
        checkmarkColor : Color = Color.Unspecified,
        checkedBoxColor : Color = Color.Unspecified,
        uncheckedBorderColor : Color = Color.Unspecified
    ) : SkyCheckBoxColors {
        // Any explicitly passed color is kept, including a transparent one.
        return SkyCheckBoxColors(
            checkmarkColor = checkmarkColor.takeOrElse { Color.White },
            checkedBoxColor = checkedBoxColor.takeOrElse { colorResource(id = R.color.PlayerSkyCheckBoxBrandFill) },
            uncheckedBorderColor = uncheckedBorderColor.takeOrElse { colorResource(id = R.color.PlayerSkyCheckBoxBrandOutline) }
        )
    }
}
