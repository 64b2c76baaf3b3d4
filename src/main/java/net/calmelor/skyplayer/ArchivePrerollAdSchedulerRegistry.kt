package net.calmelor.skyplayer

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * Создание и освобождение экземпляров [ArchivePrerollAdScheduler] по ключу сессии.
 */
object ArchivePrerollAdSchedulerRegistry {

    private val schedulers = ConcurrentHashMap<String, ArchivePrerollAdScheduler>()

    /**
     * Единый экземпляр на [sessionKey]; первый вызов задаёт [periodMs] и [persistenceEnabled].
     */
    @JvmStatic
    fun obtain(
        context: Context,
        sessionKey: String,
        periodMs: Long,
        persistenceEnabled: Boolean = true
    ): ArchivePrerollAdScheduler {
        // Lookup first, so an existing session creates no new instance.
        return schedulers[sessionKey] ?: run {
            val created = ArchivePrerollAdScheduler(
                appContext = context.applicationContext,
                sessionKey = sessionKey,
                persistenceEnabled = persistenceEnabled,
                periodMs = periodMs
            )
            // If another thread registered first, its instance is returned and this one is
            // dropped; later periodMs and persistenceEnabled values are ignored.
            schedulers.putIfAbsent(sessionKey, created) ?: created
        }
    }

    /** Освобождает ресурсы ( [ArchivePrerollAdScheduler.dispose]) и удаляет запись из map */
    @JvmStatic
    fun release(sessionKey: String) {
        // An unknown key does nothing.
        schedulers.remove(sessionKey)?.dispose()
    }
}
