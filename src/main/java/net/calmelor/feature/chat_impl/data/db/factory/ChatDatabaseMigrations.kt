/*
 * Schema upgrades from version 1 to 7, each running raw SQL on the SQLite connection in the order
 * ChatDatabase registers them. Several steps drop and recreate a table instead of altering it, so
 * its rows are lost on upgrade. This affects the link table at 1→2, Messages at 3→4 and 6→7, and
 * Widgets and Buttons at 4→5. Each CREATE must match the table Room expects for the entities at
 * the target version, or Room's schema check fails when the database opens.
 */
package net.calmelor.feature.chat_impl.data.db.factory

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName", "MagicNumber")
internal object ChatDatabaseMigrations {
    /**
     * Rebuilds the link table with a composite key and cascading foreign keys to both Messages and
     * Attachments, so deleting either parent removes its links.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `MessageAttachmentCrossRef`")
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `MessageAttachmentCrossRef` " +
                        "(`id` TEXT NOT NULL, `fileName` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`, `fileName`), FOREIGN KEY(`id`) REFERENCES `Messages`(`id`) " +
                        "ON UPDATE NO ACTION ON DELETE CASCADE " +
                        ", FOREIGN KEY(`fileName`) REFERENCES `Attachments`(`fileName`) " +
                        "ON UPDATE NO ACTION ON DELETE CASCADE )",
            )
        }
    }

    /**
     * SQLite can't drop a foreign key in place, so this builds a copy without the Attachments
     * reference, copies the rows over, drops the old table and renames the copy.
     */
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
                "CREATE TABLE `MessageAttachmentCrossRefCopy` (" +
                    "`id` TEXT NOT NULL, `fileName` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`, `fileName`), FOREIGN KEY(`id`) REFERENCES `Messages`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE)",
            )
            connection.execSQL(
                "INSERT INTO MessageAttachmentCrossRefCopy (id, fileName)" +
                    "SELECT id, fileName FROM MessageAttachmentCrossRef",
            )
            // This must come after the copy above, or every link row is lost.
            connection.execSQL("DROP TABLE MessageAttachmentCrossRef")
            connection.execSQL("ALTER TABLE MessageAttachmentCrossRefCopy RENAME TO MessageAttachmentCrossRef")
        }
    }

    /**
     * Rebuilds Messages as an empty table with the version-4 columns, where txtFormatType is the
     * only nullable one.
     */
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `Messages`")
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `Messages` " +
                        "(`id` TEXT NOT NULL, `text` TEXT NOT NULL, `author` TEXT NOT NULL, " +
                        "`timestamp` INTEGER NOT NULL, `isMakrable` INTEGER NOT NULL, " +
                        "`state` TEXT NOT NULL, `txtFormatType` TEXT, PRIMARY KEY(`id`))"
            )
        }
    }

    /**
     * Widgets and Buttons are each keyed by their own number together with messageId, so the same
     * widget or button number can repeat across messages.
     */
    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `Widgets`")
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `Widgets` " +
                        "(`widgetId` INTEGER NOT NULL, `messageId` TEXT NOT NULL, " +
                        "`isActive` INTEGER NOT NULL, `isUsed` INTEGER NOT NULL, " +
                        "`header` TEXT NOT NULL, `body` TEXT NOT NULL, " +
                        "`templateId` INTEGER NOT NULL, PRIMARY KEY(`widgetId`, `messageId`))"
            )
            connection.execSQL("DROP TABLE IF EXISTS `Buttons`")
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `Buttons` " +
                        "(`buttonsId` INTEGER NOT NULL, `messageId` TEXT NOT NULL, " +
                        "`widgetId` INTEGER NOT NULL, `text` TEXT NOT NULL, " +
                        "`actionType` INTEGER NOT NULL, `isUsed` INTEGER NOT NULL, " +
                        "`action` TEXT NOT NULL, `qid` INTEGER, " +
                        "PRIMARY KEY(`buttonsId`, `messageId`))"
            )
        }
    }

    /**
     * fileName is the second column of the composite key, whose index only serves lookups that
     * start with id, hence this separate index.
     */
    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS index_MessageAttachmentCrossRef_fileName " +
                    "ON MessageAttachmentCrossRef(fileName)",
            )
        }
    }

    /**
     * Rebuilds Messages with the chatType column that MessageDao filters on, leaving the table
     * empty again.
     */
    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `Messages`")
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `Messages` " +
                        "(`id` TEXT NOT NULL, `text` TEXT NOT NULL, `author` TEXT NOT NULL, " +
                        "`timestamp` INTEGER NOT NULL, `isMakrable` INTEGER NOT NULL, " +
                        "`state` TEXT NOT NULL, `txtFormatType` TEXT, `chatType` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
        }
    }
}
