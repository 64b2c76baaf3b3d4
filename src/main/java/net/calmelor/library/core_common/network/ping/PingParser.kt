/*
 * Extracts packet loss and round-trip times from ping output, defaulting unmatched values to full
 * loss or null.
 */
package net.calmelor.library.core_common.network.ping

import javax.inject.Inject

private const val LOSS_PACKETS_PERCENT = 100

class PingParser @Inject constructor() {

    fun parse(output: String): PingResult {

        val lossRegex = """(\d+)% packet loss""".toRegex()
        val rttRegex =
            """rtt min/avg/max/\S+ = ([\d.]+)/([\d.]+)/([\d.]+)/""".toRegex()

        // A missing loss line, as in "Error: ..." output, defaults to 100 percent.
        val loss = lossRegex.find(output)
            ?.groupValues
            ?.get(1)
            ?.toIntOrNull() ?: LOSS_PACKETS_PERCENT

        val match = rttRegex.find(output)

        return if (match != null) {
            // The groups come in min/avg/max order and are reordered to match PingResult's min,
            // max, avg order.
            PingResult(
                match.groupValues[1].toDoubleOrNull(),
                match.groupValues[3].toDoubleOrNull(),
                match.groupValues[2].toDoubleOrNull(),
                loss
            )
        } else {
            PingResult(null, null, null, loss)
        }
    }
}
