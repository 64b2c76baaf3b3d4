package com.calmelor.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.calmelor.lk.R
import java.io.Serializable
import timber.log.Timber

/**
 * Puts a value of any type the intent can carry; null and other types are skipped.
 */
fun Intent.putAnyExtra(key: String, value: Any?) {
    when (value) {
        is String -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Double -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Bundle -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        else -> Timber.w("Extra not put, key=$key")
    }
}

/**
 * The extra under key, or null when it is missing or of another type.
 */
@Suppress("DEPRECATION")
inline fun <reified T> Intent.getData(key: String): T? = extras?.get(key) as? T

/**
 * Runs action with this intent, usually a startActivity.
 *
 * When onAppNotFound is given and no installed app resolves the intent, it gets the intent instead
 * of action. A failure of action goes to onError (errorAction unless given); without either the
 * user is told by [handleInvocationError].
 */
fun Intent.invokeSafe(
    context: Context,
    action: (Intent) -> Unit,
    onAppNotFound: ((Intent) -> Unit)? = null,
    errorAction: ((Throwable) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = errorAction
) {
    try {
        if (onAppNotFound != null && resolveActivity(context.packageManager) == null) {
            onAppNotFound(this)
        } else {
            action(this)
        }
    } catch (e: Exception) {
        Timber.w(e, "Error on invoke intent")
        onError?.invoke(e) ?: e.handleInvocationError(context)
    }
}

fun Intent.invokeSafe(context: Context, action: (Intent) -> Unit) = invokeSafe(context, action, null)

fun invokeSafe(
    intent: Intent,
    context: Context,
    onSuccess: (Intent) -> Unit,
    onAppNotFound: ((Intent) -> Unit)? = null,
    onHandledError: ((Throwable) -> Unit)? = null
) = intent.invokeSafe(context, onSuccess, onAppNotFound, onHandledError)

/**
 * Tells the user why nothing opened: no app for the intent, or an unknown error.
 */
fun Throwable.handleInvocationError(context: Context) {
    context.showToast(
        if (this is ActivityNotFoundException) R.string.extensions_app_not_found else R.string.extensions_error_unknown
    )
}

@JvmName("handleInvocationErrorOf")
fun handleInvocationError(error: Throwable, context: Context) = error.handleInvocationError(context)
