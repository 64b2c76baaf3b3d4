/*
 * Shows up to ten raw characters as a Russian-style phone number, "+7 (XXX) XXX-XX-XX", while the
 * stored text stays unformatted. The offset mapping converts cursor positions between the raw and
 * formatted strings.
 */
package net.calmelor.library.ui_kit.components.text_fields

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneVisualTransformation : VisualTransformation {

    /**
     * The ranges follow the separator layout. Raw offset 4 maps to 10 in "+7 (912) 3", and
     * formatted offset 10 maps back to 4. Raw offsets above 10 map to 18, the length of a full
     * formatted number.
     */
    private val phoneNumberOffsetTranslator = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            return when {
                offset == 0 -> offset + 3
                offset in 1..3 -> offset + 4
                offset in 4..6 -> offset + 6
                offset in 7..8 -> offset + 7
                offset in 9..10 -> offset + 8
                else -> 18
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            return when {
                offset in 0..3 -> 0
                offset in 4..7 -> offset - 4
                offset == 8 -> 3
                offset in 9..12 -> offset - 6
                offset in 13..15 -> offset - 7
                else -> offset - 8
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // The inclusive range 0..9 keeps at most ten characters, so extra input is never
        // displayed.
        val trimmed = if (text.text.length >= 10) text.text.substring(0..9) else text.text
        val initialValue = when {
            // The empty field shows "+7 " (three characters), which is why raw offset 0 maps to 3.
            trimmed.isNotEmpty() -> "+7 ("
            else -> "+7 "
        }
        var out = initialValue

        // Separators are added before characters at indices 3, 6 and 8, which gives the 3-3-2-2
        // grouping.
        trimmed.forEachIndexed { index, char ->
            if (index == 3) out += ") "
            if (index == 6) out += "-"
            if (index == 8) out += "-"

            out += char
        }

        return TransformedText(
            text = AnnotatedString(out),
            offsetMapping = phoneNumberOffsetTranslator,
        )
    }
}
