/*
 * Stand-in for room3-paging's PagingSourceDaoReturnTypeConverter (androidx.room3:room3-paging is not
 * served at any version). Same form as the library's: the generated DAO code hands it the query and
 * a suspend block that runs a query and reads its rows; the PagingSource pages the query with
 * LIMIT/OFFSET (bound as parameters after the query's own) and invalidates itself on the first
 * change Room's InvalidationTracker reports for the given tables once it has started observing them.
 */
package androidx.room3.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room3.RoomDatabase
import androidx.room3.RoomRawQuery
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PagingSourceDaoReturnTypeConverter {

    fun <Value : Any> convert(
        database: RoomDatabase,
        tableNames: Array<String>,
        rawQuery: RoomRawQuery,
        convertRows: suspend (RoomRawQuery) -> List<Value>,
    ): PagingSource<Int, Value> = QueryPagingSource(database, tableNames, rawQuery, convertRows)

    private class QueryPagingSource<Value : Any>(
        private val database: RoomDatabase,
        private val tableNames: Array<String>,
        private val rawQuery: RoomRawQuery,
        private val convertRows: suspend (RoomRawQuery) -> List<Value>,
    ) : PagingSource<Int, Value>() {

        private var observer: Job? = null
        private val observing = CompletableDeferred<Unit>()

        init {
            registerInvalidatedCallback { observer?.cancel() }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
            if (observer == null) {
                // The first emission tells the observer is in place; any change after it
                // invalidates this source, so no write after the first query goes unseen.
                observer = CoroutineScope(Dispatchers.IO).launch {
                    database.invalidationTracker.createFlow(*tableNames, emitInitialState = true).collect {
                        if (observing.isCompleted) {
                            invalidate()
                            cancel()
                        } else {
                            observing.complete(Unit)
                        }
                    }
                }
            }
            observing.await()
            val offset = when (params) {
                is LoadParams.Prepend -> maxOf(0, params.key - params.loadSize)
                else -> params.key ?: 0
            }
            val limit = when (params) {
                is LoadParams.Prepend -> minOf(params.loadSize, params.key)
                else -> params.loadSize
            }
            val argCount = rawQuery.sql.count { it == '?' }
            val paged = RoomRawQuery("SELECT * FROM ( ${rawQuery.sql} ) LIMIT ? OFFSET ?") { statement ->
                rawQuery.getBindingFunction().invoke(statement)
                statement.bindLong(argCount + 1, limit.toLong())
                statement.bindLong(argCount + 2, offset.toLong())
            }
            return try {
                val rows = convertRows(paged)
                LoadResult.Page(
                    data = rows,
                    prevKey = if (offset == 0) null else offset,
                    nextKey = if (rows.size < limit) null else offset + rows.size,
                )
            } catch (exception: Exception) {
                LoadResult.Error(exception)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
            state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
    }
}
