/*
 * Loads TvProgram rows from a SQLite connection using the channel, from and to values bound into
 * the SQL. The eleven columns are located by name, and each row is mapped, with its image text
 * passed through the DAO's list converter. invoke creates a copy via create that holds the
 * connection and runs invokeSuspend at once. The body does not suspend, so the list is returned
 * directly, and the statement is closed in a finally block.
 */
package net.calmelor.feature.tv_impl.database.storage

import android.annotation.SuppressLint
import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import net.calmelor.feature.tv_impl.data.TvProgram

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@SuppressLint("RestrictedApi")
internal class GetProgramsLambda(
  private val `$sql`: String,
  private val channel: Int,
  private val from: Long,
  private val to: Long,
  private val `this$0`: TvDao_Impl,
  continuation: Continuation<List<TvProgram>>
) : SuspendLambda(2,continuation as Continuation<Any?>),
    Function2<SQLiteConnection, Continuation<List<TvProgram>>, Any?> {
    /**
     * State 0 is the only value invokeSuspend accepts. L$0 holds the connection passed to create.
     */
    private var label: Int = 0
    private var `L$0`: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
      val _tmp: SQLiteConnection = `L$0` as SQLiteConnection
      if (label != 0) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      result.getOrThrow()
      val _stmt: SQLiteStatement = _tmp.prepare(`$sql`)
      try {
        // Parameters are fixed by position: channel 5, from 1000 and to 2000 bind to placeholders
        // 1, 2 and 3, so the SQL must use them in that order.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, channel.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, from)
        _argIndex = 3
        _stmt.bindLong(_argIndex, to)
        // Column indexes are resolved by name once, before the loop, and any missing name throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt,
            "channelId")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt,
            "description")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt,
            "categories")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfPeersId: Int = getColumnIndexOrThrow(_stmt, "peersId")
        val _columnIndexOfStream: Int = getColumnIndexOrThrow(_stmt, "stream")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt,
            "startTime")
        val _result: MutableList<TvProgram> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpChannelId: String
          _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
          val _tmpTime: String
          _tmpTime = _stmt.getText(_columnIndexOfTime)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpCategories: String?
          if (_stmt.isNull(_columnIndexOfCategories)) {
            _tmpCategories = null
          } else {
            _tmpCategories = _stmt.getText(_columnIndexOfCategories)
          }
          val _tmpRating: String?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getText(_columnIndexOfRating)
          }
          val _tmpPeersId: String?
          if (_stmt.isNull(_columnIndexOfPeersId)) {
            _tmpPeersId = null
          } else {
            _tmpPeersId = _stmt.getText(_columnIndexOfPeersId)
          }
          val _tmpStream: String?
          if (_stmt.isNull(_columnIndexOfStream)) {
            _tmpStream = null
          } else {
            _tmpStream = _stmt.getText(_columnIndexOfStream)
          }
          val _tmpImage: List<String>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfImage)
          }
          // A NULL image column skips the converter and leaves the list null. Otherwise the text
          // goes through __dbListConverter.toList on the TvDao_Impl instance to become a
          // List<String>.
          _tmpImage = _tmp_1?.let {
            `this$0`.__dbListConverter.toList(it)
          }
          val _tmpStartTime: Long
          // startTime is kept as the full Long, unlike the Int columns, which are narrowed with
          // toInt.
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          _result.add(TvProgram(_tmpId,_tmpChannelId,_tmpTime,_tmpName,_tmpDescription,_tmpCategories,_tmpRating,_tmpPeersId,_tmpStream,_tmpImage,_tmpStartTime))
        }
        return _result
      } finally {
        // Runs on success and on any exception, so the statement is released in both cases.
        _stmt.close()
      }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Carries the three bound values and the DAO reference into the new instance, then attaches
      // the connection.
      val _lambda = GetProgramsLambda(`$sql`, channel, from, to, `this$0`,
          completion as Continuation<List<TvProgram>>)
      _lambda.`L$0` = value
      return _lambda
    }

    override operator
    fun invoke(p1: SQLiteConnection, p2: Continuation<List<TvProgram>>): Any? {
      // Runs the mapping in this call and returns the list, since invokeSuspend completes without
      // suspending.
      val _cont: Continuation<Unit> = create(p1,  p2)
      return (_cont as GetProgramsLambda).invokeSuspend(Result.success(Unit))
    }
}
