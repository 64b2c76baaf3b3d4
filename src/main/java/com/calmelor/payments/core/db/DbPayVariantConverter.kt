/*
 * Maps PayVariant to its constant name and back for storage; valueOf throws for unknown names.
 */
package com.calmelor.payments.core.db

import androidx.room3.ColumnTypeConverter as TypeConverter
import com.calmelor.payments.payselector.data.PayVariant

class DbPayVariantConverter {
    @TypeConverter
    fun toVariant(name: String) = PayVariant.valueOf(name)

    @TypeConverter
    fun fromVariant(state: PayVariant) = state.name
}
