/*
 * Draws the two star states as Images: an outline star for unrated and a filled star for rated.
 * Each fills its parent and is tinted with a single colour, by default the brand blue. Both pass a
 * null content description, so a single star gives screen readers no text.
 */
package net.calmelor.library.ui_kit.components.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color

import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.icons.IconStar
import net.calmelor.library.core_common_ui.icons.IconStarFill

object RatingBarDefaults {

    @Composable
    fun UnratedContent(
        modifier: Modifier = Modifier,
        color: Color = Colors.colorBrandBlue
    ) {
        // Filling is applied before the caller's modifier, so the caller's modifiers act on an
        // already full-size node.
        Image(
            modifier = Modifier
                .fillMaxSize()
                .then(modifier),
            imageVector = IconStar,
            contentDescription = null,
            colorFilter = ColorFilter.tint(color),
        )
    }

    @Composable
    fun RatedContent(
        modifier: Modifier = Modifier,
        color: Color = Colors.colorBrandBlue
    ) {
        Image(
            modifier = Modifier
                .fillMaxSize()
                .then(modifier),
            imageVector = IconStarFill,
            contentDescription = null,
            colorFilter = ColorFilter.tint(color),
        )
    }
}
