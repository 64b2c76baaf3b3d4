/*
 * Implements SchedulerDao against the `schedule` table of a Room database. Inserts share one
 * insert adapter built in init, and both inserts replace conflicting rows. Two read queries return
 * Flows that re-run whenever the table changes. Deletes and updates each prepare, bind, step and
 * close their own statement. The suspend methods run through performSuspending and
 * insertSchedulerList runs in one transaction, while updateSchedule and changeStatusSchedule block
 * the calling thread through performBlocking.
 */
package net.calmelor.component.scheduler_impl.`data`.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performBlocking
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import net.calmelor.component.scheduler_impl.`data`.ScheduleEntity
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SchedulerDao_Impl(
  __db: RoomDatabase,
) : SchedulerDao {
  private val __db: RoomDatabase

  /**
   * Created once in init and shared by insertScheduler and insertSchedule, so both write rows with
   * the same statement and binding.
   */
  private val __insertAdapterOfScheduleEntity: EntityInsertAdapter<ScheduleEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfScheduleEntity = object : EntityInsertAdapter<ScheduleEntity>() {
      // OR REPLACE makes an insert that hits a constraint conflict overwrite the existing row
      // instead of throwing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `schedule` (`id`,`startTime`,`endTime`,`daysOfTheWeeks`,`activeStatus`,`type`,`uidDevice`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ScheduleEntity) {
        // Bind positions are 1-based and must follow the column order in the INSERT text above;
        // the Int id is widened to Long for binding.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.startTime)
        statement.bindText(3, entity.endTime)
        statement.bindText(4, entity.daysOfTheWeeks)
        statement.bindLong(5, entity.activeStatus.toLong())
        statement.bindText(6, entity.type)
        // uidDevice is the only nullable field, so a null is stored as SQL NULL instead of being
        // bound as text.
        val _tmpUidDevice: String? = entity.uidDevice
        if (_tmpUidDevice == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUidDevice)
        }
      }
    }
  }

  /**
   * The whole list goes to the adapter in one call, which inserts each entity with the same
   * statement; an empty list writes nothing.
   */
  public override suspend fun insertScheduler(scheduleEntityList: List<ScheduleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfScheduleEntity.insert(_connection, scheduleEntityList)
  }

  public override suspend fun insertSchedule(scheduleEntity: ScheduleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfScheduleEntity.insert(_connection, scheduleEntity)
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun insertSchedulerList(
    scheduleEntityList: List<ScheduleEntity>?,
    ids: List<Int>?,
    schedulerType: String,
  ): Unit = performInTransactionSuspending(__db) {
    // Because the default body runs inside performInTransactionSuspending, an exception thrown
    // from it rolls back every write it made before the failure.
    super.insertSchedulerList(scheduleEntityList, ids, schedulerType)
  }

  public override fun getAllByType(schedulerType: String): Flow<List<ScheduleEntity>> {
    val _sql: String = "SELECT * FROM schedule WHERE type = ?"
    // The Flow depends on the "schedule" table, so any write to that table makes it run the query
    // again and emit a fresh list; no matching rows gives an empty list.
    return createFlow(__db, false, arrayOf("schedule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, schedulerType)
        // Indices are resolved by column name on each run, which keeps SELECT * mapping right if
        // the column order changes; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfDaysOfTheWeeks: Int = getColumnIndexOrThrow(_stmt, "daysOfTheWeeks")
        val _columnIndexOfActiveStatus: Int = getColumnIndexOrThrow(_stmt, "activeStatus")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUidDevice: Int = getColumnIndexOrThrow(_stmt, "uidDevice")
        val _result: MutableList<ScheduleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScheduleEntity
          // Integer columns are read as Long and narrowed to Int. uidDevice is checked with isNull
          // first so that a stored NULL comes back as null.
          _item = ScheduleEntity(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            startTime = _stmt.getText(_columnIndexOfStartTime),
            endTime = _stmt.getText(_columnIndexOfEndTime),
            daysOfTheWeeks = _stmt.getText(_columnIndexOfDaysOfTheWeeks),
            activeStatus = _stmt.getLong(_columnIndexOfActiveStatus).toInt(),
            type = _stmt.getText(_columnIndexOfType),
            uidDevice = if (_stmt.isNull(_columnIndexOfUidDevice)) null else _stmt.getText(_columnIndexOfUidDevice)
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllByUid(uid: String, schedulerType: String): Flow<List<ScheduleEntity>> {
    // Both conditions must hold. Rows whose uidDevice is NULL never match, because `= ?` is not
    // true for NULL.
    val _sql: String = "SELECT * FROM schedule WHERE type = ? AND uidDevice = ?"
    return createFlow(__db, false, arrayOf("schedule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, schedulerType)
        _argIndex = 2
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfDaysOfTheWeeks: Int = getColumnIndexOrThrow(_stmt, "daysOfTheWeeks")
        val _columnIndexOfActiveStatus: Int = getColumnIndexOrThrow(_stmt, "activeStatus")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUidDevice: Int = getColumnIndexOrThrow(_stmt, "uidDevice")
        val _result: MutableList<ScheduleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScheduleEntity
          _item = ScheduleEntity(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            startTime = _stmt.getText(_columnIndexOfStartTime),
            endTime = _stmt.getText(_columnIndexOfEndTime),
            daysOfTheWeeks = _stmt.getText(_columnIndexOfDaysOfTheWeeks),
            activeStatus = _stmt.getLong(_columnIndexOfActiveStatus).toInt(),
            type = _stmt.getText(_columnIndexOfType),
            uidDevice = if (_stmt.isNull(_columnIndexOfUidDevice)) null else _stmt.getText(_columnIndexOfUidDevice)
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeSchedulerNotIdRange(ids: List<Int>, schedulerType: String): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    // One placeholder is added per id. For example, ids [3, 7] give "... id not in (?,?)", which
    // removes every row of this type except ids 3 and 7.
    _stringBuilder.append("DELETE FROM schedule WHERE type = ? AND id not in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, schedulerType)
        // Position 1 already holds the type, so the ids fill positions 2 through ids.size + 1 in
        // list order.
        _argIndex = 2
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // step runs the DELETE; no rows are read back, and the result is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on id alone, so the row is removed whatever its type or uidDevice.
   */
  public override suspend fun removeScheduleById(id: Int): Unit {
    val _sql: String = "DELETE FROM schedule WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This is not a suspend function, so it runs on the caller's thread and blocks until the UPDATE
   * finishes. The endType argument is written into the endTime column.
   */
  public override fun updateSchedule(
    id: Int,
    startTime: String,
    endType: String,
    days: String,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE schedule SET startTime = ?, endTime = ?, daysOfTheWeeks = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, startTime)
      _argIndex = 2
      _stmt.bindText(_argIndex, endType)
      _argIndex = 3
      _stmt.bindText(_argIndex, days)
      _argIndex = 4
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The Boolean is stored as 1 or 0 in activeStatus, and getAllByType and getAllByUid read it back
   * as an Int.
   */
  public override fun changeStatusSchedule(id: Int, isEnabled: Boolean) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE schedule SET activeStatus = ? WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, if (isEnabled) 1L else 0L)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both lists are empty because every mapped field is bound and read directly as Long or text,
     * so no converter classes are needed.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
