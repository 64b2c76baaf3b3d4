/*
 * Turns text into Spanned values, parsing it as HTML only when it holds a link.
 */
package net.calmelor.library.core_common.utils

import android.text.Html
import android.text.Spanned
import android.text.SpannedString

private const val HTML_TAG_LINK = "<a href"


/**
 * Text without a link is wrapped as-is, so tags such as <b> stay literal.
 */
fun String.getLinkFromHtmlIfExist(): Spanned =
    if (hasLink()) textFromHtml() else SpannedString.valueOf(this)

/**
 * Case-sensitive check for the exact "<a href" text.
 */
fun String.hasLink(): Boolean =
    contains(HTML_TAG_LINK)

fun String.textFromHtml(): Spanned =
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun String.toHtmlLineBreaks(): String =
    replace("\n", "<br>")
