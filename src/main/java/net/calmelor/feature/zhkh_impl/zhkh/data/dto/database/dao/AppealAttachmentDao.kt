/*
 * Room DAO for attachment rows and the appeal_attachment_cross_ref table that links them to
 * appeals. Writes store the attachments first and then one link row per attachment, both in a
 * single transaction. Reads join attachments through the link table by appealId.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealAttachmentEntity

@Dao
interface AppealAttachmentDao {

    /**
     * For example, appealId 5 with attachments 10 and 11 yields the links (5,10) and (5,11). The
     * transaction keeps attachment rows and their links from being stored without each other.
     */
    @Transaction
    suspend fun insertAttachments(appealId: Long, attachments: List<AppealAttachment>) {
        insertListOfAttachment(attachments)
        val entities = attachments.map {
            AppealAttachmentEntity(idAppeal = appealId, idAttachment = it.id)
        }
        insertAppealAttachmentEntities(entities)
    }

    @Query("SELECT * FROM attachment WHERE id = :id LIMIT 1")
    suspend fun getAttachment(id: Long): AppealAttachment?

    @Query(
        """
        SELECT a.*
        FROM attachment a
        INNER JOIN appeal_attachment_cross_ref cr ON a.id = cr.attachmentId
        WHERE cr.appealId = :appealId
    """
    )
    /**
     * Because it returns a Flow, the list is emitted again whenever the queried tables change.
     */
    fun getAttachments(appealId: Long): Flow<List<AppealAttachment>>

    @Insert(entity = AppealAttachment::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListOfAttachment(attachments: List<AppealAttachment>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppealAttachmentEntities(appealAttachmentEntities: List<AppealAttachmentEntity>)

    /**
     * Removes only the links, so the attachment rows themselves stay in the attachment table.
     */
    @Query("DELETE FROM appeal_attachment_cross_ref WHERE appealId = :appealId")
    suspend fun deleteAttachmentsForAppealId(appealId: Long)

    /**
     * Not suspend, so the delete runs on the calling thread.
     */
    @Query("DELETE FROM attachment WHERE id = :attachmentId")
    fun deleteAttachment(attachmentId: Long)

    @Transaction
    suspend fun insertOrUpdateAttachment(appealId: Long, attachment: AppealAttachment) {
        // When the attachment id already exists, this returns before writing anything, including a
        // link to this appealId.
        if (getAttachment(attachment.id) != null) {
            return
        }
        insertAttachments(appealId, listOf(attachment))
    }

}
