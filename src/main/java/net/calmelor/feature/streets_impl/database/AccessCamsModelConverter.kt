/*
 * Converts an AccessCams value to a JSON string and back with Gson, so Room can keep the whole
 * object in one text column.
 */
package net.calmelor.feature.streets_impl.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.calmelor.feature.streets_api.data.AccessCams

internal class AccessCamsModelConverter {

    @TypeConverter
    internal fun fromString(value: String): AccessCams {
        // Gson builds the AccessCams instance from this reflected type.
        val listType = object : TypeToken<AccessCams>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    internal fun fromModel(value: AccessCams) : String = Gson().toJson(value)

}
