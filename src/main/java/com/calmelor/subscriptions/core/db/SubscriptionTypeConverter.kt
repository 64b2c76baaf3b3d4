/*
 * Stores SubscriptionType values as their enum constant names in TEXT columns and turns those
 * names back into values when rows are read.
 */
package com.calmelor.subscriptions.core.db

import androidx.room3.ProvidedColumnTypeConverter as ProvidedTypeConverter
import androidx.room3.ColumnTypeConverter as TypeConverter
import com.calmelor.subscriptions.core.data.SubscriptionType

@ProvidedTypeConverter
class SubscriptionTypeConverter {

    @TypeConverter
    fun fromType(type: SubscriptionType): String = type.name

    @TypeConverter
    fun toType(name: String): SubscriptionType = SubscriptionType.valueOf(name)
}
