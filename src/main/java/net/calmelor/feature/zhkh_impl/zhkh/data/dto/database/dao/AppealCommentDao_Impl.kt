/*
 * Reads and writes appeal comments and the links that tie each comment to an appeal. Comment rows
 * and link rows are written separately, so a comment only shows up for an appeal once its link row
 * exists. getComments returns a live query over both tables. deleteComments removes comment rows
 * found through the link table, and refreshComments runs its whole body as one transaction.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealCommentEntity

@Suppress("ktlint")
internal class AppealCommentDao_Impl(
  __db: RoomDatabase,
) : AppealCommentDao {
  private val __db: RoomDatabase = __db

  /**
   * Shared by insertComments and insertComment, so both write comment rows the same way.
   */
  private val __insertAdapterOfAppealComment: EntityInsertAdapter<AppealComment> = CommentInsertAdapter()

  private val __insertAdapterOfAppealCommentEntity: EntityInsertAdapter<AppealCommentEntity> =
      AppealCommentEntityInsertAdapter()

  public override suspend fun insertComments(comments: List<AppealComment>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAppealComment.insert(_connection, comments)
  }

  /**
   * The flow watches both "comments" and "appeals_comments", so inserting either a comment or a
   * link row re-runs the query. Rows come newest first.
   */
  public override fun getComments(appealId: Long): Flow<List<AppealComment>> {
    val _sql: String = "SELECT comments.* FROM comments JOIN appeals_comments ON appeals_comments.idComment = comments.id WHERE appeals_comments.idAppeal = ? ORDER BY date DESC"
    return createFlow(__db, false, arrayOf("comments", "appeals_comments")) { _connection ->
      getCommentsStatement(_connection, _sql, appealId)
    }
  }

  public override suspend fun insertAppealCommentList(appealCommentEntities: List<AppealCommentEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAppealCommentEntity.insert(_connection, appealCommentEntities)
  }

  /**
   * The interface's default body runs inside one transaction, so all of its steps commit or roll
   * back together.
   */
  public override suspend fun refreshComments(appealId: Long, comments: List<AppealComment>): Unit =
      performInTransactionSuspending(__db) {
    super@AppealCommentDao_Impl.refreshComments(appealId, comments)
  }

  public override suspend fun deleteComments(appealId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM comments WHERE id IN(SELECT idComment FROM appeals_comments AS comments WHERE comments.idAppeal = ?)"
    deleteCommentsStatement(_connection, _sql, appealId)
  }

  public override suspend fun insertComment(comment: AppealComment): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAppealComment.insert(_connection, comment)
  }

  /**
   * The DAO needs no column converters and no return-type converters.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
