/*
 * Persists one optional PrivateSectorBonus as JSON in a private SharedPreferences file and mirrors
 * it in a StateFlow for observers. Reads of info go to preferences each time. The flow holds only
 * what was loaded at construction or last passed to setInfo, so writes must go through setInfo to
 * reach collectors. A separate boolean key records that the bonus was visited.
 */
package net.calmelor.library.services_impl.data.storage.bonus

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.calmelor.extensions.getObject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.calmelor.library.services_api.data.PrivateSectorBonus

class PrivateSectorBonusInfoStorageImpl @Inject constructor(
    context: Context,
) : PrivateSectorBonusInfoStorage {
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private object PrefKeys {
        const val INFO = "info"
        const val IS_VISITED = "isVisited"
    }

    companion object {
        private const val PREF_NAME = "PRIVATE_SECTOR_BONUS_INFO_STORAGE"
    }

    private var bonusInfo: PrivateSectorBonus?
        set(value) {
            val editor = sharedPrefs.edit()
            editor.putString(PrefKeys.INFO, Gson().toJson(value))
            editor.apply()
        }
        get() {
            return sharedPrefs.getObject(PrefKeys.INFO, PrivateSectorBonus::class.java)
        }

    private var bonusVisited: Boolean
        set(value) {
            val editor = sharedPrefs.edit()
            editor.putBoolean(PrefKeys.IS_VISITED, value)
            editor.apply()
        }
        get() {
            return sharedPrefs.getBoolean(PrefKeys.IS_VISITED, false)
        }

    /**
     * Seeded once from preferences when the storage is built, and nothing reloads it afterwards.
     */
    private val _favoriteInfoFlow = MutableStateFlow(bonusInfo)

    override val infoFlow: StateFlow<PrivateSectorBonus?>
        get() = _favoriteInfoFlow

    override val info: PrivateSectorBonus?
        get() = bonusInfo

    /**
     * Preferences are written before the emit, so a collector that reads info sees the new value.
     * Emitting a value equal to the current one notifies no collector, because StateFlow skips
     * equal updates.
     */
    override suspend fun setInfo(info: PrivateSectorBonus?) {
        bonusInfo = info
        _favoriteInfoFlow.emit(info)
    }

    override suspend fun setAsVisited() {
        bonusVisited = true
    }
}
