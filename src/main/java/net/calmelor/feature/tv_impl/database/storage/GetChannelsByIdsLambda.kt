/*
 * Runs one SQL query on a given SQLite connection and maps each result row to a TvChannel,
 * returning them in row order as a list. The caller supplies the SQL and an id list. invoke builds
 * a fresh copy through create, which stores the connection in L$0, and then runs invokeSuspend at
 * once with a success result, so the whole query finishes within the invoke call. invokeSuspend
 * binds the ids, looks up every column by name, reads rows until step returns false, and closes
 * the statement on every path.
 */
package net.calmelor.feature.tv_impl.database.storage

import android.annotation.SuppressLint
import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import net.calmelor.feature.tv_api.data.TvChannel

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@SuppressLint("RestrictedApi")
internal class GetChannelsByIdsLambda(private val `$sql`: String, private val `$ids`: List<Int>, continuation: Continuation<List<TvChannel>>) : SuspendLambda(2,continuation as Continuation<Any?>),
    Function2<SQLiteConnection, Continuation<List<TvChannel>>, Any?> {
    /**
     * Coroutine state. invokeSuspend accepts only the starting value 0, because the body has no
     * suspension point to resume from.
     */
    private var label: Int = 0
    /**
     * Holds the SQLiteConnection handed to create. invokeSuspend casts it back, so an instance
     * built only through the constructor fails that cast.
     */
    private var `L$0`: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
      val _tmp: SQLiteConnection = `L$0` as SQLiteConnection
      if (label != 0) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      // Rethrows a failure passed in as the result. invoke always passes success, so this returns
      // normally on that path.
      result.getOrThrow()
      val _stmt: SQLiteStatement = _tmp.prepare(`$sql`)
      try {
        // SQLite parameters are numbered from 1, so ids [7, 9, 12] bind to placeholders 1, 2 and 3
        // in list order. An empty list binds nothing.
        var _argIndex: Int = 1
        for (_item: Int in `$ids`) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // Columns are found by name rather than by position, so the query may list them in any
        // order. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt,
            "description")
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfPeersId: Int = getColumnIndexOrThrow(_stmt, "peersId")
        val _columnIndexOfLcn: Int = getColumnIndexOrThrow(_stmt, "lcn")
        val _columnIndexOfIptv: Int = getColumnIndexOrThrow(_stmt, "iptv")
        val _columnIndexOfPacketId: Int = getColumnIndexOrThrow(_stmt, "packetId")
        val _columnIndexOfPaid: Int = getColumnIndexOrThrow(_stmt, "paid")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfCanEther: Int = getColumnIndexOrThrow(_stmt, "canEther")
        val _columnIndexOfCanArchive: Int = getColumnIndexOrThrow(_stmt, "canArchive")
        val _columnIndexOfStream: Int = getColumnIndexOrThrow(_stmt, "stream")
        val _result: MutableList<TvChannel> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpTopicId: Int
          _tmpTopicId = _stmt.getLong(_columnIndexOfTopicId).toInt()
          val _tmpPeersId: Int?
          if (_stmt.isNull(_columnIndexOfPeersId)) {
            _tmpPeersId = null
          } else {
            _tmpPeersId = _stmt.getLong(_columnIndexOfPeersId).toInt()
          }
          val _tmpLcn: Int
          _tmpLcn = _stmt.getLong(_columnIndexOfLcn).toInt()
          val _tmpIptv: String?
          if (_stmt.isNull(_columnIndexOfIptv)) {
            _tmpIptv = null
          } else {
            _tmpIptv = _stmt.getText(_columnIndexOfIptv)
          }
          val _tmpPacketId: Int
          _tmpPacketId = _stmt.getLong(_columnIndexOfPacketId).toInt()
          val _tmpPaid: Int
          _tmpPaid = _stmt.getLong(_columnIndexOfPaid).toInt()
          val _tmpIconUrl: String?
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null
          } else {
            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          }
          val _tmpCanEther: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfCanEther)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCanEther).toInt()
          }
          // A NULL canEther stays null. Any other value maps to true unless it is 0, so 0 gives
          // false and 5 gives true.
          _tmpCanEther = _tmp_1?.let {
            it != 0
          }
          val _tmpCanArchive: Boolean
          val _tmp_2: Int
          // canArchive has no NULL check and is turned into a plain Boolean with the same zero
          // test.
          _tmp_2 = _stmt.getLong(_columnIndexOfCanArchive).toInt()
          _tmpCanArchive = _tmp_2 != 0
          val _tmpStream: String?
          if (_stmt.isNull(_columnIndexOfStream)) {
            _tmpStream = null
          } else {
            _tmpStream = _stmt.getText(_columnIndexOfStream)
          }
          _result.add(TvChannel(_tmpId,_tmpName,_tmpDescription,_tmpTopicId,_tmpPeersId,_tmpLcn,_tmpIptv,_tmpPacketId,_tmpPaid,_tmpIconUrl,_tmpCanEther,_tmpCanArchive,_tmpStream))
        }
        return _result
      } finally {
        // Closes the statement whether mapping finished or threw, for example on a missing column.
        _stmt.close()
      }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Builds a new instance with the same SQL and ids for the given completion, then stores the
      // connection so invokeSuspend can reach it.
      val _lambda = GetChannelsByIdsLambda(`$sql`, `$ids`, completion as Continuation<List<TvChannel>>)
      _lambda.`L$0` = value
      return _lambda
    }

    override operator
    fun invoke(p1: SQLiteConnection, p2: Continuation<List<TvChannel>>): Any? {
      // Runs the query synchronously and returns the list itself, since invokeSuspend returns a
      // result or throws but never suspends.
      val _cont: Continuation<Unit> = create(p1,  p2)
      return (_cont as GetChannelsByIdsLambda).invokeSuspend(Result.success(Unit))
    }
}
