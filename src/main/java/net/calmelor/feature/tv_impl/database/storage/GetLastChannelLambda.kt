/*
 * Reads at most one row from a query on the given SQLite connection and returns it as a
 * TvLastChannel, or null when the query returns no rows. invoke makes a copy through create that
 * holds the connection and runs invokeSuspend straight away. invokeSuspend resolves four columns
 * by name, steps once and closes the statement in a finally block.
 */
package net.calmelor.feature.tv_impl.database.storage

import android.annotation.SuppressLint
import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import net.calmelor.feature.tv_impl.data.TvLastChannel

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@SuppressLint("RestrictedApi")
internal class GetLastChannelLambda(private val `$sql`: String, continuation: Continuation<TvLastChannel>) : SuspendLambda(2,continuation as Continuation<Any?>),
    Function2<SQLiteConnection, Continuation<TvLastChannel>, Any?> {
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
        // All four column lookups run before stepping, so a missing column throws even when the
        // result is empty.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfStream: Int = getColumnIndexOrThrow(_stmt, "stream")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: TvLastChannel?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          // These text columns are read without an isNull check.
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpStream: String
          _tmpStream = _stmt.getText(_columnIndexOfStream)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _result = TvLastChannel(_tmpId,_tmpIconUrl,_tmpStream,_tmpName)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Carries the SQL into a new instance for the completion and stores the connection for
      // invokeSuspend.
      val _lambda = GetLastChannelLambda(`$sql`, completion as Continuation<TvLastChannel>)
      _lambda.`L$0` = value
      return _lambda
    }

    override operator
    fun invoke(p1: SQLiteConnection, p2: Continuation<TvLastChannel>): Any? {
      val _cont: Continuation<Unit> = create(p1,  p2)
      return (_cont as GetLastChannelLambda).invokeSuspend(Result.success(Unit))
    }
}
