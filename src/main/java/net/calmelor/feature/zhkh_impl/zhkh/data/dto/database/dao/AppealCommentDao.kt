/*
 * Room DAO for appeal comments and their links in appeals_comments. refreshComments stores the
 * comment rows and then the link rows inside one transaction. getComments reads the comments back
 * through those links as a Flow. deleteComments removes the comment rows reached through an
 * appeal's links.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealCommentEntity

@Dao
internal interface AppealCommentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComments(comments: List<AppealComment>)

    /**
     * The appeal's linked comments are returned, newest date first. The Flow emits again when the
     * tables change.
     */
    @Query(
        """
        SELECT comments.* 
        FROM comments
        JOIN appeals_comments ON appeals_comments.idComment = comments.id
        WHERE appeals_comments.idAppeal = :appealId
        ORDER BY date DESC
        """
    )
    fun getComments(appealId: Long): Flow<List<AppealComment>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppealCommentList(appealCommentEntities: List<AppealCommentEntity>)

    /**
     * Both inserts commit or roll back together. Link rows from earlier calls are not removed
     * here, so comments absent from the new list stay linked.
     */
    @Transaction
    suspend fun refreshComments(
        appealId: Long,
        comments: List<AppealComment>
    ) {
        insertComments(comments)
        // With appealId 7 and comments with ids 3 and 5, this writes the link rows (7, 3) and (7,
        // 5).
        insertAppealCommentList(comments.map { AppealCommentEntity(idAppeal = appealId, idComment = it.id) })
    }

    /**
     * Inside the subquery the alias comments names appeals_comments, not the outer comments table.
     * Only comment rows are deleted; this query leaves the link rows in appeals_comments in place.
     */
    @Query(
        """
        DELETE 
        FROM comments 
        WHERE id IN(
            SELECT idComment 
            FROM appeals_comments AS comments 
            WHERE comments.idAppeal = :appealId
        )
        """
    )
    suspend fun deleteComments(appealId: Long)

    /**
     * This stores one comment row without creating any link to an appeal.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComment(comment: AppealComment)
}
