/*
 * Keeps one Boolean onboarding flag in a private SharedPreferences file. isNeedShow reads the
 * flag, setNeedShow writes it, and clear wipes the whole file.
 */
package net.calmelor.component.scheduler_impl.data.storage

import android.content.Context

import androidx.core.content.edit

import javax.inject.Inject

class SchedulerStorage @Inject constructor(context: Context){

    private  val prefs = context.getSharedPreferences(SCHEDULER_STORAGE, Context.MODE_PRIVATE)

    /**
     * Returns true on first run and after clear, because a missing key falls back to the default.
     */
    fun isNeedShow() =
        prefs.getBoolean(NEED_SCHEDULER_ONBOARDING, true)

    fun setNeedShow(value: Boolean) {
        // The KTX edit block applies by default, so the write is queued and not awaited.
        prefs.edit {
            putBoolean(NEED_SCHEDULER_ONBOARDING, value)
        }
    }

    internal fun clear() {
        prefs.edit {
            clear()
        }
    }

    companion object {
        private const val SCHEDULER_STORAGE = "scheduler_storage"
        private const val NEED_SCHEDULER_ONBOARDING = "is_need_scheduler_onboarding"
    }

}
