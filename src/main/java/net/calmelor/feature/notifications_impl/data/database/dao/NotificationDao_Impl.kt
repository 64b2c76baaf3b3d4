package net.calmelor.feature.notifications_impl.data.database.dao

import androidx.paging.PagingSource
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.RoomRawQuery
import androidx.room3.paging.PagingSourceDaoReturnTypeConverter
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performBlocking
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import net.calmelor.feature.notifications_impl.data.NotificationEntity

@Generated(value = ["androidx.room3.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class NotificationDao_Impl : NotificationDao {
  private val db: RoomDatabase

  private val pagingSourceDaoReturnTypeConverter: PagingSourceDaoReturnTypeConverter
  private val __insertAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity>
  public constructor(__db: RoomDatabase) {
    this.db = __db
    this.pagingSourceDaoReturnTypeConverter = PagingSourceDaoReturnTypeConverter()
    this.__insertAdapterOfNotificationEntity = object : EntityInsertAdapter<NotificationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `NotificationEntity` (`id`,`insDate`,`lifeDate`,`subject`,`pushMessage`,`fullMessage`,`status`,`userId`,`reviewDate`,`tag`,`payload`,`shortAddress`,`address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.insDate)
        statement.bindText(3, entity.lifeDate)
        val _tmpSubject: String? = entity.subject
        if (_tmpSubject == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSubject)
        }
        val _tmpPushMessage: String? = entity.pushMessage
        if (_tmpPushMessage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPushMessage)
        }
        val _tmpFullMessage: String? = entity.fullMessage
        if (_tmpFullMessage == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFullMessage)
        }
        statement.bindLong(7, entity.status.toLong())
        statement.bindLong(8, entity.userId.toLong())
        val _tmpReviewDate: String? = entity.reviewDate
        if (_tmpReviewDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpReviewDate)
        }
        val _tmpTag: String? = entity.tag
        if (_tmpTag == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpTag)
        }
        val _tmpPayload: String? = entity.payload
        if (_tmpPayload == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPayload)
        }
        val _tmpShortAddress: String? = entity.shortAddress
        if (_tmpShortAddress == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpShortAddress)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpAddress)
        }
      }
    }
  }

  public override suspend fun insert(notification: NotificationEntity): Unit = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfNotificationEntity.insert(_connection, notification)
  }

  public override suspend fun insert(notificationList: List<NotificationEntity>): Unit = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfNotificationEntity.insert(_connection, notificationList)
  }

  public override fun getById(id: Int): NotificationEntity? {
    val _sql: String = "SELECT * FROM notificationentity WHERE id = ?"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInsDate: Int = getColumnIndexOrThrow(_stmt, "insDate")
        val _columnIndexOfLifeDate: Int = getColumnIndexOrThrow(_stmt, "lifeDate")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _columnIndexOfPushMessage: Int = getColumnIndexOrThrow(_stmt, "pushMessage")
        val _columnIndexOfFullMessage: Int = getColumnIndexOrThrow(_stmt, "fullMessage")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfReviewDate: Int = getColumnIndexOrThrow(_stmt, "reviewDate")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfShortAddress: Int = getColumnIndexOrThrow(_stmt, "shortAddress")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _result: NotificationEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpInsDate: String
          _tmpInsDate = _stmt.getText(_columnIndexOfInsDate)
          val _tmpLifeDate: String
          _tmpLifeDate = _stmt.getText(_columnIndexOfLifeDate)
          val _tmpSubject: String?
          if (_stmt.isNull(_columnIndexOfSubject)) {
            _tmpSubject = null
          } else {
            _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          }
          val _tmpPushMessage: String?
          if (_stmt.isNull(_columnIndexOfPushMessage)) {
            _tmpPushMessage = null
          } else {
            _tmpPushMessage = _stmt.getText(_columnIndexOfPushMessage)
          }
          val _tmpFullMessage: String?
          if (_stmt.isNull(_columnIndexOfFullMessage)) {
            _tmpFullMessage = null
          } else {
            _tmpFullMessage = _stmt.getText(_columnIndexOfFullMessage)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpReviewDate: String?
          if (_stmt.isNull(_columnIndexOfReviewDate)) {
            _tmpReviewDate = null
          } else {
            _tmpReviewDate = _stmt.getText(_columnIndexOfReviewDate)
          }
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpPayload: String?
          if (_stmt.isNull(_columnIndexOfPayload)) {
            _tmpPayload = null
          } else {
            _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          }
          val _tmpShortAddress: String?
          if (_stmt.isNull(_columnIndexOfShortAddress)) {
            _tmpShortAddress = null
          } else {
            _tmpShortAddress = _stmt.getText(_columnIndexOfShortAddress)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          _result =
              NotificationEntity(_tmpId,_tmpInsDate,_tmpLifeDate,_tmpSubject,_tmpPushMessage,_tmpFullMessage,_tmpStatus,_tmpUserId,_tmpReviewDate,_tmpTag,_tmpPayload,_tmpShortAddress,_tmpAddress)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOldest(): NotificationEntity? {
    val _sql: String = "SELECT * FROM notificationentity ORDER BY id LIMIT 1"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInsDate: Int = getColumnIndexOrThrow(_stmt, "insDate")
        val _columnIndexOfLifeDate: Int = getColumnIndexOrThrow(_stmt, "lifeDate")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _columnIndexOfPushMessage: Int = getColumnIndexOrThrow(_stmt, "pushMessage")
        val _columnIndexOfFullMessage: Int = getColumnIndexOrThrow(_stmt, "fullMessage")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfReviewDate: Int = getColumnIndexOrThrow(_stmt, "reviewDate")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfShortAddress: Int = getColumnIndexOrThrow(_stmt, "shortAddress")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _result: NotificationEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpInsDate: String
          _tmpInsDate = _stmt.getText(_columnIndexOfInsDate)
          val _tmpLifeDate: String
          _tmpLifeDate = _stmt.getText(_columnIndexOfLifeDate)
          val _tmpSubject: String?
          if (_stmt.isNull(_columnIndexOfSubject)) {
            _tmpSubject = null
          } else {
            _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          }
          val _tmpPushMessage: String?
          if (_stmt.isNull(_columnIndexOfPushMessage)) {
            _tmpPushMessage = null
          } else {
            _tmpPushMessage = _stmt.getText(_columnIndexOfPushMessage)
          }
          val _tmpFullMessage: String?
          if (_stmt.isNull(_columnIndexOfFullMessage)) {
            _tmpFullMessage = null
          } else {
            _tmpFullMessage = _stmt.getText(_columnIndexOfFullMessage)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpReviewDate: String?
          if (_stmt.isNull(_columnIndexOfReviewDate)) {
            _tmpReviewDate = null
          } else {
            _tmpReviewDate = _stmt.getText(_columnIndexOfReviewDate)
          }
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpPayload: String?
          if (_stmt.isNull(_columnIndexOfPayload)) {
            _tmpPayload = null
          } else {
            _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          }
          val _tmpShortAddress: String?
          if (_stmt.isNull(_columnIndexOfShortAddress)) {
            _tmpShortAddress = null
          } else {
            _tmpShortAddress = _stmt.getText(_columnIndexOfShortAddress)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          _result =
              NotificationEntity(_tmpId,_tmpInsDate,_tmpLifeDate,_tmpSubject,_tmpPushMessage,_tmpFullMessage,_tmpStatus,_tmpUserId,_tmpReviewDate,_tmpTag,_tmpPayload,_tmpShortAddress,_tmpAddress)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllByPage(): PagingSource<Int, NotificationEntity> {
    val _rawQuery: RoomRawQuery = RoomRawQuery("SELECT * FROM notificationentity ORDER BY insDate DESC")
    return pagingSourceDaoReturnTypeConverter.convert(db, arrayOf<String>("notificationentity"), _rawQuery) { _converterQuery ->
      performSuspending(db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_converterQuery.sql)
        try {
          _converterQuery.getBindingFunction().invoke(_stmt)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfInsDate: Int = getColumnIndexOrThrow(_stmt, "insDate")
          val _columnIndexOfLifeDate: Int = getColumnIndexOrThrow(_stmt, "lifeDate")
          val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
          val _columnIndexOfPushMessage: Int = getColumnIndexOrThrow(_stmt, "pushMessage")
          val _columnIndexOfFullMessage: Int = getColumnIndexOrThrow(_stmt, "fullMessage")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
          val _columnIndexOfReviewDate: Int = getColumnIndexOrThrow(_stmt, "reviewDate")
          val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
          val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
          val _columnIndexOfShortAddress: Int = getColumnIndexOrThrow(_stmt, "shortAddress")
          val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
          val _result: MutableList<NotificationEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: NotificationEntity
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpInsDate: String
            _tmpInsDate = _stmt.getText(_columnIndexOfInsDate)
            val _tmpLifeDate: String
            _tmpLifeDate = _stmt.getText(_columnIndexOfLifeDate)
            val _tmpSubject: String?
            if (_stmt.isNull(_columnIndexOfSubject)) {
              _tmpSubject = null
            } else {
              _tmpSubject = _stmt.getText(_columnIndexOfSubject)
            }
            val _tmpPushMessage: String?
            if (_stmt.isNull(_columnIndexOfPushMessage)) {
              _tmpPushMessage = null
            } else {
              _tmpPushMessage = _stmt.getText(_columnIndexOfPushMessage)
            }
            val _tmpFullMessage: String?
            if (_stmt.isNull(_columnIndexOfFullMessage)) {
              _tmpFullMessage = null
            } else {
              _tmpFullMessage = _stmt.getText(_columnIndexOfFullMessage)
            }
            val _tmpStatus: Int
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
            val _tmpUserId: Int
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
            val _tmpReviewDate: String?
            if (_stmt.isNull(_columnIndexOfReviewDate)) {
              _tmpReviewDate = null
            } else {
              _tmpReviewDate = _stmt.getText(_columnIndexOfReviewDate)
            }
            val _tmpTag: String?
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag)
            }
            val _tmpPayload: String?
            if (_stmt.isNull(_columnIndexOfPayload)) {
              _tmpPayload = null
            } else {
              _tmpPayload = _stmt.getText(_columnIndexOfPayload)
            }
            val _tmpShortAddress: String?
            if (_stmt.isNull(_columnIndexOfShortAddress)) {
              _tmpShortAddress = null
            } else {
              _tmpShortAddress = _stmt.getText(_columnIndexOfShortAddress)
            }
            val _tmpAddress: String?
            if (_stmt.isNull(_columnIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _stmt.getText(_columnIndexOfAddress)
            }
            _item =
                NotificationEntity(_tmpId,_tmpInsDate,_tmpLifeDate,_tmpSubject,_tmpPushMessage,_tmpFullMessage,_tmpStatus,_tmpUserId,_tmpReviewDate,_tmpTag,_tmpPayload,_tmpShortAddress,_tmpAddress)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public override suspend fun delete(notificationId: Int) {
    val _sql: String = "DELETE FROM notificationentity WHERE id = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, notificationId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateValue(notificationId: Int, date: String) {
    val _sql: String = "UPDATE notificationentity SET reviewDate = ? WHERE id = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        _argIndex = 2
        _stmt.bindLong(_argIndex, notificationId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM notificationentity"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun markReadAll(reviewDate: String) {
    val _sql: String = "UPDATE notificationentity SET reviewDate = ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, reviewDate)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
