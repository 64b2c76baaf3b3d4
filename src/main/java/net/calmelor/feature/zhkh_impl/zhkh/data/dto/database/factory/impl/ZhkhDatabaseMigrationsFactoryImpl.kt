/*
 * Supplies Room with this feature's schema migrations, each running raw SQL on the connection it
 * is given. The 1→2 step adds lookup indexes to the two link tables. The 2→3 step rebuilds the
 * appeals table by copying, dropping and renaming it. The array lists the steps in version order,
 * and Room chains them, so a version 1 database runs both.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.factory.impl

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.factory.ZhkhDatabaseMigrationsFactory

class ZhkhDatabaseMigrationsFactoryImpl @Inject constructor() : ZhkhDatabaseMigrationsFactory {

    /**
     * Builds a new array on each call; each Migration is an anonymous object keyed by its start
     * and end versions.
     */
    override fun create(): Array<Migration> {
        return arrayOf(
            object : Migration(1, 2) {
                // IF NOT EXISTS lets each statement succeed even when an index of that name is
                // already present.
                override suspend fun migrate(connection: SQLiteConnection) {
                    connection.execSQL(
                        "CREATE INDEX IF NOT EXISTS index_AppealAttachmentEntity_idAppeal ON appeals_attachments(idAppeal)"
                    )
                    connection.execSQL(
                        "CREATE INDEX IF NOT EXISTS index_AppealAttachmentEntity_idAttachment ON appeals_attachments(idAttachment)"
                    )
                    connection.execSQL(
                        "CREATE INDEX IF NOT EXISTS index_AppealCommentEntity_idAppeal ON appeals_comments(idAppeal)"
                    )
                    connection.execSQL(
                        "CREATE INDEX IF NOT EXISTS index_AppealCommentEntity_idComment ON appeals_comments(idComment)"
                    )
                }
            },
            object : Migration(2, 3) {
                // Order matters here: rows must be copied before appeals is dropped, and the
                // rename only works once the old name is free. The column names must match what
                // Room expects for the version 3 schema, or Room's check after the migration
                // fails.
                override suspend fun migrate(connection: SQLiteConnection) {
                    connection.execSQL(
                        "CREATE TABLE appeals_new (" +
                            "id INTEGER NOT NULL PRIMARY KEY," +
                            "createdTime TEXT NOT NULL," +
                            "description TEXT," +
                            "rating INTEGER," +
                            "categoryid INTEGER NOT NULL," +
                            "categorytext TEXT NOT NULL," +
                            "statusid INTEGER NOT NULL," +
                            "statustext TEXT NOT NULL," +
                            "addressbuildingId INTEGER," +
                            "addressflatId INTEGER," +
                            "addressflatNum INTEGER," +
                            "addressaddressText TEXT" +
                            ");"
                    )
                    connection.execSQL(
                        "INSERT INTO appeals_new (" +
                            "id, createdTime, description, rating, categoryid, categorytext, " +
                            "statusid, statustext, addressbuildingId, addressflatId, " +
                            "addressflatNum, addressaddressText" +
                            ") SELECT " +
                            "id, createdTime, description, rating, categoryid, categorytext, statusid, " +
                            "statustext, addressbuildingId, addressflatId, addressflatNum, addressaddressText " +
                            "FROM appeals;"
                    )
                    connection.execSQL("DROP TABLE appeals;")
                    connection.execSQL("ALTER TABLE appeals_new RENAME TO appeals;")
                    // A plain CREATE INDEX cannot collide here, because dropping the old appeals
                    // table also removed its indexes.
                    connection.execSQL("CREATE INDEX index_appeals_id ON appeals(id);")
                }
            }
        )
    }
}
