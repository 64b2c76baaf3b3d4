/*
 * Resolves two Material 3 color schemes, dark and light, from the module's color resources and
 * wraps the given content in a MaterialTheme that uses one of them. Both schemes are built on
 * every composition, and the flag picks which one is applied. Because colorResource reads through
 * the current Android resources, each token follows the device's resource qualifiers as well as
 * the names written here.
 */
package net.calmelor.library.core_common_ui.components.res

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import net.calmelor.android.library.core_common_ui.R

/**
 * isDarkTheme defaults to the system dark mode setting, but callers may pass either value to force
 * a scheme. content is handed to MaterialTheme unchanged, so descendants read these colors through
 * MaterialTheme.colorScheme.
 */
@Composable
fun AppTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    // Most roles here map to the dark primary brand token: the primary containers, tertiary,
    // error, outline and the on-colors for background and secondary. Only a few roles take other
    // tokens: onPrimary, the secondary roles, background, the surface roles and inverseSurface.
    // Roles not passed keep darkColorScheme's library defaults.
    val darkScheme = darkColorScheme(
        primary = colorResource(R.color.color_tokens_dark_primary_brand),
        onPrimary = colorResource(R.color.color_tokens_dark_primary_background),
        primaryContainer = colorResource(R.color.color_tokens_dark_primary_brand),
        onPrimaryContainer = colorResource(R.color.color_tokens_dark_primary_brand),
        inversePrimary = colorResource(R.color.color_tokens_dark_primary_brand),
        secondary = colorResource(R.color.color_tokens_dark_secondary_secondary_backgound),
        onSecondary = colorResource(R.color.color_tokens_dark_primary_brand),
        secondaryContainer = colorResource(R.color.color_tokens_dark_secondary_content_48),
        onSecondaryContainer = colorResource(R.color.color_tokens_dark_primary_content),
        tertiary = colorResource(R.color.color_tokens_dark_primary_brand),
        onTertiary = colorResource(R.color.color_tokens_dark_primary_brand),
        tertiaryContainer = colorResource(R.color.color_tokens_dark_primary_brand),
        onTertiaryContainer = colorResource(R.color.color_tokens_dark_primary_brand),
        background = colorResource(R.color.color_tokens_dark_primary_background),
        onBackground = colorResource(R.color.color_tokens_dark_primary_brand),
        surface = colorResource(R.color.colorBackgroundSecondary),
        onSurface = colorResource(R.color.color_tokens_dark_primary_content),
        surfaceVariant = colorResource(R.color.color_tokens_dark_secondary_content_16),
        onSurfaceVariant = colorResource(R.color.color_tokens_dark_secondary_content_64),
        inverseSurface = colorResource(R.color.color_tokens_dark_primary_content),
        inverseOnSurface = colorResource(R.color.color_tokens_dark_primary_brand),
        error = colorResource(R.color.color_tokens_dark_primary_brand),
        onError = colorResource(R.color.color_tokens_dark_primary_brand),
        errorContainer = colorResource(R.color.color_tokens_dark_primary_brand),
        onErrorContainer = colorResource(R.color.color_tokens_dark_primary_brand),
        outline = colorResource(R.color.color_tokens_dark_primary_brand),
    )

    // Mirrors the dark scheme role for role with light tokens, with one exception: surfaceVariant
    // uses colorBackgroundSmoke instead of a secondary content token. surface uses the same
    // colorBackgroundSecondary resource as the dark scheme. Its shade therefore comes from the
    // resource configuration, not from isDarkTheme.
    val lightScheme = lightColorScheme(
        primary = colorResource(R.color.color_tokens_light_primary_brand),
        onPrimary = colorResource(R.color.color_tokens_light_primary_background),
        primaryContainer = colorResource(R.color.color_tokens_light_primary_brand),
        onPrimaryContainer = colorResource(R.color.color_tokens_light_primary_brand),
        inversePrimary = colorResource(R.color.color_tokens_light_primary_brand),
        secondary = colorResource(R.color.color_tokens_light_secondary_secondary_backgound),
        onSecondary = colorResource(R.color.color_tokens_light_primary_brand),
        secondaryContainer = colorResource(R.color.color_tokens_light_secondary_content_48),
        onSecondaryContainer = colorResource(R.color.color_tokens_light_primary_content),
        tertiary = colorResource(R.color.color_tokens_light_primary_brand),
        onTertiary = colorResource(R.color.color_tokens_light_primary_brand),
        tertiaryContainer = colorResource(R.color.color_tokens_light_primary_brand),
        onTertiaryContainer = colorResource(R.color.color_tokens_light_primary_brand),
        background = colorResource(R.color.color_tokens_light_primary_background),
        onBackground = colorResource(R.color.color_tokens_light_primary_brand),
        surface = colorResource(R.color.colorBackgroundSecondary),
        onSurface = colorResource(R.color.color_tokens_light_primary_content),
        surfaceVariant = colorResource(R.color.colorBackgroundSmoke),
        onSurfaceVariant = colorResource(R.color.color_tokens_light_secondary_content_64),
        inverseSurface = colorResource(R.color.color_tokens_light_primary_content),
        inverseOnSurface = colorResource(R.color.color_tokens_light_primary_brand),
        error = colorResource(R.color.color_tokens_light_primary_brand),
        onError = colorResource(R.color.color_tokens_light_primary_brand),
        errorContainer = colorResource(R.color.color_tokens_light_primary_brand),
        onErrorContainer = colorResource(R.color.color_tokens_light_primary_brand),
        outline = colorResource(R.color.color_tokens_light_primary_brand),

        )

    // For example, isDarkTheme = false applies lightScheme and true applies darkScheme. Typography
    // and shapes are not passed, so they come from an enclosing MaterialTheme or from the library
    // defaults.
    MaterialTheme(
        colorScheme = if (!isDarkTheme) lightScheme else darkScheme,
        content = content
    )
}
