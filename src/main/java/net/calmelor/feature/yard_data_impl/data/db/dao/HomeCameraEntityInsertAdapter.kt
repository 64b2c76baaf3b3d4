/*
 * Tells the insert helper how to write a HomeCameraEntity into home_cameras. createQuery supplies
 * one INSERT OR REPLACE statement with seven positional placeholders, and bind fills them from the
 * entity's fields in that same column order. Nullable Booleans and nullable text are written as
 * SQL NULL when absent, which matches the isNull checks used when rows are read back.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import net.calmelor.feature.yard_data_impl.data.model.HomeCameraEntity

internal class HomeCameraEntityInsertAdapter : EntityInsertAdapter<HomeCameraEntity>() {

    /**
     * With OR REPLACE, an insert that conflicts with an existing row replaces that row instead of
     * failing.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `home_cameras` (`camId`,`camUid`,`chargeTypeId`,`name`,`hasAccess`,`noStreamLink`,`sleepMode`) VALUES (?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: HomeCameraEntity) {

        statement.bindLong(1, entity.camId.toLong())

        statement.bindText(2, entity.camUid)

        statement.bindLong(3, entity.chargeTypeId.toLong())

        statement.bindText(4, entity.name)

        // true becomes 1, false becomes 0, and null becomes NULL, mirroring the reads that turn
        // non-zero into true.
        val tmpHasAccess: Int? = entity.hasAccess?.let { if (it) 1 else 0 }
        if (tmpHasAccess == null) statement.bindNull(5) else statement.bindLong(5, tmpHasAccess.toLong())

        val _tmpNoStreamLink = entity.noStreamLink
        if (_tmpNoStreamLink == null) statement.bindNull(6) else statement.bindText(6, _tmpNoStreamLink)

        val tmpSleepMode: Int? = entity.sleepMode?.let { if (it) 1 else 0 }
        if (tmpSleepMode == null) statement.bindNull(7) else statement.bindLong(7, tmpSleepMode.toLong())
    }
}
