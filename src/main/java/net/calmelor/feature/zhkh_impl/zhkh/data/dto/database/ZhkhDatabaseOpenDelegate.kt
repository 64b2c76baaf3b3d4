/*
 * Builds, opens and checks the SQLite schema for appeals, damages, appeal access, comments and
 * attachments, plus two link tables that join appeals to comments and to attachments. The Room
 * runtime calls createAllTables on a new database, dropAllTables to clear the feature tables,
 * onOpen on each open, onPreMigrate before migration steps and onValidateSchema to compare live
 * tables with the expected layout. The SQL strings in createAllTables and the TableInfo values in
 * onValidateSchema describe the same schema, so a change to one must be mirrored in the other. The
 * schema version and identity strings given to the superclass must change with them.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database

import androidx.room3.RoomOpenDelegate
import androidx.room3.util.TableInfo
import androidx.room3.util.TableInfo.Companion.read
import androidx.room3.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Passes schema version 3 and two identity strings to RoomOpenDelegate. The first string must
 * equal the value that createAllTables writes into room_master_table. The database field is used
 * only in onOpen.
 */
internal class ZhkhDatabaseOpenDelegate(
    private val database: ZhkhDatabase_Impl,
) : RoomOpenDelegate(
    3,
    "c8002f2903b6bca267a70f0e5031f398",
    "33cb6ff983c7cf911fe4d01e093e8f64",
    ) {
    /**
     * Every statement uses IF NOT EXISTS, so running this against a database that already holds
     * some of these tables leaves those tables and their data as they are and creates only the
     * missing ones.
     */
    public override suspend fun createAllTables(connection: SQLiteConnection) {
        // Category, status and address values are stored flat in the appeals row. Columns declared
        // without NOT NULL, such as description, rating and the four address columns, must be
        // marked nullable in onValidateSchema, or validation fails.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `appeals` (`id` INTEGER NOT NULL, `createdTime` TEXT NOT NULL, `description` TEXT, `rating` INTEGER, `categoryid` INTEGER NOT NULL, `categorytext` TEXT NOT NULL, `statusid` INTEGER NOT NULL, `statustext` TEXT NOT NULL, `addressbuildingId` INTEGER, `addressflatId` INTEGER, `addressflatNum` INTEGER, `addressaddressText` TEXT, PRIMARY KEY(`id`))",
        )
        // Index names and column lists here must match the TableInfo.Index entries in
        // onValidateSchema, because the comparison there includes indices.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_appeals_id` ON `appeals` (`id`)",
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `damages` (`id` INTEGER NOT NULL, `beginDate` TEXT NOT NULL, `closeDate` TEXT NOT NULL, `description` TEXT NOT NULL, `endDate` TEXT NOT NULL, `notificationText` TEXT NOT NULL, `categoryid` INTEGER NOT NULL, `categorytext` TEXT NOT NULL, `statusid` INTEGER NOT NULL, `statustext` TEXT NOT NULL, `typeid` INTEGER NOT NULL, `typetext` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `appealAccess` (`id` INTEGER NOT NULL, `canAppeal` INTEGER NOT NULL, `alreadyWant` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `comments` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `date` TEXT NOT NULL, `userId` INTEGER NOT NULL, `userText` TEXT, PRIMARY KEY(`id`))",
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_comments_id` ON `comments` (`id`)",
        )
        // Deleting appeal 5 deletes every appeals_comments row with idAppeal 5, and deleting
        // comment 9 deletes every row with idComment 9. The cascade never reaches the other side:
        // deleting an appeal leaves its comments rows in place. Cascades act only while foreign
        // keys are enabled, which onOpen does.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `appeals_comments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAppeal` INTEGER NOT NULL, `idComment` INTEGER NOT NULL, FOREIGN KEY(`idAppeal`) REFERENCES `appeals`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`idComment`) REFERENCES `comments`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_appeals_comments_idAppeal` ON `appeals_comments` (`idAppeal`)",
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_appeals_comments_idComment` ON `appeals_comments` (`idComment`)",
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `zhkh_attachments` (`id` INTEGER NOT NULL, `filename` TEXT NOT NULL, `url` TEXT, PRIMARY KEY(`id`))",
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_zhkh_attachments_id` ON `zhkh_attachments` (`id`)",
        )
        // Uses the same cascade rules as appeals_comments: deleting an appeal or an attachment
        // removes its link rows, but not the row on the other side.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `appeals_attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAppeal` INTEGER NOT NULL, `idAttachment` INTEGER NOT NULL, FOREIGN KEY(`idAppeal`) REFERENCES `appeals`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`idAttachment`) REFERENCES `zhkh_attachments`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_appeals_attachments_idAppeal` ON `appeals_attachments` (`idAppeal`)",
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_appeals_attachments_idAttachment` ON `appeals_attachments` (`idAttachment`)",
        )
        // The single row with id 42 stores the identity string that is also passed to the
        // constructor, so a later open can tell whether the stored schema matches this code.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        )
        // INSERT OR REPLACE overwrites row 42 if it already exists instead of failing, so a
        // repeated call leaves one row.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8002f2903b6bca267a70f0e5031f398')",
        )
    }

    /**
     * Drops the seven feature tables but not room_master_table, so the stored identity row
     * survives this call.
     */
    public override suspend fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `appeals`")
        connection.execSQL("DROP TABLE IF EXISTS `damages`")
        connection.execSQL("DROP TABLE IF EXISTS `appealAccess`")
        connection.execSQL("DROP TABLE IF EXISTS `comments`")
        connection.execSQL("DROP TABLE IF EXISTS `appeals_comments`")
        connection.execSQL("DROP TABLE IF EXISTS `zhkh_attachments`")
        connection.execSQL("DROP TABLE IF EXISTS `appeals_attachments`")
    }

    /**
     * Has no extra work to do after the tables are created.
     */
    public override suspend fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * SQLite keeps foreign-key enforcement off on each new connection by default. Turning it on
     * here is what makes the ON DELETE CASCADE rules on the two link tables take effect.
     */
    public override suspend fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Passes the same connection to the database object so that it can track table changes
        // from this point on.
        database.initInvalidationTracker(connection)
    }

    /**
     * Removes FTS sync triggers through the library helper before migration steps run.
     */
    public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Has no extra work to do after migration.
     */
    public override suspend fun onPostMigrate(connection: SQLiteConnection) {
    }

    // Compares the expected schema of every table with the one found in the database.
    public override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The arguments of each TableInfo.Column are the name, the SQL type, whether the column is
        // NOT NULL, its position in the primary key (1 for id, 0 for all other columns) and the
        // default value (null). These must agree with the CREATE TABLE text above.
        val _columnsAppeals: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppeals.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAppeals.put("createdTime", TableInfo.Column("createdTime", "TEXT", true, 0, null, 1))
        _columnsAppeals.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsAppeals.put("rating", TableInfo.Column("rating", "INTEGER", false, 0, null, 1))
        _columnsAppeals.put("categoryid", TableInfo.Column("categoryid", "INTEGER", true, 0, null, 1))
        _columnsAppeals.put("categorytext", TableInfo.Column("categorytext", "TEXT", true, 0, null, 1))
        _columnsAppeals.put("statusid", TableInfo.Column("statusid", "INTEGER", true, 0, null, 1))
        _columnsAppeals.put("statustext", TableInfo.Column("statustext", "TEXT", true, 0, null, 1))
        _columnsAppeals.put("addressbuildingId", TableInfo.Column("addressbuildingId", "INTEGER", false, 0, null, 1))
        _columnsAppeals.put("addressflatId", TableInfo.Column("addressflatId", "INTEGER", false, 0, null, 1))
        _columnsAppeals.put("addressflatNum", TableInfo.Column("addressflatNum", "INTEGER", false, 0, null, 1))
        _columnsAppeals.put("addressaddressText", TableInfo.Column("addressaddressText", "TEXT", false, 0, null, 1))
        val _foreignKeysAppeals: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppeals: MutableSet<TableInfo.Index> = mutableSetOf()
        // The arguments of each TableInfo.Index are the index name, whether it is unique (false),
        // its columns and the sort order of each column.
        _indicesAppeals.add(TableInfo.Index("index_appeals_id", false, listOf("id"), listOf("ASC")))
        val _infoAppeals: TableInfo = TableInfo("appeals", _columnsAppeals, _foreignKeysAppeals, _indicesAppeals)
        // read inspects the live table on this connection, and equals compares its columns,
        // foreign keys and indices with the expected description.
        val _existingAppeals: TableInfo = read(connection, "appeals")
        // Checking stops at the first table that differs. The failure message names the table and
        // an entity class and prints both the expected and the found layout.
        if (!_infoAppeals.equals(_existingAppeals)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "appeals(net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealEntity).\n Expected:\n" +
                    _infoAppeals + "\n Found:\n" + _existingAppeals,
            )
        }
        val _columnsDamages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDamages.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsDamages.put("beginDate", TableInfo.Column("beginDate", "TEXT", true, 0, null, 1))
        _columnsDamages.put("closeDate", TableInfo.Column("closeDate", "TEXT", true, 0, null, 1))
        _columnsDamages.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsDamages.put("endDate", TableInfo.Column("endDate", "TEXT", true, 0, null, 1))
        _columnsDamages.put("notificationText", TableInfo.Column("notificationText", "TEXT", true, 0, null, 1))
        _columnsDamages.put("categoryid", TableInfo.Column("categoryid", "INTEGER", true, 0, null, 1))
        _columnsDamages.put("categorytext", TableInfo.Column("categorytext", "TEXT", true, 0, null, 1))
        _columnsDamages.put("statusid", TableInfo.Column("statusid", "INTEGER", true, 0, null, 1))
        _columnsDamages.put("statustext", TableInfo.Column("statustext", "TEXT", true, 0, null, 1))
        _columnsDamages.put("typeid", TableInfo.Column("typeid", "INTEGER", true, 0, null, 1))
        _columnsDamages.put("typetext", TableInfo.Column("typetext", "TEXT", true, 0, null, 1))
        // For damages, the expected description has no foreign keys and no indices.
        val _foreignKeysDamages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDamages: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDamages: TableInfo = TableInfo("damages", _columnsDamages, _foreignKeysDamages, _indicesDamages)
        val _existingDamages: TableInfo = read(connection, "damages")
        if (!_infoDamages.equals(_existingDamages)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "damages(net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.DamageEntity).\n Expected:\n" +
                    _infoDamages + "\n Found:\n" + _existingDamages,
            )
        }
        // For appealAccess, canAppeal and alreadyWant are both expected as INTEGER NOT NULL
        // columns and the table has no indices.
        val _columnsAppealAccess: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppealAccess.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAppealAccess.put("canAppeal", TableInfo.Column("canAppeal", "INTEGER", true, 0, null, 1))
        _columnsAppealAccess.put("alreadyWant", TableInfo.Column("alreadyWant", "INTEGER", true, 0, null, 1))
        val _foreignKeysAppealAccess: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppealAccess: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppealAccess: TableInfo = TableInfo("appealAccess", _columnsAppealAccess, _foreignKeysAppealAccess, _indicesAppealAccess)
        val _existingAppealAccess: TableInfo = read(connection, "appealAccess")
        if (!_infoAppealAccess.equals(_existingAppealAccess)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "appealAccess(net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess).\n Expected:\n" +
                    _infoAppealAccess + "\n Found:\n" + _existingAppealAccess,
            )
        }
        val _columnsComments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsComments.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsComments.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
        _columnsComments.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        _columnsComments.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
        _columnsComments.put("userText", TableInfo.Column("userText", "TEXT", false, 0, null, 1))
        val _foreignKeysComments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesComments: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesComments.add(TableInfo.Index("index_comments_id", false, listOf("id"), listOf("ASC")))
        val _infoComments: TableInfo = TableInfo("comments", _columnsComments, _foreignKeysComments, _indicesComments)
        val _existingComments: TableInfo = read(connection, "comments")
        if (!_infoComments.equals(_existingComments)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "comments(net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment).\n Expected:\n" +
                    _infoComments + "\n Found:\n" + _existingComments,
            )
        }
        val _columnsAppealsComments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppealsComments.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAppealsComments.put("idAppeal", TableInfo.Column("idAppeal", "INTEGER", true, 0, null, 1))
        _columnsAppealsComments.put("idComment", TableInfo.Column("idComment", "INTEGER", true, 0, null, 1))
        val _foreignKeysAppealsComments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments of each TableInfo.ForeignKey are the referenced table, the ON DELETE
        // action, the ON UPDATE action, the local columns and the referenced columns. They match
        // "ON UPDATE NO ACTION ON DELETE CASCADE" in the CREATE TABLE text.
        _foreignKeysAppealsComments.add(
            TableInfo.ForeignKey(
                "appeals",
                "CASCADE",
                "NO ACTION",
                listOf("idAppeal"),
                listOf("id"),
            ),
        )
        _foreignKeysAppealsComments.add(
            TableInfo.ForeignKey(
                "comments",
                "CASCADE",
                "NO ACTION",
                listOf("idComment"),
                listOf("id"),
            ),
        )
        // These are the two non-unique indices created on idAppeal and idComment in
        // createAllTables.
        val _indicesAppealsComments: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAppealsComments.add(TableInfo.Index("index_appeals_comments_idAppeal", false, listOf("idAppeal"), listOf("ASC")))
        _indicesAppealsComments.add(TableInfo.Index("index_appeals_comments_idComment", false, listOf("idComment"), listOf("ASC")))
        val _infoAppealsComments: TableInfo = TableInfo("appeals_comments", _columnsAppealsComments, _foreignKeysAppealsComments,
                _indicesAppealsComments)
        val _existingAppealsComments: TableInfo = read(connection, "appeals_comments")
        if (!_infoAppealsComments.equals(_existingAppealsComments)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "appeals_comments(net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealCommentEntity).\n Expected:\n" +
                    _infoAppealsComments + "\n Found:\n" + _existingAppealsComments,
            )
        }
        // For zhkh_attachments, url is nullable and filename is NOT NULL, as in the CREATE TABLE
        // text.
        val _columnsZhkhAttachments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsZhkhAttachments.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsZhkhAttachments.put("filename", TableInfo.Column("filename", "TEXT", true, 0, null, 1))
        _columnsZhkhAttachments.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        val _foreignKeysZhkhAttachments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesZhkhAttachments: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesZhkhAttachments.add(TableInfo.Index("index_zhkh_attachments_id", false, listOf("id"), listOf("ASC")))
        val _infoZhkhAttachments: TableInfo = TableInfo("zhkh_attachments", _columnsZhkhAttachments, _foreignKeysZhkhAttachments,
                _indicesZhkhAttachments)
        val _existingZhkhAttachments: TableInfo = read(connection, "zhkh_attachments")
        if (!_infoZhkhAttachments.equals(_existingZhkhAttachments)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "zhkh_attachments(net.calmelor.feature.zhkh_api.data.AppealAttachment).\n Expected:\n" +
                    _infoZhkhAttachments + "\n Found:\n" + _existingZhkhAttachments,
            )
        }
        val _columnsAppealsAttachments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppealsAttachments.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAppealsAttachments.put("idAppeal", TableInfo.Column("idAppeal", "INTEGER", true, 0, null, 1))
        _columnsAppealsAttachments.put("idAttachment", TableInfo.Column("idAttachment", "INTEGER", true, 0, null, 1))
        val _foreignKeysAppealsAttachments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // This mirrors appeals_comments, with idAttachment referencing zhkh_attachments in place
        // of idComment referencing comments.
        _foreignKeysAppealsAttachments.add(
            TableInfo.ForeignKey(
                "appeals",
                "CASCADE",
                "NO ACTION",
                listOf("idAppeal"),
                listOf("id"),
            ),
        )
        _foreignKeysAppealsAttachments.add(
            TableInfo.ForeignKey(
                "zhkh_attachments",
                "CASCADE",
                "NO ACTION",
                listOf("idAttachment"),
                listOf("id"),
            ),
        )
        val _indicesAppealsAttachments: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAppealsAttachments.add(TableInfo.Index("index_appeals_attachments_idAppeal", false, listOf("idAppeal"), listOf("ASC")))
        _indicesAppealsAttachments.add(TableInfo.Index("index_appeals_attachments_idAttachment", false, listOf("idAttachment"), listOf("ASC")))
        val _infoAppealsAttachments: TableInfo = TableInfo("appeals_attachments", _columnsAppealsAttachments, _foreignKeysAppealsAttachments,
                _indicesAppealsAttachments)
        val _existingAppealsAttachments: TableInfo = read(connection, "appeals_attachments")
        if (!_infoAppealsAttachments.equals(_existingAppealsAttachments)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "appeals_attachments(net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealAttachmentEntity).\n Expected:\n" +
                    _infoAppealsAttachments + "\n Found:\n" + _existingAppealsAttachments,
            )
        }
        // Reached only when all seven tables have matched their expected layouts. There is no
        // error message, so the message is null.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
