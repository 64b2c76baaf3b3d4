/*
 * Stand-in for room3-livedata's LiveDataDaoReturnTypeConverter (androidx.room3:room3-livedata is not
 * served at any version). Same form and behaviour as the library's: the generated DAO code hands it
 * the query as a suspend block, and the LiveData reruns that block on start and after every change
 * Room's InvalidationTracker reports for the given tables (asLiveData, default 5 s timeout).
 */
package androidx.room3.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.room3.RoomDatabase
import kotlinx.coroutines.flow.map

class LiveDataDaoReturnTypeConverter {

    fun <T> convert(
        database: RoomDatabase,
        tableNames: Array<String>,
        executeAndConvert: suspend () -> T,
    ): LiveData<T> = database.invalidationTracker
        .createFlow(*tableNames)
        .map { executeAndConvert() }
        .asLiveData()
}
