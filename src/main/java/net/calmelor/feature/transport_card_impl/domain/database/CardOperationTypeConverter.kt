/*
 * Converts between stored column values and CardOperation field types: OperationType to and from
 * its enum name, and Date to and from epoch milliseconds. toType throws IllegalArgumentException
 * for a name that matches no constant.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.room3.ColumnTypeConverter as TypeConverter
import java.util.Date
import net.calmelor.feature.transport_card_impl.domain.data.OperationType

class CardOperationTypeConverter {

    @TypeConverter
    internal fun toType(name: String): OperationType {
        return OperationType.valueOf(name)
    }

    @TypeConverter
    internal fun fromType(type: OperationType): String {
        return type.name
    }

    @TypeConverter
    internal fun toDate(timestamp: Long): Date {
        return Date(timestamp)
    }

    @TypeConverter
    internal fun fromDate(date: Date): Long {
        return date.time
    }
}
