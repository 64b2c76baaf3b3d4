/*
 * Keeps the user's own intercoms and those shared with them in two separate Room tables and
 * exposes them as LiveData, Flows and one-shot reads. Each reactive read watches only the table it
 * queries, so a write to intercoms never re-emits a sharedIntercoms flow, and the reverse holds
 * too. Writes go through insert adapters on a writable connection inside a transaction. insertList
 * and insertSharedList wrap the interface's default bodies in a transaction of their own. Four
 * queries pick the main row with is_main = 1 LIMIT 1.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.domofon.SharedDomofonRelays

/**
 * YardIntercomDao over the intercoms and sharedIntercoms tables; rows are read by the readIntercom*,
 * queryRelays*, getMainIntercom, getMainRelayId and getSharedList/getUuid pieces of this package.
 * The main intercom is the row whose is_main is 1.
 */
public class YardIntercomDao_Impl(
  private val __db: RoomDatabase,
) : YardIntercomDao {
  private val __insertAdapterOfDomofonRelays = DomofonRelaysInsertAdapter()

  private val __insertAdapterOfSharedDomofonRelays = SharedDomofonRelaysInsertAdapter()

  override fun getList(): LiveData<List<DomofonRelays>> {
    val _sql: String = "SELECT * FROM intercoms"
    // asLiveData turns the flow into LiveData, which runs the query only while it has active
    // observers.
    return createFlow(__db, false, arrayOf("intercoms")) { _connection ->
      readIntercomList(_connection, _sql)
    }.asLiveData()
  }

  override fun getSharedList(): Flow<List<SharedDomofonRelays>> {
    val _sql: String = "SELECT * FROM sharedIntercoms"
    return createFlow(__db, false, arrayOf("sharedIntercoms")) { _connection ->
      YardIntercomDao_Impl_getSharedList(_connection, _sql)
    }
  }

  override suspend fun saveList(intercoms: List<DomofonRelays>) {
    // The whole list is written in one transaction, so a failure part way keeps none of it.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDomofonRelays.insert(_connection, intercoms)
    }
  }

  override fun getListAsFlow(): Flow<List<DomofonRelays>> {
    val _sql: String = "SELECT * FROM intercoms"
    return createFlow(__db, false, arrayOf("intercoms")) { _connection ->
      queryRelaysAsFlow(_connection, _sql)
    }
  }

  override suspend fun saveSharedList(intercoms: List<SharedDomofonRelays>) {
    // Uses the adapter for sharedIntercoms, so these rows never land in the intercoms table.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSharedDomofonRelays.insert(_connection, intercoms)
    }
  }

  // Runs the interface's default implementation inside a transaction
  override suspend fun insertList(intercoms: List<DomofonRelays>) {
    return performInTransactionSuspending(__db) {
      super@YardIntercomDao_Impl.insertList(intercoms)
    }
  }

  override suspend fun insertSharedList(intercoms: List<SharedDomofonRelays>) {
    // Same as insertList but for shared intercoms: the default body commits or rolls back as one
    // unit.
    return performInTransactionSuspending(__db) {
      super@YardIntercomDao_Impl.insertSharedList(intercoms)
    }
  }

  override fun getMainIntercom(): Flow<DomofonRelays?> {
    // LIMIT 1 returns one row even when several are flagged as main; there is no ORDER BY, so
    // which one is not fixed.
    val _sql: String = "SELECT * FROM intercoms WHERE is_main = 1 LIMIT 1"
    return createFlow(__db, false, arrayOf("intercoms")) { _connection ->
      getMainIntercom(_connection, _sql)
    }
  }

  override fun getListExcludeMain(): Flow<List<DomofonRelays>> {
    // SQLite reads == as =. Example: rows with is_main 1, 0 and NULL give the first to the main
    // queries, the second to this list and the third to neither, since a comparison with NULL is
    // never true.
    val _sql: String = "SELECT * FROM intercoms WHERE is_main == 0"
    return createFlow(__db, false, arrayOf("intercoms")) { _connection ->
      queryRelaysExcludeMain(_connection, _sql)
    }
  }

  override suspend fun clearList() {
    val _sql: String = "DELETE FROM intercoms"
    return performSuspending(__db, false, true) { _connection ->
      net.calmelor.feature.yard_data_impl.data.db.dao.clearList(_connection, _sql)
    }
  }

  override suspend fun clearSharedList() {
    val _sql: String = "DELETE FROM sharedIntercoms"
    return performSuspending(__db, false, true) { _connection ->
      net.calmelor.feature.yard_data_impl.data.db.dao.clearSharedList(_connection, _sql)
    }
  }

  override suspend fun getUuid(): String? {
    // Uses the same filter as getMainIntercom but reads only the uuid column, once, read-only and
    // outside a transaction.
    val _sql: String = "SELECT uuid FROM intercoms WHERE is_main = 1 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      YardIntercomDao_Impl_getUuid(_connection, _sql)
    }
  }

  override suspend fun getIntercom(): DomofonRelays? {
    val _sql: String = "SELECT * FROM intercoms WHERE is_main = 1 LIMIT 1"
    // One-shot version of getMainIntercom: same SQL, but the table is not watched.
    return performSuspending(__db, true, false) { _connection -> readIntercom(_connection, _sql) }
  }

  override suspend fun getMainRelayId(): String? {
    // Reads only relay_id from the main row, so getIntercom is not needed just to get the relay.
    val _sql: String = "SELECT relay_id FROM intercoms WHERE is_main = 1 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      net.calmelor.feature.yard_data_impl.data.db.dao.getMainRelayId(_connection, _sql)
    }
  }
}
