/*
 * Room link table with one row per appeal-attachment pair, indexed on both ids so lookups work
 * from either side.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(
    tableName = "appeals_attachments",
    indices = [
        androidx.room3.Index("idAppeal"),
        androidx.room3.Index("idAttachment")
    ]
)
data class AppealAttachmentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val idAppeal: Long,
    val idAttachment: Long
)
