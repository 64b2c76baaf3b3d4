/*
 * Pings each labelled host in turn and joins the labels and formatted summaries into one JSON-like
 * object string.
 */
package net.calmelor.library.core_common.network.ping

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PingManager @Inject constructor(
    private val pingService: PingService
) {

    private val hosts: Map<String, String> = mapOf(
        "mailru" to "mail.ru",
        "googleDNS" to "8.8.8.8",
        "calmelorDNS" to "203.0.113.21",
        "vk" to "vk.com",
        "yandex" to "ya.ru"
    )

    suspend fun pingAll(): String = withContext(Dispatchers.Default) {

        // Pings run one after another, so the total time is the sum of all of them.
        val results = hosts.mapValues { (_, host) ->
            pingService.pingHost(host).toJsonString()
        }

        mapToJson(results)
    }

    private fun mapToJson(map: Map<String, String>): String {
        val sb = StringBuilder("{")
        var i = 0

        for ((k, v) in map) {
            sb.append("\"$k\": \"$v\"")
            // A comma follows every entry but the last: with five entries, commas come after
            // indices 0 to 3.
            if (i++ != map.size - 1) sb.append(", ")
        }

        sb.append("}")
        return sb.toString()
    }
}
