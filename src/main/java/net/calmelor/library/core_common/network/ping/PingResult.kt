/*
 * Holds one host's ping summary, and toJsonString renders it as a key=value line with "-" for
 * unknown times.
 */
package net.calmelor.library.core_common.network.ping

data class PingResult(
    val minMs: Double?,
    val maxMs: Double?,
    val avgMs: Double?,
    val packetLossPercent: Int
) {
    fun toJsonString(): String {
        return "min=${minMs ?: "-"}ms, " +
            "max=${maxMs ?: "-"}ms, " +
            "avg=${avgMs ?: "-"}ms, " +
            "loss=$packetLossPercent"
    }
}
