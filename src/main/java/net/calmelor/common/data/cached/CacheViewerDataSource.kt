/*
 * Tracks when something was last viewed as one epoch-millisecond value in shared preferences and
 * decides, by the subclass's policy, whether it needs viewing again. checkNeedView runs isNeedView
 * on the IO dispatcher and publishes the answer through needView. setViewed and setViewedTime
 * write the timestamp, each in a new coroutine scope whose Job callers can join.
 */
package net.calmelor.common.data.cached

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.common.data.LocalDataSource

@Deprecated("")
abstract class CacheViewerDataSource(
    context: Context,
    uniqueName: String,
) : LocalDataSource.Preferences<Long>(context, uniqueName) {

    sealed class ViewedPolice {
        object Once : ViewedPolice()

        data class Always(val refreshTime: Long) : ViewedPolice()
    }

    abstract val viewedPolice: ViewedPolice

    /**
     * Null means no check has finished yet; only checkNeedView changes it.
     */
    private val _needView: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    val needView: StateFlow<Boolean?>
        get() = _needView

    suspend fun isNeedView(): Boolean {
        val viewed = read(VIEWED_KEY)

        return when (val policy = viewedPolice) {
            ViewedPolice.Once -> viewed == DEFAULT_VALUE
            is ViewedPolice.Always -> {
                // An unset value reads as -1, so diff is now + 1; with refreshTime 86_400_000 and
                // a view one hour ago, diff is 3_600_000 and no view is needed.
                val diff = System.currentTimeMillis() - (viewed ?: 0L)
                diff > policy.refreshTime
            }
        }
    }

    fun checkNeedView(): Job = CoroutineScope(Dispatchers.IO).launch {
        _needView.emit(isNeedView())
    }

    fun setViewed(): Job = CoroutineScope(Dispatchers.IO).launch {
        save(VIEWED_KEY, System.currentTimeMillis())
    }

    fun setViewedTime(value: Long): Job = CoroutineScope(Dispatchers.IO).launch {
        save(VIEWED_KEY, value)
    }

    // Always stored under VIEWED_KEY, whatever key is passed.
    override suspend fun save(key: String, data: Long) {
        prefs.edit {
            putLong(VIEWED_KEY, data)
        }
    }

    override suspend fun read(key: String): Long? {
        return prefs.getLong(key, DEFAULT_VALUE)
    }

    /**
     * Wipes the whole preferences file whatever the key, so later reads return -1 and Once asks
     * for a view again.
     */
    override suspend fun clear(key: String) {
        prefs.edit {
            clear()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = -1L
        const val VIEWED_KEY = "viewed_date"
    }
}
