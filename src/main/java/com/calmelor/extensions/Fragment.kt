/*
 * Shortcuts for UI feedback from a context or fragment: toasts, snackbars, alert dialogs, keyboard
 * hiding, navigation and opening a URI. Helpers that null-check context, view or activity return
 * quietly when the fragment has none. navigate and openUri instead throw through findNavController
 * and requireContext. Every showAlert overload ends in the full form with title, message and three
 * optional buttons. The HTML overload first builds its Spanned text with htmlWithLinks.
 */
package com.calmelor.extensions

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.calmelor.lk.R
import com.google.android.material.snackbar.Snackbar

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes messageId: Int) = showToast(getString(messageId))

/**
 * A detached fragment shows nothing.
 */
fun Fragment.showToast(message: String) {
    context?.showToast(message)
}

fun Fragment.showCenterToast(message: String) {
    val context = context ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}

/**
 * Shows the message the API sent; a null or empty one falls back to the unknown-error text.
 */
fun Fragment.showApiMsgToast(message: String?) {
    val context = context ?: return
    // Only null and "" fall back; a blank message such as " " is shown as it is.
    context.showToast(if (message.isNullOrEmpty()) context.getString(R.string.extensions_error_unknown) else message)
}

/**
 * A snackbar on the fragment's view; before the view exists nothing is shown.
 */
fun Fragment.showMessage(message: String) {
    view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
}

/**
 * getString needs an attached fragment and throws IllegalStateException otherwise, before the view
 * is checked.
 */
fun Fragment.showMessage(@StringRes messageId: Int) = showMessage(getString(messageId))

/**
 * An indefinite snackbar whose button runs action, e.g. a retry of the failed request.
 */
fun Fragment.showError(
    message: String,
    actionText: String = getString(R.string.extensions_retry),
    action: () -> Unit
) {
    view?.let {
        Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionText) { action() }
            .show()
    }
}

/**
 * The button gets showError's default retry text.
 */
fun Fragment.showNoInternetSnack(retry: () -> Unit) =
    showError(getString(R.string.extensions_no_internet), action = retry)

/**
 * A dialog with the message and up to two buttons; each button closes it after running its action.
 */
fun Fragment.showAlert(
    message: String?,
    positive: Pair<String, () -> Unit>? = null,
    negative: Pair<String, () -> Unit>? = null,
    cancelable: Boolean = true,
    dismissible: Boolean = cancelable
) = showAlert(null, message, positive, negative, cancelable = cancelable && dismissible)

fun Fragment.showAlert(
    title: String?,
    message: CharSequence?,
    positive: Pair<String, () -> Unit>?,
    negative: Pair<String, () -> Unit>? = null,
    neutral: Pair<String, () -> Unit>? = null,
    cancelable: Boolean = true,
    dismissible: Boolean = cancelable
) {
    val context = context ?: return
    // The positive button is always added; without a positive pair it shows the platform OK text
    // and only closes the dialog. Back press and outside taps close it only when cancelable and
    // dismissible are both true, so true and false keep it open.
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positive?.first ?: context.getString(android.R.string.ok)) { _, _ -> positive?.second?.invoke() }
        .apply { negative?.let { (text, action) -> setNegativeButton(text) { _, _ -> action() } } }
        .apply { neutral?.let { (text, action) -> setNeutralButton(text) { _, _ -> action() } } }
        .setCancelable(cancelable && dismissible)
        .show()
        // Links in a Spanned message open only with a link movement method on the message view.
        .apply { if (message is Spanned) findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance() }
}

/**
 * Passes the second button as the neutral one, not the negative.
 */
fun Fragment.showAlert(
    title: String?,
    message: CharSequence?,
    buttonPositive: Pair<String, () -> Unit>,
    buttonNeutral: Pair<String, () -> Unit>?,
    isCancelable: Boolean
) = showAlert(title, message, buttonPositive, neutral = buttonNeutral, cancelable = isCancelable)

fun Fragment.showAlert(
    title: String?,
    message: CharSequence?,
    positiveText: Pair<String, () -> Unit>,
    negativeText: Pair<String, () -> Unit>?
) = showAlert(title, message, positiveText, negative = negativeText)

/**
 * text is HTML; with removeLinksUnderline its links are drawn without underline. The links are
 * clickable either way.
 */
fun Fragment.showAlert(
    title: String?,
    text: String?,
    positiveButton: Pair<String, () -> Unit>,
    negativeButton: Pair<String, () -> Unit>?,
    removeLinksUnderline: Boolean
) = showAlert(title, text?.let { htmlWithLinks(it, removeLinksUnderline) }, positiveButton, negativeButton)

private fun htmlWithLinks(html: String, removeLinksUnderline: Boolean): Spanned {
    // The parsed text is copied into a SpannableString so its spans can be removed and set.
    val spanned = SpannableString(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
    if (removeLinksUnderline) {
        // Each URLSpan is replaced by one with the same URL and range, so the text stays
        // clickable.
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            // Removing the original leaves the new span as the only link style on that range.
            spanned.removeSpan(span)
            spanned.setSpan(object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    // The base updateDrawState applies the link colour and underline; the
                    // underline is then turned off and the colour kept.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spanned
}

fun Fragment.hideKeyboard() {
    // Without a view there is no window token to hide the keyboard from.
    val view = view ?: return
    activity?.hideKeyboard(view)
}

infix fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.clearFocus() {
    // Clears whichever view has focus in the whole activity, not only inside this fragment.
    activity?.currentFocus?.clearFocus()
}

/**
 * safeNavigate ignores directions that the current destination has no action for.
 */
fun Fragment.navigate(directions: NavDirections) = findNavController().safeNavigate(directions)

/**
 * requireContext throws when the fragment is detached. A failing startActivity, such as one with
 * no app for the URI, is caught by invokeSafe and shown as a toast.
 */
fun Fragment.openUri(uri: Uri) = Intent(Intent.ACTION_VIEW, uri).invokeSafe(requireContext()) { startActivity(it) }
