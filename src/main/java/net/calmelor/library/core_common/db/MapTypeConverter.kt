/*
 * Room column converter that stores a string-keyed map as JSON text and parses it back with Gson,
 * creating a new Gson for each call.
 */
package net.calmelor.library.core_common.db

import androidx.room3.ColumnTypeConverter as TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MapTypeConverter {

        @TypeConverter
        fun stringToMap(value: String): Map<String, Any> {
            // The anonymous TypeToken keeps the generic map type past erasure so Gson knows the
            // target, though JSON numbers still read back as Double.
            val mapType = object : TypeToken<Map<String, Any>>() {}.type
            return Gson().fromJson(value, mapType)
        }

        @TypeConverter
        fun mapToString(value: Map<String, Any>): String {
            return Gson().toJson(value)
        }

}
