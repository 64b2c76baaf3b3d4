/*
 * Holds the database file name and schema version that PaymentDatabase uses.
 */
package com.calmelor.payments.core.db

object DatabaseInfo {
    const val DB_NAME = "payment_database"
    const val DB_VERSION = 1
}
