/*
 * Implements FavoriteParkingDao against a RoomDatabase by binding and reading SQL statements
 * directly. insert and delete run as suspending writes through performSuspending, while
 * getFavoriteParking wraps a read-only query in a LiveData tied to the FavoriteParking table. The
 * insert adapter and the row reader both rely on the same fourteen column names, so the entity,
 * the INSERT column list, the bind indexes and the read mapping must change together. Every
 * prepared statement is closed in a finally block.
 */
package net.calmelor.feature.parking_impl.core.db.parking.favorite

import androidx.lifecycle.LiveData
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.livedata.LiveDataDaoReturnTypeConverter
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

class FavoriteParkingDao_Impl(private val __db: RoomDatabase) : FavoriteParkingDao {
  /**
   * Held once per DAO and used by getFavoriteParking to turn the query block into LiveData.
   */
  private val __liveDataDaoReturnTypeConverter: LiveDataDaoReturnTypeConverter = LiveDataDaoReturnTypeConverter()

  /**
   * Supplies the SQL text and the per-row binding that EntityInsertAdapter runs for insert.
   */
  private val __insertAdapterOfFavoriteParking: EntityInsertAdapter<FavoriteParking> = object : EntityInsertAdapter<FavoriteParking>() {
    // OR REPLACE deletes a row that clashes on a unique key and inserts the new one, matching the
    // REPLACE strategy declared on the interface, and the fourteen placeholders line up with the
    // fourteen listed columns.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FavoriteParking` (`id`,`buildingId`,`name`,`totalCountParkingSpaces`,`parkingId`,`latitude`,`longitude`,`staff`,`active`,`insDate`,`address`,`url`,`freePlaces`,`distance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder indexes are 1-based and follow the column order of createQuery, and each
    // nullable property is bound as NULL when absent, so an entity with name = null stores NULL at
    // index 3 and reads back as null.
    protected override fun bind(statement: SQLiteStatement, entity: FavoriteParking) {
      // id is non-nullable, so it is bound directly as a long.
      statement.bindLong(1, entity.id.toLong())
      val _tmpBuildingId: Int? = entity.buildingId
      if (_tmpBuildingId == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpBuildingId.toLong())
      }
      val _tmpName: String? = entity.name
      if (_tmpName == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpName)
      }
      val _tmpTotalCountParkingSpaces: Int? = entity.totalCountParkingSpaces
      if (_tmpTotalCountParkingSpaces == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpTotalCountParkingSpaces.toLong())
      }
      val _tmpParkingId: Int? = entity.parkingId
      if (_tmpParkingId == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpParkingId.toLong())
      }
      val _tmpLatitude: Double? = entity.latitude
      if (_tmpLatitude == null) {
        statement.bindNull(6)
      } else {
        statement.bindDouble(6, _tmpLatitude)
      }
      val _tmpLongitude: Double? = entity.longitude
      if (_tmpLongitude == null) {
        statement.bindNull(7)
      } else {
        statement.bindDouble(7, _tmpLongitude)
      }
      val _tmpStaff: String? = entity.staff
      if (_tmpStaff == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpStaff)
      }
      val _tmpActive: String? = entity.active
      if (_tmpActive == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpActive)
      }
      val _tmpInsDate: String? = entity.insDate
      if (_tmpInsDate == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpInsDate)
      }
      val _tmpAddress: String? = entity.address
      if (_tmpAddress == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpAddress)
      }
      val _tmpUrl: String? = entity.url
      if (_tmpUrl == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpUrl)
      }
      val _tmpFreePlaces: String? = entity.freePlaces
      if (_tmpFreePlaces == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpFreePlaces)
      }
      // distance is a non-nullable Double and needs no null branch, and it is the sort key for
      // getFavoriteParking.
      statement.bindDouble(14, entity.distance)
    }
  }

  /**
   * Runs as a writable operation (isReadOnly = false) inside a transaction (inTransaction = true),
   * suspending the caller until the row is written.
   */
  public override suspend fun insert(parking: FavoriteParking): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteParking.insert(_connection, parking)
  }

  public override fun getFavoriteParking(): LiveData<List<FavoriteParking>> {
    val _sql: String = "SELECT * FROM FavoriteParking order by distance"
    // The table names in the array are the ones whose changes make the LiveData run the block
    // again, so inserts and deletes reach observers without a new call.
    return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("FavoriteParking")) {
      // Read-only and outside a transaction, and whatever the block returns becomes the emitted
      // value.
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Column positions are resolved once by name before the loop, and getColumnIndexOrThrow
          // fails if the result lacks any of them.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfBuildingId: Int = getColumnIndexOrThrow(_stmt, "buildingId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfTotalCountParkingSpaces: Int = getColumnIndexOrThrow(_stmt, "totalCountParkingSpaces")
          val _columnIndexOfParkingId: Int = getColumnIndexOrThrow(_stmt, "parkingId")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _columnIndexOfStaff: Int = getColumnIndexOrThrow(_stmt, "staff")
          val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
          val _columnIndexOfInsDate: Int = getColumnIndexOrThrow(_stmt, "insDate")
          val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
          val _columnIndexOfFreePlaces: Int = getColumnIndexOrThrow(_stmt, "freePlaces")
          val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
          // Stays an empty list, not null, when the table has no rows.
          val _result: MutableList<FavoriteParking> = mutableListOf()
          // step returns true while a row is available and false after the last one, so rows
          // arrive in ascending distance order: stored distances 2.5 and 0.8 yield the 0.8 row
          // first.
          while (_stmt.step()) {
            val _item: FavoriteParking
            val _tmpBuildingId: Int?
            if (_stmt.isNull(_columnIndexOfBuildingId)) {
              _tmpBuildingId = null
            } else {
              // SQLite integers are 64-bit, and toInt keeps only the low 32 bits of a value
              // outside the Int range.
              _tmpBuildingId = _stmt.getLong(_columnIndexOfBuildingId).toInt()
            }
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpTotalCountParkingSpaces: Int?
            if (_stmt.isNull(_columnIndexOfTotalCountParkingSpaces)) {
              _tmpTotalCountParkingSpaces = null
            } else {
              _tmpTotalCountParkingSpaces = _stmt.getLong(_columnIndexOfTotalCountParkingSpaces).toInt()
            }
            val _tmpParkingId: Int?
            if (_stmt.isNull(_columnIndexOfParkingId)) {
              _tmpParkingId = null
            } else {
              _tmpParkingId = _stmt.getLong(_columnIndexOfParkingId).toInt()
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            val _tmpStaff: String?
            if (_stmt.isNull(_columnIndexOfStaff)) {
              _tmpStaff = null
            } else {
              _tmpStaff = _stmt.getText(_columnIndexOfStaff)
            }
            val _tmpActive: String?
            if (_stmt.isNull(_columnIndexOfActive)) {
              _tmpActive = null
            } else {
              _tmpActive = _stmt.getText(_columnIndexOfActive)
            }
            val _tmpInsDate: String?
            if (_stmt.isNull(_columnIndexOfInsDate)) {
              _tmpInsDate = null
            } else {
              _tmpInsDate = _stmt.getText(_columnIndexOfInsDate)
            }
            val _tmpAddress: String?
            if (_stmt.isNull(_columnIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _stmt.getText(_columnIndexOfAddress)
            }
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfUrl)
            }
            val _tmpFreePlaces: String?
            if (_stmt.isNull(_columnIndexOfFreePlaces)) {
              _tmpFreePlaces = null
            } else {
              _tmpFreePlaces = _stmt.getText(_columnIndexOfFreePlaces)
            }
            // Properties are assigned after a no-argument construction, plugging in the nullable
            // temporaries built above.
            _item = FavoriteParking().apply {
              // id and distance are read without an isNull check because the entity types them as
              // non-null, and a NULL stored there reads as 0.
              this.id = _stmt.getLong(_columnIndexOfId).toInt()
              this.buildingId = _tmpBuildingId
              this.name = _tmpName
              this.totalCountParkingSpaces = _tmpTotalCountParkingSpaces
              this.parkingId = _tmpParkingId
              this.latitude = _tmpLatitude
              this.longitude = _tmpLongitude
              this.staff = _tmpStaff
              this.active = _tmpActive
              this.insDate = _tmpInsDate
              this.address = _tmpAddress
              this.url = _tmpUrl
              this.freePlaces = _tmpFreePlaces
              distance = _stmt.getDouble(_columnIndexOfDistance)
            }
            _result.add(_item)
          }
          _result
        } finally {
          // Closing in finally releases the statement even when a column lookup or read throws.
          _stmt.close()
        }
      }
    }
  }

  /**
   * Returns only after the DELETE has run as a write inside a transaction.
   */
  public override suspend fun delete(parkingId: Int) {
    val _sql: String = "DELETE FROM FavoriteParking WHERE parkingId =?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions start at 1, matching the single placeholder in _sql.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parkingId.toLong())
        // A single step executes the DELETE, which yields no rows, so its return value is not
        // used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty, reporting that this DAO needs no extra column or return-type converter
   * classes supplied to it.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
