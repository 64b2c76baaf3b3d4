package net.calmelor.feature.chat_impl.data.repository

/**
 * Тело работающее на background потоке
 */
internal class IoJobBody(private val action: suspend () -> Unit) {

    suspend fun run() {

        // Runs on whatever dispatcher the caller is on; it does no switching itself.
        action()
    }
}
