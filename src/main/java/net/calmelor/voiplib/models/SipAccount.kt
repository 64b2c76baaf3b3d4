/*
 * Holds SIP credentials and server address under upper-case JSON keys for Gson, and derives the
 * SIP URI and host:port strings from them. deserialize and the serialize extension form the JSON
 * round trip.
 */
package net.calmelor.voiplib.models

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SipAccount(
    @Expose @SerializedName("LOGIN") var login: String,
    @Expose @SerializedName("PASSWORD") var password: String,
    @Expose @SerializedName("DOMAIN") var domain: String,
    @Expose @SerializedName("PORT") var port: String,
    @Expose @SerializedName("USE_TLS") var useTls: Boolean = false,
    @Expose @SerializedName("SERVER_DOMAIN") var serverDomain: String? = null,
    @Expose @SerializedName("SERVER_PORT") var serverPort: String? = null
) : Serializable {

    val uri: String
        get() = "sip:$login@$domain"

    val domainWithPort: String
        get() = "$domain:$port"

    val serverDomainWithPort: String
        get() {
            // Host and port each fall back to domain and port when null or empty. Example:
            // serverDomain "", serverPort "5061", domain "a.b", port "5060" gives "a.b:5061"; an
            // empty final port yields only the host.
            val hostname = serverDomain?.takeIf { it.isNotEmpty() } ?: domain
            val portValue = serverPort?.takeIf { it.isNotEmpty() } ?: port
            return if (portValue.isEmpty()) hostname else "$hostname:$portValue"
        }

    companion object {
        @JvmStatic
        fun deserialize(json: String?): SipAccount? {
            // Null or empty input returns null without calling Gson.
            if (json.isNullOrEmpty()) return null
            return Gson().fromJson(json, SipAccount::class.java)
        }
    }
}
