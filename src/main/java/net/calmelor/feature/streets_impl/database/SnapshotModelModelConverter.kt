/*
 * Maps a SnapshotModel to and from a JSON string with Gson, so Room can persist it as a single
 * column value.
 */
package net.calmelor.feature.streets_impl.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.calmelor.feature.streets_api.data.SnapshotModel

class SnapshotModelModelConverter {

    @TypeConverter
    internal fun fromString(value: String): SnapshotModel {
        // Gson reads the JSON into a SnapshotModel using this reflected type.
        val listType = object : TypeToken<SnapshotModel>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    internal fun fromModel(value: SnapshotModel) : String = Gson().toJson(value)
}
