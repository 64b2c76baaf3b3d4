/*
 * Provides the shared date formatters that CameraEvent uses, and extensions that map an event's
 * numeric type to an EventType and rank it.
 */
@file:JvmName("CameraEventKt")

package net.calmelor.skyplayer.models

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Built on first use with the default locale and time zone, then shared by every CameraEvent.
 */
internal val dateFormatter: SimpleDateFormat by lazy {
    SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }
}

internal val eventCardDateFormatter: SimpleDateFormat by lazy {
    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }
}

/**
 * Checks EventType entries in declaration order and returns the first whose typeIds hold this
 * type, or null.
 */
val CameraEvent.eventTypeValue: EventType?
    get() = EventType.entries
        .firstOrNull { type -> type.typeIds.contains(this.type) }

fun CameraEvent.eventTypeValue(typeSet: EventTypeSet): EventType? {
    return EventType.entries
        .filter { type -> type.typeSet == typeSet }
        .firstOrNull { type -> type.typeIds.contains(this.type) }
}

fun CameraEvent.priority(): Int {
    // Movement events rank 0 and all others rank 1.
    return if (!EventType.MOVEMENT.typeIds.contains(this.type)) 1 else 0
}
