/*
 * Parses JSON into T with Gson and returns null on any exception.
 */
package com.calmelor.payments.utils

import com.google.gson.Gson

inline fun <reified T> fromJson(json: String): T? = try {
    Gson().fromJson(json, T::class.java)
} catch (e: Exception) {
    null
}
