/*
 * Offers helpers for the soft keyboard, for alert dialogs and for styling text in a TextView.
 * showAlert posts its work to the main thread and builds the dialog on whatever activity
 * MainApplication reports as current, so callers need no activity reference. The two
 * applySpanToMatchingText overloads share one path. The single-keyword form wraps its keyword in
 * an array and forwards, and the array form finds every case-insensitive match of each keyword and
 * attaches the requested spans to a new SpannableStringBuilder that it returns to the caller.
 */
package com.calmelor.lk.util

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.calmelor.extensions.activity
import com.calmelor.lk.MainApplication

import java.util.Locale

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common.extensions.capitalized
import net.calmelor.library.core_common.extensions.lowercased

import timber.log.Timber

/*
* Hides software keyboard on screen
*/
fun hideKeyboard(activity: Activity, view: View) {
    // The keyboard is hidden for the window that owns the given view's token, so the view must be
    // attached to a window for the call to have an effect.
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the current state, so calling this while the keyboard is already
    // visible hides it instead of showing it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun showAlert(
    title: String? = null,
    message: String? = null,
    positiveAction: Pair<String?, () -> Unit> =
        Pair(MainApplication.instance.applicationContext?.let {
            // If the application context is null, the default positive button gets a null label.
            ResourceProvider.Extension(it).string(R.string.button_ok)
        }) {},
    negativeAction: Pair<String?, () -> Unit>? = null,
    neutralAction: Pair<String?, () -> Unit>? = null,
    cancelable: Boolean? = true
) {
    // A new scope on the main dispatcher lets callers on any thread use this, and the handler logs
    // any exception thrown while the dialog is built instead of letting it propagate.
    CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable, "Error on show alert")
    }).launch {
        // With no current activity, or a destroyed one, the alert is dropped without any notice to
        // the caller.
        val activity = MainApplication.instance.currentActivity()
        if (activity == null || activity.isDestroyed)
            return@launch

        // Both a null message and an empty message are replaced by the default unknown-error text.
        val messageText =
            if (message.isNullOrEmpty())
                MainApplication.instance.applicationContext?.let {
                    ResourceProvider.Extension(it).string(R.string.default_error_unknown)
                }
            else
                message
        // A null value for cancelable is treated the same as true.
        val isCancelable = cancelable ?: true

        AlertDialog.Builder(activity)
            .setPositiveButton(positiveAction.first) { _, _ -> positiveAction.second() }
            .apply {
                // Negative and neutral buttons are added only when their pairs are given, so by
                // default the dialog has a single positive button.
                negativeAction?.let { setNegativeButton(negativeAction.first) { _, _ -> negativeAction.second() } }
                neutralAction?.let { setNeutralButton(neutralAction.first) { _, _ -> neutralAction.second() } }
            }
            .setTitle(title)
            .setMessage(messageText)
            .setCancelable(isCancelable)
            .show()
    }
}

private fun getWindowHeight(context: Context): Int {
    val displaymetrics = DisplayMetrics()
    context.activity()?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
    return displaymetrics.heightPixels
}

fun applySpanToMatchingText(
    textView: TextView,
    keyword: String,
    vararg spans: Pair<KClass<out CharacterStyle>, Any?>
): SpannableStringBuilder =
    applySpanToMatchingText(textView, arrayOf(keyword), spans)

/**
 * @param keywords Строка по которой ищем соответсвие в Textview и применяем к этой строке стили(спаны)
 * @param capitalize Если true то строка заменится на строку со всеми приписными символами Capitalize
 * @param spans Список спанов
 */
fun applySpanToMatchingText(
    textView: TextView,
    keywords: Array<String>,
    spans: Array<out Pair<KClass<out CharacterStyle>, Any?>>,
    capitalize: Boolean = true
): SpannableStringBuilder {
    // The returned builder is a new object and is not set back on the TextView, so the caller must
    // assign it as the text.
    var stringOfTextView = textView.text.toString()
    if (capitalize) stringOfTextView = stringOfTextView.capitalized(Locale.ROOT)

    // Matching runs on this lowercased copy, while the spans go on the builder made from the
    // non-lowercased string at the same indices.
    val stringOfTextViewLowercase = stringOfTextView.lowercased(Locale.ROOT)
    val spannableStringBuilder = SpannableStringBuilder(stringOfTextView)
    keywords.forEach { keyword ->
        // An empty keyword would match at the same index forever
        if (keyword.isEmpty()) return@forEach
        val keywordLowercase = keyword.lowercased(Locale.ROOT)
        val keywordLength = keyword.length
        var lastIndex = 0
        while (true) {
            // With capitalize false, text "Pay now or pay later" and keyword "Pay" match at 0 and
            // 11, giving spans over 0..3 and 11..14.
            val currentIndex = stringOfTextViewLowercase.indexOf(keywordLowercase, lastIndex)
            if (currentIndex < 0) break
            spans.forEach { pairs ->
                val key = pairs.first
                val value = pairs.second
                // A key must be one of these exact classes, and any other class is skipped. The
                // value must be an Int for the colour, style and appearance spans and a () -> Unit
                // for ClickableSpan, or the cast throws.
                when (key) {
                    ForegroundColorSpan::class -> {
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(value as Int),
                            currentIndex,
                            currentIndex + keywordLength,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    StyleSpan::class -> {
                        spannableStringBuilder.setSpan(
                            StyleSpan(value as Int),
                            currentIndex,
                            currentIndex + keywordLength,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    ClickableSpan::class -> {
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(textView: View) {
                                @Suppress("UNCHECKED_CAST")
                                (value as () -> Unit).invoke()
                            }
                        }
                        // A ClickableSpan receives taps only when the TextView uses
                        // LinkMovementMethod. Setting highlightColor to 0 removes the tint drawn
                        // on a pressed link.
                        textView.movementMethod = LinkMovementMethod.getInstance()
                        textView.highlightColor = 0
                        spannableStringBuilder.setSpan(
                            clickableSpan,
                            currentIndex,
                            currentIndex + keywordLength,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    TextAppearanceSpan::class -> {
                        spannableStringBuilder.setSpan(
                            TextAppearanceSpan(textView.context, value as Int),
                            currentIndex,
                            currentIndex + keywordLength,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            // The search resumes after the end of the current match, so matches never overlap. For
            // keyword "aa" in "aaaa" there are spans at 0 and 2 only.
            lastIndex = currentIndex + keywordLength
        }
    }
    return spannableStringBuilder
}
