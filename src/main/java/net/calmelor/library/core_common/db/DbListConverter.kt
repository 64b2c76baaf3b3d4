package net.calmelor.library.core_common.db

import androidx.room3.ColumnTypeConverter as TypeConverter

/**
 * Stores a list as one string column.
 */
class DbListConverter {
    @TypeConverter
    fun fromList(image: List<String>) : String {
        // One element a line (a URL holds no line break); an empty list is stored as "".
        return image.joinToString("\n")
    }

    @TypeConverter
    fun toList(value : String) : List<String> {
        // A value stored with one element has no line break and reads back as that element.
        return if (value.isEmpty()) emptyList() else value.split("\n")
    }
}
