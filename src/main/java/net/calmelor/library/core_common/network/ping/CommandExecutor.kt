/*
 * Runs a command on the IO dispatcher and returns its standard output, turning any failure into an
 * "Error: ..." string rather than throwing.
 */
package net.calmelor.library.core_common.network.ping

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommandExecutor @Inject constructor() {

    suspend fun execute(command: String): String {
        return try {
            withContext(Dispatchers.IO) {
                val process = Runtime.getRuntime().exec(command)
                val result = process.inputStream.bufferedReader().readText()
                process.waitFor()
                result
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of becoming an error
            // string.
            throw e
        } catch (e: Throwable) {
            "Error: ${e.message}"
        }
    }
}
