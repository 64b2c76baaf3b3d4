/*
 * Stores transport cards and keys in the TransportCard table, one row per uid, and reads them back
 * as a live list, as a single live card or as a one-off existence check. Each Flow query names the
 * TransportCard table, so any insert or delete through this DAO makes it query again. The LiveData
 * variants are those same flows converted with asLiveData. Writes go through two adapters:
 * insertAll upserts whole rows and delete removes rows by uid.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard

/**
 * Implementation of TransportCardDao over a RoomDatabase. The queries read rows through the
 * top-level helpers beside this file; LiveData results follow the table like the Flow ones.
 */
@Suppress("ClassName", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class TransportCardDao_Impl(
  __db: RoomDatabase,
) : TransportCardDao {
  private val __db: RoomDatabase = __db

  /**
   * This upserts by uid: a card already stored under that uid is replaced in full, including
   * fields the new object leaves null.
   */
  private val __insertAdapterOfTransportCard: EntityInsertAdapter<TransportCard> = object : EntityInsertAdapter<TransportCard>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `TransportCard` (`uid`,`fio`,`isKey`,`balance`,`lastCheck`,`isActive`,`isTransferring`,`lastOpening`,`lastOpeningText`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TransportCard) {
      statement.bindText(1, entity.uid)
      entity.fio?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
      // Booleans are stored as 1 or 0 in INTEGER NOT NULL columns; for example isKey true and
      // isActive false bind 1 and 0.
      statement.bindLong(3, if (entity.isKey) 1L else 0L)
      entity.balance?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
      entity.lastCheck?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
      statement.bindLong(6, if (entity.isActive) 1L else 0L)
      statement.bindLong(7, if (entity.isTransferring) 1L else 0L)
      entity.lastOpening?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
      // lastOpeningText cannot be null, so it is bound directly instead of falling back to NULL
      // like the optional texts before it.
      statement.bindText(9, entity.lastOpeningText)
    }
  }

  /**
   * Only the uid is bound, so delete removes the stored row with that uid whatever the other
   * fields of the passed card hold; a uid with no row deletes nothing.
   */
  private val __deleteAdapterOfTransportCard: EntityDeleteOrUpdateAdapter<TransportCard> = object : EntityDeleteOrUpdateAdapter<TransportCard>() {
    protected override fun createQuery(): String = "DELETE FROM `TransportCard` WHERE `uid` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: TransportCard) {
      statement.bindText(1, entity.uid)
    }
  }

  public override fun getAllTransportCards(): LiveData<List<TransportCard>> = getAllTransportCardsAsFlow().asLiveData()

  public override fun getAllTransportCardsAsFlow(): Flow<List<TransportCard>> {
    val _sql: String = "SELECT * FROM TransportCard"
    // The two-argument call inside resolves to a different function taking the connection and
    // query, not back to this method.
    return createFlow(__db, false, arrayOf("TransportCard")) { _connection ->
      getAllTransportCardsAsFlow(_connection, _sql)
    }
  }

  public override suspend fun hasTransportCard(uid: String): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT * FROM TransportCard WHERE uid = ?)"
    // This is a read-only one-off query outside a transaction; SQLite's EXISTS yields 1 when some
    // row has this uid and 0 otherwise.
    return performSuspending(__db, true, false) { _connection ->
      hasTransportCard(_connection, _sql, uid)
    }
  }

  public override fun getTransportCard(uid: String): LiveData<TransportCard> {
    val _sql: String = "SELECT * FROM TransportCard WHERE uid = ?"
    // Unlike hasTransportCard, this stays subscribed: the returned LiveData re-queries after any
    // change to the table, not only changes to this uid's row.
    return (createFlow(__db, false, arrayOf("TransportCard")) { _connection ->
      getTransportCard(_connection, _sql, uid)
    } as Flow<TransportCard>).asLiveData()
  }

  /**
   * This is one write transaction for the whole list, so a failing card leaves none of the list
   * stored.
   */
  public override suspend fun insertAll(transportCardsList: List<TransportCard>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTransportCard.insert(_connection, transportCardsList)
  }

  public override suspend fun delete(transportCard: TransportCard): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTransportCard.handle(_connection, transportCard)
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
