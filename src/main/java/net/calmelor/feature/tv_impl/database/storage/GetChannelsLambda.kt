/*
 * Executes a channel query against a SQLite connection, binding each number from $array as a
 * parameter and turning every returned row into a TvChannel. invoke creates a new instance via
 * create, which places the connection in L$0, and immediately calls invokeSuspend with a success
 * result. The body does not suspend, so invoke returns the finished list. Inside, parameters are
 * bound first, column positions are resolved by name, rows are read in order until step returns
 * false, and the statement is closed in a finally block.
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
internal class GetChannelsLambda(private val `$sql`: String, private val `$array`: List<Int>, continuation: Continuation<List<TvChannel>>) : SuspendLambda(2,continuation as Continuation<Any?>),
    Function2<SQLiteConnection, Continuation<List<TvChannel>>, Any?> {
    /**
     * Only state 0 is valid for invokeSuspend. Any other value means resume came before invoke.
     */
    private var label: Int = 0
    private var `L$0`: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
      // L$0 must already hold the connection set by create, otherwise this cast throws before the
      // state check runs.
      val _tmp: SQLiteConnection = `L$0` as SQLiteConnection
      if (label != 0) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      result.getOrThrow()
      val _stmt: SQLiteStatement = _tmp.prepare(`$sql`)
      try {
        // Binding starts at index 1 as SQLite requires. With $array [3, 4] the values go to
        // placeholders 1 and 2.
        var _argIndex: Int = 1
        for (_item: Int in `$array`) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // Each lookup throws if the prepared query has no column with that name, and this happens
        // before any row is stepped.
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
        // Rows are appended in the order the query returns them. No rows give an empty list, not
        // null.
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
          // Non-null canEther values become true unless they are zero, so 1 gives true and 0 gives
          // false. NULL stays null.
          _tmpCanEther = _tmp_1?.let {
            it != 0
          }
          val _tmpCanArchive: Boolean
          val _tmp_2: Int
          // canArchive is read without an isNull check, so the result is always true or false.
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
        _stmt.close()
      }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Copies the SQL and the parameter list into a fresh instance bound to the completion, then
      // records the connection it will use.
      val _lambda = GetChannelsLambda(`$sql`, `$array`, completion as Continuation<List<TvChannel>>)
      _lambda.`L$0` = value
      return _lambda
    }

    override operator
    fun invoke(p1: SQLiteConnection, p2: Continuation<List<TvChannel>>): Any? {
      val _cont: Continuation<Unit> = create(p1,  p2)
      // Passing success(Unit) lets getOrThrow return normally, so the query runs inside this call
      // and its list is returned.
      return (_cont as GetChannelsLambda).invokeSuspend(Result.success(Unit))
    }
}
