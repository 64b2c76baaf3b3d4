/*
 * Room implementation of AppealAttachmentDao, working through the database passed in. Reads run in
 * read-only mode, and writes run in a write transaction. getAttachments returns a Flow tied to two
 * tables, so it emits again when either of them changes. insertAttachments and
 * insertOrUpdateAttachment run the bodies declared in AppealAttachmentDao inside one transaction.
 * Two insert adapters cover the two row kinds: attachment rows and link rows that join an
 * attachment to an appeal.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performBlocking
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealAttachmentEntity

@Suppress("ktlint")
public class AppealAttachmentDao_Impl(
  __db: RoomDatabase,
) : AppealAttachmentDao {
  private val __db: RoomDatabase = __db

  /**
   * Writes AppealAttachment rows; the adapter below writes AppealAttachmentEntity link rows.
   */
  private val __insertAdapterOfAppealAttachment: EntityInsertAdapter<AppealAttachment> =
      AppealAttachmentInsertAdapter()

  private val __insertAdapterOfAppealAttachmentEntity: EntityInsertAdapter<AppealAttachmentEntity> =
      AppealAttachmentEntityInsertAdapter()

  /**
   * The whole inherited body runs in one transaction, so every insert it makes commits together or
   * none does.
   */
  public override suspend fun insertAttachments(appealId: Long, attachments: List<AppealAttachment>): Unit =
      performInTransactionSuspending(__db) {
    super@AppealAttachmentDao_Impl.insertAttachments(appealId, attachments)
  }

  public override suspend fun getAttachment(id: Long): AppealAttachment? {
    // The result is nullable, and LIMIT 1 reads at most one row.
    val _sql: String = "SELECT * FROM zhkh_attachments WHERE id = ? LIMIT 1"
    // The flags ask for a read-only connection outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      __select_b319c9109cc77d86b29a68fb6cc40108(_connection, _sql, id)
    }
  }

  public override fun getAttachments(appealId: Long): Flow<List<AppealAttachment>> {
    val _sql: String = "SELECT a.* FROM zhkh_attachments a INNER JOIN appeals_attachments cr ON a.id = cr.idAttachment WHERE cr.idAppeal = ?"
    // Runs the query again whenever zhkh_attachments or appeals_attachments changes; adding a link
    // row for this appeal makes the Flow emit a new list.
    return createFlow(__db, false, arrayOf("zhkh_attachments", "appeals_attachments")) { _connection ->
      __select_f5f2d8b33148348b223ef1f6d064ae8c(_connection, _sql, appealId)
    }
  }

  /**
   * The flags ask for a writer connection inside a transaction, so the list is inserted as one
   * unit.
   */
  public override suspend fun insertListOfAttachment(attachments: List<AppealAttachment>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAppealAttachment.insert(_connection, attachments)
  }

  public override suspend fun insertAppealAttachmentEntities(appealAttachmentEntities: List<AppealAttachmentEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAppealAttachmentEntity.insert(_connection, appealAttachmentEntities)
  }

  /**
   * Deletes only the link rows for this appeal; the attachment rows in zhkh_attachments stay.
   */
  public override suspend fun deleteAttachmentsForAppealId(appealId: Long): Unit =
      performSuspending(__db, false, true) { _connection ->
    __delete_6d3b7778e6f9168f9008f9dc8a9e58f2(_connection, "DELETE FROM appeals_attachments WHERE idAppeal = ?", appealId)
  }

  /**
   * Not a suspend function: it blocks the calling thread until the delete is finished.
   */
  public override fun deleteAttachment(attachmentId: Long): Unit = performBlocking(__db, false, true) { _connection ->
    __delete_32959ce4e1aa143c5046ddb373d3dda5(_connection, "DELETE FROM zhkh_attachments WHERE id = ?", attachmentId)
  }

  /**
   * Like insertAttachments, the inherited body runs inside a single transaction.
   */
  public override suspend fun insertOrUpdateAttachment(appealId: Long, attachment: AppealAttachment): Unit =
      performInTransactionSuspending(__db) {
    super@AppealAttachmentDao_Impl.insertOrUpdateAttachment(appealId, attachment)
  }

  public companion object {
    /**
     * Both lists are empty, so this DAO needs no type converters for its columns or its return
     * types.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
