/*
 * Runs the given suspend action on the IO dispatcher by wrapping it in IoJobBody inside
 * withContext.
 */
package net.calmelor.feature.chat_impl.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Обертка над работой на background потоке
 */
internal class IoJob(private val action: suspend () -> Unit) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            IoJobBody(action).run()
        }
    }
}
