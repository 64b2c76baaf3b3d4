/*
 * Adds SharedPreferences helpers: reading a string with a non-null fallback, parsing stored JSON
 * with Gson, and reading or observing a typed value. The typed helpers pick the getter from the
 * runtime type of the default value. observeKey emits the first value with its own type dispatch
 * and later values through getItem, so both dispatches need to support the same types.
 */
package com.calmelor.extensions

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * String.empty() is both the default for a missing key and the fallback when the stored value is
 * null, so the result is never null.
 */
fun SharedPreferences.getString(key: String) = getString(key, String.empty()) ?: String.empty()

fun <S> SharedPreferences.getObject(key: String, javaClass: Class<S>): S? {
    val json = getString(key)
    return when (key.isNotEmpty()) {
        // Gson parses the stored string into an instance of javaClass.
        true -> Gson().fromJson(json, javaClass)
        false -> null
    }
}

// Emits the current value, then a new one each time the key changes, until the collector stops.
inline fun <reified T> SharedPreferences.observeKey(key: String, defaultValue: T): Flow<T> = channelFlow {
    when (defaultValue) {
        is String -> trySend(getString(key, defaultValue) as T)
        is Int -> trySend(getInt(key, defaultValue) as T)
        is Long -> trySend(getLong(key, defaultValue) as T)
        is Boolean -> trySend(getBoolean(key, defaultValue) as T)
        is Float -> trySend(getFloat(key, defaultValue) as T)
        is Set<*> -> trySend(getStringSet(key, defaultValue as Set<String>) as T)
        is MutableSet<*> -> trySend(getStringSet(key, defaultValue as MutableSet<String>) as T)
        else -> {
            Timber.w("Generic type not handled, type=${T::class.java.name}")
            // Unsupported default types produce a null emission, just as getItem returns null for
            // them.
            trySend(null as T)
        }
    }

    // Changes to other keys are ignored, and each matching change re-reads the value instead of
    // using anything the callback passes in.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            trySend(this@observeKey.getItem(key, defaultValue) as T)
        }
    }

    // Registration happens after the first emission, so the flow always starts with the current
    // value before any change.
    registerOnSharedPreferenceChangeListener(listener)

    awaitClose {
        // This runs when the collector cancels or the channel closes, so the listener stays
        // registered only while the flow is collected.
        unregisterOnSharedPreferenceChangeListener(listener)
    }
}.flowOn(Dispatchers.Default)

inline fun <reified T> SharedPreferences.getItem(key: String, defaultValue: T): T? {
    // For example, a defaultValue of 0 matches the Int branch and calls getInt(key, 0).
    return when (defaultValue) {
        is String -> getString(key, defaultValue)
        is Int -> getInt(key, defaultValue)
        is Long -> getLong(key, defaultValue)
        is Boolean -> getBoolean(key, defaultValue)
        is Float -> getFloat(key, defaultValue)
        is Set<*> -> getStringSet(key, defaultValue as Set<String>)
        is MutableSet<*> -> getStringSet(key, defaultValue as MutableSet<String>)
        else -> {
            Timber.w("Generic type not handled, type=${T::class.java.name}")
            null
        }
    } as T
}
