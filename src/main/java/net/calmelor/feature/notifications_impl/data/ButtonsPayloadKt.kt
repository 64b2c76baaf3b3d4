/*
 * Parses a JSON string into ButtonsPayload with Gson, returning null when parsing throws.
 */
@file:JvmName("ButtonsPayloadKt")

package net.calmelor.feature.notifications_impl.data

import com.google.gson.Gson

fun String.parseButtonsPayload(): ButtonsPayload? = try {
    Gson().fromJson(this, ButtonsPayload::class.java)
} catch (t: Throwable) {
    null
}
