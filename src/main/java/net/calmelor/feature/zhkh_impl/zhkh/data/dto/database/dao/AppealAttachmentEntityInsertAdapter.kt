/*
 * Writes appeal-to-attachment link rows into appeals_attachments: createQuery supplies the SQL,
 * and bind fills its three placeholders from each entity in the order id, idAppeal, idAttachment.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealAttachmentEntity

/**
 * Инструкция по вставке для [AppealAttachmentEntity].
 */
internal class AppealAttachmentEntityInsertAdapter : EntityInsertAdapter<AppealAttachmentEntity>() {

    /**
     * nullif turns a bound id of 0 into NULL, so 0 is never stored as the key. OR REPLACE removes
     * any row that clashes on a unique constraint before inserting.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `appeals_attachments` (`id`,`idAppeal`,`idAttachment`) VALUES (nullif(?, 0),?,?)"

    override fun bind(statement: SQLiteStatement, entity: AppealAttachmentEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.idAppeal)
        statement.bindLong(3, entity.idAttachment)
    }
}
