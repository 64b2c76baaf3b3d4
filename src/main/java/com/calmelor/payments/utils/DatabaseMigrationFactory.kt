package com.calmelor.payments.utils

import androidx.room3.migration.Migration

/**
 * Supplies the migrations for createDatabaseInstance; create is called once per built instance.
 */
fun interface DatabaseMigrationFactory {
    /**
     * Creates a new database migrations for the application.
     */
    fun create(): Array<Migration>
}
