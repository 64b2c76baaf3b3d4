/*
 * Keeps an amount field to at most five integer digits and two decimals. Each edit is applied to a
 * copy of the current text and checked against the pattern before Android commits it, so an input
 * of "12345" plus "6" is refused. An empty result matches too, so the field can be cleared.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.utils

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class  CurrencyFormatInputFilter : InputFilter {
    companion object {
        private const val DEFAULT_INDEX = 0
        const val CHAR_ZERRO = '0'
        // Up to five integer digits, optionally followed by a dot and up to two decimals
        private val pattern: Pattern = Pattern.compile("([0-9]{0,5})?(\\.[0-9]{0,2})?")
        private const val DOT = "."
        const val DECIMAL = "0."
    }


    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val before = dest.subSequence(DEFAULT_INDEX, dstart)
        val after = dest.subSequence(dend, dest.length)
        val text = before.toString() + source + after
        val matcher = pattern.matcher(text)
        return when {
            // A lone dot typed into empty text is replaced by "0.".
            text == DOT -> DECIMAL
            // Returning the span being replaced keeps the old text, so a rejected edit changes
            // nothing; null accepts the edit as typed.
            !matcher.matches() -> dest.subSequence(dstart, dend)
            else -> null
        }
    }
}
