package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

/**
 * There is no unique index on the pair, so the same appeal–comment link can be stored twice.
 */
@Entity(
    tableName = "appeals_comments",
    indices = [
        androidx.room3.Index("idAppeal"),
        androidx.room3.Index("idComment")
    ]
)
data class AppealCommentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val idAppeal: Long,
    val idComment: Long
)
