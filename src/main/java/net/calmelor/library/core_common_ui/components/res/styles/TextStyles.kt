package net.calmelor.library.core_common_ui.components.res.styles

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import net.calmelor.android.library.core_common_ui.R

/**
 * Each file is bound to one weight, so Light through Bold requests pick the matching Roboto file.
 */
val robotoFontFamily = FontFamily(
    Font(R.font.roboto_light, FontWeight.Light),
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold)
)

/**
 * One file with no weight given, so it registers at the default Normal weight.
 */
val interFontFamily = FontFamily(
    Font(R.font.inter)
)
