/*
 * Binds one DamageEntity to the parameters of an insert-or-replace into damages, so a row whose
 * key already exists is overwritten. The nested category, status and type are each flattened into
 * an id column and a text column.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Status
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Type
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.DamageEntity

internal class DamageEntityInsertAdapter : EntityInsertAdapter<DamageEntity>() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `damages` (`id`,`beginDate`,`closeDate`,`description`,`endDate`,`notificationText`,`categoryid`,`categorytext`,`statusid`,`statustext`,`typeid`,`typetext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: DamageEntity) {
        // Indexes start at 1 and must match the column order in createQuery.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.beginDate)
        statement.bindText(3, entity.closeDate)
        statement.bindText(4, entity.description)
        statement.bindText(5, entity.endDate)
        statement.bindText(6, entity.notificationText)
        val _tmpCategory: Category = entity.category
        // Category and type ids are widened with toLong, while status id is bound as it is because
        // it already holds a Long.
        statement.bindLong(7, _tmpCategory.id.toLong())
        statement.bindText(8, _tmpCategory.text)
        val _tmpStatus: Status = entity.status
        statement.bindLong(9, _tmpStatus.id)
        statement.bindText(10, _tmpStatus.text)
        val _tmpType: Type = entity.type
        statement.bindLong(11, _tmpType.id.toLong())
        statement.bindText(12, _tmpType.text)
    }
}
