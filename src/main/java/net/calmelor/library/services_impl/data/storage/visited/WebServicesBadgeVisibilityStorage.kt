/*
 * Keeps one boolean per caller-chosen key in a private preferences file. A badge counts as visible
 * until setVisited stores false for that key.
 */
package net.calmelor.library.services_impl.data.storage.visited

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class WebServicesBadgeVisibilityStorage @Inject constructor(context: Context) {

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Keys never written default to true, so a new badge shows until it is first visited.
     */
    fun getVisibility(key: String): Boolean {
        return sharedPrefs.getBoolean(key, true)
    }

    internal fun setVisited(key: String) {
        val editor = sharedPrefs.edit()
        editor.putBoolean(key, false)
        editor.apply()
    }

    companion object {
        private const val PREFS_NAME = "WebServicesNotifications"
    }
}
