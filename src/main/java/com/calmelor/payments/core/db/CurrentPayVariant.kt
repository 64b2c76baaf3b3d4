/*
 * Stores the chosen PayVariant as one table row, and because id defaults to 0, inserts that keep
 * the default id all share one key.
 */
package com.calmelor.payments.core.db

import androidx.room3.Entity
import androidx.room3.PrimaryKey
import com.calmelor.payments.payselector.data.PayVariant

const val TABLE_NAME = "CurrentPayVariant"

@Entity(tableName = TABLE_NAME)
data class CurrentPayVariant(
    @PrimaryKey val id: Int = 0,
    val variant: PayVariant
)
