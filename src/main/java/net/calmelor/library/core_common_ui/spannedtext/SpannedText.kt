/*
 * Describes one styled fragment of text for setSpannedText, which joins fragments and turns their
 * flags and colors into spans. The companion factories each preset a single style, and the text
 * comes from either a string resource or a literal string.
 */
package net.calmelor.library.core_common_ui.spannedtext

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.calmelor.extensions.empty

/**
 * When textResId is non-null it wins and textString is ignored; if neither is given, the fragment
 * is the empty string.
 */
data class SpannedText(
    @StringRes val textResId: Int? = null,
    val textString: CharSequence = String.empty(),
    @ColorRes val color: Int? = null,
    /**
     * Цвет подчеркнутого текста.
     * Автоматически становится [color] если не указан и [onClick] не null.
     */
    @ColorRes val linkColor: Int? = null,

    val bold: Boolean = false,
    val italic: Boolean = false,
    val underline: Boolean = false,
    val strikeThrough: Boolean = false,

    val onClick: (() -> Unit)? = null
) {
    constructor(text: CharSequence) : this(textString = text)

    /**
     * The resource is resolved with the TextView's context only when the text is set, not here.
     */
    constructor(@StringRes resId: Int) : this(textResId = resId)

    companion object {
        fun colored(@StringRes resId: Int, @ColorRes colorResId: Int) =
            SpannedText(textResId = resId, color = colorResId)

        fun colored(string: String, @ColorRes colorResId: Int) =
            SpannedText(textString = string, color = colorResId)

        // Leaves color null, so a missing linkColorResId falls back to R.color.colorBrandBlue when
        // drawn; underline = true also keeps the link underlined, because the click span copies
        // this flag.
        fun link(@StringRes resId: Int, @ColorRes linkColorResId: Int? = null, onClick: () -> Unit) =
            SpannedText(
                textResId = resId,
                linkColor = linkColorResId,
                underline = true,
                onClick = onClick
            )

        fun link(string: String, @ColorRes linkColorResId: Int? = null, onClick: () -> Unit) =
            SpannedText(
                textString = string,
                linkColor = linkColorResId,
                underline = true,
                onClick = onClick
            )

        // The style factories below set exactly one flag each; combine flags with the primary
        // constructor or copy().
        fun bold(@StringRes resId: Int) =
            SpannedText(textResId = resId, bold = true)

        fun bold(string: String) =
            SpannedText(textString = string, bold = true)

        fun italic(@StringRes resId: Int) =
            SpannedText(textResId = resId, italic = true)

        fun italic(string: String) =
            SpannedText(textString = string, italic = true)

        fun underline(@StringRes resId: Int) =
            SpannedText(textResId = resId, underline = true)

        fun underline(string: String) =
            SpannedText(textString = string, underline = true)

        fun strikeThrough(@StringRes resId: Int) =
            SpannedText(textResId = resId, strikeThrough = true)

        fun strikeThrough(string: String) =
            SpannedText(textString = string, strikeThrough = true)
    }
}
