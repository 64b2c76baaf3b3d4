/*
 * Persists the current RegistrationTask in private shared preferences, reading and writing it by
 * enum name.
 */
package net.calmelor.feature.cinema_impl.data.storage

import android.content.Context
import javax.inject.Inject

class RegistrationTaskStorage @Inject constructor(
    context: Context
) {
    private val prefs = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    var task: RegistrationTask?
        get() {
        val task = prefs.getString(KEY, null)
        return RegistrationTask.getTaskFromString(task)
    }

        set(value) {
        // Assigning null stores a null string, which reads back as null; apply writes
        // asynchronously.
        prefs.edit().putString(KEY, value?.name).apply()
    }

    companion object {
        const val PREF = "registration_task_prefs"
        const val KEY = "registration_task_prefs"
    }
}
