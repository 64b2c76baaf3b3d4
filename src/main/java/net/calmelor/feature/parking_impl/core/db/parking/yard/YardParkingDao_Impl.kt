package net.calmelor.feature.parking_impl.core.db.parking.yard

import androidx.lifecycle.LiveData
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.livedata.LiveDataDaoReturnTypeConverter
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress(names = ["UnnecessaryOptInAnnotation", "CAST_NEVER_SUCCEEDS", "NAME_SHADOWING", "ReturnCount",
    "LocalVariableName", "FunctionName"])
@Generated(value = ["androidx.room3.RoomProcessor"])
internal class YardParkingDao_Impl(
    __db: RoomDatabase,
) : YardParkingDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfYardParking: EntityInsertAdapter<YardParking>

    private val __liveDataDaoReturnTypeConverter: LiveDataDaoReturnTypeConverter = LiveDataDaoReturnTypeConverter()

    init {
        this.__db = __db
        this.__insertAdapterOfYardParking = object : EntityInsertAdapter<YardParking>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `YardParking` (`id`,`buildingId`,`name`,`totalCountParkingSpaces`,`parkingId`,`latitude`,`longitude`,`staff`,`active`,`insDate`,`address`,`url`,`freePlaces`,`distance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: YardParking) {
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
                statement.bindDouble(14, entity.distance)
            }
        }
    }

    public override suspend fun insert(parking: List<YardParking>?) {
        return performInTransactionSuspending(this.__db) {
            super@YardParkingDao_Impl.insert(parking)
        }
    }

    public override suspend fun updateData(parking: List<YardParking>?) {
        return performSuspending(this.__db, false, true) { _connection: SQLiteConnection ->
            this.__insertAdapterOfYardParking.insert(_connection, parking)
        }
    }

    public override suspend fun clear() {
        return performSuspending(this.__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM YardParking")
            try {
                _stmt.step()
            } finally {
                _stmt.close()

            }

        }
    }

    public override fun getYardParking(): LiveData<List<YardParking>> {
        val _sql: String = "SELECT * FROM YardParking"
        return __liveDataDaoReturnTypeConverter.convert(this.__db, arrayOf<String>("YardParking")) {
            performSuspending(this.__db, true, false) { _connection: SQLiteConnection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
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
                    val _result: MutableList<YardParking> = ArrayList<YardParking>()
                    while (_stmt.step()) {
                        val _item: YardParking
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        _item = YardParking()
                        _item.id = _tmpId
                        val _tmpBuildingId: Int?
                        if (_stmt.isNull(_columnIndexOfBuildingId)) {
                            _tmpBuildingId = null
                        } else {
                            _tmpBuildingId = _stmt.getLong(_columnIndexOfBuildingId).toInt()
                        }
                        _item.buildingId = _tmpBuildingId
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        _item.name = _tmpName
                        val _tmpTotalCountParkingSpaces: Int?
                        if (_stmt.isNull(_columnIndexOfTotalCountParkingSpaces)) {
                            _tmpTotalCountParkingSpaces = null
                        } else {
                            _tmpTotalCountParkingSpaces = _stmt.getLong(_columnIndexOfTotalCountParkingSpaces).toInt()
                        }
                        _item.totalCountParkingSpaces = _tmpTotalCountParkingSpaces
                        val _tmpParkingId: Int?
                        if (_stmt.isNull(_columnIndexOfParkingId)) {
                            _tmpParkingId = null
                        } else {
                            _tmpParkingId = _stmt.getLong(_columnIndexOfParkingId).toInt()
                        }
                        _item.parkingId = _tmpParkingId
                        val _tmpLatitude: Double?
                        if (_stmt.isNull(_columnIndexOfLatitude)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                        }
                        _item.latitude = _tmpLatitude
                        val _tmpLongitude: Double?
                        if (_stmt.isNull(_columnIndexOfLongitude)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                        }
                        _item.longitude = _tmpLongitude
                        val _tmpStaff: String?
                        if (_stmt.isNull(_columnIndexOfStaff)) {
                            _tmpStaff = null
                        } else {
                            _tmpStaff = _stmt.getText(_columnIndexOfStaff)
                        }
                        _item.staff = _tmpStaff
                        val _tmpActive: String?
                        if (_stmt.isNull(_columnIndexOfActive)) {
                            _tmpActive = null
                        } else {
                            _tmpActive = _stmt.getText(_columnIndexOfActive)
                        }
                        _item.active = _tmpActive
                        val _tmpInsDate: String?
                        if (_stmt.isNull(_columnIndexOfInsDate)) {
                            _tmpInsDate = null
                        } else {
                            _tmpInsDate = _stmt.getText(_columnIndexOfInsDate)
                        }
                        _item.insDate = _tmpInsDate
                        val _tmpAddress: String?
                        if (_stmt.isNull(_columnIndexOfAddress)) {
                            _tmpAddress = null
                        } else {
                            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
                        }
                        _item.address = _tmpAddress
                        val _tmpUrl: String?
                        if (_stmt.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                        }
                        _item.url = _tmpUrl
                        val _tmpFreePlaces: String?
                        if (_stmt.isNull(_columnIndexOfFreePlaces)) {
                            _tmpFreePlaces = null
                        } else {
                            _tmpFreePlaces = _stmt.getText(_columnIndexOfFreePlaces)
                        }
                        _item.freePlaces = _tmpFreePlaces
                        val _tmpDistance: Double
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                        _item.distance = _tmpDistance
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()

                }
            }
        }
    }

    public companion object {
        public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

        public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
    }
}
