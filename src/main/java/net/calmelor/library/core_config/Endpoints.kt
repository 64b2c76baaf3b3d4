package net.calmelor.library.core_config

/**
 * Base addresses of the servers the app talks to. [init] picks the debug (test) or the production
 * servers.
 *
 * Each address can be overridden, e.g. to point a run at a local server: the system property
 * `endpoints.<name>` (e.g. `endpoints.apiBaseUrl=http://127.0.0.1:8080/`) sets one address, and
 * `endpoints.all` sets every address not set on its own (the chat socket then uses ws:// on the
 * same host).
 */
object Endpoints {

    private const val PROPERTY_PREFIX = "endpoints."
    private const val PROPERTY_ALL = "endpoints.all"

    private var useDebugEndpoints = false

    fun init(useDebugEndpoints: Boolean) {
        this.useDebugEndpoints = useDebugEndpoints
    }

    val apiBaseUrl: String
        get() = url("apiBaseUrl", "https://api.isp.example/", "https://api-test.isp.example/")

    val camsApiUrl: String
        get() = url("camsApiUrl", "https://video.isp.example/", "https://video-test.isp.example/")

    val paymentsApiUrl: String
        get() = url("paymentsApiUrl", "https://pay.isp.example/", "https://pay-test.isp.example/")

    val chatStorageUrl: String
        get() = url("chatStorageUrl", "https://chat-storage.isp.example/", "https://chat-storage-test.isp.example/")

    val zhkhBaseUrl: String
        get() = url("zhkhBaseUrl", "https://zhkh.isp.example/", "https://zhkh-test.isp.example/")

    val subscriptionsUrl: String
        get() = url("subscriptionsUrl", "https://subscriptions-webview.isp.example/", "https://subscriptions-webview-test.isp.example/")

    val smartKeysApiBaseUrl: String
        get() = url("smartKeysApiBaseUrl", "https://smart-keys.isp.example/", "https://smart-keys-test.isp.example/")

    val sbolPayApiBaseUrl: String
        get() = url("sbolPayApiBaseUrl", "https://sbol-pay.isp.example/", "https://sbol-pay-test.isp.example/")

    val gorodGateBaseUrl: String
        get() = url("gorodGateBaseUrl", "https://gorod-gate.isp.example/", "https://gorod-gate-test.isp.example/")

    /** The server that connects a call to the engineer of an order. */
    val orderCallApiUrl: String
        get() = url("orderCallApiUrl", "https://mp-sbc-api.isp.example/", "https://mp-sbc-api.isp.example/")

    /** The intercom's CRM (door relays, handsets, key notifications). */
    val tdCrmApiUrl: String
        get() = url("tdCrmApiUrl", "https://td-crm.example/api/", "https://td-crm.example/api/")

    /** The CRM server of the intercom (call history). */
    val crmApiUrl: String
        get() = url("crmApiUrl", "https://crm.example/api/", "https://crm.example/api/")

    /**
     * The address search service; `endpoints.all` points it at "simple/" on that host.
     */
    val simpleAddressUrl: String
        get() = System.getProperty(PROPERTY_PREFIX + "simpleAddressUrl")
            ?: System.getProperty(PROPERTY_ALL)?.let { it.trimEnd('/') + "/simple/" }
            ?: "https://simple-address.example/simple/"

    /**
     * The intercom call schedules service; `endpoints.all` points it at "scheduler-crm/" on that
     * host.
     */
    val schedulerCrmUrl: String
        get() = System.getProperty(PROPERTY_PREFIX + "schedulerCrmUrl")
            ?: System.getProperty(PROPERTY_ALL)?.let { it.trimEnd('/') + "/scheduler-crm/" }
            ?: "https://scheduler-crm.example/api/"

    /**
     * The analytics track service; debug builds send to the same one.
     */
    val trackApiUrl: String
        get() = url("trackApiUrl", "https://track.example/mobile/", "https://track.example/mobile/")

    /**
     * The chat web socket; the caller appends "/<token>".
     */
    fun getChatWsUrl(): String = System.getProperty(PROPERTY_PREFIX + "chatWsUrl")
        ?: System.getProperty(PROPERTY_ALL)?.let { "ws" + it.removePrefix("http").trimEnd('/') + "/chat" }
        ?: if (useDebugEndpoints) "wss://chat-test.isp.example/ws" else "wss://chat.isp.example/ws"

    /**
     * The push socket an intercom reports a key activation on; the caller appends the activation
     * hash.
     */
    fun getWebpushWsUrl(): String = System.getProperty(PROPERTY_PREFIX + "webpushWsUrl")
        ?: System.getProperty(PROPERTY_ALL)?.let { "ws" + it.removePrefix("http").trimEnd('/') + "/webpush/" }
        ?: "wss://webpush-server.example/"

    @JvmName("apiBaseUrl")
    fun getApiBaseUrl(): String = apiBaseUrl

    @JvmName("camsApiUrl")
    fun getCamsApiUrl(): String = camsApiUrl

    @JvmName("chatStorageUrl")
    fun getChatStorageUrl(): String = chatStorageUrl

    @JvmName("smartKeysApiBaseUrl")
    fun getSmartKeysApiBaseUrl(): String = smartKeysApiBaseUrl

    private fun url(name: String, production: String, debug: String): String =
        System.getProperty(PROPERTY_PREFIX + name)
            ?: System.getProperty(PROPERTY_ALL)
            ?: if (useDebugEndpoints) debug else production
}
