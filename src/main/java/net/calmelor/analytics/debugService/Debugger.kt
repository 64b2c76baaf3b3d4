package net.calmelor.analytics.debugService

import android.content.Context
import android.os.Bundle
import java.util.Collections
import net.calmelor.analytics.interfaces.AnalyticsConfigurator

/**
 * The log of tracked events the debug screen shows. Entries are kept, newest first, only while
 * the configurator asks for the debug service; the log is shared by the whole process.
 */
class Debugger(
    context: Context,
    private val configurator: AnalyticsConfigurator
) {

    data class Entry(val type: DebugEventType, val event: String, val bundle: String?, val time: Long)

    fun addLog(type: DebugEventType, event: String, bundle: Bundle? = null) {
        if (!configurator.requiredDebugService) return
        val params = bundle?.keySet()?.joinToString { key -> "$key=${bundle.get(key)}" }
        synchronized(log) {
            log.add(0, Entry(type, event, params, System.currentTimeMillis()))
            while (log.size > MAX_ENTRIES) log.removeAt(log.size - 1)
        }
    }

    fun clearLog() = log.clear()

    companion object {
        private const val MAX_ENTRIES = 500
        private val log: MutableList<Entry> = Collections.synchronizedList(mutableListOf())

        /**
         * A copy of the entries, newest first.
         */
        fun entries(): List<Entry> = synchronized(log) { log.toList() }
    }
}
