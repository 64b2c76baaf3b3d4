/*
 * Stores and reads ParkingInfo rows through Room. The database and an insert adapter are set up
 * once in init and shared by every method. The adapter binds each entity's fields in column order
 * into an INSERT OR REPLACE statement, and updateData runs it over a whole list. saveParkingInfo
 * runs the interface's own saveParkingInfo body inside one transaction. getParkingInfo returns a
 * Flow that re-runs its SELECT when the ParkingInfo table is invalidated, and clear deletes every
 * row.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ParkingInfoDao_Impl(
  __db: RoomDatabase,
) : ParkingInfoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfParkingInfo: EntityInsertAdapter<ParkingInfo>
  init {
    this.__db = __db
    this.__insertAdapterOfParkingInfo = object : EntityInsertAdapter<ParkingInfo>() {
      // A new row that conflicts with an existing one on a key constraint replaces it instead of
      // failing the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ParkingInfo` (`id`,`parkingId`,`buildingId`,`parkingName`,`address`,`totalCountSpaces`,`freeSpaces`,`url`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ParkingInfo) {
        // Placeholder indexes are 1-based and must follow the column order of the query above, so
        // index 9 is latitude.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.parkingId.toLong())
        statement.bindLong(3, entity.buildingId.toLong())
        statement.bindText(4, entity.parkingName)
        statement.bindText(5, entity.address)
        statement.bindLong(6, entity.totalCountSpaces.toLong())
        statement.bindText(7, entity.freeSpaces)
        statement.bindText(8, entity.url)
        // A null coordinate is stored as SQL NULL, and a value is widened from Float to Double
        // before binding.
        val _tmpLatitude: Float? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpLatitude.toDouble())
        }
        val _tmpLongitude: Float? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpLongitude.toDouble())
        }
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, so the whole list is inserted or none of
   * it; an empty list writes nothing.
   */
  public override suspend fun updateData(data: List<ParkingInfo>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfParkingInfo.insert(_connection, data)
  }

  /**
   * Wraps the interface's default saveParkingInfo, so all the DAO calls it makes commit or roll
   * back together.
   */
  public override suspend fun saveParkingInfo(data: List<ParkingInfo>): Unit = performInTransactionSuspending(__db) {
    super@ParkingInfoDao_Impl.saveParkingInfo(data)
  }

  public override fun getParkingInfo(): Flow<List<ParkingInfo>> {
    val _sql: String = "SELECT * FROM ParkingInfo"
    // The array names the table whose invalidation makes the Flow run the query again and emit a
    // fresh list.
    return createFlow(__db, false, arrayOf<String>("ParkingInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once before the loop, and the lookup throws if a column
        // is missing from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParkingId: Int = getColumnIndexOrThrow(_stmt, "parkingId")
        val _columnIndexOfBuildingId: Int = getColumnIndexOrThrow(_stmt, "buildingId")
        val _columnIndexOfParkingName: Int = getColumnIndexOrThrow(_stmt, "parkingName")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfTotalCountSpaces: Int = getColumnIndexOrThrow(_stmt, "totalCountSpaces")
        val _columnIndexOfFreeSpaces: Int = getColumnIndexOrThrow(_stmt, "freeSpaces")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _result: MutableList<ParkingInfo> = mutableListOf()
        while (_stmt.step()) {
          val _item: ParkingInfo
          val _tmpId: Int
          // Integer columns are read as 64-bit values and narrowed to Int.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParkingId: Int
          _tmpParkingId = _stmt.getLong(_columnIndexOfParkingId).toInt()
          val _tmpBuildingId: Int
          _tmpBuildingId = _stmt.getLong(_columnIndexOfBuildingId).toInt()
          val _tmpParkingName: String
          _tmpParkingName = _stmt.getText(_columnIndexOfParkingName)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpTotalCountSpaces: Int
          _tmpTotalCountSpaces = _stmt.getLong(_columnIndexOfTotalCountSpaces).toInt()
          val _tmpFreeSpaces: String
          _tmpFreeSpaces = _stmt.getText(_columnIndexOfFreeSpaces)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          // isNull is checked first because SQLite reads NULL as 0.0 through getDouble, and that
          // would turn a missing coordinate into 0.
          val _tmpLatitude: Float?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            // The stored Double is narrowed back to the entity's Float.
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude).toFloat()
          }
          val _tmpLongitude: Float?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude).toFloat()
          }
          _item =
              ParkingInfo(_tmpId,_tmpParkingId,_tmpBuildingId,_tmpParkingName,_tmpAddress,_tmpTotalCountSpaces,_tmpFreeSpaces,_tmpUrl,_tmpLatitude,_tmpLongitude)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ParkingInfo"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step runs the DELETE, which returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * No type converters are listed, because every column maps to a plain Int, String or Float.
   */
  public companion object {
    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()
  }
}
