package net.calmelor.library.core_common.db

import androidx.room3.ColumnTypeConverter as TypeConverter

/**
 * Stores a list as one string column.
 */
class DbListConverter {
    @TypeConverter
    fun fromList(image: List<String>) : String {
        // Only the first element is stored; an empty list throws NoSuchElementException.
        return image.first()
    }

    @TypeConverter
    fun toList(value : String) : List<String> {
        // A stored value always reads back as a one-element list.
        return listOf(value)
    }
}
