/*
 * Keeps the cached damages table. It can insert a list, read all rows, and clear the table.
 * refreshDamages runs the interface's default body as one transaction, so its steps commit
 * together.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import kotlin.reflect.KClass
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.DamageEntity

@Suppress("ktlint")
public class DamageDao_Impl(
  __db: RoomDatabase,
) : DamageDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfDamageEntity: EntityInsertAdapter<DamageEntity> = DamageEntityInsertAdapter()

  public override suspend fun insertDamages(damageEntities: List<DamageEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDamageEntity.insert(_connection, damageEntities)
  }

  public override suspend fun refreshDamages(damageEntities: List<DamageEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@DamageDao_Impl.refreshDamages(damageEntities)
  }

  /**
   * No WHERE clause, so every damage row is removed.
   */
  public override suspend fun deleteDamages(): Unit = performSuspending(__db, false, true) { _connection ->
    DeleteDamagesAction("DELETE FROM damages")(_connection)
  }

  /**
   * Read-only and outside a transaction.
   */
  public override suspend fun getAll(): List<DamageEntity> = performSuspending(__db, true, false) { _connection ->
    GetAllAction("SELECT * FROM damages")(_connection)
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
