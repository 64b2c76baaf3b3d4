/*
 * Marks keywords inside a TextView's current text by attaching spans to a SpannableStringBuilder
 * built from that text. The keyword search runs on a lowercased copy, and the spans are set at the
 * same indices on the copy that was not lowercased. The builder is returned and never assigned
 * back to the view. Callers must set it as the text themselves. For a clickable span, the function
 * does change the view's movement method and highlight colour.
 */
package net.calmelor.feature.parental_control_impl.presenter.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import java.util.Locale
import kotlin.reflect.KClass
import net.calmelor.library.core_common.extensions.capitalized
import net.calmelor.library.core_common.extensions.lowercased

/**
 * Applies spans to every case-insensitive occurrence of the given keywords in the text view's text.
 * @param keywords set of substrings for spans matching
 * @param spans spans array, which need to build spans must follow:
 * _ForegroundColorSpan - Int - color, StyleSpan - Int - style, ClickableSpan - Function<Unit>,
 * TextAppearanceSpan - Int - style resource
 * @param capitalize should capitalize the string before applying spans
 */
fun TextView.applySpanToMatchingText(
    keywords: Array<String>,
    spans: Array<Pair<KClass<out CharacterStyle>, Any>>,
    capitalize: Boolean = true
): SpannableStringBuilder {
    val capitalized = if (capitalize) text.toString().capitalized() else text.toString()
    val lowerCasedString = capitalized.lowercased(Locale.ROOT)
    val spannableString = SpannableStringBuilder(capitalized)
    for (matchingText in keywords) {
        val matchingTextLowerCase = matchingText.lowercased(Locale.ROOT)
        val matchingTextLength = matchingText.length
        var matchingTextIndex = 0
        while (true) {
            // The search resumes from the index after the previous hit. For example, keyword "ab"
            // in "abab" is found at 0 and then at 2.
            matchingTextIndex = lowerCasedString.indexOf(matchingTextLowerCase, matchingTextIndex)
            if (matchingTextIndex < 0) {
                break
            }
            // The first element of each pair picks the span type, and the second supplies its
            // argument. A new span object is built for every match. A class not listed in this
            // when is silently skipped.
            for (it in spans) {
                when(it.first) {
                    ForegroundColorSpan::class -> {
                        // SPAN_INCLUSIVE_INCLUSIVE makes text later inserted at either edge of the
                        // match take on the span as well.
                        spannableString.setSpan(
                            ForegroundColorSpan(it.second as Int),
                            matchingTextIndex,
                            matchingTextIndex + matchingTextLength,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    StyleSpan::class -> {
                        spannableString.setSpan(
                            StyleSpan(it.second as Int),
                            matchingTextIndex,
                            matchingTextIndex + matchingTextLength,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    ClickableSpan::class -> {
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The argument is cast only when the user taps. A pair whose
                                // second element is not a () -> Unit fails on click, not while the
                                // spans are being applied.
                                val function = it.second as () -> Unit
                                function.invoke()
                            }
                        }
                        // Without LinkMovementMethod the TextView does not pass taps to
                        // ClickableSpan. The transparent highlight hides the tapped-text
                        // background.
                        movementMethod = LinkMovementMethod.getInstance()
                        highlightColor = Color.TRANSPARENT
                        spannableString.setSpan(
                            clickableSpan,
                            matchingTextIndex,
                            matchingTextIndex + matchingTextLength,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    // TextAppearanceSpan resolves the style resource through the view's context.
                    TextAppearanceSpan::class -> {
                        spannableString.setSpan(
                            TextAppearanceSpan(context, it.second as Int),
                            matchingTextIndex,
                            matchingTextIndex + matchingTextLength,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            // Skips the whole matched length, so hits never overlap. For example, "aa" in "aaa"
            // matches only at index 0.
            matchingTextIndex += matchingTextLength
        }
    }
    return spannableString
}
