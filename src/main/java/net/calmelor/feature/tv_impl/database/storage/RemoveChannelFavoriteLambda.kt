/*
 * Runs one write statement on a SQLite connection with the channel id bound to its only parameter,
 * and returns Unit. invoke creates a copy holding the connection through create and runs
 * invokeSuspend immediately.
 */
package net.calmelor.feature.tv_impl.database.storage

import android.annotation.SuppressLint
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@SuppressLint("RestrictedApi")
internal class RemoveChannelFavoriteLambda(private val `$sql`: String, private val `$channelId`: Int, continuation: Continuation<Unit>) : SuspendLambda(2,continuation as Continuation<Any?>),
    Function2<SQLiteConnection, Continuation<Unit>, Any?> {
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
        _stmt.bindLong(1, `$channelId`.toLong())
        // One step executes the statement. The changed row count is not read, so to the caller a
        // statement that matched nothing looks the same as one that removed a row.
        _stmt.step()
      } finally {
        // The statement is closed even if binding or stepping throws, and the exception then
        // propagates.
        _stmt.close()
      }
      return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val _lambda = RemoveChannelFavoriteLambda(`$sql`, `$channelId`, completion as Continuation<Unit>)
      _lambda.`L$0` = value
      return _lambda
    }

    override operator
    fun invoke(p1: SQLiteConnection, p2: Continuation<Unit>): Any? {
      val _cont: Continuation<Unit> = create(p1,  p2)
      return (_cont as RemoveChannelFavoriteLambda).invokeSuspend(Result.success(Unit))
    }
}
