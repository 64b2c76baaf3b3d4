/*
 * Supplies the schema migrations for the personalization database from version 1 to 4, all
 * returned by create. The 1→2 step drops and recreates PersonalizationAddress, which discards its
 * rows. The 2→3 step adds the PersonalizationStatus table. The 3→4 step rebuilds the address table
 * with an extra addressAlias column: it copies the rows into a new table, drops the old one and
 * renames the new one into its place.
 */
package net.calmelor.component.personalization_impl.data.localdb.factory

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.inject.Inject

class PersonalizationDatabaseMigrationsFactoryImpl @Inject constructor(

) : PersonalizationDatabaseMigrationsFactory {

    override fun create(): Array<Migration> {
        return arrayOf(
            object : Migration(1, 2) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    // Dropping first means this step loses any stored addresses, so the CREATE
                    // starts from an empty table.
                    connection.execSQL("DROP TABLE IF EXISTS PersonalizationAddress")
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PersonalizationAddress` (`flatId` TEXT, `address` TEXT NOT NULL, `users` TEXT, `fakeFlat` TEXT, `sameAddress` TEXT, PRIMARY KEY(`address`))"
                    )
                }
            },
            object : Migration(2, 3) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    // hasAccess is NOT NULL and requestSent is nullable, which matches how the DAO
                    // binds and reads them.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PersonalizationStatus` " +
                            "(`id` INTEGER NOT NULL, " +
                            "`hasAccess` INTEGER NOT NULL, " +
                            " `requestSent` INTEGER, " +
                            " PRIMARY KEY(`id`))"
                    )
                }
            },
            // Пересоздание таблицы адресов с новым полем addressAlias.
            object : Migration(3, 4) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    // Same columns as PersonalizationAddress plus addressAlias.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PersonalizationAddressDuplicate` (`flatId` TEXT, `address` TEXT NOT NULL, `users` TEXT, `fakeFlat` TEXT, `sameAddress` TEXT, `addressAlias` TEXT, PRIMARY KEY(`address`))"
                    )

                    // addressAlias is not in the column list, so every copied row gets NULL for
                    // it.
                    connection.execSQL(
                        "INSERT INTO PersonalizationAddressDuplicate (flatId, address, users, fakeFlat, sameAddress) SELECT flatId, address, users, fakeFlat, sameAddress FROM PersonalizationAddress"
                    )

                    // The old table is dropped only after the copy, and the rename then gives the
                    // new table the name the rest of the schema uses.
                    connection.execSQL("DROP TABLE PersonalizationAddress")

                    connection.execSQL(
                        "ALTER TABLE PersonalizationAddressDuplicate RENAME TO PersonalizationAddress"
                    )
                }
            }
        )
    }
}
