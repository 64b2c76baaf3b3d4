/*
 * Runs a caller-supplied query and turns each result row into a DamageEntity, rebuilding the
 * nested Category, Status and Type from flattened id and text column pairs. Column positions are
 * looked up by name once, before any row is read, and then reused for every row. The statement is
 * closed in all cases, including when a lookup or a read throws. An empty result gives an empty
 * list.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Status
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Type
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.DamageEntity

internal class GetAllAction(private val sql: String) {

    suspend operator fun invoke(connection: SQLiteConnection): List<DamageEntity> {
        val statement = connection.prepare(sql)
        try {
            // Each lookup throws if the query returns no column of that name, so the query must
            // select all twelve damages columns.
            val columnIndex_id = getColumnIndexOrThrow(statement, "id")
            val columnIndex_beginDate = getColumnIndexOrThrow(statement, "beginDate")
            val columnIndex_closeDate = getColumnIndexOrThrow(statement, "closeDate")
            val columnIndex_description = getColumnIndexOrThrow(statement, "description")
            val columnIndex_endDate = getColumnIndexOrThrow(statement, "endDate")
            val columnIndex_notificationText = getColumnIndexOrThrow(statement, "notificationText")
            val columnIndex_category_id = getColumnIndexOrThrow(statement, "categoryid")
            val columnIndex_category_text = getColumnIndexOrThrow(statement, "categorytext")
            val columnIndex_status_id = getColumnIndexOrThrow(statement, "statusid")
            val columnIndex_status_text = getColumnIndexOrThrow(statement, "statustext")
            val columnIndex_type_id = getColumnIndexOrThrow(statement, "typeid")
            val columnIndex_type_text = getColumnIndexOrThrow(statement, "typetext")
            
            val _result: MutableList<DamageEntity> = mutableListOf()
            // step returns true while a row is available, so each iteration consumes exactly one
            // row and the loop ends after the last one.
            while (statement.step()) {
                val _item: DamageEntity
                val _tmpId: Long
                _tmpId = statement.getLong(columnIndex_id)
                val _tmpBeginDate: String
                _tmpBeginDate = statement.getText(columnIndex_beginDate)
                val _tmpCloseDate: String
                _tmpCloseDate = statement.getText(columnIndex_closeDate)
                val _tmpDescription: String
                _tmpDescription = statement.getText(columnIndex_description)
                val _tmpEndDate: String
                _tmpEndDate = statement.getText(columnIndex_endDate)
                val _tmpNotificationText: String
                _tmpNotificationText = statement.getText(columnIndex_notificationText)
                val _tmpCategory: Category
                // Category and Type ids are read as 64-bit values and narrowed with toInt, so a
                // stored 2147483648 wraps to -2147483648. Status keeps its Long id.
                _tmpCategory = Category(id = statement.getLong(columnIndex_category_id).toInt(), text = statement.getText(columnIndex_category_text))
                val _tmpStatus: Status
                _tmpStatus = Status(id = statement.getLong(columnIndex_status_id), text = statement.getText(columnIndex_status_text))
                val _tmpType: Type
                _tmpType = Type(id = statement.getLong(columnIndex_type_id).toInt(), text = statement.getText(columnIndex_type_text))
                // Named arguments let this call list the fields in a different order from the one
                // in which the columns were read.
                _item = DamageEntity(id = _tmpId, beginDate = _tmpBeginDate, category = _tmpCategory, closeDate = _tmpCloseDate, description = _tmpDescription, endDate = _tmpEndDate, notificationText = _tmpNotificationText, status = _tmpStatus, type = _tmpType)
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }
}
