/*
 * Lets Room keep an EventStreamBody as a string column by writing it to JSON with Gson and reading
 * it back.
 */
package net.calmelor.feature.call_impl.db.events

import androidx.room3.ColumnTypeConverter as TypeConverter

import com.google.gson.Gson

import net.calmelor.feature.call_impl.data.EventStreamBody

class EventConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromEventStreamBody(body: EventStreamBody): String = gson.toJson(body)

    /**
     * Malformed JSON makes Gson throw here.
     */
    @TypeConverter
    fun toEventStreamBody(json: String): EventStreamBody = gson.fromJson(json, EventStreamBody::class.java)
}
