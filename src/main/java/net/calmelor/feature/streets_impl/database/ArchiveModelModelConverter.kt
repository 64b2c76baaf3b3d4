/*
 * Lets Room store an ArchiveModel as JSON text, using Gson in both directions.
 */
package net.calmelor.feature.streets_impl.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.calmelor.feature.streets_api.data.ArchiveModel

class ArchiveModelModelConverter {

    @TypeConverter
    internal fun fromString(value: String): ArchiveModel {
        val listType = object : TypeToken<ArchiveModel>() {}.type
        return Gson().fromJson(value, listType)
    }

    /**
     * The string written here is the form that fromString parses back into an ArchiveModel.
     */
    @TypeConverter
    internal fun fromModel(value: ArchiveModel) : String = Gson().toJson(value)
}
