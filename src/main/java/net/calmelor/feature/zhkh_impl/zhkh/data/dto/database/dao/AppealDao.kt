/*
 * Room DAO for the `appeals` table: it reads, inserts, patches single columns and observes the
 * rating and status of one appeal. `refreshAppeals` runs as one transaction: it deletes the given
 * appeals and the comments and attachments reached through the `appeals_comments` and
 * `appeals_attachments` link tables, then writes each appeal back through `insertOrUpdate`.
 * `insertOrUpdate` does a lookup and then either an insert or a column-by-column update. The two
 * `Flow` queries emit again when the `appeals` table changes.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealEntity

@Dao
interface AppealDao {
    @Query("SELECT * FROM appeals")
    abstract suspend fun getAll(): List<AppealEntity>

    /**
     * With REPLACE, an incoming row whose key clashes with a stored one replaces that whole row,
     * including rating and status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAppeals(appealEntity: List<AppealEntity>)

    @Query("DELETE FROM appeals WHERE id in (:ids)")
    abstract suspend fun deleteAppeals(ids: List<Long>)

    @Transaction
    @Query("SELECT * FROM appeals WHERE id = :appealId")
    abstract suspend fun getAppeal(appealId: Long): AppealEntity?

    @Query("DELETE FROM comments " +
            "WHERE id IN (SELECT idComment FROM appeals_comments WHERE idAppeal IN (:ids))")
    abstract suspend fun deleteComments(ids: List<Long>)

    @Query("DELETE FROM zhkh_attachments " +
            "WHERE id IN (SELECT idAttachment FROM appeals_attachments WHERE idAppeal IN (:ids))")
    abstract suspend fun deleteAttachments(ids: List<Long>)

    @Transaction
    suspend fun refreshAppeals(appealEntities: List<AppealEntity>) {
        // The same id list drives all three deletes, so only data tied to the incoming appeals is
        // removed.
        val ids = appealEntities.map { it.id }
        deleteAppeals(ids)
        deleteComments(ids)
        deleteAttachments(ids)

        // The deletes above run inside this transaction, so `getAppeal` finds nothing for these
        // ids and each appeal is inserted. If the list holds the same id twice, the second copy
        // finds the first and goes through `updateAppeal`.
        appealEntities.forEach { insertOrUpdate(it) }
    }


    // Может стоит описать как нить по другому, а не два запроса делать?
    @Transaction
    suspend fun insertOrUpdate(appealEntity: AppealEntity) {
        withContext(Dispatchers.IO) {
            // The update path changes only address, category and description, so a stored rating
            // and status survive. An insert writes every column.
            val hasAnSuchElement = getAppeal(appealEntity.id) != null
            if (hasAnSuchElement) {
                // A null address sets all four address columns to NULL.
                updateAppeal(
                    appealEntity.id,
                    appealEntity.address?.addressText,
                    appealEntity.address?.buildingId,
                    appealEntity.address?.flatId,
                    appealEntity.address?.flatNum,
                    appealEntity.category.id,
                    appealEntity.category.text,
                    appealEntity.description
                )
            } else {
                insertAppeals(listOf(appealEntity))
            }
        }
    }

    @Query(
        "UPDATE appeals SET addressaddressText = :address, addressbuildingId = :buildingId, addressflatId = :flatId, addressflatNum = :flatNum, " +
                "categoryid = :categoryId, categorytext = :category, description = :description " +
                "WHERE id = :id"
    )
    suspend fun updateAppeal(
        id: Long,
        address: String?,
        buildingId: Long?,
        flatId: Long?,
        flatNum: Long?,
        categoryId: Int,
        category: String?,
        description: String?
    )

    /**
     * Not `suspend`, so the caller chooses the thread it runs on.
     */
    @Query("UPDATE appeals SET rating = :rating WHERE id = :appealId")
    fun setAppealRating(appealId: Long, rating: Int)

    @Query("UPDATE appeals SET statusid = :statusId, statustext = :statusText WHERE id = :appealId")
    suspend fun updateAppealType(appealId: Long, statusId: Long, statusText: String?)

    @Query("UPDATE appeals SET description = :description WHERE id = :appealId")
    suspend fun setDescription(appealId: Long, description: String?)

    @Query("SELECT rating FROM appeals WHERE id = :appealId")
    fun getAppealRating(appealId: Long): Flow<Int>

    /**
     * The aliases `id` and `text` let Room fill `AppealStatus` from the `statusid` and
     * `statustext` columns.
     */
    @Query("SELECT statusid AS id, statustext AS text FROM appeals WHERE id = :appealId")
    fun getAppealType(appealId: Long): Flow<AppealStatus>

}
