/*
 * Builds the app's Compose text styles from bundled Roboto faces and the Colors palette. Almost
 * every style is a copy chain that starts at one private base style, so changing base reaches all
 * of them except sfProText. The helper functions and their extension twins return recoloured,
 * bolded or underlined copies of any style and never change the originals.
 */
package net.calmelor.library.core_common_ui.components.res.styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.components.res.colors.Colors

/**
 * Maps each bundled Roboto file to a weight, so a style's fontWeight picks the matching face; a
 * weight not listed here, such as SemiBold in captionSemiBold, is resolved by Compose's weight
 * matching to one of these four faces.
 */
val robotoFontFamily = FontFamily(
    Font(R.font.roboto_light, FontWeight.Light),
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold)
)

/**
 * Single Inter face with no declared weight, so Font gives it the default Normal weight; none of
 * the styles below use it.
 */
val interFontFamily = FontFamily(
    Font(R.font.inter)
)

/**
 * Compose counterparts of the Typography.* text appearances: title, paragraph, caption and UI
 * styles in Roboto, with the colour variants the screens use. Each withX helper can be called as
 * TextStyles.withX(style) or, inside with(TextStyles) or after importing it, as style.withX().
 */
object TextStyles {
    // The root style, Roboto in colorDarkPrimary; derived values copy it and override only the
    // fields they name.
    private val base = TextStyle(fontFamily = robotoFontFamily, color = Colors.colorDarkPrimary)

    val titleH1 = base.copy(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold)
    val titleH1ColorInverted = titleH1.copy(color = Colors.colorTextInverted)
    val titleH2 = base.copy(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    val titleH2Normal = titleH2.copy(fontWeight = FontWeight.Normal)
    val titleH3 = base.copy(fontSize = 16.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    val titleH3ColorSecondary = titleH3.copy(color = Colors.colorTextSecondary)
    // For example, titleH3Medium comes from base, then titleH3 (16 sp size, 20 sp line height,
    // Bold), then Medium weight, and keeps 16/20 sp and colorDarkPrimary.
    val titleH3Medium = titleH3.copy(fontWeight = FontWeight.Medium)

    val paragraphSmall = base.copy(fontSize = 14.sp, lineHeight = 20.sp)
    val paragraphSmallColorSecondary = paragraphSmall.copy(color = Colors.colorTextSecondary)
    val paragraphSmallColorTertiary = paragraphSmall.copy(color = Colors.colorTextTertiary)
    val paragraphSmallMedium = paragraphSmall.copy(fontWeight = FontWeight.Medium)
    val paragraphSmallMediumColorSecondary = paragraphSmallMedium.copy(color = Colors.colorTextSecondary)

    val captionSmall = base.copy(fontSize = 12.sp, lineHeight = 16.sp)
    val captionSmallMedium = captionSmall.copy(fontWeight = FontWeight.Medium)
    // The Tight and Wide variants change only lineHeight, to 14 or 18 sp, and keep captionSmall's
    // 12 sp text.
    val captionSmallTight = captionSmall.copy(lineHeight = 14.sp)
    val captionSmallTightColorSecondary = captionSmallTight.copy(color = Colors.colorTextSecondary)
    val captionSmallTightColorTertiary = captionSmallTight.copy(color = Colors.colorTextTertiary)
    val captionSmallWide = captionSmall.copy(lineHeight = 18.sp)
    val captionSmallWideColorSecondary = captionSmallWide.copy(color = Colors.colorTextSecondary)
    val captionSemiBold = captionSmall.copy(fontWeight = FontWeight.SemiBold)
    val captionSemiBoldColorInverted = captionSemiBold.copy(color = Colors.colorTextInverted)
    // Built from base rather than captionSmall, so it uses 14 sp text, unlike the 12 sp captions
    // above.
    val captionMediumTight = base.copy(fontSize = 14.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)

    val uiButton = base.copy(fontSize = 16.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    val uiService = base.copy(fontSize = 11.sp, lineHeight = 13.sp, fontWeight = FontWeight.Medium)
    val uiTab = base.copy(fontSize = 14.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium)

    /** Plain system face, used by the wheel pickers. */
    val sfProText = TextStyle(fontSize = 20.sp, lineHeight = 24.sp, color = Colors.colorDarkPrimary)

    // Forms that take an explicit argument; the extension versions below delegate to these, so
    // changing a colour here changes both ways of calling.
    fun withColorSecondary(textStyle: TextStyle) = textStyle.copy(color = Colors.colorTextSecondary)
    fun withColorTertiary(textStyle: TextStyle) = textStyle.copy(color = Colors.colorTextTertiary)
    fun withColorBasicGray(textStyle: TextStyle) = textStyle.copy(color = Colors.colorTextBasicGray)
    fun withBold(textStyle: TextStyle) = textStyle.copy(fontWeight = FontWeight.Bold)
    fun underlined(textStyle: TextStyle) = textStyle.copy(textDecoration = TextDecoration.Underline)

    // Each member extension compiles to a method that takes a TextStyle, which is the same JVM
    // signature as the same-named function above; @JvmName gives it a distinct name so the two do
    // not clash.
    @JvmName("colorSecondary") fun TextStyle.withColorSecondary() = withColorSecondary(this)
    @JvmName("colorTertiary") fun TextStyle.withColorTertiary() = withColorTertiary(this)
    @JvmName("colorBasicGray") fun TextStyle.withColorBasicGray() = withColorBasicGray(this)
    @JvmName("bold") fun TextStyle.withBold() = withBold(this)
    // Its name differs from underlined, so it needs no @JvmName.
    fun TextStyle.withUnderline() = underlined(this)
    // colorTextInverted is defined as opaque white, which matches this function's name.
    fun TextStyle.withColorWhite() = copy(color = Colors.colorTextInverted)
    fun TextStyle.withColorBackgroundInverted() = copy(color = Colors.colorBackgroundInverted)
}
