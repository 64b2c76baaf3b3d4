/*
 * Writes attachment rows into zhkh_attachments: createQuery gives the SQL, and bind fills the id,
 * filename and url placeholders from each AppealAttachment, in that order.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import net.calmelor.feature.zhkh_api.data.AppealAttachment

/**
 * Инструкция по вставке для [AppealAttachment].
 */
internal class AppealAttachmentInsertAdapter : EntityInsertAdapter<AppealAttachment>() {

    /**
     * There is no nullif here, unlike the link adapter, so an id of 0 is stored as 0.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `zhkh_attachments` (`id`,`filename`,`url`) VALUES (?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: AppealAttachment) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.filename)
        // url is nullable, so it is bound with bindNull when absent, because bindText takes only a
        // non-null string.
        val _tmpUrl = entity.url
        if (_tmpUrl == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpUrl)
        }
    }
}
