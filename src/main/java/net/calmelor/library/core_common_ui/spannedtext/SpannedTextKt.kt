/*
 * Builds styled text for a TextView from SpannedText fragments, appending each fragment to one
 * SpannableStringBuilder and covering it with spans for its flags, color and click handler. A
 * private helper applies each span from the fragment's start to the builder's current end.
 */
@file:JvmName("SpannedTextKt")

package net.calmelor.library.core_common_ui.spannedtext

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import net.calmelor.android.library.core_common_ui.R

/**
 * Заменяет теги полученной строки на их реальное представление
 *
 * **<b></b>**=жирный текст, **<i></i>**=курсив, **<sup></sup>**= текст в виде показателя степени,
 * **<sub></sub>**= текст в виде подстрочного индекса, **<font css=“color="#FF0000">Красный текст</font>** =
 * вывод красного текста, **<h1>текст</h1>**=вывод текста в HTML h1, с h2 по h6 аналогично,
 * **<big>текст</big>**=большой текст, **<small>текст</small>**=маленький текст.
 */
fun String.stringFormat() = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

fun TextView.setSpannedText(spannedText: SpannedText) {
    setSpannedText(listOf(spannedText))
}

fun TextView.setSpannedText(list: List<SpannedText>) {
    // An empty list returns without touching the current text.
    if (list.isEmpty()) return
    val builder = SpannableStringBuilder()

    list.forEach { item ->
        val text = item.textResId?.let { context.getString(it) }
            ?: item.textString

        // Items are separated by one space, so "Hello" then "world" gives spans 0..5 and 6..11 in
        // "Hello world ", with a trailing space.
        val start = builder.length

        builder.append(text)

        if (item.bold) {
            builder.addSpan(StyleSpan(Typeface.BOLD), start)
        }
        if (item.italic) {
            builder.addSpan(StyleSpan(Typeface.ITALIC), start)
        }
        if (item.underline) {
            builder.addSpan(UnderlineSpan(), start)
        }
        if (item.strikeThrough) {
            builder.addSpan(StrikethroughSpan(), start)
        }
        item.color?.let { colorResId ->
            val color = ContextCompat.getColor(context, colorResId)
            builder.addSpan(ForegroundColorSpan(color), start)
        }
        item.onClick?.let {
            // Its updateDrawState picks linkColor, then color, then brand blue, and sets
            // underlining from the item's flag instead of leaving the ClickableSpan default.
            builder.addSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    it.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    val linkColor = item.linkColor ?: item.color ?: R.color.colorBrandBlue
                    ds.color = ContextCompat.getColor(context, linkColor)
                    ds.isUnderlineText = item.underline
                }
            }, start)
            // Clicks only register when the TextView has LinkMovementMethod, and a transparent
            // highlight hides the press highlight; both are set on the view itself and stay set if
            // plain text is shown later.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        builder.append(" ")
    }

    setText(builder)
}

private fun SpannableStringBuilder.addSpan(span: Any, start: Int) {
    // The end is exclusive, so the space appended right after each item stays outside its spans.
    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}
