/*
 * Stores appeals and edits single fields of stored appeals. Reads run on read-only connections,
 * and writes run with a transaction flag. The three bulk deletes build an IN list with one
 * placeholder per id. Comments and attachments are found through their link tables by appeal id.
 * refreshAppeals and insertOrUpdate each wrap the interface's default body in one transaction.
 * getAppealRating and getAppealType are live queries that re-run on any change to the appeals
 * table.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.performBlocking
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealEntity

@Suppress("ktlint", "UNCHECKED_CAST")
public class AppealDao_Impl(
  __db: RoomDatabase,
) : AppealDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfAppealEntity: EntityInsertAdapter<AppealEntity> = AppealInsertAdapter()

  /**
   * Read-only and outside a transaction.
   */
  public override suspend fun getAll(): List<AppealEntity> = performSuspending(__db, true, false) { _connection ->
    getAll(_connection, "SELECT * FROM appeals")
  }

  public override suspend fun insertAppeals(appealEntity: List<AppealEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAppealEntity.insert(_connection, appealEntity)
  }

  public override suspend fun deleteAppeals(ids: List<Long>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    // appendPlaceholders writes one "?" per id. For ids [4, 9, 12] the SQL becomes "DELETE FROM
    // appeals WHERE id in (?,?,?)", and the ids are bound in list order.
    _stringBuilder.append("DELETE FROM appeals WHERE id in (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    deleteAppeals(_connection, _stringBuilder.toString(), ids)
  }

  /**
   * Read-only, but run inside a transaction.
   */
  public override suspend fun getAppeal(appealId: Long): AppealEntity? = performSuspending(__db, true, true) { _connection ->
    getAppeal(_connection, "SELECT * FROM appeals WHERE id = ?", appealId)
  }

  public override suspend fun deleteComments(ids: List<Long>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    // Deletes every comment linked to any of the given appeals. For two ids the tail reads "WHERE
    // idAppeal IN (?,?))". The rows in appeals_comments are not removed here.
    _stringBuilder.append("DELETE FROM comments WHERE id IN (SELECT idComment FROM appeals_comments WHERE idAppeal IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append("))")
    deleteComments(_connection, _stringBuilder.toString(), ids)
  }

  public override suspend fun deleteAttachments(ids: List<Long>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    // Same pattern as deleteComments, applied to zhkh_attachments through appeals_attachments.
    _stringBuilder.append("DELETE FROM zhkh_attachments WHERE id IN (SELECT idAttachment FROM appeals_attachments WHERE idAppeal IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append("))")
    deleteAttachments(_connection, _stringBuilder.toString(), ids)
  }

  /**
   * Whatever the default refreshAppeals does commits or rolls back as a single transaction.
   */
  public override suspend fun refreshAppeals(appealEntities: List<AppealEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@AppealDao_Impl.refreshAppeals(appealEntities)
  }

  /**
   * Same single-transaction wrapping, here for the default insertOrUpdate.
   */
  public override suspend fun insertOrUpdate(appealEntity: AppealEntity): Unit =
      performInTransactionSuspending(__db) {
    super@AppealDao_Impl.insertOrUpdate(appealEntity)
  }

  public override suspend fun updateAppeal(
    id: Long,
    address: String?,
    buildingId: Long?,
    flatId: Long?,
    flatNum: Long?,
    categoryId: Int,
    category: String?,
    description: String?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE appeals SET description = ?, addressaddressText = ?, addressbuildingId = ?, addressflatNum = ?, addressflatId = ?, categoryid = ?, categorytext = ? WHERE id = ?"
    updateAppeal(_connection, _sql, description, address, buildingId, flatNum, flatId, categoryId, category, id)
  }

  /**
   * Unlike the other writes, this call is not suspending, so it blocks the calling thread until
   * the update finishes.
   */
  public override fun setAppealRating(appealId: Long, rating: Int): Unit = performBlocking(__db, false, true) { _connection ->
    setAppealRating(_connection, "UPDATE appeals SET rating = ? WHERE id = ?", rating, appealId)
  }

  public override suspend fun updateAppealType(appealId: Long, statusId: Long, statusText: String?): Unit =
      performSuspending(__db, false, true) { _connection ->
    updateAppealType(_connection, "UPDATE appeals SET statusid = ?, statustext = ? WHERE id = ?", statusId, statusText as String, appealId)
  }

  public override suspend fun setDescription(appealId: Long, description: String?): Unit =
      performSuspending(__db, false, true) { _connection ->
    setDescription(_connection, "UPDATE appeals SET description = ? WHERE id = ?", description, appealId)
  }

  // A missing row or a NULL rating is emitted as null; the repository reads this as Flow<Int?>.
  public override fun getAppealRating(appealId: Long): Flow<Int> =
      createFlow(__db, false, arrayOf("appeals")) { _connection ->
    getAppealRating(_connection, "SELECT rating FROM appeals WHERE id = ?", appealId)
  } as Flow<Int>

  /**
   * Emits the stored status id and text again whenever the appeals table changes.
   */
  public override fun getAppealType(appealId: Long): Flow<AppealStatus> =
      createFlow(__db, false, arrayOf("appeals")) { _connection ->
    getAppealType(_connection, "SELECT statusid, statustext FROM appeals WHERE id = ?", appealId)
  } as Flow<AppealStatus>

  /**
   * The DAO needs no column converters and no return-type converters.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
