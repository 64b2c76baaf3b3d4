/*
 * Sends four pings to one host and parses the output, or the error string, into a PingResult.
 */
package net.calmelor.library.core_common.network.ping

import javax.inject.Inject

class PingService @Inject constructor(
    private val executor: CommandExecutor,
    private val parser: PingParser
) {
    suspend fun pingHost(host: String): PingResult {
        val output = executor.execute("ping -c 4 $host")
        return parser.parse(output)
    }
}
