/*
 * Implements ApiServicesDao on Room's suspending helpers for two tables. The first holds home
 * services, each flattened into one row with its icons, badge count and track event as separate
 * columns. The second holds the raw services JSON, read back one row at a time. Writes go through
 * INSERT OR REPLACE adapters prepared in init, so writing an existing id replaces the old row.
 * Reads come either as one-shot suspending queries or as Flows that re-run when Room reports a
 * change to the table, and both JSON reads share readServicesJson to turn the first row into an
 * entity.
 */
package net.calmelor.library.services_impl.`data`.db.api_services

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import net.calmelor.library.services_impl.`data`.db.api_services.entity.HomeServiceEntity
import net.calmelor.library.services_impl.`data`.db.api_services.entity.ServicesJsonEntity
import net.calmelor.library.services_impl.`data`.model.dto.ServiceBadgesDto
import net.calmelor.library.services_impl.`data`.model.dto.ServiceDto
import net.calmelor.library.services_impl.`data`.model.dto.ServiceIconsDto
import net.calmelor.library.services_impl.`data`.model.dto.ServiceTrackDto
import kotlin.reflect.KClass

/**
 * Data access for `home_services_table` and `services_json_table`. The icons, badges and track of a
 * home service are stored embedded, one column per field.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class ApiServicesDao_Impl(
  __db: RoomDatabase,
) : ApiServicesDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfHomeServiceEntity: EntityInsertAdapter<HomeServiceEntity>

  private val __insertAdapterOfServicesJsonEntity: EntityInsertAdapter<ServicesJsonEntity>
  init {
    this.__db = __db
    // Bind positions 1 to 12 follow the INSERT's column list. Nullable fields get bindNull when
    // empty, and the rest are bound directly.
    this.__insertAdapterOfHomeServiceEntity = object : EntityInsertAdapter<HomeServiceEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `home_services_table` (`id`,`name`,`title`,`description`,`link`,`icon_light_url`,`icon_dark_url`,`priority`,`badge_count`,`track_event_name`,`not_hidden`,`hide_navigation_bar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HomeServiceEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.description)
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLink)
        }
        // The icons object is stored as two TEXT columns and badges as one INTEGER.
        // getHomeServicesFlow rebuilds both objects from these columns.
        statement.bindText(6, entity.icons.iconLightUrl)
        statement.bindText(7, entity.icons.iconDarkUrl)
        statement.bindLong(8, entity.priority.toLong())
        statement.bindLong(9, entity.badges.badgeCount.toLong())
        // A null track stores NULL in track_event_name, and a NULL there reads back as a null
        // track, so both states round-trip.
        val _tmpTrack: ServiceTrackDto? = entity.track
        if (_tmpTrack == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpTrack.eventName)
        }
        // Nullable Booleans map to 1, 0 or NULL, keeping "unset" apart from false. For example,
        // notHidden = false binds 0, while notHidden = null binds NULL.
        val _tmp: Int? = entity.notHidden?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp.toLong())
        }
        val _tmp_1: Int? = entity.hideNavigationBar?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_1.toLong())
        }
      }
    }
    // servicesJson may be null, and the column accepts NULL, so a null JSON string is stored as
    // such.
    this.__insertAdapterOfServicesJsonEntity = object : EntityInsertAdapter<ServicesJsonEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `services_json_table` (`id`,`servicesJson`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ServicesJsonEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpServicesJson: String? = entity.servicesJson
        if (_tmpServicesJson == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpServicesJson)
        }
      }
    }
  }

  /**
   * Writable and in a transaction. A service whose id is already stored replaces the old row
   * whole, badge count included.
   */
  public override suspend fun insertHomeService(homeService: HomeServiceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHomeServiceEntity.insert(_connection, homeService)
  }

  /**
   * This stores through INSERT OR REPLACE, so writing the same id again overwrites the stored JSON
   * instead of adding a row.
   */
  public override suspend fun updateData(services: ServicesJsonEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfServicesJsonEntity.insert(_connection, services)
  }

  /**
   * The default body's table changes commit together, and an exception inside it leaves the tables
   * as they were.
   */
  public override suspend fun updateHomeServices(homeServices: List<ServiceDto>): Unit = performInTransactionSuspending(__db) {
    super@ApiServicesDao_Impl.updateHomeServices(homeServices)
  }

  public override fun getHomeServicesFlow(): Flow<List<HomeServiceEntity>> {
    val _sql: String = "SELECT * FROM home_services_table"
    // Emits the whole table when collected and again after every change Room records for
    // home_services_table. The query has no ORDER BY, so the row order is whatever SQLite returns.
    return createFlow(__db, false, arrayOf("home_services_table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfIconLightUrl: Int = getColumnIndexOrThrow(_stmt, "icon_light_url")
        val _columnIndexOfIconDarkUrl: Int = getColumnIndexOrThrow(_stmt, "icon_dark_url")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfBadgeCount: Int = getColumnIndexOrThrow(_stmt, "badge_count")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "track_event_name")
        val _columnIndexOfNotHidden: Int = getColumnIndexOrThrow(_stmt, "not_hidden")
        val _columnIndexOfHideNavigationBar: Int = getColumnIndexOrThrow(_stmt, "hide_navigation_bar")
        val _result: MutableList<HomeServiceEntity> = mutableListOf()
        while (_stmt.step()) {
          // Nullable columns are tested with isNull first, so NULL becomes Kotlin null. Reading
          // with getLong alone would turn NULL into 0.
          val _tmpLink: String? = if (_stmt.isNull(_columnIndexOfLink)) null else _stmt.getText(_columnIndexOfLink)
          val _tmpIcons = ServiceIconsDto(_stmt.getText(_columnIndexOfIconLightUrl), _stmt.getText(_columnIndexOfIconDarkUrl))
          val _tmpBadges = ServiceBadgesDto(_stmt.getLong(_columnIndexOfBadgeCount).toInt())
          val _tmpTrack: ServiceTrackDto? = if (_stmt.isNull(_columnIndexOfEventName)) null else ServiceTrackDto(_stmt.getText(_columnIndexOfEventName))
          // Any non-zero stored value reads as true; for example, 1 and 5 both give true.
          val _tmpNotHidden: Boolean? = if (_stmt.isNull(_columnIndexOfNotHidden)) null else _stmt.getLong(_columnIndexOfNotHidden).toInt() != 0
          val _tmpHideNavigationBar: Boolean? = if (_stmt.isNull(_columnIndexOfHideNavigationBar)) null else _stmt.getLong(_columnIndexOfHideNavigationBar).toInt() != 0
          // The arguments are positional, so their order must match the HomeServiceEntity
          // constructor.
          val _item = HomeServiceEntity(
            _stmt.getLong(_columnIndexOfId).toInt(),
            _stmt.getText(_columnIndexOfName),
            _stmt.getText(_columnIndexOfTitle),
            _stmt.getText(_columnIndexOfDescription),
            _tmpLink,
            _tmpIcons,
            _stmt.getLong(_columnIndexOfPriority).toInt(),
            _tmpBadges,
            _tmpTrack,
            _tmpNotHidden,
            _tmpHideNavigationBar
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCategoriesWithServices(): ServicesJsonEntity? {
    // The query has LIMIT 1 and no ORDER BY, so if several ids are stored, SQLite decides which
    // row comes back.
    val _sql: String = "SELECT * FROM services_json_table LIMIT 1"
    // Runs read-only and outside a transaction. The result is null when the table has no row.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readServicesJson(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCategoriesWithServicesFlow(): Flow<ServicesJsonEntity?> {
    val _sql: String = "SELECT * FROM services_json_table LIMIT 1"
    // Emits null while the table is empty, then a new value after each write to
    // services_json_table.
    return createFlow(__db, false, arrayOf("services_json_table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readServicesJson(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Steps at most once: the first row becomes an entity, and no row gives null. The caller owns
   * the statement and closes it.
   */
  private fun readServicesJson(_stmt: SQLiteStatement): ServicesJsonEntity? {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfServicesJson: Int = getColumnIndexOrThrow(_stmt, "servicesJson")
    return if (_stmt.step()) {
      val _tmpServicesJson: String? = if (_stmt.isNull(_columnIndexOfServicesJson)) null else _stmt.getText(_columnIndexOfServicesJson)
      ServicesJsonEntity(_stmt.getLong(_columnIndexOfId).toInt(), _tmpServicesJson)
    } else {
      null
    }
  }

  public override suspend fun clearHomeServices() {
    val _sql: String = "DELETE FROM home_services_table"
    // Removes every home service, after which collectors of getHomeServicesFlow receive an empty
    // list.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateHomeServiceNotifications(serviceId: Int, badgeCount: Int) {
    // The first parameter is the new count and the second the id, matching the order of the ?
    // marks. An id that is not in the table updates nothing, and no row is created.
    val _sql: String = "UPDATE home_services_table SET badge_count = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, badgeCount.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, serviceId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both lists are empty because this DAO needs no type converters.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
