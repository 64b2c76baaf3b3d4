/*
 * Converts a list of CameraInfo to and from a JSON string with Gson, so the list can be stored in
 * a TEXT column.
 */
package net.calmelor.feature.streets_impl.database

import androidx.room3.ColumnTypeConverter as TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.utils.DB_LIST_LIMIT_SIZE

class StreetsListConverter {
    @TypeConverter
    internal fun restoreList(listOfCamera: String): List<CameraInfo> {
        val gson = Gson()
        // The TypeToken keeps the element type, so items come back as CameraInfo instead of
        // generic maps.
        val listType = object : TypeToken<List<CameraInfo>>() {}.type
        return gson.fromJson(listOfCamera, listType)
    }

    @TypeConverter
    internal fun saveList(listOfCamera: List<CameraInfo>): String {
        // Writes only the first DB_LIST_LIMIT_SIZE items, in order; a longer list loses its tail,
        // so a save and restore can return fewer items.
        return Gson().toJson(listOfCamera.take(DB_LIST_LIMIT_SIZE))
    }
}
