/*
 * Persists the selected HostState as an integer in a private SharedPreferences file, and can wipe
 * that file.
 */
package net.calmelor.feature.for_developers_impl.data.storage

import android.content.Context

import androidx.core.content.edit

import javax.inject.Inject

import net.calmelor.feature.for_developers_impl.CURRENT_HOST
import net.calmelor.feature.for_developers_impl.FOR_DEVELOPERS_STORAGE
import net.calmelor.library.core_network.HostState

class ForDevelopersStorage @Inject constructor(
    context: Context
) {
    private val prefs = context.getSharedPreferences(FOR_DEVELOPERS_STORAGE, Context.MODE_PRIVATE)

    var hostState: HostState?
        get() = HostState.getHostStateFromInt(prefs.getInt(CURRENT_HOST, -1))
        set(value) {
            prefs.edit {
                // A null state is written as -1, the same value the getter falls back to when the
                // key is absent, so both cases read back alike.
                putInt(CURRENT_HOST, value?.state ?: -1)
            }
        }

    internal fun clear() {
        prefs.edit {
            clear()
        }
    }
}
